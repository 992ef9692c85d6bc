/*
 * Message with an enabled flag, a name, an S0_2 reference, a PageExtra reference and a presence
 * bitfield. One default instance is created at class load and passed to y5.d. The i method returns
 * that instance, a new Page, or a ProtoBuilder built from it.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Page extends y5 {
	private static final Page defaultInstance;

	private boolean enabled_;

	private String name_ = "";

	private S0_2 info_;

	private PageExtra extra_;

	private int bitfield0_;

	static {
		Page page = new Page();
		defaultInstance = page;
		y5.d(Page.class, page);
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
			return new Page();
		case 4:
			return new ProtoBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
