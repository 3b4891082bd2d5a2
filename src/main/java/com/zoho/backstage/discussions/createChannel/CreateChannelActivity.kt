/*
 * Creates a discussion channel, or edits one when the intent carries an edit channel id. A lazily
 * inflated binding is tied to a ChannelFormViewModel, which receives a member-list provider and a
 * closing callback. setupContent wires the toolbar. Pressing the done menu item checks the network
 * and the name, then starts an Rx chain. For an existing channel it saves the channel and its
 * members together. For a new channel it creates the channel and then hands the result on together
 * with the members. A non-cancelable progress dialog stays up for the length of either chain, and
 * the subscription is added to the view model's disposables.
 */
package com.zoho.backstage.discussions.createChannel

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.snackbar.Snackbar
import com.zoho.backstage.R
import unnamed.AddMemberBinding
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.model.discussions.Channel
import com.zoho.eventz.proto.community.ChannelProto
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker
import unnamed.AppUtils2
import unnamed.ChannelFormViewModel
import unnamed.ChannelRepository
import unnamed.CommonUtils
import unnamed.EventActivity2
import unnamed.KeyboardUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MessageUtils
import unnamed.createLocalizedString
import unnamed.bindViewModel
import unnamed.RealmHolder
import io.reactivex.rxkotlin.plusAssign
import unnamed.setMenuTitles
import unnamed.subscribeIoObserveMainCompletable
import unnamed.wrapCompletableError
import unnamed.wrapSingleError

class CreateChannelActivity : EventActivity2() {

    companion object

    /**
     * Built on first use, through contentView or the toolbar setup. It reads editChannelId, which
     * is itself lazy, so the declaration order does not matter.
     */
    private val binding: AddMemberBinding by lazy {
        AddMemberBinding.inflate(CommonUtils.getLayoutInflater(this)).apply {
            // Turns each chip into a member id by taking the last String span across its text;
            // children with no such span are dropped. For example, chips with spans "id1 " and
            // "id2" give "id1,id2". If there are no chips, the result is an empty string.
            val membersProvider = {
                val container = addMemberView.findViewById<FlexboxLayout>(R.id.edit_text_chip_container)
                container!!.children.mapNotNull { view ->
                    (view as? TextView)?.text?.let { it as? Spanned }?.run {
                        // The lookup covers the whole text, from 0 to length.
                        getSpans(0, length, String::class.java).lastOrNull()
                    }
                }.joinToString(separator = ",") { it.trim() }
            }
            // Closes this screen first, using the return transition on Lollipop and later. Only a
            // non-null channel then opens ChannelActivity.
            val callback: (Channel?) -> Unit = { channel: Channel? ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    finishAfterTransition()
                else finish()
                channel?.run {
                    ChannelActivity.start(this@CreateChannelActivity, this)
                }
            }
            // A null editChannelId is passed through as-is, which gives the view model no channel
            // to edit.
            bindViewModel(this, ChannelFormViewModel(this@CreateChannelActivity, editChannelId, membersProvider, callback))
        }
    }

    override val contentView: View by lazy {
        binding.run { root }
    }

    /**
     * Read once from the intent. It is null when the screen was opened without the extra.
     */
    private val editChannelId: String? by lazy {
        intent.getStringExtra("extra_edit_channel_id")
    }

    /**
     * The navigation click closes the screen the same way the save callback does, but without
     * opening a channel.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    finishAfterTransition()
                else finish()
            }
        })
    }

    /**
     * The soft keyboard is hidden before the activity finishes.
     */
    override fun finish() {
        KeyboardUtil.hideSoftInput(binding.root)
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        menu.setMenuTitles(null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                // The event name depends on whether an edit id was supplied.
                AnalyticsTracker.track(if (editChannelId != null) "CHANNEL EDIT" else "CHANNEL CREATE", "DONE", null)
                // With no connection nothing is sent, and a short Snackbar asks the user to check
                // the network.
                if (AppUtils2.isNetworkConnected()) {
                    binding.viewModel!!.run {
                        // The branch is chosen by the view model's channel, not by editChannelId
                        // directly.
                        if (channel != null) {
                            // A null or blank name sets an error on the field and sends no
                            // request.
                            if (nameText.get().isNullOrBlank())
                                nameError.set(MessageUtils.getMessage("msg.channel.enter.name"))
                            else {
                                // Edits are made on an unmanaged copy, because a managed Realm
                                // object can only be changed inside a write transaction.
                                val realmChannel = RealmHolder.realm.copyFromRealm(channel!!)
                                realmChannel.name = nameText.get()
                                realmChannel.description = descriptionText.get()
                                // Public channels go through syncChannel, while private ones go
                                // through updatePrivateChannel with the secondary label only.
                                val editChannel = if (realmChannel.isPublic) {
                                    ChannelRepository.syncChannel(context, primaryLabel, secondaryLabel, realmChannel)
                                } else {
                                    ChannelRepository.updatePrivateChannel(context, secondaryLabel, realmChannel)
                                }
                                val members = membersProvider()
                                // setCancelable(false) keeps the dialog up until the chain itself
                                // dismisses it.
                                val progressDialog = Dialog(context, R.style.ProgressDialog).apply {
                                    setCancelable(false)
                                    setContentView(CommonUtils.getLayoutInflater(context).inflate(R.layout.dialog_progress, null))
                                }
                                // mergeArray runs the channel update and both member calls at
                                // once. It completes when all three complete and fails on the
                                // first error. defer makes each callable run only at subscription
                                // time, on the io scheduler.
                                val observable = Completable.mergeArray(
                                    editChannel,
                                    Completable.defer(ChannelFormViewModel.AddMembersCallable(this, realmChannel, members)).subscribeOn(Schedulers.io()),
                                    Completable.defer(ChannelFormViewModel.UpdateMembersCallable(this, realmChannel, members)).subscribeOn(Schedulers.io())
                                ).subscribeIoObserveMainCompletable().doOnSubscribe(ChannelFormViewModel.DialogShowConsumer(progressDialog)).doFinally(ChannelFormViewModel.DialogDismissAction(progressDialog))
                                // The dialog appears on subscribe, and doFinally dismisses it on
                                // success, error or disposal.
                                disposables += observable.wrapCompletableError().subscribe(ChannelFormViewModel.EditSuccessAction(this), ChannelFormViewModel.EditErrorConsumer(this))
                            }
                        } else {
                            if (nameText.get().isNullOrBlank())
                                nameError.set(MessageUtils.getMessage("msg.channel.enter.name"))
                            else {
                                // The publicVisible flag picks between building a proto for a
                                // public channel and passing raw strings for a private one.
                                val createChannelSingle = if (publicVisible.get()) {
                                    // A null name or description becomes an empty string before it
                                    // is localized. The channel type is always CUSTOM.
                                    ChannelProto.Channel.newBuilder().setId("").setWmsChatId("").setCreatedBy("").setLastUpdatedBy("").setCreatedTime("").setLastUpdatedTime("").setType(ChannelProto.Channel.ChannelType.CUSTOM).setDescription(descriptionText.get().orEmpty().createLocalizedString()).setName(nameText.get().orEmpty().createLocalizedString()).build().let {
                                        ChannelRepository.createPublicChannel(context, primaryLabel, secondaryLabel, it)
                                    }
                                } else {
                                    // The description may still be null here; only the name has
                                    // been checked.
                                    ChannelRepository.createPrivateChannel(context, primaryLabel, secondaryLabel, nameText.get(), descriptionText.get())
                                }
                                val members = membersProvider()
                                val progressDialog = Dialog(context, R.style.ProgressDialog).apply {
                                    setCancelable(false)
                                    setContentView(CommonUtils.getLayoutInflater(context).inflate(R.layout.dialog_progress, null))
                                }
                                // ChannelEditFunction receives the creation result and the member
                                // list. Results are then delivered on the main thread, with the
                                // dialog shown on subscribe and dismissed in doFinally.
                                val single = createChannelSingle.flatMap(ChannelFormViewModel.ChannelEditFunction(this, members)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ChannelFormViewModel.ProgressShowConsumer(progressDialog)).doFinally(ChannelFormViewModel.ProgressDismissAction(progressDialog))
                                disposables += single.wrapSingleError().subscribe(ChannelFormViewModel.CreateSuccessConsumer(this), ChannelFormViewModel.CreateErrorConsumer(this))
                            }
                        }
                    }
                } else Snackbar.make(binding.root, R.string.msg_check_network, Snackbar.LENGTH_SHORT).show()
            }
            else -> return false
        }
        // Reached only for the done item, so the event counts as handled even when validation
        // fails. Any other item returns false above.
        return true
    }

}
