/*
 * Builds a session registration form at run time from a talk's registration details, checks what
 * the viewer enters, and submits the answers. onCreate calls init, which reads the intent extras
 * and parses any talk details passed in. populateRegistrationForm then loads the details on the io
 * scheduler, from the intent copy or the API, and handleForm inflates one TextInputLayout per LIST
 * or TEXT_BOX field in orderIndex order, tagging each with its Field. The submit item runs
 * validateForm, which walks those layouts and collects answers into fieldAnswerResponse. Only when
 * every field passes does confirmRegistration show a dialog, whose positive button calls
 * registerForSession; handleRegistrationResponse then sets the result and leaves the screen.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.activity.common.VmBaseActivity
import com.zoho.showtime.viewer_aar.activity.settings.PrivacyPolicyActivity
import com.zoho.showtime.viewer_aar.activity.settings.TermsOfServiceActivity
import com.zoho.showtime.viewer_aar.model.ErrorResponse
import com.zoho.showtime.viewer_aar.model.registration.Answer
import com.zoho.showtime.viewer_aar.model.registration.Field
import com.zoho.showtime.viewer_aar.model.registration.FieldAnswersJson
import com.zoho.showtime.viewer_aar.model.registration.FieldInterface
import com.zoho.showtime.viewer_aar.model.registration.FieldOption
import com.zoho.showtime.viewer_aar.model.registration.MultipleChoice
import com.zoho.showtime.viewer_aar.model.registration.TextBox
import com.zoho.showtime.viewer_aar.model.registration.Types.FormFieldType
import com.zoho.showtime.viewer_aar.model.registration.Types.FormListSelectionType
import com.zoho.showtime.viewer_aar.model.registration.Types.TextBoxType
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.common.Optional
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast
import com.zoho.showtime.viewer_aar.util.common.addSpanLink
import com.zoho.showtime.viewer_aar.util.common.clearErrorOnTextChanges
import com.zoho.showtime.viewer_aar.util.common.hideKeyboard
import com.zoho.showtime.viewer_aar.util.common.onTextChanged
import com.zoho.showtime.viewer_aar.util.common.removeSpecialCharacters
import com.zoho.showtime.viewer_aar.util.common.requestVmFocus
import com.zoho.showtime.viewer_aar.util.common.showKeyboard
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface
import com.zoho.showtime.viewer_aar.view.dialog.MultipleChoiceDialog
import com.zoho.showtime.viewer_aar.view.dialog.registration.MTimeZonePickerDialogClass
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SessionRegistrationActivity : VmBaseActivity() {

    private var sessionId: String? = null
    private var zaid: String? = null
    private var talkDetailsJson: String? = null
    /**
     * Set once an external tab or browser is opened, so that coming back to this screen finishes
     * it through onResume.
     */
    private var closeOnResume = false

    /**
     * Created on first use and shared by validation and submission: validateForm sets its
     * fieldAnswer to null before each pass so answers from an earlier failed attempt do not pile
     * up, addAnswerField appends to it, and registerForSession adds the session details and
     * serializes it.
     */
    private val fieldAnswerResponse: FieldAnswersJson by lazy {
        FieldAnswersJson()
    }

    private lateinit var registrationLayout: ViewGroup
    private lateinit var timeZoneTextView: TextView
    /**
     * Set only by setTimeZone and sent as the timezone of the registration; it stays null if no
     * preferred zone was ever given.
     */
    private var preferredTimeZone: String? = null
    /**
     * Sent as the registration source; registerForSession falls back to DEFAULT_EMBED_SOURCE when
     * the intent carried none.
     */
    private var embedSource: String? = null
    /**
     * When present, the email box is filled with it and locked, and the name box is prefilled from
     * the part before the first "@".
     */
    private var registeredEmailId: String? = null

    /**
     * Takes focus away from the form fields, for example on submit and when a choice dialog closes
     * without moving on, so that no list field keeps focus.
     */
    lateinit var dummyFocusView: View

    /**
     * Orders both fields and field options by ascending orderIndex, for example 3 and 1 give 2, so
     * the item with index 1 comes first. The !! makes sorting throw if either index is null.
     */
    private val fieldComparator = Comparator<FieldInterface> { fieldOne, fieldTwo -> fieldOne.orderIndex!! - fieldTwo.orderIndex!! }

    /**
     * The details the form is actually built from and updated after a successful registration; it
     * is either the same object parsed from the intent or the one fetched from the API.
     */
    private var registrationTalkDetailsResponse: RegistrationTalkDetailsResponse? = null
    private var talkDetailsResponse: RegistrationTalkDetailsResponse? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already in place while the base activity's onCreate
        // runs.
        applyThemeChanges = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.session_registration_layout)

        // init must come first: it binds registrationLayout, which the form is inflated into, and
        // sets zaid, sessionId and talkDetailsResponse, which populateRegistrationForm reads.
        init()
        populateRegistrationForm()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.submit_menu, menu)
        // The item shows as its word (its action view), whose touch is the item's selection.
        val submit = menu.findItem(R.id.action_submit)
        submit.actionView?.setOnClickListener { onOptionsItemSelected(submit) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Focus is first parked on dummyFocusView and the keyboard hidden, so no list field holds
        // focus while validation moves focus to a failing field.
        if (item?.itemId == R.id.action_submit) {
            hideKeyboard(dummyFocusView)
            dummyFocusView.requestFocus()
            validateForm()
        }
        // The base class still gets the event, and its result is returned for submit as well as
        // for other items such as home.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        initTopBar()
        // The !! calls make a missing view fail here at startup rather than later during form
        // building or validation.
        dummyFocusView = findViewById<View>(R.id.dummy_focus_view)!!
        registrationLayout = findViewById<ViewGroup>(R.id.form_layout)!!
        timeZoneTextView = findViewById<TextView>(R.id.timezone_text)!!

        zaid = intent.getStringExtra("zaid_intent")
        sessionId = intent.getStringExtra("session_event_key_intent")
        talkDetailsJson = intent.getStringExtra("talk_details_intent")
        embedSource = intent.getStringExtra("embed_source_intent")
        registeredEmailId = intent.getStringExtra("email_id_intent")
        // A null stored zone makes setTimeZone do nothing, leaving the time zone line without text
        // or click handler.
        setTimeZone(ViewMoteUtil.prefTimeZone)

        talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java)
        // The parsed details get the zaid from the intent, because they are saved later with
        // ViewMoteUtil.saveRegisteredTalk.
        talkDetailsResponse?.zaid = zaid
        VmLog.v(TAG, "zaid=$zaid, sessionId=$sessionId, talkDetailsJson :: $talkDetailsJson")
    }

    private fun initTopBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
        }
        setVmTitle(R.string.register_welcome)
    }

    private fun populateRegistrationForm() {
        // Runs on the io scheduler because the fallback is a network call; when talk details came
        // with the intent, no request is made.
        Observable.fromCallable {
            val response = talkDetailsResponse ?: APIUtility.INSTANCE.retrieveTalkRegistrationDetails(zaid, sessionId)
            VmLog.d(TAG, "retrieveTalkRegistrationDetails :: ${response?.fieldList}")
            // Wrapped in Optional because an RxJava 2 Observable cannot emit null, and the API
            // call may return no details.
            Optional.of(response)
        }.subscribeOn(Schedulers.io())
            .subscribe { response: Optional<RegistrationTalkDetailsResponse?> ->
                registrationTalkDetailsResponse = response.get()
                // This runs on the io thread; handleForm moves its own work to the main thread
                // before touching views.
                handleForm()
            }
    }

    private fun handleForm() {
        VmLog.i(TAG, "handleForm")
        // Nothing is built when no details were loaded, leaving the form empty.
        registrationTalkDetailsResponse?.also { response ->
            Observable.fromIterable(response.fieldList)
                .sorted(fieldComparator)
                .doOnNext { field ->
                    VmLog.i(TAG, "handleForm :: doOnNext $field")
                    // Fields of other types get no view, so validateForm never sees them and they
                    // send no answer. Because views are appended in emission order, the screen
                    // order follows orderIndex.
                    when (field.formFieldType) {
                        FormFieldType.LIST -> addListField(field)
                        FormFieldType.TEXT_BOX -> addTextField(field)
                        else -> {
                        }
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    private fun addTextField(field: Field) {
        VmLog.i(TAG, "addTextField $field")
        addTextInputLayoutView().apply {
            // The view id is the field's orderIndex, so two fields sharing an index also share an
            // id.
            id = field.orderIndex!!
            clearErrorOnTextChanges()
            assignTextLayoutPropForFieldId(field)
        }
    }

    private fun TextInputLayout.assignTextLayoutPropForFieldId(field: Field) {
        VmLog.i(TAG, "assignTextLayoutPropForFieldId $field")
        registrationTalkDetailsResponse?.also { response ->
            Observable.fromIterable(response.textBoxList).filter { it.field == field.id }.doOnNext { textBox ->
                VmLog.i(TAG, "doOnNext $field")
                val text = (editText as TextInputEditText)

                isCounterEnabled = false
                // The counter stays hidden, but its maximum is still taken from the text box's
                // maxLength.
                counterMaxLength = textBox.maxLength
                // The Field stored in the tag is how validateForm later finds which field a layout
                // belongs to.
                tag = field

                addHintWithMandatoryMark(field.label, field.isMandatory)
                isHintEnabled = true
                isHintAnimationEnabled = true

                when (textBox.contentRestrictionTypeEnum) {
                    TextBoxType.NUMBER -> {
                        text.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    TextBoxType.EMAIL -> {
                        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        text.initEmailId()
                    }
                    TextBoxType.TEXT -> {
                        // The name box is recognised by its label, compared without regard to
                        // case; it capitalises words and mirrors typed text into the action bar
                        // subtitle.
                        if (field.label.equals(TextBox.NAME_BOX_LABEL, true)) {
                            text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                            // The listener is attached before initUserName fills the box, so the
                            // prefilled name also reaches the subtitle.
                            text.onTextChanged { subTitle -> setVmSubTitle(subTitle) }
                            this.initUserName(text)
                        } else {
                            text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        }
                    }
                    else -> {
                        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    }
                }
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Prefills the name box: from a registered email it takes the part before the first "@" with
     * special characters removed, otherwise the name saved earlier. The counter limit of 40
     * applies only to this box.
     */
    fun TextInputLayout.initUserName(text: TextInputEditText) {
        this@initUserName.isCounterEnabled = false
        this@initUserName.counterMaxLength = 40
        when {
            registeredEmailId != null -> text.setText(registeredEmailId!!.split("@")[0].removeSpecialCharacters())
            else -> text.setText(ViewMoteUtil.vmUserName)
        }
    }

    /**
     * With a registered email the box shows it and cannot be edited; otherwise it is prefilled
     * with the saved email and stays editable.
     */
    fun TextInputEditText.initEmailId() {
        activity@ when {
            registeredEmailId != null -> {
                setTextNonEditable(registeredEmailId!!)
            }
            else -> {
                setText(ViewMoteUtil.userEmailId)
            }
        }
    }

    private fun EditText.setTextNonEditable(text: String) {
        setText(text)
        isEnabled = false
        // The disabled box is dimmed to 45% opacity; its text is still read and validated like any
        // other field.
        alpha = 0.45f
    }

    private fun addListField(field: Field) {
        VmLog.i(TAG, "addListField $field")
        addMultipleChoiceSelectionLayoutView().apply {
            id = field.orderIndex!!
            clearErrorOnTextChanges()
            assignListLayoutPropForFieldId(field)
        }
    }

    /**
     * Sets up a choice field from two lookups: this field's options sorted by orderIndex, and the
     * first multiple choice entry for the field. If no such entry exists, firstOrError fails the
     * zip and the setup block never runs, leaving the layout without hint, tag or dialog.
     */
    private fun TextInputLayout.assignListLayoutPropForFieldId(listField: Field) {
        VmLog.i(TAG, "assignListLayoutPropForFieldId $listField")
        registrationTalkDetailsResponse?.also { response ->
            val sortedFieldOptionList = Observable.fromIterable(response.fieldOptionList).filter { fieldOption ->
                fieldOption.fieldId == listField.id
            }.toSortedList(fieldComparator)

            val multipleChoiceItem = Observable.fromIterable(response.multipleChoiceList).filter { multipleChoice ->
                multipleChoice.field == listField.id
            }.firstOrError()

            // The zipped result is a deferred setup block, run on the main thread in doOnSuccess
            Single.zip(sortedFieldOptionList, multipleChoiceItem, BiFunction<List<FieldOption>, MultipleChoice, () -> Unit> { sortedFieldOptionList, multipleChoiceItem ->
                {
                    VmLog.d(TAG, "Inside BiFunction -> $sortedFieldOptionList, $multipleChoiceItem")

                    // Option texts are trimmed and kept in sorted order, so a dialog index maps
                    // straight to an entry in this list; blockingGet returns at once because the
                    // source is an in-memory list.
                    val optionArrayList = Observable.fromIterable(sortedFieldOptionList)
                        .map<String> { it.optionText?.trim() }
                        .toList()
                        .blockingGet()

                    val text = editText as TextInputEditText
                    // With TYPE_NULL the keyboard cannot type into the box; its text changes only
                    // through setMultipleChoiceText.
                    text.setRawInputType(InputType.TYPE_NULL)

                    addHintWithMandatoryMark(listField.label, listField.isMandatory)
                    isHintEnabled = true
                    isHintAnimationEnabled = false
                    tag = listField

                    // Both selections live in this closure and survive between openings, so the
                    // dialog reopens with the last choice; -1 means nothing chosen yet.
                    var selectedIndex = -1
                    val selectedIndexList = mutableSetOf<Int>()
                    val spannedTitle = getLabelWithMandatoryMark(listField.label, listField.isMandatory)

                    // The dialog opens on gaining focus, not on click, so focus must be taken away
                    // again after each dismissal for the next tap to reopen it.
                    text.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            hideKeyboard(text)
                            val multipleChoiceDialog = MultipleChoiceDialog(this@SessionRegistrationActivity, object : DismissInterface() {
                                override fun dialogDismissed(moveFocusNext: Boolean) {
                                    // With moveFocusNext set, focus goes to the nearest view
                                    // below; otherwise it is parked on dummyFocusView and the
                                    // box's focusability is reset so a new tap can focus it again.
                                    val nextFocusView = focusSearch(View.FOCUS_DOWN)
                                    when {
                                        moveFocusNext && nextFocusView != null -> nextFocusView.requestVmFocus()
                                        else -> {
                                            dummyFocusView.requestFocus()
                                            text.removeFocus()
                                        }
                                    }
                                }

                                override fun dialogDismissed(selectedItemIndex: Int) {
                                    val listSize = optionArrayList.size
                                    // Negative and out-of-range indexes are ignored. With three
                                    // options, index 2 is stored and passed on as a one-item list,
                                    // while index 3 changes nothing. Routing through the list
                                    // overload keeps one path for updating the text.
                                    if (selectedItemIndex < 0) return
                                    if (listSize > selectedItemIndex) {
                                        selectedIndex = selectedItemIndex
                                        dialogDismissed(mutableListOf(selectedItemIndex))
                                    }
                                }

                                override fun dialogDismissed(selectionIndexList: MutableCollection<Int>) {
                                    VmLog.e(TAG, "dialogDismissed :: selectedIndexList = $selectionIndexList")
                                    // The kept set is replaced, not merged, so it always matches
                                    // the dialog's last result.
                                    selectedIndexList.clear()
                                    selectedIndexList.addAll(selectionIndexList)

                                    // Indexes become option texts in the order the dialog gave
                                    // them; setMultipleChoiceText shows them and keeps the list in
                                    // the edit text's tag, where validateField reads the answers.
                                    Observable.fromIterable(selectionIndexList)
                                        .map { optionArrayList[it] }
                                        .toList()
                                        .doOnSuccess {
                                            VmLog.e(TAG, "dialogDismissed :: selectedList = $it")
                                            setMultipleChoiceText(it)
                                        }
                                        .subscribe()
                                }
                            })

                            // Single selection reopens with the last index and multiple selection
                            // with the last set; any other selection type opens no dialog.
                            when (multipleChoiceItem.selectionType) {
                                FormListSelectionType.SINGLE_SELECTION -> {
                                    multipleChoiceDialog.onNewDialogInvoke(spannedTitle, optionArrayList,
                                        multipleChoiceItem.selectionType, selectedIndex)
                                }
                                FormListSelectionType.MULTIPLE_SELECTION -> {
                                    multipleChoiceDialog.onNewDialogInvoke(spannedTitle, optionArrayList,
                                        multipleChoiceItem.selectionType, selectedIndexList)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }).doOnSuccess { it() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    private fun validateForm() {
        // Each child index of the form is mapped to its TextInputLayout. Throwing from onNext ends
        // the stream through the error handler, so validation stops at the first failing field,
        // only that field shows an error, and doOnComplete, and with it confirmRegistration, never
        // runs.
        Observable.fromIterable((0 until registrationLayout.childCount)
            .toList())
            .map { childIndex -> registrationLayout.getChildAt(childIndex) as? TextInputLayout }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fieldAnswerResponse.fieldAnswer = null }
            .doOnComplete {
                VmLog.i(TAG, "doOnComplete")
                confirmRegistration()
            }
            .subscribe({ registrationFieldLayout ->
                registrationFieldLayout?.apply {
                    // The tag holds the Field set while the layout was built; validateField both
                    // checks the entry and records its answer.
                    val field = tag as Field
                    if (validateField(field, this).not()) {
                        throw Throwable("\"${field.label}\" - field validation failed..!")
                    }
                }
            }, { VmLog.e(TAG, it.message) })
    }

    private fun validateField(field: Field, textInputLayout: TextInputLayout?): Boolean {
        // Checks a layout's trimmed text and, when it is acceptable, records the answer. A
        // mandatory empty field shows an error and fails; a non-empty one must also pass the name
        // or email checks and then adds its answers; an optional empty field passes without an
        // answer.
        if (textInputLayout == null) return true
        return textInputLayout.editText?.text.toString().trim().also {
            VmLog.d(TAG, "validateField :: $it \n $field")
        }.run {
            when {
                field.isMandatory && isEmpty() -> {
                    when (field.formFieldType) {
                        // The message string is parsed as HTML and turned back into plain text, so
                        // any markup in the resource is removed from the shown error.
                        FormFieldType.LIST -> setListTypeError(textInputLayout, getHtmlFormattedString(getString(R.string.registration_field_mandatory_error)).toString())
                        FormFieldType.TEXT_BOX -> setTextBoxError(textInputLayout, getHtmlFormattedString(getString(R.string.registration_field_mandatory_error)).toString())
                        FormFieldType.UNKNOWN -> throw NotImplementedError()
                        else -> {
                        }
                    }
                    false
                }
                isNotEmpty() -> {
                    // The extra name or email check runs before any answer is added, so a failed
                    // field contributes nothing.
                    if (passedOtherValidations(field, textInputLayout).not()) return@run false
                    when (field.formFieldType) {
                        FormFieldType.LIST -> {
                            // A list field adds one answer per selected option text, taken from
                            // the list setMultipleChoiceText kept in the tag; a text box adds its
                            // trimmed text.
                            Observable.fromIterable(textInputLayout.editText?.tag as? List<String>)
                                .doOnNext { addAnswerField(field.id, it) }
                                .subscribe()
                        }
                        FormFieldType.TEXT_BOX -> {
                            addAnswerField(field.id, this)
                        }
                        FormFieldType.UNKNOWN -> throw NotImplementedError()
                        else -> {
                        }
                    }
                    true
                }
                else -> true
            }
        }
    }

    private fun addAnswerField(fieldId: String?, fieldValue: String?) {
        registrationTalkDetailsResponse?.also { response ->
            if (fieldValue != null) {
                val answer = Answer().apply {
                    formId = response.registrationSettings?.formId
                    this.fieldId = fieldId
                    this.answer = fieldValue
                }
                VmLog.i(TAG, "$fieldId \n $answer\n\n")
                fieldAnswerResponse.fieldAnswerInstance()?.answersInstance()?.add(answer)
            }
        }
    }

    /**
     * The label is lowercased with Locale.ENGLISH, so the match does not depend on the device
     * language; labels matching neither constant need no extra check.
     */
    private fun passedOtherValidations(field: Field, textInputLayout: TextInputLayout) = when (field.label?.lowercase(Locale.ENGLISH)) {
        TextBox.NAME_BOX_LABEL -> validateName(textInputLayout)
        TextBox.EMAIL_BOX_LABEL -> validateEmail(textInputLayout)
        else -> true
    }

    private fun registerForSession() {
        // The session id, time zone, audience id and source are set only when fieldAnswer exists;
        // the JSON is built from whatever fieldAnswerResponse holds.
        fieldAnswerResponse.fieldAnswer?.apply {
            sessionId = registrationTalkDetailsResponse?.session?.sessionId
            timezone = preferredTimeZone
            audienceId = registrationTalkDetailsResponse?.audienceId
            source = embedSource ?: DEFAULT_EMBED_SOURCE
        }

        val fieldAnswersJson = APIUtility.getFullJsonFormat(fieldAnswerResponse)
        VmLog.i(TAG, "registerForSession :: $fieldAnswersJson")

        Observable.fromCallable {
            when {
                // With no network the callable throws, so the request is never sent and the error
                // path shows the generic error toast.
                ViewMoteUtil.isNetworkConnected.not() -> throw Throwable(getString(R.string.no_connection_no_punc))
                else -> return@fromCallable APIUtility.INSTANCE.registerSession(fieldAnswersJson)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(R.string.add_email_progress) }
            .doOnNext { dismissProgress() }.doOnError { dismissProgress() }
            .subscribe({ registerResponse ->
                VmLog.i(TAG, "RegisterResponse :: $registerResponse")
                handleRegistrationResponse(registerResponse)
            }, {
                VmLog.e(TAG, it.message)
                VmToast.makeActionBarText(this@SessionRegistrationActivity, R.string.pex_error, Toast.LENGTH_SHORT).show()
            })
    }

    private fun handleRegistrationResponse(registerResponse: RegisterResponse?) {
        // A null response shows a toast and keeps the screen open. A 200 stores the new member's
        // id as audienceId, saves the talk as registered and sets RESULT_OK; a 500 goes to
        // handleErrorResponse. Any other code sets no result, and every non-null response ends
        // with onDoneBackPress.
        when {
            registerResponse == null -> {
                VmToast.makeActionBarText(this@SessionRegistrationActivity, R.string.pex_error, Toast.LENGTH_SHORT).show()
                return
            }
            registerResponse.responseCode == 200 -> {
                registrationTalkDetailsResponse?.audienceId = registerResponse.sessionMember?.sessionMemberId
                registrationTalkDetailsResponse?.zaid = zaid
                registrationTalkDetailsResponse?.sessionMembers = listOf(registerResponse.sessionMember)
                ViewMoteUtil.saveRegisteredTalk(registrationTalkDetailsResponse, true)
                setResult(RESULT_OK)
            }
            registerResponse.responseCode == 500 -> handleErrorResponse(registerResponse as ErrorResponse)
        }
        onDoneBackPress()
    }

    /**
     * Turns a failed registration into a result. The message defaults to the generic error and is
     * replaced by the server's message when one is given. The listed codes remove the stored
     * registered talk and return the code with REGISTRATION_DAMNED; any other code, or no error
     * code at all, returns the message with REGISTRATION_FAILED.
     */
    private fun handleErrorResponse(errorResponse: ErrorResponse?) = runOnUiThread {
        dismissProgress()
        var errorMsg: String? = getString(R.string.pex_error)
        errorResponse?.error?.apply {
            errorMsg = message ?: errorMsg
            if (code != null) {
                when (code) {
                    // Damned Cases
                    "ST_103", "ST_105", "ST_165", "ST_166", "ST_168", "ST_169", "ST_401", "ST_79" -> {
                        ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId, false)
                        setResultIntent(code!!, REGISTRATION_DAMNED)
                    }

                    // For the rest, show it as an Error
                    else -> {
                        setResultIntent(errorMsg!!, REGISTRATION_FAILED)
                    }
                }
                // Returning here stops the final setResultIntent, so each path sets exactly one
                // result.
                return@runOnUiThread
            }
        }

        setResultIntent(errorMsg!!, REGISTRATION_FAILED)
    }

    private fun showChromeTab(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
        closeOnResume = true
    }

    private fun showBrowserTab(url: String?) {
        url?.also {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                startActivity(it)
            }
        }
        // The flag is set even when url is null and nothing was opened.
        closeOnResume = true
    }

    override fun onResume() {
        super.onResume()
        // Finishes the screen when the viewer comes back from a tab opened by showChromeTab or
        // showBrowserTab.
        if (closeOnResume) onDoneBackPress()
    }

    override fun onHomePressed() {
        onBackPressed()
    }

    private fun validateName(textInputLayoutUserName: TextInputLayout): Boolean {
        // An invalid name gets the invalid message and a name matching the not-start pattern gets
        // the empty message. A valid name that differs from the stored one is saved, the user
        // details are marked changed and the analytics events are sent; an unchanged name only
        // passes.
        val userNameEntered = textInputLayoutUserName.editText?.text.toString().trim()
        VmLog.i(TAG, "userNameEntered ::$userNameEntered")
        return when {
            ViewMoteUtil.validateUserName(userNameEntered).not() -> {
                setTextBoxError(textInputLayoutUserName, R.string.join_by_user_name_invalid)
                false
            }
            ViewMoteUtil.validateUserNameNotStartPattern(userNameEntered) -> {
                setTextBoxError(textInputLayoutUserName, R.string.join_by_user_name_empty)
                false
            }
            else -> {
                if (ViewMoteUtil.vmUserNameWithPresenter != userNameEntered) {
                    ViewMoteUtil.saveVmUserName(userNameEntered)
                    ViewMoteUtil.annonUserDetailsChanged(true)
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN)
                    JAnalyticsUtility.INSTANCE.registerUserName()
                }
                true
            }
        }
    }

    private fun validateEmail(textInputLayoutEmail: TextInputLayout): Boolean {
        // A valid email that differs from the stored one is saved and reported the same way as a
        // changed name; an invalid one gets an error and fails.
        val emailEntered = textInputLayoutEmail.editText?.text.toString().trim()
        return when {
            !ViewMoteUtil.validateEmail(emailEntered) -> {
                setTextBoxError(textInputLayoutEmail, R.string.join_by_user_email_invalid)
                false
            }
            else -> {
                if (ViewMoteUtil.userEmailWithPresenter != emailEntered) {
                    ViewMoteUtil.saveUserEmailId(emailEntered)
                    ViewMoteUtil.annonUserDetailsChanged(true)
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN)
                    JAnalyticsUtility.INSTANCE.registerUserEmail()
                }
                true
            }
        }
    }

    private fun getHtmlFormattedString(fullTitle: String?): Spanned = when {
        // Android N and above take an explicit legacy mode; older versions only have the
        // one-argument form.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(fullTitle, Html.FROM_HTML_MODE_LEGACY)
        else -> Html.fromHtml(fullTitle)
    }

    fun TextInputEditText.removeFocus() {
        // Turning focusability off drops the current focus, and turning it back on lets the box be
        // focused again, so the next tap reaches the focus listener and reopens the dialog.
        isFocusableInTouchMode = false
        isFocusable = false
        isFocusableInTouchMode = true
        isFocusable = true
    }

    private fun setTextBoxError(textInputLayout: TextInputLayout, messageId: Int) {
        val errorMsg = getString(messageId)
        setTextBoxError(textInputLayout, errorMsg)
    }

    private fun setTextBoxError(textInputLayout: TextInputLayout, errorMsg: String) {
        // Text boxes get focus and the keyboard so the viewer can fix the entry at once.
        textInputLayout.requestFocus()
        textInputLayout.error = errorMsg
        textInputLayout.showKeyboard()
    }

    private fun setListTypeError(textInputLayout: TextInputLayout, errorMsg: String) {
        textInputLayout.requestFocus()
        textInputLayout.error = errorMsg
        // List fields take no typed input, so the keyboard is hidden instead of shown.
        textInputLayout.hideKeyboard()
    }

    fun setTimeZone(timeZone: String?) {
        // A null zone is ignored: nothing shown, saved or made clickable. Each call replaces the
        // click listener with one that opens the picker using GMT offsets and the double layout.
        timeZone?.also {
            preferredTimeZone = timeZone
            timeZoneTextView.text = getString(R.string.registration_timezone, timeZone)
            // The zone is saved in a GlobalScope coroutine, so saving happens off the main thread
            // and is not tied to this activity's lifetime.
            GlobalScope.launch {
                ViewMoteUtil.savePrefTimeZone(timeZone)
            }

            // The zone shows as a link; a tap anywhere on the line opens the picker. Choosing a
            // zone calls setTimeZone again, which updates the text and re-adds this link.
            timeZoneTextView.addSpanLink(timeZone) { _, _ -> }
            timeZoneTextView.setOnClickListener {
                val textClickedDialog = MTimeZonePickerDialogClass(
                    this@SessionRegistrationActivity, object : DismissInterface() {
                        override fun dialogDismissed(selectedTimeZone: String) {
                            setTimeZone(selectedTimeZone)
                        }
                    })
                textClickedDialog.onNewDialogInvoke(MTimeZonePickerDialogClass.OffsetBase.GMT, MTimeZonePickerDialogClass.LayoutStyle.DOUBLE)
            }
        }
    }

    /**
     * Gives the label with the mandatory mark from the string resource when required, parsed as
     * HTML; it is used as the choice dialog's title.
     */
    fun getLabelWithMandatoryMark(fieldLabel: String?, isMandatory: Boolean): Spanned = getHtmlFormattedString(
        if (isMandatory) getString(R.string.mandatory_hint, fieldLabel) else fieldLabel).also {
        VmLog.e(TAG, "TextView LabelMandatoryMark = $it")
    }

    fun TextInputLayout.addHintWithMandatoryMark(fieldLabel: String?, isMandatory: Boolean) {
        // Mandatory fields get the marked label parsed as HTML; optional ones get the plain label.
        hint = if (isMandatory) getHtmlFormattedString(getString(R.string.mandatory_hint, fieldLabel))
        else fieldLabel
        VmLog.e(TAG, "TextInputLayout HintMandatoryMark = $hint")
    }

    fun TextInputLayout.setMultipleChoiceText(selectedList: List<String>) {
        // List.toString gives "[a, b]" and the regex strips the outer brackets, leaving "a, b"; an
        // empty list leaves an empty box, which a mandatory check then rejects.
        val text = selectedList.toString().replace("\\[(.*)]".toRegex(), "$1")
        editText?.setText(text)
        editText?.tag = selectedList
    }

    fun setVmTitle(title: Int) {
        supportActionBar?.title = ViewMoteUtil.getActionBarTitleWithCustomFont(this, title)
    }

    fun setVmSubTitle(subTitle: String) {
        supportActionBar?.subtitle = ViewMoteUtil.getActionBarSubTitleWithCustomFont(this, subTitle)
    }

    /**
     * Each call appends a new item to registrationLayout, so fields appear in the order they are
     * added.
     */
    private fun addTextInputLayoutView(): TextInputLayout = LayoutInflater.from(this)
        .inflate(R.layout.session_registration_item_layout, null)
        .let { inflatedLayout ->
            inflatedLayout as TextInputLayout
            registrationLayout.addView(inflatedLayout)
            return@let inflatedLayout
        }

    private fun addMultipleChoiceSelectionLayoutView(): TextInputLayout = LayoutInflater.from(this)
        .inflate(R.layout.session_registration_multiple_choice_item_layout, null)
        .let { inflatedLayout ->
            inflatedLayout as TextInputLayout
            registrationLayout.addView(inflatedLayout)
            return@let inflatedLayout
        }

    /**
     * Offline, only a toast is shown and nothing is sent. Online, the confirmation dialog is shown
     * first, because the message view exists only after show(); the terms of service and privacy
     * policy phrases in it are then turned into links that open their screens.
     */
    private fun confirmRegistration() {
        when {
            ViewMoteUtil.isNetworkConnected -> {
                (ViewMoteUtil.getVmAlertDialogBuilder(this@SessionRegistrationActivity, R.style.AlertDialogTheme)
                    .apply {
                        setTitle(R.string.registration_confirmation_alert_title)
                        setMessage(R.string.registration_confirmation_alert_message)
                        setPositiveButton(R.string.registration_confirmation_yes, registrationDialogClickListener)
                        setNegativeButton(R.string.registration_confirmation_no, registrationDialogClickListener)
                    }.show()
                    .findViewById<View>(android.R.id.message) as TextView).apply {
                        getString(R.string.registration_confirmation_alert_message_terms_of_service).also { termsOfService ->
                            addSpanLink(termsOfService) { _: View, _: String ->
                                Intent(this@SessionRegistrationActivity, TermsOfServiceActivity::class.java).let { intent -> ThemeUtils.startActivity(this@SessionRegistrationActivity, intent) }
                            }
                        }
                        getString(R.string.registration_confirmation_alert_message_privacy_policy).also { privacyPolicy ->
                            addSpanLink(privacyPolicy) { _: View, _: String ->
                                Intent(this@SessionRegistrationActivity, PrivacyPolicyActivity::class.java).let { intent -> ThemeUtils.startActivity(this@SessionRegistrationActivity, intent) }
                            }
                        }
                    }
            }
            else -> VmToast.makeText(applicationContext, R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    private val registrationDialogClickListener = DialogInterface.OnClickListener { _: DialogInterface, which: Int ->
        when (which) {
            // Only the positive button sends the registration; the negative button just closes the
            // dialog.
            DialogInterface.BUTTON_POSITIVE -> registerForSession()
        }
    }

    companion object {
        private val TAG = SessionRegistrationActivity::class.java.simpleName
        val DEFAULT_EMBED_SOURCE = "Viewer Android App"
        /**
         * Result codes set by handleErrorResponse, kept apart from RESULT_OK so the caller can
         * tell a failed registration from one that was dropped.
         */
        val REGISTRATION_FAILED = -5
        val REGISTRATION_DAMNED = -6
    }
}
