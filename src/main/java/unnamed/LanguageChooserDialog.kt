/*
 * Language picker dialog whose view model is this class. The language list and the starting
 * selection come from the community site's enabled languages and AppConfig.languageId at
 * construction. showLanguageDialog wires two callbacks. Choosing a language cancels the dialog,
 * stores the id in AppConfig and in the event's preference row, clears the app config cache, and
 * then notifies the caller. Dismissing rewrites the preference row and cancels the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.realm.kotlin.where
import unnamed.EmptyStateBinding as LanguageChooserDialogBinding
import unnamed.VisitedEvent as EventPreference

class LanguageChooserDialog private constructor(context: Context,
                            val onLanguageSelected: (CommunitySiteProto.Language) -> Unit,
                            val onDismiss: () -> Unit
) : ContractViewModel(context) {

    /**
     * Disabled languages are left out, so selectedIndex and the adapter positions refer to this
     * filtered list.
     */
    private val enabledLanguages = AppConfigSingleton.getInstance().communitySite.languagesList.filter { !it.disabled }

    /**
     * This is -1 when the current language id is not among the enabled languages.
     */
    val selectedIndex = enabledLanguages.indexOfFirst { it.id == AppConfig.languageId }
    val adapter = LanguageListAdapter(context, enabledLanguages)
    val cancelText = getMessage("lbl.cancel")
    val okText = getMessage("lbl.ok")
    val title = "Choose Event Language"

    companion object {
        @JvmStatic fun showLanguageDialog(context: Context,
                                          eventId: String,
                                          portalId: String,
                                          cancelable: Boolean,
                                          languageChangeCallback: (CommunitySiteProto.Language) -> Unit
        ) {
            val dialog = Dialog(context, R.style.LanguageChooserDialogTheme)
            val binding = LanguageChooserDialogBinding.inflate(context.layoutInflater)
            // Both callbacks capture this dialog, eventId and portalId, so they act only on this
            // dialog and this event's preference row.
            val viewModel = LanguageChooserDialog(
                    context = context,
                    onLanguageSelected = { selectedLanguage ->
                        dialog.cancel()
                        AppConfig.languageId = selectedLanguage.id

                        RealmHolder.realm.executeTransaction { realm ->
                            realm.where<EventPreference>()
                                    .equalTo("primaryKey", eventId + portalId)
                                    .findFirst()?.apply {
                                // Rows are keyed by eventId followed directly by portalId. If no
                                // row matches, only AppConfig and the cache change.
                                this.selectedLanguageId = selectedLanguage.id
                            }
                        }

                        AppConfigSingleton.getInstance().cache.clear()
                        languageChangeCallback( selectedLanguage )
                    },
                    onDismiss = {
                        RealmHolder.realm.executeTransaction { realm ->
                            realm.where<EventPreference>()
                                    .equalTo("primaryKey", eventId + portalId)
                                    .findFirst()?.apply {
                                // This writes back the same value. If no preference row exists for
                                // eventId + portalId, nothing is written.
                                this.selectedLanguageId = this.selectedLanguageId
                            }
                        }
                        dialog.cancel()
                    }
            )
            binding.bindViewModel(viewModel)
            // The same flag governs the back press and touches outside the dialog.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog.show()
        }
    }
}
