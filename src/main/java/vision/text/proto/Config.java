/*
 * Holds a mode value that starts at 1, a flag and a presence bitfield, with one shared default
 * instance created at class load and handed to y5.d. Both newBuilder and the i dispatcher build
 * from that default instance. resetMode puts the mode back to 1 and marks it in the bitfield.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Config extends y5 {
	private int bitfield0_;

	private int mode_ = 1;

	private boolean flag_;

	private static final Config DEFAULT_INSTANCE;

	public static ConfigBuilder newBuilder() {
		// The cast holds only when k() returns a ConfigBuilder, the type that case 4 of i
		// constructs.
		return (ConfigBuilder) DEFAULT_INSTANCE.k();
	}

	public static void resetMode(Config instance) {
		instance.mode_ = 1;
		// The low bit is set even though 1 is already the initial value, so after a reset bit 0 of
		// bitfield0_ is 1 whatever it was before.
		instance.bitfield0_ |= 1;
	}

	static {
		Config config = new Config();
		DEFAULT_INSTANCE = config;
		y5.d(Config.class, config);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			// ALLOWED_01_3 carries value 8, whose check accepts only 0 and 1.
			return new W5(DEFAULT_INSTANCE, text, new Object[] { "", text,
					ValueRange.ALLOWED_01_3, text });
		case 3:
			return new Config();
		case 4:
			return new ConfigBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		default:
			return null;
		}
	}
}
