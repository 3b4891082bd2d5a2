/*
 * Static entry points: one turns shake detection off by clearing the stored flag and unregistering
 * the detector, the other opens the feedback dialog tagged with a source value.
 */
package com.zoho.zanalytics;

public class ShakeForFeedback {


	public static void disableShakeToFeedback(){
        try{
            // With no detector created, nothing is registered, and the stored flag is left
            // unchanged.
            if(ShakeForFeedbackEngine.shakeDetector==null){
                return;
            }
            // Clearing this flag stops ShakeForFeedbackStrokes from registering the detector again
            // on later activity starts and resumes.
            PrefWrapper.putBoolean(false, "shake_to_feedback_new");
            if(ShakeForFeedbackEngine.sensorManager!=null) {
                ShakeForFeedbackEngine.sensorManager.unregisterListener(ShakeForFeedbackEngine.shakeDetector);
            }
        }
        catch (Exception e){}
    }
    static void showFeedbackDialog(int source){
        try{
            ShakeDialogModel shakeDialogModel = new ShakeDialogModel();
            shakeDialogModel.source = source;
            // The view argument is passed as null to the dialog method.
            shakeDialogModel.showFeedbackDialog(null);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
