/*
 * Shows a list of Categories as image-only cards from recomended_item, each bound through
 * RecomendedItemBinding in VH. A tap opens ZoomActivity with the item's key, its bind-time index
 * and the source tag "recommended". The adapter reads context and arrayList with !!, so both must
 * be non-null before RecyclerView asks for a count or a row.
 */
package com.velvira.mahendiadminapp.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvira.mahendidesign.Activities.ZoomActivity
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.placeImage
import com.velvira.mahendidesign.databinding.RecomendedItemBinding
import java.util.ArrayList

class RecomendedAdaper(
    var context: Context?,
    var arrayList: ArrayList<Categories>?
) : RecyclerView.Adapter<RecomendedAdaper.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(
                R.layout.recomended_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = arrayList!![position]
        // Unlike the other adapters, this one sets no title, no new-item marker and no size, so
        // the card keeps the dimensions from its layout.
        placeImage(holder.binding.ivCat, item.imgUrl)
        // The "from" value tells the receiving screen that the key and position belong to the
        // recommended list.
        holder.itemView.setOnClickListener {
            context!!.startActivity(
                Intent(context, ZoomActivity::class.java)
                    .putExtra("key", item.key)
                    .putExtra("position", position)
                    .putExtra("from", "recommended")
            )
        }
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    inner class VH(item: View) : RecyclerView.ViewHolder(item) {
        var binding: RecomendedItemBinding = RecomendedItemBinding.bind(item)
    }
}
