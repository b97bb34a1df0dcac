/*
 * Runs one of two SDK calls with the same coins model: mode 0 goes to the manager's call, any
 * other mode to the adapter's call.
 */
package unnamed;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAppGetCoinsModel;
import com.reyun.solar.engine.partner.adapter.SolarEngineSDKAdapter;

public final class SolarEngineTask implements Runnable {
    public final int mode;
    public final SEAppGetCoinsModel model;

    public SolarEngineTask(SEAppGetCoinsModel sEAppGetCoinsModel, int mode) {
        this.mode = mode;
        this.model = sEAppGetCoinsModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SolarEngineManager.X(this.model);
                return;
            default:
                SolarEngineSDKAdapter.f(this.model);
                return;
        }
    }
}
