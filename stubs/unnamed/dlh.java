// Stand-in for the maker's realtime messaging (WMS) SDK entry, obfuscated as dlh, which no
// registry serves. b() initialises its handler; here it only records that it was called (the
// realtime connection itself is the PEX part's).
package unnamed;

public final class dlh {
    private static boolean initialised;

    private dlh() {
    }

    public static void b() {
        initialised = true;
    }

}
