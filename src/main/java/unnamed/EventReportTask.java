/*
 * When run, passes the stored timestamp and event name to SolarEngineManager.o, so the report can
 * be handed to any executor or handler.
 */
package unnamed;

import com.reyun.solar.engine.SolarEngineManager;

public final class EventReportTask implements Runnable {
    public final long timestamp;
    public final String eventName;

    public EventReportTask(String eventName, long timestamp) {
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SolarEngineManager.o(this.timestamp, this.eventName);
    }
}
