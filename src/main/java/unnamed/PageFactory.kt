package unnamed

import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.PageProto

/**
 * Builds fixed Page protos; in each, name, id and title id all share one string.
 */
object PageFactory {

    /**
     * Creates a Page proto for the My Sessions page
     */
    fun getMySessionsPage(): PageProto.Page {
        return PageProto.Page.newBuilder().apply {
            setName("mysessions")
            setId("mysessions")
            setTitle(LocalizedStringProto.LocalizedString.newBuilder().apply {
                setId("mysessions")
                clearLocaleValues()

                // Get the label text from site resources
                val labelText = Singleton.getInstance().communitySite.messagesList
                    ?.find { it.key == "lbl.my.sessions" }?.value?.localeValuesList

                // Copies every locale value of the first message keyed "lbl.my.sessions" as is,
                // with no language filtering. If messagesList is null or no key matches, labelText
                // is null.
                addAllLocaleValues(labelText.orEmpty())
            }.build())
        }.build()
    }

    /**
     * Creates a Page proto for the sign in page
     */
    fun getSignInPage(): PageProto.Page {
        return PageProto.Page.newBuilder().apply {
            setName("page_sign_in")
            setId("page_sign_in")
            setTitle(LocalizedStringProto.LocalizedString.newBuilder().apply {
                setId("page_sign_in")
                clearLocaleValues()

                // Get the label text from site resources
                val labelText = Singleton.getInstance().communitySite.messagesList
                    ?.find { it.key == "lbl.login" }?.value?.localeValuesList

                // Same lookup as the sessions page, keyed "lbl.login"; all locale values are
                // copied as is.
                addAllLocaleValues(labelText.orEmpty())
            }.build())
        }.build()
    }

    /**
     * Creates a Page proto for the Resource Page One
     */
    fun getResourcePageOne(): PageProto.Page {
        // Resolved through the app context, so the page name, id and title follow the current
        // resource configuration.
        val pageName = AppGsonProvider.getAppContext().getString(R.string.page_one)
        return PageProto.Page.newBuilder().apply {
            setName(pageName)
            setId(pageName)
            setTitle(LocalizedStringProto.LocalizedString.newBuilder().apply {
                setId(pageName)
                clearLocaleValues()
                // The title holds a single value whose text is the page name, tagged with
                // AppConfig.languageId so an exact-language lookup finds it.
                addLocaleValues(LocalizedStringProto.LocaleValue.getDefaultInstance().toBuilder()
                    .setId(pageName)
                    .setValue(pageName)
                    .setLanguageId(AppConfig.languageId)
                    .build())
            }.build())
        }.build()
    }

    /**
     * Creates a Page proto for the Resource Page Two
     */
    fun getResourcePageTwo(): PageProto.Page {
        val pageName = AppGsonProvider.getAppContext().getString(R.string.page_two)
        return PageProto.Page.newBuilder().apply {
            setName(pageName)
            setId(pageName)
            setTitle(LocalizedStringProto.LocalizedString.newBuilder().apply {
                setId(pageName)
                clearLocaleValues()
                addLocaleValues(LocalizedStringProto.LocaleValue.getDefaultInstance().toBuilder()
                    .setId(pageName)
                    .setValue(pageName)
                    .setLanguageId(AppConfig.languageId)
                    .build())
            }.build())
        }.build()
    }

    /**
     * Creates a Page proto for the language page
     */
    fun getLanguagePage(): PageProto.Page {
        return PageProto.Page.newBuilder().apply {
            setName("page_language")
            setId("page_language")
            setTitle(LocalizedStringProto.LocalizedString.newBuilder().apply {
                setId("page_language")
                clearLocaleValues()
                // The value is the id string itself, tagged with AppConfig.languageId; no site message
                // or string resource names this page.
                addLocaleValues(LocalizedStringProto.LocaleValue.getDefaultInstance().toBuilder()
                    .setId("page_language")
                    .setValue("page_language")
                    .setLanguageId(AppConfig.languageId)
                    .build())
            }.build())
        }.build()
    }
}
