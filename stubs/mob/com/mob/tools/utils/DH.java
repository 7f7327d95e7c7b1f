/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.tools.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Device facts: a requester gathers several package-manager answers off the main thread, then replies on it. */
public final class DH {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DH() {
    }

    public static DHRequester requester(Context context) {
        return new DHRequester(context);
    }

    public interface DHResponder {
        void onResponse(DHResponse response);
    }

    public static final class DHRequester {
        private final Context context;
        private String pInfoPackage;
        private int pInfoFlags;
        private String pInfoForcePackage;
        private int pInfoForceFlags;
        private Intent servicesIntent;
        private int servicesFlags;

        DHRequester(Context context) {
            this.context = context;
        }

        public DHRequester getPInfo(String packageName, int flags) {
            this.pInfoPackage = packageName;
            this.pInfoFlags = flags;
            return this;
        }

        /** force: asked even when the package is not this app's. */
        public DHRequester getPInfoForce(boolean force, String packageName, int flags) {
            this.pInfoForcePackage = packageName;
            this.pInfoForceFlags = flags;
            return this;
        }

        public DHRequester queryIntentServices(Intent intent, int flags) {
            this.servicesIntent = intent;
            this.servicesFlags = flags;
            return this;
        }

        public void request(final DHResponder responder) {
            EXECUTOR.execute(() -> {
                DHResponse response = new DHResponse();
                PackageManager pm = this.context == null ? null : this.context.getPackageManager();
                if (pm != null) {
                    response.pInfo = packageInfo(pm, this.pInfoPackage, this.pInfoFlags);
                    response.pInfoForce = packageInfo(pm, this.pInfoForcePackage, this.pInfoForceFlags);
                    if (this.servicesIntent != null) {
                        response.services = new ArrayList<>(pm.queryIntentServices(this.servicesIntent, this.servicesFlags));
                    }
                }
                MAIN.post(() -> responder.onResponse(response));
            });
        }

        private static PackageInfo packageInfo(PackageManager pm, String name, int flags) {
            if (name == null) {
                return null;
            }
            try {
                return pm.getPackageInfo(name, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static final class DHResponse {
        private PackageInfo pInfo;
        private PackageInfo pInfoForce;
        private List<ResolveInfo> services = new ArrayList<>();

        public PackageInfo getPInfo() {
            return this.pInfo;
        }

        public PackageInfo getPInfoForce() {
            return this.pInfoForce;
        }

        public List<ResolveInfo> queryIntentServices() {
            return this.services;
        }
    }

    /** The same facts, answered at once on the calling thread. */
    public static final class SyncMtd {
        private SyncMtd() {
        }

        public static String getPackageName() {
            Context context = MobSDK.getContext();
            return context == null ? null : context.getPackageName();
        }

        private static PackageInfo self() {
            Context context = MobSDK.getContext();
            if (context == null) {
                return null;
            }
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public static int getAppVersion() {
            PackageInfo info = self();
            return info == null ? 0 : info.versionCode;
        }

        public static String getAppVersionName() {
            PackageInfo info = self();
            return info == null || info.versionName == null ? "" : info.versionName;
        }
    }
}
