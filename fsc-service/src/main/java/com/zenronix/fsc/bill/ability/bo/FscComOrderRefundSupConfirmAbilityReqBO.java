/*
 * Holds the input for confirming a single refund, where the other requests carry a list of refund
 * ids. It carries one refund id, a confirmation type code, a list of InvoiceBO and a list of
 * FscAttachmentBO under the red prefix, and a tempId. It is a mutable holder whose equals,
 * hashCode and toString read all five instance fields through the getters.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;

import java.util.List;

/**
 * 电商售后服务单，供应商确认 入参BO
 */
public class FscComOrderRefundSupConfirmAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -532153538416774396L;

	//售后单id
	private Long refundId;
	//确认方案
	private Integer confirmType;
	//发票信息
	private List<InvoiceBO> redInvoiceList;
	//附件信息
	private List<FscAttachmentBO> redAttachmentList;
	/**
	 * Stored and compared like the other fields. Nothing here derives it from refundId or ties the
	 * two together, and it stays null until set.
	 */
	private Long tempId;

	public Long getRefundId() {
		return refundId;
	}

	public Integer getConfirmType() {
		return confirmType;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through the result change this
	 * request and its hash.
	 */
	public List<InvoiceBO> getRedInvoiceList() {
		return redInvoiceList;
	}

	public List<FscAttachmentBO> getRedAttachmentList() {
		return redAttachmentList;
	}

	public Long getTempId() {
		return tempId;
	}

	public void setRefundId(Long refundId) {
		this.refundId = refundId;
	}

	public void setConfirmType(Integer confirmType) {
		this.confirmType = confirmType;
	}

	/**
	 * Keeps the caller's list reference and accepts null. Null and an empty list later compare as
	 * different.
	 */
	public void setRedInvoiceList(List<InvoiceBO> redInvoiceList) {
		this.redInvoiceList = redInvoiceList;
	}

	public void setRedAttachmentList(List<FscAttachmentBO> redAttachmentList) {
		this.redAttachmentList = redAttachmentList;
	}

	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	/**
	 * Checks refundId, confirmType, redInvoiceList, redAttachmentList and tempId in that order,
	 * and stops at the first mismatch. The lists must hold equal elements in the same order, with
	 * element equality left to InvoiceBO and FscAttachmentBO. Fields of FscReqBaseBO are ignored.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundSupConfirmAbilityReqBO)) return false;
		final FscComOrderRefundSupConfirmAbilityReqBO other = (FscComOrderRefundSupConfirmAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$refundId = this.getRefundId();
		final Object other$refundId = other.getRefundId();
		if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
		final Object this$confirmType = this.getConfirmType();
		final Object other$confirmType = other.getConfirmType();
		if (this$confirmType == null ? other$confirmType != null : !this$confirmType.equals(other$confirmType))
			return false;
		final Object this$redInvoiceList = this.getRedInvoiceList();
		final Object other$redInvoiceList = other.getRedInvoiceList();
		if (this$redInvoiceList == null ? other$redInvoiceList != null : !this$redInvoiceList.equals(other$redInvoiceList))
			return false;
		final Object this$redAttachmentList = this.getRedAttachmentList();
		final Object other$redAttachmentList = other.getRedAttachmentList();
		if (this$redAttachmentList == null ? other$redAttachmentList != null : !this$redAttachmentList.equals(other$redAttachmentList))
			return false;
		final Object this$tempId = this.getTempId();
		final Object other$tempId = other.getTempId();
		if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundSupConfirmAbilityReqBO;
	}

	/**
	 * Each of the five fields multiplies the running value by 59 and then adds its hash, or 43 if
	 * null. When all five are null the chain is 102, 6061, 357642, 21100921 and finally
	 * 1244954382, which still fits in an int.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $refundId = this.getRefundId();
		result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
		final Object $confirmType = this.getConfirmType();
		result = result * PRIME + ($confirmType == null ? 43 : $confirmType.hashCode());
		final Object $redInvoiceList = this.getRedInvoiceList();
		result = result * PRIME + ($redInvoiceList == null ? 43 : $redInvoiceList.hashCode());
		final Object $redAttachmentList = this.getRedAttachmentList();
		result = result * PRIME + ($redAttachmentList == null ? 43 : $redAttachmentList.hashCode());
		final Object $tempId = this.getTempId();
		result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Embeds both lists through their own toString, so the output length grows with the number
		// of invoices and attachments.
		return "FscComOrderRefundSupConfirmAbilityReqBO(refundId=" + this.getRefundId() + ", confirmType=" + this.getConfirmType() + ", redInvoiceList=" + this.getRedInvoiceList() + ", redAttachmentList=" + this.getRedAttachmentList() + ", tempId=" + this.getTempId() + ")";
	}
}
