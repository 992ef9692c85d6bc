/*
 * Passes its captured flag and index, plus the composer and Integer it receives, to a library
 * screen function.
 */
package com.velvivex.tastingnotes.ui;

public final class BooleanIntFunction implements D3.e_2 {
  public final boolean flag;
  public final int index;

  public BooleanIntFunction(int i, boolean flag) {
    this.flag = flag;
    this.index = i;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    return LibraryScreenKt.flagContent(this.flag, this.index, (T.m_2) obj, (Integer) obj2);
  }
}
