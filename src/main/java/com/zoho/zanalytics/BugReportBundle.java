/*
 * Public holder that pairs a view binding with a TouchView.
 */
package com.zoho.zanalytics;

import androidx.databinding.ViewDataBinding;

public class BugReportBundle {
    public ViewDataBinding binding;
    public TouchView touchView;
}
