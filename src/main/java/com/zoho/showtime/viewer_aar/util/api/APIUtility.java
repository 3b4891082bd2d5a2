/*
 * Central gateway for the viewer's HTTP calls: one enum instance holds which backend environment
 * is active, builds each endpoint URL from a server base plus a string-resource template, sends it
 * through NetworkAPIUtility, and maps the JSON reply to a model object with Gson. The static block
 * runs initServer once during class initialisation, filling the static server URLs and
 * serverNumber that most URL builders then read. Most templates also take a version prefix cached
 * in instance fields and rebuilt by resetVersionPrefix. Unparsable replies become null, and many
 * methods copy the shared responseCode onto the parsed object so callers see the HTTP status too.
 */
package com.zoho.showtime.viewer_aar.util.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorMessage;
import com.zoho.showtime.viewer_aar.model.PresentationList;
import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.recordings.RecordingsResponse;
import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.likeinfo.LikeResponse;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.SinglePollData;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.rating.AudienceRatingResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.thanks.ThankYouResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.IsUserValidResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.JoinTalkResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationCancelResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Description: {@link APIUtility} is used for
 * <ul><li>Storing the various HTTP APIs</li>
 * </ul>
 */
public enum APIUtility {
    /**
     * Sole instance. As an enum constant it is constructed before the static fields below are
     * initialised and before the static block runs. At that point TAG and the mutable server URLs
     * still hold null. Only compile-time constants such as SERVER_HTTPS already have their values,
     * so code reached from the constructor must not depend on the others.
     */
    INSTANCE;

    private static final       String   TAG                          = APIUtility.class.getSimpleName();
    /**
     * Header and cookie names are public so other classes can reuse the same spelling when they
     * build requests.
     */
    public static final        String   COOKIE                       = "Cookie";
    public static final        String   ZOHO_AUTHTOKEN               = "Zoho-authtoken";
    public static final        String   ZOHO_OAUTHTOKEN              = "Zoho-oauthtoken";
    public static final        String   USER_AGENT                   = "User-Agent";
    public static final        String   AUTHORIZATION                = "Authorization";
    static final               int      TIME_OUT_DURATION            = 25000;
    public static final        String   SERVER_HTTPS                 = "https://";
    public static final        String   SERVER_HTTP                  = "http://";
    /**
     * Base URLs for each environment. initServer assigns showtimeServerUrl directly from five of
     * these: the local showtime, CSEZ, local API, webinar and test1 bases. The remaining constants
     * are only declared here.
     */
    private static final       String   SERVER_URL_CSEZ             = "http://dev-server.example:8080";
    public static final        String   SERVER_URL_CONTACTS_ZOHO     = SERVER_HTTPS + "contacts.zoho.com";
    public static final        String   SERVER_URL_CONTACTS_LZOHO    = SERVER_HTTP + "127.0.0.1:18643";
    public static final        String   SERVER_URL_SHOWTIME_ZOHO    = SERVER_HTTPS + "showtime.zoho.com";
    public static final        String   SERVER_URL_SHOWTIME_LZOHO    = SERVER_HTTP + "127.0.0.1:18643";
    public static final        String   SERVER_URL_JPROXY_ZOHO       = SERVER_HTTPS + "jproxy.zoho.com";
    public static final        String   SERVER_URL_ACCOUNTS_ZOHO     = SERVER_HTTPS + "accounts.zoho.com";
    public static final        String   SERVER_URL_JPROXY_LZOHO      = SERVER_HTTP + "127.0.0.1:18643";
    public static final        String   SERVER_URL_ACCOUNTS_LZOHO    = SERVER_HTTP + "127.0.0.1:18643";
    private static final       String   SERVER_URL_LOCAL_ZOHO_API    = SERVER_HTTPS + "showtime-api.staging.example";
    public static final        String   SERVER_URL_PRE_CONTACTS_ZOHO = SERVER_HTTPS + "precontacts.zoho.com";
    public static final        String   SERVER_URL_PRE_JPROXY_ZOHO   = SERVER_HTTPS + "prejproxy.zoho.com";
    private static final       String   SERVER_URL_TEST1_LOCAL_ZOHO_API = SERVER_HTTPS + "showtime-test1.staging.example";
    public static final        String   SERVER_URL_PRE_ACCOUNTS_ZOHO= SERVER_HTTPS + "preaccounts.zoho.com";
    public static final        String   SERVER_URL_PRE_SHOWTIME_ZOHO_API = SERVER_HTTPS + "preshowtime.zoho.com";
    public static final        String   SERVER_URL_SHORTENED_URL_ZOHO = SERVER_HTTP + "st.zoho.com/";
    public static final        String   SERVER_URL_SHORTENED_URL_LZOHO = SERVER_HTTP + "127.0.0.1:18643/";
    public static final        String   SERVER_URL_WEBINAR_LZOHO     = SERVER_HTTPS + "webinar.staging.example";
    /**
     * Ticket-name values, one per environment family. initServer copies one into
     * iamTestAgentTicketUn.
     */
    private static final       String   IAMTESTAGENTTICKET_UN_ZOHO   = "IAMAGENTTICKET";
    private static final       String   IAMTESTAGENTTICKET_UN_CSEZ   = "IAMTESTAGENTTICKET_un";
    private static final       String   IAMTESTAGENTTICKET_UN_LOCALZOHO   = "LOCALZOHOIAMAGENTTICKET";
    /**
     * Mutable environment state. initServer writes it, directly or through the ViewMoteUtil assign
     * calls, and most URL builders here read it. Because these fields are static, all callers see
     * one environment at a time.
     */
    public static       String   iamTestAgentTicketUn;
    public static       String   showtimeServerUrl;
    public static       String   accountsServerUrl;
    public static       String   contactsServerUrl;
    public static       String   jproxyServerUrl;
    public static       String   shortenedServerUrl;
    /**
     * Starts as ZOHO, but the static block overwrites it with the configured server. Static field
     * initialisers run in textual order before that block.
     */
    public static       VmServer serverNumber                 = VmServer.ZOHO;
    public static final String   SPACE                        = " ";
    public static final String   AUDIENCE_ID                  = "audienceId";
    public static final String   SESSION_ID                   = "audienceSessionId";
    public static final String   USER_ID                      = "audienceUserId";
    public static final String   DCL_PFX = "dcl_pfx";
    public static final String   DCL_BD = "dcl_bd";
    public static final String   IS_PFX = "is_pfx";
    public static final String   DELIMITER                  = "; ";
    public static final String   AUDIENCE_ID_EQUALS           = "audienceId=";
    public static final String   SESSION_ID_EQUALS            = "audienceSessionId=";
    public static final String   USER_ID_EQUALS               = "audienceUserId=";
    public static final String   TICKET_EQUALS                   = "ticket=";
    private static final String   EQUALS                        = "=";
  private static final String   QUERY_STRING_TICKET                   = "ticket=";
  private static final String   QUERY_STRING_AUTHTOKEN                   = "authtoken=";
  private static final String   QUERY_STRING_QUESTION                   = "?";
  private static final String   QUERY_STRING_AMPERSAND                   = "&";
  public static final String   IAMAUTHTOKEN                = "IAMAUTHTOKEN";
  public static final        String   AT_SYMBOL                    = "@";
  public static final boolean ASSET_DEBUG = false;
    /**
     * Cached path prefixes, where null means not yet computed. The getters fill them lazily, and
     * resetVersionPrefix clears and rebuilds both.
     */
    private String           versionPrefix                        = null;
    private String           presentationVersionPrefix             = null;
    /**
     * Scope value formatted into many endpoint templates. The constructor fixes it to DataAPI, and
     * nothing here changes it afterwards.
     */
    private String           showScope                            = null;
    /**
     * No method here changes these two flags. With these values getVersionPrefix takes the v4
     * branch and getPresentationVersionPrefix the non-v1 branch, so both produce the v4 viewer
     * prefix.
     */
    private boolean          useVersionOne                        = false;
    private boolean          useVersionFour = true;
    /**
     * HTTP status that methods read after a request and copy onto parsed responses. Nothing in
     * this enum assigns it. Being package-private, it can be set from elsewhere in the package;
     * until then it holds the int default 0.
     */
    int             responseCode;

    /**
     * Enumeration list of compatible Zoho Domains
     */
    public enum Domain {
        /**
         * Declaration order is significant. validateShortenedUrl and retrieveShortenedUrl map
         * array positions to Domain ordinals, so ZOHO_COM is position 0 and ZOHO_IN is position 3
         * in every shortened-URL resource array.
         */
        ZOHO_COM(
                "zoho.com"
        ),
        ZOHO_EU(
                "zoho.eu"
        ),
        ZOHO_COM_CN(
                "zoho.com.cn"
        ),
        ZOHO_IN(
                "zoho.in"
        );

        /**
         * Returns the raw domain text, so concatenation and logging show zoho.eu rather than the
         * constant name ZOHO_EU.
         */
        public final String toString() {
            return domainDclBd;
        }

        private Domain(
                final String domainString
        ) {
            this.domainDclBd = domainString;
        }

        /**
         * Linear, exact, case-sensitive match on the domain text. Anything unmatched falls back to
         * ZOHO_COM instead of throwing. That includes null, since equals(null) is false, and a
         * differently cased value such as ZOHO.EU.
         */
        public static Domain withValue(
                final String domainString
        ) {
            for (Domain e : values()) {
                if (e.domainDclBd.equals(domainString))
                    return e;
            }
            return ZOHO_COM;
        }

        public final String domainDclBd;
    }

    /**
     * Runs once when INSTANCE is created: fixes the scope and eagerly builds both version prefixes
     * from string resources. If ViewMoteApplication has no context yet, getString yields empty
     * text. The prefixes then cache as empty strings rather than null and stay that way until
     * resetVersionPrefix is called again.
     */
    APIUtility() {
        showScope = "DataAPI";
        resetVersionPrefix();

    } // End of APIUtility Constructor

    /**
     * Chooses the backend environment from the stored server id, used as a VmServer ordinal. Id 0
     * selects the first declared constant, and an id past the last constant throws
     * ArrayIndexOutOfBoundsException. Each branch sets the ticket name and the source of the base
     * URLs. The method can be called again to switch environments, but it does not rebuild the
     * cached version prefixes.
     */
    public static void initServer()
    {
        VmServer vmServer = VmServer.values()[ViewMoteUtil.INSTANCE.getZohoServerId()];

        // Runs for every environment, before any branch-specific assignment.
        ViewMoteUtil.INSTANCE.assignDcl();
        switch (vmServer) {
            // Local-style branches set showtimeServerUrl themselves and then call assignLocalUrls
            // for the remaining bases.
            case LOCAL:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_LOCALZOHO;
                APIUtility.showtimeServerUrl = SERVER_URL_SHOWTIME_LZOHO;
                ViewMoteUtil.INSTANCE.assignLocalUrls();
                break;

            // This branch does not assign showtimeServerUrl itself. Its only URL work is the
            // assignPreLiveUrls call.
            case PRESHOWTIME:
                APIUtility.iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_ZOHO;

                ViewMoteUtil.INSTANCE.assignPreLiveUrls();
                break;
            // CSEZ sets only the ticket name and the showtime base and calls no assign method. The
            // accounts, contacts, jproxy and shortened URLs keep whatever values they already
            // held.
            case CSEZ:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_CSEZ;
                APIUtility.showtimeServerUrl = SERVER_URL_CSEZ;
                break;
            case API_LOCAL:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_LOCALZOHO;
                APIUtility.showtimeServerUrl = SERVER_URL_LOCAL_ZOHO_API;
                ViewMoteUtil.INSTANCE.assignLocalUrls();
                break;
            case WEBINAR:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_LOCALZOHO;
                APIUtility.showtimeServerUrl = SERVER_URL_WEBINAR_LZOHO;
                ViewMoteUtil.INSTANCE.assignLocalUrls();
                break;
            case TEST1_LOCAL:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_LOCALZOHO;
                APIUtility.showtimeServerUrl = SERVER_URL_TEST1_LOCAL_ZOHO_API;
                ViewMoteUtil.INSTANCE.assignLocalUrls();
                break;

            // Taken by ZOHO and by any VmServer constant not listed above, which all get the live
            // setup.
            case ZOHO:
            default:
                iamTestAgentTicketUn = IAMTESTAGENTTICKET_UN_ZOHO;
                ViewMoteUtil.INSTANCE.assignLiveUrls();
                break;
        } // End of switch (vmServer)

        // Written after the switch, so serverNumber readers such as validateShortenedUrl,
        // retrieveShortenedUrl and createLoginUrl only see the new environment once its URLs are
        // assigned.
        APIUtility.serverNumber = vmServer;
    } // End of initServer Method

    static {
        // Runs after INSTANCE construction and after the static field initialisers, so the
        // environment is fixed by the time class initialisation completes.
        initServer();
    }

    public static ShortenedUrlInfo validateShortenedUrl(final Context context, final String url) {
        VmLog.d(TAG, "validateUrl :: " + url);
        final int entryId;

        // All local-style environments and CSEZ share one entries list. PRESHOWTIME and the live
        // default each have their own.
        switch (APIUtility.serverNumber) {
            case LOCAL:
            case API_LOCAL:
            case WEBINAR:
            case CSEZ:
            case TEST1_LOCAL:

                entryId = R.array.shortened_lz_url_array_entries;
                break;
            case PRESHOWTIME:
                entryId = R.array.shortened_prezoho_url_array_entries;
                break;
            case ZOHO:
            default:
                entryId = R.array.shortened_zoho_url_array_entries;
                break;
        } // End of switch (APIUtility.serverNumber)

        final String shortenedValueUrls[] = context.getResources().getStringArray(entryId);
        final ShortenedUrlInfo validatedShortenedUrl = new ShortenedUrlInfo();
        // Defaults returned when nothing matches: no url, not valid, index -1, and ZOHO_COM as
        // domain, so callers always receive a non-null Domain.
        validatedShortenedUrl.url = null;
        validatedShortenedUrl.isValid = false;
        validatedShortenedUrl.index = -1;
        validatedShortenedUrl.domain = Domain.ZOHO_COM;
        String shortenedEntryUrlHost;

        for (int index = 0; index < shortenedValueUrls.length; index ++) {
            shortenedEntryUrlHost = Uri.parse(shortenedValueUrls[index]).getHost();
            VmLog.v(TAG, "shortenedValueUrls[index] : " + shortenedValueUrls[index] + ", shortenedEntryUrlHost : " + shortenedEntryUrlHost);
            // Case is ignored, so a host given in upper case still matches.
            if (shortenedEntryUrlHost.equalsIgnoreCase(url)) {
                validatedShortenedUrl.url = shortenedValueUrls[index];
                validatedShortenedUrl.isValid = true;
                validatedShortenedUrl.index = index;
                // The array position doubles as the Domain ordinal, so the entries array must list
                // hosts in Domain declaration order. A match at position 2, for example, yields
                // ZOHO_COM_CN.
                validatedShortenedUrl.domain = Domain.values()[index];
                break;
            }
        } // End of for (int index = 0; index < shortenedValueUrls.length; index ++)

        VmLog.i(TAG, "validatedShortenedUrl :: " + validatedShortenedUrl);

        return validatedShortenedUrl;
    } // End of validateShortenedUrl Method

    /**
     * Reverse lookup. It picks the values array for the current environment and returns the entry
     * at the domain's ordinal, always marked valid. For example, ZOHO_IN has ordinal 3, so the
     * fourth value is returned with index 3. The array needs an entry for every Domain, otherwise
     * indexing throws ArrayIndexOutOfBoundsException; a null domain throws on ordinal().
     */
    public static ShortenedUrlInfo retrieveShortenedUrl(final Context context, final Domain domain) {
        final int valueId;

        switch (APIUtility.serverNumber) {
            case LOCAL:
            case API_LOCAL:
            case WEBINAR:
            case CSEZ:
            case TEST1_LOCAL:

                valueId = R.array.shortened_lz_url_array_values;
                break;
            case PRESHOWTIME:
                valueId = R.array.shortened_prezoho_url_array_values;
                break;
            case ZOHO:
            default:
                valueId = R.array.shortened_zoho_url_array_values;
                break;
        } // End of switch (APIUtility.serverNumber)

        final String shortenedValueUrls[] = context.getResources().getStringArray(valueId);
        final ShortenedUrlInfo validatedShortenedUrl = new ShortenedUrlInfo();
        validatedShortenedUrl.url = shortenedValueUrls[domain.ordinal()];
        validatedShortenedUrl.isValid = true;
        validatedShortenedUrl.index = domain.ordinal();
        validatedShortenedUrl.domain = domain;
        return validatedShortenedUrl;
    } // End of retrieveShortenedUrl Method

    /**
     * Lazily builds and caches the API path prefix. presentationZaid is used only when nothing is
     * cached. Once versionPrefix is set, later calls return it unchanged whatever zaid is passed.
     */
    public final String getVersionPrefix(final String presentationZaid) {

        if (versionPrefix == null) {
            if (useVersionFour) {
                versionPrefix = String.format(getString(R.string.api_v4_viewer_prefix), presentationZaid);
            } else {
                versionPrefix = getString(R.string.api_v0_prefix);
            }
        } // End of if (versionPrefix == null)

        return versionPrefix;
    } // End of getVersionPrefix Method

    /**
     * Same caching as the overload, but the zaid comes from ViewMoteUtil's stored preference.
     * Every URL builder that calls this shares the one cached value until the next reset.
     */
    public final String getVersionPrefix() {

        if (versionPrefix == null) {
            if (useVersionFour) {
                versionPrefix = String.format(getString(R.string.api_v4_viewer_prefix), ViewMoteUtil.INSTANCE.getPrefZaid());
            } else {
                versionPrefix = getString(R.string.api_v0_prefix);
            }
        } // End of if (versionPrefix == null)

        return versionPrefix;
    } // End of getVersionPrefix Method

    /**
     * Lazily builds the prefix used by the presentation-data endpoints. With useVersionOne false
     * it formats the v4 viewer prefix with the stored zaid, giving the same text as versionPrefix
     * when both use that zaid. The result is logged at error level on every call.
     */
    public final String getPresentationVersionPrefix() {

        if (presentationVersionPrefix == null) {
            if (useVersionOne) {
                presentationVersionPrefix = getString(R.string.api_v1_prefix);
            } else {
                presentationVersionPrefix =String.format(getString(R.string.api_v4_viewer_prefix),ViewMoteUtil.INSTANCE.getPrefZaid());
            }
        } // End of if (presentationVersionPrefix == null)

        VmLog.e(TAG, "presentationVersionPrefix = " + presentationVersionPrefix);

        return presentationVersionPrefix;
    } // End of getPresentationVersionPrefix Method


    /** This method resets the API version programatically */
    public final void resetVersionPrefix() {
        versionPrefix = null;
        presentationVersionPrefix = null;

        getVersionPrefix();
        getPresentationVersionPrefix();
    } // End of resetVersionPrefix Method



    /**
     * @return URL to get the user profile details
     */
    private String getJproxyUserProfileUrl()
    {
        // Returns a format template, not a finished URL. getVmUserInfo fills in the auth token
        // with String.format.
        return jproxyServerUrl + getString(R.string.live_jproxy_user_profile_url);
    }

    /**
     * @return URL to check the app version available.
     */
    private String getJproxyAppUpdateUrl() {
        // Template; getAppUpdateInfo formats the app version into it.
        return jproxyServerUrl + getString(R.string.live_jproxy_check_appversion_url);
    }

    /**
     * Picks the signed-in or the public profile-picture template under contactsServerUrl. The
     * callers format the user id into the result.
     */
    private String getContactsProfileUrl(boolean isLoggedIn) {
        if (isLoggedIn)
            return contactsServerUrl + getString(R.string.live_contacts_profile_pic_url_login);
        else
            return contactsServerUrl + getString(R.string.live_contacts_profile_pic_url);
    }

    /** @return the service URL */
    public final String getServiceUrl()
    {
        // Jproxy base plus the service path, with no formatting applied.
        return jproxyServerUrl + getString(R.string.live_service_url);
    }

    /**
     * @return URL get Accounts details
     */
    public final String getAccountsServerUrl()
    {
        return accountsServerUrl;
    }

    /** @return the URL to the Showtime API. */
    public final String getShowtimeUrl()
    {
        return showtimeServerUrl + getString(R.string.live_showtime_url);
	} // End of getShowtimeUrl Method

    /** @return URL to check the auth token is expired or not */
    private String getCheckAuthTokenUrl()
    {
        // Template that isAuthTokenValid fills with the auth token.
        return jproxyServerUrl + getString(R.string.live_jproxy_check_authtoken_url);
    }


    /** This methods returns the presentations available in showtime */
    public final PresentationList getPresentationList()
    {
        // The URL is showtime base + presentation list path + ?scope=DataAPI. Unlike most methods
        // here, failures in the request itself are caught too: any exception is printed and the
        // method returns null.
        final String presentationURL = appendAuthToken(showtimeServerUrl, showScope);

        final Gson parser = new Gson();
        String strResponse = "";
        PresentationList presentationList = null;
        try {
            strResponse = NetworkAPIUtility.getResponses(presentationURL, RequestMethod.GET);
            VmLog.v(TAG, "Response presentationURL : " + strResponse);
            presentationList = parser.fromJson(strResponse, PresentationList.class);
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the list of presentations.
        return presentationList;
	} // End of getPresentationList Method

    public final RecordingsResponse getRecordings(String talkId) {
        // Pattern shared by most GET methods below: start from the showtime base and append a
        // resource template formatted with the cached prefix and ids. Then fetch the body and map
        // it with parseResponseUsingGson, which yields null for a missing or unparsable body.
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String recordingsUrl = String.format(getString(R.string.recordings_list_url), getVersionPrefix(), talkId);
        url.append(recordingsUrl);
        VmLog.v(TAG, "getRecordingsUrl:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response getRecordings : " + strResponse);
        RecordingsResponse recordingsResponse = APIUtility.parseResponseUsingGson(strResponse, RecordingsResponse.class);

        return recordingsResponse;
    }

    /**
     * No request is sent; the finished video URL is only built and returned.
     */
    public final String getRecordedVideoUrl(String recordingId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String videoUrl = String.format(getString(R.string.recording_video_url), getVersionPrefix(), recordingId);
        url.append(videoUrl);
        VmLog.v(TAG, "getRecordedVideoUrl:" + url);
        return url.toString();
    }

    public final AllPollsResponse getPollsData(String talkId)	{
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // Format arguments are prefix, talk id and scope, in that order; the template's
        // placeholders follow the same order.
        final String pollsDataUrl = String.format(getString(R.string.poll_get_polls_data), getVersionPrefix(), talkId, showScope);
        url.append(pollsDataUrl);
        VmLog.v(TAG, "getPollsDataUrl:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response getPollsDataUrl : " + strResponse);
        AllPollsResponse allPollsResponse = APIUtility.parseResponseUsingGson(strResponse, AllPollsResponse.class);

        return allPollsResponse;
    }

    /**
     * Same layout as getPollsData, but keyed by poll id.
     */
    public final SinglePollData getSinglePollData(String pollId){
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String pollsDataUrl = String.format(getString(R.string.poll_get_poll_data), getVersionPrefix(), pollId, showScope);
        url.append(pollsDataUrl);
        VmLog.v(TAG, "getSinglePollData:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response getSinglePollData : " + strResponse);
        SinglePollData singlePollData = APIUtility.parseResponseUsingGson(strResponse, SinglePollData.class);
        return singlePollData;
    }

    public final PollResponse getPollResults(final String pollId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String pollsDataUrl = String.format(getString(R.string.poll_get_pollresult), getVersionPrefix(), pollId, showScope);
        url.append(pollsDataUrl);
        VmLog.v(TAG, "getPollResultsUrl:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response getPollResultsUrl :" + strResponse);
        PollResponse pollRes =  APIUtility.parseResponseUsingGson(strResponse, PollResponse.class);

        return  pollRes;
    }
    public final ConductedPollsResponse getConductedPolls(final  String talkId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String pollsDataUrl = String.format(getString(R.string.poll_get_conducted_polls), getVersionPrefix(), talkId, showScope);
        url.append(pollsDataUrl);
        VmLog.v(TAG, "getConductedPollsUrl:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "getConductedPolls Response:" + strResponse);
        ConductedPollsResponse pollRes =  APIUtility.parseResponseUsingGson(strResponse, ConductedPollsResponse.class);

        return  pollRes;
    }


    public final PollResults getUserPollResults(final String pollId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The argument order differs from the other poll calls: here scope comes before the poll
        // id, matching this template.
        final String pollsDataUrl = String.format(getString(R.string.poll_get_user_pollresults), getVersionPrefix(), showScope, pollId);
        url.append(pollsDataUrl);
        VmLog.v(TAG, "getUserPollResultsUrl:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response getUserPollResultsUrl : " + strResponse);
        PollResults pollRes =  APIUtility.parseResponseUsingGson(strResponse, PollResults.class);
        return  pollRes;
    }


    /**
     * Sent as a POST with the version already in the URL and no body. The reply is parsed only
     * when responseCode is 200, the body is non-null and it does not start with Invalid; otherwise
     * the result is null. For example, status 200 with a body starting Invalid returns null
     * without parsing.
     */
    public final JProxyResponse getAppUpdateInfo(String version) {
        String url = String.format(this.getJproxyAppUpdateUrl(), version);
        VmLog.v(TAG, "getAppUpdateInfoUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url, RequestMethod.POST);
        VmLog.v(TAG, "Response getAppUpdateInfoUrl : " + strResponse);

        if (this.responseCode == 200 && strResponse != null && !strResponse.startsWith("Invalid"))
        {
            JProxyResponse jProxyRes = APIUtility.parseResponseUsingGson(strResponse, JProxyResponse.class);
            if (jProxyRes != null) {
                jProxyRes.setResponseCode(this.responseCode);
            }
            return jProxyRes;
        } else {
            return null;
        }
    }



    /**
     * This method returns the online audience details for the presenter as well
     * as the audience list with their user IDs and names
     *
     * @param talkId Validated Talk ID
     */
    public final AudiencePresenterInfo getAudiencePresenterInfo(final String talkId) {
        // The presenter-info URL ends in ?scope=DataAPI, and the body maps to
        // AudiencePresenterInfo, or null if it does not parse.
        final String isAudiencePresenterURL = appendAudiencePresenterInfoUrl(showtimeServerUrl, talkId, showScope);
        String strResponse = NetworkAPIUtility.getResponses(isAudiencePresenterURL, RequestMethod.GET);
        VmLog.v(TAG, "Response audiencePresenterUrl : " + strResponse);
        return APIUtility.parseResponseUsingGson(strResponse, AudiencePresenterInfo.class);
    } // End of getAudiencePresenterInfo Method
    /**
     * This method returns the online audience details for the presenter as well as the audience list with their user IDs and names
     * @param talkId Validated Talk ID
     * @return String of Audience presenter info url
     */
    public final String getAudiencePresenterInfoResponse(String sessionId, final String talkId) {
        // Same request as getAudiencePresenterInfo, but the raw body is returned and parsing is
        // left to the caller.
        final String isAudiencePresenterURL = appendAudiencePresenterInfoUrl(showtimeServerUrl, talkId, showScope);
        String strResponse = NetworkAPIUtility.getResponses(isAudiencePresenterURL, RequestMethod.GET);
        VmLog.v(TAG, "Response audiencePresenterUrl : " + strResponse);
        return strResponse;
    } // End of getAudiencePresenterInfo Method

    /**
     * @param authToken This method sends the Jproxy API current authToken into
     *                  service and get userProfile details in response.
     */
    public final UserProfileResponse getVmUserInfo(final String authToken)
    {
        // The token is formatted into the jproxy profile template, while the log line prints the
        // bare template rather than the URL carrying the token. The third argument, true, goes to
        // the network helper; most other GET calls here use the two-argument form.
        final String userProfileUrl = String.format(this.getJproxyUserProfileUrl(), authToken);
        String strResponse = NetworkAPIUtility.getResponses(userProfileUrl, RequestMethod.GET, true);
        VmLog.v(TAG, "userProfileUrl:" + this.getJproxyUserProfileUrl());
        VmLog.v(TAG, "Response userProfileUrl : " + strResponse);
        UserProfileResponse userProfileResponse = APIUtility.parseResponseUsingGson(strResponse, UserProfileResponse.class);
        if (userProfileResponse != null)
            userProfileResponse.setResponseCode(responseCode);

        return userProfileResponse;
    } // End of getVmUserInfo Method

    public final Bitmap getBitmapForUrl(final String thumbnailUrl) {
        VmLog.v(TAG, "thumbnailUrl :" + thumbnailUrl);
        return NetworkAPIUtility.getThumbnails(thumbnailUrl);
    }
    /**
     * @param userId This method returns the VmUser pic based on the userId in ZID format.
     * @return Returns the profile pic Bitmap
     */
    public final Bitmap getVmUserPic(final String userId)
    {
        // Login mode follows PEXUtility.isOAuthLogin(). The same flag selects the signed-in
        // template and is passed to getThumbnails.
        final boolean isLoginRequired = PEXUtility.isOAuthLogin();
        final String VmUserPicurl = String.format(getContactsProfileUrl(isLoginRequired), userId);
        VmLog.v(TAG, "VmUserPicurl :" + VmUserPicurl);
        return NetworkAPIUtility.getThumbnails(VmUserPicurl, isLoginRequired);
    }

    public final Bitmap getVmUserPic(final String userId,boolean loginEnabled) {
       // The non-short-circuit & always evaluates isLoggedIn(). Login is used only when the caller
       // asked for it and the user is logged in. For example, true & false gives false, so the
       // public picture template is used.
       loginEnabled = loginEnabled & OAuthLoginUtil.INSTANCE.isLoggedIn();
        final String VmUserPicurl = String.format(getContactsProfileUrl(loginEnabled), userId);
        VmLog.v(TAG, "VmUserPicurl :" + VmUserPicurl);
        VmLog.v(TAG, "loginReq :" + loginEnabled);
        return NetworkAPIUtility.getThumbnails(VmUserPicurl, loginEnabled);
    }

    public final Bitmap getVmUserPicAuthenticated(final String userId) {
        // Always uses the signed-in template and flag, whatever the OAuth state.
        final boolean isLoginRequired = true;
        final String VmUserPicurl = String.format(getContactsProfileUrl(isLoginRequired), userId);
        VmLog.v(TAG, "VmUserPicurl :" + VmUserPicurl);
        return NetworkAPIUtility.getThumbnails(VmUserPicurl, isLoginRequired);
    }
    /** This method returns the Presenter's thanking text when the presentation is ended in presenter mode */
    public final ThankYouResponse getPresenterThanksText(final String talkId)
    {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The template takes prefix, talk id and scope, in that order.
        url.append(String.format(getString(R.string.get_thanks_url),getVersionPrefix(),talkId,showScope));
        VmLog.v(TAG, "presenterThanksUrl:" +url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response presenterThanksUrl : " + strResponse);
        ThankYouResponse thanksRes = APIUtility.parseResponseUsingGson(strResponse, ThankYouResponse.class);

        return thanksRes;

    } // End of getPresenterThanksText Method

    /** This method returns the online audience details for the presenter as well
     * as the audience list with their user IDs and names
     * @param talkId Validated Talk ID
     * @param token
     * @return */
    public final AudiencePresenterInfo getAudiencePresenterInfo(final String talkId, final String token) {
        // The four-argument builder appends the ticket as a query parameter after the scope.
        final String isAudiencePresenterURL = appendAudiencePresenterInfoUrl(showtimeServerUrl, talkId, showScope, token);
        String strResponse = NetworkAPIUtility.getResponses(isAudiencePresenterURL, RequestMethod.GET);
        VmLog.v(TAG, "Response presenterThanksUrl : " + strResponse);
        return APIUtility.parseResponseUsingGson(strResponse, AudiencePresenterInfo.class);
    } // End of getAudiencePresenterInfo Method

    /** This method fetches the audience likes of the session. */
    public final AudienceLikes getAudienceLikes(final String talkId, final String sessionId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // Only the session id goes into the URL: the template is formatted with prefix, session id
        // and scope.
        url.append(String.format(getString(R.string.get_audience_likes), getVersionPrefix(),sessionId,showScope));
        VmLog.v(TAG, "audienceLikesUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response audienceLikesUrl : " + strResponse);
        return APIUtility.parseResponseUsingGson(strResponse, AudienceLikes.class);
    }
    public final BroadcastSettings getBroadcastTalkSettings(String talkId){
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.broadcast_talk_settings), getVersionPrefix(),talkId));
        VmLog.v(TAG, "broadcastTalkSettings:" + url);

        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response broadcastTalkSettings : " + strResponse);
        BroadcastSettings broadcastSettings  = APIUtility.parseResponseUsingGson(strResponse, BroadcastSettings.class);
        return broadcastSettings;

    }

  /** This method returns the online audience detail list for the presenter to
   * display in the audiance list if the talk is shared to DataAPI
   *
   * @param talkId Validated Talk ID for DataAPI scope
   */
  public final AudiencePresenterInfo getAudienceList(final String talkId) {
    StringBuilder url = new StringBuilder(showtimeServerUrl);
    // No scope is appended here, unlike the presenter-info URLs.
    url.append(String.format(getString(R.string.get_audience_list), getVersionPrefix(), talkId));
    VmLog.v(TAG, "audienceListUrl:" + url);
    String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
    VmLog.v(TAG, "Response audienceListUrl : " + strResponse);
    return APIUtility.parseResponseUsingGson(strResponse, AudiencePresenterInfo.class);
  } // End of getAudienceList Method

    public final ChatsResponse getAudienceChat(final String talkId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        final String authToken = ViewMoteUtil.INSTANCE.getAuthToken();

        // The auth token is a format argument of the chat template, so it travels in the URL. The
        // log line prints only the talk id.
        url.append(String.format(getString(R.string.get_audience_chat), getVersionPrefix(), talkId,authToken));
        VmLog.v(TAG, "audienceChatUrl for talk:" + talkId);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response audienceChatUrl : " + strResponse);
        return APIUtility.parseResponseUsingGson(strResponse, ChatsResponse.class);
    }

    public final SessionAccessRequest createSessionAccessRequest(String userInfo, final int requestType) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.mic_send_access_request), getVersionPrefix()));
        VmLog.v(TAG, "createSessionAccessRequestUrl:" + url);
        // Talk and session ids are read from the TalkDetails singleton, so its talk must be loaded
        // or the field access throws NullPointerException. The payload takes talk id, session id,
        // userInfo, the literal 1 and requestType, in that order, and is POSTed as the raw body.
        final String data = String.format(getString(R.string.mic_send_access_request_params),
                TalkDetails.INSTANCE.talk.talkId,
                TalkDetails.INSTANCE.talk.sessionId,
                userInfo,
                1, requestType);
        VmLog.v(TAG, "createSessionAccessRequest payload:" + data);
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, data);
        VmLog.v(TAG, "createSessionAccessRequest res:" + strResponse);
        SessionAccessRequest sessionAccessRequest = APIUtility.parseResponseUsingGson(strResponse,
                SessionAccessRequest.class);

        if (sessionAccessRequest != null)
            sessionAccessRequest.setResponseCode(responseCode);

        return sessionAccessRequest;
    }

    @Deprecated
    public final SessionAccessRequest updateSessionAccessRequest(AccessRequest accessRequest,String sessionId,int requestType) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.mic_update_access_request),
                getVersionPrefix(), accessRequest.accessRequestId));
        VmLog.v(TAG, "updateSessionAccessRequestUrl:" + url);

        final String data = String.format(getString(R.string.mic_update_access_request_preactive_end_params),
                accessRequest.handledBy,
                accessRequest.response,
                sessionId,
                requestType);
        VmLog.v(TAG, "updateSessionAccessRequest payload:" + data);
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.PUT, data);
        VmLog.v(TAG, "updateSessionAccessRequest res:" + strResponse);
        SessionAccessRequest sessionAccessRequest = APIUtility.parseResponseUsingGson(strResponse,
                SessionAccessRequest.class);
        if (sessionAccessRequest != null)
            sessionAccessRequest.setResponseCode(responseCode);

        return sessionAccessRequest;
    }
    public final SessionAccessRequest getSessionAccessRequestDetails(String accessId){
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // GET by access id. responseCode is attached to a parsed result just as for the create
        // call.
        url.append(String.format(getString(R.string.mic_get_access_request_details), getVersionPrefix(), accessId));


        VmLog.v(TAG, "getAccessRequestDetailsUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "getAccessRequestDetails Response:" + strResponse);
        SessionAccessRequest sessionAccessRequest = APIUtility.parseResponseUsingGson(strResponse,
                SessionAccessRequest.class);

        if (sessionAccessRequest != null)
            sessionAccessRequest.setResponseCode(responseCode);
        return sessionAccessRequest;

    }

    public final CompletedSlidesResponse getCompletedSlidesInfo(final String audienceSessionId, final String talkId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.get_completed_slides), getVersionPrefix(), talkId, showScope));
        VmLog.v(TAG, "completedSlidesUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response completedSlidesUrl : " + strResponse);
        CompletedSlidesResponse completedSlidesResponse = APIUtility.parseResponseUsingGson(strResponse, CompletedSlidesResponse.class);
        // responseCode is copied only when parsing produced an object. On null the caller gets no
        // status, so null alone signals failure.
        if (completedSlidesResponse != null)
            completedSlidesResponse.setResponseCode(responseCode);
        return completedSlidesResponse;
    }

    /**
     * Uses a complete URL from the resource template rather than the showtime base. The format
     * receives latitude, longitude, accuracy and the current date as yyyyMMdd: eight digits, four
     * for the year then two each for month and day. SimpleDateFormat uses the device's default
     * time zone, so this is the local date.
     */
    public final FourSquareResponse getFourSquareLocationAddress(final double latitude, final double longitude, final double accuracy) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        String cDate = df.format(new Date());
        String formattedUrl = String.format(getString(R.string.four_square_nearest_place ), latitude, longitude, accuracy,cDate);
        VmLog.v(TAG, "fourSquareAddressUrl:" + formattedUrl);
        String strResponse = NetworkAPIUtility.getResponses(formattedUrl, RequestMethod.GET);
        VmLog.v(TAG, "Response fourSquareAddressUrl : " + strResponse);
        FourSquareResponse fourSquareResponse = APIUtility.parseResponseUsingGson(strResponse, FourSquareResponse.class);
        if (fourSquareResponse != null)
            fourSquareResponse.setResponseCode(responseCode);
        return fourSquareResponse;
    }

    /** This method returns the shared talks for the given location */
    public final LocationResponse getSharedTalksForLocation(final double latitude, final double longitude) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The coordinates follow prefix and scope in the argument list, and the template decides
        // their textual form.
        url.append(String.format(getString(R.string.get_shared_talks_for_location), getVersionPrefix(), showScope, latitude, longitude));
        VmLog.v(TAG, "sharedTalksForLocationUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response sharedTalksForLocationUrl : " + strResponse);
        LocationResponse locationResponse = APIUtility.parseResponseUsingGson(strResponse, LocationResponse.class);
        if (locationResponse != null)
            locationResponse.setResponseCode(responseCode);
        return locationResponse;
    }

    /**
     * Reads the bundled asset api-data/API-Response.txt and maps it to clazz. A missing asset or a
     * read error prints the stack trace and returns null. Content that does not fit clazz also
     * yields null through parseResponseWithGson.
     */
    public final static <T> T parseResponseFromAssets(Context context, Class<T> clazz) {
        try {
            VmLog.v(TAG, "Retrieving from local api-data/API-Response.txt !!");
            return APIUtility.parseResponseWithGson(NetworkAPIUtility.readIt(context.getAssets().open("api-data/API-Response.txt")), clazz);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** This method returns the count of location shared talks */
    public final LocationResponse getLocationSharedTalksCount() {
        StringBuilder locationSharedTalksUrl = new StringBuilder(showtimeServerUrl);
        // The template takes prefix and scope only; no coordinates are sent for the count.
        locationSharedTalksUrl.append(String.format(getString(R.string.get_location_shared_talks_count), getVersionPrefix(), showScope));
        VmLog.v(TAG, "getLocationSharedTalks:" + locationSharedTalksUrl);

        String strResponse = NetworkAPIUtility.getResponses(locationSharedTalksUrl.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response locationSharedTalksUrl : " + strResponse);
        LocationResponse locationResponse = APIUtility.parseResponseUsingGson(strResponse, LocationResponse.class);
        if (locationResponse != null)
            locationResponse.setResponseCode(responseCode);
        return locationResponse;
    }

    /**
     * This method fetches the Questions details of the particular user
     * @param talkId Talk ID for which the user question details should be fetched
     * */
    public final AudienceQuestionsResponse getAudienceQuestions(final String talkId) {

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // Only prefix and talk id are formatted in, with no scope.
        url.append(String.format(getString(R.string.get_audience_questions), getVersionPrefix(),talkId));
        VmLog.v(TAG, "audienceQuestionsUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response audienceQuestionsUrl : " + strResponse);
        final AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.parseResponseUsingGson(strResponse, AudienceQuestionsResponse.class);
        if (audienceQuestionsResponse != null)
            audienceQuestionsResponse.setResponseCode(responseCode);
        return audienceQuestionsResponse;
    }

    public final QuestionVotesResponse getQuestionVotes(final String questionId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The question id is the only identifier in the URL.
        url.append(String.format(getString(R.string.get_question_votes), getVersionPrefix(),questionId));
        VmLog.v(TAG, "questionVotesUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        VmLog.v(TAG, "Response questionVotesUrl : " + strResponse);
        final QuestionVotesResponse questionVotesResponse = APIUtility.parseResponseUsingGson(strResponse, QuestionVotesResponse.class);
        if (questionVotesResponse != null)
            questionVotesResponse.setResponseCode(responseCode);
        return questionVotesResponse;
    }

  /**
   * Sends the rating feedback for the presentation.
   */
    public final AudienceRatingResponse sendFeedback(final String sessionId, final String talkId,
                                                     final String feedback, final int rating) {
    StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.audience_rating_url), getVersionPrefix(), showScope));
        VmLog.v(TAG, "audienceRatingUrl:" + url);
        final List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        String payload;
        // A null or empty feedback selects the template without feedback, so a blank comment is
        // never sent. Otherwise feedback sits between talk id and rating. For example, feedback ""
        // with rating 4 uses the short template with talkId and 4.
        if ( feedback == null || feedback.length() == 0) {
            payload = String.format(getString(R.string.
                    audience_rating_url_data_param_without_feedback), talkId, rating);
        } else {
            payload = String.format(getString(R.string.
                    audience_rating_url_data_param_with_feedback), talkId, feedback, rating);
        }
        // The formatted payload travels as a single form field named data.
        data.add(new BasicNameValuePair("data", payload));
        VmLog.v(TAG, "data:" + data);

        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, data);
        VmLog.v(TAG, "sendFeedback res:" + strResponse);
    final AudienceRatingResponse audienceRatingResponse = APIUtility.parseResponseUsingGson(strResponse, AudienceRatingResponse.class);
        if (audienceRatingResponse != null)
            audienceRatingResponse.setResponseCode(responseCode);
        return audienceRatingResponse;
    }

    /**
     * This method sends the Like to the current slide.
     */
    public final LikeResponse sendLikeForSlide(final String talkId, final String userId, final String uuid) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.send_like_url), getVersionPrefix(), showScope));
        VmLog.v(TAG, "likeSlideUrl:" + url);

        final List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        // The payload holds talk id, user id and uuid, and is sent as the data form field by POST.
        final String payload = String.format(getString(R.string.send_like_url_data_param),
                talkId, userId, uuid);
        data.add(new BasicNameValuePair("data", payload));
        VmLog.v(TAG, "data:" + data);
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, data);
        VmLog.v(TAG, "Like slide res:" + strResponse);
        final LikeResponse likeResponse = APIUtility.parseResponseUsingGson(strResponse, LikeResponse.class);
        if (likeResponse != null)
            likeResponse.setResponseCode(responseCode);
        return likeResponse;
    }

    /**
     * This method returns the join talk details
     *
     * @param talkId
     * @return
     */
    public final JoinTalkResponse joinTalkDetails(final String talkId) {

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The join template is formatted with the talk id only, with no version prefix. The
        // request passes false as the helper's third argument.
        url.append(String.format(getString(R.string.join_talk_url), talkId));
        VmLog.v(TAG, "joinTalkUrl:" + url);
        String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET, false);
        VmLog.v(TAG, "joinTalkResponse :" + strResponse);
        final JoinTalkResponse joinTalkResponse = APIUtility.parseResponseUsingGson(strResponse, JoinTalkResponse.class);
        if (joinTalkResponse != null)
            joinTalkResponse.setResponseCode(responseCode);
        return joinTalkResponse;
    }

    /**
     * This method returns the registration talk details
     *
     * @param authtoken To get the talk details from service
     * @param talkId
     * @return
     */
    public final RegistrationTalkDetailsResponse retrieveTalkRegistrationDetails(
            final String authtoken, final String talkId) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.registration_details_url),
                getVersionPrefix(), talkId));
        VmLog.v(TAG, "retrieveTalkRegistrationDetailsUrl:" + url);
        // Fetched with the same false flag as joinTalkDetails; the body is logged through
        // showLargeLog instead of VmLog.v.
        String strResponse = NetworkAPIUtility.getResponses(url.toString(),
                RequestMethod.GET, false);
        VmLog.showLargeLog(TAG, "retrieveTalkRegistrationDetailsResponse :" + strResponse);
        final RegistrationTalkDetailsResponse registrationTalkDetailsResponse = APIUtility
                .parseResponseUsingGson(strResponse, RegistrationTalkDetailsResponse.class);
        if (registrationTalkDetailsResponse != null)
            registrationTalkDetailsResponse.setResponseCode(responseCode);
        return registrationTalkDetailsResponse;
    }

    /**
     * This method is used to register session for the user.
     *
     * @param payload {@link String} The payload containing the details of the
     *                attendee and to register him.
     * @return
     */
    public final RegisterResponse registerSession(final String payload) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.session_registration_url),
                getVersionPrefix()));

        VmLog.v(TAG, "registerSessionUrl:" + url);

        VmLog.v(TAG, "payload:" + payload);

        // The caller builds payload, and it is sent unchanged as the raw POST body.
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(
                url.toString(), RequestMethod.POST, payload);

        VmLog.v(TAG, "registerTalkResponse :" + strResponse);

        final RegisterResponse registerResponse = APIUtility
                .parseResponseUsingGson(strResponse, RegisterResponse.class);
        if (registerResponse != null)
            registerResponse.setResponseCode(responseCode);
        return registerResponse;
    }

    /**
     * This method is used to cancel a session's registration of an user.
     *
     * @param talkId The talk's id of, on which we need to perform the
     *               registration cancellation process.
     * @return
     */
    public final RegistrationCancelResponse cancelRegistration(
            final String talkId) {
        final String cancelRegistrationUrl = String
                .format(getString(R.string.registration_cancellation_url),
                        getVersionPrefix(), talkId);

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(cancelRegistrationUrl);

        VmLog.v(TAG, "cancelRegistrationUrl:" + url);
        // The PUT body is a fixed resource string, so the talk id in the URL is the only value
        // that varies per call.
        String cancellationParams = getString(R.string.registration_cancellation_params);
        VmLog.v(TAG, "payload:" + cancellationParams);

        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(
                url.toString(), RequestMethod.PUT,
                cancellationParams);
        VmLog.v(TAG, "cancelRegistration res:" + strResponse);
        RegistrationCancelResponse registrationCancelResponse = APIUtility
                .parseResponseUsingGson(strResponse,
                        RegistrationCancelResponse.class);

        if (registrationCancelResponse != null)
            registrationCancelResponse.setResponseCode(responseCode);

        return registrationCancelResponse;
    }

    /**
     * This method is used to register for a talk/session for the user.
     *
     * @param userName    Name of the user
     * @param talkId      ID of the talk for which he has to be registered
     * @param userEmailId Email ID of the user
     * @param phoneNumber Phone Number of the attendee
     * @return {@link RegisterResponse} the response object containing the
     * information
     */
    public final RegisterResponse registerTalk(final String userName,
                                               final String talkId, final String userEmailId, final String phoneNumber) {
        final String talkRegistrationUrl = String.format(
                getString(R.string.talk_registration_url),
                getVersionPrefix());

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(talkRegistrationUrl);

        VmLog.v(TAG, "registerTalkUrl:" + url);

        // The body template receives talkId, userName, userEmailId and phoneNumber in that order,
        // which differs from this method's parameter order.
        final String talkRegistrationParams = String.format(
                getString(R.string.talk_registration_params), talkId,
                userName, userEmailId, phoneNumber);

        VmLog.v(TAG, "payload:" + talkRegistrationParams);

        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(
                url.toString(), RequestMethod.POST, talkRegistrationParams);

        VmLog.v(TAG, "registerTalkResponse :" + strResponse);

        final RegisterResponse registerResponse = APIUtility
                .parseResponseUsingGson(strResponse, RegisterResponse.class);
        if (registerResponse != null)
            registerResponse.setResponseCode(responseCode);
        return registerResponse;
    }

    /**
     * This method is used to change the like status for the current slide.
     *
     * @param slideId  The id of current slide for which like status has to be updated.
     * @param newStatus The new like status for the current slide.
     * @return
     */
    public final LikeResponse updateLikeForSlide(final String slideId,
                                                 final String newStatus) {
        // Slide id and scope go into the URL, and the new status is the only value in the PUT
        // body.
        final String updateLikeUrl = String
                .format(getString(R.string.update_like_url), getVersionPrefix(),
                        slideId, showScope);
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(updateLikeUrl);

        VmLog.v(TAG, "unlikeSlideUrl:" + url);
        String likeUpdateParams = String.format(
                getString(R.string.update_like_payload_data), newStatus);
        VmLog.v(TAG, "payload:" + likeUpdateParams);

        // Issue a PUT request to change the like status for the current slide.
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(
                url.toString(), RequestMethod.PUT, likeUpdateParams);
        VmLog.v(TAG, "UnLike slide res:" + strResponse);

        final LikeResponse likeResponse = APIUtility.parseResponseUsingGson(
                strResponse, LikeResponse.class);
        if (likeResponse != null)
            likeResponse.setResponseCode(responseCode);

        return likeResponse;
    }

    /**
     * This method is used to send a question asked by the audience.
     *
     * @param talkId The talk id of the current presentation.
     * @param audienceQuestion The question to ask.
     * @return this is the response from server
     */
    public final AudienceQuestionResponse sendAudienceQuestion(
            final String talkId, final String audienceQuestion) {

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.ask_question_url),getVersionPrefix(),showScope));
        VmLog.v(TAG, "audienceQuesUrl:" + url);

        final List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        // The question text is formatted into the payload template as given and sent as the data
        // form field.
        final String payload = String.format(getString(R.string.ask_question_param), talkId, audienceQuestion);
        data.add(new BasicNameValuePair("data", payload));
        VmLog.v(TAG, "data:" + data);

        final String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, data);
        VmLog.v(TAG, "audienceQues res:" + strResponse);

        final AudienceQuestionResponse quesResponse = APIUtility.parseResponseUsingGson(strResponse,AudienceQuestionResponse.class);
        if (quesResponse != null)
        {
            // The raw body is stored alongside the parsed object.
            quesResponse.responseString = strResponse;
            quesResponse.setResponseCode(responseCode);
        }
        return quesResponse;
    }


    /**
     * Always returns a new AudienceQuitResponse, never null. The body is parsed as an ErrorMessage
     * into the error field, which stays null when the body is missing or not of that shape.
     * responseCode and the raw body are copied in regardless, so callers judge the outcome from
     * those fields.
     */
    public final AudienceQuitResponse userProperQuit(final String authtoken, final String talkId, final String quitType) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.pex_user_proper_quit_url),getVersionPrefix(),showScope));
        VmLog.v(TAG, "userProperQuitUrl:" + url);

        final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("talkId", talkId));
        params.add(new BasicNameValuePair("quitType", quitType));

        VmLog.v(TAG, "params:" + params);

        final String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, params);
        VmLog.v(TAG, "userProperQuit res:" + strResponse);

        final AudienceQuitResponse quitResponse = new AudienceQuitResponse();
        quitResponse.error = APIUtility.parseResponseUsingGson(strResponse, ErrorMessage.class);
        quitResponse.responseCode = responseCode;
        quitResponse.responseString = strResponse;

        return quitResponse;
    }
    public final AudienceQuitResponse userMinimizedShow(final String authtoken,
                                                        final String talkId,
                                                        final String disengage) {
        // Logs the current call stack on every call.
        VmLog.dumpStack();
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.pex_user_minimized_url), getVersionPrefix(),showScope));
        VmLog.v(TAG, "userMinimizedShowUrl:" + url);

        final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("talkId", talkId));
        // The disengage value is sent under the quitType key, the same key userProperQuit uses.
        params.add(new BasicNameValuePair("quitType", disengage));

        VmLog.v(TAG, "params:" + params);

        final String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.POST, params);
        VmLog.v(TAG, "userMinimizedShow res:" + strResponse);

        AudienceQuitResponse userLostResponse = null;

        // A null body skips parsing. A failed parse falls back to an empty AudienceQuitResponse,
        // so the result is never null and always carries responseCode and the raw body.
        if (strResponse != null)
        {
            userLostResponse = APIUtility.parseResponseUsingGson(strResponse, AudienceQuitResponse.class);
        }

        if (userLostResponse == null)
        {
            userLostResponse = new AudienceQuitResponse();
        }

        userLostResponse.responseCode = responseCode;
        userLostResponse.responseString = strResponse;

        return userLostResponse;
    }

    public final JoinCollaborationResponse userResumedShow(
            final String authtoken, String talkId, boolean disengage) {

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.pex_user_resumed_url),
                getVersionPrefix(), showScope));

        VmLog.v(TAG, "userResumedShowUrl:" + url);

        final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("talkId", talkId));
        // The boolean is sent as the text true or false via String.valueOf.
        params.add(new BasicNameValuePair("disengage", String
                .valueOf(disengage)));

        VmLog.v(TAG, "params:" + params);

        final String strResponse = NetworkAPIUtility.getResponseForUrlWithData(
                url.toString(), RequestMethod.POST, params);

        VmLog.v(TAG, "lost userResumedShowUrl res:" + strResponse);

        JoinCollaborationResponse joinCollaborationResponse = APIUtility
                .parseResponseUsingGson(strResponse,
                        JoinCollaborationResponse.class);

        // Unlike the two quit calls, this returns null when the body does not parse, and code and
        // body are set only on a parsed object.
        if (joinCollaborationResponse != null) {
            joinCollaborationResponse.responseCode = responseCode;
            joinCollaborationResponse.responseString = strResponse;
        }

        return joinCollaborationResponse;
    } // End of userResumedShow Method

    /**
     * This method returns the true version of Showmote URL with pagination enabled that needs to be loaded in the webView
     *
     * @param zaid          The Zaid of the presentation
     * @param ticket      Auth Token
     * @return Returns the Showmote URL (Including version number)
     */
    public final String getShowmotePaginationUrl(final String zaid, final String ticket) {
        // Builds its own prefix instead of using the cache. With useVersionFour the prefix is
        // /viewer/ followed by the presentation zaid preference. The suffix template then takes
        // prefix, zaid and ticket. No request is made.
        StringBuilder url = new StringBuilder(showtimeServerUrl);

        final String versionPrefix;
        if (useVersionFour)
            versionPrefix = "/viewer/" + ViewMoteUtil.INSTANCE.getPresentationPrefZaid();
        else
            versionPrefix = getString(R.string.view_presentation_with_pagination_url_v1_prefix);

        url.append(String.format(getString(R.string.view_presentation_with_pagination_url_suffix), versionPrefix, zaid, ticket));
        VmLog.v(TAG, "Showmote url :" + url);
        return url.toString();
    } // End of getShowmotePaginationUrl Method

    /**
     * This method returns the true version of Showmote URL that needs to be loaded in the webView
     *
     * @param zaid The Zaid of the presentation
     * @return Returns the Showmote URL (Including version number)
     */
    public final String getShowmoteUrl(final String zaid) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The variant without a ticket formats only the zaid, with no version prefix or scope.
        url.append(String.format(getString(R.string.view_presentation_without_auth), zaid));
        VmLog.v(TAG, "Showmote url :" + url);
        return url.toString();
    } // End of getShowmoteUrl Method

    /**
     * This method fetches the initial presentation data and stores it for minimalist mode checks
     *
     * @param zaid          The Zaid of the presentation
     * @return Returns the "showInfo" node of the presentation data
     */
    public final Object initPresentationDataUrl(final String zaid) {
        // Stores the presentationData node of the reply in ViewMoteUtil.fullMinimalistResponse,
        // updates minimalist mode from it, then returns its showInfo node. The store must come
        // first, because checkForMinimalistData reads only that shared field.
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.init_presentation_data_url), getPresentationVersionPrefix(), zaid));
        VmLog.v(TAG, "initPresentationDataUrl :" + url);
        final String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);

        // A null body returns early and leaves any earlier stored data in place.
        if (strResponse == null) {
            return null;
        }
        VmLog.v(TAG, "initPresentationData  : " + strResponse);
        // If readTree fails, the shared field keeps its old value. If presentationData is absent,
        // the field becomes null, checkForMinimalistData returns at once, and the following get on
        // null throws. Every exception ends in null without logging.
        try {
            ViewMoteUtil.fullMinimalistResponse = new ObjectMapper().readTree(strResponse).get("presentationData");
            checkForMinimalistData();
            return ViewMoteUtil.fullMinimalistResponse.get("showInfo");

        } catch (Exception e) {
            return null;
        }
    } // End of initPresentationDataUrl Method

    /**
     * This method reads the "minimalist" flag from the stored presentation data
     * and updates the minimalist mode.
     */
    public final void checkForMinimalistData() {
        // Does nothing when no data is stored. A missing minimalist key makes get return null and
        // asText throw; the catch prints it and minimalist mode stays as it was.
        if (ViewMoteUtil.fullMinimalistResponse == null)
            return;
        try {
            final String minimalistMode = ViewMoteUtil.fullMinimalistResponse.get("minimalist").asText();
            ViewMoteUtil.INSTANCE.setMinimalistData(ViewMoteUtil.isEnabled(minimalistMode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    } // End of checkForMinimalistData Method

    /**
     * This method fetches the complete presentation data
     *
     * @param zaid The Zaid of the presentation
     * @return Returns the "showInfo" node of the presentation data
     */
    public final Object completePresentationDataUrl(final String zaid) {
        // Same fetch as initPresentationDataUrl with a different template, but the shared
        // minimalist state is left untouched. Only the body length is logged. Unreadable JSON or a
        // missing node yields null through the catch.
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        url.append(String.format(getString(R.string.complete_presentation_data_url), getPresentationVersionPrefix(), zaid));
        VmLog.v(TAG, "completePresentationDataUrl :" + url);
        final String strResponse = NetworkAPIUtility.getResponses(url.toString(), RequestMethod.GET);
        if (strResponse == null) {
            return null;
        }
        VmLog.v(TAG, "completePresentationData  : " + strResponse.length());
        try {
            Object completePresentationData = new ObjectMapper().readTree(strResponse).get("presentationData").get("showInfo");
            return completePresentationData;
        } catch (Exception e) {
            return null;
        }
    } // End of completePresentationDataUrl Method

    /**
     * This method returns the true version of Showmote URL that needs to be loaded in the webView
     *
     * @param zaid          The Zaid of the presentation
     * @param ticket Auth Token
     * @return Returns the Showmote URL (Including version number)
     */
    public final String getShowmoteUrl(final String zaid, final String ticket) {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The template takes zaid, scope and ticket. The log prints only the zaid, not the URL
        // carrying the ticket.
        url.append(String.format(getString(R.string.view_presentation_with_ticket), zaid, showScope, ticket));
        VmLog.v(TAG, "Showmote url with ticket for zaid :" + zaid);
        return url.toString();
    } // End of getShowmoteUrl Method

    public static <T> T parseResponseUsingGson(final String response, final Class<T> varClass) {
        // Public entry point used by every request method; it delegates unchanged.
        return APIUtility.parseResponseWithGson(response, varClass);
    }

    private static <T> T parseResponseWithGson(final String response, final Class<T> varClass) {

        // Any exception from the parser, JsonSyntaxException included, is logged and turned into null. Every
        // caller treats null as "no usable response", so a parse failure and a missing body look
        // the same.
        T result = null;
        // A new Gson per call. fromJson on a null string returns null instead of throwing, which
        // is how a missing body becomes null here.
        final Gson parser = new Gson();
        try {
            result = parser.fromJson(response, varClass);
        } catch (JsonSyntaxException jException) {
            VmLog.e(TAG, "parseResponseUsingGson :: JsonSyntaxException" + jException.getMessage() + ", class = " + varClass.getSimpleName());
        } catch (Exception e) {
            VmLog.e(TAG, "parseResponseUsingGson :: Exception" + e.getMessage() + ", class = " + varClass.getSimpleName());
        }
        return result;
    } // End of parseResponseUsingGson Method

    public final SlideDetails getSlideDetailsForJson(String jsonString) {
        // Maps a JSON string to SlideDetails with the same null-on-failure rule.
        return APIUtility.parseResponseUsingGson(jsonString, SlideDetails.class);
    } // End of getSlideDetailsForJson Method

    /**
     * Creates the login URL for the active server.
     *
     * @return {@link String} The generated login URL.
     */
    public final String createLoginUrl() {
        // Accounts base plus a login path chosen by environment. LOCAL, WEBINAR, API_LOCAL and
        // TEST1_LOCAL use the lz path. ZOHO and every unlisted constant, CSEZ and PRESHOWTIME
        // included, keep the default chat_login_url path.
        StringBuilder url = new StringBuilder(getAccountsServerUrl());
        int serverPath = R.string.chat_login_url;
        switch (APIUtility.serverNumber) {
            case LOCAL:
            case WEBINAR:
            case API_LOCAL:
            case TEST1_LOCAL:

                serverPath = R.string.chat_login_lz_url;
                break;
            case ZOHO:
                break;
        } // End of switch (APIUtility.serverNumber)
        url.append(getString(serverPath));

        VmLog.v(TAG, "Login url :" + url);
        return url.toString();
    } // End of createLoginUrl Method


    /**
     * This method checks whether the authToken is valid or not
     *
     * @param zuid The ID for the user
     * @param authToken To check the validation of the user
     * @return <code> true </code> if the auth token is valid
     */
    public final boolean isAuthTokenValid(final String zuid, final String authToken)
    {
        // The token is formatted into the jproxy check template, and the log prints the bare
        // template. The method returns false when the body is missing or does not parse; otherwise
        // it returns the result field passed through ViewMoteUtil.isEnabled.
        final String isAuthTokenUrl = String.format(getCheckAuthTokenUrl(), authToken);
        final String resText = NetworkAPIUtility.getResponses(isAuthTokenUrl, RequestMethod.GET);
        VmLog.v(TAG, "isAuthTokenValid Url:" + getCheckAuthTokenUrl());
        VmLog.v(TAG, "Response isAuthTokenValidUrl : " + resText);
        final IsUserValidResponse authTokenResponse = APIUtility.parseResponseUsingGson(resText, IsUserValidResponse.class);
        if (authTokenResponse != null)
        {
            return ViewMoteUtil.isEnabled(authTokenResponse.result);
        }
        else
            return false;
    } // End of isAuthTokenValid Method

    public final AnonymousUser getAnonymousUserDetails() {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // Always uses the v0 prefix from resources instead of the cached version prefix, with
        // scope as the second argument.
        url.append(String.format(getString(R.string.anon_user_url),getString(R.string.api_v0_prefix),showScope));
        VmLog.i(TAG, "anonymousUserDetailsUrl :: " + url);

        final String strResponse = NetworkAPIUtility.getResponses(url.toString(),RequestMethod.GET);

        VmLog.v(TAG, "Response anonymousUserDetailsUrl : " + strResponse);
        final AnonymousUser anonymousUser = APIUtility.parseResponseUsingGson(
                strResponse, AnonymousUser.class);

        if (anonymousUser != null)
            anonymousUser.setResponseCode(responseCode);

        return anonymousUser;

    }

    public final AudienceInfo sendAnonymousUserDetails(final String userName, final String userEmail) {

        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The path carries the audience-talk mapping id from ViewMoteUtil.
        url.append(String.format(getString(R.string.anon_update_user_details_url), getVersionPrefix(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId()));
        VmLog.v(TAG, "anonAddUserDetailsUrl:" + url);

        String payload = null;
        // Chooses one of three PUT payloads by which arguments are non-null: both, name only, or
        // email only. For example, a name with a null email uses the name-only template. An empty
        // string counts as present, and with both null the method returns null before any request.
        if (userName != null && userEmail != null) {
            payload = String.format(getString(R.string.anon_update_user_details_payload_data), userName, userEmail);
        } else if (userName != null) {
            payload = String.format(getString(R.string.anon_update_user_name_payload_data), userName);
        } else if (userEmail != null) {
            payload = String.format(getString(R.string.anon_update_user_email_payload_data), userEmail);
        } else {
            return null;
        }

        VmLog.v(TAG, "payload:" + payload);
        String strResponse = NetworkAPIUtility.getResponseForUrlWithData(url.toString(), RequestMethod.PUT, payload);

        VmLog.v(TAG, "anonAddUserDetails res:" + strResponse);
        final AudienceInfo audienceInfo = APIUtility.parseResponseUsingGson(strResponse, AudienceInfo.class);
        if (audienceInfo != null)
            audienceInfo.setResponseCode(responseCode);
        return audienceInfo;
    }

    public final boolean clearAuthToken(){
        // Formats the current auth token into the logout path under the accounts base and sends a
        // GET. The log prints only the base.
        final StringBuilder param = new StringBuilder(getAccountsServerUrl());
        param.append(String.format(getString(R.string.logout_url), ViewMoteUtil.INSTANCE.getAuthToken()));
        VmLog.v(TAG, "Logout url :" + getAccountsServerUrl());

        final String result = NetworkAPIUtility.getResponses(param.toString(), RequestMethod.GET);

        VmLog.v(TAG, "Logout url response:" + result);

        // True only when the body is non-empty, contains RESULT, and ViewMoteUtil.isEnabled
        // accepts the whole body; a null or empty body gives false.
        if (result != null && result.length() > 0)
            return result.contains("RESULT") && ViewMoteUtil.isEnabled(result);
        else
            return false;
    }

    // End of clearAuthToken Method

    /**
     * @param commonUrl The server URL to start from
     * @param showScope Scope is a feature for sdk version only.Pass it has a null for showmote
     * @return The presentation list URL with the scope appended.
     */
    private String appendAuthToken(final String commonUrl, final String showScope)
    {
        // Adds no token. It builds base + presentation list path + ?scope= + scope, so with the
        // instance scope the URL ends in ?scope=DataAPI. Because string concatenation is used, a
        // null scope is written as the text null.
        StringBuilder url = new StringBuilder(commonUrl);
        url.append(String.format(getString(R.string.presentation_list_url),getVersionPrefix()));
        url.append("?scope=" + showScope);

        VmLog.v(TAG, "Presentation url :" + url);

        return url.toString();
    } // End of appendAuthToken Method

    /**
     * This builds the audience presenter info URL for the given talk.
     *
     * @param commonUrl
     * @param talkId
     * @param showScope Scope is a feature for sdk version only.Pass it has a null for
     *                  showmote
     * @return The audience presenter info URL with the scope appended.
     */
    private String appendAudiencePresenterInfoUrl(final String commonUrl, final String talkId,
                                                  final String showScope)
    {
        // The template output is followed directly by ?scope=, giving base + path + ?scope=DataAPI
        // for the instance scope.
        StringBuilder url = new StringBuilder(commonUrl);
        url.append(String.format(getString(R.string.audience_presenter_info), getVersionPrefix(), talkId));
        url.append("?scope=" + showScope);

        VmLog.v(TAG, "AudiencePresenterInfo url :" + url);

        return url.toString();
    } // End of appendAudiencePresenterInfoUrl Method

    /**
     * This builds the audience presenter info URL for the given talk with the
     * scope and the ticket appended.
     *
     * @param commonUrl
     * @param talkId
     * @param showScope Scope is a feature for sdk version only.Pass it has a null for
     *                  showmote
     * @param ticket
     * @return The audience presenter info URL.
     */
    private String appendAudiencePresenterInfoUrl(final String commonUrl, final String talkId, final String showScope, final String ticket)
    {
        // Adds &ticket= after the scope, giving ...?scope=DataAPI&ticket=T for ticket T. The log
        // line prints the talk id instead of the URL.
        StringBuilder url = new StringBuilder(commonUrl);
        url.append(String.format(getString(R.string.audience_presenter_info), getVersionPrefix(), talkId));
        url.append("?scope=" + showScope);
        url.append("&ticket=" + ticket);
        VmLog.v(TAG, "AudiencePresenterInfo url for talk :" + talkId);

        return url.toString();
    } // End of appendAudiencePresenterInfoUrl Method

    /** This method fetches the specified string from resource ID */
    private String getString(final int resId)
    {
        // Returns an empty string when no application context is available. URL builders then
        // format an empty template and return just the base, e.g. getRecordings would request
        // showtimeServerUrl alone.
        final Context context = ViewMoteApplication.getContext();
        String text = "";
        if (context != null)
        {
            text = context.getString(resId);
        }

        return text;
    }

    /**
     * Sends the request for the thumbnail of the given slide to the server.
     *
     * @return
     */
    public final Bitmap getThumbnailForSlideId(final String talkId, final String slideId)
    {
        StringBuilder url = new StringBuilder(showtimeServerUrl);
        // The template takes prefix, talk id, slide id and scope, and the image is fetched as a
        // Bitmap instead of being parsed.
        url.append(String.format(getString(R.string.thumbnail_url),getVersionPrefix(),talkId,slideId,showScope));
        VmLog.v(TAG, "thumbnailUrl :" +url);

        return NetworkAPIUtility.getThumbnails(url.toString());
    } // End of getThumbnailForSlideId Method

    public final static <T> String getFullJsonFormat(final T t) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        return gsonBuilder.create().toJson(t);
    }

    /**
     * Pretty-prints with Jackson's default printer. Jackson's processing exceptions extend
     * IOException, so a serialisation failure prints the trace and returns an empty string.
     */
    public final static <T> String getJacksonFullJsonFormat(final T t) {
        String json = "";
        try {
            ObjectMapper mapper = new ObjectMapper();
            json  = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(t);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns the value of the case-sensitive ID query parameter; a URL ending ?ID=42, for
     * example, gives 42. A null input, or a URL without ID, gives null.
     */
    public static String getZuidFromContactsUrl(String contactsUrl) {
        VmLog.i(TAG, "getZuidFromContactsUrl :: " + contactsUrl);
        if (contactsUrl == null) {
            return null;
        }
        return Uri.parse(contactsUrl).getQueryParameter("ID");
    } // End of getZuidFromContactsUrl Method
} // End of APIUtility Enumeration
