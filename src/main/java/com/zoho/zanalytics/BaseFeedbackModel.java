/*
 * Static actions for the shake-for-feedback screen. Each one takes the current app activity as a
 * ShakeForFeedbackActivity and works on its fields, either sending a bug report on a new thread or
 * switching the touch view's editing mode. Every exception is swallowed, including a failed cast
 * when some other activity is on top, so an action that fails does nothing.
 */
package com.zoho.zanalytics;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

public class BaseFeedbackModel {


    /**
     * Returns null when the current activity is missing or is not the feedback screen, because the
     * cast or the field read throws and is caught.
     */
    public static ViewDataBinding getBinding(){
        try{
            ShakeForFeedbackActivity fActivity  = (ShakeForFeedbackActivity)Utils.getAppActivity();
            return fActivity.binding;
        }
        catch (Exception exception){

        }
        return null;
    }

    public static void sendBugReport(View view){
        try{
            ShakeForFeedbackActivity fActivity  = (ShakeForFeedbackActivity)Utils.getAppActivity();
            String feedbackText = null;
            if(fActivity.feedbackEditText != null){
                feedbackText = fActivity.feedbackEditText.getText().toString().trim();
            }

            Toast.makeText(Utils.getShakeActivity(),"Sending Bug Report",Toast.LENGTH_SHORT).show();

            // feedbackText is assigned twice, so the anonymous Runnable can only capture this
            // final copy.
            String finalFeedbackText = feedbackText;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The report runnable runs on the new thread, not the caller's, so the calling
                    // thread is not held while it works.
                    new ShakeForFeedbackReportRunnable(fActivity, finalFeedbackText).run();
                }
            }).start();
        }
        catch (Exception exception){

        }

    }

    public static void setScribbleMode(View view){
        try{
            ShakeForFeedbackActivity fActivity  = (ShakeForFeedbackActivity)Utils.getAppActivity();
            // Does nothing when there is no touch view. The arrow and blur setters below behave
            // the same way.
            if(fActivity.touchView != null)
                fActivity.touchView.editState = TouchView.EDIT_STATE.SCRIBBLE;
        }
        catch (Exception exception){

        }
    }

    public static void setArrowMode(View view){
        try{
            ShakeForFeedbackActivity fActivity  = (ShakeForFeedbackActivity)Utils.getAppActivity();
            if(fActivity.touchView != null)
                fActivity.touchView.editState = TouchView.EDIT_STATE.ARROW;
        }catch (Exception exception){}
    }

    public static void setBlurMode(View view){
        try{
            ShakeForFeedbackActivity fActivity  = (ShakeForFeedbackActivity)Utils.getAppActivity();
            if(fActivity.touchView != null)
                fActivity.touchView.editState = TouchView.EDIT_STATE.BLUR;
        }catch (Exception exception){}
    }

}
