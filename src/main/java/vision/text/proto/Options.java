/*
 * Message holding one OptionsValue reference and a presence bitfield, with a default instance
 * built at class load and handed to y5.d. Its i method returns that instance, a new Options, or a
 * ProtoBuilder seeded from it.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Options extends y5 {
	private static final Options defaultInstance;

	private OptionsValue options_;

	private int bitfield0_;

	static {
		Options options = new Options();
		defaultInstance = options;
		y5.d(Options.class, options);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text });
		case 3:
			return new Options();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
