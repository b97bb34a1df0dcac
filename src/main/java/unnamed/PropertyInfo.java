package unnamed;

/**
 * Adds const and lateinit flags to the base property description.
 */
public interface PropertyInfo extends PropertyBase {
    public abstract boolean isConst();

    public abstract boolean isLateinit();
}
