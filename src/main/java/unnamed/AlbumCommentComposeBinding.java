/*
 * Binds a comment screen's views to a GalleryCommentsViewModel: a comment list, a text box kept in
 * sync with the view model in both directions, a send button with alpha, tint and enabled state, a
 * progress bar, a toolbar title and an included empty-state layout. Observable values of the view
 * model are registered in slots 0 to 7, and a change in any of them sets that slot's bit in
 * mDirtyFlags. executeBindings then re-reads only the flagged values and pushes them into the
 * views. A send-button click reaches dispatchClick, which checks the text, builds a JSON body and
 * chains login, posting and progress updates on the view model.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;
import okhttp3.RequestBody;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implements ClickCallback so the ViewClickListener built with id 1 hands send-button clicks back
 * to dispatchClick.
 */
public final class AlbumCommentComposeBinding extends CommentComposeBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way text listener: on each text change it copies the edit text's string into the view
     * model's commentText, and does nothing when the view model or that field is null. Setting a
     * differing value notifies the field, so onCommentChanged marks bit 2 and the next pass writes
     * the text back through ViewBindingAdapters.setText.
     */
    private InverseBindingListener editTextBeforeTextChanged = new InverseBindingListener() {
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(AlbumCommentComposeBinding.this.editText);
            GalleryCommentsViewModel galleryCommentsViewModel = AlbumCommentComposeBinding.this.viewModel;
            if (galleryCommentsViewModel != null) {
                ObservableField<String> observableField = galleryCommentsViewModel.getCommentText();
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 match registration slots 0 to 7 (logged-in flag, comment
     * text, alpha, send color, disabled flag, empty-state binding, view model, enabled flag); 256
     * means rebind everything. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView3;
    /**
     * Click listener with id 1, attached to the send button only during a full rebind.
     */
    private final View.OnClickListener mboundView6;

    static {
        // Ten binding slots in all: the include named empty_state_new sits inside the view in slot
        // 3 (the FrameLayout), and its nested binding fills slot 9, which the constructor casts to
        // ItemDetailBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        String[] strArr = new String[]{"empty_state_new"};
        int[] iArr = new int[]{9};
        int[] iArr2 = new int[]{R.layout.empty_state_new};
        includedLayouts.setIncludes(3, strArr, iArr, iArr2);
        sViewsWithIds = null;
    }

    public AlbumCommentComposeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private AlbumCommentComposeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order from mapBindings: 6 edit text, 5 card, 9 empty-state binding, 4 list, 7 send
        // image, 8 progress bar, 1 toolbar, 2 title; slots 0 and 3 are kept as local fields.
        super(bindingComponent, view, 8, (ZEditText) objArr[6], (CardView) objArr[5], (ItemDetailBinding) objArr[9], (RecyclerView) objArr[4], (ImageView) objArr[7], (ProgressBar) objArr[8], (Toolbar) objArr[1], (ZTextView) objArr[2]);
        // The -1 is short-lived, because invalidateAll at the end replaces it with 256.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each view, so the views keep no layout
        // markers.
        this.editText.setTag(null);
        this.editTextParent.setTag(null);
        this.mboundView1 = (RelativeLayout) objArr[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) objArr[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.sendButton.setTag(null);
        this.sendProgressBar.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(view);
        this.mboundView6 = new ViewClickListener(this, 1);
        // Schedules the first full bind with every bit treated as dirty.
        invalidateAll();
    }

    /**
     * Assigns 256 rather than OR-ing it in, which marks every value for re-reading. The nested
     * empty-state binding is invalidated as well, so the executeBindingsOn call in the same pass
     * rebinds it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts in either this binding's flags or the nested empty-state binding.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 11 is handled: the object is cast to GalleryCommentsViewModel, observed in
     * slot 6 and stored. Bit 64 then makes the next pass re-read every value taken from it. Any
     * other id returns false and changes nothing.
     */
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (11 != i) {
            z = false;
        } else {
            GalleryCommentsViewModel galleryCommentsViewModel = (GalleryCommentsViewModel) obj;
            updateRegistration(6, galleryCommentsViewModel);
            this.viewModel = galleryCommentsViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return z;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the nested binding so both observe under it.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by registration slot to the handler that sets that slot's bit; the boolean
     * returned tells data binding whether a rebind is needed. Slot 3 holds the view model's
     * send-color field.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onBooleanChanged((ObservableBoolean) obj, i2);
            case 1:
                return onCommentChanged((ObservableField) obj, i2);
            case 2:
                return onAlphaChanged((ObservableField) obj, i2);
            case 3:
                return onCountChanged((ObservableField) obj, i2);
            case 4:
                return onVisibilityChanged((ObservableField) obj, i2);
            case 5:
                return onEmptyStateChanged((ItemDetailBinding) obj, i2);
            case 6:
                return onViewModelChanged((GalleryCommentsViewModel) obj, i2);
            case 7:
                return onEnabledChanged((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only a change reported with field id 0 (the whole object) sets the bit; any other property
     * id returns false and schedules nothing. The handlers below follow the same pattern with
     * their own bit.
     */
    private boolean onBooleanChanged(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCommentChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onAlphaChanged(ObservableField<Float> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onCountChanged(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onVisibilityChanged(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onEmptyStateChanged(ItemDetailBinding itemDetailBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * A notification about a single view-model property (non-zero id) does not cause a rebind;
     * only a whole-object change sets bit 64.
     */
    private boolean onViewModelChanged(GalleryCommentsViewModel galleryCommentsViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onEnabledChanged(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalleryCommentsViewModel galleryCommentsViewModel = this.viewModel;
        boolean isLoggedIn;
        String str;
        int titleColor;
        String hint;
        String title;
        CommentAdapter commentsAdapter;
        int itemCount;
        float f;
        Integer num;
        boolean z;
        boolean z2;
        // 479 covers every bit except 32, so a change that only marks the empty-state binding
        // skips all reads and leaves each local at its default. Example: with j = 2 (text only), j
        // & 322 is non-zero and the text is read, but j & 320 is 0, so the adapter, hint and title
        // are left alone.
        if ((j & 479) != 0) {
            // 321 is 256|64|1: the logged-in flag is read on a full rebind, a view-model swap or
            // its own change.
            if ((j & 321) != 0) {
                ObservableBoolean observableBoolean;
                if (galleryCommentsViewModel != null) {
                    observableBoolean = galleryCommentsViewModel.isLoggedIn();
                } else {
                    observableBoolean = null;
                }
                // Re-registers slot 0 on the value just fetched, so a view model that hands back a
                // different ObservableBoolean is observed from now on; with a null view model the
                // slot is registered with null.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    isLoggedIn = observableBoolean.get();
                } else {
                    isLoggedIn = false;
                }
            } else {
                isLoggedIn = false;
            }
            if ((j & 322) != 0) {
                ObservableField<String> observableField;
                if (galleryCommentsViewModel != null) {
                    observableField = galleryCommentsViewModel.getCommentText();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 320 is 256|64. These plain getters are not observable, so they are refreshed only on
            // a full rebind or when the view model changes. A null adapter gives an itemCount of
            // 0.
            if ((j & 320) != 0) {
                if (galleryCommentsViewModel != null) {
                    commentsAdapter = galleryCommentsViewModel.getCommentsAdapter();
                    titleColor = galleryCommentsViewModel.getMaxCommentLength();
                    title = galleryCommentsViewModel.getCommentsTitle();
                    hint = galleryCommentsViewModel.getCommentHint();
                } else {
                    titleColor = 0;
                    title = null;
                    hint = null;
                    commentsAdapter = null;
                }
                itemCount = commentsAdapter != null ? commentsAdapter.getItemCount() : 0;
            } else {
                titleColor = 0;
                title = null;
                hint = null;
                commentsAdapter = null;
                itemCount = 0;
            }
            if ((j & 324) != 0) {
                ObservableField<Float> observableField2;
                if (galleryCommentsViewModel != null) {
                    observableField2 = galleryCommentsViewModel.getAlpha();
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                // safeUnbox turns a missing or null alpha into 0f.
                f = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
            } else {
                f = 0.0f;
            }
            if ((j & 328) != 0) {
                ObservableField<Integer> observableField3;
                if (galleryCommentsViewModel != null) {
                    observableField3 = galleryCommentsViewModel.getSendColor();
                } else {
                    observableField3 = null;
                }
                updateRegistration(3, observableField3);
                if (observableField3 != null) {
                    num = observableField3.get();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            if ((j & 336) != 0) {
                ObservableField<Boolean> observableField4;
                if (galleryCommentsViewModel != null) {
                    observableField4 = galleryCommentsViewModel.isDisabled();
                } else {
                    observableField4 = null;
                }
                updateRegistration(4, observableField4);
                // A null disabled flag unboxes to false, so the progress bar takes the false
                // visibility.
                z = ViewDataBinding.safeUnbox(observableField4 != null ? observableField4.get() : null);
            } else {
                z = false;
            }
            if ((j & 448) != 0) {
                ObservableField<Boolean> observableField5;
                if (galleryCommentsViewModel != null) {
                    observableField5 = galleryCommentsViewModel.isEnabled();
                } else {
                    observableField5 = null;
                }
                // isEnabled is observed in slot 7, so its mask is 448 = 256|128|64.
                updateRegistration(7, observableField5);
                z2 = ViewDataBinding.safeUnbox(observableField5 != null ? observableField5.get() : null);
            } else {
                z2 = false;
            }
        } else {
            titleColor = 0;
            f = 0.0f;
            num = null;
            z2 = false;
            isLoggedIn = false;
            str = null;
            title = null;
            hint = null;
            z = false;
            commentsAdapter = null;
            itemCount = 0;
        }
        // Applies the values read under mask 320 only when they were actually read, so the adapter
        // is not reset on unrelated changes.
        if ((j & 320) != 0) {
            this.editText.setHint(hint);
            this.recyclerView.setAdapter(commentsAdapter);
            // Scrolls to the position equal to the adapter's item count.
            this.recyclerView.scrollToPosition(itemCount);
            ViewBindingAdapters.setText((TextView) this.toolbarTitle, (CharSequence) title);
            this.toolbarTitle.setTextColor(titleColor);
        }
        if ((j & 322) != 0) {
            ViewBindingAdapters.setText((TextView) this.editText, (CharSequence) str);
        }
        // Setup that runs only on a full rebind, not on a view-model swap: the text-change
        // listener, theme colors, the link between the list and the input card, overscroll color
        // and the send-button click listener.
        if ((j & 256) != 0) {
            // Only the last listener argument is supplied, so user edits reach the view model and
            // no other text callback is set.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextBeforeTextChanged);
            ThemeColors.setTextOrToolbarColor(this.editText, "", 0.54f);
            ViewBindingAdapters.linkWithCard(this.recyclerView, this.editTextParent);
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ObservableView.setViewOnClickListener(this.sendButton, this.mboundView6);
            ThemeColors.setViewBackgroundColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
        }
        if ((j & 321) != 0) {
            // Shows or hides the input card from the logged-in flag through
            // ViewBindingAdapters.toVisibility.
            this.editTextParent.setVisibility(ViewBindingAdapters.toVisibility(isLoggedIn));
        }
        if ((j & 448) != 0) {
            // Example: after isEnabled changes, j = 128 makes j & 448 non-zero, so only this
            // setEnabled runs among the send-button updates.
            this.sendButton.setEnabled(z2);
        }
        // View.setAlpha exists from API level 11, so on older builds the alpha is skipped.
        if ((j & 324) != 0 && getBuildSdkInt() >= 11) {
            this.sendButton.setAlpha(f);
        }
        if ((j & 328) != 0) {
            ViewBindingAdapters.setTint(this.sendButton, num);
        }
        if ((j & 336) != 0) {
            this.sendProgressBar.setVisibility(ViewBindingAdapters.toVisibility(z));
        }
        // Runs any pending bindings of the nested empty-state layout after this binding's own
        // updates.
        executeBindingsOn(this.emptyState);
    }

    // Sends the typed comment once the user is logged in.
    public final void dispatchClick(int i, View view) {
        // The click id and view are not read, since a single listener (id 1) feeds this method;
        // with a null view model nothing happens.
        RequestBody requestBody;
        Context context;
        GalleryCommentsViewModel galleryCommentsViewModel = this.viewModel;
        if (galleryCommentsViewModel != null) {
            context = getRoot().getContext();
            CharSequence charSequence = galleryCommentsViewModel.getCommentText().get();
            // Blank text shows a short toast with the message looked up by key, and no request is
            // built.
            if (StringsKt.isBlank(charSequence)) {
                Toast.makeText(context, (CharSequence) MessageUtilsKt.getMessage("msg.error.comment.msg.empty"), 0).show();
                requestBody = null;
            } else {
                // Body shape: {"albumResourceComment": {"parentFeedEntity": ..., "event": primary
                // label, "message": comment text}}; the message is read from the field again here.
                requestBody = CommonUtils.toRequestBody(AppUtils2.buildJsonObject(new Pair[]{TuplesKt.to("albumResourceComment",
                        AppUtils2.buildJsonObject(TuplesKt.to("parentFeedEntity", galleryCommentsViewModel.getParentFeedEntity()), TuplesKt.to("event", galleryCommentsViewModel.getPrimaryLabel()), TuplesKt.to("message", galleryCommentsViewModel.getCommentText().get())))}));
            }
            if (requestBody == null) {
                return;
            }
            CompositeDisposable compositeDisposable = galleryCommentsViewModel.getDisposables();
            // The login Single runs first, and CommentPostFunction then posts the prepared body.
            Single flatMap = AuthManagerKt.login(context, false, false, null, null).flatMap((Function) new CommentPostFunction(galleryCommentsViewModel, requestBody));
            // PostStartedConsumer runs at subscribe time and PostFinishedAction after success,
            // error or disposal. The result is mapped by CommentToStateMapper and then handled by
            // CommentSentConsumer, or failures by PostErrorConsumer with the context. The
            // subscription joins the view model's CompositeDisposable, so disposing it ends the
            // request.
            ViewUtils2.addSubscription(compositeDisposable, RxExtensionsKt.subscribeIoObserveMain(flatMap).flatMap((Function) CommentToStateMapper.INSTANCE).doOnSubscribe((Consumer) new PostStartedConsumer(galleryCommentsViewModel)).doFinally((Action) new PostFinishedAction(galleryCommentsViewModel)).subscribe((Consumer) new CommentSentConsumer(galleryCommentsViewModel), (Consumer) new PostErrorConsumer(galleryCommentsViewModel, context)));
        }
    }
}
