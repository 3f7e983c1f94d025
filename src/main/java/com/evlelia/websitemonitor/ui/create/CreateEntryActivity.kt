/*
 * Adds a website. Save trims both fields and sets or clears the required error on each field every
 * time, so a field that has been filled loses its old error. Only when both fields are non-empty
 * does it append an unpaused, unchecked entry to the stored list and close. The main screen picks
 * up the change through its preference listener. The URL is stored as typed, with no format or
 * duplicate check; one that cannot be opened later shows as no answer.
 */
package com.evlelia.websitemonitor.ui.create

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import com.evlelia.websitemonitor.databinding.ActivityCreateEntryBinding

class CreateEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCreateEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            val name = binding.editName.text.toString().trim()
            val url = binding.editUrl.text.toString().trim()
            binding.inputName.error = if (name.isEmpty()) getString(R.string.error_required) else null
            binding.inputUrl.error = if (url.isEmpty()) getString(R.string.error_required) else null
            if (name.isNotEmpty() && url.isNotEmpty()) {
                val store = WebsiteStore(this)
                store.websites = store.websites + WebsiteEntry(name, url)
                finish()
            }
        }
    }
}
