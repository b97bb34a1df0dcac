package unnamed;

import java.util.List;

/** Receives a loaded list on the main thread (ActionRunnable case 7). */
public interface ItemResultCallback {
    void onResult(List list);
}
