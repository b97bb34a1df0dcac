/*
 * Combines four roles in one class whose two Object fields are cast differently by each role: a
 * Room-backed complaint store, a view binding for the question layout, a full-screen video ad load
 * listener, and a Retrofit callback that logs a report. As a store, database holds a RoomDatabase
 * and dao an insert adapter. As a binding, they hold the scroll-view root and the card container.
 * As an ad listener, they hold the show listener and the activity. As a callback, both hold
 * strings, so each instance only works in the role its field contents fit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.oututils.DebugPrint;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.dao.ComplaintDao;
import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComplaintDaoImpl implements ComplaintDao, ViewBinding, TTAdNative.FullScreenVideoAdListener, Callback {
    /**
     * Shared store instance; volatile so that the double-checked lock in getInstance publishes a
     * fully assigned object to other threads.
     */
    public static volatile ComplaintDaoImpl instance;
    public Object database;
    public Object dao;

    public ComplaintDaoImpl(Object first, Object second) {
        this.database = first;
        this.dao = second;
    }

    /**
     * Builds the shared instance once from the application context, so the context passed in is
     * not stored itself.
     */
    public static ComplaintDaoImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (ComplaintDaoImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    ComplaintDaoImpl impl = new ComplaintDaoImpl();
                    impl.database = AppDatabase.getDatabase(appContext);
                    impl.dao = QuestionRepository.getInstance(appContext);
                    // Published only after both fields are set, so a reader passing the unlocked
                    // check never sees a half-built instance.
                    instance = impl;
                }
            }
        }
        return instance;
    }

    /**
     * Inflates the question layout without attaching it to parent and wraps the root and the card
     * container as a binding.
     */
    public static ComplaintDaoImpl inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_question, parent, false);
        FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.card_container);
        // Fails at once, naming the missing id's resource, instead of returning a binding with a
        // null container.
        if (loading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.card_container)));
        }
        return new ComplaintDaoImpl((NestedScrollView) root, loading);
    }

    public final boolean hasDao() {
        return this.dao != null;
    }

    @Override // com.brivatec.jiakaotikushuati.data.local.dao.ComplaintDao
    public final List all() {
        // Newest first: rows are ordered by descending id, with no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM complaint ORDER BY id DESC", 0);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each lookup throws if the table lacks that column, before any row is read.
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contentCol = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int contactCol = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
            int imagesCol = CursorUtil.getColumnIndexOrThrow(cursor, "imagesText");
            int createdCol = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList<ComplaintEntity> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ComplaintEntity item = new ComplaintEntity();
                item.id = cursor.getLong(idCol);
                // Text columns that are SQL NULL stay null on the entity rather than becoming
                // empty strings.
                if (cursor.isNull(typeCol)) {
                    item.type = null;
                } else {
                    item.type = cursor.getString(typeCol);
                }
                if (cursor.isNull(contentCol)) {
                    item.content = null;
                } else {
                    item.content = cursor.getString(contentCol);
                }
                if (cursor.isNull(contactCol)) {
                    item.contact = null;
                } else {
                    item.contact = cursor.getString(contactCol);
                }
                if (cursor.isNull(imagesCol)) {
                    item.imagesText = null;
                } else {
                    item.imagesText = cursor.getString(imagesCol);
                }
                item.createdAt = cursor.getLong(createdCol);
                results.add(item);
            }
            return results;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return (NestedScrollView) this.database;
    }

    /**
     * Inserts inside a transaction and returns the new row id from the insert adapter held in dao.
     */
    @Override // com.brivatec.jiakaotikushuati.data.local.dao.ComplaintDao
    public final long insert(ComplaintEntity entity) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = ((InsertAdapter) this.dao).insertAndReturnId(entity);
            // Marked successful only after the insert returns; if it throws, endTransaction rolls
            // the insert back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Load failure clears the loading flag and reports false to the show listener in database,
     * which may be null.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onError(int code, String message) {
        AdLogger.loading = false;
        AdLogger.log("FullInterstitialShower");
        IShowListener listener = (IShowListener) this.database;
        if (listener != null) {
            listener.onAdLoadEnd(false);
        }
    }

    /**
     * A network failure is only logged; nothing is retried or passed to a listener.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        DebugPrint.d("reportSelfLog", "oaid = " + t.getCause() + ";" + t.getMessage());
    }

    /**
     * Load success mirrors onError but reports true to the listener.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        AdLogger.log("FullInterstitialShower");
        AdLogger.loading = false;
        IShowListener listener = (IShowListener) this.database;
        if (listener != null) {
            listener.onAdLoadEnd(true);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached() {
        AdLogger.log("FullInterstitialShower");
    }

    /**
     * Logs the event and scene names that this callback instance holds in database and dao.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        String str = (String) this.database;
        String str2 = (String) this.dao;
        DebugPrint.d("reportSelfLog", "onResponse eventName:" + str + ",sceneName:" + str2);
    }

    /**
     * Once the ad's media is cached, stores the ad in AdLogger and shows it at once on the
     * activity held in dao.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        AdLogger.log("FullInterstitialShower");
        // Assigned before show is called, so the shared field already holds this ad when show
        // runs.
        AdLogger.fullScreenVideoAd = ad;
        Activity activity = (Activity) this.dao;
        IShowListener listener = (IShowListener) this.database;
        AdLogger.show(activity, listener);
    }

    /**
     * Used by getInstance, which assigns both fields after construction.
     */
    public ComplaintDaoImpl() {
    }
}
