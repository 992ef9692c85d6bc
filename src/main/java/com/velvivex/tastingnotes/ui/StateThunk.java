/*
 * Lets a no-argument call run one of seventeen state functions on the insights, library, open
 * flight banner, reveal, session flight, settings or shelf-check screens, each given the same
 * captured state.
 */
package com.velvivex.tastingnotes.ui;

// Zero-argument callback over a captured state; the selector picks the
// screen function that receives it.
public final class StateThunk implements D3.a_2 {
  public final int selector;
  public final T.b0_2 state;

  /**
   * No range check is made. Selectors 0 to 15 pick a listed function, and any other value reaches
   * the default.
   */
  public StateThunk(T.b0_2 state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0:
        return InsightsScreenKt.readState(state);
      // Selectors 1 to 8 cover the library functions, 9 and 10 the open flight banner, and 13 to
      // 15 settings.
      case 1:
        return LibraryScreenKt.readFirstState(state);
      case 2:
        return LibraryScreenKt.readSecondState(state);
      case 3:
        return LibraryScreenKt.readThirdState(state);
      case 4:
        return LibraryScreenKt.readFourthState(state);
      case 5:
        return LibraryScreenKt.readFifthState(state);
      case 6:
        return LibraryScreenKt.readSixthState(state);
      case 7:
        return LibraryScreenKt.readSeventhState(state);
      case 8:
        return LibraryScreenKt.readEighthState(state);
      case 9:
        return OpenFlightBannerKt.readFirstState(state);
      case 10:
        return OpenFlightBannerKt.readSecondState(state);
      case 11:
        return RevealScreenKt.readState(state);
      case 12:
        return SessionFlightScreenKt.readState(state);
      case 13:
        return SettingsScreenKt.readFirstState(state);
      case 14:
        return SettingsScreenKt.readSecondState(state);
      case 15:
        return SettingsScreenKt.readThirdState(state);
      default:
        return ShelfCheckScreenKt.readState(state);
    }
  }
}
