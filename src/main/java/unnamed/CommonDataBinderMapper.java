/*
 * Turns an inflated layout's root view into the binding object for that layout, and answers the
 * reverse lookups the data binding runtime asks for: layout id from a root tag, and variable name
 * from a variable id. A layout resource id is folded through a sparse table onto a local number
 * from 1 to 147. A switch on that number checks the root's tag string and either constructs one
 * binding class or throws. Two lazily built static tables serve the reverse lookups. All state is
 * static and filled once, and collectDependencies names one further mapper to be consulted
 * alongside this one.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, so the data binding runtime normally calls
 * these methods rather than application code. Each single-view getDataBinder answer is one of
 * three things: a new binding, null for a layout id this class does not list, or an exception for
 * a listed id whose root carries an unexpected tag. The class is final and all its tables are
 * static, so one instance behaves exactly like any other.
 */
public final class CommonDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 147, one per layout. Zero cannot serve as a layout's
   * number, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats only
   * values above 0 as registered; a layout given 0 would never reach its case. These numbers are
   * only switch labels and never leave the class. The lookup table, the switch and the tag table
   * below all have to agree on them.
   */
  private static final int LAYOUT_ACCOUNTSETTINGSACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 2;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYBASEEVENT = 5;

  private static final int LAYOUT_ACTIVITYCLAIMTICKETS = 6;

  private static final int LAYOUT_ACTIVITYCREATECHANNEL = 7;

  private static final int LAYOUT_ACTIVITYDISCUSSIONSCHANNEL = 8;

  private static final int LAYOUT_ACTIVITYEVENTBASE = 9;

  private static final int LAYOUT_ACTIVITYEVENTSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYGALLERYATTACHEMENTVIEWER = 11;

  private static final int LAYOUT_ACTIVITYGALLERYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYGALLERYFULLSCREEN = 13;

  private static final int LAYOUT_ACTIVITYGALLERYUPLOADPREVIEW = 14;

  private static final int LAYOUT_ACTIVITYGETINTOUCH = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYONBOARDING = 17;

  private static final int LAYOUT_ACTIVITYPORTALMAIN = 18;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSPEAKER = 23;

  private static final int LAYOUT_ADDMEMBERITEM = 24;

  private static final int LAYOUT_AGENDAFILTERBOTTOMSHEET = 25;

  private static final int LAYOUT_AGENDAFILTERCHILDITEM = 26;

  private static final int LAYOUT_AGENDAFILTERPARENTITEM = 27;

  private static final int LAYOUT_AGENDAFILTERTAG = 28;

  private static final int LAYOUT_AGENDASINGLEDAYTAB = 29;

  private static final int LAYOUT_AGENDATABHEADER = 30;

  private static final int LAYOUT_ANNOUNCEMENTCOMMENTITEM = 31;

  private static final int LAYOUT_ANNOUNCEMENTCOMMENTSUBHEADER = 32;

  private static final int LAYOUT_ANNOUNCEMENTITEM = 33;

  private static final int LAYOUT_APPSETTINGSITEM = 34;

  private static final int LAYOUT_APPUPDATEALERT = 35;

  private static final int LAYOUT_AVAILABLECHANNELSLISTITEM = 36;

  private static final int LAYOUT_BOTTOMDIALOGSESSION = 37;

  private static final int LAYOUT_BOTTOMSHEETDIALOGWRAPPER = 38;

  private static final int LAYOUT_BUYTICKETACTIONBUTTON = 39;

  private static final int LAYOUT_BUYTICKETSUCCESSDIALOG = 40;

  private static final int LAYOUT_CHANNELDETAILBOTTOMSHEET = 41;

  private static final int LAYOUT_CHANNELMEMBERLISTITEM = 42;

  private static final int LAYOUT_CHANNELMESSAGEHEADER = 43;

  private static final int LAYOUT_CHANNELMESSAGERECEIVEDITEM = 44;

  private static final int LAYOUT_CITYCHOOSERDIALOG = 45;

  private static final int LAYOUT_CITYCHOOSERITEM = 46;

  private static final int LAYOUT_COUNTDOWNTIMER = 47;

  private static final int LAYOUT_DIALOGRUNNINGSESSIONS = 48;

  private static final int LAYOUT_DISCUSSIONTABHEADER = 49;

  private static final int LAYOUT_DISCUSSIONSAVAILABLECHANNELLIST = 50;

  private static final int LAYOUT_DISCUSSIONSMYCHANNELLIST = 51;

  private static final int LAYOUT_DRAWERHEADER = 52;

  private static final int LAYOUT_ELEMENTAGENDAHEADER = 53;

  private static final int LAYOUT_ELEMENTBUTTON = 54;

  private static final int LAYOUT_ELEMENTHOMESPEAKERS = 55;

  private static final int LAYOUT_EMPTYSTATENEW = 56;

  private static final int LAYOUT_EVENTLIST = 57;

  private static final int LAYOUT_EVENTLISTITEM = 58;

  private static final int LAYOUT_EVENTLISTINGITEMHEADER = 59;

  private static final int LAYOUT_EVENTLOADINGPLACEHOLDER = 60;

  private static final int LAYOUT_EVENTOVER = 61;

  private static final int LAYOUT_EVENTSTARTED = 62;

  private static final int LAYOUT_FRAGMENTAGENDA = 63;

  private static final int LAYOUT_FRAGMENTCLAIMTICKETENTER = 64;

  private static final int LAYOUT_FRAGMENTCUSTOMPAGE = 65;

  private static final int LAYOUT_FRAGMENTDISCUSSIONS = 66;

  private static final int LAYOUT_FRAGMENTGALLERY = 67;

  private static final int LAYOUT_FRAGMENTHOME = 68;

  private static final int LAYOUT_FRAGMENTMYSESSIONS = 69;

  private static final int LAYOUT_FRAGMENTSPEAKERS = 70;

  private static final int LAYOUT_FRAGMENTSPONSORS = 71;

  private static final int LAYOUT_FRAGMENTTICKET = 72;

  private static final int LAYOUT_FRAGMENTVENUE = 73;

  private static final int LAYOUT_GALLERYATTACHEMENTITEM = 74;

  private static final int LAYOUT_GALLERYCOMMENTITEM = 75;

  private static final int LAYOUT_GALLERYFULLSCREENITEM = 76;

  private static final int LAYOUT_GALLERYITEM = 77;

  private static final int LAYOUT_GALLERYPREVIEWTHUMBNAIL = 78;

  private static final int LAYOUT_HOMEFEATUREDSESSIONITEM = 79;

  private static final int LAYOUT_IMAGEDIALOG = 80;

  private static final int LAYOUT_LANGUAGECHOOSERDIALOG = 81;

  private static final int LAYOUT_LANGUAGECHOOSERITEM = 82;

  private static final int LAYOUT_LIKEDPEOPLEDIALOG = 83;

  private static final int LAYOUT_LIKEDPEOPLEITEM = 84;

  private static final int LAYOUT_LOGINIDENTERFRAGMENT = 85;

  private static final int LAYOUT_LOGINOTPVALIDATORFRAGMENT = 86;

  private static final int LAYOUT_LOGINUPDATEEMAILFRAGMENT = 87;

  private static final int LAYOUT_MYCHANNELLISTITEM = 88;

  private static final int LAYOUT_MYSESSIONITEM = 89;

  private static final int LAYOUT_MYTICKET = 90;

  private static final int LAYOUT_MYTICKETSLIST = 91;

  private static final int LAYOUT_NAVLISTITEM = 92;

  private static final int LAYOUT_NAVIGATIONVIEW = 93;

  private static final int LAYOUT_NOTIFICATIONBADGE = 94;

  private static final int LAYOUT_ONBOARDINGCONTENT = 95;

  private static final int LAYOUT_ONBOARDINGPAGEINDICATOR = 96;

  private static final int LAYOUT_PAGEAPPBAR = 97;

  private static final int LAYOUT_PREVIEWTAG = 98;

  private static final int LAYOUT_PROFILEEDIT = 99;

  private static final int LAYOUT_PROFILEEDITCAMERAOPTIONSDIALOG = 100;

  private static final int LAYOUT_PROFILEVIEWADDRESS = 101;

  private static final int LAYOUT_PROFILEVIEWDESCRIPTION = 102;

  private static final int LAYOUT_PROFILEVIEWEMAIL = 103;

  private static final int LAYOUT_PROFILEVIEWPHONE = 104;

  private static final int LAYOUT_PROFILEVIEWSKILLS = 105;

  private static final int LAYOUT_PROFILEVIEWSOCIALLINKS = 106;

  private static final int LAYOUT_PROGRESSDIALOG = 107;

  private static final int LAYOUT_SECTIONEMBEDDED = 108;

  private static final int LAYOUT_SECTIONIMAGEWITHTEXTITEM = 109;

  private static final int LAYOUT_SECTIONTESTIMONIALITEM = 110;

  private static final int LAYOUT_SECTIONTEXTOVERFLOWDIALOG = 111;

  private static final int LAYOUT_SESSIONDETAILPINNEDVIEW = 112;

  private static final int LAYOUT_SESSIONDETAILSPEAKERITEM = 113;

  private static final int LAYOUT_SESSIONITEM = 114;

  private static final int LAYOUT_SESSIONITEMSPEAKERAVATAR = 115;

  private static final int LAYOUT_SETTINGSLISTITEM = 116;

  private static final int LAYOUT_SETTINGSTOOLBAR = 117;

  private static final int LAYOUT_SOCIALPROFILEEDITTEXT = 118;

  private static final int LAYOUT_SOCIALPROFILESPINNERDROPDOWN = 119;

  private static final int LAYOUT_SOCIALPROFILESPINNERSELECTEDITEM = 120;

  private static final int LAYOUT_SPEAKERAVATAR = 121;

  private static final int LAYOUT_SPEAKERDESCRIPTION = 122;

  private static final int LAYOUT_SPEAKERITEM = 123;

  private static final int LAYOUT_SPEAKERSESSIONDATE = 124;

  private static final int LAYOUT_SPEAKERSESSIONHEADER = 125;

  private static final int LAYOUT_SPEAKERSKILLS = 126;

  private static final int LAYOUT_SPONSORBENEFITRECYCLERVIEW = 127;

  private static final int LAYOUT_SPONSORCATEGORYBENEFIT = 128;

  private static final int LAYOUT_SPONSORCATEGORYTABHEADER = 129;

  private static final int LAYOUT_SPONSORDETAIL = 130;

  private static final int LAYOUT_SPONSORITEM = 131;

  private static final int LAYOUT_SPONSORTYPEITEM = 132;

  private static final int LAYOUT_TEXTVIEW = 133;

  private static final int LAYOUT_TICKETPLANITEM = 134;

  private static final int LAYOUT_VENUEHOTEL = 135;

  private static final int LAYOUT_VENUEHOTELITEM = 136;

  private static final int LAYOUT_WIDGETBUYTICKETS = 137;

  private static final int LAYOUT_WIDGETCLAIMTICKET = 138;

  private static final int LAYOUT_WIDGETCLAIMTICKETMYTICKET = 139;

  private static final int LAYOUT_WIDGETEMPTYSTATE = 140;

  private static final int LAYOUT_WIDGETFEATUREDSESSIONS = 141;

  private static final int LAYOUT_WIDGETFEATUREDSPONSORS = 142;

  private static final int LAYOUT_WIDGETGETINTOUCH = 143;

  private static final int LAYOUT_WIDGETHOTELLIST = 144;

  private static final int LAYOUT_WIDGETSPONSORCATEGORY = 145;

  private static final int LAYOUT_WIDGETVENUECARD = 146;

  /**
   * 147 is the highest number and the count of layouts. A new layout would take 148 and needs four
   * matching edits: a constant, a put in the static block, a case in the switch and an entry in
   * the tag table. Without the put, getDataBinder returns null for it. Without the tag entry,
   * getLayoutId answers 0 for its tag.
   */
  private static final int LAYOUT_WIDGETVENUEMAP = 147;

  /**
   * Maps each R.layout resource id to its local number, and is filled by the 147 puts below. The
   * initial capacity matches that count, so filling needs no growth. SparseIntArray keeps keys
   * sorted and finds one by binary search, so a lookup among 147 keys takes at most 8 comparisons
   * (2^8 = 256 ≥ 147). A missing key yields the default 0 instead of an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once, when the class is first initialized, so the table is full before any
    // getDataBinder call can read it. R.layout values are resource ids fixed at build time, and
    // each put pairs one of them with the number of its switch case. A second put with the same
    // key would overwrite the first; each R.layout field named here is distinct, so every layout
    // appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACCOUNTSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_comment, LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_event, LAYOUT_ACTIVITYBASEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_tickets, LAYOUT_ACTIVITYCLAIMTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_channel, LAYOUT_ACTIVITYCREATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discussions_channel, LAYOUT_ACTIVITYDISCUSSIONSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_base, LAYOUT_ACTIVITYEVENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_settings, LAYOUT_ACTIVITYEVENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_attachement_viewer, LAYOUT_ACTIVITYGALLERYATTACHEMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_comment, LAYOUT_ACTIVITYGALLERYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_full_screen, LAYOUT_ACTIVITYGALLERYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_upload_preview, LAYOUT_ACTIVITYGALLERYUPLOADPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_in_touch, LAYOUT_ACTIVITYGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portal_main, LAYOUT_ACTIVITYPORTALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker, LAYOUT_ACTIVITYSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_item, LAYOUT_ADDMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_filter_bottom_sheet, LAYOUT_AGENDAFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_filter_child_item, LAYOUT_AGENDAFILTERCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_filter_parent_item, LAYOUT_AGENDAFILTERPARENTITEM);
    // agenda_single_day_tab is put before agenda_filter_tag, although their numbers are 29 and 28.
    // That order does not matter, because the table is keyed and sorts its keys itself. Only the
    // pairing of resource id and number decides which case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_single_day_tab, LAYOUT_AGENDASINGLEDAYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_filter_tag, LAYOUT_AGENDAFILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_tab_header, LAYOUT_AGENDATABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_comment_item, LAYOUT_ANNOUNCEMENTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_comment_sub_header, LAYOUT_ANNOUNCEMENTCOMMENTSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_item, LAYOUT_ANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_item, LAYOUT_APPSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_alert, LAYOUT_APPUPDATEALERT);
    // A single key covers both tag variants of this layout. The tag table maps both variant
    // strings to this same resource id, so there is one local number, and its case tests both
    // tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_channels_list_item, LAYOUT_AVAILABLECHANNELSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_session, LAYOUT_BOTTOMDIALOGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_wrapper, LAYOUT_BOTTOMSHEETDIALOGWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_ticket_action_button, LAYOUT_BUYTICKETACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_ticket_success_dialog, LAYOUT_BUYTICKETSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_detail_bottom_sheet, LAYOUT_CHANNELDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_member_list_item, LAYOUT_CHANNELMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_message_header, LAYOUT_CHANNELMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_message_received_item, LAYOUT_CHANNELMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_chooser_dialog, LAYOUT_CITYCHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_chooser_item, LAYOUT_CITYCHOOSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_timer, LAYOUT_COUNTDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_running_sessions, LAYOUT_DIALOGRUNNINGSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discussion_tab_header, LAYOUT_DISCUSSIONTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discussions_available_channel_list, LAYOUT_DISCUSSIONSAVAILABLECHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discussions_my_channel_list, LAYOUT_DISCUSSIONSMYCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_agenda_header, LAYOUT_ELEMENTAGENDAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_button, LAYOUT_ELEMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_home_speakers, LAYOUT_ELEMENTHOMESPEAKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state_new, LAYOUT_EMPTYSTATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list, LAYOUT_EVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_listing_item_header, LAYOUT_EVENTLISTINGITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_loading_placeholder, LAYOUT_EVENTLOADINGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_over, LAYOUT_EVENTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_started, LAYOUT_EVENTSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_ticket_enter, LAYOUT_FRAGMENTCLAIMTICKETENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_page, LAYOUT_FRAGMENTCUSTOMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discussions, LAYOUT_FRAGMENTDISCUSSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sessions, LAYOUT_FRAGMENTMYSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speakers, LAYOUT_FRAGMENTSPEAKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsors, LAYOUT_FRAGMENTSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue, LAYOUT_FRAGMENTVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_attachement_item, LAYOUT_GALLERYATTACHEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_comment_item, LAYOUT_GALLERYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_full_screen_item, LAYOUT_GALLERYFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_preview_thumbnail, LAYOUT_GALLERYPREVIEWTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_featured_session_item, LAYOUT_HOMEFEATUREDSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_dialog, LAYOUT_IMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_chooser_dialog, LAYOUT_LANGUAGECHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_chooser_item, LAYOUT_LANGUAGECHOOSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_people_dialog, LAYOUT_LIKEDPEOPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_people_item, LAYOUT_LIKEDPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_id_enter_fragment, LAYOUT_LOGINIDENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_otp_validator_fragment, LAYOUT_LOGINOTPVALIDATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_update_email_fragment, LAYOUT_LOGINUPDATEEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_channel_list_item, LAYOUT_MYCHANNELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_session_item, LAYOUT_MYSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ticket, LAYOUT_MYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_tickets_list, LAYOUT_MYTICKETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_list_item, LAYOUT_NAVLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_badge, LAYOUT_NOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_content, LAYOUT_ONBOARDINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_page_indicator, LAYOUT_ONBOARDINGPAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_app_bar, LAYOUT_PAGEAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_tag, LAYOUT_PREVIEWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit, LAYOUT_PROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_camera_options_dialog, LAYOUT_PROFILEEDITCAMERAOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_address, LAYOUT_PROFILEVIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_description, LAYOUT_PROFILEVIEWDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_email, LAYOUT_PROFILEVIEWEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_phone, LAYOUT_PROFILEVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_skills, LAYOUT_PROFILEVIEWSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_social_links, LAYOUT_PROFILEVIEWSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_embedded, LAYOUT_SECTIONEMBEDDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_image_with_text_item, LAYOUT_SECTIONIMAGEWITHTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_testimonial_item, LAYOUT_SECTIONTESTIMONIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_text_overflow_dialog, LAYOUT_SECTIONTEXTOVERFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_detail_pinned_view, LAYOUT_SESSIONDETAILPINNEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_detail_speaker_item, LAYOUT_SESSIONDETAILSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_item, LAYOUT_SESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_item_speaker_avatar, LAYOUT_SESSIONITEMSPEAKERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_list_item, LAYOUT_SETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toolbar, LAYOUT_SETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_profile_edit_text, LAYOUT_SOCIALPROFILEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_profile_spinner_drop_down, LAYOUT_SOCIALPROFILESPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_profile_spinner_selected_item, LAYOUT_SOCIALPROFILESPINNERSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_avatar, LAYOUT_SPEAKERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_description, LAYOUT_SPEAKERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_item, LAYOUT_SPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_session_date, LAYOUT_SPEAKERSESSIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_session_header, LAYOUT_SPEAKERSESSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speaker_skills, LAYOUT_SPEAKERSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_benefit_recycler_view, LAYOUT_SPONSORBENEFITRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_category_benefit, LAYOUT_SPONSORCATEGORYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_category_tab_header, LAYOUT_SPONSORCATEGORYTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_detail, LAYOUT_SPONSORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_item, LAYOUT_SPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_type_item, LAYOUT_SPONSORTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview, LAYOUT_TEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_plan_item, LAYOUT_TICKETPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_hotel, LAYOUT_VENUEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_hotel_item, LAYOUT_VENUEHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_buy_tickets, LAYOUT_WIDGETBUYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_claim_ticket, LAYOUT_WIDGETCLAIMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_claim_ticket_my_ticket, LAYOUT_WIDGETCLAIMTICKETMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_empty_state, LAYOUT_WIDGETEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_featured_sessions, LAYOUT_WIDGETFEATUREDSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_featured_sponsors, LAYOUT_WIDGETFEATUREDSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_get_in_touch, LAYOUT_WIDGETGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_hotel_list, LAYOUT_WIDGETHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sponsor_category, LAYOUT_WIDGETSPONSORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_venue_card, LAYOUT_WIDGETVENUECARD);
    // Last of the 147 entries. A layout left out of this block gets 0 from the lookup, and
    // getDataBinder then returns null for it even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_venue_map, LAYOUT_WIDGETVENUEMAP);
  }

  /**
   * Builds the binding for a single-root layout; layoutId must be an R.layout id. For example,
   * R.layout.activity_login folds to 16, and the switch reaches LAYOUT_ACTIVITYLOGIN. A root
   * tagged "layout/activity_login_0" then yields a new SingleContainerBindingImpl built from
   * component and view. An id absent from the table returns null without reading the view. A
   * listed id with a missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not in the table, since no registered layout maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids get past this test. The tag check sits inside this branch, so an unknown
    // id paired with an untagged view still returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, not from any child. It is typed
      // Object, and every check below calls equals on the string literal, so a null-free tag of
      // any non-String type simply fails to match and reaches the case's throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException here, with IllegalArgumentException in the cases, separates a
        // root that has no tag at all from one whose tag names some other layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can return, 1 through 147, has a case here. Each case ends in a
      // return or a throw, so control never falls into the next case. A case compares the tag only
      // with the exact string of its own layout, never with another layout's tag.
      switch(localizedLayoutId) {
        // Matching is whole-string equality, so a near miss such as
        // "layout/activity_account_settings_1" or "activity_account_settings_0" fails and goes to
        // the throw. No prefix or pattern matching is done.
        case  LAYOUT_ACCOUNTSETTINGSACTIVITY: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            // The binding is constructed from the same component and root view that came in. A new
            // object is returned on each call and nothing here keeps a reference to it, so the
            // caller holds the only one.
            return new ProfileHeaderBindingImpl(component, view);
          }
          // Throwing rather than returning null ends the search at this mapper, because the id is
          // known here. A mismatched root is reported with both the layout name and the tag
          // actually received, which shows which layout's view was passed under this id.
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ProgressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT: {
          if ("layout/activity_announcement_comment_0".equals(tag)) {
            return new AnnouncementCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEEVENT: {
          if ("layout/activity_base_event_0".equals(tag)) {
            return new ProgressFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMTICKETS: {
          if ("layout/activity_claim_tickets_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHANNEL: {
          if ("layout/activity_create_channel_0".equals(tag)) {
            return new AddMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCUSSIONSCHANNEL: {
          if ("layout/activity_discussions_channel_0".equals(tag)) {
            return new DiscussionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discussions_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTBASE: {
          if ("layout/activity_event_base_0".equals(tag)) {
            return new NavigationDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSETTINGS: {
          if ("layout/activity_event_settings_0".equals(tag)) {
            return new ToolbarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYATTACHEMENTVIEWER: {
          if ("layout/activity_gallery_attachement_viewer_0".equals(tag)) {
            return new FabRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_attachement_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYCOMMENT: {
          if ("layout/activity_gallery_comment_0".equals(tag)) {
            return new AlbumCommentComposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYFULLSCREEN: {
          if ("layout/activity_gallery_full_screen_0".equals(tag)) {
            return new EventDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYUPLOADPREVIEW: {
          if ("layout/activity_gallery_upload_preview_0".equals(tag)) {
            return new FabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_upload_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETINTOUCH: {
          if ("layout/activity_get_in_touch_0".equals(tag)) {
            return new TextFieldFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_in_touch is invalid. Received: " + tag);
        }
        // Case traced in the method comment: 16 here, and only "layout/activity_login_0" is
        // accepted.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new SingleContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new LottieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPORTALMAIN: {
          if ("layout/activity_portal_main_0".equals(tag)) {
            return new SearchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_portal_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new WebPageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new PrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        // Kept apart from the profile_edit case further down by both number (21 against 99) and
        // tag ("layout/activity_profile_edit_0" against "layout/profile_edit_0"), so each root
        // matches only its own case.
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new EventHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        // Five layouts have names ending in settings, numbered 1, 4, 10, 20 and 22. Since tags are
        // compared whole, "layout/activity_settings_0" matches only this case and none of the
        // others, which carry another word before settings.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new LegalPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEAKER: {
          if ("layout/activity_speaker_0".equals(tag)) {
            return new MemberProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMEMBERITEM: {
          if ("layout/add_member_item_0".equals(tag)) {
            return new AvatarCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAFILTERBOTTOMSHEET: {
          if ("layout/agenda_filter_bottom_sheet_0".equals(tag)) {
            return new RecyclerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAFILTERCHILDITEM: {
          if ("layout/agenda_filter_child_item_0".equals(tag)) {
            return new RadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_filter_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAFILTERPARENTITEM: {
          if ("layout/agenda_filter_parent_item_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_filter_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAFILTERTAG: {
          if ("layout/agenda_filter_tag_0".equals(tag)) {
            return new FilterTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDASINGLEDAYTAB: {
          if ("layout/agenda_single_day_tab_0".equals(tag)) {
            return new CountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_single_day_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDATABHEADER: {
          if ("layout/agenda_tab_header_0".equals(tag)) {
            return new LabelPairLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_tab_header is invalid. Received: " + tag);
        }
        // Five layouts share the announcement stem (numbers 2, 3, 31, 32 and 33). Exact equality
        // keeps a root from one of them, passed with another's id, from being bound as the wrong
        // class; it throws instead.
        case  LAYOUT_ANNOUNCEMENTCOMMENTITEM: {
          if ("layout/announcement_comment_item_0".equals(tag)) {
            return new CommentItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTCOMMENTSUBHEADER: {
          if ("layout/announcement_comment_sub_header_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_comment_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTITEM: {
          if ("layout/announcement_item_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETTINGSITEM: {
          if ("layout/app_settings_item_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATEALERT: {
          if ("layout/app_update_alert_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLECHANNELSLISTITEM: {
          // This is the only layout with two variants: one in a layout-ldrtl folder, chosen for
          // right-to-left layout direction, and the default one in layout (res holds only this
          // one). The inflated root carries the tag of whichever folder the resource system
          // picked, and both variants hold the same views for the same binding class, so both
          // tags must be tested. The checks use exact equality, so their order does not matter.
          // Removing either check makes that variant fail with the IllegalArgumentException below.
          if ("layout-ldrtl/available_channels_list_item_0".equals(tag)) {
            return new ProgressTextBinding(component, view);
          }
          // Default-direction variant of the same layout. It is only reached when the tag is not
          // the ldrtl one; its rows take the same ChannelItemView, so it gets the same binding.
          if ("layout/available_channels_list_item_0".equals(tag)) {
            return new ProgressTextBinding(component, view);
          }
          // One message serves both variants. Reaching it means the tag matched neither the ldrtl
          // string nor the default string.
          throw new IllegalArgumentException("The tag for available_channels_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGSESSION: {
          if ("layout/bottom_dialog_session_0".equals(tag)) {
            return new SessionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_session is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGWRAPPER: {
          if ("layout/bottom_sheet_dialog_wrapper_0".equals(tag)) {
            return new BottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYTICKETACTIONBUTTON: {
          if ("layout/buy_ticket_action_button_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_ticket_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYTICKETSUCCESSDIALOG: {
          if ("layout/buy_ticket_success_dialog_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_ticket_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELDETAILBOTTOMSHEET: {
          if ("layout/channel_detail_bottom_sheet_0".equals(tag)) {
            return new RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELMEMBERLISTITEM: {
          if ("layout/channel_member_list_item_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELMESSAGEHEADER: {
          if ("layout/channel_message_header_0".equals(tag)) {
            return new ViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_message_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELMESSAGERECEIVEDITEM: {
          if ("layout/channel_message_received_item_0".equals(tag)) {
            return new AvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYCHOOSERDIALOG: {
          if ("layout/city_chooser_dialog_0".equals(tag)) {
            return new CityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for city_chooser_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYCHOOSERITEM: {
          if ("layout/city_chooser_item_0".equals(tag)) {
            return new ToggleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for city_chooser_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNTIMER: {
          if ("layout/count_down_timer_0".equals(tag)) {
            return new SessionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRUNNINGSESSIONS: {
          if ("layout/dialog_running_sessions_0".equals(tag)) {
            return new PageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_running_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSIONTABHEADER: {
          if ("layout/discussion_tab_header_0".equals(tag)) {
            return new ColorTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for discussion_tab_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSIONSAVAILABLECHANNELLIST: {
          if ("layout/discussions_available_channel_list_0".equals(tag)) {
            return new RecyclerPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discussions_available_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSIONSMYCHANNELLIST: {
          if ("layout/discussions_my_channel_list_0".equals(tag)) {
            return new RecyclerPanelAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discussions_my_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADER: {
          if ("layout/drawer_header_0".equals(tag)) {
            return new ProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTAGENDAHEADER: {
          if ("layout/element_agenda_header_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_agenda_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTBUTTON: {
          if ("layout/element_button_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTHOMESPEAKERS: {
          if ("layout/element_home_speakers_0".equals(tag)) {
            return new RelativeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_home_speakers is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATENEW: {
          if ("layout/empty_state_new_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_new is invalid. Received: " + tag);
        }
        // event_list, event_list_item and event_listing_item_header share a stem.
        // "layout/event_list_0" cannot match the longer tags, so a row from event_list_item passed
        // with this id throws instead of being bound as the list.
        case  LAYOUT_EVENTLIST: {
          if ("layout/event_list_0".equals(tag)) {
            return new TitleRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTITEM: {
          if ("layout/event_list_item_0".equals(tag)) {
            return new EventCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLISTINGITEMHEADER: {
          if ("layout/event_listing_item_header_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_listing_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTLOADINGPLACEHOLDER: {
          if ("layout/event_loading_placeholder_0".equals(tag)) {
            return new CollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_loading_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTOVER: {
          if ("layout/event_over_0".equals(tag)) {
            return new BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_over is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSTARTED: {
          if ("layout/event_started_0".equals(tag)) {
            return new StatusTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENDA: {
          if ("layout/fragment_agenda_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMTICKETENTER: {
          if ("layout/fragment_claim_ticket_enter_0".equals(tag)) {
            return new ClaimFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_ticket_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMPAGE: {
          if ("layout/fragment_custom_page_0".equals(tag)) {
            return new PageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONS: {
          if ("layout/fragment_discussions_0".equals(tag)) {
            return new FragmentDiscussionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new SectionPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new EventHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSESSIONS: {
          if ("layout/fragment_my_sessions_0".equals(tag)) {
            return new PageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKERS: {
          if ("layout/fragment_speakers_0".equals(tag)) {
            return new PagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speakers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPONSORS: {
          if ("layout/fragment_sponsors_0".equals(tag)) {
            return new PageSectionWithPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sponsors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new PageRecyclerProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENUE: {
          if ("layout/fragment_venue_0".equals(tag)) {
            return new PageRecyclerPreviewFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYATTACHEMENTITEM: {
          if ("layout/gallery_attachement_item_0".equals(tag)) {
            return new GalleryAttachmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_attachement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYCOMMENTITEM: {
          if ("layout/gallery_comment_item_0".equals(tag)) {
            return new CommentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYFULLSCREENITEM: {
          if ("layout/gallery_full_screen_item_0".equals(tag)) {
            return new ZoomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_full_screen_item is invalid. Received: " + tag);
        }
        // gallery_item sits among gallery_comment_item, gallery_full_screen_item and
        // gallery_attachement_item. Whole-string comparison means "layout/gallery_item_0" is the
        // only tag accepted here.
        case  LAYOUT_GALLERYITEM: {
          if ("layout/gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYPREVIEWTHUMBNAIL: {
          if ("layout/gallery_preview_thumbnail_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_preview_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEATUREDSESSIONITEM: {
          if ("layout/home_featured_session_item_0".equals(tag)) {
            return new FeaturedSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_featured_session_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDIALOG: {
          if ("layout/image_dialog_0".equals(tag)) {
            return new UploadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGECHOOSERDIALOG: {
          if ("layout/language_chooser_dialog_0".equals(tag)) {
            return new ItemSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_chooser_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGECHOOSERITEM: {
          if ("layout/language_chooser_item_0".equals(tag)) {
            return new RadioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_chooser_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEDPEOPLEDIALOG: {
          if ("layout/liked_people_dialog_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for liked_people_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEDPEOPLEITEM: {
          if ("layout/liked_people_item_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for liked_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINIDENTERFRAGMENT: {
          if ("layout/login_id_enter_fragment_0".equals(tag)) {
            return new LoginIdEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_id_enter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINOTPVALIDATORFRAGMENT: {
          if ("layout/login_otp_validator_fragment_0".equals(tag)) {
            return new OtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_otp_validator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINUPDATEEMAILFRAGMENT: {
          if ("layout/login_update_email_fragment_0".equals(tag)) {
            return new EmailUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_update_email_fragment is invalid. Received: " + tag);
        }
        // my_channel_list_item and discussions_my_channel_list (number 51) share words but have
        // different tags and numbers. The comparison decides by the full tag, not by any part of
        // it.
        case  LAYOUT_MYCHANNELLISTITEM: {
          if ("layout/my_channel_list_item_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_channel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSESSIONITEM: {
          if ("layout/my_session_item_0".equals(tag)) {
            return new SessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_session_item is invalid. Received: " + tag);
        }
        // my_ticket, my_tickets_list and widget_claim_ticket_my_ticket all contain my_ticket.
        // Equality on the full string, including the trailing _0, keeps each to its own case.
        case  LAYOUT_MYTICKET: {
          if ("layout/my_ticket_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTICKETSLIST: {
          if ("layout/my_tickets_list_0".equals(tag)) {
            return new MyTicketsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_tickets_list is invalid. Received: " + tag);
        }
        // nav_list_item and navigation_view are separate entries, 92 and 93. Neither tag is a
        // prefix test for the other, since matching is exact.
        case  LAYOUT_NAVLISTITEM: {
          if ("layout/nav_list_item_0".equals(tag)) {
            return new NavListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEW: {
          if ("layout/navigation_view_0".equals(tag)) {
            return new NavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBADGE: {
          if ("layout/notification_badge_0".equals(tag)) {
            return new TitleIconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCONTENT: {
          if ("layout/onboarding_content_0".equals(tag)) {
            return new SpaceRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPAGEINDICATOR: {
          if ("layout/onboarding_page_indicator_0".equals(tag)) {
            return new ImageOnlyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_page_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEAPPBAR: {
          if ("layout/page_app_bar_0".equals(tag)) {
            return new EventHeaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for page_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWTAG: {
          if ("layout/preview_tag_0".equals(tag)) {
            return new SearchFieldItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_tag is invalid. Received: " + tag);
        }
        // profile_edit_camera_options_dialog begins with this layout's name. Because
        // "layout/profile_edit_0" must equal the tag completely, a root from that dialog under
        // this id throws instead of matching.
        case  LAYOUT_PROFILEEDIT: {
          if ("layout/profile_edit_0".equals(tag)) {
            return new ProfileEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITCAMERAOPTIONSDIALOG: {
          if ("layout/profile_edit_camera_options_dialog_0".equals(tag)) {
            return new DetailCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_camera_options_dialog is invalid. Received: " + tag);
        }
        // The six profile_view layouts take consecutive numbers 101 to 106 and differ only in
        // their last word. A tag naming the wrong one of them reaches this case's throw, not its
        // return.
        case  LAYOUT_PROFILEVIEWADDRESS: {
          if ("layout/profile_view_address_0".equals(tag)) {
            return new DividerRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_address is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWDESCRIPTION: {
          if ("layout/profile_view_description_0".equals(tag)) {
            return new TwoLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWEMAIL: {
          if ("layout/profile_view_email_0".equals(tag)) {
            return new ContactRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_email is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWPHONE: {
          if ("layout/profile_view_phone_0".equals(tag)) {
            return new OptionsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWSKILLS: {
          if ("layout/profile_view_skills_0".equals(tag)) {
            return new FlexRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWSOCIALLINKS: {
          if ("layout/profile_view_social_links_0".equals(tag)) {
            return new DetailRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_social_links is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new MessageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONEMBEDDED: {
          if ("layout/section_embedded_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for section_embedded is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONIMAGEWITHTEXTITEM: {
          if ("layout/section_image_with_text_item_0".equals(tag)) {
            return new SectionImageWithTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_image_with_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTESTIMONIALITEM: {
          if ("layout/section_testimonial_item_0".equals(tag)) {
            return new DetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_testimonial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONTEXTOVERFLOWDIALOG: {
          if ("layout/section_text_overflow_dialog_0".equals(tag)) {
            return new TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_text_overflow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILPINNEDVIEW: {
          if ("layout/session_detail_pinned_view_0".equals(tag)) {
            return new SessionDetailPinnedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_detail_pinned_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDETAILSPEAKERITEM: {
          if ("layout/session_detail_speaker_item_0".equals(tag)) {
            return new AvatarRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_detail_speaker_item is invalid. Received: " + tag);
        }
        // session_item is also the start of session_item_speaker_avatar (115). Exact matching
        // means "layout/session_item_speaker_avatar_0" fails here, and "layout/session_item_0"
        // fails there.
        case  LAYOUT_SESSIONITEM: {
          if ("layout/session_item_0".equals(tag)) {
            return new SessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONITEMSPEAKERAVATAR: {
          if ("layout/session_item_speaker_avatar_0".equals(tag)) {
            return new EventMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_item_speaker_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLISTITEM: {
          if ("layout/settings_list_item_0".equals(tag)) {
            return new CardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTOOLBAR: {
          if ("layout/settings_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALPROFILEEDITTEXT: {
          if ("layout/social_profile_edit_text_0".equals(tag)) {
            return new SpinnerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_profile_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALPROFILESPINNERDROPDOWN: {
          if ("layout/social_profile_spinner_drop_down_0".equals(tag)) {
            return new ZTextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_profile_spinner_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALPROFILESPINNERSELECTEDITEM: {
          if ("layout/social_profile_spinner_selected_item_0".equals(tag)) {
            return new ImageTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_profile_spinner_selected_item is invalid. Received: " + tag);
        }
        // speaker_avatar also ends session_item_speaker_avatar. The comparison has no suffix
        // logic, so only the tag that begins "layout/speaker_avatar" is accepted here.
        case  LAYOUT_SPEAKERAVATAR: {
          if ("layout/speaker_avatar_0".equals(tag)) {
            return new AvatarTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERDESCRIPTION: {
          if ("layout/speaker_description_0".equals(tag)) {
            return new TextLinearImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_description is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERITEM: {
          if ("layout/speaker_item_0".equals(tag)) {
            return new AvatarLinearTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERSESSIONDATE: {
          if ("layout/speaker_session_date_0".equals(tag)) {
            return new ZTextOnlyRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_session_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERSESSIONHEADER: {
          if ("layout/speaker_session_header_0".equals(tag)) {
            return new ViewTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_session_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEAKERSKILLS: {
          if ("layout/speaker_skills_0".equals(tag)) {
            return new FlexTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for speaker_skills is invalid. Received: " + tag);
        }
        // The sponsor layouts take numbers 127 to 132. Each case accepts exactly one tag, so
        // adding a variant of any of them needs a further equals check in its case, as the
        // available_channels_list_item case has.
        case  LAYOUT_SPONSORBENEFITRECYCLERVIEW: {
          if ("layout/sponsor_benefit_recycler_view_0".equals(tag)) {
            return new SponsorBenefitRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_benefit_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORCATEGORYBENEFIT: {
          if ("layout/sponsor_category_benefit_0".equals(tag)) {
            return new SponsorCategoryBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_category_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORCATEGORYTABHEADER: {
          if ("layout/sponsor_category_tab_header_0".equals(tag)) {
            return new SponsorCategoryTabHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_category_tab_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORDETAIL: {
          if ("layout/sponsor_detail_0".equals(tag)) {
            return new SponsorDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORITEM: {
          if ("layout/sponsor_item_0".equals(tag)) {
            return new SponsorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORTYPEITEM: {
          if ("layout/sponsor_type_item_0".equals(tag)) {
            return new SponsorTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_type_item is invalid. Received: " + tag);
        }
        // String.equals is case-sensitive, so "layout/TextView_0" would not match; only the
        // all-lower-case tag is accepted.
        case  LAYOUT_TEXTVIEW: {
          if ("layout/textview_0".equals(tag)) {
            return new TextviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for textview is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETPLANITEM: {
          if ("layout/ticket_plan_item_0".equals(tag)) {
            return new TicketPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_plan_item is invalid. Received: " + tag);
        }
        // venue_hotel and venue_hotel_item are 135 and 136, and widget_hotel_list is separate at
        // 144. Each tag is tested only in its own case.
        case  LAYOUT_VENUEHOTEL: {
          if ("layout/venue_hotel_0".equals(tag)) {
            return new VenueHotelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for venue_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_VENUEHOTELITEM: {
          if ("layout/venue_hotel_item_0".equals(tag)) {
            return new VenueHotelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for venue_hotel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBUYTICKETS: {
          if ("layout/widget_buy_tickets_0".equals(tag)) {
            return new WidgetBuyTicketsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_buy_tickets is invalid. Received: " + tag);
        }
        // widget_claim_ticket is a prefix of widget_claim_ticket_my_ticket (139). Whole-string
        // matching keeps the two apart in both directions.
        case  LAYOUT_WIDGETCLAIMTICKET: {
          if ("layout/widget_claim_ticket_0".equals(tag)) {
            return new WidgetClaimTicketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_claim_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCLAIMTICKETMYTICKET: {
          if ("layout/widget_claim_ticket_my_ticket_0".equals(tag)) {
            return new ViewPagerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_claim_ticket_my_ticket is invalid. Received: " + tag);
        }
        // widget_empty_state (140) and empty_state_new (56) are different layouts with their own
        // tags and numbers. Neither case accepts the other's root.
        case  LAYOUT_WIDGETEMPTYSTATE: {
          if ("layout/widget_empty_state_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFEATUREDSESSIONS: {
          if ("layout/widget_featured_sessions_0".equals(tag)) {
            return new PagerIndicatorPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_featured_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFEATUREDSPONSORS: {
          if ("layout/widget_featured_sponsors_0".equals(tag)) {
            return new RecyclerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_featured_sponsors is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGETINTOUCH: {
          if ("layout/widget_get_in_touch_0".equals(tag)) {
            return new SectionGetInTouchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_get_in_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOTELLIST: {
          if ("layout/widget_hotel_list_0".equals(tag)) {
            return new PagerTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_hotel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSPONSORCATEGORY: {
          if ("layout/widget_sponsor_category_0".equals(tag)) {
            return new TabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_sponsor_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVENUECARD: {
          if ("layout/widget_venue_card_0".equals(tag)) {
            return new VenueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_venue_card is invalid. Received: " + tag);
        }
        // Last case, 147. The switch has no default; a number outside 1 to 147 is never produced
        // by the lookup and would fall to the final return.
        case  LAYOUT_WIDGETVENUEMAP: {
          if ("layout/widget_venue_map_0".equals(tag)) {
            return new CardFabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_venue_map is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is missing from the table. Returning null rather than throwing
    // lets androidx's merged mapper go on to the other mappers it holds, among them the one
    // collectDependencies supplies.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. The data binding runtime uses
   * this shape for a layout with a merge root. For a registered layout, only the first view's tag
   * is read, and it must be present. No binding is constructed after that check, so this overload
   * returns null for every input that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // views == null is tested first so that the length read cannot throw a NullPointerException.
    // The length test then keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same fold as in the single-view overload: 0 for ids missing from the table, and those ids
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag that is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a registered layout whose first root has no tag
        // throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the registered and the unregistered paths end here.
    return null;
  }

  /**
   * The layout id for a root view's tag ("layout/NAME_0", or the ldrtl variant's tag), 0 for a tag
   * this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. HashMap.get(null) would also give
    // null here, since no null key is stored, so the early return produces the same 0 without the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // Tags are matched whole. "layout/activity_login_0" gives R.layout.activity_login, while
    // "layout/activity_login_1" or "activity_login_0" finds no entry. The first access to sKeys
    // also triggers InnerLayoutIdLookup's class initialization, which fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only on the non-null branch, so an unknown tag yields 0 instead of a
    // NullPointerException. The id returned is the same R.layout value that getDataBinder takes,
    // so the two chain: tag to id here, then id back to a binding there.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The name of a variable id the bindings use (the ids of com.zoho.showtime.viewer_aar.BR). */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 12 are filled. Any other id, negative or higher, gets null from
    // SparseArray.get: 11 gives "viewModel", and 13 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first touched, which happens in
   * convertBrIdToString. The name table is therefore built at the first conversion, not when the
   * mapper class loads. Class initialization runs once even under concurrent first calls, so every
   * caller sees the filled table.
   */
  private static class InnerBrLookup {
    /**
     * Thirteen entries, ids 0 to 12, match the initial capacity, so the array does not grow while
     * it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0, "_all", is the name data binding reserves for a change to every property at once.
      // The twelve other ids follow densely from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "shakedialog");
      sKeys.put(2, "ui");
      sKeys.put(3, "defaultImpl");
      sKeys.put(4, "isBroadcast");
      sKeys.put(5, "openTokViewModel");
      sKeys.put(6, "adapter");
      sKeys.put(7, "gravity");
      sKeys.put(8, "members");
      sKeys.put(9, "speaker");
      sKeys.put(10, "member");
      sKeys.put(11, "viewModel");
      // Each put uses a distinct key, so none overwrites another. A further variable name would
      // take id 13.
      sKeys.put(12, "section");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Like InnerBrLookup, the JVM
   * fills it on first use of sKeys, here the first getLayoutId call with a non-null tag. Its keys
   * are the same literals the switch in getDataBinder compares, so a tag known to this map is
   * accepted by the matching case there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 148 entries, one more than the 147 layouts because one layout has two tags. HashMap
     * rounds 148 up to a table of 256 slots, with a resize threshold of 192 at the default load
     * factor 0.75, so all 148 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Each key is "layout/", then the layout name, then "_0", and each value is the R.layout
      // field of that same name. Renaming a layout means editing the string and the field
      // together, and the matching literal in the switch as well.
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_announcement_comment_0", R.layout.activity_announcement_comment);
      sKeys.put("layout/activity_app_settings_0", R.layout.activity_app_settings);
      sKeys.put("layout/activity_base_event_0", R.layout.activity_base_event);
      sKeys.put("layout/activity_claim_tickets_0", R.layout.activity_claim_tickets);
      sKeys.put("layout/activity_create_channel_0", R.layout.activity_create_channel);
      sKeys.put("layout/activity_discussions_channel_0", R.layout.activity_discussions_channel);
      sKeys.put("layout/activity_event_base_0", R.layout.activity_event_base);
      sKeys.put("layout/activity_event_settings_0", R.layout.activity_event_settings);
      sKeys.put("layout/activity_gallery_attachement_viewer_0", R.layout.activity_gallery_attachement_viewer);
      sKeys.put("layout/activity_gallery_comment_0", R.layout.activity_gallery_comment);
      sKeys.put("layout/activity_gallery_full_screen_0", R.layout.activity_gallery_full_screen);
      sKeys.put("layout/activity_gallery_upload_preview_0", R.layout.activity_gallery_upload_preview);
      sKeys.put("layout/activity_get_in_touch_0", R.layout.activity_get_in_touch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_portal_main_0", R.layout.activity_portal_main);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_speaker_0", R.layout.activity_speaker);
      sKeys.put("layout/add_member_item_0", R.layout.add_member_item);
      sKeys.put("layout/agenda_filter_bottom_sheet_0", R.layout.agenda_filter_bottom_sheet);
      sKeys.put("layout/agenda_filter_child_item_0", R.layout.agenda_filter_child_item);
      sKeys.put("layout/agenda_filter_parent_item_0", R.layout.agenda_filter_parent_item);
      sKeys.put("layout/agenda_filter_tag_0", R.layout.agenda_filter_tag);
      sKeys.put("layout/agenda_single_day_tab_0", R.layout.agenda_single_day_tab);
      sKeys.put("layout/agenda_tab_header_0", R.layout.agenda_tab_header);
      sKeys.put("layout/announcement_comment_item_0", R.layout.announcement_comment_item);
      sKeys.put("layout/announcement_comment_sub_header_0", R.layout.announcement_comment_sub_header);
      sKeys.put("layout/announcement_item_0", R.layout.announcement_item);
      sKeys.put("layout/app_settings_item_0", R.layout.app_settings_item);
      sKeys.put("layout/app_update_alert_0", R.layout.app_update_alert);
      // Two distinct keys share one value. Both variants resolve to the same resource id, so
      // getLayoutId cannot tell which variant a tag came from; getDataBinder accepts either one
      // through the two checks in its case.
      sKeys.put("layout-ldrtl/available_channels_list_item_0", R.layout.available_channels_list_item);
      sKeys.put("layout/available_channels_list_item_0", R.layout.available_channels_list_item);
      sKeys.put("layout/bottom_dialog_session_0", R.layout.bottom_dialog_session);
      sKeys.put("layout/bottom_sheet_dialog_wrapper_0", R.layout.bottom_sheet_dialog_wrapper);
      sKeys.put("layout/buy_ticket_action_button_0", R.layout.buy_ticket_action_button);
      sKeys.put("layout/buy_ticket_success_dialog_0", R.layout.buy_ticket_success_dialog);
      sKeys.put("layout/channel_detail_bottom_sheet_0", R.layout.channel_detail_bottom_sheet);
      sKeys.put("layout/channel_member_list_item_0", R.layout.channel_member_list_item);
      sKeys.put("layout/channel_message_header_0", R.layout.channel_message_header);
      sKeys.put("layout/channel_message_received_item_0", R.layout.channel_message_received_item);
      sKeys.put("layout/city_chooser_dialog_0", R.layout.city_chooser_dialog);
      sKeys.put("layout/city_chooser_item_0", R.layout.city_chooser_item);
      sKeys.put("layout/count_down_timer_0", R.layout.count_down_timer);
      sKeys.put("layout/dialog_running_sessions_0", R.layout.dialog_running_sessions);
      sKeys.put("layout/discussion_tab_header_0", R.layout.discussion_tab_header);
      sKeys.put("layout/discussions_available_channel_list_0", R.layout.discussions_available_channel_list);
      sKeys.put("layout/discussions_my_channel_list_0", R.layout.discussions_my_channel_list);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/element_agenda_header_0", R.layout.element_agenda_header);
      sKeys.put("layout/element_button_0", R.layout.element_button);
      sKeys.put("layout/element_home_speakers_0", R.layout.element_home_speakers);
      sKeys.put("layout/empty_state_new_0", R.layout.empty_state_new);
      sKeys.put("layout/event_list_0", R.layout.event_list);
      sKeys.put("layout/event_list_item_0", R.layout.event_list_item);
      sKeys.put("layout/event_listing_item_header_0", R.layout.event_listing_item_header);
      sKeys.put("layout/event_loading_placeholder_0", R.layout.event_loading_placeholder);
      sKeys.put("layout/event_over_0", R.layout.event_over);
      sKeys.put("layout/event_started_0", R.layout.event_started);
      sKeys.put("layout/fragment_agenda_0", R.layout.fragment_agenda);
      sKeys.put("layout/fragment_claim_ticket_enter_0", R.layout.fragment_claim_ticket_enter);
      sKeys.put("layout/fragment_custom_page_0", R.layout.fragment_custom_page);
      sKeys.put("layout/fragment_discussions_0", R.layout.fragment_discussions);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_sessions_0", R.layout.fragment_my_sessions);
      sKeys.put("layout/fragment_speakers_0", R.layout.fragment_speakers);
      sKeys.put("layout/fragment_sponsors_0", R.layout.fragment_sponsors);
      sKeys.put("layout/fragment_ticket_0", R.layout.fragment_ticket);
      sKeys.put("layout/fragment_venue_0", R.layout.fragment_venue);
      sKeys.put("layout/gallery_attachement_item_0", R.layout.gallery_attachement_item);
      sKeys.put("layout/gallery_comment_item_0", R.layout.gallery_comment_item);
      sKeys.put("layout/gallery_full_screen_item_0", R.layout.gallery_full_screen_item);
      sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
      sKeys.put("layout/gallery_preview_thumbnail_0", R.layout.gallery_preview_thumbnail);
      sKeys.put("layout/home_featured_session_item_0", R.layout.home_featured_session_item);
      sKeys.put("layout/image_dialog_0", R.layout.image_dialog);
      sKeys.put("layout/language_chooser_dialog_0", R.layout.language_chooser_dialog);
      sKeys.put("layout/language_chooser_item_0", R.layout.language_chooser_item);
      sKeys.put("layout/liked_people_dialog_0", R.layout.liked_people_dialog);
      sKeys.put("layout/liked_people_item_0", R.layout.liked_people_item);
      sKeys.put("layout/login_id_enter_fragment_0", R.layout.login_id_enter_fragment);
      sKeys.put("layout/login_otp_validator_fragment_0", R.layout.login_otp_validator_fragment);
      sKeys.put("layout/login_update_email_fragment_0", R.layout.login_update_email_fragment);
      sKeys.put("layout/my_channel_list_item_0", R.layout.my_channel_list_item);
      sKeys.put("layout/my_session_item_0", R.layout.my_session_item);
      sKeys.put("layout/my_ticket_0", R.layout.my_ticket);
      sKeys.put("layout/my_tickets_list_0", R.layout.my_tickets_list);
      sKeys.put("layout/nav_list_item_0", R.layout.nav_list_item);
      sKeys.put("layout/navigation_view_0", R.layout.navigation_view);
      sKeys.put("layout/notification_badge_0", R.layout.notification_badge);
      sKeys.put("layout/onboarding_content_0", R.layout.onboarding_content);
      sKeys.put("layout/onboarding_page_indicator_0", R.layout.onboarding_page_indicator);
      sKeys.put("layout/page_app_bar_0", R.layout.page_app_bar);
      sKeys.put("layout/preview_tag_0", R.layout.preview_tag);
      sKeys.put("layout/profile_edit_0", R.layout.profile_edit);
      sKeys.put("layout/profile_edit_camera_options_dialog_0", R.layout.profile_edit_camera_options_dialog);
      sKeys.put("layout/profile_view_address_0", R.layout.profile_view_address);
      sKeys.put("layout/profile_view_description_0", R.layout.profile_view_description);
      sKeys.put("layout/profile_view_email_0", R.layout.profile_view_email);
      sKeys.put("layout/profile_view_phone_0", R.layout.profile_view_phone);
      sKeys.put("layout/profile_view_skills_0", R.layout.profile_view_skills);
      sKeys.put("layout/profile_view_social_links_0", R.layout.profile_view_social_links);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/section_embedded_0", R.layout.section_embedded);
      sKeys.put("layout/section_image_with_text_item_0", R.layout.section_image_with_text_item);
      sKeys.put("layout/section_testimonial_item_0", R.layout.section_testimonial_item);
      sKeys.put("layout/section_text_overflow_dialog_0", R.layout.section_text_overflow_dialog);
      sKeys.put("layout/session_detail_pinned_view_0", R.layout.session_detail_pinned_view);
      sKeys.put("layout/session_detail_speaker_item_0", R.layout.session_detail_speaker_item);
      sKeys.put("layout/session_item_0", R.layout.session_item);
      sKeys.put("layout/session_item_speaker_avatar_0", R.layout.session_item_speaker_avatar);
      sKeys.put("layout/settings_list_item_0", R.layout.settings_list_item);
      sKeys.put("layout/settings_toolbar_0", R.layout.settings_toolbar);
      sKeys.put("layout/social_profile_edit_text_0", R.layout.social_profile_edit_text);
      sKeys.put("layout/social_profile_spinner_drop_down_0", R.layout.social_profile_spinner_drop_down);
      sKeys.put("layout/social_profile_spinner_selected_item_0", R.layout.social_profile_spinner_selected_item);
      sKeys.put("layout/speaker_avatar_0", R.layout.speaker_avatar);
      sKeys.put("layout/speaker_description_0", R.layout.speaker_description);
      sKeys.put("layout/speaker_item_0", R.layout.speaker_item);
      sKeys.put("layout/speaker_session_date_0", R.layout.speaker_session_date);
      sKeys.put("layout/speaker_session_header_0", R.layout.speaker_session_header);
      sKeys.put("layout/speaker_skills_0", R.layout.speaker_skills);
      sKeys.put("layout/sponsor_benefit_recycler_view_0", R.layout.sponsor_benefit_recycler_view);
      sKeys.put("layout/sponsor_category_benefit_0", R.layout.sponsor_category_benefit);
      sKeys.put("layout/sponsor_category_tab_header_0", R.layout.sponsor_category_tab_header);
      sKeys.put("layout/sponsor_detail_0", R.layout.sponsor_detail);
      sKeys.put("layout/sponsor_item_0", R.layout.sponsor_item);
      sKeys.put("layout/sponsor_type_item_0", R.layout.sponsor_type_item);
      sKeys.put("layout/textview_0", R.layout.textview);
      sKeys.put("layout/ticket_plan_item_0", R.layout.ticket_plan_item);
      sKeys.put("layout/venue_hotel_0", R.layout.venue_hotel);
      sKeys.put("layout/venue_hotel_item_0", R.layout.venue_hotel_item);
      sKeys.put("layout/widget_buy_tickets_0", R.layout.widget_buy_tickets);
      sKeys.put("layout/widget_claim_ticket_0", R.layout.widget_claim_ticket);
      sKeys.put("layout/widget_claim_ticket_my_ticket_0", R.layout.widget_claim_ticket_my_ticket);
      sKeys.put("layout/widget_empty_state_0", R.layout.widget_empty_state);
      sKeys.put("layout/widget_featured_sessions_0", R.layout.widget_featured_sessions);
      sKeys.put("layout/widget_featured_sponsors_0", R.layout.widget_featured_sponsors);
      sKeys.put("layout/widget_get_in_touch_0", R.layout.widget_get_in_touch);
      sKeys.put("layout/widget_hotel_list_0", R.layout.widget_hotel_list);
      sKeys.put("layout/widget_sponsor_category_0", R.layout.widget_sponsor_category);
      sKeys.put("layout/widget_venue_card_0", R.layout.widget_venue_card);
      // Last of the 148 entries. A tag missing from this block makes getLayoutId return 0, even
      // though getDataBinder would accept that tag for its id.
      sKeys.put("layout/widget_venue_map_0", R.layout.widget_venue_map);
    }
  }

  /**
   * Supplies the mappers this one depends on for layouts outside its table. Each call builds a
   * fresh list holding one new FeatureDataBinderMapper, and the capacity of 1 matches that single
   * element. androidx's merged mapper adds these dependencies to the mappers it asks in turn.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new FeatureDataBinderMapper());
    return result;
  }
}
