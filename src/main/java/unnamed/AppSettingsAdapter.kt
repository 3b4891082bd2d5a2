/*
 * Builds the rows of the app settings list and handles a tap on each row. The row set is fixed
 * once, when the adapter is created, by filtering SettingsItem values. bindItemViewHolder then
 * gives each row an icon, a label and a click handler chosen by its enum value. The handlers open
 * onboarding, a mail chooser, or a terms or privacy page, shown either in-app or in a custom tab.
 * In mode one, a debug long-press on the tour row opens a data-centre picker. Picking a data
 * centre saves the choice, clears stored user data and asks the user to restart.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.onboarding.OnBoardingActivity
import io.realm.Realm
import androidx.appcompat.app.AlertDialog
import unnamed.IconTextBinding as AppSettingsItemBinding

class AppSettingsAdapter : BaseBindingAdapter() {
    /**
     * Declared above items so it is already set when the items initializer reads it; while it
     * stays false, the FEEDBACK row is left out.
     */
    private var feedbackEnabled = false

    /**
     * Rows keep the declaration order of SettingsItem, minus the removed ones; for example, with
     * feedback off and a terms URL set, the rows are TERMS_OF_SERVICE then PRIVACY.
     */
    private val items: Array<SettingsItem> = SettingsItem.values().toMutableList().apply {
        if (!feedbackEnabled) {
            remove(SettingsItem.FEEDBACK)
        }
        // The tour row is always removed here, so its bind branch below only matters if this
        // removal is dropped.
        remove(SettingsItem.TAKE_A_TOUR)
        // The check is against the literal text "null" in the resource, not against an empty or
        // missing value.
        if (AppGsonProvider.getAppContext().getString(R.string.terms_of_service_url) == "null") {
            remove(SettingsItem.TERMS_OF_SERVICE)
        }
    }.toTypedArray()

    override fun bindItemViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast holds only because every position inflates the same layout, app_settings_item,
        // whose binding is this type.
        val binding = holder.binding as AppSettingsItemBinding

        when (items[position]) {
            SettingsItem.TAKE_A_TOUR -> {
                binding.apply {
                    icon.setImageResource(R.drawable.ic_settings_tour)
                    text.setText(R.string.take_a_tour)
                    container.setOnClickListener(FunctionClickListener(::openOnBoardingScreens))

                    /** If ModeOne and dc is not prod set debugging dc picker */
                    if (ViewConstants.value == ModeConstants.MODE_ONE && AppGsonProvider.isZAnalyticsPointedToDebugOrTesting()) {
                        container.setOnLongClickListener(DcPickerLongClickListener())
                    }
                }
            }

            SettingsItem.FEEDBACK -> {
                binding.apply {
                    icon.setImageResource(R.drawable.ic_settings_feedback)
                    text.setText(R.string.feedback)
                    container.setOnClickListener(FunctionClickListener(::openFeedback))
                }
            }

            SettingsItem.TERMS_OF_SERVICE -> {
                binding.apply {
                    icon.setImageResource(R.drawable.ic_settings_terms)
                    text.setText(R.string.terms_of_service)
                    container.setOnClickListener(FunctionClickListener(::openTermsOfService))
                }
            }

            SettingsItem.PRIVACY -> {
                binding.apply {
                    icon.setImageResource(R.drawable.ic_settings_privacy)
                    text.setText(R.string.privacy_policy)
                    container.setOnClickListener(FunctionClickListener(::openPrivacyPolicy))
                }
            }
        }
    }

    /**
     * Every row shares one layout, so the cast in bindItemViewHolder never sees another binding
     * type.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.app_settings_item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows carry no item object; their content is set directly in bindItemViewHolder.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    /**
     * With mode one the in-app screen is used; otherwise the web page opens only when a network is
     * available, else a toast explains why nothing opened.
     */
    private fun openPrivacyPolicy(view: View) {
        if (ViewConstants.value == ModeConstants.MODE_ONE || "com.example.eventapp".equals("com.example.communityapp", false)) {
            PrivacyPolicyActivity.startPrivacyPolicy(view.context)
        } else if (isNetworkConnected()) {
            openCustomTab(view.context, view.context.getString(R.string.privacy_policy_url))
        } else {
            showToast(R.string.no_network)
        }
    }

    private fun openOnBoardingScreens(view: View) {
        val context = view.context
        context.startActivity(Intent(context, OnBoardingActivity::class.java).apply {
            putExtra("extra_from_take_a_tour", true)
        })
    }

    private fun openFeedback(view: View) {
        val context = view.context
        val subject = "Feedback from " + context.getString(R.string.app_name) + " 1.1.0, " + Build.MANUFACTURER + " " + Build.MODEL + ", Android version " + Build.VERSION.RELEASE
        Intent(Intent.ACTION_SENDTO).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("null"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // ACTION_SENDTO with a mailto URI matches only mail apps; checking for a handler first
            // avoids starting an activity that nothing can receive.
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(this, "Send mail using..."))
            } else {
                Toast.makeText(context, "No suitable mail app found in this profile", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openTermsOfService(view: View) {
        if (ViewConstants.value == ModeConstants.MODE_ONE || "com.example.eventapp".equals("com.example.communityapp", false)) {
            PrivacyPolicyActivity.startTermsOfService(view.context)
        } else if (isNetworkConnected()) {
            openCustomTab(view.context, view.context.getString(R.string.terms_of_service_url))
        } else {
            showToast(R.string.no_network)
        }
    }

    /**
     * Callers save the new region flags before calling this, so the cleared session and the empty
     * database are picked up together on the next launch.
     */
    private fun restartForIdcSwitch(activity: Activity) {
        AppPrefs.clearUserDetails()
        // Deletes every Realm object in one transaction, so no cached data from the previous data
        // centre survives.
        RealmHolder.realm.executeTransaction(RestartCallback.instance)
        Toast.makeText(activity, "Please restart the app for switching IDC to take effect", Toast.LENGTH_LONG).show()
    }

    /**
     * ModeOne Only
     */
    inner class DcPickerLongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            val context = view.context
            // The view must sit inside an Activity context; a null result here makes !! throw.
            val activity = context.getActivity()!!
            AlertDialog.Builder(context)
                .setTitle("Choose any DC from below")
                .setPositiveButton("Production", DcProductionClickListener(activity))
                .setNegativeButton("Preproduction", DcPreProductionClickListener(activity))
                .setNeutralButton("Local", DcLocalClickListener(activity))
                .show()
            // Returning true consumes the long press, so the tour row's normal click does not also
            // fire.
            return true
        }

        /**
         * The three choices write the flag pairs (region, prod name) as: Production (true, false),
         * Preproduction (true, true), Local (false, false).
         */
        inner class DcProductionClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                AppPrefs.setIdcRegion(true)
                AppPrefs.setProdNameFlag(false)
                restartForIdcSwitch(activity)
            }
        }

        inner class DcPreProductionClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                AppPrefs.setIdcRegion(true)
                AppPrefs.setProdNameFlag(true)
                restartForIdcSwitch(activity)
            }
        }

        inner class DcLocalClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                AppPrefs.setIdcRegion(false)
                AppPrefs.setProdNameFlag(false)
                restartForIdcSwitch(activity)
            }
        }
    }

    /**
     * The constructor is private, so the shared instance is the one handed to executeTransaction.
     */
    class RestartCallback private constructor() : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.deleteAll()
        }

        companion object {
            val instance = RestartCallback()
        }
    }
}
