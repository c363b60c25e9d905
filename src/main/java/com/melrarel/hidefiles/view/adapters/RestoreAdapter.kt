/*
 * Lists hidden records of mixed kinds for restoring, picking a preview for each record from its
 * fileType. Any tap on the row or its checkbox toggles the record's isSelected flag, updates the
 * checkbox and calls onItemClick with no argument. getSelectedItems returns the flagged records.
 * Every preview, fixed icons included, is loaded through Glide.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemRestoreBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.inflate

class RestoreAdapter(
    private val itemList: List<HideFile>,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<RestoreAdapter.RestoreHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestoreHolder {
        val bindingView = parent.inflate(R.layout.item_restore) as ItemRestoreBinding
        return RestoreHolder(bindingView)
    }

    override fun onBindViewHolder(holder: RestoreHolder, position: Int) {
        val mItem = itemList[position]
        holder.bindingView.item = mItem
        // File types 1 and 3 are previewed from the file itself; others get a placeholder icon
        if (mItem.fileType == 3 || mItem.fileType == 1) {
            Glide.with(holder.bindingView.pictureImageView.context)
                .load(mItem.newPath)
                .into(holder.bindingView.pictureImageView)
        } else if (mItem.fileType == 4) {
            Glide.with(holder.bindingView.pictureImageView.context)
                .load(R.drawable.ic_music)
                .into(holder.bindingView.pictureImageView)
        } else {
            Glide.with(holder.bindingView.pictureImageView.context)
                .load(R.drawable.ic_docs)
                .into(holder.bindingView.pictureImageView)
        }
        holder.bindingView.checkbox.setOnClickListener{
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onItemClick()
         }
        // Runs the same toggle as the checkbox, so tapping the row body and tapping the box cannot
        // disagree.
        holder.itemView.setOnClickListener {
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onItemClick()
        }
    }

    /**
     * Filters in list order and returns an empty list when nothing has been toggled.
     */
    fun getSelectedItems() = itemList.filter { it.isSelected }

    override fun getItemCount(): Int = itemList.size

    class RestoreHolder(var bindingView: ItemRestoreBinding) :
        RecyclerView.ViewHolder(bindingView.root)
}
