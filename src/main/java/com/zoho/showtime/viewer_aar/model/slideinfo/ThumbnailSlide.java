/*
 * Holds one slide thumbnail with its id, animation state, slide number, list position and optional
 * Bitmap. Instances are ordered by slide number alone so lists of them can be sorted. The copy
 * constructor shares the Bitmap reference instead of duplicating the image.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import android.graphics.Bitmap;

public class ThumbnailSlide implements Comparable<ThumbnailSlide> {

    private String slideId;
    private int animState;
    private int slideNo;
    /**
     * -1 means no list position has been set; only the four-argument constructor, the copy
     * constructor and setListPosition change it.
     */
    private int listPosition = -1;
    private Bitmap thumbnailBitmap;

    public ThumbnailSlide() {
    }

    public ThumbnailSlide(ThumbnailSlide otherSlide) {
        this.slideId = otherSlide.slideId;
        this.animState = otherSlide.animState;
        this.slideNo = otherSlide.slideNo;
        this.listPosition = otherSlide.listPosition;
        this.thumbnailBitmap = otherSlide.thumbnailBitmap;
    }

    public ThumbnailSlide(String slideId, int animState) {
        // Delegates with slideNo 0, so such thumbnails sort ahead of any with a positive number.
        this(slideId, animState, 0);
    }

    public ThumbnailSlide(String slideId, int animState, int slideNo) {
        this.slideId = slideId;
        this.animState = animState;
        this.slideNo = slideNo;
    }

    public ThumbnailSlide(String slideId, int animState, int slideNo,
                          int listPosition) {
        this(slideId, animState, slideNo);
        this.listPosition = listPosition;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public int getSlideNo() {
        return slideNo;
    }

    public void setSlideNo(int slideNo) {
        this.slideNo = slideNo;
    }

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public int getAnimState() {
        return animState;
    }

    public void setAnimState(int animState) {
        this.animState = animState;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }

    @Override
    public int compareTo(ThumbnailSlide compareSlide) {
        // Only slideNo is compared, so two thumbnails with the same number but different ids or
        // animation states compare as 0; slide 3 against slide 5 gives -1.
        int thisSlideNo = this.slideNo;
        int compareSlideNo = compareSlide.slideNo;
        if (thisSlideNo < compareSlideNo) {
            return -1;
        } else if (thisSlideNo > compareSlideNo) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "{ slideNo:" + this.slideNo + " id:" + this.slideId + " aS:" + this.animState + " bitmap:" + (this.thumbnailBitmap != null) + " lP: " + this.listPosition + " }";
    }
}
