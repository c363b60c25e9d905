/*
 * Shows hidden document records as selectable rows, each with an icon picked by Utils from the
 * record's originalPath. Selection is stored on the HideFile objects, not the holders. Tapping a
 * row or its checkbox flips isSelected, syncs the checkbox and calls onItemClick with no argument.
 * getSelectedItems later reads those flags back.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemHideAudioBinding
import com.melrarel.hidefiles.model.database.entity.HideFile
import com.melrarel.hidefiles.utils.Utils
import com.melrarel.hidefiles.utils.inflate

class DocumentAdapter(
    private val documentList: List<HideFile>,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<DocumentAdapter.DocumentHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder {
        val bindingView = parent.inflate(R.layout.item_hide_audio) as ItemHideAudioBinding
        return DocumentHolder(bindingView)
    }

    /**
     * Listeners are set again on every bind because holders are reused, and each listener must
     * capture the item now at this position. The checkbox and the row body run the same toggle, so
     * either tap has one effect.
     */
    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val mItem = documentList[position]
        holder.bindingView.item = mItem
        holder.bindingView.pictureImageView.setImageResource(Utils.getDocImage(mItem.originalPath))
        holder.bindingView.checkbox.setOnClickListener{
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onItemClick()
         }
        holder.itemView.setOnClickListener {
            mItem.isSelected = !mItem.isSelected
            holder.bindingView.checkbox.setChecked(mItem.isSelected, true)
            onItemClick()
        }
    }

    /**
     * Builds a new list of flagged records in list order; it is empty when nothing is toggled.
     */
    fun getSelectedItems() = documentList.filter { it.isSelected }

    override fun getItemCount(): Int = documentList.size

    class DocumentHolder(var bindingView: ItemHideAudioBinding) :
        RecyclerView.ViewHolder(bindingView.root)
}
