package unnamed

object GlideListenerFactory {

   @JvmStatic
   fun createImageLoadListener(onError: ((Exception?) -> Unit),
                               onSuccess: ((adv) -> Unit)
   ): afx<String, adv>
                = object: afx<String, adv> {

        // Both handlers return false, so this listener never marks an event as handled.
        override fun a(e: Exception?, model: String?, target: agr?, isFirstResource: Boolean): Boolean {
            onError(e)
            return false
        }

        override fun a(resource: adv?, model: String?, target: agr?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            // The cast throws on a null resource before onSuccess is called.
            onSuccess(resource as adv)
            return false
        }
    }


}
