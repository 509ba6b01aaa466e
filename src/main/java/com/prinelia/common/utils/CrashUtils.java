package com.prinelia.common.utils;

import android.content.Context;
import android.os.Build;

import com.prinelia.common.baseApp.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions: writes a crash log to the app's external files dir ("crash",
 * or the internal files dir when there is no external storage), tells the listener, then hands
 * the exception on to the handler that was installed before.
 */
public class CrashUtils {

    public interface CrashListener {
        void onCrash(Throwable e);
    }

    public static void init(final CrashListener listener) {
        // The earlier handler is kept so the platform's own crash handling still runs after ours.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // The log is written first, so it exists even if the listener throws.
                writeLog(thread, e);
                if (listener != null) {
                    listener.onCrash(e);
                }
                // With no earlier handler the crash ends here once the log and listener are done.
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    private static void writeLog(Thread thread, Throwable e) {
        Context context = BaseApplication.getContext();
        // Null when external storage is not available, hence the fallback.
        File dir = context.getExternalFilesDir("crash");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "crash");
        }
        // Locale.US keeps the digits ASCII. Two crashes in the same second share a file name, and
        // the later write replaces the earlier file.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        dir.mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")))) {
            writer.println("Time: " + time);
            writer.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                    + " (API " + Build.VERSION.SDK_INT + ")");
            writer.println("Thread: " + thread.getName());
            e.printStackTrace(writer);
        } catch (IOException ignored) {
            // the crash still goes on to the listener and the previous handler
        }
    }
}
