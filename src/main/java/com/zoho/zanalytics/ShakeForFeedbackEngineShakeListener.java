/*
 * Opens ShakeDialog each time the detector reports a shake.
 */
package com.zoho.zanalytics;

class ShakeForFeedbackEngineShakeListener implements ShakeDetector.OnShakeListener {
 @Override
 public final void onShake() {
  ShakeDialog.show();
 }
}
