/*
 * Runs the two-sided card of the shake feedback screen. swapWithFab routes taps on the floating
 * button's views to the scribble, blur and arrow modes, and flip turns the screenshot layout
 * between cardFaceLayout and cardBackLayout with a FlipAnimation. faceState is shared state:
 * flip's listener reads it to pick which show method runs, and those methods set it again after
 * the turn. Each of these casts getBinding() to ShakeBinding, so the binding must be of that type
 * before they are called.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

public class DefaultFeedbackModel extends BaseFeedbackModel {


    public static Drawable getTransparentDrawable() {
        return Utils.getShakeContext().getResources().getDrawable(android.R.color.transparent);
    }

    public static Drawable getRoundRectDrawable() {
        return Utils.getShakeContext().getResources().getDrawable(R.drawable.janalytics_round_rect);
    }

    public static Drawable getScribbleDrawable() {
        return Utils.getShakeContext().getResources().getDrawable(R.drawable.janalytics_ic_scribble);
    }

    public static Drawable getBlurDrawable() {
        return Utils.getShakeContext().getResources().getDrawable(R.drawable.janalytics_ic_blur);
    }

    public static Drawable getArrowDrawable() {
        return Utils.getShakeContext().getResources().getDrawable(R.drawable.janalytics_ic_arrow);
    }

    enum CURRENT_FACE_STATES {SCREEN_SHOT, FEEDBACK};

    CURRENT_FACE_STATES faceState = CURRENT_FACE_STATES.SCREEN_SHOT;

    // Swap the given view with fab button
    final void swapWithFab(final View view) {
        JpFab fab = ((ShakeBinding)getBinding()).helloFab;
        // Each callback applies its mode to the tapped view, and the listener is handed to
        // JpFab.dispatchTagClick below.
        JpFabClickListener listener = new JpFabClickListener() {
            @Override
            public final void onScribble() {
                setScribbleMode(view);
            }

            @Override
            public final void onBlur() {
                setBlurMode(view);
            }

            @Override
            public final void onArrow() {
                setArrowMode(view);
            }
        };
        // While the button is collapsed, a tap only expands it and no mode is chosen.
        if(!fab.expanded) {
            fab.toggle();
            return;
        }
        // Tapping the view already in the secondary slot collapses the button, then dispatches
        // that view's mode at the end of the method.
        if(view == fab.secondaryView) {
            fab.toggle();
        } else {
            // Any other view has its mode dispatched, then trades tags with the secondary view and
            // both icons are redrawn before the button collapses. With tag A tapped and tag B in
            // the secondary slot, A's mode runs and the slot then shows A.
            JpFab.dispatchTagClick(view, listener);
            String viewTag = view.getTag().toString();
            view.setTag(fab.secondaryView.getTag());
            fab.secondaryView.setTag(viewTag);
            fab.setIconForTag((ImageView) fab.secondaryView);
            fab.setIconForTag((ImageView) view);
            fab.toggle();
            return;
        }

        JpFab.dispatchTagClick(view, listener);
    }


    // This method performs flip animation and also swap layouts
    //depending on current face
    final void flip() {
        final ShakeBinding binding = (ShakeBinding)getBinding();
        FlipAnimation anim = new FlipAnimation(binding.cardFaceLayout, binding.cardBackLayout);
        // If the face card is already hidden, front and back are swapped and frontFirst is
        // cleared, so the turn starts from the back card and runs the other way.
        if (binding.cardFaceLayout.getVisibility() == View.GONE) {
            anim.frontFirst = false;
            View tempView = anim.backView;
            anim.backView = anim.frontView;
            anim.frontView = tempView;

        }
        binding.screenshotLayout.startAnimation(anim);
        // Both navigation buttons stay disabled from the start of the turn until its end, so they
        // cannot be used mid-rotation.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Before animation
                binding.nextImage.setEnabled(false);
                binding.backImage.setEnabled(false);
                switch (faceState) {
                    case SCREEN_SHOT:
                        hideKeyboard(binding.feedbackEditText);
                        break;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After animation
                switch (faceState) {
                    // faceState still names the side shown before the turn, so the other side's
                    // method runs and sets faceState.
                    case SCREEN_SHOT:
                        showFeedback(binding);
                        break;
                    case FEEDBACK:
                        showScreenShot(binding);
                        break;
                }
                binding.nextImage.setEnabled(true);
                binding.backImage.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // Shows the screenshot face
    private void showScreenShot(ShakeBinding binding) {
        binding.pageLayout.setVisibility(View.VISIBLE);
        binding.faceLayout.setVisibility(View.VISIBLE);
        binding.helloFab.setVisibility(View.GONE);
        binding.backLayout.setVisibility(View.GONE);
        binding.undoLayout.setVisibility(View.GONE);
        binding.redoLayout.setVisibility(View.GONE);

        // If a valid e-mail is known for the user, show it
        UInfo currentUser = BasicInfo.getUserInfo();
        // The row is shown only for a non-empty address that matches Patterns.EMAIL_ADDRESS.
        // Otherwise it keeps its earlier visibility.
        if(currentUser != null && currentUser.email !=null
                && !currentUser.email.equals("")
                && Patterns.EMAIL_ADDRESS.matcher(currentUser.email).matches()) {
            binding.mailDetailLayout.setVisibility(View.VISIBLE);
            binding.emailText.setText(currentUser.email);
            binding.anonSwitch.setChecked(true);
        }

        // Reached after a turn that hid cardBackLayout. showFeedback then sees cardFaceLayout
        // visible and does not call back, so the nesting stops at one level and its visibilities
        // are the final ones.
        if (binding.cardBackLayout.getVisibility() == View.GONE) {
            showFeedback(binding);
            hideKeyboard(binding.feedbackEditText);
            faceState = CURRENT_FACE_STATES.SCREEN_SHOT;
        }
    }

    // Show feedback layout for user to type
    private void showFeedback(ShakeBinding binding) {
        binding.pageLayout.setVisibility(View.GONE);
        binding.faceLayout.setVisibility(View.GONE);
        binding.backLayout.setVisibility(View.VISIBLE);
        binding.helloFab.setVisibility(View.VISIBLE);
        // Mirror of the check in showScreenShot. With cardFaceLayout hidden, showScreenShot runs
        // last and its visibilities stand, then the keyboard opens on the feedback text.
        if (binding.cardFaceLayout.getVisibility() == View.GONE) {
            showScreenShot(binding);
            showKeyboard(binding.feedbackEditText);
            faceState = CURRENT_FACE_STATES.FEEDBACK;
        }
    }

    // Hides Soft Keyboard
    private static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) Utils.getShakeContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Show Keyboard
    private static void showKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) Utils.getShakeContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        view.requestFocus();

        imm.showSoftInput(view, 0);
    }
}
