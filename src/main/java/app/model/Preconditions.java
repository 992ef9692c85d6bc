/*
 * Helper that raises IllegalArgumentException with the given message.
 */
package app.model;

public abstract class Preconditions {
  /**
   * Always throws, so it never returns.
   */
  public static final void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
