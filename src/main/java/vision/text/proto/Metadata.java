/*
 * Message with a text, an items list that starts as the static V5.g, a flag and a presence
 * bitfield. Its one default instance is built at class load and handed to y5.d. The i method
 * returns that instance, a new Metadata, or a ProtoBuilder seeded from it, and MetadataList names
 * this class.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.E5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.V5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Metadata extends y5 {
	private static final Metadata defaultInstance;

	private String text_ = "";

	private E5 items_ = V5.g;

	private int bitfield0_;

	private boolean flag_;

	static {
		Metadata instance = new Metadata();
		defaultInstance = instance;
		y5.d(Metadata.class, instance);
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
					"", text });
		case 3:
			return new Metadata();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}

}
