package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs tasks on upstream with at most parallelism workers at once, and each worker drains the
 * shared queue. Delays go to upstream when it provides them, otherwise to DefaultDelay.
 */
public final class LimitedDispatcher extends CoroutineDispatcher implements DelayProvider {
    public final DelayProvider delegate;
    public final Object lock;
    public final int parallelism;
    private volatile int runningWorkers;
    public final TaskQueue queue;
    public final CoroutineDispatcher upstream;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");

    public LimitedDispatcher(CoroutineDispatcher upstream, int parallelism) {
        this.upstream = upstream;
        this.parallelism = parallelism;
        DelayProvider delayProvider = upstream instanceof DelayProvider ? (DelayProvider) upstream : null;
        this.delegate = delayProvider == null ? DefaultDelay.INSTANCE : delayProvider;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    public final boolean tryAllocateWorker() {
        // The check and the increment share the lock, so two threads that both see parallelism - 1
        // cannot both claim the last slot.
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        // The task is queued before the worker check, so if no slot is free a running worker still
        // picks it up.
        this.queue.add(runnable);
        // The unlocked read is only a quick filter; tryAllocateWorker rechecks under the lock.
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAllocateWorker()) {
            Runnable nextTask = nextTask();
            if (nextTask != null) {
                this.upstream.dispatch(this, new WorkerRunnable(5, this, nextTask));
            }
        }
    }

    @Override
    public final void dispatchYield(DispatchContext dispatchContext, Runnable runnable) {
        this.queue.add(runnable);
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAllocateWorker()) {
            Runnable nextTask = nextTask();
            if (nextTask != null) {
                this.upstream.dispatchYield(this, new WorkerRunnable(5, this, nextTask));
            }
        }
    }

    @Override
    public final TimeoutHandle scheduleTask(long j, Runnable runnable, DispatchContext dispatchContext) {
        return this.delegate.scheduleTask(j, runnable, dispatchContext);
    }

    @Override
    public final void scheduleResume(long j, DelayedContinuation continuation) {
        this.delegate.scheduleResume(j, continuation);
    }

    // Takes the next queued task, or releases this worker when the queue stays empty.
    public final Runnable nextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // Release the slot, then look again under the lock. A task queued after poll
                // returned null saw a full count and started no worker, so this worker retakes the
                // slot and loops.
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
                atomicIntegerFieldUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        AdLogger.checkParallelism(i);
        // A limit at or above the current one cannot widen it, so this dispatcher is returned as
        // is.
        return i >= this.parallelism ? this : super.limitedParallelism(i);
    }
}
