/*
 * Exposes whether an ad may be shown and the ad configuration it uses.
 */
package unnamed;

public interface AdStateProvider {
    boolean isShowable();

    AdConfig getConfig();
}
