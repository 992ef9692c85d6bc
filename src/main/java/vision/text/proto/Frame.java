/*
 * Message with a text, a score that starts at 93, a count, an S0_2 reference and a presence
 * bitfield. One default instance is built when the class loads and handed to y5.d. The i
 * dispatcher returns that instance, a new Frame, or a ProtoBuilder seeded from it.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Frame extends y5 {
	private static final Frame defaultInstance;

	private String text_ = "";

	private int score_ = 93;

	private int count_;

	private S0_2 info_;

	private int bitfield0_;

	static {
		Frame frame = new Frame();
		defaultInstance = frame;
		y5.d(Frame.class, frame);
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
					text, text });
		case 3:
			return new Frame();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}

}
