/*
 * Holds the form's view references as public final fields, which the protected constructor sets
 * once, plus a nullable view model that subclasses assign. A subclass passes every view in the
 * constructor's fixed parameter order, along with the count of observable fields it tracks.
 * inflate builds a binding for the profile_edit layout through DataBindingUtil and returns it as
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.view.ChipEditText;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

/**
 * Base binding of the edit-profile form (profile_edit): eight text inputs with their layouts, the
 * title, the skills chip input with its add button, and the social profile editor. The concrete
 * ProfileEditorBindingImpl fills these fields and binds the view model.
 */
public abstract class ProfileEditorBinding extends ViewDataBinding {
    /**
     * Each text input comes as an edit text and its layout, named first to eighth like
     * ProfileEditor's text, hint and error fields.
     */
    public final ZTextInputEditText firstEditText;
    public final ZTextInputLayout firstInputLayout;
    public final ZTextInputEditText secondEditText;
    public final ZTextInputLayout secondInputLayout;
    public final ZTextInputEditText thirdEditText;
    public final ZTextInputLayout thirdInputLayout;
    public final ZTextInputEditText fourthEditText;
    public final ZTextInputLayout fourthInputLayout;
    public final ZTextInputEditText fifthEditText;
    public final ZTextInputLayout fifthInputLayout;
    /**
     * In the constructor, titleTextView comes between the fifth and sixth inputs, so a subclass
     * must pass it in that slot and not next to the other text views.
     */
    public final ZTextView titleTextView;
    public final ZTextInputEditText sixthEditText;
    public final ZTextInputLayout sixthInputLayout;
    public final ZTextInputEditText seventhEditText;
    public final ZTextInputLayout seventhInputLayout;
    public final ZTextInputEditText eighthEditText;
    public final ZTextInputLayout eighthInputLayout;
    public final ChipEditText chipEditText;
    public final ImageView addChipButton;
    public final FrameLayout chipContainer;
    public final SocialProfileEditText socialProfileEditText;

    /**
     * Stays null until a subclass assigns it, and getViewModel returns it as is.
     */
    @Nullable
    protected ProfileEditor mViewModel;

    /**
     * Stores each argument without checks, so a null view passed here stays null in its public
     * field.
     */
    protected ProfileEditorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ZTextInputEditText firstEditText, ZTextInputLayout firstInputLayout,
            ZTextInputEditText secondEditText, ZTextInputLayout secondInputLayout,
            ZTextInputEditText thirdEditText, ZTextInputLayout thirdInputLayout,
            ZTextInputEditText fourthEditText, ZTextInputLayout fourthInputLayout,
            ZTextInputEditText fifthEditText, ZTextInputLayout fifthInputLayout,
            ZTextView titleTextView,
            ZTextInputEditText sixthEditText, ZTextInputLayout sixthInputLayout,
            ZTextInputEditText seventhEditText, ZTextInputLayout seventhInputLayout,
            ZTextInputEditText eighthEditText, ZTextInputLayout eighthInputLayout,
            ChipEditText chipEditText, ImageView addChipButton, FrameLayout chipContainer,
            SocialProfileEditText socialProfileEditText) {
        // ViewDataBinding sizes its per-field listener slots by localFieldCount, so the count must
        // cover every local field id the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondEditText = secondEditText;
        this.secondInputLayout = secondInputLayout;
        this.thirdEditText = thirdEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthEditText = fourthEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthEditText = fifthEditText;
        this.fifthInputLayout = fifthInputLayout;
        this.titleTextView = titleTextView;
        this.sixthEditText = sixthEditText;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhEditText = seventhEditText;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthEditText = eighthEditText;
        this.eighthInputLayout = eighthInputLayout;
        this.chipEditText = chipEditText;
        this.addChipButton = addChipButton;
        this.chipContainer = chipContainer;
        this.socialProfileEditText = socialProfileEditText;
    }

    @Nullable
    public ProfileEditor getViewModel() {
        return mViewModel;
    }

    /**
     * With a null root the view is not attached and gets no parent layout params. With a root and
     * attachToRoot false, the root only supplies layout params.
     */
    public static ProfileEditorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.profile_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
