/*
 * One-argument callback whose classId picks the handler. 0 passes the argument as a String
 * together with the stored AppPrefs, 1 announces the String on the stored View, and any other
 * value applies grade semantics for the stored TasteGrade to the argument.
 */
package com.velvivex.tastingnotes.ui;

import android.view.View;

import com.velvivex.tastingnotes.data.TasteGrade;

public final class MessageHandler implements D3.c_2 {
    public final int classId;
    public final Object target;

    public MessageHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.classId) {
            case 0:
                return SettingsScreenKt$SettingsScreen$restore$1$1$1$msg$1.invoke$lambda$1((AppPrefs) this.target, (String) o);
            case 1:
                return A11yKt.announceText((View) this.target, (String) o);
            default:
                return ComponentsKt.applyGradeSemantics((TasteGrade) this.target, (L0.x_2) o);
        }
    }
}
