/*
 * Every instance shares one static cached thread pool; an instance only carries the priority it
 * sets on the worker thread before running a task. submit() adds a main-looper Handler, so a
 * Callable's result comes back on the main thread inside a Message.
 */
package selvirel.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a shared pool at the given thread priority.
 */
public class QTThreadFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final ThreadPriority priority;

    private QTThreadFactory(ThreadPriority priority) {
        this.priority = priority;
    }

    public static QTThreadFactory withPriority(ThreadPriority priority) {
        return new QTThreadFactory(priority);
    }

    /**
     * Runs the task off the main thread and hands its result to the callback on the main thread as
     * msg.obj (null when the task threw).
     */
    public <T> void submit(Callable<T> task, Handler.Callback callback) {
        // The Handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread calls submit.
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        execute(() -> {
            Message msg = handler.obtainMessage();
            try {
                msg.obj = task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sending after the catch means the callback fires exactly once per task, whether or
            // not call() threw.
            handler.sendMessage(msg);
        });
    }

    public void execute(Runnable runnable) {
        EXECUTOR.execute(() -> {
            // Pool threads are reused, so the priority is set again on every run.
            Process.setThreadPriority(priority.priority);
            runnable.run();
        });
    }
}
