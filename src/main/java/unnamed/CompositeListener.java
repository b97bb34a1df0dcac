/*
 * Combines UpdateListener and StateListener into one type without adding methods.
 */
package unnamed;

public interface CompositeListener extends UpdateListener, StateListener{
    
}
