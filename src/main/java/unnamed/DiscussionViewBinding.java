/*
 * Binds a message screen's views to a ChannelDetailViewModel through the data binding library.
 * executeBindings registers each observable it reads under a numbered local field slot. When one
 * of those observables reports a change, onFieldChange sets that slot's bit in mDirtyFlags and a
 * rebind is scheduled. executeBindings then reads only the values whose bits are set and pushes
 * them into the views. A two-way text listener copies typed text back into the model, and the send
 * listener posts the message and clears the text on success. The two included layout bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class DiscussionViewBinding extends AddMemberFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots in all; the two layouts included under the view in slot 2 fill
        // slots 10 and 11, which the constructor casts to ItemDetailBinding and
        // SearchFieldBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"empty_state_new", "preview_tag"}, new int[]{10, 11}, new int[]{R.layout.empty_state_new, R.layout.preview_tag});
        sViewsWithIds = new SparseIntArray();
        // This view carries an id instead of a binding tag, so mapBindings finds it by id and
        // stores it in slot 12.
        sViewsWithIds.put(R.id.floatingactionbutton, 12);
    }

    /**
     * Created lazily in executeBindings and kept across rebinds; each time the view model is
     * reapplied, its value is pointed at the current model.
     */
    private SendClickListener mSendClickListener;

    private NavigationClickListener mNavigationClickListener;

    // Two-way binding: copies the input's text back into viewModel.messageText
    private InverseBindingListener memberSearchInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and stores it in viewModel.messageText; if there is
            // no view model, or its messageText is null, the typed text is dropped.
            String callbackArg = TextViewBindingAdapter.getTextString(DiscussionViewBinding.this.memberSearchInput);
            ChannelDetailViewModel viewModel = DiscussionViewBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMessageText = viewModel.messageText;
                if (viewModelMessageText != null) {
                    viewModelMessageText.set(callbackArg);
                }
            }
        }
    };

    /**
     * Bit map: 0x1 and 0x100 for the two included bindings, 0x2 labelText, 0x4 channelTitle, 0x8
     * isLoading, 0x10 sendAlpha, 0x20 messageText, 0x40 sendColor, 0x80 sendDisabled, 0x200 the
     * view model itself, 0x400 sendEnabled, 0x800 full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x800.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRootLayout;

    /**
     * objects comes from mapBindings, indexed as laid out by sIncludes and sViewsWithIds; 11 is
     * the number of observable slots, 0 to 10, matching the cases in onFieldChange.
     */
    private DiscussionViewBinding(
        DataBindingComponent c,
        View v0,
        Object[] objects
    ) {
        super(
            c,
            v0,
            11,
            (ZEditText) objects[7],
            (FrameLayout) objects[2],
            (ItemDetailBinding) objects[10],
            (CardView) objects[6],
            (SearchFieldBinding) objects[11],
            (ZProgressBar) objects[4],
            (ZRecyclerView) objects[3],
            (FloatingActionButton) objects[12],
            (ImageView) objects[8],
            (ProgressBar) objects[9],
            (Toolbar) objects[1],
            (ZTextView) objects[5]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.memberSearchInput.setTag(null);
        this.containerLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.membersRecyclerView.setTag(null);
        this.closeIcon.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.toolbar.setTag(null);
        this.emptyTextView.setTag(null);
        setRootTag(v0);
        // Marks everything dirty, so the first executeBindings applies every value and runs the
        // one-time setup.
        invalidateAll();
    }

    public DiscussionViewBinding(DataBindingComponent c, View v0) {
        // Maps the inflated hierarchy into the 13-slot array the private constructor unpacks.
        this(c, v0, mapBindings(c, v0, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: every mask tested in executeBindings includes 0x800, so
                // this single bit forces every value to be re-read and applied.
                mDirtyFlags = 0x800L;
        }
        // The included layouts must be refreshed as well, since their content is set from this
        // binding.
        includedInputBinding.invalidateAll();
        includedProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedInputBinding.hasPendingBindings()) {
            return true;
        }
        if (includedProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean validateReturn = false;
        // Only variable id 11 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (11 == variableId) {
            ChannelDetailViewModel viewModel = (ChannelDetailViewModel) variable;
            // Observes the model object itself in slot 9, so a whole-object change later arrives
            // at onChangeViewModel and sets 0x200 again.
            updateRegistration(9, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            validateReturn = true;
        }
        return validateReturn;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so they observe with the same lifecycle.
        includedInputBinding.setLifecycleOwner(lifecycleOwner);
        includedProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings and setVariable;
        // a true result tells the base class that a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((SearchFieldBinding) object, fieldId);
            case 1 :
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAlpha((ObservableField<Float>) object, fieldId);
            case 5 :
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSendColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeVisibility((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeEmptyStateBinding((ItemDetailBinding) object, fieldId);
            case 9 :
                return onChangeViewModel((ChannelDetailViewModel) object, fieldId);
            case 10 :
                return onChangeSendEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(SearchFieldBinding EmptyState, int fieldId) {
        // ObservableField.set notifies with field id 0, so value changes land here and set this
        // slot's bit; notifications for any other property id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityFlag(ObservableBoolean VisibilityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(ObservableField<Float> Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageText(ObservableField<String> MessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendColor(ObservableField<Integer> SendColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableField<Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateBinding(ItemDetailBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ChannelDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same bit that setVariable sets, so a whole-object change to the model
                    // re-reads every model value just as a new model does.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendEnabled(ObservableField<Boolean> SendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Take a snapshot of the flags and clear them under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setVariable runs concurrently.
        ChannelDetailViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet = false;
        SendClickListener viewModelSendClickListener;
        TranscriptListAdapter viewModelMessageAdapter;
        String viewModelMessageLabel;
        LinearLayoutManager viewModelLayoutManager;
        NavigationClickListener viewModelNavigationClickListener;
        int viewModelTitleTextColor;
        boolean viewModelIsLoadingGetNot;
        float viewModelSendAlphaGet;
        String viewModelLabelTextGet;
        boolean viewModelSendEnabledGet;
        Integer viewModelSendColorGet;
        boolean viewModelSendDisabledGet;
        EmptyStateModel viewModelSendButtonState;
        String viewModelMessageTextGet;
        String viewModelChannelTitleGet;

        // 0xefe leaves out 0x1 and 0x100, so when only an included binding changed, no model
        // values are read and every local takes its default; the included bindings are still
        // executed at the end.
        if ((dirtyFlags & 0xefeL) != 0) {
            // Each block tests its own bit plus 0x200 and 0x800. For example, after only
            // labelText.set, dirtyFlags is 0x2: 0x2 & 0xa02 is nonzero, so only this value is
            // re-read and only emptyTextView is updated below.
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<String> viewModelLabelText;
                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.labelText;
                } else {
                    viewModelLabelText = null;
                }
                // Re-registering on each read moves the listener if the model now holds a
                // different field object; a null here unregisters slot 1.
                updateRegistration(1, viewModelLabelText);
                if (viewModelLabelText != null) {
                    // read viewModel.labelText.get()
                    viewModelLabelTextGet = viewModelLabelText.get();
                } else {
                    viewModelLabelTextGet = null;
                }
            } else {
                viewModelLabelTextGet = null;
            }
            // Runs only on full invalidation or a new model, and only for a non-null model.
            // Otherwise the hint, adapter, layout manager, listeners and colour fall back to null
            // or 0, and these are applied below, clearing them from the views.
            if ((dirtyFlags & 0xa00L) != 0 && viewModel != null) {
                viewModelSendButtonState = viewModel.sendButtonState;
                viewModelTitleTextColor = viewModel.titleTextColor;
                viewModelSendClickListener = this.mSendClickListener;
                if (viewModelSendClickListener == null) {
                    viewModelSendClickListener = new SendClickListener();
                    this.mSendClickListener = viewModelSendClickListener;
                }
                viewModelSendClickListener.value = viewModel;
                if (viewModel == null) {
                    viewModelSendClickListener = null;
                }
                viewModelMessageAdapter = viewModel.messageAdapter;
                viewModelMessageLabel = viewModel.messageLabel;
                viewModelLayoutManager = viewModel.layoutManager;
                viewModelNavigationClickListener = this.mNavigationClickListener;
                if (viewModelNavigationClickListener == null) {
                    viewModelNavigationClickListener = new NavigationClickListener();
                    this.mNavigationClickListener = viewModelNavigationClickListener;
                }
                viewModelNavigationClickListener.value = viewModel;
                if (viewModel == null) {
                    viewModelNavigationClickListener = null;
                }
            } else {
                viewModelSendButtonState = null;
                viewModelTitleTextColor = 0;
                viewModelMessageAdapter = null;
                viewModelMessageLabel = null;
                viewModelLayoutManager = null;
                viewModelNavigationClickListener = null;
                viewModelSendClickListener = null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<String> viewModelChannelTitle;
                if (viewModel != null) {
                    // read viewModel.channelTitle
                    viewModelChannelTitle = viewModel.channelTitle;
                } else {
                    viewModelChannelTitle = null;
                }
                updateRegistration(2, viewModelChannelTitle);
                if (viewModelChannelTitle != null) {
                    // read viewModel.channelTitle.get()
                    viewModelChannelTitleGet = viewModelChannelTitle.get();
                } else {
                    viewModelChannelTitleGet = null;
                }
            } else {
                viewModelChannelTitleGet = null;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
            } else {
                viewModelIsLoadingGet = false;
                viewModelIsLoadingGetNot = false;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                ObservableField<Float> viewModelSendAlpha;
                if (viewModel != null) {
                    // read viewModel.sendAlpha
                    viewModelSendAlpha = viewModel.sendAlpha;
                } else {
                    viewModelSendAlpha = null;
                }
                updateRegistration(4, viewModelSendAlpha);
                // read safeUnbox(viewModel.sendAlpha.get())
                viewModelSendAlphaGet = ViewDataBinding.safeUnbox(viewModelSendAlpha != null ? viewModelSendAlpha.get() : null);
            } else {
                viewModelSendAlphaGet = 0f;
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableField<String> viewModelMessageText;
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.messageText;
                } else {
                    viewModelMessageText = null;
                }
                updateRegistration(5, viewModelMessageText);
                if (viewModelMessageText != null) {
                    // read viewModel.messageText.get()
                    viewModelMessageTextGet = viewModelMessageText.get();
                } else {
                    viewModelMessageTextGet = null;
                }
            } else {
                viewModelMessageTextGet = null;
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                ObservableField<Integer> viewModelSendColor;
                if (viewModel != null) {
                    // read viewModel.sendColor
                    viewModelSendColor = viewModel.sendColor;
                } else {
                    viewModelSendColor = null;
                }
                updateRegistration(6, viewModelSendColor);
                if (viewModelSendColor != null) {
                    // read viewModel.sendColor.get()
                    viewModelSendColorGet = viewModelSendColor.get();
                } else {
                    viewModelSendColorGet = null;
                }
            } else {
                viewModelSendColorGet = null;
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableField<Boolean> viewModelSendDisabled;
                if (viewModel != null) {
                    // read viewModel.sendDisabled
                    viewModelSendDisabled = viewModel.sendDisabled;
                } else {
                    viewModelSendDisabled = null;
                }
                updateRegistration(7, viewModelSendDisabled);
                // read safeUnbox(viewModel.sendDisabled.get())
                viewModelSendDisabledGet = ViewDataBinding.safeUnbox(viewModelSendDisabled != null ? viewModelSendDisabled.get() : null);
            } else {
                viewModelSendDisabledGet = false;
            }
            // Uses 0xe00 because sendEnabled owns bit 0x400. For example, setting sendEnabled to
            // FALSE gives 0x400, which only this block and the closeIcon enabled update match.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> viewModelSendEnabled;
                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.sendEnabled;
                } else {
                    viewModelSendEnabled = null;
                }
                updateRegistration(10, viewModelSendEnabled);
                // read safeUnbox(viewModel.sendEnabled.get())
                viewModelSendEnabledGet = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.get() : null);
            } else {
                viewModelSendEnabledGet = false;
            }
        } else {
            // Nothing model-related is dirty; these defaults are never applied, because every
            // apply block below needs one of the excluded bits.
            viewModelSendButtonState = null;
            viewModelMessageTextGet = null;
            viewModelSendEnabledGet = false;
            viewModelSendAlphaGet = 0f;
            viewModelSendColorGet = null;
            viewModelTitleTextColor = 0;
            viewModelMessageAdapter = null;
            viewModelMessageLabel = null;
            viewModelLayoutManager = null;
            viewModelNavigationClickListener = null;
            viewModelSendDisabledGet = false;
            viewModelChannelTitleGet = null;
            viewModelSendClickListener = null;
            viewModelIsLoadingGetNot = false;
            viewModelLabelTextGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // Applied together because all of these come from plain model fields, not observables,
            // and change only with a new model or a full invalidation.
            this.memberSearchInput.setHint(viewModelMessageLabel);
            this.includedInputBinding.setViewModel(viewModelSendButtonState);
            this.membersRecyclerView.setAdapter(viewModelMessageAdapter);
            this.membersRecyclerView.setLayoutManager(viewModelLayoutManager);
            // A null listener here, from a null model, removes the click handling from closeIcon.
            ObservableView.setViewOnClickListener(this.closeIcon, viewModelSendClickListener);
            this.toolbar.setNavigationOnClickListener(viewModelNavigationClickListener);
            this.toolbar.setTitleTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // The same bit is set when the two-way listener writes typed text back, so the value
            // flows through this call again.
            ViewBindingAdapters.setText(this.memberSearchInput, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs once per full invalidation: it installs the watcher that drives the two-way
            // text listener, along with theme tints, the margin link and the overscroll and
            // toolbar colours.
            TextViewBindingAdapter.setTextWatcher(this.memberSearchInput, null, null, null, memberSearchInputAndroidTextAttrChanged);
            androidx.core.view.ViewCompat.setBackgroundTintList(this.memberSearchInput, android.content.res.ColorStateList.valueOf(ThemeColors.withAlpha(ThemeColors.getColorByName("secondaryTextColor"), 0.54F)));
            // Sizes containerLayout's bottom margin from cardView's height.
            ViewBindingAdapters.matchBottomMarginToHeight(this.containerLayout, this.cardView);
            EdgeGlowColorKt.applyOverScrollColor(this.membersRecyclerView, "primaryColor");
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
            ThemeColors.setBackgroundColorPrimary(this.toolbar, getRoot().getContext());
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // Driven by isLoading: the card gets the negated flag and the progress bar the flag
            // itself.
            this.cardView.setVisibility(ViewBindingAdapters.getVisibleOrGone(viewModelIsLoadingGetNot));
            this.progressBar.setVisibility(ViewBindingAdapters.getVisibleOrGone(viewModelIsLoadingGet));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.closeIcon.setEnabled(viewModelSendEnabledGet);
        }
        // View.setAlpha exists only from API level 11, so older platforms skip the alpha.
        if ((dirtyFlags & 0xa10L) != 0 && getBuildSdkInt() >= 11) {
            this.closeIcon.setAlpha(viewModelSendAlphaGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // A null colour (no model or an unset sendColor) is passed through to setTint as null.
            ViewBindingAdapters.setTint(this.closeIcon, viewModelSendColorGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.loadingProgressBar.setVisibility(ViewBindingAdapters.getVisibleOrGone(viewModelSendDisabledGet));
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.toolbar.setTitle(viewModelChannelTitleGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewBindingAdapters.setText(this.emptyTextView, viewModelLabelTextGet);
        }
        // Runs on every pass, even when no local bit was set, so changes inside the included
        // layouts are applied.
        executeBindingsOn(includedInputBinding);
        executeBindingsOn(includedProgressBinding);
    }
    // Listener Stub Implementations

    public static final class NavigationClickListener implements View.OnClickListener {
        /**
         * Set from executeBindings to the current model.
         */
        ChannelDetailViewModel value;

        @Override
        public void onClick(View view) {
            // Hands the clicked view to the model's static navigation handler.
            ChannelDetailViewModel.onNavigationClick(view);
        }
    }

    public static final class SendClickListener implements View.OnClickListener {
        /**
         * Set from executeBindings; onClick reads it without a null check.
         */
        ChannelDetailViewModel value;

        @Override
        public void onClick(View view) {
            ChannelDetailViewModel viewModel = value;
            // Proceeds unless sendEnabled holds exactly FALSE, so a null value also allows
            // sending.
            if (!Intrinsics.areEqual(viewModel.sendEnabled.get(), Boolean.FALSE)) {
                String text = viewModel.messageText.get();
                if (text == null) {
                    return;
                }
                // Whitespace-only text is not sent.
                if (StringsKt.isBlank(text)) {
                    return;
                }
                // Without a connection, show a message and allow sending again
                if (!AppUtils2.isNetworkConnected()) {
                    AppUtils2.showToast(R.string.no_network);
                    viewModel.sendEnabled.set(Boolean.TRUE);
                    return;
                }
                // Disabled before the request so repeated taps are ignored; doFinally turns it
                // back on after completion, error or disposal.
                viewModel.sendEnabled.set(Boolean.FALSE);
                CompositeDisposable disposables = viewModel.getDisposables();
                Context context = view.getContext();
                String eventId = viewModel.eventId;
                String channelId = viewModel.channelId;
                String wmsChatId = viewModel.channel.getWmsChatId();
                // The text is read again here, after the checks, and that value is the one sent.
                String message = viewModel.messageText.get();
                Completable completable = DiscussionsNetworkManager.sendMessage(context, eventId, channelId, wmsChatId, message)
                        .doFinally(() -> viewModel.sendEnabled.set(true));
                // The wrapped Completable runs through the RxExtensionsKt helpers. Success clears
                // the input, which then empties the field through the messageText binding; an
                // error turns sending back on. The subscription is kept in the model's
                // CompositeDisposable.
                Disposable disposable = RxExtensionsKt.subscribeIoObserveMainCompletable(RxExtensionsKt.wrapCompletableError(completable))
                        .subscribe(() -> viewModel.messageText.set(""), throwable -> viewModel.sendEnabled.set(true));
                disposables.add(disposable);
            }
        }
    }
}
