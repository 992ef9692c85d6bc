/*
 * Builds app colours from per-theme raw RGB specs. spec picks the 0xRRGGBB values for a theme and
 * mode, and argbToColor makes them opaque. paletteFor and schemeFor turn those values into the app
 * palette and a Q.Z_2 colour scheme. ThreeDCTheme provides the palette through LocalPalette around
 * a call of Q.y1_2.a with that scheme and the content. getMonoOrSerif reads the provided palette
 * back to choose a font family. Because schemeFor calls paletteFor, both stay derived from the
 * same spec.
 */
package com.velvivex.tastingnotes.ui;

public final class ThemeKt {
    /**
     * Shared key: ThreeDCTheme provides the palette for its content through it, and getMonoOrSerif
     * reads it back.
     */
    private static final T.n0_2 LocalPalette = new T.U0_2(new DispatchThunk(19));

    public static final ThreeDCPalette paletteFor(AppTheme theme, boolean darkTheme) {
        E3.k_2.f(theme, "theme");
        // Only the first colour and the mono flag come from the theme's spec. The second and third
        // colours depend on darkTheme alone, so all themes share them.
        Spec spec = spec(theme, darkTheme);
        return new ThreeDCPalette(argbToColor(spec.getRadarSecondary()), argbToColor(darkTheme ? 3908698 : 2125367), argbToColor(darkTheme ? 14904417 : 11743267), spec.getMono(), null);
    }

    public static final void ThreeDCTheme(final AppTheme theme, final boolean darkTheme, final D3.e_2 content, T.m_2 composer, final int changed) {
        E3.k_2.f(theme, "theme");
        E3.k_2.f(content, "content");
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.a0(-43843216);
        // Bit fields are theme 6, darkTheme 48 and content 384. The higher bit (4, 32, 256) marks
        // a changed value and the lower bit (2, 16, 128) an unchanged one. This function has no
        // defaults word.
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.g(theme) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(darkTheme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        // Nothing changed since the last composition: skip.
        if ((dirty & 147) == 146 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The palette is rebuilt on every pass that is not skipped. The inner block then
            // builds the scheme with schemeFor and passes content through unchanged.
            ThreeDCPalette palette = paletteFor(theme, darkTheme);
            T.d_2.a(LocalPalette.a(palette), b0.g_2.b(1791485104, new D3.e_2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((T.m_2) o1, ((Number) o2).intValue());
                    return q3.n_2.a;
                }

                public final void invoke(T.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2) {
                        T.q_2 innerImpl = (T.q_2) innerComposer;
                        if (innerImpl.E()) {
                            innerImpl.S();
                            return;
                        }
                    }
                    Q.y1_2.a(ThemeKt.schemeFor(theme, darkTheme), null, null, content, innerComposer, 0);
                }
            }, composerImpl), composerImpl, 56);
        }
        T.p0_2 scope = composerImpl.v();
        if (scope != null) {
            // The rerun target captures the caller's changed word rather than dirty.
            scope.d = new ExchangeThemeFunction(theme, darkTheme, content, changed, 2);
        }
    }

    private static final q3.n_2 ThreeDCTheme$lambda$1(AppTheme theme, boolean darkTheme, D3.e_2 content, int changed, T.m_2 composer, int force) {
        ThreeDCTheme(theme, darkTheme, content, composer, T.d_2.Y(changed | 1));
        return q3.n_2.a;
    }

    public static q3.n_2 restartThreeDCTheme(AppTheme theme, boolean darkTheme, D3.e_2 content, int changed, T.m_2 composer, int force) {
        return ThreeDCTheme$lambda$1(theme, darkTheme, content, changed, composer, force);
    }

    public static final long accentFor(AppTheme theme, boolean darkTheme) {
        E3.k_2.f(theme, "theme");
        return argbToColor(spec(theme, darkTheme).getAccent());
    }

    // Turns a 0xRRGGBB value into a fully opaque colour.
    private static final long argbToColor(int rgb) {
        // The OR sets the top byte to ff, so 0x336699 becomes 0xFF336699, and any alpha bits
        // already in rgb are overwritten.
        return m0.N.c(rgb | 0xff000000);
    }

    public static final T.n0_2 getLocalPalette() {
        return LocalPalette;
    }

    public static final S0.e_2 getMonoOrSerif(T.m_2 composer, int changed) {
        T.q_2 composerImpl = (T.q_2) composer;
        composerImpl.Y(-2087258715);
        // Picks S0.e_2.d when the provided palette's mono flag is set, and S0.e_2.c otherwise.
        S0.o_2 fontFamily = ((ThreeDCPalette) composerImpl.l(LocalPalette)).getMono() ? S0.e_2.d : S0.e_2.c;
        composerImpl.r(false);
        return fontFamily;
    }

    private static final ThreeDCPalette LocalPalette$lambda$0() {
        // Fixed colours with mono off. defaultPalette builds a fresh instance of these values on
        // each call.
        return new ThreeDCPalette(m0.N.e(4288591308L), m0.N.e(4280315447L), m0.N.e(4289933347L), false, null);
    }

    // Raw 0xRRGGBB colours for each theme in dark and light mode.
    private static final Spec spec(AppTheme theme, boolean darkTheme) {
        // Each spec holds eight colour ints and a mono flag. Only HACKER sets mono to true, and it
        // uses the shorter constructor without the trailing 256 and null.
        switch (theme) {
            case MODERN:
                return darkTheme ? new Spec(724240, 1514016, 5213695, 397343, 15857145, 9741240, 2764600, 8161952, false, 256, null) : new Spec(16777215, 15922165, 2450411, 16777215, 988970, 6122369, 14870768, 8424863, false, 256, null);
            case NOSTALGIC:
                return darkTheme ? new Spec(2234897, 3352602, 13804110, 2365964, 15655627, 11969667, 4141602, 11112291, false, 256, null) : new Spec(16051418, 15260866, 8542752, 16512228, 3878430, 6839108, 14207401, 9141342, false, 256, null);
            case NATURAL:
                return darkTheme ? new Spec(1053709, 1844247, 8369514, 791560, 15067865, 10924948, 2897442, 7245660, false, 256, null) : new Spec(15922668, 14936791, 4682299, 16777215, 2306076, 6056784, 13819073, 7637861, false, 256, null);
            case RETRO:
                return darkTheme ? new Spec(1970695, 3022095, 15890762, 2363910, 16245444, 13082231, 4204819, 3388323, false, 256, null) : new Spec(16511453, 16114625, 11617060, 16774118, 3809811, 8149822, 15191974, 2593413, false, 256, null);
            case FUTURISTIC:
                return darkTheme ? new Spec(461330, 988710, 2282478, 266778, 14542837, 8558260, 1779520, 14766817, false, 256, null) : new Spec(15660024, 14739697, 422283, 16777215, 725536, 5596537, 13819628, 12592851, false, 256, null);
            case HACKER:
                return darkTheme ? new Spec(0, 725515, 3407718, 5642, 13172694, 6268276, 1191960, 3407718, true) : new Spec(15395554, 14474450, 1273653, 15398894, 1054223, 5595983, 13158588, 1273653, true);
            default:
                // A theme not listed above throws.
                throw new J0.e_2();
        }
    }

    private static final Q.Z_2 schemeFor(AppTheme theme, boolean darkTheme) {
        Spec spec = spec(theme, darkTheme);
        Q.Z_2 baseScheme;
        // The base scheme only supplies the slots the spec does not override. Dark mode builds it
        // from S.b_2 constants, and light mode from Q.b0_2.e.
        if (darkTheme) {
            T.U0_2 localColorScheme = Q.b0_2.a;
            baseScheme = new Q.Z_2(S.b_2.t, S.b_2.j, S.b_2.u, S.b_2.k, S.b_2.e, S.b_2.w, S.b_2.l, S.b_2.x, S.b_2.m,
                    S.b_2.H, S.b_2.p, S.b_2.I, S.b_2.q, S.b_2.a, S.b_2.g, S.b_2.y, S.b_2.n, S.b_2.G, S.b_2.o,
                    S.b_2.t, S.b_2.f, S.b_2.d, S.b_2.b, S.b_2.h, S.b_2.c, S.b_2.i, S.b_2.r, S.b_2.s, S.b_2.v,
                    S.b_2.z, S.b_2.F, S.b_2.A, S.b_2.B, S.b_2.C, S.b_2.D, S.b_2.E);
        } else {
            baseScheme = Q.b0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
        }
        // The spec's accent, on-accent, bg, text, surface, textSecondary and divider fill most
        // slots. The third slot mixes surface with accent at 0.35 through m0.N.v, and the negative
        // colour comes from paletteFor so scheme and palette agree. The base scheme keeps slots e,
        // j to m, u, v, y, z and C to E.
        return new Q.Z_2(argbToColor(spec.getAccent()), argbToColor(spec.getOnAccent()),
                m0.N.v(argbToColor(spec.getSurface()), argbToColor(spec.getAccent()), 0.35f),
                argbToColor(spec.getText()), baseScheme.e,
                argbToColor(spec.getAccent()), argbToColor(spec.getOnAccent()),
                argbToColor(spec.getAccent()), argbToColor(spec.getOnAccent()),
                baseScheme.j, baseScheme.k, baseScheme.l, baseScheme.m,
                argbToColor(spec.getBg()), argbToColor(spec.getText()),
                argbToColor(spec.getBg()), argbToColor(spec.getText()),
                argbToColor(spec.getSurface()), argbToColor(spec.getTextSecondary()),
                argbToColor(spec.getAccent()), baseScheme.u, baseScheme.v,
                paletteFor(theme, darkTheme).getNegative_0d7_KjU(), argbToColor(spec.getBg()),
                baseScheme.y, baseScheme.z,
                argbToColor(spec.getTextSecondary()), argbToColor(spec.getDivider()),
                baseScheme.C, baseScheme.D, baseScheme.E,
                argbToColor(spec.getSurface()), argbToColor(spec.getSurface()), argbToColor(spec.getSurface()),
                argbToColor(spec.getBg()), argbToColor(spec.getBg()));
    }

    public static ThreeDCPalette defaultPalette() {
        return LocalPalette$lambda$0();
    }
}
