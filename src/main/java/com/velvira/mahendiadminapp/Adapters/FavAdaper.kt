/*
 * Shows a list of Categories as a grid of square design cards. Each card has an image, an optional
 * title and a marker for items whose creation date equals Functions.currentDate. RecyclerView
 * calls onCreateViewHolder to inflate desing_item and wrap it in VH, then calls onBindViewHolder
 * for each visible index. Set both context and arrayList before the list is shown, because the
 * adapter reads them with !!. Tapping a card opens ZoomActivity with the item's key, its index and
 * the source tag "favorites".
 */
package com.velvira.mahendiadminapp.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.Activities.ZoomActivity
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.Utils.placeImage
import com.velvira.mahendidesign.databinding.DesingItemBinding
import java.util.ArrayList

class FavAdaper(
    var context: Context?,
    var arrayList: ArrayList<Categories>?
) : RecyclerView.Adapter<FavAdaper.VH>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the layout's params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(
                R.layout.desing_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = arrayList!![position]


        placeImage(holder.binding.ivCat, item.imgUrl)
        holder.binding.tvTitle.text = item.title

        // INVISIBLE, unlike GONE, keeps the title's space, so cards with and without a title keep
        // the same height.
        if (!item.title.toString().isBlank()) {
            holder.binding.tvTitle.visibility = View.VISIBLE
            holder.binding.tvTitle.text = item.title
        } else {
            holder.binding.tvTitle.visibility = View.INVISIBLE
        }
        if (item.creatDate == Functions.currentDate) {
            holder.binding.ivNew.visibility = View.VISIBLE
        } else {
            holder.binding.ivNew.visibility = View.GONE
        }

        // Setting width and height to the same Const.itemWidth makes the card square. The params
        // object is assigned back so the view lays itself out again.
        var params: ViewGroup.LayoutParams = holder.binding.cvItem.layoutParams
        params.height = Const.itemWidth
        params.width = Const.itemWidth
        holder.binding.cvItem.layoutParams = params

        // The listener captures the position given at bind time, not a value looked up when the
        // tap happens.
        holder.itemView.setOnClickListener {
            context!!.startActivity(
                Intent(context, ZoomActivity::class.java)
                    .putExtra("key", item.key)
                    .putExtra("position", position)
                    .putExtra("from", "favorites")
            )
        }

    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    inner class VH(item: View) : RecyclerView.ViewHolder(item) {
        var binding: DesingItemBinding = DesingItemBinding.bind(item)
    }
}
