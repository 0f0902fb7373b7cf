// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): the float window (draw over other apps) permission: asks the host, and for a request opens the
// system's settings page through a headless fragment and reports the permission as it is when the user
// comes back.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        // Below Android 6 this stub always says granted; EasyFloat runs vendor-specific checks
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (checkPermission(activity)) {
            result.permissionResult(true);
            return;
        }
        OverlayFragment fragment = new OverlayFragment();
        fragment.result = result;
        activity.getFragmentManager().beginTransaction().add(fragment, "EasyFloatPermission").commitAllowingStateLoss();
    }

    public static final class OverlayFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5d;
        private OnPermissionResult result;
        private boolean asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked || result == null) {
                return;
            }
            asked = true;
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            OnPermissionResult r = result;
            result = null;
            r.permissionResult(checkPermission(getActivity()));
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
