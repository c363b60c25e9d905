/*
 * Shows hidden audio records with a fixed mp3 icon and keeps two gestures apart. The checkbox
 * toggles the record's isSelected flag and calls onCheckBoxChanged. A tap elsewhere on the row
 * passes the record's newPath to onItemClick without changing selection. getSelectedItems reads
 * back the flags stored on the HideFile objects.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemHideAudioBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.inflate

class MusicAdapter(
    private val musicList: List<HideFile>,
    private val onItemClick: (String) -> Unit,
    private val onCheckBoxChanged: () -> Unit
) : RecyclerView.Adapter<MusicAdapter.MusicHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicHolder {
        val bindingView = parent.inflate(R.layout.item_hide_audio) as ItemHideAudioBinding
        return MusicHolder(bindingView)
    }

    override fun onBindViewHolder(holder: MusicHolder, position: Int) {
        val mItem = musicList[position]
        holder.bindingView.item = mItem
        holder.bindingView.pictureImageView.setImageResource(R.drawable.ic_mp3)
        // Selection lives on the record rather than the holder, so it survives scrolling and
        // recycling, and getSelectedItems sees it.
        holder.bindingView.checkbox.setOnClickListener{
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onCheckBoxChanged()
        }
        holder.itemView.setOnClickListener {
            onItemClick(mItem.newPath)
        }
    }

    fun getSelectedItems() = musicList.filter { it.isSelected }

    override fun getItemCount(): Int = musicList.size

    class MusicHolder(var bindingView: ItemHideAudioBinding) :
        RecyclerView.ViewHolder(bindingView.root)
}
