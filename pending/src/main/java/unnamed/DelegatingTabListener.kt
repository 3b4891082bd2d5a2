package unnamed

class DelegatingTabListener (
    private val delegate: bov.c?,
    private val callback: TextChangeCallback
): bov.c {

    override fun b(tab: bov.f?) {
        // The optional delegate hears the event before the change is signalled.
        delegate?.b(tab)
        callback.onChange()
    }

    override fun a(tab: bov.f?) {
        delegate?.a(tab)
        callback.onChange()
    }

    /**
     * This event is neither forwarded nor signalled.
     */
    override fun c(tab: bov.f?) {

    }
}
