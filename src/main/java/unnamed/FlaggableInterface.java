/*
 * Declares a flag that is read as a boolean but set from a String.
 */
package unnamed;

public interface FlaggableInterface {

    public boolean isFlagged();
    public void setFlag(String value);
}
