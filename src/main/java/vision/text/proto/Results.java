/*
 * Message with two item lists, a count and a presence bitfield. Its default instance is built at
 * class load and passed to y5.d. The i method returns that instance, a new Results, or a
 * ProtoBuilder, and its descriptor array in case 2 names X2_2.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.E5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.V5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Results extends y5 {
	private static final Results defaultInstance;

	private E5 primaryItems_ = V5.g;

	/**
	 * On construction this list and primaryItems_ both refer to the same static V5.g object.
	 */
	private E5 secondaryItems_ = V5.g;

	private int bitfield0_;

	private int count_;

	static {
		Results instance = new Results();
		defaultInstance = instance;
		y5.d(Results.class, instance);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text,
					X2_2.class, text, text });
		case 3:
			return new Results();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}

}
