/*
 * Accumulates bits in a long that starts at zero. Each setter ORs in one bit, so setFlag2 then
 * setFlag8 leaves 10, and repeating a call changes nothing.
 */
package unnamed;

/**
 * Bit flags passed along when connecting.
 */
public final class FlagSet {

    public long flags = 0;

    public FlagSet() {
        flags = 0;
    }

    public FlagSet(int value) {
        flags = value;
    }

    public final void setFlag2() {
        flags |= 2;
    }

    public final void setFlag4() {
        flags |= 4;
    }

    public final void setFlag8() {
        flags |= 8;
    }

    public final void setFlag64() {
        flags |= 64;
    }
}
