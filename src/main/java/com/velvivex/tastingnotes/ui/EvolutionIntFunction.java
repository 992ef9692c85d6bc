/*
 * Feeds the composer and int it receives, plus two captured ints, to either the insights evolution
 * content or the shelf-check count content.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.PalateEvolution;

// Two-argument composable callback; the captured object is an evolution (selector 0)
// or a zero-argument callback (selector 1).
public final class EvolutionIntFunction implements D3.e_2 {
  public final int selector;
  public final int first;
  /**
   * Typed as Object because it holds either kind of value. The selector set by the constructor
   * tells invoke which cast to apply.
   */
  public final Object function;
  public final int second;

  /**
   * The callback comes last here but is passed between the two ints, so (3, 5, f) becomes
   * countContent(3, f, 5, ...).
   */
  public EvolutionIntFunction(int first, int second, D3.a_2 function) {
    this.selector = 1;
    this.first = first;
    this.function = function;
    this.second = second;
  }

  public EvolutionIntFunction(PalateEvolution.Evolution evolution, int first, int second) {
    this.selector = 0;
    this.function = evolution;
    this.first = first;
    this.second = second;
  }

  @Override public Object invoke(Object p0, Object p1) {
    int r = this.selector;
    T.m_2 composer = (T.m_2) p0;
    int i = (Integer) p1;
    switch (r) {
      case 0: {
        PalateEvolution.Evolution evo = (PalateEvolution.Evolution) this.function;
        int first = this.first;
        int second = this.second;
        return InsightsScreenKt.evolutionContent(evo, first, second, composer, i);
      }
      default: {
        int first = this.first;
        D3.a_2 function = (D3.a_2) this.function;
        int second = this.second;
        return ShelfCheckScreenKt.countContent(first, function, second, composer, i);
      }
    }
  }
}
