/*
 * Message with a name, two lists that start as the static V5.g, a long timestamp and a presence
 * bitfield, whose descriptor array in case 2 names Timing. The default instance is made at class
 * load and handed to y5.d. The i method returns that instance, a new Segment, or a MessageBuilder.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.E5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.V5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Segment extends y5 {
	private static final Segment defaultInstance;

	private String name_ = "";

	private E5 items_ = V5.g;

	private E5 tags_ = V5.g;

	private int bitfield0_;

	private long timestamp_;

	static {
		Segment segment = new Segment();
		defaultInstance = segment;
		y5.d(Segment.class, segment);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text, text,
					text, Timing.class, text });
		case 3:
			return new Segment();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
