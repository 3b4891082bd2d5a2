/*
 * Declares the HTTP endpoints that Retrofit turns into calls for event sites: site data and
 * templates, user sessions, notifications, profiles, announcements, albums, channels, site-user
 * OTP login and tickets. Most methods return an RxJava Single or Completable, so no request goes
 * out until something subscribes. A non-2xx status then arrives as an error, unless the result
 * type is wrapped in Response. Most methods send the site session id in the X-ZE-SITE-SESSIONID
 * header. Some send none, such as getSite, getLiveEvent, getTicket, and the OTP request and
 * validation calls.
 */
package unnamed

import com.zoho.backstage.model.EventFlags
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.networkResponse.ChannelMembers
import com.zoho.backstage.model.networkResponse.MyChannelList
import com.zoho.backstage.model.networkResponse.PrivateChannelList
import com.zoho.backstage.model.networkResponse.TranscriptResponse
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.ChannelProto
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.*

interface EventApi {

  // Preview form of getSite: it names the event by eventId and portalId queries instead of a site
  // key, and it needs a session id.
  @GET("preview/site") fun getPreviewSite
  (
      @Query("eventId") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<EventDetails>

  // Retrofit URL-encodes the key into the path, so a key containing a slash stays one path
  // segment.
  @GET("public/site/{key}") fun getSite
  (@Path("key") key: String): Single<EventDetails>

  // Retrofit binds each @Path by its name, so the eventId-then-portalId argument order does not
  // have to match the portal-then-event order in the URL.
  @GET("public/portals/{portalId}/liveEvents/{eventId}") fun getLiveEvent
  (
      @Path("eventId") eventId: String,
      @Path("portalId") portalId: String
  ): Single<LiveEvent>

  // Returns a protobuf message, so the Retrofit instance needs a converter that can parse
  // protobuf; isPreview is sent as the text true or false.
  @GET("siteTemplate") fun getPreviewSiteTemplate
  (
      @Query("event") event: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String,
      @Query("isPreview") isPreview: Boolean
  ): Single<CommunitySiteProto.CommunitySite>

  // The underscore query defaults to the current time in milliseconds, evaluated again on every
  // call that omits it, so two calls a millisecond apart have different URLs.
  @GET("public/siteTemplate") fun getSiteTemplate
  (
      @Query("event") event: String,
      @Query("portalId") portalId: String,
      @Query("_") time: Long = System.currentTimeMillis()
  ): Single<CommunitySiteProto.CommunitySite>

  // Same per-call timestamp query as getSiteTemplate, with no event, portal or session parameters.
  @GET("themes") fun getThemes
  (@Query("_") time: Long = System.currentTimeMillis()): Single<ThemeProto.Themes>

  // This path is shared with createUserSession and deleteUserSession: GET lists the sessions, POST
  // creates one from a caller-built body, and DELETE removes one by id.
  @GET("public/portals/{portalId}/userSessions") fun getUserSessions
  (
      @Path("portalId") portalId: String,
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Array<AttendeeSession>>

  // The body is sent exactly as given, so the caller chooses its content and media type.
  @POST("public/portals/{portalId}/userSessions") fun createUserSession
  (
      @Path("portalId") portalId: String,
      @Body userSession: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<AttendeeSession>

  // The Completable completes on any 2xx status and ignores the body; other statuses surface as an
  // HttpException.
  @DELETE("public/portals/{portalId}/userSessions/{userSessionId}") fun deleteUserSession
  (
      @Path("portalId") portalId: String,
      @Path("userSessionId") userSessionId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // The leading slash makes Retrofit resolve this path from the host root, dropping any path the
  // base URL has, unlike every other endpoint here.
  @POST("/public/portals/{portalId}/notifications/register") fun registerNotifications
  (
      @Path("portalId") portalId: String,
      @Query("isCustomApp") isCustomApp: Boolean,
      @Body registrationJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // The device token travels as a URL-encoded query parameter; this POST declares no @Body.
  @POST("public/portals/{portalId}/notifications/updateDeviceToken") fun updateDeviceToken
  (
      @Path("portalId") portalId: String,
      @Query("deviceToken") deviceToken: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Returns the raw response body; the caller must read and close it to release the connection.
  @GET("public/annonUser") fun getAnonymousUser
  (
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<okhttp3.ResponseBody>

  // The event id goes under the query name event, as in several endpoints here, while others use
  // eventId.
  @GET("public/portals/{portalId}/announcements") fun getAnnouncements
  (
      @Path("portalId") portalId: String,
      @Query("event") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<AnnouncementModel>

  @GET("public/portals/{portalId}/announcements/{announcementId}") fun getAnnouncement
  (
      @Path("portalId") portalId: String,
      @Path("announcementId") announcementId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Announcement>

  // Unlike in getSiteTemplate, the underscore timestamp has no default here, so every caller
  // supplies it.
  @GET("public/self") fun getSelfProfile
  (
      @Query("_") time: Long,
      @Query("eventId") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<UserDetails>

  // Sends no session header, and its path has no public prefix.
  @GET("portals/{portalId}/publicUserProfiles") fun getPublicUserProfiles
  (
      @Path("portalId") portalId: String,
      @Query("event") eventId: String
  ): Single<Array<PublicUserProfile>>

  // Same query shape as getPublicUserProfiles, but under the public prefix and returning
  // UserProfile items.
  @GET("public/portals/{portalId}/memberUserProfiles") fun getMemberUserProfiles
  (
      @Path("portalId") portalId: String,
      @Query("event") eventId: String
  ): Single<Array<UserProfile>>

  // The profile id goes in the path while eventId is a query; the server's updated profile is
  // returned.
  @PUT("public/portals/{portalId}/userProfiles/{userProfileId}") fun updateUserProfile
  (
      @Path("portalId") portalId: String,
      @Path("userProfileId") userId: String,
      @Query("eventId") eventId: String,
      @Body updateUserProfileJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<UserProfile>

  // Deletes by comment id alone; the announcement the comment belongs to is not part of the path.
  @DELETE("public/portals/{portalId}/announcementComments/{announcementCommentId}")
  fun deleteAnnouncementComment
      (
      @Path("portalId") portalId: String,
      @Path("announcementCommentId") announcementCommentId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Sends no session header.
  @GET("public/portals/{portalId}/eventAlbums/{albumId}") fun getEventAlbum
  (
      @Path("portalId") portalId: String,
      @Path("albumId") albumId: String
  ): Single<AlbumModel>

  // The comment's target and text travel in the caller-built body; the created GalleryComment is
  // returned.
  @POST("public/portals/{portalId}/albumResourceComments") fun createAlbumResourceComment
  (
      @Path("portalId") portalId: String,
      @Body createAlbumResourceCommentJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<GalleryComment>

  // Posts a caller-built body to albumResourceLikes and returns the created GalleryLike.
  @POST("public/portals/{portalId}/albumResourceLikes")
  fun likeAlbumResource
      (
      @Path("portalId") portalId: String,
      @Body createAlbumResourceCommentJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<GalleryLike>

  // Resources, their comments and their likes each have their own DELETE path, keyed by their own
  // id.
  @DELETE("public/portals/{portalId}/albumResources/{galleryId}") fun deleteAlbumResource
  (
      @Path("portalId") portalId: String,
      @Path("galleryId") galleryId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  @DELETE("public/portals/{portalId}/albumResourceComments/{galleryCommentId}")
  fun deleteAlbumResourceComment
      (
      @Path("portalId") portalId: String,
      @Path("galleryCommentId") galleryCommentId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  @DELETE("public/portals/{portalId}/albumResourceLikes/{galleryLikeId}") fun deleteAlbumResourceLike
  (
      @Path("portalId") portalId: String,
      @Path("galleryLikeId") galleryLikeId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // An unnamed @Part must be a MultipartBody.Part that carries its own form name and content type.
  // eventId and albumId go in the query, not in the parts.
  @Multipart
  @POST("public/portals/{portalId}/albumResources") fun uploadAlbumResource
  (
      @Path("portalId") portalId: String,
      @Query("eventId") eventId: String,
      @Query("albumId") albumId: String,
      @Part file: MultipartBody.Part,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Gallery>

  @POST("public/portals/{portalId}/announcementComments") fun createAnnouncementComment
  (
      @Path("portalId") portalId: String,
      @Body announcementCommentJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<AnnouncementComment>

  // @Url replaces the relative path, so url may be absolute or relative to the base URL; a non-2xx
  // status becomes an error.
  @GET
  fun fetchFromUrl
      (@Url url: String): Single<okhttp3.ResponseBody>

  // Wrapping the result in Response delivers non-2xx statuses as values, so callers read the code
  // and headers and must check isSuccessful themselves.
  @GET
  fun getFromUrl
      (@Url url: String): Single<Response<okhttp3.ResponseBody>>

  // Takes the same parameters as uploadProfileImage but is sent as POST. The crop size and offsets
  // travel as headers, each Int written as decimal text, so a width of 200 becomes the header
  // value 200.
  @Multipart
  @POST("public/portals/{portalId}/profileImage/{userProfileId}") fun cropProfileImage
      (
      @Path("portalId") portalId: String,
      @Path("userProfileId") userId: String,
      @Query("eventId") eventId: String,
      @Part file: MultipartBody.Part,
      @Header("width") width: Int,
      @Header("height") height: Int,
      @Header("xOffset") xOffset: Int,
      @Header("yOffset") yOffset: Int,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String,
      @Header("file-type") fileType: String
  ): Completable

  // Removes the profile image with no body; the profile id is in the path and eventId in the
  // query.
  @DELETE("public/portals/{portalId}/profileImage/{userProfileId}") fun deleteProfileImage
  (
      @Path("portalId") portalId: String,
      @Path("userProfileId") userId: String,
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // PUT counterpart of cropProfileImage, with identical parameters and headers.
  @Multipart
  @PUT("public/portals/{portalId}/profileImage/{userProfileId}") fun uploadProfileImage
  (
      @Path("portalId") portalId: String,
      @Path("userProfileId") userId: String,
      @Query("eventId") eventId: String,
      @Part file: MultipartBody.Part,
      @Header("width") width: Int,
      @Header("height") height: Int,
      @Header("xOffset") xOffset: Int,
      @Header("yOffset") yOffset: Int,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String,
      @Header("file-type") fileType: String
  ): Completable

  // Returns the same CommunitySite protobuf type as the site template calls, so it needs the
  // protobuf converter as well.
  @GET("public/channels") fun getChannels
  (
      @Query("eventId") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<CommunitySiteProto.CommunitySite>

  // Returns a plain Call, not an Rx type: nothing is sent until execute or enqueue is called, and
  // one Call instance can run only once, so a retry needs clone.
  @GET("public/fetchChannel/{wmsChatId}") fun fetchChannel
  (
      @Path("wmsChatId") wmsChatId: String,
      @Query("portalId") portalId: String,
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): retrofit2.Call<okhttp3.ResponseBody>

  // toTime and lastMsgId are sent as the given strings, URL-encoded, and the transcript comes back
  // as an array.
  @GET("public/channel/{wmsChatId}/transcript") fun getChatTranscript
  (
      @Path("wmsChatId") wmsChatId: String,
      @Query("liveEventId") liveEventId: String,
      @Query("portalId") portalId: String,
      @Query("toTime") toTime: String,
      @Query("lastMsgId") lastMsgId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Array<TranscriptResponse>>

  // Returns the raw response body, which the caller parses and then closes.
  @POST("public/channel/message") fun sendChannelMessage
  (
      @Query("portalId") portalId: String,
      @Body chatMessageJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<okhttp3.ResponseBody>

  // The event id is sent under the query name event, while the portal id uses portalId.
  @GET("public/myChannels") fun getMyChannels
  (
      @Query("event") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<MyChannelList>

  // Returns the status of each session of the event as an array.
  @GET("public/sessionsStatus") fun getSessionsStatus
  (
      @Query("eventId") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Array<SessionStatus>>

  // Unlike the other write calls, the body is a protobuf ChannelProto.Channel serialized by the
  // configured converter, and the response is parsed into the same type.
  @POST("public/channel") fun createChannel
  (
      @Query("event") eventId: String,
      @Query("portalId") portalId: String,
      @Body channelJson: ChannelProto.Channel,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<ChannelProto.Channel>

  // The Response wrapper lets callers inspect the status of the join, non-2xx included, instead of
  // receiving an error.
  @POST("public/channel/joinChannel") fun joinChannel
  (
      @Query("portalId") portalId: String,
      @Body joinChannelJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Response<okhttp3.ResponseBody>>

  // Retrofit's @DELETE cannot carry a body, so @HTTP with hasBody = true sends the leave request
  // body on a DELETE.
  @HTTP(method = "DELETE", path = "public/channel/leaveChannel", hasBody = true) fun leaveChannel
  (
      @Query("portalId") portalId: String,
      @Body leaveChannelJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Uses the same DELETE-with-body form as leaveChannel.
  @HTTP(method = "DELETE", path = "public/channel/removeMembers", hasBody = true) fun removeChannelMembers
  (
      @Query("portalId") portalId: String,
      @Body removeChannelMembersJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Returns the resulting ChannelMembers after the add.
  @POST("public/channel/addMembers") fun addChannelMembers
  (
      @Query("portalId") portalId: String,
      @Body addChannelMembersJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<ChannelMembers>

  // Completes with no result; the updated channel is not read back.
  @PUT("public/channel") fun updateChannel
  (
      @Query("portalId") portalId: String,
      @Body channelJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  @POST("public/channel/joinChat") fun joinChat
  (
      @Query("portalId") portalId: String,
      @Body chatJoinJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Names the channel by a channelId query rather than by a path segment.
  @GET("public/channelMembers") fun getChannelMembers
  (
      @Query("channelId") channelId: String,
      @Query("eventId") eventId: String,
      @Query("portalId") portalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<ChannelMembers>

  // Retrofit omits null query values, so only the identifiers given appear; passing just an email
  // yields the email, isOtpOnly=true and isResend=false. No session header is sent.
  @POST("public/portals/{portalId}/siteUserSession/{eventId}") fun requestSiteUserSessionOtp
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Query("email") email: String? = null,
      @Query("ticketId") ticketId: String? = null,
      @Query("isOtpOnly") isOtpOnly: Boolean = true,
      @Query("isResend") isResend: Boolean = false
  ): Single<Response<okhttp3.ResponseBody>>

  // The new portal goes in the path and the old one in the query, while the current session id
  // goes in the header.
  @POST("public/portals/{newPortalId}/siteUserSwitchSession") fun switchSiteUserSession
  (
      @Path("newPortalId") newPortalId: String,
      @Query("oldPortalId") oldPortalId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Response<okhttp3.ResponseBody>>

  // DELETE on the same path that requestSiteUserSessionOtp posts to, this time with the session
  // header.
  @DELETE("public/portals/{portalId}/siteUserSession/{eventId}") fun deleteSiteUserSession
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // The channel id goes in the path, and the portal and event ids go in the query.
  @DELETE("public/channel/{publicChannelId}") fun deletePublicChannel
  (
      @Path("publicChannelId") publicChannelId: String,
      @Query("portalId") portalId: String,
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // The nullable email and ticketId have no defaults, so every caller names both; a null one is
  // left out of the query. No session header is sent.
  @POST("public/portals/{portalId}/validateTicketOtp/{eventId}") fun validateTicketOtp
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Query("email") email: String?,
      @Query("ticketId") ticketId: String?,
      @Query("otp") otp: String
  ): Single<Response<okhttp3.ResponseBody>>

  // Its path has no public prefix, and it requires the session header.
  @POST("portals/{portalId}/events/{eventId}/generateTicketReassignOtp") fun generateTicketReassignOtp
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Query("ticketId") ticketId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Response<okhttp3.ResponseBody>>

  // Sends otp, ticketId and emailId as queries, with no session header and no body.
  @POST("public/portals/{portalId}/ticketSelfReassign/{eventId}") fun selfReassignTicket
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Query("otp") otp: String,
      @Query("ticketId") ticketId: String,
      @Query("emailId") emailId: String
  ): Single<Response<okhttp3.ResponseBody>>

  // Sends no session header.
  @GET("public/portals/{portalId}/eventFlagsJson/{eventId}") fun getEventFlags
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String
  ): Single<EventFlags>

  // Sends no session header; the portal goes in the query, not the path.
  @GET("public/tickets/{eventId}") fun getTicket
  (
      @Path("eventId") eventId: String,
      @Query("portalId") portalId: String
  ): Single<Ticket>

  // All four private-channel endpoints sit under portals/ without the public prefix, and each
  // sends the session header.
  @POST("portals/{portalId}/privateChannels") fun createPrivateChannel
  (
      @Path("portalId") portalId: String,
      @Body privateChannelJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Channel>

  @PUT("portals/{portalId}/privateChannels/{channelId}") fun updatePrivateChannel
  (
      @Path("portalId") portalId: String,
      @Path("channelId") channelId: String,
      @Body privateChannelJson: RequestBody,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<Channel>

  @GET("portals/{portalId}/privateChannels") fun getPrivateChannels
  (
      @Path("portalId") portalId: String,
      @Query("eventId") eventId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Single<PrivateChannelList>

  @DELETE("portals/{portalId}/privateChannels/{privateChannelId}") fun deletePrivateChannel
  (
      @Path("portalId") portalId: String,
      @Path("privateChannelId") privateChannelId: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable

  // Sends no session header; the email content is the caller-built body.
  @POST("public/portals/{portalId}/events/{eventId}/getInTouch") fun submitGetInTouch
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Body emailJson: RequestBody
  ): Completable

  // Unlike the public validateTicketOtp, it sits under portals/events, takes the session header
  // instead of email or ticketId, and only signals completion.
  @POST("portals/{portalId}/events/{eventId}/validateTicketOtp") fun verifyTicketOtp
  (
      @Path("portalId") portalId: String,
      @Path("eventId") eventId: String,
      @Query("otp") otp: String,
      @Header("X-ZE-SITE-SESSIONID") siteSessionId: String
  ): Completable
}
