/*
 * Gathers small static helpers: string assembly on new or caller-supplied StringBuilders, views
 * and layout params created with ids and rules set, logging, and a few lookups. Helpers that take
 * a caller's StringBuilder append to it, and those that return a String return its whole contents,
 * not just the added text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMRTLog;

import java.util.concurrent.atomic.AtomicInteger;

import okio.Path;

import org.json.JSONObject;

public abstract class UiHelper {

    /**
     * Appends in argument order; a null argument appends the text "null".
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
       builder.append(first);
       builder.append(second);
       builder.append(third);
       builder.append(fourth);
    }

    /**
     * Logs everything already in the builder plus the message, which appends as "null" when the
     * throwable has none.
     */
    public static void appendErrorAndLog(StringBuilder builder, Throwable throwable,String tag) {
       builder.append(throwable.getMessage());
       UMRTLog.e(tag, builder.toString());
    }

    /**
     * The default is parsed even when the key is present, so a non-numeric default always throws
     * NumberFormatException. With "7" as default, a missing or non-numeric key gives 7.
     */
    public static int optIntOrDefault(String defaultValue, JSONObject json, String key) {
       return json.optInt(key, Integer.parseInt(defaultValue));
    }

    /**
     * Passes only null; any other value throws ClassCastException.
     */
    public static void requireNull(Object value) {
       if (value != null) {
          throw new ClassCastException();
       }
    }

    /**
     * The color is set before the other helper runs. An unrecognised color string makes
     * Color.parseColor throw IllegalArgumentException, leaving the drawable unchanged.
     */
    public static int setBackgroundColorAndScale(String color, GradientDrawable drawable, Context context, float value) {
       drawable.setColor(Color.parseColor(color));
       return com.byazt.zn.ab.t(context, value);
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        return imageView;
    }

    /**
     * The message is prefix followed by "true" or "false", so prefix "ready=" with true gives
     * "ready=true".
     */
    public static void logDebug(String prefix, String tag, boolean flag) {
       com.kwad.sdk.core.d.c.d(tag, prefix + flag);
    }

    /**
     * Sets the id on the given view but returns params unattached, so the caller must apply them.
     */
    public static LinearLayout.LayoutParams createTextLayoutParams(TextView textView, int id, int width, int height) {
      textView.setId(id);
      return  new LinearLayout.LayoutParams(width, height);
    }

    public static LinearLayout createLinearLayout(Context context, int id){
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(id);
        return linearLayout;
    }

    /**
     * Adds one rule, such as RelativeLayout.BELOW with an anchor view id as subject.
     */
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(id);
        return relativeLayout;
    }

    public static TextView createTextView(Context context, int id){
      TextView textView = new TextView(context);
      textView.setId(id);
      return textView;
   }

   public static Object getBaiduSdkInstance(String key) {
      return com.baidu.mobads.sdk.internal.c.a().a(key).a();
   }

   /**
    * Output order differs from argument order: (3, 5, "w", "x") gives "w3x5".
    */
   public static String concatWithIds(int first, int second, String prefix, String separator) {
    return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
   }

   public static String concatWithInt(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   /**
    * The caller's builder keeps the appended text after the call.
    */
   public static String appendIntAndString(int value, StringBuilder builder, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
   }

   public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
   }

   public static String appendLabel(RecyclerView view, StringBuilder builder) {
    // RecyclerView keeps exceptionLabel() to its package, so the same label is built from its getters.
    builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
    return builder.toString();
   }

   public static String appendVersion(com.byazt.sv.RecyclerView view, StringBuilder builder) {
    builder.append(view.vf());
    return builder.toString();
   }

   /**
    * Uses the runtime class, so an Integer gives "java.lang.Integer" followed by suffix.
    */
   public static String concatClassName(String suffix, Number number) {
    return number.getClass().getName().concat(suffix);
   }

   public static String concatTwo(String first, String second) {
    return new StringBuilder(first).append(second).toString();
   }

   public static String concatFive(String first, String second, String third, String fourth, String fifth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
   }

   public static String appendMessage(Throwable throwable, StringBuilder builder) {
    builder.append(throwable.getMessage());
    return builder.toString();
   }

   /**
    * Increments before appending, so a counter at 0 appends 1 and is left at 1.
    */
   public static String appendIncrement(AtomicInteger atomicInteger, StringBuilder builder) {
      builder.append(atomicInteger.incrementAndGet());
      return builder.toString();
   }

   public static String concatPath(Path path, String prefix) {
      return new StringBuilder(prefix).append(path).toString();
   }

   /**
    * Returns the builder rather than a String so callers can keep appending.
    */
   public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static StringBuilder newBuilderTwo(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   /**
    * Both values share one untyped array; if intKey equals stringKey, the string replaces the int.
    */
   public static void putSparseValues(int intValue, SparseArray array, int intKey, int stringKey, String stringValue) {
      array.put(intKey, intValue);
      array.put(stringKey, stringValue);
   }

}
