/*
 * Sends one rate-us popup action to the URL built from source, action and impression, as a POST on
 * its own thread. The constructor only stores the three values. run() builds the headers and a
 * stringified JSON body of device and session details, then passes them to the network stack held
 * by Singleton.engine.
 */
package com.zoho.zanalytics;

import java.util.HashMap;

import org.json.JSONObject;

public class SendStatsThread extends Thread {
/**
 * -2 marks a value as unset, and run() compares source and action against it.
 */
int source = -2,action = -2, impression = -2;

   public SendStatsThread(int source, int action, int impression){
   		this.source = source;
	   	this.action = action;
	   	this.impression = impression;
   }

   @Override
   public void run() {
		super.run();
		try {

			// Nothing is sent unless both source and action were set. impression may still be
			// -2.
			if(source != -2 && action != -2){

				String url = ApiBuilder.getRateUsPopupActionUrl(source, action, impression);
				HashMap<String, String> headersMap = new HashMap<>();
				headersMap.put("zak", Singleton.engine.getApiToken());
				headersMap.put("uuid", Utils.getDeviceSerial());

				JSONObject values = new JSONObject();
				values.put("deviceinfo", BasicInfo.getDeviceInfoJson());
				JSONObject session = new JSONObject();
				// The screen name is the current activity's canonical class name, or an empty
				// string when there is no activity.
				session.put("screenname", Singleton.engine.getActivity() != null ? Singleton.engine.getActivity().getClass().getCanonicalName() : "");
				session.put("sessionstarttime", BasicInfo.getSessionStartTime());
				session.put("edge", Utils.getNetworkGeneration());
				session.put("orientation", Utils.getScreenOrientation());
				values.put("sessioninfo", session);

				JSONRequest data = new JSONRequest(values.toString());//payload is stringified Json

				if(BasicInfo.getUserInfo() != null){
					String mail = BasicInfo.getUserInfo().email;
					if(mail!=null && !mail.isEmpty())
						headersMap.put("mam", mail);

				}
				Singleton.engine.networkStack.sendRequest(url, "POST",data, headersMap, Singleton.engine.userAgent);

			}


		} catch (Exception e) {
			// Any failure, including a null Singleton.engine, is only printed; the request is not
			// retried.
			e.printStackTrace();
		}
   }


}
