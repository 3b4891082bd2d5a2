/*
 * Lets the user collect social profile links: a spinner picks the network, a text field takes the
 * link, and each accepted link is shown as a removable chip added to this layout. Submitting the
 * field, through the keyboard's Done action or the end drawable, checks the link against the
 * chosen network and writes it to that network's property. Each property setter normalizes the
 * value, updates the chip and passes the value to its callback. A chip's close icon clears its
 * property and returns the network to the spinner. The child views exist only after the
 * constructor has inflated the binding.
 */
package com.zoho.backstage.accountSettings.edit

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.zoho.backstage.view.ZTextInputEditText
import com.zoho.showtime.viewer_aar.R
import unnamed.AnalyticsTracker
import unnamed.CommonUtils
import unnamed.FacebookProfile
import unnamed.ItemClickAsSelectedListener
import unnamed.KeyboardUtil
import unnamed.LinkedInProfile
import unnamed.MessageUtils
import com.google.android.material.chip.Chip
import unnamed.ShowtimeProfile
import unnamed.SpinnerFormBinding as SocialProfileEditTextBinding
import unnamed.SocialNetwork as SocialProfiles
import unnamed.SocialNetworkAdapter as SocialProfilesSpinnerAdapter
import unnamed.StringCallback
import unnamed.TextWatcherAdapter
import unnamed.TwitterProfile
import unnamed.endDrawable
import unnamed.AppUtils2
import unnamed.getDimensionPixelOffset2
import unnamed.gone
import unnamed.invisible
import unnamed.setDrawableRightClickListener
import unnamed.show

class SocialProfileEditText : LinearLayout {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view; the findViewById lookups below can find them only after this has run.
     */
    private val binding: SocialProfileEditTextBinding by lazy { SocialProfileEditTextBinding.inflate(CommonUtils.getLayoutInflaterFromView(this), this, true) }
    private val spinner: Spinner by lazy { findViewById<Spinner>(R.id.spinner)!! }
    private val textInputLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.text_input_layout)!! }
    private val editText: ZTextInputEditText by lazy { findViewById<ZTextInputEditText>(R.id.edit_text)!! }
    /**
     * The adapter calls this with a number. At zero the spinner turns invisible, the soft keyboard
     * closes and the container is removed from layout; any other value shows both again.
     */
    private val spinnerAdapter: SocialProfilesSpinnerAdapter by lazy { SocialProfilesSpinnerAdapter(context) {
        if (it == 0) {
            spinner.invisible()
        } else {
            spinner.show()
        }
        if (it == 0) {
            KeyboardUtil.hideSoftInput(editText)
        }
        with(binding.container) {
            if (it != 0) {
                show()
            } else {
                gone()
            }
        }
    }}
    private val chipMargin: Int by lazy { getDimensionPixelOffset2(R.dimen.activity_horizontal_margin) }
    /**
     * Starts as the first profile in the list, and every assignment also sets the field's hint to
     * that profile's sample placeholder.
     */
    private var socialProfileSelectedItem: SocialProfiles = SocialProfiles.profiles.first()
        set(value) {
            field = value
            editText.setZHint(value.samplePlaceholder)
        }
    /**
     * Passed to the text input layout only when it differs from the shown error; the text watcher
     * sets it back to null on every edit.
     */
    var error: CharSequence? = null
        set(value) {
            field = value
            if (textInputLayout.error != value) {
                textInputLayout.error = value
            }
        }

    var facebook: String? = null
        set(value) {
            // The same link again (the form's binding sets it back on each rebind) changes nothing and calls back nobody.
            if (FacebookProfile.normalizeUrl(value) == field) return
            field = FacebookProfile.normalizeUrl(value)
            updateChip(FacebookProfile, field)
            facebookUrlCallback?.onValue(facebook)
        }

    /**
     * Same pattern as facebook: the stored value is the normalized one, so the callback receives
     * the normalized link, or null when the chip is closed.
     */
    var twitter: String? = null
        set(value) {
            if (TwitterProfile.normalizeUrl(value) == field) return
            field = TwitterProfile.normalizeUrl(value)
            updateChip(TwitterProfile, field)
            twitterUrlCallback?.onValue(twitter)
        }

    var showtime: String? = null
        set(value) {
            if (ShowtimeProfile.normalizeUrl(value) == field) return
            field = ShowtimeProfile.normalizeUrl(value)
            updateChip(ShowtimeProfile, field)
            showtimeUrlCallback?.onValue(showtime)
        }

    var linkedIn: String? = null
        set(value) {
            if (LinkedInProfile.normalizeUrl(value) == field) return
            field = LinkedInProfile.normalizeUrl(value)
            updateChip(LinkedInProfile, field)
            linkedInUrlCallback?.onValue(linkedIn)
        }

    private var facebookUrlCallback: StringCallback? = null
    private var twitterUrlCallback: StringCallback? = null
    private var showtimeUrlCallback: StringCallback? = null
    private var linkedInUrlCallback: StringCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only when attributes are given does this set vertical orientation and touch binding,
        // which forces the lazy inflation of the child views.
        attrs?.let {
            orientation = VERTICAL
            binding
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Choosing a spinner entry makes that profile the target of the next submit and updates
        // the hint.
        with(spinner) {
            adapter = spinnerAdapter
            onItemSelectedListener = ItemClickAsSelectedListener(object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    socialProfileSelectedItem = spinnerAdapter.getProfile(position)
                    editText.setZHint(socialProfileSelectedItem.samplePlaceholder)
                }
            })
        }

        // Done from the keyboard submits and consumes the action; other actions return false and
        // fall through to the default handling.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitUrl()
                true
            } else {
                false
            }
        }

        val hint = MessageUtils.getMessage("lbl.social.profiles")
        textInputLayout.hint = hint
        editText.setDrawableRightClickListener(View.OnClickListener {
            submitUrl()
        })
        // the end drawable stays hidden until some text is entered
        editText.endDrawable?.alpha = 0

        // Any edit clears the error and shows the end drawable only while the text is not blank.
        editText.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                this@SocialProfileEditText.error = null
                editText.endDrawable?.alpha = if (!s.isNullOrBlank()) 255 else 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each of these setters stores one listener and replaces the earlier one; passing null stops
     * notifications for that network.
     */
    fun setOnFacebookUrlChangedCallback(callback: StringCallback?) {
        facebookUrlCallback = callback
    }

    fun setOnTwitterUrlChangedCallback(callback: StringCallback?) {
        twitterUrlCallback = callback
    }

    fun setOnShowtimeUrlChangedCallback(callback: StringCallback?) {
        showtimeUrlCallback = callback
    }

    fun setOnLinkedInUrlChangedCallback(callback: StringCallback?) {
        linkedInUrlCallback = callback
    }

    fun getOnFacebookUrlChangedCallback(): StringCallback? {
        return facebookUrlCallback
    }

    fun getOnTwitterUrlChangedCallback(): StringCallback? {
        return twitterUrlCallback
    }

    fun getOnShowtimeUrlChangedCallback(): StringCallback? {
        return showtimeUrlCallback
    }

    fun getOnLinkedInUrlChangedCallback(): StringCallback? {
        return linkedInUrlCallback
    }

    /**
     * Each chip uses its profile's label resource as its view id, so there is at most one chip per
     * profile. A null or invalid url removes that chip, and an existing chip takes the new url.
     */
    private fun updateChip(profile: SocialProfiles, url: String?) {
        // Null comes from clearing a property; a url that the profile rejects is handled the same
        // way and also removes the chip.
        if (url == null || !profile.isValidUrl(url)) {
            findViewById<Chip>(profile.labelRes)?.let(::removeView)
            return
        }
        findViewById<Chip>(profile.labelRes)?.let {
            it.text = url
            return
        }
        // New chip, with margins on the start, top and end only. The tag keeps the profile so that
        // the close handler knows which property to clear.
        addView(Chip(context).apply {
            setEllipsize(TextUtils.TruncateAt.END)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(chipMargin, chipMargin, chipMargin, 0)
            }
            id = profile.labelRes
            text = url
            isCloseIconVisible = true
            setChipIconResource(profile.iconRes)
            setTag(R.id.social_network, profile)
            setOnCloseIconClickListener {
                AnalyticsTracker.trackEvent("SOCIAL PROFILE EDIT", "CLOSE", null)
                // The chip is removed first, so the setter's own updateChip call below finds no
                // chip; the setter then passes null to that network's callback.
                removeView(it)
                val oldProfile = it.getTag(R.id.social_network) as SocialProfiles
                if (oldProfile == FacebookProfile) {
                    facebook = null
                } else if (oldProfile == TwitterProfile) {
                    twitter = null
                } else if (oldProfile == LinkedInProfile) {
                    linkedIn = null
                } else if (oldProfile == ShowtimeProfile) {
                    showtime = null
                }
                // The profile goes back into the spinner. The adapter is notified only when add
                // reports a change, and then the selection is clamped to the new list.
                if (spinnerAdapter.profiles.add(oldProfile)) {
                    spinnerAdapter.notifyDataSetChanged()
                }
                updateSelectedItem()
            }
            setOnClickListener {
                AnalyticsTracker.trackEvent("SOCIAL PROFILE EDIT", "URL OPENED", null)
                AppUtils2.openCustomTab(context, text.toString())
            }
        })
        // Only a newly created chip takes its profile out of the spinner, so the spinner no longer
        // offers that network.
        spinnerAdapter.removeProfile(profile)
    }

    /**
     * Keeps the selection inside the adapter after its list shrinks: with 3 entries and position 3
     * selected, the position becomes 2 and the spinner moves there. With no selection or an empty
     * list, nothing changes.
     */
    private fun updateSelectedItem() {
        val selected = spinner.selectedItemPosition
        val count = spinnerAdapter.count
        if (selected != AdapterView.INVALID_POSITION && count != 0) {
            var position = selected
            if (selected >= count) {
                position = count - 1
                spinner.setSelection(position)
            }
            socialProfileSelectedItem = spinnerAdapter.getProfile(position)
        }
    }

    private fun submitUrl() {
        AnalyticsTracker.trackEvent("SOCIAL PROFILE EDIT", "ACTION DONE", null)

        // Trims the text and treats blank text as no input, so an empty submit returns without
        // setting an error.
        var url = editText.text?.toString()?.trim()?.let { if (it.isBlank()) null else it }

        if (url == null) {
            return
        }

        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://$url"
        }
        // On success the matching setter adds the chip and removes the network from the spinner,
        // so the field is cleared and the selection is clamped afterward.
        if (socialProfileSelectedItem.isValidUrl(url)) {
            AnalyticsTracker.trackEvent("SOCIAL PROFILE EDIT", "SUCCESS", null)
            when (socialProfileSelectedItem) {
                FacebookProfile -> facebook = url
                TwitterProfile -> twitter = url
                LinkedInProfile -> linkedIn = url
                ShowtimeProfile -> showtime = url
            }

            editText.setText(null)
            updateSelectedItem()
        } else {
            // Otherwise the profile's invalid message is shown under the field, and the text stays
            // there to be corrected.
            AnalyticsTracker.trackEvent("SOCIAL PROFILE EDIT", "ERROR", null)
            error = socialProfileSelectedItem.invalidMessage
        }
    }
}
