/*
 * Request carrier holding one order ID for the call that syncs a signed order to YC; equality,
 * hash and text depend on that ID only.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 同步签收单据到YC服务入参BO
 * */
public class FscSyncSignFscOrderToYCBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 5874180487595175810L;

	// 主表ID
	private Long fscOrderId;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	/**
	 * Two requests match when both pass the canEqual check and their IDs are both null or equal by
	 * Long.equals; base-class fields are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscSyncSignFscOrderToYCBusiReqBO)) return false;
		final FscSyncSignFscOrderToYCBusiReqBO other = (FscSyncSignFscOrderToYCBusiReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscSyncSignFscOrderToYCBusiReqBO;
	}

	/**
	 * Yields 102 for a null ID, otherwise 59 plus Long.hashCode of the ID, so ID 1 gives 60.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscSyncSignFscOrderToYCBusiReqBO(fscOrderId=" + this.getFscOrderId() + ")";
	}
}
