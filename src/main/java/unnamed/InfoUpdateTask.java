package unnamed;

import com.brivatec.jiakaotikushuati.ui.main.MineFragment;

import java.util.List;

/**
 * Main-thread half of the personal-information list (kind 1): the device rows and the app rows
 * built by ActionRunnable case 5 go to the MineFragment that is that runnable's payload.
 */
public final class InfoUpdateTask implements Runnable {
    public final ActionRunnable source;
    public final List left;
    public final List right;

    public InfoUpdateTask(int kind, ActionRunnable source, List left, List right) {
        this.source = source;
        this.left = left;
        this.right = right;
    }

    @Override
    public final void run() {
        ((MineFragment) source.payload).showInfoList(left, right);
    }
}
