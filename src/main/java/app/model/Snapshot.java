/*
 * Value object whose final fields copy a SnapshotBuilder's timestamp, header, body, sequence and
 * three dimensions, once.
 */
package app.model;

public final class Snapshot {
  public final Long timestamp;
  public final SnapshotHeader header;
  public final SnapshotBody body;
  public final Integer sequence;
  public final Integer width;
  public final Integer height;
  public final Integer depth;

  /**
   * A null builder throws NullPointerException; the casts throw ClassCastException if the
   * builder's values have other types.
   */
  public Snapshot(SnapshotBuilder builder) {
    this.timestamp = builder.timestamp;
    this.header = (SnapshotHeader) builder.header;
    this.body = (SnapshotBody) builder.body;
    this.sequence = builder.sequence;
    this.width = (Integer) builder.width;
    this.height = (Integer) builder.height;
    this.depth = (Integer) builder.depth;
  }
}
