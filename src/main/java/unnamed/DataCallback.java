package unnamed;

import java.io.Serializable;

/** Receives one value. */
public interface DataCallback {
    void onValue(Serializable value);
}
