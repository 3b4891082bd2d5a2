/*
 * Binds a ticket plan card from a TicketClassItem: name, price, description, sales start and end
 * texts and the observed start and end dates, plus theme colors and a click handler on the
 * description. Three observable slots feed mDirtyFlags: 0x1 for the end date field, 0x2 for the
 * start date field and 0x4 for the item, while 0x8 is a full invalidate. executeBindings masks
 * these bits so that a date change touches only its own view, and the click handler is attached
 * during a full bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class TicketPlanItemBinding extends EventDetailsBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    private final CardView mboundView0;
    private final View mboundView2;
    private final View mboundView4;
    private final View mboundView6;
    private final View.OnClickListener mCallback3;

    public TicketPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven tagged views: the CardView root at 0, three plain Views at 2, 4 and 6, and seven
        // ZTextViews passed to EventDetailsBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private TicketPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ZTextView) bindings[3]
                , (ZTextView) bindings[1]
                , (ZTextView) bindings[10]
                , (ZTextView) bindings[9]
                , (ZTextView) bindings[5]
                , (ZTextView) bindings[8]
                , (ZTextView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.priceView.setTag(null);
        this.ticketNameView.setTag(null);
        this.endDateView.setTag(null);
        this.salesEndView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.descriptionView.setTag(null);
        this.startDateView.setTag(null);
        this.salesStartView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough, because every mask used in executeBindings (0xf, 0xd,
            // 0xc and 0xe) includes 0x8, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes through setTicketClassItem; any other id returns false.
        if (11 == variableId) {
            setTicketClassItem((TicketClassItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTicketClassItem(TicketClassItem ticketClassItem) {
        // Slot 2 watches the item itself. Its nested date fields get slots 0 and 1 inside
        // executeBindings, once the item is known.
        updateRegistration(2, ticketClassItem);
        this.ticketClassItem = ticketClassItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTicketClassItemEndDate((ReadOnlyField<String>) object, fieldId);
            case 1:
                return onChangeTicketClassItemStartDate((ReadOnlyField<String>) object, fieldId);
            case 2:
                return onChangeTicketClassItem((TicketClassItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTicketClassItemEndDate(ReadOnlyField<String> TicketClassItemEndDate, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1 so that the next pass rereads just the end date.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketClassItemStartDate(ReadOnlyField<String> TicketClassItemStartDate, int fieldId) {
        // Only fieldId 0 counts. It sets 0x2 so that the next pass rereads just the start date.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketClassItem(TicketClassItem TicketClassItem, int fieldId) {
        // A change of the whole item sets 0x4, which the 0xd, 0xc and 0xe masks all include, so
        // every text and both date registrations are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0L;
        }
        TicketClassItem ticketClassItem = this.ticketClassItem;
        int ticketClassItemTextColor = 0;
        String ticketClassItemEndDateGet;
        boolean ticketClassItemIsAvailableGet;
        String ticketClassItemSalesStartText;
        String ticketClassItemPriceLabel;
        String ticketClassItemTicketClassNameGet;
        String ticketClassItemSalesEndText;
        String ticketClassItemStartDateGet;
        Spanned ticketClassItemDescription;
        // 0xf covers every bit; with none set, every value keeps the null or false default from
        // the else branch and no view is written below.
        if ((0xfL & dirtyFlags) != 0L) {
            // The end date is re-read for its own bit, the item bit or a full invalidate (0xd),
            // but not for a start date change.
            if ((dirtyFlags & 0xdL) != 0L) {
                ReadOnlyField<String> ticketClassItemEndDate;
                if (ticketClassItem != null) {
                    ticketClassItemEndDate = ticketClassItem.getEndDate();
                } else {
                    ticketClassItemEndDate = null;
                }
                // Re-registering slot 0 moves the listener onto the current item's end date field;
                // with a null item the slot watches nothing.
                updateRegistration(0, ticketClassItemEndDate);
                if (ticketClassItemEndDate != null) {
                    ticketClassItemEndDateGet = (String) ticketClassItemEndDate.get();
                } else {
                    ticketClassItemEndDateGet = null;
                }
            } else {
                ticketClassItemEndDateGet = null;
            }
            // The plain texts are read only for 0x4 or 0x8. The name's text color comes from
            // getFlags and the description's visibility from getDescriptionVisibility, and the
            // color stays 0 when the item is null.
            if ((dirtyFlags & 0xcL) != 0L && ticketClassItem != null) {
                ticketClassItemTextColor = ticketClassItem.getFlags();
                ticketClassItemIsAvailableGet = ticketClassItem.getDescriptionVisibility();
                ticketClassItemSalesStartText = ticketClassItem.getSalesStartText();
                ticketClassItemDescription = ticketClassItem.getDescription();
                ticketClassItemPriceLabel = ticketClassItem.getPriceLabel();
                ticketClassItemTicketClassNameGet = ticketClassItem.getTicketClassName();
                ticketClassItemSalesEndText = ticketClassItem.getSalesEndText();
            } else {
                ticketClassItemIsAvailableGet = false;
                ticketClassItemPriceLabel = null;
                ticketClassItemTicketClassNameGet = null;
                ticketClassItemSalesEndText = null;
                ticketClassItemSalesStartText = null;
                ticketClassItemDescription = null;
            }
            // The start date mirrors the end date: it is re-read for 0x2, 0x4 or 0x8 (0xe), and
            // slot 1 is re-registered to the current item's field.
            if ((dirtyFlags & 0xeL) != 0L) {
                ReadOnlyField<String> ticketClassItemStartDate;
                if (ticketClassItem != null) {
                    ticketClassItemStartDate = ticketClassItem.getStartDate();
                } else {
                    ticketClassItemStartDate = null;
                }
                updateRegistration(1, ticketClassItemStartDate);
                if (ticketClassItemStartDate != null) {
                    ticketClassItemStartDateGet = (String) ticketClassItemStartDate.get();
                } else {
                    ticketClassItemStartDateGet = null;
                }
            } else {
                ticketClassItemStartDateGet = null;
            }
        } else {
            ticketClassItemDescription = null;
            ticketClassItemEndDateGet = null;
            ticketClassItemIsAvailableGet = false;
            ticketClassItemPriceLabel = null;
            ticketClassItemTicketClassNameGet = null;
            ticketClassItemSalesEndText = null;
            ticketClassItemStartDateGet = null;
            ticketClassItemSalesStartText = null;
        }
        // For example, an end date change alone gives flags 0x1. This block, the theme block and
        // the start date block are then skipped, and only endDateView is updated.
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.priceView, ticketClassItemPriceLabel);
            ViewExtensionsKt.setTextIfChanged(this.ticketNameView, ticketClassItemTicketClassNameGet);
            this.ticketNameView.setTextColor(ticketClassItemTextColor);
            ViewExtensionsKt.setTextIfChanged(this.salesEndView, ticketClassItemSalesEndText);
            ViewExtensionsKt.setTextIfChanged(this.descriptionView, ticketClassItemDescription);
            // With a null item the description view gets toVisibility(false).
            this.descriptionView.setVisibility(ViewExtensionsKt.toVisibility(ticketClassItemIsAvailableGet));
            ViewExtensionsKt.setTextIfChanged(this.salesStartView, ticketClassItemSalesStartText);
        }
        // Theme colors, the progress tint and the description click listener are applied only on a
        // full invalidate, not on item or date changes.
        if ((0x8L & dirtyFlags) != 0L) {
            ThemeColors.setTextOrToolbarColor(this.priceView, "primaryColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.endDateView, "secondaryTextColor", 0.87f);
            ThemeColors.setTextOrToolbarColor(this.salesEndView, "secondaryTextColor", 0.87f);
            ThemeColors.setViewBackgroundColor(this.mboundView2, "primaryColor");
            ThemeColors.setViewBackgroundColor(this.mboundView4, "primaryColor");
            ThemeColors.setProgressTintColor(this.mboundView6, "primaryColor", 0.0f);
            // mCallback3 was built with this binding as its ClickCallback, so a tap on the
            // description leads to dispatchClick.
            ObservableView.setViewOnClickListener(this.descriptionView, this.mCallback3);
            ThemeColors.setTextOrToolbarColor(this.descriptionView, "secondaryTextColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.startDateView, "secondaryTextColor", 0.87f);
            ThemeColors.setTextOrToolbarColor(this.salesStartView, "secondaryTextColor", 0.87f);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.endDateView, ticketClassItemEndDateGet);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewExtensionsKt.setTextIfChanged(this.startDateView, ticketClassItemStartDateGet);
        }
    }

    // callback impls
    @Override
    public final void dispatchClick(int callbackIndex, View callbackArg) {
        // The field is read at click time, so a tap acts on the item bound now rather than the one
        // bound when the listener was attached. callbackIndex is ignored; mCallback3 is the only
        // callback created here.
        TicketClassItem ticketClassItem = this.ticketClassItem;
        if (ticketClassItem != null) {
            // Passes the tapped view and the item's current description to setTextUntruncated;
            // with a null item the tap does nothing.
            TicketClassItem.setTextUntruncated(callbackArg, ticketClassItem.getDescription());
        }
    }
}
