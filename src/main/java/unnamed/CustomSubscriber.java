/*
 * Subscribes to a stream with an optional renderer, using a renderer from the SDK's factory when
 * none is given; the Builder collects the context, stream and renderer for this constructor.
 */
package unnamed;

import android.content.Context;

import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.Stream;
import com.opentok.android.SubscriberKit;
import com.opentok.android.VideoRenderFactory;

public final class CustomSubscriber extends SubscriberKit {
	protected CustomSubscriber(Context context, Stream stream,
			BaseVideoRenderer videoRenderer) {
		super(context, stream, videoRenderer);

		// With no renderer supplied, the renderer is set to a factory renderer after the super constructor
		// has run.
		if (videoRenderer == null) {
			renderer = VideoRenderFactory.constructRenderer(context);
		}
	}

	public static final class Builder extends SubscriberKit.Builder {
		private final Context a;
		private final Stream b;
		private BaseVideoRenderer c;

		public Builder(Context context, Stream stream) {
			super(context, stream);
			a = context;
			b = stream;
		}

		@Override
		public Builder renderer(BaseVideoRenderer renderer) {
			super.renderer(renderer);
			// Kept here too because build passes it straight to the constructor; if renderer is
			// never called it stays null.
			c = renderer;
			return this;
		}

		public final CustomSubscriber build() {
			return new CustomSubscriber(a, b, c);
		}
	}
}
