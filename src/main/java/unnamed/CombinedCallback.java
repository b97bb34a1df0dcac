/*
 * Joins ResultListener and ErrorListener into one callback type.
 */
package unnamed;

public interface CombinedCallback extends ResultListener, ErrorListener {
}
