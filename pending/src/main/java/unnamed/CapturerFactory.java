/*
 * Chooses which BaseVideoCapturer to build: a Camera2VideoCapturer when the static useCamera2 flag
 * is set, otherwise a CameraCapturer; the one-argument form uses the default resolution and frame
 * rate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Session;

public class CapturerFactory {
	private static String tag = "cgo";
	private static boolean useCamera2;

	static {
		Session.f profile = new Session.f() {
	    };
	    // Set once at class load from the API level (21 or higher) and the profile call;
	    // setUseCamera2 can override it, and create reads it on each call.
	    useCamera2 = Build.VERSION.SDK_INT >= 21 && profile.a();
	}

	CapturerFactory() {}

	@SuppressLint("LogNotTimber")
	public static BaseVideoCapturer create(Context context, CapturerSettings.Resolution resolution, CapturerSettings.FrameRate frameRate) {
		if (useCamera2) {
			Log.i(tag, "Using Camera2 Capturer");
		    return new Camera2VideoCapturer(context, resolution, frameRate);
		} else {
			Log.i(tag, "Using Camera Capturer");
		    return new CameraCapturer(context, resolution, frameRate);
		}
	}

	public static BaseVideoCapturer create(Context context) {
		return create(context, CapturerSettings.Resolution.getDefault(), CapturerSettings.FrameRate.getDefault());
	}

	public static void setUseCamera2(boolean shouldUse) {
		useCamera2 = shouldUse;
	}
}
