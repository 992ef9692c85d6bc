/*
 * Replays a captured call with three ints and the two invoke-time values. Kind 0 passes title as a
 * D3.a_2 to AppLockKt.invokeLockScreen, and any other kind passes it as a String to
 * InsightsScreenKt.invokeCompareRow.
 */
package com.velvivex.tastingnotes.ui;

public final class LockedContentLambda implements D3.e_2 {
    public final int kind;
    /**
     * Typed Object because its runtime type follows kind: a D3.a_2 for 0 and a String otherwise.
     */
    public final Object title;
    public final int value;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        T.m_2 typedComposer = (T.m_2) composer;
        int changedValue = (Integer) changedFlags;
        switch (this.kind) {
            case 0:
                return AppLockKt.invokeLockScreen((D3.a_2) this.title, this.value, this.changed, this.defaults, typedComposer, changedValue);

            default:
                return InsightsScreenKt.invokeCompareRow((String) this.title, this.value, this.changed, this.defaults, typedComposer, changedValue);
        }
    }

    public LockedContentLambda(final Object title, final int value, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
