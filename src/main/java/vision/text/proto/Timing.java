/*
 * Message with start and end times, a float weight, an elapsed long and a presence bitfield, all
 * starting at zero. Segment names this class in its descriptor array. The i method returns the
 * default instance created at class load, a new Timing, or a MessageBuilder.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Timing extends y5 {
	private int bitfield0_;

	private static final Timing DEFAULT_INSTANCE;

	private long startTime_;

	private long endTime_;

	private float weight_;

	private long elapsed_;

	static {
		Timing timing = new Timing();
		DEFAULT_INSTANCE = timing;
		y5.d(Timing.class, timing);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			return new W5(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "",
					"" });
		case 3:
			return new Timing();
		case 4:
			return new MessageBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		default:
			return null;
		}

	}

}
