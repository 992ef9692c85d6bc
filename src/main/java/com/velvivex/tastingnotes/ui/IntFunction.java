/*
 * Gives a captured callback and index, plus the composer and int it receives, to the library or
 * shelf-check action content.
 */
package com.velvivex.tastingnotes.ui;

// Two-argument composable callback over a captured callback and index.
public final class IntFunction implements D3.e_2 {
  public final int selector;
  public final D3.a_2 function;
  public final int index;

  /**
   * The first int is the index and the second is the selector. A selector of 0 picks the library
   * version, and anything else picks shelf check.
   */
  public IntFunction(int i, int i2, D3.a_2 function) {
    this.selector = i2;
    this.function = function;
    this.index = i;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    int selector = this.selector;
    T.m_2 composer = (T.m_2) obj;
    int i = (Integer) obj2;
    switch (selector) {
      case 0: {
        D3.a_2 function = this.function;
        return LibraryScreenKt.actionContent(function, this.index, composer, i);
      }
      default: {
        D3.a_2 function = this.function;
        return ShelfCheckScreenKt.actionContent(function, this.index, composer, i);
      }
    }
  }
}
