package unnamed

/**
 * Copies createdTime so the new required originalCreatedTime column is filled for existing rows.
 */
object GalleryCreatedTimeCopy: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setString("originalCreatedTime", obj.getString("createdTime"))
    }
}
