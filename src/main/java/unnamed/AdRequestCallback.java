package unnamed;

import com.brivatec.gremorelib.fk.bean.DataResponse;

/** Answer of a report-server request: onSuccess or onData with the answer, onFail with a reason. */
public interface AdRequestCallback {
    void onSuccess(DataResponse response);

    void onData(DataResponse response);

    void onFail(String msg);
}
