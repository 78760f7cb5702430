/*
 * Bound service that answers a root check over a binder. Each isRooted call reads this process's
 * own mount table and reports whether any line contains one of the listed mount points. Nothing is
 * cached, so every call reads the file again.
 */
package com.evtevex.rider.common.businesslayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import unnamed.SecurityCheckInterface;

public final class RiderSecService extends Service {

    // Mount points that show up in the mount table when Magisk is active
    public final String[] suspiciousPaths = {
            "/sbin/.magisk/",
            "/sbin/.core/mirror",
            "/sbin/.core/img",
            "/sbin/.core/db-0/magisk.db"
    };

    @Nullable
    @Override
    public IBinder onBind(@NotNull Intent intent) {
        // A new stub is returned for each bind, and it reads suspiciousPaths from this service
        // instance.
        return new SecurityCheckInterface.Stub() {
            @Override
            public boolean isRooted() {
                int pid = Process.myPid();
                String path = String.format("/proc/%d/mounts", pid);
                File mount = new File(path);
                try (FileInputStream fis = new FileInputStream(mount)) {
                    try (BufferedReader bfr = new BufferedReader(new InputStreamReader(fis))) {
                        String line = "";
                        int matches = 0;
                        // Every line-and-path hit is counted, but one hit is enough, because the
                        // result only asks whether the count is above zero.
                        while ((line = bfr.readLine()) != null) {
                            for (String path1 : suspiciousPaths) {
                                if (line.contains(path1))
                                    matches++;
                            }
                        }
                        return matches > 0;
                    }
                } catch (Exception e) {
                    // Any read failure, such as a missing or unreadable mount file, returns false
                    // instead of passing an exception to the caller.
                    return false;
                }
            }
        };
    }
}
