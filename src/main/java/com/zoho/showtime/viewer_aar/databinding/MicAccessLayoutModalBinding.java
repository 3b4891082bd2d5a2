/*
 * Declares the binding for the modal mic access layout: eight view references set once in the
 * constructor, plus two variables, isBroadcast and an OpenTokViewModel. Their setters are
 * abstract, so a subclass decides how the values reach the views. The getters just return the
 * protected fields. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.mic_access_layout_modal and cast the result to this type.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class MicAccessLayoutModalBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout layoutMicEndStateButtonModal;
    @NonNull
    public final FrameLayout layoutMicRequestStateButtonModal;
    @NonNull
    public final FrameLayout micAccessLayoutModalView;
    @NonNull
    public final View micAccessMainViewModal;
    @NonNull
    public final TerminaDosisTextView micAccessStatusTextModal;
    @NonNull
    public final TerminaDosisSemiBoldButton micEndStateButtonModal;
    @NonNull
    public final TerminaDosisSemiBoldButton micRequestStateButtonModal;
    @NonNull
    public final View modalDialogView;
    // variables
    protected Boolean mIsBroadcast;
    protected OpenTokViewModel mOpenTokViewModel;

    /**
     * The views arrive already located by the caller. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its per-slot observer registrations from it.
     */
    protected MicAccessLayoutModalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutMicEndStateButtonModal, FrameLayout layoutMicRequestStateButtonModal, FrameLayout micAccessLayoutModalView, View micAccessMainViewModal, TerminaDosisTextView micAccessStatusTextModal, TerminaDosisSemiBoldButton micEndStateButtonModal, TerminaDosisSemiBoldButton micRequestStateButtonModal, View modalDialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMicEndStateButtonModal = layoutMicEndStateButtonModal;
        this.layoutMicRequestStateButtonModal = layoutMicRequestStateButtonModal;
        this.micAccessLayoutModalView = micAccessLayoutModalView;
        this.micAccessMainViewModal = micAccessMainViewModal;
        this.micAccessStatusTextModal = micAccessStatusTextModal;
        this.micEndStateButtonModal = micEndStateButtonModal;
        this.micRequestStateButtonModal = micRequestStateButtonModal;
        this.modalDialogView = modalDialogView;
    }
    /**
     * Abstract, with no shown implementation here, so nothing in this class writes mIsBroadcast or
     * mOpenTokViewModel.
     */
    public abstract void setIsBroadcast(@Nullable Boolean isBroadcast);
    @Nullable
    public Boolean getIsBroadcast() {
        return mIsBroadcast;
    }
    public abstract void setOpenTokViewModel(@Nullable OpenTokViewModel openTokViewModel);
    @Nullable
    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }
    @NonNull
    public static MicAccessLayoutModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicAccessLayoutModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicAccessLayoutModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static MicAccessLayoutModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.mic_access_layout_modal to a
        // subclass of this type.
        return (MicAccessLayoutModalBinding) DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_modal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MicAccessLayoutModalBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike MicAccessLayoutBinding, this version goes through DataBindingUtil.inflate with a
        // null parent instead of inflating the view and calling bind.
        return (MicAccessLayoutModalBinding) DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_modal, null, false, bindingComponent);
    }
    @NonNull
    public static MicAccessLayoutModalBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id, which picks the binding for that
        // layout. The result is then cast to this type.
        return (MicAccessLayoutModalBinding)bind(bindingComponent, view, R.layout.mic_access_layout_modal);
    }
}
