/*
 * Message with a label string, a size and a presence bitfield, whose class Language names in its
 * descriptor array. Its default instance is built at class load and given to y5.d. The i method
 * returns that instance, a new Version, or a MessageBuilder.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Version extends y5 {
	private static final Version DEFAULT_INSTANCE;

	private int bitfield0_;

	private String label_ = "";

	private int size_;

	static {
		Version version = new Version();
		DEFAULT_INSTANCE = version;
		y5.d(Version.class, version);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(DEFAULT_INSTANCE, text, new Object[] { "", text, text });
		case 3:
			return new Version();
		case 4:
			return new MessageBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		default:
			return null;
		}
	}
}
