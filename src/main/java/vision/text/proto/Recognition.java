/*
 * Message with many scalar fields, references of three other types, a payload object and a
 * presence bitfield, plus a byte that stores the outcome of a check. Unlike the other messages,
 * its i method reads and writes that byte. Calls with index 2, or any index outside 1 to 6, change
 * what index 1 later returns. The default instance is built at class load and given to y5.d.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.F2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.I1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.V1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Recognition extends y5 {
	private static final Recognition defaultInstance;

	private int mode_ = 0;

	private int rank_;

	private I1_2 meta_;

	private float ratio_;

	private boolean flagged_;

	private boolean locked_;

	private X2_2 extra_;

	private Object payload_;

	private int bitfield0_;

	private boolean visible_;

	private boolean active_;

	private boolean ready_;

	private F2_2 box_;

	private float scale_;

	/**
	 * The value 2 is never written by i, so it lasts only until the first call with index 2 or an
	 * unhandled index.
	 */
	private byte initialized = 2;

	private int cachedSize = -1;

	static {
		Recognition recognition = new Recognition();
		defaultInstance = recognition;
		y5.d(Recognition.class, recognition);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return initialized;
		case 1:
		default:
			// Example: i(2, null) stores 0 and i(2, this) stores 1, and a later i(1, x) returns
			// that stored byte.
			if (source == null) {
				this.initialized = 0;
			} else {
				this.initialized = 1;
			}
			return null;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text, text,
					j0_2.class, text, text, text, text, text, text, text, text,
					text, text, text, text, V1_2.class });
		case 3:
			return new Recognition();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		}
	}
}
