package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.I1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.O0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

/**
 * Message with an X2_2 reference, a payload object with a separate case number, and a presence
 * bitfield. Its descriptor array in case 2 names I1_2 and O0_2. The i method returns the default
 * instance passed to y5.d at class load, a new Request, or a ProtoBuilder.
 */
public final class Request extends y5 {
	private static final Request defaultInstance;

	private X2_2 extra_;

	/**
	 * Starts at 0 while payload_ is still null.
	 */
	private int payloadCase_ = 0;

	private Object payload_;

	private int bitfield0_;

	static {
		Request request = new Request();
		defaultInstance = request;
		y5.d(Request.class, request);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			final String text = "";
			return new W5(defaultInstance, text, new Object[] { "", text, "",
					text, I1_2.class, O0_2.class });
		case 3:
			return new Request();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
