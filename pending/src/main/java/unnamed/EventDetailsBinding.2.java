package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

/**
 * Base for a ticket plan card with name, price, description, event dates and sales window. It
 * reserves three observed field slots: the end date, the start date and the ticket item itself.
 */
public abstract class EventDetailsBinding extends ViewDataBinding {

    // variables
    protected TicketClassItem ticketClassItem;

    // views
    public final ZTextView priceView;
    public final ZTextView ticketNameView;
    public final ZTextView endDateView;
    public final ZTextView salesEndView;
    public final ZTextView descriptionView;
    public final ZTextView startDateView;
    public final ZTextView salesStartView;

    // constructor
    protected EventDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView priceView
        , ZTextView ticketNameView
        , ZTextView endDateView
        , ZTextView salesEndView
        , ZTextView descriptionView
        , ZTextView startDateView
        , ZTextView salesStartView
        ) {
        super(bindingComponent, root, 3);
        this.priceView = priceView;
        this.ticketNameView = ticketNameView;
        this.endDateView = endDateView;
        this.salesEndView = salesEndView;
        this.descriptionView = descriptionView;
        this.startDateView = startDateView;
        this.salesStartView = salesStartView;
    }

    public static EventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (EventDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.ticket_plan_item, root, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTicketClassItem(TicketClassItem ticketClassItem);
}
