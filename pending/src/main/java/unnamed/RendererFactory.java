package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.DefaultVideoRenderer;

public final class RendererFactory {
	/**
	 * The tag is CapturerFactory's simple name, not this class's name.
	 */
	private static String tag = CapturerFactory.class.getSimpleName();
	private static boolean useTextureView = false;

	@SuppressLint("LogNotTimber")
	public static BaseVideoRenderer createRenderer(Context context) {
		// TextureVideoRenderer is used only when the flag is set and the API level is 19 or
		// higher; otherwise DefaultVideoRenderer is used.
		if (useTextureView && Build.VERSION.SDK_INT >= 19) {
			Log.i(tag, "Using TextureViews for render");
			return new TextureVideoRenderer(context);
		} else {
			Log.i(tag, "Using GLSurfaceViews for render");
			return new DefaultVideoRenderer(context);
		}
	}

	public static void setUseTextureView(boolean shouldUse) {
		useTextureView = false;
	}
}
