/*
 * Binds one gallery attachment item to its tile. The item's drawable goes into imageView, its
 * foreground drawable goes onto attachmentImage, and a click on attachmentImage toggles the item's
 * URI in its selected-URI list. The item and the two ObservableField instances it exposes are
 * registered as observed slots 0 to 2. A change to any of them sets a bit in mDirtyFlags, and
 * executeBindings later reads and clears those bits to decide which views to refresh. The bits are
 * 1 for the foreground field, 2 for the item, 4 for the drawable field and 8 for a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import kotlin.text.StringsKt;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryAttachmentView;
import com.zoho.backstage.view.imageView.ZImageView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import java.util.Collection;

public final class GalleryAttachmentBinding extends ImageAttachmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final GalleryAttachmentView mboundView0;
    /**
     * Bit set shared by the change callbacks and executeBindings; every read or write happens
     * while holding this object's lock.
     */
    private long mDirtyFlags;
    /**
     * A single listener instance is kept and reused on each rebind; only its value field is
     * swapped for the current item.
     */
    private OnClickListenerImpl mViewSelectedJavaLangObjectNullBackstageGalleryUploadViewModelAttachmentItemSelectedCallback;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask that executeBindings tests, so it forces the image, the
            // foreground and the click listener to be reapplied.
            this.mDirtyFlags = 8;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 11 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (11 != variableId) {
            handled = false;
        } else {
            GalleryAttachmentItem galleryAttachmentItem = (GalleryAttachmentItem) variable;
            // Registering the item as slot 1 routes its own property-change notifications to
            // onVmChanged; passing a new item replaces the earlier registration.
            updateRegistration(1, galleryAttachmentItem);
            this.mVm = galleryAttachmentItem;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration: 0 is the foreground field,
        // 1 the item and 2 the drawable field.
        switch (localFieldId) {
            case 0:
                return onForegroundChanged((ObservableField) object, fieldId);
            case 1:
                return onVmChanged((GalleryAttachmentItem) object, fieldId);
            case 2:
                return onDrawableChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onForegroundChanged(ObservableField<Drawable> observableField, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; notifications for
        // other property ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onVmChanged(GalleryAttachmentItem galleryAttachmentItem, int fieldId) {
        // Same rule as onForegroundChanged; in executeBindings, bit 2 refreshes the foreground,
        // the drawable and the listener.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onDrawableChanged(ObservableField<Drawable> observableField, int fieldId) {
        // Bit 4 alone refreshes only imageView.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        ObservableField<Drawable> drawableField;
        ObservableField<Drawable> foregroundField;
        long dirtyFlags;
        Drawable foregroundDrawable;
        Drawable imageDrawable = null;
        OnClickListenerImpl clickListener = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GalleryAttachmentItem galleryAttachmentItem = this.mVm;
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 covers bits 8, 2 and 1: a full refresh, a new item or a changed foreground
            // field. For example, dirtyFlags 4, caused only by the drawable field, skips this
            // block, and the foreground view is left untouched below.
            if ((dirtyFlags & 11) != 0) {
                if (galleryAttachmentItem != null) {
                    foregroundField = galleryAttachmentItem.getForeground();
                } else {
                    foregroundField = null;
                }
                // Re-registering slot 0 on each pass moves observation to the current item's
                // foreground field, or drops it when the item or the field is null.
                updateRegistration(0, foregroundField);
                foregroundDrawable = foregroundField != null ? foregroundField.get() : null;
            } else {
                foregroundDrawable = null;
            }
            // Mask 10 covers bits 8 and 2, so the listener changes only on a full refresh or a new
            // item; a null item leaves clickListener null.
            if ((10 & dirtyFlags) != 0 && galleryAttachmentItem != null) {
                OnClickListenerImpl cachedListener = this.mViewSelectedJavaLangObjectNullBackstageGalleryUploadViewModelAttachmentItemSelectedCallback;
                if (cachedListener == null) {
                    cachedListener = new OnClickListenerImpl();
                    this.mViewSelectedJavaLangObjectNullBackstageGalleryUploadViewModelAttachmentItemSelectedCallback = cachedListener;
                }
                cachedListener.value = galleryAttachmentItem;
                if (galleryAttachmentItem != null) {
                    clickListener = cachedListener;
                }
            }
            // Mask 14 covers bits 8, 4 and 2; a null item or null field leaves imageDrawable null,
            // which clears the image.
            if ((14 & dirtyFlags) != 0) {
                if (galleryAttachmentItem != null) {
                    drawableField = galleryAttachmentItem.getDrawable();
                } else {
                    drawableField = null;
                }
                updateRegistration(2, drawableField);
                if (drawableField != null) {
                    imageDrawable = drawableField.get();
                }
            }
        } else {
            foregroundDrawable = null;
        }
        if ((14 & dirtyFlags) != 0) {
            this.imageView.setImageDrawable(imageDrawable);
        }
        // View.setForeground exists only from API 23, so devices below that skip the foreground
        // drawable.
        if ((11 & dirtyFlags) != 0 && getBuildSdkInt() >= 23) {
            this.attachmentImage.setForeground(foregroundDrawable);
        }
        if ((dirtyFlags & 10) != 0) {
            // When the item is null, a null listener is passed through here.
            ObservableView.setViewOnClickListener(this.attachmentImage, clickListener);
        }
    }

    static {
        // There are no included layouts and no views found only by id, so mapBindings locates all
        // three views by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GalleryAttachmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three bound views are expected: index 0 is the root, 1 is attachmentImage and 2 is
        // imageView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private GalleryAttachmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 3, (ImageView) boundViews[2], (ZImageView) boundViews[1]);
        // All bits are set first; invalidateAll then narrows them to the full-refresh bit 8 and
        // schedules the first bind.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.attachmentImage.setTag(null);
        this.mboundView0 = (GalleryAttachmentView) boundViews[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Set to the bound item by executeBindings before the listener is attached, and read again
         * on every click.
         */
        GalleryAttachmentItem value;

        // Toggles the attachment's selection; at most 10 attachments can be selected
        @Override
        public final void onClick(View view) {
            GalleryAttachmentItem item = this.value;
            // remove returns true when the URI was already selected, so the click ends as an
            // unselect.
            boolean removed = item.getSelectedUriList().remove(item.getUri());
            String message = null;
            if (!removed) {
                // The count is checked before adding: with 10 URIs already selected, the new one
                // is refused and a toast is shown instead.
                if (item.getSelectedUriList().size() == 10) {
                    AnalyticsTracker.trackEvent("GALLERY UPLOAD SELECT", "MAX ITEMS SELECTED", null);
                    String template = MessageUtilsKt.getMessage("msg.error.upload.max.images.limit");
                    if (template != null) {
                        // The placeholder is replaced case-insensitively, so "Up to {{maxLimit}}
                        // images" becomes "Up to 10 images"; a missing template produces an empty
                        // toast.
                        message = StringsKt.replace(template, "{{maxLimit}}", "10", true);
                    }
                    String text = message == null ? "" : message;
                    Toast.makeText(view.getContext(), (CharSequence) text, Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsTracker.trackEvent("GALLERY UPLOAD SELECT", "ITEM SELECTED", null);
                ((Collection) item.getSelectedUriList()).add(item.getUri());
                return;
            }
            AnalyticsTracker.trackEvent("GALLERY UPLOAD SELECT", "ITEM UNSELECTED", null);
        }
    }
}
