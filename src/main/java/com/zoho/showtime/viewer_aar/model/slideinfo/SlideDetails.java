/*
 * Describes one slide position: the slide id and animation step, the index read from slideIndex,
 * flags for the first and last position, and the neighbouring slides as SlideInfo. The
 * two-argument constructor and set change only slideId and animIndex and leave every other field
 * as it was.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;

public class SlideDetails {
    private String slideId;
    /**
     * slide is a SlideKey held apart from slideId; neither the constructor nor set keeps the two
     * in step.
     */
    private SlideKey slide;
    @SerializedName("slideIndex")
    private int slideNo;
    private int animIndex;
    private boolean isReachedLast;
    private boolean isVeryFirst;
    private SlideInfo next;
    private SlideInfo previous;

    public SlideDetails() {
    }

    public SlideDetails(String slideId, int animIndex) {
        this.slideId = slideId;
        this.animIndex = animIndex;
    }

    /**
     * Reusing an instance through set keeps the old slideNo, flags and neighbours, so callers must
     * reset those themselves when moving to an unrelated slide.
     */
    public void set(String slideId, int animIndex) {
        this.slideId = slideId;
        this.animIndex = animIndex;
    }

    @Override
    public String toString() {
        // A fresh two-argument instance prints 0 as its number, e.g. new SlideDetails("s1", 2)
        // gives [0, s1, 2].
        return "SlideDetails = [" + slideNo + ", " + slideId + ", " + animIndex + "]";
    }

    public SlideKey getSlide() {
        return slide;
    }

    public void setSlide(SlideKey slide) {
        this.slide = slide;
    }

    public int getSlideNo() {
        return slideNo;
    }

    public void setSlideNo(int slideNo) {
        this.slideNo = slideNo;
    }

    public int getAnimIndex() {
        return animIndex;
    }

    public void setAnimIndex(int animIndex) {
        this.animIndex = animIndex;
    }

    public boolean isReachedLast() {
        return isReachedLast;
    }

    public void setReachedLast(boolean reachedLast) {
        isReachedLast = reachedLast;
    }

    public boolean isVeryFirst() {
        return isVeryFirst;
    }

    public void setVeryFirst(boolean veryFirst) {
        isVeryFirst = veryFirst;
    }

    public SlideInfo getNext() {
        return next;
    }

    public void setNext(SlideInfo next) {
        this.next = next;
    }

    public SlideInfo getPrevious() {
        return previous;
    }

    public void setPrevious(SlideInfo previous) {
        this.previous = previous;
    }

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }
}
