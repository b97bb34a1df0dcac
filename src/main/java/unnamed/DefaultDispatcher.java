package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * DEFAULT is the shared instance, sized from SchedulerSettings.
 */
public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(SchedulerSettings.corePoolSize, SchedulerSettings.idleWorkerKeepAliveNs, SchedulerSettings.schedulerName, SchedulerSettings.maxPoolSize);

    public DefaultDispatcher(int corePoolSize, long idleWorkerKeepAliveNs, String schedulerName, int maxPoolSize) {
        super(corePoolSize, idleWorkerKeepAliveNs, schedulerName, maxPoolSize);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        DispatcherChecks.checkParallelism(parallelism);
        // A parallelism at or above the core pool size returns this dispatcher itself. Smaller
        // values get a limited view from the superclass.
        return parallelism >= SchedulerSettings.corePoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void close() {
        // Always throws, so the shared instance stays open.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }
}
