package unnamed

/**
 * Both fields are required, so each is given a non-null value.
 */
object NotificationRegistererDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("portalId", "")
        obj.setString("deviceInstanceId", "")
    }
}
