/*
 * Binds a LanguageChooserDialog to a card that holds a language list and three text views. The
 * dialog's cancel text, OK text and title go to the title, message and action views, in that
 * order. Dirty bit 0x1 marks a change to the dialog object (observable slot 0), and 0x2 a full
 * invalidation, which also wires the two click listeners and the theme colors once. Clicks return
 * through dispatchClick: id 1 from the title view calls the dialog's dismiss callback, and id 2
 * from the message view calls its language-selected callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zoho.showtime.viewer_aar.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ItemSessionBinding extends EmptyStateBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by resource id and placed at indices 5 and 6 of the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CardView cardView;
    private final ZRecyclerView recyclerView;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ItemSessionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: indices 0 to 4 are the tagged views, and 5 and 6 come from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSessionBinding(DataBindingComponent bindingc, View root, Object[] objs) {
        super(bindingc, root, 1,
                (ZTextView) objs[3], (View) objs[6], (ZTextView) objs[4], (RelativeLayout) objs[5], (ZTextView) objs[1]);

        this.title.setTag(null);

        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);

        this.recyclerView = (ZRecyclerView) objs[2];
        this.recyclerView.setTag(null);

        this.message.setTag(null);
        this.action.setTag(null);

        setRootTag(root);

        // The integer ids given here are the viewId values that dispatchClick switches on.
        this.primaryClickListener = new ViewClickListener(this, 1);
        this.secondaryClickListener = new ViewClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        if (11 == variableId) {
            LanguageChooserDialog viewModel = (LanguageChooserDialog) variable;
            // Registering in slot 0 makes onFieldChange route the dialog's property changes to
            // onStateChanged.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int fieldId) {
        switch (fieldIndex) {
            case 0:
                return this.onStateChanged((LanguageChooserDialog) source, fieldId);
            default:
                return false;
        }
    }

    private boolean onStateChanged(LanguageChooserDialog androidxDatabindingObservableFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        String titleText = null;
        int current = 0;
        LanguageListAdapter adapter = null;
        String cancel = null;
        String select = null;
        LanguageChooserDialog viewModel = this.mViewModel;

        // Example: after setVariable only bit 0x1 is set, so all five values are re-read and
        // applied below while the 0x2 block is skipped; with no dialog every value stays null or
        // 0.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            titleText = viewModel.getTitle();
            current = viewModel.getSelectedIndex();
            adapter = viewModel.getAdapter();
            cancel = viewModel.getCancelText();
            select = viewModel.getOkText();
        }
        // Listeners and colors depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ObservableView.setViewOnClickListener(this.title, this.primaryClickListener);
            ThemeColors.setTextOrToolbarColor(this.title, "primaryColor", 0.0f);
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, (String) "primaryColor");
            ObservableView.setViewOnClickListener(this.message, this.secondaryClickListener);
            ThemeColors.setTextOrToolbarColor(this.message, "primaryColor", 0.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.title, cancel);
            this.recyclerView.setAdapter(adapter);
            // Runs after setAdapter, so the scroll applies to the adapter that was just assigned.
            LanguageSubjectsKt.scrollToPosition(this.recyclerView, current);
            ViewExtensionsKt.setTextIfChanged(this.message, select);
            ViewExtensionsKt.setTextIfChanged(this.action, titleText);
        }
    }

    @Override
    public final void dispatchClick(int viewId, View source) {
        switch (viewId) {
            case 1:
                LanguageChooserDialog viewModel = this.mViewModel;
                if (viewModel != null) {
                    // A missing dialog or a missing callback makes the click do nothing.
                    Function0<Unit> unit = viewModel.getOnDismiss();
                    if (unit != null) {
                        unit.invoke();
                        break;
                    }
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    Function1 selectFunc = viewModel.getOnLanguageSelected();
                    // The current language subject value goes to the callback; if that value is
                    // null, throwNpe throws and the callback is never called.
                    Object obj = LanguageSubjectsKt.getLanguageSubjects().getValue();
                    if (obj == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(obj, "radioCheckedPublisher.value!!");
                    selectFunc.invoke(obj);
                }
                break;
        }
    }
}
