package unnamed;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.LinkedList;

/** The feed shower's state: its loading flag and the loaded feed ads not yet shown. */
public final class FeedAdCache {
    public static boolean loading;
    public static final LinkedList<TTFeedAd> queue = new LinkedList<>();
}
