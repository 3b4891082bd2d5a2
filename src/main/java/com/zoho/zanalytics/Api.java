/*
 * Holds the details recorded for one network request (its screen, method, URL parts, start and end
 * times, response status, error text and user identifiers) and turns them into the JSON object
 * that is sent or stored. The session start time is read from BasicInfo rather than from a field
 * here.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

/**
 *
 * This <code>Api</code> class holds the complete attribute details of each API requests
 * Session Start Time,Screen Name,Request method,Domain URL,Scheme,URL path,Start time,End Time,
 * Response Status,Edge,Error Message
 *
 */
class Api extends BasicInfo {

    private String screenName;
    private String method;
    private String errorMsg;
    private String domain;
    private String scheme;
    private String urlPath;
    private String edge;
    private String responseStatus;
    private String emailId;
    private String zuid;

    private long startTime;
    private long endTime;
    /**
     * userId starts as "-1" and is not written into the JSON output.
     */
    String userId = "-1";

    /**
     * Returns a JSON Object of current Api
     *
     * @return JSONObject
     *
     */
    final JSONObject toJsonObject()
    {
        try
        {
            JSONObject jsonObject        = new JSONObject();

            jsonObject.put("screenname",screenName);
            jsonObject.put("sessionstarttime",getSessionStartTime());
            jsonObject.put("method",method);
            jsonObject.put("errormsg",errorMsg);
            jsonObject.put("domain",domain);
            jsonObject.put("scheme",scheme);
            jsonObject.put("urlpath",urlPath);
            jsonObject.put("edge",edge);
            jsonObject.put("starttime",startTime);
            jsonObject.put("endtime",endTime);
            jsonObject.put("responsestatus",responseStatus);
            // org.json's put drops a key whose value is null, so email and zuid get the defaults
            // "" and "0" to keep their keys present, while other null fields are left out.
            jsonObject.put("emailid", emailId != null ? emailId : "");
            jsonObject.put("zuid", zuid != null ? zuid : "0");
            return jsonObject;
        }
        catch (Exception e)
        {
            // Any failure gives null rather than a partial object, and toString returns that null
            // as well.
            return null;
        }
    }
    @Override
    public String toString()
    {
        JSONObject jsonObject = toJsonObject();
        return jsonObject == null ? null : jsonObject.toString();
    }
}
