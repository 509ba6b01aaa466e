/*
 * Logs messages at the debug, info, warn and error levels to logcat, to a daily file, or to both,
 * as set in the shared LogConfig. Every public method ends in print. print checks the switches and
 * level filters, walks the stack to find the first frame outside LogUtils, picks a tag, and builds
 * the text with an optional thread and call-site head and an optional border. It then hands the
 * text to logcat and to writeFile. getConfig returns the live config, so setting it changes all
 * later calls.
 */
package com.prinelia.common.utils;

import android.content.Context;
import android.util.Log;

import com.prinelia.common.baseApp.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging to the console (android.util.Log) and to a file, as set in {@link LogConfig}. The
 * short and long method names are kept for the callers; they share one printer.
 */
public class LogUtils {

    /**
     * One config for the whole process; print reads its fields on every call.
     */
    private static final LogConfig CONFIG = new LogConfig();

    private static final String LINE_SEP = System.getProperty("line.separator");

    public static LogConfig getConfig() {
        return CONFIG;
    }

    public static void d(String tag, Object... msgs) {
        print(Log.DEBUG, tag, msgs);
    }

    /**
     * Logs with the global tag (or the caller's class name).
     */
    public static void i(Object... msgs) {
        // Passing a null tag makes print choose one.
        print(Log.INFO, null, msgs);
    }

    public static void i(String tag, Object... msgs) {
        print(Log.INFO, tag, msgs);
    }

    public static void w(String tag, Object... msgs) {
        print(Log.WARN, tag, msgs);
    }

    public static void e(String tag, Object... msgs) {
        print(Log.ERROR, tag, msgs);
    }

    public static void log(String tag, Object... msgs) {
        d(tag, msgs);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    private static void print(int level, String tag, Object[] msgs) {
        LogConfig c = CONFIG;
        // A message goes to an output only when that output is on and the level is at least that
        // output's filter; Log levels rise from VERBOSE to ERROR.
        boolean toConsole = c.consoleSwitch && level >= c.consoleFilter;
        boolean toFile = c.log2FileSwitch && level >= c.fileFilter;
        // && binds tighter than ||, so this returns when logging is off or neither output wants
        // the message, before the stack walk.
        if (!c.logSwitch || !toConsole && !toFile) {
            return;
        }
        // stack[0] is print itself, and the frames of d, i, log and the other entry points come
        // before the caller's frame.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int caller = 0;
        // Stops at the first frame of another class, or at the last frame, so the index stays
        // within the array.
        while (caller < stack.length - 1 && stack[caller].getClassName().equals(LogUtils.class.getName())) {
            caller++;
        }
        if (StringUtils.isEmpty(tag)) {
            String className = stack[caller].getClassName();
            // Without a global tag, the caller's simple class name is used with any inner-class
            // part dropped: com.app.MainActivity$1 gives MainActivity.
            tag = StringUtils.isNotEmpty(c.tag) ? c.tag
                    : className.substring(className.lastIndexOf('.') + 1).split("\\$")[0];
        }
        StringBuilder body = new StringBuilder();
        if (c.logHeadSwitch) {
            body.append("Thread: ").append(Thread.currentThread().getName()).append(LINE_SEP);
            // Prints at most stackDeep frames starting at the caller; with the default of 1, that
            // is only the calling line.
            for (int i = caller; i < Math.min(caller + c.stackDeep, stack.length); i++) {
                body.append("at ").append(stack[i]).append(LINE_SEP);
            }
        }
        if (msgs != null) {
            for (Object msg : msgs) {
                body.append(msg).append(LINE_SEP);
            }
        }
        // trim drops the separator after the last message.
        String text = body.toString().trim();
        if (c.borderSwitch) {
            // Each line gets a "│ " prefix between the top and bottom rules, found by splitting on
            // LINE_SEP.
            text = "┌────────" + LINE_SEP + "│ " + text.replace(LINE_SEP, LINE_SEP + "│ ") + LINE_SEP + "└────────";
        }
        if (toConsole) {
            // One println keeps multi-line text in a single entry; otherwise each line becomes its
            // own entry under the same tag.
            if (c.singleTagSwitch) {
                Log.println(level, tag, text);
            } else {
                for (String line : text.split(LINE_SEP)) {
                    Log.println(level, tag, line);
                }
            }
        }
        if (toFile) {
            writeFile(level, tag, text);
        }
    }

    /**
     * synchronized so appends from several threads do not interleave within the file.
     */
    private static synchronized void writeFile(int level, String tag, String text) {
        Date now = new Date();
        File dir;
        // A configured dir wins; otherwise the app's external files dir is used, falling back to
        // internal files when external storage is unavailable.
        if (StringUtils.isNotEmpty(CONFIG.dir)) {
            dir = new File(CONFIG.dir);
        } else {
            Context context = BaseApplication.getContext();
            dir = context.getExternalFilesDir("log");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "log");
            }
        }
        dir.mkdirs();
        String prefix = StringUtils.isEmpty(CONFIG.filePrefix) ? "log" : CONFIG.filePrefix;
        // The day is in the file name (prefix_yyyy-MM-dd.txt), so each day starts a new file that
        // is then appended to.
        File file = new File(dir, prefix + "_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            // The level letter is found by offset from VERBOSE (2): WARN is 5, and 5 - 2 = 3 gives
            // W.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " "
                    + "VDIWEA".charAt(level - Log.VERBOSE) + "/" + tag + ": " + text + LINE_SEP);
        } catch (IOException e) {
            // A failed write is reported to logcat only, and the message is missing from the file.
            Log.e("LogUtils", "log file " + file + ": " + e);
        }
    }

    /**
     * 日志全局配置, its setters chain.
     */
    public static class LogConfig {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String tag;
        private boolean logHeadSwitch = true;
        /**
         * File logging stays off until setLog2FileSwitch(true) is called.
         */
        private boolean log2FileSwitch = false;
        private String dir = "";
        private String filePrefix = "";
        private boolean borderSwitch = false;
        private boolean singleTagSwitch = true;
        /**
         * VERBOSE is the lowest level, so these defaults let every level through.
         */
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        /**
         * The number of stack frames in the head when logHeadSwitch is on.
         */
        private int stackDeep = 1;

        public LogConfig setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public LogConfig setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public LogConfig setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public LogConfig setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public LogConfig setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public LogConfig setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public LogConfig setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public LogConfig setSingleTagSwitch(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
            return this;
        }

        public LogConfig setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public LogConfig setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public LogConfig setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch + LINE_SEP + "consoleSwitch: " + consoleSwitch + LINE_SEP
                    + "tag: " + tag + LINE_SEP + "logHeadSwitch: " + logHeadSwitch + LINE_SEP
                    + "log2FileSwitch: " + log2FileSwitch + LINE_SEP + "dir: " + dir + LINE_SEP
                    + "filePrefix: " + filePrefix + LINE_SEP + "borderSwitch: " + borderSwitch + LINE_SEP
                    + "singleTagSwitch: " + singleTagSwitch + LINE_SEP + "consoleFilter: " + consoleFilter + LINE_SEP
                    + "fileFilter: " + fileFilter + LINE_SEP + "stackDeep: " + stackDeep;
        }
    }
}
