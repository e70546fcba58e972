// Stand-in for an outside start-up library that no registry serves: it does nothing.
package com.start;

import android.app.Activity;

public class Start {
    public static void runNow(Activity activity) {
    }
}
