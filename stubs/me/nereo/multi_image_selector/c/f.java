// Stand-in for the image selector's runtime-permission helper f (outside code): asks the system for the
// permissions not yet granted and reports all granted (a) or any refused (b) to its listener.
package me.nereo.multi_image_selector.c;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class f {
    public interface a_2 {
        void a();

        void b();
    }

    private static final int REQUEST_CODE = 0x70;
    private final Activity activity;
    private final a_2 listener;

    public f(Activity activity, a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void b(String[] permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.a();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void a(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.b();
                return;
            }
        }
        listener.a();
    }
}
