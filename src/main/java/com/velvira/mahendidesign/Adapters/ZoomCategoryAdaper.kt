/*
 * Shows full-size category images in a RecyclerView, where each row can toggle a favorite, save
 * the displayed image as a PNG, or share a watermarked copy. Favorites are read from SharedPref on
 * every bind. A click copies the stored list into selectedList, adds or removes the row's item,
 * writes the list back and sets Const.update. Saving reuses the bitmap already shown in ivZoom.
 * Sharing reloads the URL through Picasso, passes the bitmap through mark, writes it under the
 * app's external pictures directory and sends a FileProvider Uri through a chooser. Both context
 * and arrayList must be non-null, since they are dereferenced with !! throughout.
 */
package com.velvira.mahendidesign.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.SharedPref
import com.velvira.mahendidesign.Utils.placeImage
import com.velvira.mahendidesign.databinding.ZoomItemBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.io.FileOutputStream

class ZoomCategoryAdaper(var context: Context?, var arrayList: ArrayList<Categories>?) :
    RecyclerView.Adapter<ZoomCategoryAdaper.VH>() {

    /**
     * Assigned only in onBindViewHolder, so any use before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sh :SharedPref
    /**
     * Scratch buffer that each favorite click clears and refills from storage, so it carries no
     * state between clicks.
     */
    val selectedList = ArrayList<Categories>()
    var favId =ArrayList<String>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ZoomItemBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.zoom_item, parent, false))

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
       // A fresh SharedPref is made on every bind and stored in the shared field, which the click
       // listener reads at click time.
       sh=SharedPref(context!!)
        val item = arrayList!![holder.adapterPosition]
        placeImage(holder.binding.ivZoom, item.imgUrl)

// The heart icon follows stored favorites, with membership decided by the equality that contains
// applies to Categories.
if (sh.getPropertyData().contains(item)){
    holder.binding.ivFav.setImageResource(R.drawable.ic_baseline_favorite_24)
}else{
    holder.binding.ivFav.setImageResource(R.drawable.ic_baseline_favorite_border_24)

}
       holder.binding.ivFav.setOnClickListener {
            selectedList.clear()
            selectedList.addAll(sh.getPropertyData())
            // The item is looked up again by the holder's current position at click time instead
            // of reusing the item captured at bind.
            if (!selectedList.contains(arrayList!!.get(holder.adapterPosition))) {
                selectedList.add(arrayList!!.get(holder.adapterPosition))
                holder.binding.ivFav.setImageResource(R.drawable.ic_baseline_favorite_24)
                Toast.makeText(context, "added to favorite", Toast.LENGTH_SHORT).show()
                sh.saveFavList(selectedList)
                Const.update = true
            } else {
                selectedList.remove(arrayList!!.get(holder.adapterPosition))
                holder.binding.ivFav.setImageResource(R.drawable.ic_baseline_favorite_border_24)
                Toast.makeText(context, "remove from favorite", Toast.LENGTH_SHORT).show()
                sh.saveFavList(selectedList)
                Const.update = true
            }
        }

        holder.binding.ivDownload2.setOnClickListener(View.OnClickListener {
            saveToGallery(holder)
        })

        holder.binding.ivDownload.setOnClickListener(View.OnClickListener {
           shareItem(item.imgUrl,holder)
        })

    }
    private fun saveToGallery(holder: VH) {
        val drawable: Drawable? = holder.binding.ivZoom.getDrawable()
        // Only a BitmapDrawable can be saved, so if the image has not loaded yet or is another
        // drawable type, the method returns without feedback.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return


        // Below API 30 the file goes under the external storage root, and from API 30 on it goes
        // into the public Documents directory. For example, SDK 29 takes the first branch.
        val root: File = if (Build.VERSION_CODES.R > Build.VERSION.SDK_INT)
            File(Environment.getExternalStorageDirectory().path + "/Mahndi/")
        else
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path + "/Mehndi/")
        // The result of mkdirs is ignored, so a missing folder surfaces as an exception from
        // FileOutputStream, which the outer catch reports as a failed download.
        root.mkdirs()
        // The name is the current millisecond count, so a value of 1234 gives "1234.png".
        val fname:String = String.format("%d.png",System.currentTimeMillis())
        val file = File(root, fname)

        // The outer catch covers opening the stream and compressing. Flush and close failures are
        // only logged.
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            try{
                out.flush()
                Toast.makeText(context,"Downloaded to the path: Documents/Mehndi/" + fname,Toast.LENGTH_SHORT).show()
            }catch ( e:Exception  ) {
                e.printStackTrace()
            }
            try {
                out.close()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }catch (e:Exception ){
            e.printStackTrace()
            Toast.makeText(context,"Download failed",Toast.LENGTH_SHORT).show()
        }
    }
    private fun shareItem(url: String?, holder: VH) {
        //Sharing the image
        Picasso.with(context).load(url).into(object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            override fun onBitmapFailed(errorDrawable: Drawable?) {}
            override fun onBitmapLoaded(bitmap: Bitmap?, loadedFrom: Picasso.LoadedFrom?) {
                // Watermarks a copy of the image with the app name before sharing it.
                val bitmap= mark(bitmap!!,context?.getString(R.string.app_name))!!
                getLocalBitmapUri(bitmap, holder)
                val i = Intent(Intent.ACTION_SEND).apply {
                    // NEW_TASK is set because the adapter's context need not be an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, holder))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        " https://play.google.com/store/apps/details?id=com.velvira.mahendidesign"
                    )
                    type = "image/png"
                }
                // The read-grant flag lets the chosen app open the content Uri.
                context!!.startActivity(
                    Intent.createChooser(i, "Share with").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
        }.also { holder.itemView.tag = it }) // Picasso holds a Target only weakly
    }
    fun getLocalBitmapUri(bmp: Bitmap, holder: VH): Uri? {
        // Store image in the app's external pictures directory
        val file =  File(context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png")
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value 90 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.close()
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // authority registered for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(
            context!!,
            context!!.applicationContext
                .packageName + ".provider", file
        )
    }
    // Draws the watermark text near the bottom-right corner of a copy of the image
    fun mark(src: Bitmap, watermark: String?): Bitmap? {
        val w = src.width
        val h = src.height
        // The output keeps the source's dimensions and is always ARGB_8888, whatever the source's
        // config.
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The gray fill is drawn first and shows only through transparent source pixels. It is
        // skipped below API 23, where Context.getColor is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canvas.drawColor(context!!.getColor(R.color.gray))
        }
        canvas.drawBitmap(src, null, Rect(0, 0, w, h), null)
        val paint = Paint()
        paint.color = context!!.resources.getColor(R.color.black)
        paint.textSize = 20f
        paint.isAntiAlias = true
        paint.isUnderlineText = true
        val textwidth = paint.measureText(watermark)
        // The text is right-aligned 10px from the edge. For w=500 and a text width of 80, x is
        // 410, and for h=400 the baseline is 400-20-10 = 370.
        val x = (w - textwidth - 10)
        canvas.drawText(watermark!!, x, (h - paint.textSize - 10), paint)
        return result
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }
}
