package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.VideoRenderFactory;

public final class RendererFactory {
	/**
	 * The tag is CapturerFactory's simple name, not this class's name.
	 */
	private static String tag = "CapturerFactory";
	private static boolean useTextureView = false;

	@SuppressLint("LogNotTimber")
	public static BaseVideoRenderer createRenderer(Context context) {
		// The SDK's renderer factory builds the renderer in both cases; the log line records whether
		// TextureViews (flag set, API 19 or higher) or GLSurfaceViews were asked for.
		if (useTextureView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Log.i(tag, "Using TextureViews for render");
			return VideoRenderFactory.constructRenderer(context);
		} else {
			Log.i(tag, "Using GLSurfaceViews for render");
			return VideoRenderFactory.constructRenderer(context);
		}
	}

	public static void setUseTextureView(boolean shouldUse) {
		useTextureView = shouldUse;
	}
}
