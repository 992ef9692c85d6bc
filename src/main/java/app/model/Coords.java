package app.model;

import app.geometry.Offsets;

public abstract class Coords {
  // x goes into the high 32 bits, y into the low 32 bits
  public static final long pack(int x, int y) {
    // Masking stops a negative y sign-extending over x; pack(1, -1) gives 0x00000001FFFFFFFF.
    return ((x & 0xFFFFFFFFL) << 32) | (y & 0xFFFFFFFFL);
  }

  public static final long roundCoords(long packed) {
    int rx = Math.round(Offsets.getX(packed));
    int ry = Math.round(Offsets.getY(packed));
    long _x = (rx & 0xFFFFFFFFL) << 32;
    long _y = ry & 0xFFFFFFFFL;
    return _x | _y;
  }
}
