/*
 * Feeds a SliderViewAdapter with Slider items and loads each item's url into the slide's image
 * through Glide. Items live in mSliderItems, which starts empty. The three-argument constructor or
 * setImages replaces it, and setImages also calls notifyDataSetChanged so the slider redraws.
 * Binding needs a non-null context, so after the no-argument constructor, context must be assigned
 * before any slide is bound.
 */
package com.velvira.mahendidesign.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvira.mahendidesign.Models.Slider
import com.velvira.mahendidesign.R
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter : SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
    var context: Activity? = null
    var mSliderItems: MutableList<Slider> = ArrayList()

    constructor() : super() {}
    constructor(context: Activity?) : super() {
        this.context = context
    }

    constructor(context: Activity?, mSliderItems: MutableList<Slider>) : super() {
        this.context = context
        this.mSliderItems = mSliderItems
    }

    fun setImages(sliderItems: MutableList<Slider>) {
        // The caller's list reference is stored, so later edits to that list show up after the
        // next notify.
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_slider_layout_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        val sliderItem = mSliderItems[position]
        // A null context or holder throws here, because both are forced with !!.
        Glide.with(context!!).load(sliderItem.url).into(viewHolder!!.imageViewBackground)
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    class SliderAdapterVH(itemView: View) :
        ViewHolder(itemView) {
        var imageViewBackground: ImageView

        init {
            // The view is looked up once per holder, so each bind only swaps the loaded image.
            imageViewBackground = itemView.findViewById(R.id.imageView_slider)
        }
    }
}
