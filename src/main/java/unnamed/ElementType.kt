/*
 * Maps each kind of page element to the factory that renders it. Every constant overrides
 * createScreen from RouteFactory and returns a new ElementViewHolderFactory built from the given
 * callbacks. Each call makes a fresh instance, so a caller that wants to reuse a factory has to
 * keep it. BodyTextFactory, ButtonFactory, EmbedWidgetFactory, EmptyStateFactory and DummyFactory
 * each return from getType the constant that creates them. A new constant therefore needs its
 * factory's getType kept in step.
 */
package unnamed

enum class ElementType : RouteFactory {

    Heading {
        // Each factory takes the callbacks as its only constructor argument, so any factory added
        // here must accept that single argument.
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return HeadingDelegate(delegateCallbacks)
        }
    },
    SubHeading {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return SubHeadingDelegate(delegateCallbacks)
        }
    },
    /**
     * BodyTextFactory casts the element at its position to SectionItem.BodyText, so elements
     * routed here must be of that type.
     */
    BodyText {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return BodyTextFactory(
                delegateCallbacks
            )
        }
    },
    /**
     * EmbedWidgetFactory tints its progress bar on Lollipop and later, then passes the element's
     * embed code to its web view.
     */
    EmbedWidget {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return EmbedWidgetFactory(delegateCallbacks)
        }
    },
    TilePhoto {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            // Factory class names vary in suffix, but every one is returned as an
            // ElementViewHolderFactory, which is all callers of createScreen see.
            return TilePhotoAdapter(delegateCallbacks)
        }
    },
    Testimonial {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return TestimonialAdapter(
                delegateCallbacks
            )
        }
    },
    SessionItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return AgendaSessionAdapter(
                delegateCallbacks
            )
        }
    },
    SpeakerItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return SpeakerListAdapter(
                delegateCallbacks
            )
        }
    },
    HomeSpeakerItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return HomeSpeakerDelegate(
                delegateCallbacks
            )
        }
    },
    AgendaHeaderItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return AgendaHeaderSection(
                delegateCallbacks
            )
        }
    },
    VenueMapItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return VenueMapAdapterDelegate(
                delegateCallbacks
            )
        }
    },
    VenueCard {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return VenueCardDelegate(
                delegateCallbacks
            )
        }
    },
    /**
     * ButtonFactory chooses one of five widget models from the element's ButtonType.
     */
    Button {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return ButtonFactory(
                delegateCallbacks
            )
        }
    },

    FeaturedSessions {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return FeaturedSessionsDelegate(
                delegateCallbacks
            )
        }
    },
    BuyTickets {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return BuyTicketsViewHolderFactory(
                delegateCallbacks
            )
        }
    },
    TicketClassItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return TicketClassAdapterItem(
                delegateCallbacks
            )
        }
    },
    SponsorListItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return SponsorListItemDelegate(
                delegateCallbacks
            )
        }
    },
    SponsorCategoryList {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return SponsorCategoryDelegate(
                delegateCallbacks
            )
        }
    },
    FeaturedSponsors {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return FeaturedSponsorsDelegate(delegateCallbacks)
        }
    },
    GetInTouch {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return GetInTouchAdapter(
                delegateCallbacks
            )
        }
    },
    HotelList {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return HotelListDelegate(delegateCallbacks)
        }
    },
    GalleryItem {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return GalleryListAdapter(
                delegateCallbacks
            )
        }
    },
    /**
     * EmptyStateFactory binds the whole SectionItem.EmptyState to its layout and applies it
     * immediately.
     */
    EmptyState {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return EmptyStateFactory(
                delegateCallbacks
            )
        }
    },
    ClaimTicket {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return ClaimTicketAdapter(
                delegateCallbacks
            )
        }
    },
    /**
     * DummyFactory inflates a placeholder layout and binds nothing to it.
     */
    Dummy {
        override fun createScreen(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory {
            return DummyFactory(
                delegateCallbacks
            )
        }
    };

}
