/*
 * Binds a GalleryItem view model to one gallery tile: the main image, two icons with counts, an
 * upload progress ring and a failure card. Eight observable fields and the model itself fill slots
 * 0 to 8, with dirty bits 0x1 to 0x100, and 0x200 asks for a full rebind. Every group mask in
 * executeBindings includes 0x300, so a new model refreshes all groups, while a field change
 * refreshes only its own group. Three listener objects are reused and repointed at the current
 * model on each rebind, and two ViewClickListener callbacks reach dispatchClick to retry an upload
 * or toggle a like.
 */
package unnamed;
import io.realm.Realm;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zoho.backstage.gallery.GalleryImageView;
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.view.CircularProgressBar;
import com.zoho.backstage.view.ZProgressBar;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import io.realm.log.RealmLog;

/**
 * Binding implementation for GalleryItem.
 */
public final class GalleryItemBindingImpl extends GalleryItemBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at indices 8 to 10 of the bindings array, after the eight lower
        // indices the constructor also reads.
        sViewsWithIds.put(R.id.thumbnail_layout, 8);
        sViewsWithIds.put(R.id.retry, 9);
        sViewsWithIds.put(R.id.status, 10);
    }

    /**
     * These are created lazily in executeBindings and kept, so each rebind only swaps the view
     * model they act on.
     */
    private GalleryClickListener galleryClickListener;
    private RetryClickListener retryClickListener;
    private CancelUploadClickListener cancelUploadClickListener;
    /**
     * Bits 0x1 to 0x80 follow the observed fields in slot order, 0x100 the view model and 0x200 a
     * full rebind; -1 sets all of them before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    private final CardView mCardView;
    /**
     * Built with ids 1 and 2, the cases dispatchClick switches on: the card retries an upload, and
     * the action icon toggles a like.
     */
    private final View.OnClickListener mRetryCallback;
    private final View.OnClickListener mCancelCallback;


    public GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven entries: the root ConstraintLayout at 0, the CardView at 3 and the nine views
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed slots: eight model fields plus the model itself.
        super(bindingComponent, root, 9,
                (ImageView) bindings[6], (ZTextView) bindings[7], (ZProgressBar) bindings[9],
                (ImageView) bindings[4], (GalleryImageView) bindings[1], (View) bindings[8],
                (ZTextView) bindings[5], (TextView) bindings[10], (CircularProgressBar) bindings[2]);

        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.actionIcon.setTag(null);
        this.galleryImage.setTag(null);
        this.captionText.setTag(null);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        this.mCardView = (CardView) bindings[3];
        this.mCardView.setTag(null);

        this.circularProgress.setTag(null);

        setRootTag(root);
        // The callbacks are built before invalidateAll so the first binding pass can attach
        // mRetryCallback to the card.
        mRetryCallback = new ViewClickListener(this, 1);
        mCancelCallback = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough, because it lies inside 0x3FF, 0x300 and every 0x3xx group
            // mask, and it also selects the constant-only bindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            GalleryItem viewModel = (GalleryItem) variable;
            // Watching the model in slot 8 sends its own change notifications to onChangeGallery.
            updateRegistration(8, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                // 0x100 falls inside every group mask, so a new model re-reads all of its fields
                // and re-registers each of them.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 are the fields registered in executeBindings, in the same order as its
        // groups; slot 8 is the model.
        switch (localFieldId) {
            case 0:
                return onChangeThumbnail((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeUploading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 5:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeFailure((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeBadge((ObservableField<Drawable>) object, fieldId);
            case 8:
                return onChangeGallery((GalleryItem) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below ORs its own bit only for field id 0, where slot n gives 1 << n (for
     * example, slot 4 gives 0x10), and returns whether it marked anything; other ids change
     * nothing.
     */
    private boolean onChangeThumbnail(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFailure(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadge(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGallery(GalleryItem galleryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot, then clear under the lock, so changes made during binding leave bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable actionIconDrawable = null;
        boolean actionClickable = false;
        String title = null;
        String caption = null;
        int progress = 0;
        GalleryClickListener galleryClickListener = null;
        RetryClickListener retryClickListener = null;
        CancelUploadClickListener cancelUploadClickListener = null;
        int heightCardView = 0;
        int widthCardView = 0;
        Gallery gallery = null;
        String imageTag = null;
        String placeholder = null;
        boolean keepAspectRatio = false;
        String albumId = null;
        String thumbnailTransitionName = null;
        String titleTransitionName = null;
        String actionIconTransitionName = null;
        String imageTransitionName = null;
        String captionTransitionName = null;
        String thumbnailUrl = null;
        boolean useThumbnail = false;
        Drawable thumbnailDrawable = null;
        boolean progressVisible = false;
        boolean failureVisible = false;

        GalleryItem viewModel = mViewModel;

        // 0x3FF covers all ten bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3FFL) != 0) {


            // Values taken straight from the model, which no observable field covers, are
            // refreshed only when the model changes or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // The album id, the thumbnail URL template and the preview URL the item was
                    // built with; grid (section) rows stay square, other lists keep the image's
                    // own ratio. Transition names are the item's id plus the view's role.
                    albumId = viewModel.getLocalId();
                    placeholder = viewModel.getThumbnailUrl();
                    thumbnailTransitionName = viewModel.getUniqueId() + "thumbnail";
                    keepAspectRatio = !viewModel.isSection();
                    imageTag = viewModel.getGalleryId();
                    useThumbnail = !viewModel.isSection();
                    captionTransitionName = viewModel.getUniqueId() + "caption";
                    thumbnailUrl = viewModel.getPreviewUrl();
                    titleTransitionName = viewModel.getUniqueId() + "title";

                    // The listener is made once and pointed at the current model, so clicks always
                    // act on the most recently bound item.
                    galleryClickListener = this.galleryClickListener;
                    if (galleryClickListener == null) {
                        galleryClickListener = new GalleryClickListener();
                        this.galleryClickListener = galleryClickListener;
                    }
                    galleryClickListener.viewModel = viewModel;

                    if (viewModel == null) {
                        galleryClickListener = null;
                    }
                    imageTransitionName = viewModel.getUniqueId();

                    retryClickListener = this.retryClickListener;
                    if (retryClickListener == null) {
                        retryClickListener = new RetryClickListener();
                        this.retryClickListener = retryClickListener;
                    }
                    retryClickListener.viewModel = viewModel;

                    if (viewModel == null) {
                        retryClickListener = null;
                    }

                    gallery = viewModel.getGallery();
                    actionIconTransitionName = viewModel.getUniqueId() + "action";

                    CancelUploadClickListener cancelClickListener = this.cancelUploadClickListener;
                    if (cancelClickListener == null) {
                        cancelClickListener = new CancelUploadClickListener();
                        this.cancelUploadClickListener = cancelClickListener;
                    }
                    cancelClickListener.viewModel = viewModel;
                    cancelUploadClickListener = viewModel == null ? null : cancelClickListener;

                }
                // Width and height stay 0 when there is no model or gallery, and setAspectRatio
                // receives them as they are.
                if (gallery != null) {
                    widthCardView = gallery.getWidth();
                    heightCardView = gallery.getHeight();
                }
            }
            // Example: a like-icon change sets 0x1; 0x301 matches it, while masks such as 0x302 or
            // 0x380 do not, so only this group re-reads its field and re-registers it.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Drawable> actionIconField = null;

                if (viewModel != null) {
                    actionIconField = viewModel.getLikeIcon();
                }
                // Re-registering moves the slot 0 listener to the current model's field; a null
                // field leaves the slot unwatched.
                updateRegistration(0, actionIconField);


                if (actionIconField != null) {
                    actionIconDrawable = actionIconField.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean actionClickableField = null;

                if (viewModel != null) {
                    // The isBusy value becomes the clickable flag that setOnClick gets for
                    // actionIcon further down.
                    actionClickableField = viewModel.isBusy();
                }
                updateRegistration(1, actionClickableField);


                if (actionClickableField != null) {
                    actionClickable = actionClickableField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> titleField = null;

                if (viewModel != null) {
                    // The like-count text feeds titleText.
                    titleField = viewModel.getLikeCountText();
                }
                updateRegistration(2, titleField);


                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> captionField = null;

                if (viewModel != null) {
                    // The comment-count text feeds captionText.
                    captionField = viewModel.getCommentCountText();
                }
                updateRegistration(3, captionField);


                if (captionField != null) {
                    caption = captionField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableInt progressField = null;

                if (viewModel != null) {
                    progressField = viewModel.getUploadProgress();
                }
                updateRegistration(4, progressField);


                if (progressField != null) {
                    progress = progressField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean progressVisibleField = null;

                if (viewModel != null) {
                    // getCanDelete decides whether the progress ring is visible.
                    progressVisibleField = viewModel.getCanDelete();
                }
                updateRegistration(5, progressVisibleField);


                if (progressVisibleField != null) {
                    progressVisible = progressVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean uploadFailedField = null;

                if (viewModel != null) {
                    // getUploadFailed decides whether the card is visible.
                    uploadFailedField = viewModel.getUploadFailed();
                }
                updateRegistration(6, uploadFailedField);


                if (uploadFailedField != null) {
                    failureVisible = uploadFailedField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Drawable> thumbnailField = null;

                if (viewModel != null) {
                    // The comment icon goes into the thumbnail view.
                    thumbnailField = viewModel.getCommentIcon();
                }
                updateRegistration(7, thumbnailField);


                if (thumbnailField != null) {
                    thumbnailDrawable = thumbnailField.get();
                }
            }
        }
        // Views are written only after all reads, each behind the same mask as its read group.
        if ((dirtyFlags & 0x380L) != 0) {
            this.thumbnail.setImageDrawable(thumbnailDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Transition names exist only from API 21, so older builds skip them.
            if (getBuildSdkInt() >= 21) {
                this.thumbnail.setTransitionName(thumbnailTransitionName);
                this.titleText.setTransitionName(titleTransitionName);
                this.actionIcon.setTransitionName(actionIconTransitionName);
                this.galleryImage.setTransitionName(imageTransitionName);
                this.captionText.setTransitionName(captionTransitionName);
            }
            ObservableView.setViewOnClickListener(this.galleryImage, galleryClickListener);
            // The gallery id tag is set on every model change or full rebind, together with the
            // click listener built above.
            this.galleryImage.setTag(imageTag);
            // The image loads again only on a new view model or a full rebind, never on a field
            // change; a row GalleryListAdapter left unbound (its photo gone from the store) has no
            // view model, loads nothing and has its image cleared.
            if (viewModel != null) GalleryItem.loadGalleryImage(this.galleryImage, gallery, useThumbnail, this.loadingProgressBar, albumId, placeholder, thumbnailUrl);
            else this.galleryImage.setImageDrawable(null);
            ObservableView.setViewOnClickListener(this.titleText, retryClickListener);
            // Example: a section item passes keepAspectRatio false; a non-section item passes true
            // with its gallery width and height, such as 800 and 600.
            GalleryItem.setAspectRatio(this.mRoot, keepAspectRatio, widthCardView, heightCardView);
            // The cancel listener goes on the progress ring, so a tap there acts on a running
            // upload.
            ObservableView.setViewOnClickListener(this.circularProgress, cancelUploadClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.titleText, title);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // bindings that only depend on constants
            ThemeColors.setTextOrToolbarColor(this.titleText, "primaryTextColor", 0.87F);
            ThemeColors.setTextOrToolbarColor(this.captionText, "primaryTextColor", 0.87F);
            // Card clicks go through callback id 1, which retries the upload in dispatchClick.
            ObservableView.setViewOnClickListener(this.mCardView, mRetryCallback);
            // The card background uses the black color resource at factor 0.5.
            ThemeColors.setCardBackgroundColor(this.mCardView, getColorFromResource(this.mCardView, R.color.black), 0.5F);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.actionIcon.setImageDrawable(actionIconDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Action-icon clicks go through callback id 2, the like toggle, with the isBusy value
            // as the clickable flag.
            ViewBindingAdapter.setOnClick(this.actionIcon, mCancelCallback, actionClickable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.captionText, caption);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mCardView.setVisibility(ViewExtensionsKt.toVisibility(failureVisible));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.circularProgress.setVisibility(ViewExtensionsKt.toVisibility(progressVisible));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Progress is set apart from visibility, so a progress tick (0x10) leaves the ring's
            // visibility as it was.
            this.circularProgress.setProgress(progress);
        }
    }

    @Override
    public final void dispatchClick(int callback_id, View callback_view) {
        switch (callback_id) {
            case 1: {
                GalleryItem viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Context context = getRoot().getContext();

                    // Every retry click with a model is tracked, before the validity check.
                    AnalyticsTracker.trackEvent("SECTION GALLERY LIST", "RETRY UPLOAD", null);
                    // A gallery that reports itself as not valid is skipped entirely.
                    if (viewModel.getGallery().isValid()) {
                        // While the upload is still running, a retry only hides the failure card
                        // and shows the progress ring again; nothing new is sent.
                        if (viewModel.getGallery().isUploading()) {
                            viewModel.getUploadFailed().set(false);
                            viewModel.getCanDelete().set(true);
                        } else {
                            CompositeDisposable disposables = viewModel.getDisposables();
                            String primaryLabel = viewModel.getPrimaryLabel();
                            String secondaryLabel = viewModel.getSecondaryLabel();
                            // The gallery id is parsed as the Uri of the image to upload again.
                            Uri uri = Uri.parse(viewModel.getGallery().getId());
                            // The subscription joins the model's disposables, and success and
                            // error go to consumers created on the model with this context.
                            ViewUtils2.addSubscription(disposables, GalleryImageUploader.INSTANCE.uploadImage(primaryLabel, secondaryLabel, uri)
                                    .subscribe(viewModel.new UploadResponseConsumer(context),
                                            viewModel.new UploadErrorConsumer(context)));
                        }
                    }
                }

                break;
            }
            case 2: {
                GalleryItem viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleLike(getRoot().getContext());
                }

                break;
            }
        }
    }

    /**
     * Attached to the progress ring. If the gallery is no longer uploading, a tap only hides the
     * failure card; otherwise the pending request is disposed, the stored row is flagged as
     * failed, and the card is shown.
     */
    public static final class CancelUploadClickListener implements View.OnClickListener {
        GalleryItem viewModel;

        @Override
        public final void onClick(View arg0) {
            // This listener is only attached when a model was bound, so viewModel is set here.
            GalleryItem viewModel = this.viewModel;
            if (!viewModel.getGallery().isUploading()) {
                viewModel.getUploadFailed().set(false);
                return;
            }
            // Pending uploads are keyed by gallery id; no entry means there is nothing to dispose.
            Disposable pendingUpload = GalleryImageUploader.INSTANCE.getPendingUploads().get(viewModel.getGallery().getId());
            if (pendingUpload != null) {
                pendingUpload.dispose();
            }

            // Flag the stored gallery entry as failed inside a transaction
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.beginTransaction();
                try {
                    // The row is matched by album (the local id) and by gallery id; copyFromRealm
                    // yields an unmanaged copy, which is flagged and written back with
                    // insertOrUpdate.
                    Gallery storedGallery = realm.where(Gallery.class).equalTo("album", viewModel.getLocalId())
                            .equalTo("id", viewModel.getGallery().getId()).findFirst();
                    Gallery galleryCopy;
                    if (storedGallery != null && (galleryCopy = realm.copyFromRealm(storedGallery)) != null) {
                        galleryCopy.setUploadFailure(true);
                    } else {
                        galleryCopy = null;
                    }
                    if (galleryCopy != null) {
                        realm.insertOrUpdate(galleryCopy);
                    }
                    // With no matching row, the transaction commits with no changes.
                    realm.commitTransaction();
                } catch (Exception e) {
                    // Any failure rolls back the open transaction and is rethrown, so uploadFailed
                    // below is not set.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
                    }
                    throw e;
                }
            }

            // This runs only after a successful commit, so the card appears once the stored row
            // agrees.
            viewModel.getUploadFailed().set(true);
        }
    }

    public static final class RetryClickListener implements View.OnClickListener {
        GalleryItem viewModel;

        @Override
        public final void onClick(View arg0) {
            // This forwards the clicked view to viewModel.showLikes. It is attached to
            // titleText.
            this.viewModel.showLikes(arg0);
        }
    }

    /**
     * Only uploaded galleries open full screen; from Lollipop on, the tapped view and its
     * transition name are also passed to open as a pair.
     */
    public static final class GalleryClickListener implements View.OnClickListener {
        GalleryItem viewModel;

        @Override
        public final void onClick(View arg0) {
            GalleryItem viewModel = this.viewModel;
            AnalyticsTracker.trackEvent("SECTION GALLERY LIST", "GALLERY CLICKED", null);

            if (viewModel.getGallery().isUploaded()) {
                if (AppUtils2.isLollipopOrLater()) {
                    GalleryFullscreen.Companion companion = GalleryFullscreen.Companion;
                    Context context = ((ImageView) arg0).getContext();
                    companion.open(context, viewModel.getGallery().getId(), new Pair<>(arg0, arg0.getTransitionName()));
                } else {
                    GalleryFullscreen.Companion companion = GalleryFullscreen.Companion;
                    Context context = ((ImageView) arg0).getContext();
                    companion.open(context, viewModel.getGallery().getId());
                }
            }
        }
    }
}
