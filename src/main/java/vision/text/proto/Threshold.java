/*
 * Message with a float threshold starting at 0.5, a long timestamp and a presence bitfield. A
 * default instance is built at class load and given to y5.d. The i method returns that instance, a
 * new Threshold, or a MessageBuilder seeded from it.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Threshold extends y5 {
	private static final Threshold defaultInstance;

	private float threshold_ = 0.5f;

	private int bitfield0_;

	private long timestamp_;

	static {
		Threshold threshold = new Threshold();
		defaultInstance = threshold;
		y5.d(Threshold.class, threshold);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text, text });
		case 3:
			return new Threshold();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
