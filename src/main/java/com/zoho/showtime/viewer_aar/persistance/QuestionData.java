/*
 * Per-question seen and projected state, held in boxed fields with non-null defaults; toString
 * leaves out qId.
 */
package com.zoho.showtime.viewer_aar.persistance;

public class QuestionData {
    
    public String 	qId;
    public Boolean viewerSeen = false;
    public Boolean alreadyProjected = false;
    public Long projectedTime = 0L;
    
    @Override
    public String toString() {
    	return "viewerSeen :: "+viewerSeen+", alreadyProjected :: "+alreadyProjected+", projectedTime :: "+projectedTime;
    }

}
