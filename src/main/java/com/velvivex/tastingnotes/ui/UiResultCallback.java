/*
 * Adapts one stored consumer to two result hooks: n forwards a value to handleSuccess, and e
 * forwards an Exception to handleFailure. Each hook casts the consumer to its own callback type,
 * so the consumer must implement whichever hook is used.
 */
package com.velvivex.tastingnotes.ui;

public final class UiResultCallback implements K2.e_2, K2.d_2 {
    public final q3.c_2 consumer;

    public UiResultCallback(q3.c_2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void n(Object obj) {
        UiUtilKt.handleSuccess((SuccessCallback) this.consumer, obj);
    }

    @Override
    public void e(Exception exc) {
        UiUtilKt.handleFailure((FailureCallback) this.consumer, exc);
    }
}
