/*
 * Lists home menu entries and reports a tapped row's type number to onItemClick, which leaves
 * navigation to the caller; no selection state is kept.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemHomeRowBinding
import com.melrarel.hidefiles.model.database.entity.HomeItem
import com.melrarel.hidefiles.utils.inflate

class HomeAdapter(
    private val homeList: List<HomeItem>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<HomeAdapter.HomeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHolder {
        val bindingView = parent.inflate(R.layout.item_home_row) as ItemHomeRowBinding
        return HomeHolder(bindingView)
    }

    override fun onBindViewHolder(holder: HomeHolder, position: Int) {
        val mItem = homeList[position]
        holder.bindingView.item = mItem
        // The listener is replaced on each bind, so a recycled holder reports the type of the item
        // it now shows, not the one it first displayed.
        holder.itemView.setOnClickListener {
            onItemClick(mItem.type)
        }
    }

    override fun getItemCount(): Int = homeList.size

    class HomeHolder(var bindingView: ItemHomeRowBinding) :
        RecyclerView.ViewHolder(bindingView.root)
}
