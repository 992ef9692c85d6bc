package com.velvivex.tastingnotes.ui;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test helper: under the compose test dispatcher a coroutine resumes on the IO thread it last ran on, where a
 * Toast finds no Looper; on a device it resumes on the main thread. Toasts are made on the main looper here.
 */
@Implements(Toast.class)
public class MainLooperToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ReflectionHelpers.callConstructor(Toast.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(Looper.class, Looper.getMainLooper()));
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
