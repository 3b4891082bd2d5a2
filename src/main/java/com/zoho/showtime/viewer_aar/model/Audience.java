/*
 * Gson model of one audience member in a talk. Ordering, equality and hashing all rest only on
 * audienceInfoId, so two instances with the same audienceInfoId but different names count as one
 * in sets and sort together. The display and identity helpers fall back across name, guestName and
 * the anonymous id. They also ask ViewMoteUtil for the local user's mapping id and for a default
 * guest name.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import com.google.gson.annotations.SerializedName;

public class Audience implements Comparable<Audience> {

	@SerializedName("id")
	private long id;

	@SerializedName("presenter")
	private String presenter;

	@SerializedName("email")
	private String email = "";

	@SerializedName("zuid")
	public String zuid = "";

	@SerializedName("name")
	private String name = "";

	@SerializedName("audienceInfoId")
	private long audienceInfoId;

	@SerializedName("userId")
	private String userId;

	@SerializedName("talkId")
	private String talkId;

	@SerializedName("anonymousId")
	private String anonymousId;

	@SerializedName("guestName")
	private String guestName = "";

	public String audienceTalkMappingId;

	public int guestCount;
	public int status;

	public String sessionMemberId;

	/**
	 * A member counts as a guest when name is null or empty. guestName is not checked, so a member
	 * with a blank name but a set guestName is still a guest.
	 */
	public boolean isGuest() {
		return name == null || name.length() == 0;
	}

	/**
	 * Turns audienceInfoId into text and compares it with the mapping id held by ViewMoteUtil. For
	 * example, audienceInfoId 42 matches only the string "42".
	 */
	public boolean isMe() {
		return ViewMoteUtil.INSTANCE.getAudienceTalkMappingId().equals(String.valueOf(audienceInfoId));
	}

	/**
	 * Uses name when it is non-empty, otherwise guestName. guestName is returned even when empty
	 * because it defaults to "", so the ViewMoteUtil guest name is used only when guestName has
	 * been set to null.
	 */
	public String getDisplayName() {
		if (name != null && name.length() > 0) {
			return name;
		} else if(guestName != null) {
			return guestName;
		} else {
			return ViewMoteUtil.INSTANCE.getGuestName();
		}
	}

	public long getId() {
		return id;
	}

	public String getPresenter() {
		return presenter;
	}

	public void setPresenter(String presenter) {
		this.presenter = presenter;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getAudienceInfoId() {
		return audienceInfoId;
	}

	public void setAudienceInfoId(long audienceInfoId) {
		this.audienceInfoId = audienceInfoId;
	}

    public String getUserId() {
		// falls back to the anonymous id when no user id is set
		if(userId == null || userId.length() == 0) {
			// The fallback is written back into userId, so later calls keep returning it even if
			// anonymousId changes. When anonymousId is null, the result stays null.
			userId = anonymousId;
		}
	    return userId;
    }

    public void setUserId(String userId) {
	    this.userId = userId;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTalkId() {
		return talkId;
	}

	public void setTalkId(String talkId) {
		this.talkId = talkId;
	}

    public String collaborationId = "";

    public String getCollaborationId() {
        return collaborationId;
    }

    public void setCollaborationId(String collaborationId) {
        this.collaborationId = collaborationId;
    }

	@Override
	public int compareTo(Audience audience) {
		// Uses a three-way comparison instead of subtraction, because the difference of two longs
		// can overflow an int. The order is ascending by audienceInfoId.
		if(audienceInfoId == audience.audienceInfoId) {
			return 0;
		} else if (audienceInfoId < audience.audienceInfoId){
			return -1;
		} else {
			return 1;
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Keeps equals consistent with compareTo and hashCode. Changing audienceInfoId on an
		// instance that sits in a hash set breaks lookups for it.
		return obj instanceof Audience && this.audienceInfoId == ((Audience) obj).audienceInfoId;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, which gives the
		// same value as Long.hashCode.
		return (int) (audienceInfoId ^ (audienceInfoId >>> 32));
	}

	@Override
	public String toString() {
		return "[name:" + name + ", zuid:" + zuid + ", aID:" + audienceInfoId + ", status:" + status + "]";
	}
}
