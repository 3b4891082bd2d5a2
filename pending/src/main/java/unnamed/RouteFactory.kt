package unnamed

interface RouteFactory {
    /**
     * Both the callbacks argument and the returned factory may be null.
     */
    fun createScreen(nullCallbacks: ElementCallbacks?): ElementViewHolderFactory?
}
