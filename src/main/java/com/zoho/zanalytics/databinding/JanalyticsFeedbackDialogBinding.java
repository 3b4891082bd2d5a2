/*
 * Binds the feedback dialog layout to fields for its anonymous switch, email label, mail detail
 * section, scrolling container and feedback text box. The constructor fills a 6-slot array through
 * mapBindings and the id table, then casts each slot to its field. With no variables or
 * expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty flag.
 */
package com.zoho.zanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.R;

import androidx.databinding.DataBindingComponent;

public class JanalyticsFeedbackDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mail_detail, 1);
        sViewsWithIds.put(R.id.anoyn_switch, 2);
        sViewsWithIds.put(R.id.email, 3);
        // Uses the fully qualified R class, which is the same resource class as the import above.
        sViewsWithIds.put(com.zoho.zanalytics.R.id.sv_feedback_text, 4);
        sViewsWithIds.put(R.id.et_janalytics_feedback, 5);
    }

    // views
    public final Switch anonymousSwitch;
    public final TextView emailLabel;
    public final EditText feedbackEditText;
    public final ScrollView feedbackScrollView;
    public final RelativeLayout mailDetailLayout;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public JanalyticsFeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 to 5 follow the table above; an id absent
        // from the layout leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.anonymousSwitch = (Switch) bindings[2];
        this.emailLabel = (TextView) bindings[3];
        this.feedbackEditText = (EditText) bindings[5];
        this.mailDetailLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackScrollView = (ScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; executeBindings clears the flag again.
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
        // Any variable id is reported as set and nothing is stored, since the layout declares no
        // variables.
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
            mDirtyFlags = 0;
        }
    }
}
