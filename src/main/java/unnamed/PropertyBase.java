package unnamed;

/**
 * A property description; PropertyInfo adds its flags.
 */
public interface PropertyBase {
}
