/*
 * Binds the announcement-comment screen to an AnnouncementCommentsViewModel. Its observable fields
 * drive the comment edit text, send image, progress bar, label and results list, edits flow back
 * through a two-way listener, and tapping the send image posts the comment. Changes are tracked in
 * the dirtyFlags bitmask: bits 1 to 64 stand for observer slots 0 to 6 (slot 5 is the view model
 * itself), and 128 means rebind everything. setVariable and onFieldChange only set bits, while
 * executeBindings snapshots and clears them, re-reads the matching fields and updates only the
 * affected views. dispatchClick checks the text, builds a JSON body, logs in and posts through Rx
 * chains held by the view model.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.text.StringsKt;
import okhttp3.RequestBody;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;
import kotlin.TuplesKt;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class AnnouncementCommentBinding extends SearchBinding implements ViewClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings resolves views only by their binding tags or
     * by the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: pushes the edited comment back into the view model.
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // This runs on every text change of the edit text. If the view model or its
            // commentText field is null, the edit is dropped rather than stored.
            String text = TextViewBindingAdapter.getTextString(AnnouncementCommentBinding.this.searchEditText);
            AnnouncementCommentsViewModel viewModel = AnnouncementCommentBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> commentText = viewModel.getCommentText();
                if (commentText != null) {
                    commentText.set(text);
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, only until the constructor's invalidateAll replaces it
     * with 128.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    /**
     * Click id 1 is routed back to dispatchClick. It is the only click handler, and it is attached
     * to the send image during the first pass.
     */
    private final View.OnClickListener clickCallback;

    static {
        // The card view is found by id and placed at index 7 of the mapped array, the last of the
        // 8 slots requested in the public constructor.
        sViewsWithIds.put(R.id.cardView, 7);
    }

    private AnnouncementCommentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Mapped indices are 0 root layout, 1 toolbar, 2 message text, 3 results list, 4 comment
        // edit text, 5 send image, 6 progress bar and 7 card. The 7 passed to super reserves
        // observer slots 0 to 6.
        super(dataBindingComponent, view, 7, (ZEditText) objArr[4], (CardView) objArr[7], (RecyclerView) objArr[3],
                (ImageView) objArr[5], (ProgressBar) objArr[6], (ZTextView) objArr[2], (Toolbar) objArr[1]);
        // Clears the binding tags that mapBindings used to locate these views; the card, looked up
        // by id, is left as is.
        this.searchEditText.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.resultsRecyclerView.setTag(null);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.clickCallback = new ViewClickListener(this, 1);
        // Sets bit 128, so the first executeBindings runs the one-time setup as well as every
        // field branch.
        invalidateAll();
    }

    public AnnouncementCommentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 128 alone is enough because
            // every mask tested in executeBindings includes 128, for example 161 = 128 | 32 | 1.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 11 is accepted. Any other id returns false and changes nothing.
        boolean z = true;
        if (11 != i) {
            z = false;
        } else {
            AnnouncementCommentsViewModel viewModel = (AnnouncementCommentsViewModel) obj;
            // Slot 5 observes the view model itself, so its own property changes set bit 32
            // through onChangeViewModel.
            updateRegistration(5, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 32 is part of every field mask except the one-time 128 block. A new view
                // model therefore refreshes all views and re-registers all fields, but does not
                // repeat the setup.
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelCommentsLabel((ObservableField) obj, i2);
            case 1:
                return onChangeViewModelCommentText((ObservableField) obj, i2);
            case 2:
                return onChangeViewModelSendButtonAlpha((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelTextColor((ObservableField) obj, i2);
            case 4:
                return onChangeViewModelSendButtonDisabled((ObservableField) obj, i2);
            case 5:
                return onChangeViewModel((AnnouncementCommentsViewModel) obj, i2);
            case 6:
                return onChangeViewModelSendButtonEnabled((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, which stands for the whole observable changing, marks the bit; any other id
     * returns false. The other onChange helpers follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelCommentsLabel(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCommentText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSendButtonAlpha(ObservableField<Float> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTextColor(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSendButtonDisabled(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModel(AnnouncementCommentsViewModel announcementCommentsViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSendButtonEnabled(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnnouncementCommentsViewModel announcementCommentsViewModel = this.mViewModel;
        String commentText;
        int labelTextColor;
        AnnouncementCommentAdapter adapter;
        String placeholderText;
        Integer num;
        boolean sendButtonDisabled;
        boolean sendButtonEnabled;
        String commentsLabel;
        float f;
        // 255 covers all eight bits. With none set, every value falls back to its default and all
        // the view updates below are skipped.
        if ((255 & j) != 0) {
            if ((j & 161) != 0) {
                ObservableField<String> commentsLabelField;
                if (announcementCommentsViewModel != null) {
                    commentsLabelField = announcementCommentsViewModel.getCommentsLabel();
                } else {
                    commentsLabelField = null;
                }
                // Re-points slot 0 at whichever field the view model returns now, so a replaced
                // field object is still observed.
                updateRegistration(0, commentsLabelField);
                if (commentsLabelField != null) {
                    commentsLabel = commentsLabelField.get();
                } else {
                    commentsLabel = null;
                }
            } else {
                commentsLabel = null;
            }
            if ((j & 162) != 0) {
                ObservableField<String> commentTextField;
                if (announcementCommentsViewModel != null) {
                    commentTextField = announcementCommentsViewModel.getCommentText();
                } else {
                    commentTextField = null;
                }
                updateRegistration(1, commentTextField);
                if (commentTextField != null) {
                    commentText = commentTextField.get();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            // These are plain getters, not observables, so they are re-read only when bit 32 or
            // 128 is set. With no view model they default to null, 0 and null.
            if ((j & 160) != 0 && announcementCommentsViewModel != null) {
                adapter = (AnnouncementCommentAdapter) announcementCommentsViewModel.getAdapter();
                placeholderText = announcementCommentsViewModel.getPlaceholderText();
                labelTextColor = announcementCommentsViewModel.getMaxCommentLength();
            } else {
                placeholderText = null;
                labelTextColor = 0;
                adapter = null;
            }
            if ((j & 164) != 0) {
                ObservableField<Float> sendButtonAlpha;
                if (announcementCommentsViewModel != null) {
                    sendButtonAlpha = announcementCommentsViewModel.getSendButtonAlpha();
                } else {
                    sendButtonAlpha = null;
                }
                updateRegistration(2, sendButtonAlpha);
                // safeUnbox turns a missing field or a null value into 0.0f, which is later
                // applied as the send image's alpha.
                f = ViewDataBinding.safeUnbox(sendButtonAlpha != null ? sendButtonAlpha.get() : null);
            } else {
                f = 0.0f;
            }
            if ((j & 168) != 0) {
                ObservableField<Integer> textColor;
                if (announcementCommentsViewModel != null) {
                    textColor = announcementCommentsViewModel.getTextColor();
                } else {
                    textColor = null;
                }
                updateRegistration(3, textColor);
                if (textColor != null) {
                    num = textColor.get();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 176) != 0) {
                ObservableField<Boolean> sendButtonDisabledField;
                if (announcementCommentsViewModel != null) {
                    sendButtonDisabledField = announcementCommentsViewModel.getSendButtonDisabled();
                } else {
                    sendButtonDisabledField = null;
                }
                updateRegistration(4, sendButtonDisabledField);
                // A missing field or a null Boolean unboxes to false.
                sendButtonDisabled = ViewDataBinding.safeUnbox(sendButtonDisabledField != null ? sendButtonDisabledField.get() : null);
            } else {
                sendButtonDisabled = false;
            }
            if ((j & 224) != 0) {
                ObservableField<Boolean> sendButtonEnabledField;
                if (announcementCommentsViewModel != null) {
                    sendButtonEnabledField = announcementCommentsViewModel.getSendButtonEnabled();
                } else {
                    sendButtonEnabledField = null;
                }
                updateRegistration(6, sendButtonEnabledField);
                sendButtonEnabled = ViewDataBinding.safeUnbox(sendButtonEnabledField != null ? sendButtonEnabledField.get() : null);
            } else {
                sendButtonEnabled = false;
            }
        } else {
            commentText = null;
            sendButtonEnabled = false;
            f = 0.0f;
            placeholderText = null;
            labelTextColor = 0;
            num = null;
            sendButtonDisabled = false;
            commentsLabel = null;
            adapter = null;
        }
        // The hint, adapter and label color change only when the view model is set or on a full
        // rebind.
        if ((j & 160) != 0) {
            this.searchEditText.setHint(placeholderText);
            this.resultsRecyclerView.setAdapter(adapter);
            this.messageText.setTextColor(labelTextColor);
        }
        if ((j & 162) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.searchEditText, (CharSequence) commentText);
        }
        // One-time setup on the first binding pass.
        if ((128 & j) != 0) {
            ThemeColors.setHintTextColor(this.searchEditText, "secondaryTextColor", 0.54f);
            // The last argument is the attribute-changed listener, so every text change calls
            // commentTextListener and writes the text back into commentText.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.commentTextListener);
            ViewBindingAdapters.linkWithCard(this.resultsRecyclerView, this.cardView);
            EdgeGlowColorKt.applyOverScrollColor(this.resultsRecyclerView, "primaryColor");
            // Taps on the send image reach dispatchClick through clickCallback.
            ObservableView.setViewOnClickListener(this.imageView, this.clickCallback);
            ThemeColors.setViewBackgroundColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
        }
        if ((224 & j) != 0) {
            // The enabled state follows sendButtonEnabled, which is tracked in slot 6 with bit 64
            // (mask 224 = 128 | 64 | 32).
            this.imageView.setEnabled(sendButtonEnabled);
        }
        // setAlpha is only called on API level 11 or later.
        if ((164 & j) != 0 && getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(f);
        }
        if ((168 & j) != 0) {
            ViewExtensionsKt.setTintColor(this.imageView, num);
        }
        if ((176 & j) != 0) {
            // The progress bar's visibility is driven by the sendButtonDisabled field.
            this.progressBar.setVisibility(ViewExtensionsKt.toVisibility(sendButtonDisabled));
        }
        if ((j & 161) != 0) {
            ViewExtensionsKt.setTextIfChanged((TextView) this.messageText, (CharSequence) commentsLabel);
        }
    }

    @Override
    public void dispatchClick(int i, View view) {
        AnnouncementCommentsViewModel announcementCommentsViewModel = this.mViewModel;
        if (announcementCommentsViewModel != null) {
            Context context = getRoot().getContext();
            // The analytics event is recorded before the text is checked, so it is sent even when
            // the message turns out blank.
            AnalyticsTracker.trackEvent("ANNOUNCEMENT COMMENT", "EVENT SEND", null);
            String message = announcementCommentsViewModel.getCommentText().get();
            // A null comment text aborts with a NullPointerException instead of being treated as
            // blank.
            if (message == null) {
                throw new NullPointerException();
            }
            RequestBody requestBody;
            // When the message is blank, the user sees the empty-message toast and no request is
            // built.
            if (StringsKt.isBlank(message)) {
                Toast.makeText(context, (CharSequence) MessageUtilsKt.getMessage("msg.error.comment.msg.empty"), Toast.LENGTH_SHORT).show();
                requestBody = null;
            } else {
                // Produces {"announcementComment": {"parentFeedEntity": ..., "event": primary
                // label, "message": text}}. The message is read from the field again rather than
                // reusing the value checked above.
                requestBody = CommonUtils.toRequestBody(AppUtils2.buildJsonObject(new Pair[]{TuplesKt.to("announcementComment",
                        AppUtils2.buildJsonObject(TuplesKt.to("parentFeedEntity", announcementCommentsViewModel.getAnnouncement().getFeedEntity()),
                                TuplesKt.to("event", announcementCommentsViewModel.getPrimaryLabel()),
                                TuplesKt.to("message", announcementCommentsViewModel.getCommentText().get())))}));
            }
            if (requestBody == null) {
                return;
            }
            // Because the subscription is added to the view model's CompositeDisposable, disposing
            // that container cancels a post still in flight.
            CompositeDisposable disposables = announcementCommentsViewModel.getDisposables();
            // Log in first, then post the comment with the obtained session.
            Single request = AuthManagerKt.login(context, false, false, null, null)
                    .flatMap((Function) announcementCommentsViewModel.new AnnouncementCommentPoster(requestBody));
            // SendingStartedConsumer runs when the chain is subscribed. On success
            // CommentSavedConsumer runs, then SendSuccessConsumer; on failure SendErrorConsumer
            // runs. SendingFinishedAction runs after either outcome or on disposal.
            disposables.add(
                    RxExtensionsKt.subscribeIoObserveMain(request).doOnSuccess((Consumer) AnnouncementCommentsViewModel.CommentSavedConsumer.INSTANCE)
                            .doOnSubscribe((Consumer) announcementCommentsViewModel.new SendingStartedConsumer())
                            .doFinally(announcementCommentsViewModel.new SendingFinishedAction())
                            .subscribe((Consumer) announcementCommentsViewModel.new SendSuccessConsumer(),
                                    announcementCommentsViewModel.new SendErrorConsumer(context)));
        }
    }
}
