/*
 * A single shared instance builds request addresses for the presentation server from Android
 * string resources, sends them with HttpURLConnection and turns the JSON replies into model
 * objects with Gson. Most public methods follow the same path: pick a host (serverUrl or a
 * resource chosen by serverNumber), format a resource template with ids, scope and auth token,
 * send it through getResponses or one of the getResponseForUrlWithData overloads, then parse the
 * body and stamp it with responseCode. responseCode is one field shared by every request and
 * overwritten by each send, so callers read it straight after the call that set it. Network and
 * parse failures are printed and come back as null results or false, not as exceptions.
 */
package com.zoho.showtime.viewer_aar.util.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.PresentationList;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.likeinfo.LikeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.rating.AudienceRatingResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.thanks.ThankYouResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.IsUserValidResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Being an enum with one constant, OldAPIUtility has exactly one instance per process, so
 * showScope and responseCode are shared by every caller of every method below.
 */
public enum OldAPIUtility
{
	INSTANCE;

	private static final String TAG = ViewmoteDBContract.class.getSimpleName();

	public static final String IAMAUTHTOKEN = "IAMAUTHTOKEN";
	/**
	 * Set once in the constructor and inserted as the scope argument of every data-API address
	 * built from serverUrl.
	 */
	private String showScope = null;
	/**
	 * Status code of the most recent exchange; written by getResponses, both
	 * getResponseForUrlWithData overloads and getThumbnails, then copied into parsed responses or
	 * returned by the notify methods.
	 */
	private int responseCode;

	OldAPIUtility()
	{
		showScope = "DataAPI";
	}

	/**
	 * Each sender maps these constants to the HTTP verb of the same name; their switch also has a
	 * default branch that sends GET.
	 */
	public enum RequestMethod
	{
		GET, POST, PUT
	}

	public final String getResponse(String url) throws Exception
	{
		throw new Exception();
	}

	private static final String IAMTESTAGENTTICKET_UN_CSEZ = "IAMTESTAGENTTICKET_un";
	private static final String IAMTESTAGENTTICKET_UN_ZOHO = "IAMAGENTTICKET_un";
	private static final String IAMTESTAGENTTICKET_UN_LOCALZOHO = "LOCALZOHOIAMAGENTTICKET_un";

	private static final String SERVER_URL_CSEZ = "http://dev-server.example:8080";
	private static final String SERVER_URL_ZOHO = "https://showtime.zoho.com";
	private static final String SERVER_URL_LOCAL_ZOHO = "https://staging-server.example";

	/*
	 * 2 selects the local server urls, any other value the live ones
	 */
	public static int serverNumber = 2;

	/**
	 * Returns a resource id, not text; callers resolve it through getString, so with serverNumber
	 * equal to 2 this yields the text of local_service_url and with any other value that of
	 * live_service_url.
	 */
	public final int getServiceUrl()
	{
		return (serverNumber != 2) ? R.string.live_service_url : R.string.local_service_url;
	}

	public final int getShowtimeUrl()
	{
		return (serverNumber != 2) ? R.string.live_showtime_url : R.string.local_showtime_url;
	}

	/**
	 * Used by createLoginUrl and clearAuthToken as the host that their paths are appended to.
	 */
	public final int getAccountsServerUrl()
	{
		return (serverNumber != 2) ? R.string.live_accounts_server : R.string.local_accounts_server;
	}

	public static String iamTestAgentTicketUn = "LOCALZOHOIAMAGENTTICKET_un";
	/**
	 * Evaluated once during class initialisation; serverNumber is declared earlier, so it already
	 * holds 2 here and the local address is chosen. Changing serverNumber later switches the
	 * resource-id getters but leaves this host as it is.
	 */
	private static String serverUrl = (serverNumber != 2) ? SERVER_URL_ZOHO : SERVER_URL_LOCAL_ZOHO;

	private int getJproxyUserProfileUrl()
	{
		return (serverNumber != 2) ? R.string.live_jproxy_user_profile_url : R.string.local_jproxy_user_profile_url;
	}

	private int getCheckAuthTokenUrl()
	{
		return (serverNumber != 2) ? R.string.live_jproxy_check_authtoken_url : R.string.local_jproxy_check_authtoken_url;
	}

	/**
	 * Shared JSON decoder for every typed response: a body Gson cannot map, including a null body
	 * from a failed request, gives null, and any exception is printed instead of thrown, so
	 * callers only ever check the result for null.
	 */
	public static <T> T parseResponseUsingGson(String res, Class<T> respClass) {
		Gson gson = new Gson();
		T parsedResponse = null;
		try
		{
			parsedResponse = gson.fromJson(res, respClass);
		}
		catch(JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return parsedResponse;
	}

	/**
	 * Parses a slide JSON string that the caller already holds; no request is made.
	 */
	public final SlideDetails getSlideDetailsForJson(String resSlide)
	{
		SlideDetails slideDetails = parseResponseUsingGson(resSlide, SlideDetails.class);
		return slideDetails;
	}

	/**
	 * Method to create and return the url for login
	 * 
	 * @return login url
	 * 
	 */
	public final String createLoginUrl()
	{
		// Accounts host chosen by serverNumber followed by the login path resource; nothing is
		// sent.
		StringBuilder accounts = new StringBuilder(getString(getAccountsServerUrl()));
		accounts.append(getString(R.string.login_url));
		VmLog.v(TAG, "Login url :" + accounts);
		return accounts.toString();
	}

	/**
	 * If user is valid returns true, else returns false.
	 * 
	 * @param authToken
	 * @param userId
	 */
	public final boolean isAuthTokenValid(String authToken, String userId)
	{
		// The check template takes authToken then userId. A failed request gives a null body,
		// parsing gives null and the method returns false; otherwise the decision rests on
		// ViewMoteUtil.isEnabled applied to the result field.
		String url = String.format(getString(getCheckAuthTokenUrl()), authToken, userId);
		String res = getResponses(url, RequestMethod.GET);
		VmLog.v(TAG, "isAuthTokenValid Url:" + url);
		VmLog.v(TAG, "Rsponse:" + res);
		IsUserValidResponse isUserValidResponse = parseResponseUsingGson(res, IsUserValidResponse.class);
		return (isUserValidResponse != null) ? ViewMoteUtil.isEnabled(isUserValidResponse.result) : false;

	}

	/**
	 * Returns AnonymousUser
	 * 
	 * @return AnonymousUser
	 */
	public final AnonymousUser getAnonymousUserDetails()
	{
		// Unlike the other data calls this address carries only the scope and no auth token.
		StringBuilder completeUrl = new StringBuilder(serverUrl);
		String anonUserUrl = String.format(getString(R.string.anon_user_url), showScope);
		completeUrl.append(anonUserUrl);
		String res = getResponses(completeUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		AnonymousUser anonUser = parseResponseUsingGson(res, AnonymousUser.class);
		// The status is copied only when parsing succeeded, since there is no object to carry it
		// otherwise.
		if (anonUser != null)
			anonUser.setResponseCode(responseCode);
		return anonUser;
	}

	/**
	 * send anonymous user name and email.
	 */
	public final void sendAnonymousUserDetails(String name, String email)
	{
		StringBuilder completeUrl = new StringBuilder(serverUrl);
		String anonUserUrl = String.format(getString(R.string.anon_update_user_details_url), showScope);
		completeUrl.append(anonUserUrl);
		VmLog.v(TAG, "unlikeSlideUrl:" + completeUrl);

		// The payload template depends on which values are present: with name "Ann" and email null
		// the name-only template is formatted with "Ann"; with both null payload stays null and
		// the PUT is sent with no body.
		String payload = null;
		if (name != null && email != null)
		{
			payload = String.format(getString(R.string.anon_update_user_details_payload_data), name, email);
		}
		else if (name != null)
		{
			payload = String.format(getString(R.string.anon_update_user_name_payload_data), name);
		}
		else if (email != null)
		{
			payload = String.format(getString(R.string.anon_update_user_email_payload_data), email);
		}

		VmLog.v(TAG, "payload:" + payload);

		// Sent as a raw string body through the String overload; the parsed LikeResponse is
		// stamped but not returned, so this method reports nothing to its caller.
		String res = getResponseForUrlWithData(completeUrl.toString(), RequestMethod.PUT, payload);
		VmLog.v(TAG, "UnLike slide res:" + res);
		LikeResponse like = parseResponseUsingGson(res, LikeResponse.class);
		if (like != null)
			like.setResponseCode(responseCode);
	}

	// *****************************************Data APIs*********************************************************
	public final PresentationList getPresentationList(String authToken)
	{
		// Builds the list address with appendAuthToken, then parses inline with the same catch
		// pattern as parseResponseUsingGson, returning null when the request or the parse fails.
		String appendAuthToken = appendAuthToken(serverUrl, authToken, showScope);
		Gson gson = new Gson();
		try
		{
			String res = getResponses(appendAuthToken, RequestMethod.GET);
			VmLog.v(TAG, "Response:" + res);
			return gson.fromJson(res, PresentationList.class);
		}
		catch(JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Method to create and return the url for the presentation list.
	 * 
	 * @return presentation list url
	 * 
	 */
	private String appendAuthToken(String url, String authToken, String scope)
	{
		// Appends the presentation list path and then the query; with scope DataAPI and token abc
		// the address ends in ?scope=DataAPI&authtoken=abc, the token being appended as given.
		StringBuilder appendUrl = new StringBuilder(url);
		String presentationUrl = getString(R.string.presentation_list_url);
		appendUrl.append(presentationUrl);
		appendUrl.append("?scope=" + scope);
		appendUrl.append("&authtoken=" + authToken);
		VmLog.v(TAG, "Presentation url :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Every resource lookup goes through the application context, so these methods need
	 * ViewMoteApplication to be set up before they run.
	 */
	private String getString(int resId)
	{
		return ViewMoteApplication.getContext().getString(resId);
	}

	/**
	 * Plain request with no body: opens the connection, sets the verb, reads the status and then
	 * the whole body as text. Any failure is printed and leaves the result null.
	 */
	public final String getResponses(String wURL, RequestMethod requestMethod)
	{
		String resString = null;
		HttpURLConnection urlConnection = null;
		InputStream is = null;
		try
		{
			URL url = new URL(wURL);
			urlConnection = (HttpURLConnection) url.openConnection();
			// Connecting may take up to 15 seconds; no read timeout is set in this method.
			urlConnection.setConnectTimeout(15000);
			switch(requestMethod)
			{
			case GET:
				urlConnection.setRequestMethod("GET");
				break;
			case POST:
				urlConnection.setRequestMethod("POST");
				break;
			case PUT:
				urlConnection.setRequestMethod("PUT");
				break;
			default:
				urlConnection.setRequestMethod("GET");
			}
			urlConnection.connect();
			// The status is stored before the body is read, because HttpURLConnection throws from
			// getInputStream on error statuses; in that case the catch leaves the body null while
			// responseCode still holds the server's code.
			responseCode = urlConnection.getResponseCode();
			VmLog.v(TAG, "responseCode: " + responseCode);
			is = urlConnection.getInputStream();
			resString = readIt(is);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Closes the stream first and then releases the connection, each only if it was opened
			// before the failure point.
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		return resString;
	}

	/**
	 * Sends the pairs as a form-encoded body built by getQuery, with a 5 second read timeout, and
	 * returns the reply text or null on any failure.
	 */
	public final String getResponseForUrlWithData(String wURL, RequestMethod requestMethod, List<NameValuePair> data)
	{
		InputStream is = null;
		String res = null;
		HttpURLConnection urlConnection = null;
		try
		{
			URL url = new URL(wURL);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(5000);
			urlConnection.setConnectTimeout(15000);
			switch(requestMethod)
			{
			case GET:
				urlConnection.setRequestMethod("GET");
				break;
			case POST:
				urlConnection.setRequestMethod("POST");
				break;
			case PUT:
				urlConnection.setRequestMethod("PUT");
				break;
			default:
				urlConnection.setRequestMethod("GET");
			}

			urlConnection.setDoInput(true);
			// Output must be enabled before getOutputStream is called, which is also what opens
			// the connection when a body is written; the later connect call then has no further
			// effect.
			urlConnection.setDoOutput(true);

			// With null data no body is written, and the request goes out with only the address
			// and verb.
			if (data != null)
			{
				OutputStream os = urlConnection.getOutputStream();
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
				String query = getQuery(data);
				writer.write(query);
				writer.flush();
				writer.close();
				os.close();
			}
			urlConnection.connect();
			responseCode = urlConnection.getResponseCode();
			VmLog.v(TAG, "responseCode: " + responseCode);
			is = urlConnection.getInputStream();
			res = readIt(is);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		return res;
	}

	/**
	 * Same flow as the list overload, but the string is written verbatim as UTF-8 with no encoding
	 * applied, and the read timeout is 10 seconds.
	 */
	public final String getResponseForUrlWithData(String wURL, RequestMethod requestMethod, String data)
	{
		InputStream is = null;
		String res = null;
		HttpURLConnection urlConnection = null;
		try
		{
			URL url = new URL(wURL);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(10000);
			urlConnection.setConnectTimeout(15000);
			switch(requestMethod)
			{
			case GET:
				urlConnection.setRequestMethod("GET");
				break;
			case POST:
				urlConnection.setRequestMethod("POST");
				break;
			case PUT:
				urlConnection.setRequestMethod("PUT");
				break;
			default:
				urlConnection.setRequestMethod("GET");
			}

			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);

			if (data != null)
			{
				OutputStream os = urlConnection.getOutputStream();
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
				String query = data;
				writer.write(query);
				writer.flush();
				writer.close();
				os.close();
			}
			urlConnection.connect();
			responseCode = urlConnection.getResponseCode();
			VmLog.v(TAG, "responseCode: " + responseCode);
			is = urlConnection.getInputStream();
			res = readIt(is);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		return res;
	}

	/**
	 * Joins URL-encoded name=value pairs with '&'; for the pairs (talkId, "a b") and (slideId,
	 * "7") the result is talkId=a+b&slideId=7, and an empty list gives an empty string.
	 */
	private String getQuery(List<NameValuePair> data) throws UnsupportedEncodingException
	{
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for (NameValuePair namePair : data)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				result.append("&");
			}
			result.append(URLEncoder.encode(String.valueOf(namePair.getName()), "UTF-8"));
			result.append("=");
			// String.valueOf turns a null value into the text null, which is then encoded and sent
			// as such.
			result.append(URLEncoder.encode(String.valueOf(namePair.getValue()), "UTF-8"));
		}
		VmLog.v(TAG, "query:" + result);
		return result.toString();
	}

	/**
	 * Reads the stream line by line with the platform default charset and joins the lines with no
	 * separators, so a body of two lines "{" and "}" becomes "{}". A read error is printed and
	 * rethrown to the sender, whose catch then drops the body.
	 */
	public final String readIt(InputStream is) throws IOException, UnsupportedEncodingException
	{
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		try
		{
			br = new BufferedReader(new InputStreamReader(is));
			String line;
			while ((line = br.readLine()) != null)
			{
				sb.append(line);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			// Closing the reader also closes the wrapped stream; the sender closes that stream
			// again in its own finally block.
			if (br != null)
			{
				try
				{
					br.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * get complete user details
	 * 
	 * @param userId
	 */
	public final UserProfileResponse getVmUserInfo(String userId)
	{
		// The profile template takes only the user id; the parsed result is stamped with the
		// status when parsing succeeds.
		String url = String.format(getString(getJproxyUserProfileUrl()), userId);
		String res = getResponses(url, RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		UserProfileResponse userProfileResponse = parseResponseUsingGson(res, UserProfileResponse.class);
		if (userProfileResponse != null)
			userProfileResponse.setResponseCode(responseCode);
		return userProfileResponse;
	}

	/**
	 * get the user's profile picture
	 * 
	 * @param userId
	 * @return profile picture bitmap, or null on failure
	 */
	public final Bitmap getVmUserPic(String userId, String url)
	{
		// The contacts template takes userId then the given url text, and the image is fetched
		// through getThumbnails, so a failure returns null.
		String appendAuthToken = String.format(getString(getContactsProfileUrl()), userId, url);
		VmLog.v(TAG, "VmUserPicurl :" + appendAuthToken);
		return getThumbnails(appendAuthToken);
	}

	private int getContactsProfileUrl()
	{
		return (serverNumber != 2) ? R.string.live_contacts_profile_pic_url : R.string.local_contacts_profile_pic_url;
	}

	/**
	 * Gets the presenter's thanks text
	 * 
	 * @param talkId
	 * @param authToken
	 */
	public final ThankYouResponse getPresenterThanksText(String talkId, String authToken)
	{
		// The thanks template is filled with talkId, scope and authToken in that order.
		StringBuilder thanksUrl = new StringBuilder(serverUrl);
		String presenterThanksUrl = String.format(getString(R.string.get_thanks_url), talkId, showScope, authToken);
		thanksUrl.append(presenterThanksUrl);

		VmLog.v(TAG, "presenterThanksUrl:" + thanksUrl);

		String res = getResponses(thanksUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		return parseResponseUsingGson(res, ThankYouResponse.class);
	}

	/**
	 * Returns AudiencePresenterInfo
	 * 
	 * @param authToken
	 * @param talkId
	 * @return AudiencePresenterInfo
	 */
	public final AudiencePresenterInfo getAudiencePresenterInfo(String authToken, String talkId)
	{
		// Builds the address with the four-argument appendAudiencePresenterInfoUrl and returns the
		// parsed object, or null when the request or the parse fails.
		String url = appendAudiencePresenterInfoUrl(serverUrl, talkId, authToken, showScope);
		String res = getResponses(url, RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		return parseResponseUsingGson(res, AudiencePresenterInfo.class);
	}

	/**
	 * Same request as getAudiencePresenterInfo but hands back the raw body text, null on failure,
	 * leaving parsing to the caller.
	 */
	public final String getAudiencePresenterInfoResponse(String authToken, String talkId)
	{
		String url = appendAudiencePresenterInfoUrl(serverUrl, talkId, authToken, showScope);
		String res = getResponses(url, RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		return res;
	}

	/**
	 * Returns AudiencePresenterInfo
	 * 
	 * @param authToken
	 * @param talkId
	 * @param ticket
	 * @return AudiencePresenterInfo
	 */
	public final AudiencePresenterInfo getAudiencePresenterInfo(String authToken, String talkId, String ticket)
	{
		// Differs from the two-argument form only in the extra ticket parameter appended to the
		// query.
		String url = appendAudiencePresenterInfoUrl(serverUrl, talkId, authToken, showScope, ticket);
		String res = getResponses(url, RequestMethod.GET);
		VmLog.v(TAG, "Rsponse:" + res);
		return parseResponseUsingGson(res, AudiencePresenterInfo.class);
	}

	/**
	 * Method to create and return the url for presenter info.
	 * 
	 * @return presenter Url
	 * 
	 */
	private String appendAudiencePresenterInfoUrl(String url, String talkId, String authToken, String scope)
	{
		// The talk id goes into the path template, then scope and token are appended as query
		// parameters; for talkId 42 the address is serverUrl plus the formatted path plus
		// ?scope=DataAPI&authtoken=token.
		StringBuilder appendUrl = new StringBuilder(url);
		String audiencePresenterInfo = getString(R.string.audience_presenter_info);
		audiencePresenterInfo = String.format(audiencePresenterInfo, talkId);
		appendUrl.append(audiencePresenterInfo);
		appendUrl.append("?scope=" + scope);
		appendUrl.append("&authtoken=" + authToken);
		VmLog.v(TAG, "AudiencePresenterInfo url :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Method to create and return the url for presenter info.
	 * 
	 * @return presenter Url
	 * 
	 */
	private String appendAudiencePresenterInfoUrl(String url, String talkId, String authToken, String scope, String ticket)
	{
		StringBuilder appendUrl = new StringBuilder(url);
		String audiencePresenterInfo = getString(R.string.audience_presenter_info);
		audiencePresenterInfo = String.format(audiencePresenterInfo, talkId);
		appendUrl.append(audiencePresenterInfo);
		appendUrl.append("?scope=" + scope);
		appendUrl.append("&authtoken=" + authToken);
		// The ticket is appended last, after scope and authtoken, and is not encoded.
		appendUrl.append("&ticket=" + ticket);
		VmLog.v(TAG, "AudiencePresenterInfo url :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Gets the audience likes
	 * 
	 * @param authToken
	 * @param talkId
	 * @return AudienceLikes
	 */
	public final AudienceLikes getAudienceLikes(String authToken, String talkId)
	{
		StringBuilder likeUrl = new StringBuilder(serverUrl);
		// The likes template takes talkId, scope and authToken in that order; the reply is parsed
		// without copying the status.
		String audienceLikes = String.format(getString(R.string.get_audience_likes), talkId, showScope, authToken);
		likeUrl.append(audienceLikes);
		VmLog.v(TAG, "audienceLikesUrl:" + likeUrl);

		String res = getResponses(likeUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Response:" + res);
		return parseResponseUsingGson(res, AudienceLikes.class);
	}

	/**
	 * Gets the info about completed slides.
	 * 
	 * @param authToken
	 * @param talkId
	 * @return CompletedSlidesResponse
	 */
	public final CompletedSlidesResponse getCompletedSlidesInfo(String authToken, String talkId)
	{
		StringBuilder completedSlidesUrl = new StringBuilder(serverUrl);
		// Same address pattern as the likes call; unlike it, the parsed reply also carries
		// responseCode.
		String completedSlidesInfo = String.format(getString(R.string.get_completed_slides), talkId, showScope, authToken);
		completedSlidesUrl.append(completedSlidesInfo);
		VmLog.v(TAG, "completedSlidesUrl:" + completedSlidesUrl);

		String res = getResponses(completedSlidesUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Response:" + res);
		CompletedSlidesResponse completedSlidesResponse = parseResponseUsingGson(res, CompletedSlidesResponse.class);
		if (completedSlidesResponse != null)
			completedSlidesResponse.setResponseCode(responseCode);

		return completedSlidesResponse;
	}

	/**
	 * Returns the audience questions
	 * 
	 * @param authToken
	 * @param talkId
	 * @return AudienceQuestionsResponse
	 */
	public final AudienceQuestionsResponse getAudienceQuestions(String authToken, String talkId)
	{
		StringBuilder audienceQuestionsUrl = new StringBuilder(serverUrl);
		// Template arguments are talkId, scope and authToken, and a successful parse is stamped
		// with the status like the other question calls.
		String audienceQuestionsInfo = String.format(getString(R.string.get_audience_questions), talkId, showScope, authToken);
		audienceQuestionsUrl.append(audienceQuestionsInfo);
		VmLog.v(TAG, "audienceQuestionsUrl:" + audienceQuestionsUrl);

		String res = getResponses(audienceQuestionsUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Response:" + res);
		AudienceQuestionsResponse audienceQuestionsResponse = parseResponseUsingGson(res, AudienceQuestionsResponse.class);
		if (audienceQuestionsResponse != null)
			audienceQuestionsResponse.setResponseCode(responseCode);

		return audienceQuestionsResponse;
	}

	/**
	 * Sends audience rating
	 * 
	 * @param authToken
	 * @param talkId
	 * @param feedback
	 * @param rating
	 * @return AudienceRatingResponse
	 */
	public final AudienceRatingResponse sendFeedback(String authToken, String talkId, String feedback, int rating)
	{
		StringBuilder audienceRatingUrl = new StringBuilder(serverUrl);
		// Scope and token go into the address; the talk, feedback and rating travel in the body as
		// a single form field named data.
		String ratingSendUrl = String.format(getString(R.string.audience_rating_url), showScope, authToken);
		audienceRatingUrl.append(ratingSendUrl);
		VmLog.v(TAG, "audienceRatingUrl:" + audienceRatingUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// Null or empty feedback selects the template without a feedback slot; for talk t1 with
		// rating 4 it is formatted with (t1, 4), while feedback "good" gives (t1, good, 4).
		if (feedback == null || feedback.length() == 0)
		{
			String paramData = String.format(getString(R.string.audience_rating_url_data_param_without_feedback), talkId, rating);
			params.add(new BasicNameValuePair("data", paramData));
		}
		else
		{
			String paramData = String.format(getString(R.string.audience_rating_url_data_param_with_feedback), talkId, feedback, rating);
			params.add(new BasicNameValuePair("data", paramData));
		}
		VmLog.v(TAG, "data:" + params);

		String res = getResponseForUrlWithData(audienceRatingUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "sendFeedback res:" + res);
		AudienceRatingResponse audienceRatingResponse = parseResponseUsingGson(res, AudienceRatingResponse.class);
		if (audienceRatingResponse != null)
			audienceRatingResponse.setResponseCode(responseCode);

		return audienceRatingResponse;
	}

	/**
	 * Sends like for a show
	 * 
	 * @param authToken
	 * @param talkId
	 * @param slideId
	 * @param likeType
	 */
	public final LikeResponse sendLikeForSlide(String authToken, String talkId, String slideId, String likeType)
	{
		StringBuilder likeSlideUrl = new StringBuilder(serverUrl);
		// Posts one data field built from talkId, slideId and likeType; the reply is parsed as a
		// LikeResponse and stamped when parsing succeeds.
		String likeUrl = String.format(getString(R.string.send_like_url), showScope, authToken);
		likeSlideUrl.append(likeUrl);
		VmLog.v(TAG, "likeSlideUrl:" + likeSlideUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String paramData = String.format(getString(R.string.send_like_url_data_param), talkId, slideId, likeType);
		params.add(new BasicNameValuePair("data", paramData));
		VmLog.v(TAG, "data:" + params);

		String res = getResponseForUrlWithData(likeSlideUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "Like slide res:" + res);
		LikeResponse slideLike = parseResponseUsingGson(res, LikeResponse.class);
		if (slideLike != null)
			slideLike.setResponseCode(responseCode);

		return slideLike;
	}

	/**
	 * Updates like for a show
	 * 
	 * @param authToken
	 * @param talkId
	 * @param likeType
	 */
	public final LikeResponse updateLikeForSlide(String authToken, String talkId, String likeType)
	{
		StringBuilder unlikeSlideUrl = new StringBuilder(serverUrl);
		// Unlike sendLikeForSlide, the talk id is part of the address and the like type is sent in
		// a raw PUT body.
		String unlikeUrl = String.format(getString(R.string.update_like_url), talkId, showScope, authToken);
		unlikeSlideUrl.append(unlikeUrl);
		VmLog.v(TAG, "unlikeSlideUrl:" + unlikeSlideUrl);

		String payload = String.format(getString(R.string.update_like_payload_data), likeType);

		VmLog.v(TAG, "payload:" + payload);

		String res = getResponseForUrlWithData(unlikeSlideUrl.toString(), RequestMethod.PUT, payload);
		VmLog.v(TAG, "UnLike slide res:" + res);
		LikeResponse unlike = parseResponseUsingGson(res, LikeResponse.class);
		if (unlike != null)
			unlike.setResponseCode(responseCode);
		return unlike;
	}

	public final AudienceQuestionResponse sendAudienceQuestion(String authToken, String talkId, String slideId, String question)
	{
		StringBuilder audienceQuesUrl = new StringBuilder(serverUrl);
		// The question text is formatted into the data field as given; the form encoding in
		// getQuery is what escapes it for the body.
		String askquestionsUrl = String.format(getString(R.string.ask_question_url), showScope, authToken);
		audienceQuesUrl.append(askquestionsUrl);
		VmLog.v(TAG, "audienceQuesUrl:" + audienceQuesUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String paramData = String.format(getString(R.string.ask_question_param), talkId, slideId, question);
		params.add(new BasicNameValuePair("data", paramData));
		VmLog.v(TAG, "data:" + params);

		String res = getResponseForUrlWithData(audienceQuesUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "audienceQues res:" + res);
		AudienceQuestionResponse AudienceQuesResponse = parseResponseUsingGson(res, AudienceQuestionResponse.class);
		if (AudienceQuesResponse != null)
			AudienceQuesResponse.setResponseCode(responseCode);
		return AudienceQuesResponse;
	}

	/**
	 * Notifies that the user quit the show
	 * 
	 * @param authToken
	 * @param talkId
	 * @param slideId
	 * @param quitType
	 * @return responsecode
	 */
	public final int userProperQuit(String authToken, String talkId, String slideId, String quitType)
	{
		// Posts talkId, slideId and quitType as separate form fields; the body is only logged, and
		// the caller receives the status code of this request.
		StringBuilder userProperQuitUrl = new StringBuilder(serverUrl);
		String properQuitUrl = String.format(getString(R.string.pex_user_proper_quit_url), showScope, authToken);
		userProperQuitUrl.append(properQuitUrl);
		VmLog.v(TAG, "userProperQuitUrl:" + userProperQuitUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String paramTalkId = "talkId";
		params.add(new BasicNameValuePair(paramTalkId, talkId));
		String paramSlideId = "slideId";
		params.add(new BasicNameValuePair(paramSlideId, slideId));
		String paramQuitType = "quitType";
		params.add(new BasicNameValuePair(paramQuitType, quitType));
		VmLog.v(TAG, "params:" + params);

		String res = getResponseForUrlWithData(userProperQuitUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "userProperQuit res:" + res);
		return responseCode;
	}

	/**
	 * Notifies user minimized show
	 * 
	 * @param authToken
	 * @param talkId
	 * @param slideId
	 * @param quitType
	 * @return responsecode
	 */
	public final int userMinimizedShow(String authToken, String talkId, String slideId, String quitType)
	{
		// Same three form fields as userProperQuit but posted to the minimized address template.
		StringBuilder userMinimizedShowUrl = new StringBuilder(serverUrl);
		String userMinimizedUrl = String.format(getString(R.string.pex_user_minimized_url), showScope, authToken);
		userMinimizedShowUrl.append(userMinimizedUrl);
		VmLog.v(TAG, "userMinimizedShowUrl:" + userMinimizedShowUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String paramTalkId = "talkId";
		params.add(new BasicNameValuePair(paramTalkId, talkId));
		String paramSlideId = "slideId";
		params.add(new BasicNameValuePair(paramSlideId, slideId));
		String paramQuitType = "quitType";
		params.add(new BasicNameValuePair(paramQuitType, quitType));
		VmLog.v(TAG, "params:" + params);

		String res = getResponseForUrlWithData(userMinimizedShowUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "userMinimizedShow res:" + res);
		return responseCode;
	}

	/**
	 * Notifies user resumed show
	 * 
	 * @param authToken
	 * @param talkId
	 * @param slideId
	 * @param disengage
	 * @return response code and response body
	 */
	public final Object[] userResumedShow(String authToken, String talkId, String slideId, boolean disengage)
	{
		// disengage is sent as the text true or false; the result array holds the status as an
		// Integer at index 0 and the reply text, or null, at index 1.
		StringBuilder userResumedShowUrl = new StringBuilder(serverUrl);
		String userResumedUrl = String.format(getString(R.string.pex_user_resumed_url), showScope, authToken);
		userResumedShowUrl.append(userResumedUrl);
		VmLog.v(TAG, "userResumedShowUrl:" + userResumedShowUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String paramTalkId = "talkId";
		params.add(new BasicNameValuePair(paramTalkId, talkId));
		String paramSlideId = "slideId";
		params.add(new BasicNameValuePair(paramSlideId, slideId));
		String paramDisengage = "disengage";
		params.add(new BasicNameValuePair(paramDisengage, String.valueOf(disengage)));
		VmLog.v(TAG, "params:" + params);
		String res = getResponseForUrlWithData(userResumedShowUrl.toString(), RequestMethod.POST, params);
		VmLog.v(TAG, "userResumedShowUrl res:" + res);
		return new Object[] { responseCode, res };
	}

	/**
	 * Gets the thumbnail for a given slide
	 * 
	 * @param talkId
	 * @param slideId
	 * @param authToken
	 */
	public final Bitmap getThumbnailForSlideId(String talkId, String slideId, String authToken)
	{
		// The thumbnail template takes talkId, slideId, scope and authToken; the download and
		// decoding happen in getThumbnails.
		StringBuilder thumbnailUrl = new StringBuilder(serverUrl);
		String slideThumbnailUrl = String.format(getString(R.string.thumbnail_url), talkId, slideId, showScope, authToken);
		thumbnailUrl.append(slideThumbnailUrl);
		VmLog.v(TAG, "thumbnailUrl :" + thumbnailUrl);
		return getThumbnails(thumbnailUrl.toString());
	}

	/**
	 * Downloads an image by GET and decodes it; a network failure or a body BitmapFactory cannot
	 * decode gives null.
	 */
	private Bitmap getThumbnails(String thumbnailUrl)
	{
		Bitmap bitmap = null;
		HttpURLConnection urlConnection = null;
		InputStream is = null;
		try
		{
			URL url = new URL(thumbnailUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			// The static setter changes redirect handling for all HttpURLConnection instances
			// created afterwards in the process, while the instance setter covers this connection.
			HttpURLConnection.setFollowRedirects(true);
			urlConnection.setInstanceFollowRedirects(true);
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			urlConnection.connect();
			urlConnection.getHeaderFields();
			// The status is recorded before the stream is opened, so on an error status
			// getInputStream throws, the bitmap stays null and responseCode still shows the
			// server's answer.
			responseCode = urlConnection.getResponseCode();
			VmLog.v(TAG, "Res code :" + responseCode);
			is = urlConnection.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		return bitmap;
	}

	/**
	 * Method to create and return the showmote url without auth token.
	 * 
	 * @return showmote Url
	 * 
	 */
	public final String getShowmoteUrl(String talkId)
	{
		// Only builds the address, with no auth token: talkId and scope are formatted into the
		// template and appended to serverUrl.
		StringBuilder appendUrl = new StringBuilder(serverUrl);
		String showmoteUrl = getString(R.string.view_presentation_without_auth);
		showmoteUrl = String.format(showmoteUrl, talkId, showScope);
		appendUrl.append(showmoteUrl);
		VmLog.v(TAG, "Showmote url :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Method to create and return the showmote url.
	 * 
	 * @return showmote Url
	 * 
	 */
	public final String getShowmoteUrl(String talkId, String authToken)
	{
		// Adds the auth token as the third template argument after talkId and scope; no request is
		// made.
		StringBuilder appendUrl = new StringBuilder(serverUrl);
		String showmoteUrl = getString(R.string.view_presentation);
		showmoteUrl = String.format(showmoteUrl, talkId, showScope, authToken);
		appendUrl.append(showmoteUrl);
		VmLog.v(TAG, "Showmote url :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Method to create and return the showmote url with a ticket.
	 * 
	 * @return showmote Url
	 * 
	 */
	public final String getShowmoteUrl(String talkId, String authToken, String ticket)
	{
		// Template arguments are talkId, scope, authToken and ticket in that order.
		StringBuilder appendUrl = new StringBuilder(serverUrl);
		String showmoteUrl = getString(R.string.view_presentation_with_ticket);
		showmoteUrl = String.format(showmoteUrl, talkId, showScope, authToken, ticket);

		appendUrl.append(showmoteUrl);
		VmLog.v(TAG, "Showmote url with ticket :" + appendUrl);
		return appendUrl.toString();
	}

	/**
	 * Calls the logout url for the current auth token.
	 * 
	 * @return true if the server reports success
	 * 
	 */

	public final boolean clearAuthToken()
	{
		// Uses the accounts host, as createLoginUrl does, and formats the logout path with the
		// token held by ViewMoteUtil rather than a parameter.
		StringBuilder logoutUrl = new StringBuilder(getString(getAccountsServerUrl()));
		String logoutUrlString = getString(R.string.logout_url);
		logoutUrlString = String.format(logoutUrlString, ViewMoteUtil.INSTANCE.getAuthToken());
		logoutUrl.append(logoutUrlString);
		VmLog.v(TAG, "Logout url :" + logoutUrl);
		String res = getResponses(logoutUrl.toString(), RequestMethod.GET);
		VmLog.v(TAG, "Logout url response:" + res);
		// A failed request gives a null body and false; otherwise the raw body text is passed to
		// ViewMoteUtil.isEnabled, which decides the result.
		return (res == null) ? false : ViewMoteUtil.isEnabled(res);
	}
}
