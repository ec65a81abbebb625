/*
 * Pairs each level with the android.os.Process priority that QTThreadFactory applies to worker
 * threads.
 */
package selvirel.thread;

import android.os.Process;

public enum ThreadPriority {
    IMMEDIATE(Process.THREAD_PRIORITY_FOREGROUND);

    final int priority;

    ThreadPriority(int priority) {
        this.priority = priority;
    }
}
