package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/** Renders a draw ad's view for its host view and tells the render result to its event function. */
public final class DrawRenderer {
    public DrawProvider drawProvider;
    public WeakReference<Context> contextRef;
    public View hostView;
    public View drawView;
    public Function callback;

    public interface DrawProvider {
        View getDrawView(Context context);
    }

    // Reported as 60017 with the width and height under 50016 and 50017.
    public void notifyRenderSuccess(int width, int height) {
        if (callback != null) {
            android.util.SparseArray<Object> array = new android.util.SparseArray<>();
            array.put(-99999987, 60017);
            array.put(-99999985, null);
            array.put(50016, width);
            array.put(50017, height);
            callback.apply(array);
        }
    }
}
