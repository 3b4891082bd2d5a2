package unnamed

/**
 * Existing sponsorship settings start with a value of false for amountToBeDecided.
 */
object SponsorshipAmountDefault: RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("amountToBeDecided", false)
    }
}
