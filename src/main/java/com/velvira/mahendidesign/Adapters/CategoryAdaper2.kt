/*
 * Does the same job as CategoryAdaper but inflates cat_item2. It binds each Categories title and
 * shows the "new" marker only when creatDate equals Functions.currentDate. A tap starts
 * SubCateActivity with that item's key and title. Both constructor values are nullable but are
 * dereferenced with !!, so they must be set before the list is shown.
 */
package com.velvira.mahendidesign.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvira.mahendidesign.Activities.SubCateActivity
import com.velvira.mahendidesign.Models.Categories
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.databinding.CatItem2Binding

class CategoryAdaper2(var context: Context?, var arrayList:ArrayList<Categories>?):RecyclerView.Adapter<CategoryAdaper2.VH>() {
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView){
        var binding= CatItem2Binding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.cat_item2,parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data= arrayList!![position]

        holder.binding.tvTitle.setText(data.title)

        // Setting GONE in the else branch matters, since a recycled holder would otherwise keep a
        // marker from an earlier row.
        if (data.creatDate==Functions.currentDate){
            holder.binding.ivNew.visibility=View.VISIBLE
        }else{
            holder.binding.ivNew.visibility=View.GONE
        }

        holder.itemView.setOnClickListener{
            context!!.startActivity(Intent(context, SubCateActivity::class.java).putExtra("key",data.key).putExtra("title",data.title))
        }
    }

    override fun getItemCount(): Int {
        // The item count comes straight from arrayList, so it always matches the list's current
        // size.
        return arrayList!!.size
    }

}
