/*
 * Builder that Language, Recognition, Segment, Threshold, Timing and Version create in case 4.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t5;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y5;

public final class MessageBuilder extends t5 {

	public MessageBuilder(y5 source) {
		super(source);
	}

}
