/*
 * Upgrades a Realm store's schema one version at a time from oldVersion toward newVersion. Each
 * step edits classes through the dynamic schema API and passes the per-object value fills to the
 * RealmObjectSchema.Function objects in this package. A single counter starts at oldVersion. Every
 * block tests for one exact value, applies its changes and increments the counter, so the blocks
 * chain in order: a store at version 12 runs the steps for 12 through 16. Most class lookups are
 * null-safe, so an absent class is skipped. Version 3 has no way forward, and a counter still
 * below newVersion at the end raises an error.
 */
package unnamed

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class EventRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // The cursor moves through the versions: falling through the ifs runs each later step
        // exactly once. For example, oldVersion 14 runs the 14, 15 and 16 blocks and ends at 17.
        var calculatedVersion = oldVersion
        if (calculatedVersion == 0L) {
            // Changes amount to a Double through a temp column. The temp column is added and
            // filled by ServiceChargeAmountMigration from the old String value, then the old
            // column is dropped and the temp column takes its name.
            val ticketClass = realm.schema["TicketClass"]
            ticketClass?.let {
                it.addField("serviceCharge", Double::class.javaPrimitiveType)
                    .addField("amount_temp", Double::class.javaPrimitiveType)
                    .transform(ServiceChargeAmountMigration)
                    .removeField("amount")
                    .renameField("amount_temp", "amount")
            }
            calculatedVersion++
        }

        if (calculatedVersion == 1L) {
            // Reads the Double amount written by the version 0 step, so it must run after that
            // step. free is removed once ticketClassType holds 1 for zero amounts and 2 otherwise.
            var ticketClass = realm.schema["TicketClass"]
            ticketClass?.let {
                it.addField("ticketClassType", Int::class.javaPrimitiveType)
                    .transform(TicketClassTypeMigration)
                    .removeField("free")
            }
            calculatedVersion++;
        }

        if (calculatedVersion == 2L) {
            // Adds thumbnailResourceId and seeds it from each Gallery's resourceId through
            // GalleryThumbnailCopy.
            val gallery = realm.schema["Gallery"]
            gallery?.let {
                gallery.addField("thumbnailResourceId", String::class.java)
                    .transform(GalleryThumbnailCopy)
            }
            calculatedVersion++
        }

        // Every store at version 3 or below ends here, because the blocks for 0 to 2 fall through
        // into this check. No step from version 4 onward runs for such stores.
        if (calculatedVersion == 3L) {
            /**
             * There is no migration path from version 3.
             */
            throw SchemaBreakingChangeException()
        }

        if (calculatedVersion == 4L) {
            // Adds a nullable Boolean read field, which AnnouncementReadDefault sets to true for
            // existing announcements.
            val announcement = realm.schema["Announcement"]
            announcement?.let {
                it.addField("read", Boolean::class.java).transform(AnnouncementReadDefault)
            }
            calculatedVersion++
        }

        if (calculatedVersion == 5L) {
            // Adds required tld fields, set to "com", on PortalEventMeta and VisitedEvent.
            var portalEventMeta = realm.schema["PortalEventMeta"]
            portalEventMeta?.let {
                it.addField("tld", String::class.java, FieldAttribute.REQUIRED).transform(PortalEventMetaTldDefault)
            }

            var realmVisitedEvent = realm.schema["VisitedEvent"]
            realmVisitedEvent?.let {
                it.addField("tld", String::class.java, FieldAttribute.REQUIRED).transform(VisitedEventTldDefault)
            }

            // Adds a required isSponsor field, which UserSponsorDefault sets to false. The next
            // step adds a nullable instagram field that is set to null.
            val user = realm.schema["User"]
            user?.let {
                it.addField("isSponsor", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .transform(UserSponsorDefault)
            }

            val eventSocialHandle = realm.schema["EventSocialHandle"]
            eventSocialHandle?.let {
                it.addField("instagram", String::class.java).transform(EventSocialHandleDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 6L) {
            /**
             * date changed to string
             * ticket and display toggles for its availability
             */
            var announcementComment = realm.schema["AnnouncementComment"]
            // Changes createdTime to a String through a temp field. No transform runs between the
            // add and the remove, so old createdTime values are not carried into the new column.
            announcementComment?.let {
                it.addField("createdTime_temp", String::class.java)
                    .removeField("createdTime")
                    .renameField("createdTime_temp", "createdTime")
            }

            var event = realm.schema["Event"]
            // Existing events get isTicketingConfigured true and existing members get
            // allowParticipation true from their transforms.
            event?.let {
                it.addField("isTicketingConfigured", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .transform(EventTicketingDefault)
            }

            var eventMember = realm.schema["EventMember"]
            eventMember?.let {
                it.addField("allowParticipation", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .transform(EventMemberParticipationDefault)
            }


            calculatedVersion++
        }

        if (calculatedVersion == 7L) {
            // Adds lastName to UserProfileTranslation, UserProfile and User, and each transform
            // sets it to null.
            var userProfileTranslation = realm.schema["UserProfileTranslation"]
            userProfileTranslation?.let {
                it.addField("lastName", String::class.java).transform(UserProfileTranslationLastName)
            }

            var userProfile = realm.schema["UserProfile"]
            userProfile?.let {
                it.addField("lastName", String::class.java).transform(UserProfileLastNameDefault)
            }

            var user = realm.schema["User"]
            user?.let {
                it.addField("lastName", String::class.java).transform(UserLastNameDefault)
            }

            var eventTicketingLookup = realm.schema["EventTicketingLookup"]
            // Drops three old fields, then fills isThirdPartyTicketing and ticketingUrl.
            // EventTicketingUrlResolver reads the url of TPEventDetails through realm. This step
            // only changes currencySymbol on that class, so the url field stays untouched.
            eventTicketingLookup?.let {
                it.removeField("serviceId").removeField("ticketSaleStartDate").removeField("extraData")
                    .addField("isThirdPartyTicketing", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .addField("ticketingUrl", String::class.java)
                    .transform(EventTicketingUrlResolver(realm))
            }

            var tpEventDetails = realm.schema["TPEventDetails"]
            tpEventDetails?.let {
                // currencySymbol must become optional before CurrencySymbolCleaner can write null
                // into it.
                it.setRequired("currencySymbol", false)
                    .transform(CurrencySymbolCleaner)
            }

            // Created before Ticket, so the ticketSettings link added below has a target class.
            val ticketSettings =
                realm.schema.create("TicketSettings").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("currencyCode", String::class.java).addField("createdBy", String::class.java)
                    .addField("lastModifiedBy", String::class.java).addField("createdTime", String::class.java)
                    .addField("lastModifiedTime", String::class.java).transform(TicketSettingsDefaults)

            // Fetched with !!, so a store without EventTicketingLookup stops here with a
            // NullPointerException.
            val eventTicketingLookupSchema = realm.schema["EventTicketingLookup"]!!

            var ticket = realm.schema["Ticket"]
            ticket?.let {
                // TicketEventLinker matches EventTicketingLookup.event against Ticket.eventId, so
                // it depends on the lookup keeping its event field in this step.
                it.addRealmObjectField("eventTicketingLookup", eventTicketingLookupSchema)
                    .addRealmObjectField("ticketSettings", ticketSettings)
                    .transform(TicketEventLinker(realm))
            }

            var ticketClass = realm.schema["TicketClass"]
            ticketClass?.let {
                // Removes five fields and adds six required ones. TicketClassDefaults sets
                // includeFee to true and the others to false or 0.
                it.removeField("sold").removeField("available").removeField("event").removeField("color").removeField("lightColor")
                    .addField("unlimited", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .addField("featured", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .addField("includeFee", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                    .addField("minBuyingLimit", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("noOfTicketsCanBuy", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("index", Int::class.java, FieldAttribute.REQUIRED).transform(TicketClassDefaults)
            }

            var announcement = realm.schema["Announcement"]
            announcement?.let {
                it.removeField("category")
            }

            calculatedVersion++
        }

        if (calculatedVersion == 8L) {
            /**
             * Phone number and address fields were added in user profile
             */
            var userProfile = realm.schema["UserProfile"]
            // The three new strings stay null. isAnnon is required, and UserProfileAnnonDefault
            // sets it to false.
            userProfile?.let {
                it.addField("telephone", String::class.java)
                    .addField("alternateTelephone", String::class.java)
                    .addField("address", String::class.java)
                    .addField("isAnnon", Boolean::class.java, FieldAttribute.REQUIRED)
                    .transform(UserProfileAnnonDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 9L) {
            /**
             * existing messages will be marked as read
             */
            var transcipt = realm.schema["Transcript"]
            // Existing transcripts get read set to true by TranscriptReadDefault.
            transcipt?.let {
                it.addField("read", Boolean::class.javaPrimitiveType).transform(TranscriptReadDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 10L) {
            /**
             * proto db version tracking
             */
            var visitedEvent = realm.schema["VisitedEvent"]
            visitedEvent?.let {
                // Existing visited events get protoDbVersion 0.0 from VisitedEventProtoDefault.
                it.addField("protoDbVersion", Float::class.java).transform(VisitedEventProtoDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 11L) {
            var sponsorship = realm.schema["SponsorshipSetting"]
            sponsorship?.let {
                // Existing sponsorship settings get amountToBeDecided false.
                it.addField("amountToBeDecided", Boolean::class.java).transform(SponsorshipAmountDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 12L) {
            var eventConfigMeta = realm.schema["EventTicketMetaDetails"]
            eventConfigMeta?.let {
                // Replaces the three ticket totals with one isTicketsAvailable flag, which is set
                // to true for existing rows.
                it.removeField("totalTickets")
                    .removeField("totalSold")
                    .removeField("totalAvailable")
                    .addField("isTicketsAvailable", Boolean::class.java).transform(EventTicketMetaDefault)
            }

            val eventDetails = realm.schema["EventDetails"]
            eventDetails?.let {
                // The required tld field on EventDetails is set to "com" by
                // EventDetailsTldDefault.
                eventDetails.addField("tld", String::class.java, FieldAttribute.REQUIRED).transform(EventDetailsTldDefault)
            }

            calculatedVersion++
        }

        if (calculatedVersion == 13L) {
            // Creates EventFlags and NotificationRegisterer, each with a required String primary
            // key. Their transforms write empty-string defaults.
            val eventFlagsSchema = realm.schema.create("EventFlags")
            eventFlagsSchema.addField("eventId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("allowAnnouncements", Boolean::class.java)
                .transform(EventFlagsDefault)

            realm.schema.create("NotificationRegisterer").addField(
                "portalId",
                String::class.java,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED
            ).addField("deviceInstanceId", String::class.java, FieldAttribute.REQUIRED)
                .transform(NotificationRegistererDefault)

            val venueImage = realm.schema["VenueImage"]

            venueImage?.let {
                // VenueImage drops document and gains a nullable eventResourceId, which no
                // transform fills.
                venueImage.removeField("document").addField("eventResourceId", String::class.java)
            }

            val sponsor = realm.schema["Sponsor"]

            sponsor?.let {
                sponsor.removeField("logoResourceId")
            }

            val eventDetails = realm.schema["EventDetails"]

            eventDetails?.let {
                // EventDetails loses documents and gains eventDetailsApiVersion, which is set to
                // 0.
                eventDetails.removeField("documents").addField("eventDetailsApiVersion", Int::class.java).transform(EventDetailsApiVersionDefault)
            }

            // Runs last in this block, after the document, logoResourceId and documents fields
            // have been dropped from VenueImage, Sponsor and EventDetails.
            realm.schema.remove("Document")
            calculatedVersion++
        }

        if (calculatedVersion == 14L) {
            // Creates NotificationData with a String primary key and three more required String
            // fields.
            realm.schema.create("NotificationData").addField(
                "id",
                String::class.java,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED
            ).addField("eventId", String::class.java, FieldAttribute.REQUIRED).addField("portalId", String::class.java, FieldAttribute.REQUIRED).addField("module", String::class.java, FieldAttribute.REQUIRED)
                .transform(NotificationDataDefault)
            calculatedVersion++
        }

        if (calculatedVersion == 15L) {

            val eventDetails = realm.schema["EventDetails"]

            eventDetails?.let {
                // EventDetails drops its eventTicketingLookup field.
                it.removeField("eventTicketingLookup")
            }

            val gallery = realm.schema["Gallery"]

            gallery?.let {
                // originalCreatedTime is required and is copied from each Gallery's createdTime by
                // GalleryCreatedTimeCopy.
                gallery.addField("originalCreatedTime", String::class.java, FieldAttribute.REQUIRED).transform(GalleryCreatedTimeCopy)
            }
            calculatedVersion++
        }

        if (calculatedVersion == 16L) {
            val portalEventMeta = realm.schema["PortalEventMeta"]
            portalEventMeta?.let {
                // Adds a required portalId to PortalEventMeta, filled by PortalEventMetaDefault.
                it.addField("portalId", String::class.java, FieldAttribute.REQUIRED).transform(
                    PortalEventMetaDefault
                )
            }
            calculatedVersion++
        }

        // Catches a configured version that has no block here. For example, ending at 17 with
        // newVersion 18 throws "Migration missing from v17 to v18", while a newVersion of 17 or
        // less passes.
        if(calculatedVersion < newVersion){
            throw IllegalStateException("Migration missing from v$calculatedVersion to v$newVersion")
        }
    }

    companion object
}
