/*
 * Shows a settings screen that lists pages in a recycler under a toolbar titled "Settings". The
 * page adapter receives a language-change callback, which records that the language changed. The
 * callback also refreshes the layout direction and rebinds every row. Both the system back action
 * and the toolbar's navigation button go through `onBackPressed`. That method returns the flag to
 * the caller under "is_language_changed" with `RESULT_OK`.
 */
package com.zoho.backstage.eventSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zoho.eventz.proto.community.CommunitySiteProto
import unnamed.CommonUtils
import unnamed.EventActivity2
import unnamed.PageListAdapter
import unnamed.ToolbarRecyclerBinding
import unnamed.updateRootLayoutDirection

class EventSettingsActivity : EventActivity2(){

    private var languageChanged = false
    /**
     * The root comes from the lazily inflated binding, so reading it inflates the layout.
     */
    override val contentView: View by lazy { binding.root }
    private val binding: ToolbarRecyclerBinding by lazy { ToolbarRecyclerBinding.inflate(CommonUtils.getLayoutInflater(this))}

    /**
     * The selected language is not used here; only the fact that a change happened is kept.
     */
    private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit by lazy{
        { selectedLanguage: CommunitySiteProto.Language ->
            languageChanged = true
            binding.updateRootLayoutDirection()
            // A full refresh redraws every row with the new language and direction.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = binding.toolbar
        toolbar.apply {
            title = "Settings"
            setSupportActionBar(this)
            setNavigationOnClickListener(BackClickListener())
        }
        binding.recyclerView.apply {
            adapter = PageListAdapter(this@EventSettingsActivity, true, languageChangeCallback)
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The value is false unless the callback fired at least once during this screen.
        intent.putExtra("is_language_changed", languageChanged)
        // The result is set before `super.onBackPressed()` so it is in place when the activity
        // finishes.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    private inner class BackClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            onBackPressed()
        }
    }
}
