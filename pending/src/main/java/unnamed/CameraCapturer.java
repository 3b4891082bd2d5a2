/*
 * Feeds camera preview frames to the video SDK as a BaseVideoCapturer. onPreviewFrame holds
 * frameLock while it drops buffers of the wrong length, works out a rotation from the display, the
 * camera's mounted orientation and its facing, and passes the bytes on before returning the buffer
 * to the camera. frameTask separately hands a fixed-size int-array frame on a Handler at the
 * chosen rate while running is true.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.opentok.android.BaseVideoCapturer;

import java.util.concurrent.locks.ReentrantLock;

public final class CameraCapturer extends BaseVideoCapturer implements Camera.PreviewCallback {
	private static final Logger.TaggedLogger logger = new Logger.TaggedLogger("[camera]", false);

	public CapturerSettings settings;
	private int cameraId = 0;
	private Camera.CameraInfo cameraInfo = null;
	/**
	 * onPreviewFrame holds this public lock for the whole callback, so any other holder blocks
	 * frame delivery until it releases.
	 */
	public ReentrantLock frameLock = new ReentrantLock();
	PixelFormat pixelFormat = new PixelFormat();
	private boolean capturing = false;
	private boolean running = false;
	private final int bufferCount = 3;
	/**
	 * Expected byte size of one preview buffer; it starts at 0, and any buffer of another length
	 * is dropped.
	 */
	private int frameByteLength = 0;
	private int previewWidth = -1;
	private int previewHeight = -1;
	private boolean paused = false;
	private boolean stopped = false;
	private CapturerSettings.Resolution resolution = CapturerSettings.Resolution.getDefault();
	private CapturerSettings.FrameRate frameRate = CapturerSettings.FrameRate.getDefault();
	private Display display;

	public CameraCapturer(Context context, CapturerSettings.Resolution resolution, CapturerSettings.FrameRate frameRate) {
		// Takes the first front-facing camera, or 0 if there is none; cameraInfo stays null with
		// no cameras, which makes isFrontFacing false and the orientation 0.
		cameraId = findFrontCamera(true);
		if (Camera.getNumberOfCameras() > 0) {
			cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(cameraId, cameraInfo);
		}
		WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowService.getDefaultDisplay();
		this.frameRate = frameRate;
		this.resolution = resolution;
	}

	@Override
	public final boolean a() {
		return capturing;
	}

	private boolean isFrontFacing() {
		return cameraInfo != null ? cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT : false;
	}

	private static int findFrontCamera(boolean front) {
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);

			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return i;
			}
		}
        return 0; // No front-facing camera found
	}

	@Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		frameLock.lock();

		if (running) {
			// A frame of any other length is dropped and its buffer is handed back through
			// addCallbackBuffer.
			if (data.length != frameByteLength) {
				camera.addCallbackBuffer(data);
				frameLock.unlock();
				return;
			}

			int rotationDegrees = 0 ;
			int rotation = display.getRotation();
			switch (rotation) {
				case Surface.ROTATION_0:
					rotationDegrees = 0;
					break;
				case Surface.ROTATION_90:
					rotationDegrees = 270;
					break;
				case Surface.ROTATION_180:
					rotationDegrees = 180;
					break;
				case Surface.ROTATION_270:
					rotationDegrees = 90;
					break;
			}

			int cameraOrientationDegrees = cameraInfo != null ? cameraInfo.orientation : 0;

			// Snap the display rotation to a multiple of 90 degrees
			int frameRotation = (int) (Math.round(rotationDegrees / 90.0) * 90L);

			frameRotation %= 360;

			// A back camera mounted at 90 with the display at ROTATION_90 (270 here) gives (90 +
			// 270) % 360 = 0; a front camera mounted at 270 mirrors 270 to 90 first and also gives
			// 0.
			if (isFrontFacing()) {
				frameRotation = (360 - frameRotation) % 360;
				frameRotation = (cameraOrientationDegrees + frameRotation) % 360;
			} else {
				frameRotation = (cameraOrientationDegrees + frameRotation) % 360;
			}

			provideByteArrayFrame(data, 1, previewWidth, previewHeight, frameRotation, isFrontFacing());
			camera.addCallbackBuffer(data);
		}

		frameLock.unlock();
	}

	Runnable frameTask = new Runnable() {
		@Override
		public final void run() {
			if (running) {
				// Size and rate are worked out once, on the first run: MEDIUM gives 640 by 480 and
				// an int buffer of 307200 entries.
				if (frameBuffer == null) {
					Dimensions.Size frameSize = new Dimensions.Size();
					switch (resolution) {
						case LOW:
							frameSize.width = 352;
							frameSize.height = 288;
							break;
						case MEDIUM:
							frameSize.width = 640;
							frameSize.height = 480;
							break;
						case HIGH:
							frameSize.width = 1280;
							frameSize.height = 720;
							break;
					}
					int frequency = 0;
					switch (frameRate) {
						case FPS_30:
							frequency = 30;
							break;
						case FPS_15:
							frequency = 15;
							break;
						case FPS_7:
							frequency = 7;
							break;
						case FPS_1:
							frequency = 1;
							break;
					}
					fps = frequency;
					width = frameSize.width;
					height = frameSize.height;

					frameBuffer = new int[width*height];

				}
				provideIntArrayFrame(frameBuffer, 2, width, height, 0, false);
				// Integer division sets the delay, so FPS_7 repeats every 142 ms; the chain stops
				// once running is false.
				handler.postDelayed(frameTask, 1000/fps);
			}
		}
	};

	int[] frameBuffer;
	int fps = 1;
	int width = 0;
	int height = 0;
	/**
	 * Handler() binds to the Looper of the thread that constructs the capturer, so frameTask runs
	 * on that thread.
	 */
	Handler handler = new Handler();
}
