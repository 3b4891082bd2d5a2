/*
 * Lets the shake context supply its own data binding for the shake dialog; ShakeDialog uses it
 * when it is not null.
 */
package com.zoho.zanalytics;

import androidx.databinding.ViewDataBinding;

public abstract interface ShakeDialogEditor {
    
    ViewDataBinding getBinding();
    
}
