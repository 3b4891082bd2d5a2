/*
 * Abstract binding for the questions action bar layout, whose only bound view is a Spinner exposed
 * as a public field. Subclasses supply that view through the protected constructor. The static
 * inflate and bind methods hand the layout resource to DataBindingUtil or ViewDataBinding.bind,
 * which return the concrete binding for the layout.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;

public abstract class QuestionsListActionBarCustomBinding extends ViewDataBinding {

public final Spinner questionsSpinnerActionBarCustom;

/**
 * localFieldCount is the number of observables the subclass tracks; the subclasses shown here pass
 * 0.
 */
protected QuestionsListActionBarCustomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Spinner questionsSpinnerActionBarCustom) {
        super(bindingComponent, root, localFieldCount);
        this.questionsSpinnerActionBarCustom = questionsSpinnerActionBarCustom;
        }


@NonNull
public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static QuestionsListActionBarCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (QuestionsListActionBarCustomBinding)DataBindingUtil.inflate(inflater, R.layout.questions_list_action_bar_custom, root, attachToRoot, component);
        }

@NonNull
public static QuestionsListActionBarCustomBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and with attachToRoot false, so the caller has to add the root
        // view itself.
        return (QuestionsListActionBarCustomBinding)DataBindingUtil.inflate(inflater, R.layout.questions_list_action_bar_custom, null, false, component);
        }

@NonNull
public static QuestionsListActionBarCustomBinding bind(@NonNull View view, DataBindingComponent component) {
        // Looks up the binding for an inflated view by the layout id, and the result is cast to
        // this type.
        return (QuestionsListActionBarCustomBinding)bind(component, view, R.layout.questions_list_action_bar_custom);
        }
}
