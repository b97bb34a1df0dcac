/*
 * Holds a fixed key along with a changeable label and timestamp.
 */
package unnamed;

public final class TimedLabel {
    public String label;
    public final String key;
    public long timestamp;

    public TimedLabel(String str) {
        this.key = str;
    }
}
