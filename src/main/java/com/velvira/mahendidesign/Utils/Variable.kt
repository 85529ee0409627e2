/*
 * Loads images into ImageViews with Glide, using one shared set of request options.
 */
package com.velvira.mahendidesign.Utils

import android.widget.ImageView
import com.velvira.mahendidesign.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Any exception while starting the load is caught and ignored, so this call never throws to its
 * caller.
 */
fun placeImage(imageView: ImageView, imageUrl: String?, placeholder: Int = 0) {
    try {

        Glide.with(imageView).load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView)
    }catch (e:Exception){

    }

}
/**
 * This is a top-level mutable value, so reassigning it changes every later placeImage call.
 */
var options: RequestOptions = RequestOptions().centerCrop()
    .placeholder(R.drawable.baseline_image_24).diskCacheStrategy(DiskCacheStrategy.ALL)
    .priority(Priority.HIGH)
    .dontAnimate()
    .dontTransform()
