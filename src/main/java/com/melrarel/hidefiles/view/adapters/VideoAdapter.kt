/*
 * Lists hidden videos as thumbnails that Glide loads from each HideFile's newPath, with a checkbox
 * on every row for picking several. The selection is kept on the HideFile objects in isSelected,
 * not on the views, so it survives view recycling. getSelectedItems collects it by filtering the
 * list, and onCheckBoxChanged lets the caller react after each toggle.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemHideVideoBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.inflate

class VideoAdapter(
    private val videoList: List<HideFile>,
    private val onItemClick: (data: String) -> Unit,
    private val onCheckBoxChanged: () -> Unit
) : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val bindingView = parent.inflate(R.layout.item_hide_video) as ItemHideVideoBinding
        return VideoHolder(bindingView)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val videoItem = videoList[position]
        holder.bindingView.item = videoItem

        Glide.with(holder.bindingView.pictureImageView.context)
            .load(videoItem.newPath).into(holder.bindingView.pictureImageView)

        holder.bindingView.checkbox.setOnClickListener {
            // The model flag is flipped first and the checkbox is then set to match, so the view
            // always mirrors isSelected.
            videoItem.isSelected = !videoItem.isSelected
            holder.bindingView.checkbox.setChecked(videoItem.isSelected, true)
            onCheckBoxChanged.invoke()
        }

        holder.itemView.setOnClickListener {
            // A row tap sends the file's newPath, not the HideFile.
            onItemClick.invoke(videoItem.newPath)
        }
    }

    override fun getItemCount(): Int = videoList.size

    fun getSelectedItems(): List<HideFile> {
        // Returns the selected items in list order, or an empty list when nothing is checked.
        return videoList.filter { it.isSelected }
    }

    class VideoHolder(var bindingView: ItemHideVideoBinding) : RecyclerView.ViewHolder(bindingView.root)

}
