/*
 * Holds a single-view layout whose only bound value is an event member, kept in member for the
 * subclass to push into the root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.EventMember;

public abstract class EventMemberBinding extends ViewDataBinding {
    protected EventMember member;

    protected EventMemberBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, 0);
    }
}
