/*
 * Binds each website to a row. The status text and the indicator colour come from paused, status
 * and store.isUp, tested in that order. Row buttons never change the adapter's list in place: they
 * write a changed copy to the store, and the new list comes back through the websites setter,
 * which redraws every row.
 */
package com.evlelia.websitemonitor.ui.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import com.evlelia.websitemonitor.databinding.ItemWebsiteRowBinding

// Rows of item_website_row; pause and delete change the store, whose listener reloads the list.
class WebsiteAdapter(private val store: WebsiteStore) : RecyclerView.Adapter<WebsiteAdapter.Holder>() {
    class Holder(val binding: ItemWebsiteRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every assignment notifies a full data change, so all rows are bound again.
     */
    var websites = emptyList<WebsiteEntry>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = websites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemWebsiteRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = websites[position]
        val binding = holder.binding
        val context = binding.root.context
        binding.txtWebSite.text = entry.name
        binding.txtUrl.text = entry.url
        // The order matters: a paused entry shows Paused even if it has an old status, and isUp is
        // tested before NO_ANSWER, so a 0 in the accepted codes turns no answer into Up. With
        // codes "200", status 500 shows as down (500) and 0 as no answer.
        binding.txtStatus.text = when {
            entry.paused -> context.getString(R.string.status_paused)
            entry.status == null -> context.getString(R.string.status_unchecked)
            store.isUp(entry) -> context.getString(R.string.status_up, entry.status)
            entry.status == WebsiteEntry.NO_ANSWER -> context.getString(R.string.status_no_answer)
            else -> context.getString(R.string.status_down, entry.status)
        }
        // Grey for paused or unchecked entries, green for accepted codes, and red for everything
        // else, including no answer.
        binding.imgIndicator.imageTintList = ColorStateList.valueOf(when {
            entry.paused || entry.status == null -> Color.GRAY
            store.isUp(entry) -> Color.GREEN
            else -> Color.RED
        })
        binding.root.findViewById<TextView>(R.id.txtPause).setText(if (entry.paused) R.string.resume else R.string.pause)
        binding.btnPause.setOnClickListener {
            // Replaces the entry at the position it was bound with on a copy of the current list,
            // then writes the whole list back.
            store.websites = websites.toMutableList().also { it[position] = entry.copy(paused = !entry.paused) }
        }
        binding.btnMore.setOnClickListener {
            val popup = PopupMenu(context, binding.btnMore)
            popup.menu.add(R.string.delete).setOnMenuItemClickListener {
                // Removes by the bound position in the same way; the store listener then sets the
                // shortened list.
                store.websites = websites.toMutableList().also { it.removeAt(position) }
                true
            }
            popup.show()
        }
    }
}
