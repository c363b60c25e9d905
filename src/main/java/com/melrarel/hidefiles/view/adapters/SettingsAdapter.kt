/*
 * Binds SettingsItem rows into a RecyclerView and reports a tapped row to onItemClick by its type
 * value, not by its position or item.
 */
package com.melrarel.hidefiles.view.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemSettingRowBinding
import com.melrarel.hidefiles.model.database.entity.SettingsItem
import com.melrarel.hidefiles.utils.inflate

class SettingsAdapter(
    private val settingsList: List<SettingsItem>,
    private val onItemClick: (type: Int) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.SettingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        // The cast fails with ClassCastException if the inflated binding is not
        // ItemSettingRowBinding.
        val bindingView = parent.inflate(R.layout.item_setting_row) as ItemSettingRowBinding
        return SettingViewHolder(bindingView)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val settingItem = settingsList[position]
        holder.bindingView.item = settingItem

        holder.itemView.setOnClickListener {
            // Only the type goes out, so two rows with the same type look alike to the caller.
            onItemClick.invoke(settingItem.type)
        }
    }

    override fun getItemCount(): Int = settingsList.size

    class SettingViewHolder(var bindingView: ItemSettingRowBinding) : RecyclerView.ViewHolder(bindingView.root)

}
