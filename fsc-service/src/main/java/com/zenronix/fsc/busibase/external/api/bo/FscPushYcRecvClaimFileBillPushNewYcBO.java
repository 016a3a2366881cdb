/*
 * Carries one attachment entry, made of three strings: DOC_NAME, FILE_URL and UUID. Each field has
 * a fastjson @JSONField name equal to its own, so the JSON keys stay in this exact upper-case form
 * instead of following the bean-style names taken from the getters. The equals and hashCode
 * methods cover all three fields, and toString prints them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @description  接收认领申请附件，外部BO
 */
public class FscPushYcRecvClaimFileBillPushNewYcBO implements Serializable {
	/**
	 * 附件名称
	 */
	@JSONField(name = "DOC_NAME")
	private String DOC_NAME;

	/**
	 * The JSON key is FILE_URL whatever the getter's name, so a renamed field still maps to the
	 * same key as long as the annotation is kept.
	 */
	@JSONField (name = "FILE_URL")
	private String FILE_URL;

	/**
	 * A field named UUID shows the String type, and its value is kept as text without any format
	 * check.
	 */
	@JSONField(name = "UUID")
	private String UUID;

	public String getDOC_NAME() {
		return DOC_NAME;
	}

	public String getFILE_URL() {
		return FILE_URL;
	}

	public String getUUID() {
		return UUID;
	}

	/**
	 * Accepts any string, including null or empty, and stores it unchanged.
	 */
	public void setDOC_NAME(String DOC_NAME) {
		this.DOC_NAME = DOC_NAME;
	}

	public void setFILE_URL(String FILE_URL) {
		this.FILE_URL = FILE_URL;
	}

	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

	/**
	 * Returns false at the first of the three fields that differs. Two entries with the same
	 * FILE_URL but a different DOC_NAME are therefore not equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPushYcRecvClaimFileBillPushNewYcBO)) return false;
		final FscPushYcRecvClaimFileBillPushNewYcBO other = (FscPushYcRecvClaimFileBillPushNewYcBO) o;
		// Asks the other object whether it accepts this class, so that a subclass which narrows
		// canEqual keeps equality symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$DOC_NAME = this.getDOC_NAME();
		final Object other$DOC_NAME = other.getDOC_NAME();
		if (this$DOC_NAME == null ? other$DOC_NAME != null : !this$DOC_NAME.equals(other$DOC_NAME))
			return false;
		final Object this$FILE_URL = this.getFILE_URL();
		final Object other$FILE_URL = other.getFILE_URL();
		if (this$FILE_URL == null ? other$FILE_URL != null : !this$FILE_URL.equals(other$FILE_URL))
			return false;
		final Object this$UUID = this.getUUID();
		final Object other$UUID = other.getUUID();
		if (this$UUID == null ? other$UUID != null : !this$UUID.equals(other$UUID)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPushYcRecvClaimFileBillPushNewYcBO;
	}

	/**
	 * Combines the fields in the same order that equals compares them. With all three fields null,
	 * the result goes 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $DOC_NAME = this.getDOC_NAME();
		result = result * PRIME + ($DOC_NAME == null ? 43 : $DOC_NAME.hashCode());
		final Object $FILE_URL = this.getFILE_URL();
		result = result * PRIME + ($FILE_URL == null ? 43 : $FILE_URL.hashCode());
		final Object $UUID = this.getUUID();
		result = result * PRIME + ($UUID == null ? 43 : $UUID.hashCode());
		return result;
	}

	/**
	 * Prints the values through the getters, so a null field appears as "null".
	 */
	@Override
	public String toString() {
		return "FscPushYcRecvClaimFileBillPushNewYcBO(DOC_NAME=" + this.getDOC_NAME() + ", FILE_URL=" + this.getFILE_URL() + ", UUID=" + this.getUUID() + ")";
	}
}
