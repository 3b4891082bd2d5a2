package unnamed

/**
 * Contract that creates an ElementViewHolderFactory from given ElementCallbacks.
 */
interface RouteFactory {
    fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory
}
