/*
 * Shows hidden images as thumbnails that Glide loads from each record's newPath. The gestures
 * split as in the audio list: the checkbox toggles the record's isSelected flag and notifies
 * onCheckBoxChanged, while a row tap hands newPath to onItemClick. Selected records are exposed
 * through the selectedItems property instead of a method.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemHideImageBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.inflate

class PictureAdapter(
    private val imageList: List<HideFile>,
    private val onItemClick: (String) -> Unit,
    private val onCheckBoxChanged: () -> Unit
) : RecyclerView.Adapter<PictureAdapter.PictureHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
        val bindingView = parent.inflate(R.layout.item_hide_image) as ItemHideImageBinding
        return PictureHolder(bindingView)
    }

    override fun onBindViewHolder(holder: PictureHolder, position: Int) {
        val mItem = imageList[position]
        holder.bindingView.item = mItem
        // The thumbnail comes from the hidden copy at newPath, not from originalPath. Glide loads
        // it into the given view, so a reused holder shows the new item's image.
        Glide.with(holder.bindingView.pictureImageView.context)
            .load(mItem.newPath)
            .into(holder.bindingView.pictureImageView)
        holder.bindingView.checkbox.setOnClickListener {
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onCheckBoxChanged()
        }
        holder.itemView.setOnClickListener {
            onItemClick(mItem.newPath)
        }
    }

    /**
     * The getter recomputes on every read, filtering the whole list again. The result therefore
     * reflects toggles made since the last access.
     */
    val selectedItems get() = imageList.filter { it.isSelected }

    override fun getItemCount(): Int = imageList.size

    class PictureHolder(var bindingView: ItemHideImageBinding) :
        RecyclerView.ViewHolder(bindingView.root)
}
