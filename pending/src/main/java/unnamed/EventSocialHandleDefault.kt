package unnamed

/**
 * Existing EventSocialHandle rows get a null instagram handle, since no earlier value exists.
 */
object EventSocialHandleDefault : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("instagram", null)
    }
}
