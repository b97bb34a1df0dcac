package unnamed;

import android.content.Context;

import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Kind 0 (getInstance) holds the AppDatabase for the record count and the exam-record save. Kind
 * 4 is the car-and-subject sheet's catalog. Kinds 9 and 11 listen to a native ad for their target
 * and hand each event to a CallbackRouter of the same kind and target.
 */
public final class DbCountHolder implements Catalog, NativeADEventListener {
    public static volatile DbCountHolder instance;
    public final int kind;
    public final Object target;
    public Object database;

    public DbCountHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public static DbCountHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (DbCountHolder.class) {
                if (instance == null) {
                    DbCountHolder holder = new DbCountHolder(null, 0);
                    holder.database = AppDatabase.getDatabase(context.getApplicationContext());
                    instance = holder;
                }
            }
        }
        return instance;
    }

    @Override
    public void onADExposed() {
        new CallbackRouter(this.target, this.kind).onADExposed();
    }

    @Override
    public void onADClicked() {
        new CallbackRouter(this.target, this.kind).onADClicked();
    }

    @Override
    public void onADError(AdError adError) {
        new CallbackRouter(this.target, this.kind).onADError(adError);
    }

    @Override
    public void onADStatusChanged() {
        new CallbackRouter(this.target, this.kind).onADStatusChanged();
    }
}
