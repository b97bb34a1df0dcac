/*
 * A callback that receives a loaded list as one Serializable value.
 */
package unnamed;

import java.io.Serializable;

public interface ListResultCallback {
    void onListResult(Serializable list);
}
