/*
 * Captures the arguments for AppLockKt.LockActionContent and forwards them, together with the two
 * values passed at call time, whenever invoke runs.
 */
package com.velvivex.tastingnotes.ui;

public final class AppLockContentLambda implements D3.e_2 {
    public final D3.a_2 onComplete;
    public final boolean enabled;
    public final int mics;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object obj2) {
        T.m_2 composer6 = (T.m_2) composer;
        // The second argument must be an Integer; any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        final int i = (Integer) obj2;
        return AppLockKt.LockActionContent(this.onComplete, this.enabled, this.mics, this.flags, composer6, i);
    }

    public AppLockContentLambda(final int mics, final int flags, final D3.a_2 onComplete, final boolean enabled) {
        this.onComplete = onComplete;
        this.enabled = enabled;
        this.mics = mics;
        this.flags = flags;
    }
}
