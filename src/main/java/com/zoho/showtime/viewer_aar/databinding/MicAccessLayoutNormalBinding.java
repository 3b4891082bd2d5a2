/*
 * Declares the binding for the mic_access_layout_normal layout. It holds final references to the
 * layout's two frames, root RelativeLayout, status text and two buttons, plus the isBroadcast flag
 * and OpenTokViewModel variables, whose setters a subclass must implement. Each static inflate and
 * bind overload goes through DataBindingUtil or ViewDataBinding with
 * R.layout.mic_access_layout_normal and casts the result to this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The getters only read the
 * protected fields that the subclass setters write.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class MicAccessLayoutNormalBinding extends ViewDataBinding {
  public final FrameLayout layoutMicEndStateButtonNormal;

  public final FrameLayout layoutMicRequestStateButtonNormal;

  public final RelativeLayout micAccessLayoutViewNormal;

  public final TerminaDosisTextView micAccessStatusTextNormal;

  public final TerminaDosisSemiBoldButton micEndStateButtonNormal;

  public final TerminaDosisSemiBoldButton micRequestStateButtonNormal;

  /**
   * Boxed, so it may be null. The getter returns it unchanged, while the subclass treats null as
   * false when binding.
   */
  protected Boolean mIsBroadcast;

  /**
   * Written only by the subclass setter. Null is allowed, and the subclass then binds default
   * values to the views.
   */
  protected OpenTokViewModel mOpenTokViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the number of observables the
   * subclass registers. The view arguments are stored in parameter order, so the caller must pass
   * them in that same order.
   */
  protected MicAccessLayoutNormalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutMicEndStateButtonNormal,
      FrameLayout layoutMicRequestStateButtonNormal, RelativeLayout micAccessLayoutViewNormal,
      TerminaDosisTextView micAccessStatusTextNormal,
      TerminaDosisSemiBoldButton micEndStateButtonNormal,
      TerminaDosisSemiBoldButton micRequestStateButtonNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMicEndStateButtonNormal = layoutMicEndStateButtonNormal;
    this.layoutMicRequestStateButtonNormal = layoutMicRequestStateButtonNormal;
    this.micAccessLayoutViewNormal = micAccessLayoutViewNormal;
    this.micAccessStatusTextNormal = micAccessStatusTextNormal;
    this.micEndStateButtonNormal = micEndStateButtonNormal;
    this.micRequestStateButtonNormal = micRequestStateButtonNormal;
  }

  /**
   * The implementation must store the value in mIsBroadcast and schedule a rebind, otherwise
   * getIsBroadcast and the views fall out of step.
   */
  public abstract void setIsBroadcast(Boolean isBroadcast);

  public Boolean getIsBroadcast() {
    return mIsBroadcast;
  }

  public abstract void setOpenTokViewModel(OpenTokViewModel openTokViewModel);

  public OpenTokViewModel getOpenTokViewModel() {
    return mOpenTokViewModel;
  }

  public static MicAccessLayoutNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MicAccessLayoutNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MicAccessLayoutNormalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MicAccessLayoutNormalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return (MicAccessLayoutNormalBinding)DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_normal, root, attachToRoot, component);
  }

  public static MicAccessLayoutNormalBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (MicAccessLayoutNormalBinding)DataBindingUtil.inflate(inflater, R.layout.mic_access_layout_normal, null, false, component);
  }

  public static MicAccessLayoutNormalBinding bind(View view,
      DataBindingComponent component) {
    // The cast assumes the view was inflated from mic_access_layout_normal. A view from another
    // layout makes the binding lookup fail.
    return (MicAccessLayoutNormalBinding)bind(component, view, R.layout.mic_access_layout_normal);
  }
}
