package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

/**
 * 待办请求参数
 */

public class FscTodoSendAtomServiceReqBo implements Serializable {


	private static final long serialVersionUID = -655766582976709621L;

	/**
	 * 步骤id
	 */
	private Integer newStatus;
	/**
	 * 订单ID
	 */
	private Long fscOrderId;


	/**
	 * Returns the value stored as newStatus, which the field comment labels a step id. It may be
	 * null, since nothing here sets a default.
	 */
	public Integer getNewStatus() {
		return newStatus;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setNewStatus(Integer newStatus) {
		this.newStatus = newStatus;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscTodoSendAtomServiceReqBo)) return false;
		final FscTodoSendAtomServiceReqBo other = (FscTodoSendAtomServiceReqBo) o;
		// The other object must also accept this one, which keeps equality symmetric if a subclass
		// narrows canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$newStatus = this.getNewStatus();
		final Object other$newStatus = other.getNewStatus();
		// If both sides are null they match. If only one is null, the requests are unequal.
		if (this$newStatus == null ? other$newStatus != null : !this$newStatus.equals(other$newStatus)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscTodoSendAtomServiceReqBo;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1 and folds each field as result * 59 + hash, with 43 for null. With both
		// fields null this gives 102 and then 6061.
		int result = 1;
		final Object $newStatus = this.getNewStatus();
		result = result * PRIME + ($newStatus == null ? 43 : $newStatus.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscTodoSendAtomServiceReqBo(newStatus=" + this.getNewStatus() + ", fscOrderId=" + this.getFscOrderId() + ")";
	}
}
