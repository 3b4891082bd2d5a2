/*
 * Binds a search screen to an EventSearchView model. The model's search text, trailing icon and
 * section titles are observable fields, and each change sets its own dirty bit. executeBindings
 * copies only the dirty parts into the input, the back or trailing icon, the tab strip and the
 * pager. Text typed by the user flows back into the model's search text through an inverse
 * listener. A tap on the icon either starts voice search or clears the query, depending on which
 * drawable is showing. Pressing next or done on the keyboard hides it and pushes a refresh signal
 * to the model.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.zoho.backstage.view.AppBarLayout;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActivityBinding extends AppBarBinding implements EditorActionListener.EditorActionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private SearchClickListener mClickListener;
    /**
     * Inverse binding for the search input. It reads the current text and writes it into the
     * model's searchText. If there is no model or no searchText field, it does nothing, so typing
     * before setVariable is dropped.
     */
    private InverseBindingListener mInputTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String fromView = BindingAdapters.getTextString(SearchActivityBinding.this.searchInput);
            EventSearchView eventSearchView = SearchActivityBinding.this.viewModel;
            boolean z = true;
            if (!(eventSearchView != null)) {
                z = false;
            }
            if (z) {
                ObservableField<String> observableField = eventSearchView.searchText;
                if (!(observableField == null ? false : z)) {
                    return;
                }
                observableField.set(fromView);
            }
        }
    };
    private long mDirtyFlags;
    private final FrameLayout mRoot;
    private final TextView.OnEditorActionListener mboundView2androidTextViewOnEditorActionListener;

    /**
     * Click handler shared by every rebind. It is created lazily and given the current model, so
     * its behavior always follows the latest viewModel.
     */
    public static final class SearchClickListener implements View.OnClickListener {
        EventSearchView viewModel;

        @Override
        public final void onClick(View view) {
            EventSearchView eventSearchView = this.viewModel;
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Compares the clicked ImageView's current drawable with the model's voiceIcon. A
            // match logs a voice search event and invokes the model's callback. Any other drawable
            // logs a clear event and empties searchText.
            if (Intrinsics.areEqual(((ImageView) view).getDrawable(), eventSearchView.voiceIcon)) {
                AnalyticsTracker.logEvent("EVENT VOICE SEARCH", "CLICKED", null);
                eventSearchView.getOnVoiceSearchClicked().invoke();
                return;
            }
            AnalyticsTracker.logEvent("EVENT SEARCH", "CLEARED", null);
            eventSearchView.searchText.set("");
        }
    }

    static {
        // Gives view IDs slots 5 to 13. Slots 1 to 4 (input, back icon, tabs, pager) and the root
        // in slot 0 are found through binding tags.
        sViewsWithIds.put(2131362639, 5);
        sViewsWithIds.put(2131362033, 6);
        sViewsWithIds.put(2131361891, 7);
        sViewsWithIds.put(2131362969, 8);
        sViewsWithIds.put(2131362400, 9);
        sViewsWithIds.put(2131362722, 10);
        sViewsWithIds.put(2131362773, 11);
        sViewsWithIds.put(2131362726, 12);
        sViewsWithIds.put(2131362723, 13);
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Declares 4 observed local fields, matching the cases handled by onFieldChange.
        super(bindingComponent, view, 4, (AppBarLayout) objArr[7], (ImageView) objArr[2], (CoordinatorLayout) objArr[6], (ImageView) objArr[9], (ProgressBar) objArr[5], (ImageView) objArr[10], (ImageView) objArr[13], (CircularRevealFrameLayout) objArr[12], (EditText) objArr[1], (ImageView) objArr[11], (CustomTablayout) objArr[3], (Toolbar) objArr[8], (ViewPager) objArr[4]);
        this.mDirtyFlags = -1;
        this.backIcon.setTag(null);
        this.mRoot = (FrameLayout) objArr[0];
        this.mRoot.setTag(null);
        this.searchInput.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        // Given this binding as callback with ID 1, so IME actions on the input reach
        // handleEditorAction.
        this.mboundView2androidTextViewOnEditorActionListener = new EditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 on its own means a full rebind. Every mask tested in executeBindings includes
            // 16, so all of its blocks run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable ID 11 is accepted; any other returns false so the caller knows it was not
        // handled.
        if (11 != i) {
            return false;
        }
        EventSearchView eventSearchView = (EventSearchView) obj;
        // Observes the model itself as local field 3, so its own change notifications set bit 8
        // through onChangeViewModel.
        updateRegistration(3, eventSearchView);
        this.viewModel = eventSearchView;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the local field IDs used in updateRegistration: 0 section titles, 1
        // trailing icon, 2 search text, 3 model.
        switch (i) {
            case 0:
                return onChangeTabsList((ObservableField) obj, i2);
            case 1:
                return onChangeIconDrawable((ObservableField) obj, i2);
            case 2:
                return onChangeQueryText((ObservableField) obj, i2);
            case 3:
                return onChangeViewModel((EventSearchView) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeTabsList(ObservableField<List<String>> observableField, int i) {
        // Only property ID 0, the whole-value notification that ObservableField.set sends, marks
        // the field dirty; other property IDs are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIconDrawable(ObservableField<Drawable> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeQueryText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(EventSearchView eventSearchView, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 0-3 mark the observed fields and the view model, bit 4 a full rebind.
        EventSearchView eventSearchView = this.viewModel;
        String str = null;
        EventPagerAdapter eventPagerAdapter = null;
        List list = null;
        SearchClickListener searchClickListener = null;
        Drawable drawable = null;
        // 31 covers every dirty bit. The model fields are read only when something is dirty.
        if ((31 & j) != 0) {
            // 24 is bits 8 and 16. For example, after setVariable j is 8, and 8 & 24 is nonzero,
            // so the listener is given the new model and its results adapter is taken. With a null
            // model, both stay null.
            if ((j & 24) != 0 && eventSearchView != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new SearchClickListener();
                }
                searchClickListener = this.mClickListener;
                SearchClickListener searchClickListener2 = searchClickListener;
                searchClickListener2.viewModel = eventSearchView;
                eventPagerAdapter = searchClickListener == null ? null : eventSearchView.resultsAdapter;
            }
            // 25 is bits 1, 8 and 16. A new model, a full rebind or a title change all re-read the
            // titles.
            if ((j & 25) != 0) {
                ObservableField observableField = eventSearchView != null ? eventSearchView.sectionTitles : null;
                // Registering null drops any observer on the previous model's field, so a replaced
                // model stops driving this binding.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    list = (List) observableField.get();
                }
            }
            if ((j & 26) != 0) {
                ObservableField observableField2 = eventSearchView != null ? eventSearchView.trailingIcon : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    drawable = (Drawable) observableField2.get();
                }
            }
            if ((j & 28) != 0) {
                ObservableField observableField3 = eventSearchView != null ? eventSearchView.searchText : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    str = (String) observableField3.get();
                }
            }
        }
        // With a null model this clears the back icon's listener and detaches the pager's adapter.
        if ((j & 24) != 0) {
            ObservableView.setViewOnClickListener(this.backIcon, searchClickListener);
            this.viewPager.setAdapter(eventPagerAdapter);
        }
        // 26 is bits 2, 8 and 16. If only the search text changed, j is 4 and 4 & 26 is 0, so the
        // icon is left alone.
        if ((j & 26) != 0) {
            this.backIcon.setImageDrawable(drawable);
            // the button's word names what its icon does (none without an icon)
            ((TextView) this.mRoot.findViewById(R.id.search_trailing_word)).setText(drawable == null ? ""
                    : this.mRoot.getResources().getString(drawable == eventSearchView.voiceIcon ? R.string.search_voice : R.string.search_clear));
        }
        if ((j & 28) != 0) {
            // Writing only when the text differs keeps the text watcher from firing the inverse
            // listener in a loop while the user types.
            BindingAdapters.setTextIfChanged(this.searchInput, str);
        }
        // Listeners are attached only on a full rebind; they read the model when they fire, so
        // model swaps need no reattachment.
        if ((j & 16) != 0) {
            this.searchInput.setOnEditorActionListener(this.mboundView2androidTextViewOnEditorActionListener);
            BindingAdapters.setTextWatcher(this.searchInput, null, null, null, this.mInputTextChanged);
        }
        // Uses the same mask as the titles read above; list stays null if the model or its field
        // is missing.
        if ((j & 25) != 0) {
            this.tabLayout.setTabText(list);
        }
    }

    @Override
    public final boolean handleEditorAction(int i, TextView textView, int i2, KeyEvent keyEvent) {
        EventSearchView eventSearchView = this.viewModel;
        boolean z = true;
        if (!(eventSearchView != null)) {
            z = false;
        }
        if (!z) {
            return false;
        }
        Intrinsics.checkParameterIsNotNull(textView, "view");
        // 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE. Other actions return false
        // and fall through to default handling.
        if (i2 == 5 || i2 == 6) {
            KeyboardUtil.INSTANCE.hideSoftInput(textView);
            // Emits Unit on the model's refreshSubject so that subscribers rerun the search; no
            // text is passed, so they read it from searchText.
            eventSearchView.refreshSubject.onNext(Unit.INSTANCE);
            return true;
        }
        return false;
    }
}
