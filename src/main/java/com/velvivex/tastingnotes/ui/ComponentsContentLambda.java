/*
 * Captures the selected flag and two ints and passes them, along with the invoke-time arguments,
 * to ComponentsKt.renderContent; the second invoke argument must be an Integer.
 */
package com.velvivex.tastingnotes.ui;

public final class ComponentsContentLambda implements D3.e_2 {
    public final int val$boxStartRestartGroup;
    public final int val$flags;
    public final boolean val$selected;

    @Override
    public final Object invoke(Object container, Object value) {
        T.m_2 obj1 = (T.m_2) container;
        final int changed = (Integer) value;
        return ComponentsKt.renderContent(val$selected, this.val$boxStartRestartGroup, this.val$flags, obj1, changed);
    }

    public ComponentsContentLambda(int boxStartRestartGroup, int flags, boolean selected) {
        this.val$selected = selected;
        this.val$boxStartRestartGroup = boxStartRestartGroup;
        this.val$flags = flags;
    }
}
