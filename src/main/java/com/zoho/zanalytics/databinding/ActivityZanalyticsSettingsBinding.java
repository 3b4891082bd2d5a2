/*
 * Binds the settings layout to public view fields: its share-stats, crash-report and email
 * sections, each with a title, a switch and a description. The constructor lets mapBindings
 * collect the views into a 12-slot array using the id-to-slot table, then casts each slot to its
 * field. The layout has no binding variables or expressions. As a result, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a pending-rebind flag.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.R;

import androidx.databinding.DataBindingComponent;

public class ActivityZanalyticsSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_stats_title, 1);
        sViewsWithIds.put(R.id.share_stats_switch, 2);
        sViewsWithIds.put(R.id.share_stats_desc, 3);
        sViewsWithIds.put(R.id.crash_report, 4);
        sViewsWithIds.put(R.id.share_crash_title, 5);
        sViewsWithIds.put(R.id.share_crash_switch, 6);
        sViewsWithIds.put(R.id.share_crash_desc, 7);
        sViewsWithIds.put(R.id.include_email, 8);
        sViewsWithIds.put(R.id.share_email_title, 9);
        sViewsWithIds.put(R.id.share_email_switch, 10);
        sViewsWithIds.put(R.id.share_email_desc, 11);
    }

    // views
    public final RelativeLayout crashReportLayout;
    public final TextView shareCrashDesc;
    public final Switch shareCrashSwitch;
    public final TextView shareCrashTitle;
    public final TextView shareEmailDesc;
    public final Switch shareEmailSwitch;
    public final TextView shareEmailTitle;
    public final RelativeLayout includeEmailLayout;
    private final RelativeLayout rootLayout;
    public final TextView shareStatsDesc;
    public final Switch shareStatsSwitch;
    public final TextView shareStatsTitle;
    private long mDirtyFlags = -1;

    public ActivityZanalyticsSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is one slot for the root plus the 11 mapped ids. A view missing from the layout
        // leaves its slot null, so the cast field is null too.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.crashReportLayout = (RelativeLayout) bindings[4];
        this.includeEmailLayout = (RelativeLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag left on the root view by the layout.
        this.rootLayout.setTag(null);
        this.shareCrashDesc = (TextView) bindings[7];
        this.shareCrashSwitch = (Switch) bindings[6];
        this.shareCrashTitle = (TextView) bindings[5];
        this.shareEmailDesc = (TextView) bindings[11];
        this.shareEmailSwitch = (Switch) bindings[10];
        this.shareEmailTitle = (TextView) bindings[9];
        this.shareStatsDesc = (TextView) bindings[3];
        this.shareStatsSwitch = (Switch) bindings[2];
        this.shareStatsTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty. The starting value of -1 also counts as pending
                // until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables: any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
