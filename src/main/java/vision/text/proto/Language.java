/*
 * Message with a tags list that starts as the static V5.g, a language string and a presence
 * bitfield. Its one default instance is created at class load and given to y5.d. Through i it
 * yields that instance, a new Language, or a MessageBuilder, and its descriptor array in case 2
 * names Version.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.E5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.V5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class Language extends y5 {
	private static final Language defaultInstance;

	private E5 tags_ = V5.g;

	private int bitfield0_;

	private String language_ = "";

	static {
		Language language = new Language();
		defaultInstance = language;
		y5.d(Language.class, language);
	}

	// Message operations of the runtime, selected by a one-based index.
	@Override
	public final Object i(final int method, final y5 source) {
		switch (method - 1) {
		case 0:
			return (byte) 1;
		case 2:
			return new W5(defaultInstance, "", new Object[] { "", "", Version.class, "" });
		case 3:
			return new Language();
		case 4:
			return new MessageBuilder(defaultInstance);
		case 5:
			return defaultInstance;
		default:
			return null;
		}
	}
}
