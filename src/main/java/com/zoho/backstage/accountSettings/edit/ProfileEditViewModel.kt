package com.zoho.backstage.accountSettings.edit

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.realm.Realm
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.AnalyticsTracker
import unnamed.ProfileEditor
import unnamed.ErrorReportingConsumer
import unnamed.MessageUtils
import unnamed.RealmManager
import unnamed.addSubscription
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.getAccessToken
import unnamed.getColorByName
import unnamed.getWorkRequestService
import unnamed.htmlCached
import unnamed.jsonObjectOrNull
import unnamed.readBodyString
import unnamed.reportError
import unnamed.requestBody
import unnamed.showToast
import unnamed.showToastText
import unnamed.wrapFlowableError
import java.util.concurrent.Callable

/**
 * The edit-profile form (profile_edit): one field per editable profile value, filled from the
 * signed-in user's stored profile ([userProfile]) and saved with PUT userProfiles/{id}
 * (body {"userProfile":{…}}). [menuEnabledCallback] is told whether the form differs from the
 * stored profile, so the activity shows its save/reset menu only then.
 */
class ProfileEditViewModel(
    val activityContext: Activity,
    private val menuEnabledCallback: (Boolean) -> Unit
) : ProfileEditor(activityContext) {

    val userProfile = ObservableField<UserProfile?>()

    // The profile's fields are the form's inputs (see ProfileEditor for which is which).
    val name get() = firstText
    val lastName get() = secondText
    val description get() = thirdText
    val designation get() = fourthText
    val company get() = fifthText
    val telephone get() = sixthText
    val alternateTelephone get() = seventhText
    val address get() = eighthText
    val skills get() = chipText
    val facebook get() = facebookUrl
    val twitter get() = twitterUrl
    val linkedin get() = linkedInUrl
    val showTime get() = showtimeUrl

    val nameError get() = firstError

    /** Drawn over the header avatar (activity_profile_edit's binding); none by default. */
    val drawable = ObservableField<Drawable?>()

    /** The header's collapsing-toolbar background colour (read under this name by the binding). */
    val toolbarBgHeight: Int = getColorByName("primaryColor")

    private val editableFields = listOf(name, lastName, telephone, alternateTelephone, designation, company,
        address, description, skills, facebook, twitter, linkedin, showTime)

    private val changeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A new first name clears its error.
            if (sender === name) nameError.set(null)
            menuEnabledCallback(hasChanges())
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        editableFields.forEach { it.addOnPropertyChangedCallback(changeCallback) }
        // The stored user's profile; every change to it (a saved edit, a new photo) is shown again.
        disposables.addSubscription(RealmManager.realm.where(User::class.java)
            .equalTo("id", UserDetails.instance?.user?.id.orEmpty())
            .findAll()
            .asFlowable()
            .filter { it.isNotEmpty() }
            .map { it.first()!!.userProfile?.let { profile -> RealmManager.realm.copyFromRealm(profile) } ?: UserProfile() }
            .wrapFlowableError()
            .subscribe({ profile ->
                val first = userProfile.get() == null
                userProfile.set(profile)
                if (first) fillFrom(profile)
                menuEnabledCallback(hasChanges())
            }, ErrorReportingConsumer.instance))
    }

    override fun disposeAll() {
        editableFields.forEach { it.removeOnPropertyChangedCallback(changeCallback) }
        super.disposeAll()
    }

    private fun fillFrom(profile: UserProfile) {
        name.set(profile.name)
        lastName.set(profile.lastName)
        telephone.set(profile.telephone)
        alternateTelephone.set(profile.alternateTelephone)
        designation.set(profile.designation)
        company.set(profile.company)
        address.set(profile.address)
        description.set(profile.description?.htmlCached)
        skills.set(profile.skills ?: "")
        facebook.set(profile.facebook)
        twitter.set(profile.twitter)
        linkedin.set(profile.linkedin)
        showTime.set(profile.showTime)
    }

    /** True when a field no longer holds the stored value (null and "" count as the same). */
    fun hasChanges(): Boolean {
        val profile = userProfile.get() ?: return false
        fun differs(field: ObservableField<String?>, stored: String?) = field.get().orEmpty() != stored.orEmpty()
        return differs(name, profile.name) || differs(lastName, profile.lastName) ||
            differs(telephone, profile.telephone) || differs(alternateTelephone, profile.alternateTelephone) ||
            differs(designation, profile.designation) || differs(company, profile.company) ||
            differs(address, profile.address) || skills.get().orEmpty() != profile.skills.orEmpty() ||
            differs(facebook, profile.facebook) || differs(twitter, profile.twitter) ||
            differs(linkedin, profile.linkedin) || differs(showTime, profile.showTime) ||
            description.get()?.toString().orEmpty() != profile.description?.htmlCached?.toString().orEmpty()
    }

    fun onSaveSuccess() {
        AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE EDIT", "SAVE SUCCESS", null)
        showToastText(MessageUtils.getMessage("msg.member.profile.successfully.saved"))
        activityContext.finish()
    }

    fun onSaveError(error: Throwable) {
        val cause = error.firstNonBreadcrumbCause() ?: return
        AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE EDIT", "SAVE ERROR", null)
        // A field error the server gives for the first name is shown on that field.
        val errors = (cause as? HttpException)?.readBodyString()?.jsonObjectOrNull?.optJSONObject("errors")
        val nameMessage = errors?.optJSONArray("name")?.optString(0, null)
        if (nameMessage != null) {
            nameError.set(nameMessage)
            return
        }
        showToast(R.string.err_msg_something_went_wrong)
        reportError(error.findBreadcrumbCause() ?: cause, cause)
    }

    /** The PUT body {"userProfile":{…}} from the form; the id is the stored profile's. */
    class UpdateCallable(private val viewModel: ProfileEditViewModel, private val profile: UserProfile) : Callable<RequestBody> {
        override fun call(): RequestBody {
            val fields = JSONObject()
                .put("id", profile.id)
                .put("name", viewModel.name.get().orEmpty().trim())
                .put("lastName", viewModel.lastName.get().orEmpty().trim())
                .put("telephone", viewModel.telephone.get().orEmpty().trim())
                .put("alternateTelephone", viewModel.alternateTelephone.get().orEmpty().trim())
                .put("designation", viewModel.designation.get().orEmpty().trim())
                .put("company", viewModel.company.get().orEmpty().trim())
                .put("address", viewModel.address.get().orEmpty().trim())
                .put("description", viewModel.description.get()?.let { text ->
                    if (text is android.text.Spanned) Html.toHtml(text) else text.toString()
                }.orEmpty())
                .put("skills", viewModel.skills.get().orEmpty().trim())
                .put("facebook", viewModel.facebook.get().orEmpty())
                .put("twitter", viewModel.twitter.get().orEmpty())
                .put("linkedin", viewModel.linkedin.get().orEmpty())
                .put("showTime", viewModel.showTime.get().orEmpty())
            return JSONObject().put("userProfile", fields).requestBody
        }
    }

    /** Sends the body with the site session; the server answers with the saved profile. */
    class SaveFunction(private val viewModel: ProfileEditViewModel, private val profile: UserProfile) : Function<RequestBody, Single<UserProfile>> {
        override fun apply(body: RequestBody): Single<UserProfile> =
            getAccessToken(viewModel.activityContext, false).flatMap { token ->
                getWorkRequestService().updateUserProfile(viewModel.secondaryLabel, profile.id, viewModel.primaryLabel, body, token)
            }
    }

    /** Stores the saved profile, so every screen that reads the user sees the change. */
    object UserUpdateFunction : Function<UserProfile, Completable> {
        override fun apply(profile: UserProfile): Completable = Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.insertOrUpdate(profile) }
            }
        }
    }
}
