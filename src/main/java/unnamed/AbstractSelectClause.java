package unnamed;

public abstract class AbstractSelectClause extends kotlinx.coroutines.selects.b {
    public static final int FLAG_DEFAULT = 0;
    public static final int FLAG_ZERO = 0;

    /**
     * Calls the superclass constructor with null. Both flag constants equal zero.
     */
    protected AbstractSelectClause() {
       super(null);
    }
}
