/*
 * Row view model for one language. It keeps its checked flag in step with the shared
 * languageSubjects stream, so checking one row unchecks the others.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.zoho.eventz.proto.community.CommunitySiteProto

class LanguageItem(context: Context, private val language: CommunitySiteProto.Language) : ContractViewModel(context) {

    val name = language.name
    val checked: ObservableBoolean = ObservableBoolean(false)

    override fun onInitialize() {
        super.onInitialize()

        if(language.id == AppConfig.languageId) {
            checked.set(true)
        }

        // Any emitted language with a different id unchecks this row.
        disposables += languageSubjects.filter { it.id != language.id }.subscribeWithBreadcrumb { checked.set(false) }

        // Checking this row publishes its language, which the subscription above turns into
        // unchecking the other rows.
        disposables += checked.toBooleanObservable()
                .subscribeWithBreadcrumb { if (it) languageSubjects.onNext(language) }
    }
}
