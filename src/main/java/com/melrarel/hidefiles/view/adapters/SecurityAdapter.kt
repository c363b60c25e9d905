/*
 * Shows SecurityInfo entries in a RecyclerView, one ItemSecurityBinding row each, with the title,
 * user name and password drawn as a bold label followed by the value. The adapter only reads
 * securityList by position and takes its size from it, so the caller owns the list and what
 * changes in it. A tap on the row goes to onItemClick, and a tap on the options view goes to
 * showDeleteMenu along with that view.
 */
package com.melrarel.hidefiles.view.adapters

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemSecurityBinding
import com.melrarel.hidefiles.model.database.entity.SecurityInfo
import com.melrarel.hidefiles.utils.fromHtml
import com.melrarel.hidefiles.utils.inflate

class SecurityAdapter(
    private val securityList: MutableList<SecurityInfo>,
    private val onItemClick: (securityItem: SecurityInfo) -> Unit,
    private val showDeleteMenu: (securityItem: SecurityInfo, view: View) -> Unit
) : RecyclerView.Adapter<SecurityAdapter.SecurityHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityHolder {
        // The inflate result is cast to ItemSecurityBinding, so a layout that gives another
        // binding type throws ClassCastException here.
        val bindingView = parent.inflate(R.layout.item_security) as ItemSecurityBinding
        return SecurityHolder(bindingView)
    }

    override fun onBindViewHolder(holder: SecurityHolder, position: Int) {
        val securityItem = securityList[position]
        holder.bindingView.item = securityItem
        // The title, user name and password are HTML-escaped before they go inside the markup, so
        // any markup characters in those values are shown as plain text.
        holder.bindingView.title.text =
            "<b>${holder.itemView.context.getString(R.string.hint_title)}:</b> ${TextUtils.htmlEncode(securityItem.title)}".fromHtml()
        holder.bindingView.userName.text =
            "<b>${holder.itemView.context.getString(R.string.hint_user_name)}:</b> ${TextUtils.htmlEncode(securityItem.userId)}".fromHtml()
        holder.bindingView.password.text =
            "<b>${holder.itemView.context.getString(R.string.hint_password)}:</b> ${TextUtils.htmlEncode(securityItem.password)}".fromHtml()
        // Both listeners are set again on every bind and capture this position's item, so a
        // recycled holder reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(securityItem)
        }
        holder.bindingView.textViewOptions.setOnClickListener {
            // The options view itself is passed so the caller can anchor its menu to it.
            showDeleteMenu.invoke(securityItem, holder.bindingView.textViewOptions)
        }
    }

    /**
     * The row count follows securityList, so any change to that list must be reported to the
     * adapter before RecyclerView sees it.
     */
    override fun getItemCount(): Int = securityList.size

    class SecurityHolder(var bindingView: ItemSecurityBinding) : RecyclerView.ViewHolder(bindingView.root)

}
