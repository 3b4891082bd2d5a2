package unnamed;

import android.content.Context;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.SubscriberKit;

public final class CustomSubscriber extends SubscriberKit {
	protected CustomSubscriber(Context context, VideoStream stream,
			BaseVideoRenderer videoRenderer) {
		super(context, stream, videoRenderer);

		// With no renderer supplied, g is set to a factory renderer after the super constructor
		// has run.
		if (videoRenderer == null) {
			g = RendererFactory.createRenderer(context);
		}
	}

	public static final class Builder extends SubscriberKit.b {
		public Builder(Context context, VideoStream stream) {
			super(context, stream);
		}

		public final CustomSubscriber build() {
			// Each call creates a new subscriber from the builder's fields.
			return new CustomSubscriber(a, b, c);
		}
	}
}
