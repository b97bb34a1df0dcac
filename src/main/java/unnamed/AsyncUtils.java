/*
 * Runs work on the main thread by posting to a shared Handler, or on one lazily built pool that
 * runInBackground and submitTask share. The pool has one thread and an unbounded queue, so
 * background tasks run one at a time in submission order. It also stores a string in private
 * preferences on a sampled fraction of calls.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();
    public static volatile ThreadPoolExecutor executor;

    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * Class-level synchronization makes the null check and creation atomic, so concurrent first
     * calls still build a single pool.
     */
    public static synchronized void runInBackground(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(task);
    }

    public static void saveSampledValue(Context context, String value) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99 and only 0 to 4 pass, so about 5 calls in 100 write.
        if (random.nextInt(100) < 5) {
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", value).apply();
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
    }

    public static synchronized Future submitTask(Callable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return executor.submit(task);
    }
}
