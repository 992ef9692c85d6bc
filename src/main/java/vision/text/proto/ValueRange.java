/*
 * Ten shared instances each carry a number from 0 to 9, and a() maps that number to a fixed set of
 * accepted values. Config and Status put ALLOWED_01_3 in their descriptor arrays, and ImageInfo
 * puts ALLOWED_01_4 in its array.
 */
package vision.text.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.A5;

public final class ValueRange implements A5 {
	public final int value;

	public ValueRange(int value) {
		this.value = value;
	}
	public static final ValueRange ALLOWED_012 = new ValueRange(0);
	public static final ValueRange ALLOWED_01 = new ValueRange(1);
	public static final ValueRange ALLOWED_012_2 = new ValueRange(2);
	public static final ValueRange ALLOWED_01234 = new ValueRange(3);
	public static final ValueRange ALLOWED_01234_2 = new ValueRange(4);
	public static final ValueRange ALLOWED_01_2 = new ValueRange(5);
	public static final ValueRange ALLOWED_02 = new ValueRange(6);
	public static final ValueRange ALLOWED_012_3 = new ValueRange(7);
	public static final ValueRange ALLOWED_01_3 = new ValueRange(8);
	public static final ValueRange ALLOWED_01_4 = new ValueRange(9);

	// Whether the given enum number is accepted by this verifier.
	@Override
	public final boolean a(final int value) {
		// Example: ALLOWED_02 holds 6, so a(2) is true and a(1) is false. ALLOWED_01234 holds 3
		// and accepts 0 through 4.
		switch (this.value) {
		case 0:
			return (value == 0) || (value == 1) || (value == 2);
		case 1:
			return (value == 0) || (value == 1);
		case 2:
			return (value == 0) || (value == 1) || (value == 2);
		case 3:
			return (value == 0) || (value == 1) || (value == 2) || (value == 3)
					|| (value == 4);
		case 4:
			return (value == 0) || (value == 1) || (value == 2) || (value == 3)
					|| value == 4;
		case 5:
			return (value == 0) || (value == 1);
		case 6:
			return (value == 0) || (value == 2);
		case 7:
			return (value == 0) || (value == 1) || (value == 2);
		case 8:
			return (value == 0) || (value == 1);
		case 9:
			return (value == 0) || (value == 1);
		default:
			break;
		}
		// Reached for any number outside 0 to 9, which the public constructor allows. Such an
		// instance accepts 0 and 1, as cases 1, 5, 8 and 9 do.
		return (value == 0) || (value == 1);
	}

}
