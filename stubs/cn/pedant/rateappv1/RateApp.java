// Replacement for an outside rate-prompt library that no registry serves: it asks to rate the app;
// one answer opens the app's store page, the other leaves the app.
package cn.pedant.rateappv1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateApp {
    public static void startRate(final Activity activity) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } else {
                    activity.finish();
                }
            }
        };
        new AlertDialog.Builder(activity).setMessage("Rate this app?")
                .setPositiveButton("Rate", answer).setNegativeButton("Exit", answer).show();
    }
}
