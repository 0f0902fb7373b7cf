/*
 * Static helpers check and request Android runtime permissions against the top activity from
 * AppManager, and report back through one static PermissionCallback. Below API 23 permissions are
 * granted at install, so hasPermissions returns true at once. requestRuntimePermission stores the
 * callback and asks the system only for the permissions not yet granted; when none are missing it
 * calls onGranted directly. For request code 59, onRequestPermissionsResult calls onGranted if
 * everything was granted, or onDenied with the permissions refused with no rationale to show.
 */
package com.aldalix.editor.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestActivity extends AppCompatActivity {

    private static final int REQUEST_CODE = 59;

    /**
     * Static, so only the latest request's callback is kept; a second request made before the
     * first result arrives replaces it.
     */
    private static PermissionCallback callback;

    /**
     * 判断是否已有全部权限
     *
     * @param permissions
     * @return
     */
    public static boolean hasPermissions(String... permissions) {
        LogUtils.e("gzq", "build_version = " + Build.VERSION.SDK_INT);
        // 先判断是否为6.0以上系统，不是的话肯定有权限，6.0以下的，安装时已经授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // 6.0以上，没有开启危险权限就是 PackageManager.PERMISSION_DENIED;
        Activity activity = AppManager.getAppManager().getLastActivity();
        // Without a tracked activity there is no context to check against, so this reports false.
        if (activity == null) {
            return false;
        }
        // Returns false at the first missing permission; an empty argument list returns true.
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 6.0权限动态申请
     *
     * @param permissions 需要申请的权限集
     * @param callback    申请权限结果的接口回调
     */
    public static void requestRuntimePermission(String[] permissions, PermissionCallback callback) {
        // The callback is stored before the null check, so even when no activity is found it
        // replaces the previous callback, and it is not called.
        PermissionRequestActivity.callback = callback;
        Activity activity = AppManager.getAppManager().getLastActivity();
        if (activity == null) {
            return;
        }
        List<String> permissionList = new ArrayList<>();
        //过滤出未授权的权限
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            // Only the missing permissions are requested, so the result arrays cover that subset
            // and not the full input.
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        //  未授权
        if (!permissionList.isEmpty()) {
            // 用系统的自带的授权框 进入权限申请框
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE);
        } else if (callback != null) {
            //已全部授权
            callback.onGranted();
        }
    }

    /**
     * 权限申请结果回调，过滤出被拒绝且不再提示的权限
     *
     * @param requestCode  请求代码
     * @param permissions  申请的权限组
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays, which the system delivers when a request is interrupted, are
        // ignored, and no callback fires.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            //被拒绝的权限
            List<String> deniedPermissionList = new ArrayList<>();
            ArrayList<String> deniedPermissionList2 = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                //返回的结果中不等于0的才算被拒绝
                int grantResult = grantResults[i];
                String permission = permissions[i];
                // Each denied permission goes into the first list. It also goes into the second
                // list only when shouldShowRequestPermissionRationale is false after the refusal.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);

                    // 用户拒绝并选择了不再提示时返回 false
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (!b) {
                        //拒绝并且选择不在提示的权限添加到集合
                        deniedPermissionList2.add(permissions[i]);
                    }
                }
            }
            // Example: two permissions, one of them denied while a rationale could still be shown.
            // The first list has one entry and the second is empty, so neither onGranted nor
            // onDenied is called.
            if (deniedPermissionList.isEmpty() && callback != null) {
                //已全部授权
                callback.onGranted();
            } else if (callback != null && !deniedPermissionList2.isEmpty()) {
                //如果是拒绝了并且没有提示的权限执行拒绝逻辑。
                callback.onDenied(deniedPermissionList2);
                LogUtils.e("gzq", "权限被拒绝");
                AppManager.getAppManager().getLastActivity();
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    public interface PermissionCallback {
        /**
         * 授权全通过
         */
        void onGranted();

        /**
         * 拒绝并不在提示的权限
         */
        void onDenied(ArrayList<String> permission2);

    }

}
