/*
 * Installs a singleton as the process's default uncaught-exception handler through init. On a
 * crash it appends a report (time, version, device, thread and stack trace) to a file in the app's
 * files directory. It then passes the crash to the handler that was installed before it, or ends
 * the process if there was none. getCrashFile gives the same path that CrashUtils uses to upload
 * and delete the log.
 */
package com.bralador.logistics.common.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃日志写入文件，下次启动时由 CrashUtils 上传
 */
public class AndroidCrash implements Thread.UncaughtExceptionHandler {
    public static AndroidCrash instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;

    public static synchronized AndroidCrash getInstance() {
        if (instance == null) {
            instance = new AndroidCrash();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The check keeps a repeated init call from storing this instance as its own previous
        // handler, which would make uncaughtException call itself forever.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    //崩溃日志文件
    public static File getCrashFile(Context context) {
        return new File(context.getFilesDir(), "crash/crash.log");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveCrashLog(thread, throwable);
        // Passing the crash on lets the earlier handler do its usual work. Without one, the
        // process is killed here so it does not keep running after the uncaught error.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    //追加写入崩溃时间、版本、设备和异常栈
    public void saveCrashLog(Thread thread, Throwable throwable) {
        // Before init has run there is no context and so no file path, and the crash is not
        // recorded.
        if (context == null) {
            return;
        }
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        StringBuilder sb = new StringBuilder();
        // The fixed locale keeps the timestamp digits and layout the same whatever the device
        // language.
        sb.append("time: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())).append('\n');
        sb.append("version: ").append(Constant.VERSION_NAME).append('\n');
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("thread: ").append(thread.getName()).append('\n');
        sb.append(stack).append('\n');
        File file = getCrashFile(context);
        // The crash directory is created on the first write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Append mode lets reports from several crashes build up in one file until an upload
        // deletes it.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
