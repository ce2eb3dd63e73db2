/*
 * Collects permission names through the chained permission calls, then request checks each one
 * with isGranted and calls onGranted at once when none is missing. Otherwise it registers a
 * launcher on the activity's result registry under a fresh numbered key and opens either the
 * usage-access settings screen or the platform's permission prompt. When the result arrives, the
 * launcher is unregistered and report sorts every collected permission into granted and denied
 * lists for the callback.
 */
package com.hjq.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for XXPermissions (com.github.getActivity, not served on Maven Central), with only the
 * members this app calls: asks the platform for the permissions still missing (the usage-access
 * settings screen for PACKAGE_USAGE_STATS) and reports the outcome to the callback.
 */
public final class XXPermissions {
    private static final String PACKAGE_USAGE_STATS = "android.permission.PACKAGE_USAGE_STATS";
    private static final AtomicInteger sNextKey = new AtomicInteger();
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { activity = (ComponentActivity) context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static XXPermissions with(Fragment fragment) { return new XXPermissions(fragment.requireActivity()); }

    public XXPermissions permission(String permission) { permissions.add(permission); return this; }

    public XXPermissions permission(List<String> list) { permissions.addAll(list); return this; }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!isGranted(activity, p)) missing.add(p);
        if (missing.isEmpty()) { callback.onGranted(new ArrayList<>(permissions), true); return; }
        String key = "XXPermissions#" + sNextKey.getAndIncrement();
        List<ActivityResultLauncher<?>> launcher = new ArrayList<>(1);
        if (missing.contains(PACKAGE_USAGE_STATS)) {
            ActivityResultLauncher<Intent> l = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), r -> { launcher.get(0).unregister(); report(callback); });
            launcher.add(l);
            l.launch(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else {
            ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), r -> { launcher.get(0).unregister(); report(callback); });
            launcher.add(l);
            l.launch(missing.toArray(new String[0]));
        }
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGranted(activity, p)) { granted.add(p); continue; }
            denied.add(p);
            never |= !PACKAGE_USAGE_STATS.equals(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    public static boolean isGranted(Context context, String permission) {
        if (PACKAGE_USAGE_STATS.equals(permission)) {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                    == AppOpsManager.MODE_ALLOWED;
        }
        // Since Android 11 the platform no longer grants this one; app storage needs no permission.
        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> list) {
        for (String p : list) if (!isGranted(context, p)) return false;
        return true;
    }
}
