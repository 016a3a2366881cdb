/*
 * Carries a charge id, a numeric audit result, a free-text remark and two lists of nested bank
 * statement and draft records. Setters store each value as given and getters hand the same objects
 * back, so a list changed after it is set also changes this request. equals, canEqual and hashCode
 * work over the same five fields declared here, and toString prints them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 *退款单审批入参
 */
public class FscAccountChargeRefundApprovalAbilityReqBO extends FscReqBaseBO {

	/**
	 * Keep this unchanged across compatible changes so that serialized requests can still be read.
	 */
	private static final long serialVersionUID = 100000000422561210L;

	/**
	 * Nullable Long, so an unset id stays null rather than zero; equals compares it by value
	 * through Long.equals, not by boxed instance.
	 */
	private Long chargeId;

	/**
	 * The audit result is stored as a Long; the code here gives no meaning to particular values.
	 */
	private Long auditResult;

	/**
	 * Compared with String.equals, so a difference in case or trailing spaces makes two requests
	 * unequal.
	 */
	private String auditRemark;

	/**
	 * 银行流水单列表
	 */
	private List<FscAccountChargeRefundApprovalReqBankStatementAbilityBO> bankStatementList;
	
	/**
	 * 票据信息列表
	 */
	private List<FscAccountChargeRefundApprovalReqDraftInfoAbilityBO> draftInfoList;
	
	/**
	 * Getters return the stored references without copying, so changing a returned list changes
	 * this request and its hash.
	 */
	public Long getChargeId() {
		return chargeId;
	}

	public Long getAuditResult() {
		return auditResult;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public List<FscAccountChargeRefundApprovalReqBankStatementAbilityBO> getBankStatementList() {
		return bankStatementList;
	}

	public List<FscAccountChargeRefundApprovalReqDraftInfoAbilityBO> getDraftInfoList() {
		return draftInfoList;
	}

	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	public void setAuditResult(Long auditResult) {
		this.auditResult = auditResult;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	/**
	 * Stored by reference; a null list and an empty list stay distinct, and equals treats them as
	 * different.
	 */
	public void setBankStatementList(List<FscAccountChargeRefundApprovalReqBankStatementAbilityBO> bankStatementList) {
		this.bankStatementList = bankStatementList;
	}

	public void setDraftInfoList(List<FscAccountChargeRefundApprovalReqDraftInfoAbilityBO> draftInfoList) {
		this.draftInfoList = draftInfoList;
	}

	/**
	 * Field-by-field comparison of the five values declared here, with nulls equal to each other;
	 * fields from FscReqBaseBO are left out.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscAccountChargeRefundApprovalAbilityReqBO)) return false;
		final FscAccountChargeRefundApprovalAbilityReqBO other = (FscAccountChargeRefundApprovalAbilityReqBO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$chargeId = this.getChargeId();
		final Object other$chargeId = other.getChargeId();
		if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId))
			return false;
		final Object this$auditResult = this.getAuditResult();
		final Object other$auditResult = other.getAuditResult();
		if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
			return false;
		final Object this$auditRemark = this.getAuditRemark();
		final Object other$auditRemark = other.getAuditRemark();
		if (this$auditRemark == null ? other$auditRemark != null : !this$auditRemark.equals(other$auditRemark))
			return false;
		final Object this$bankStatementList = this.getBankStatementList();
		final Object other$bankStatementList = other.getBankStatementList();
		// List.equals compares elements pairwise in order, so the same statements in a different
		// order make the requests unequal.
		if (this$bankStatementList == null ? other$bankStatementList != null : !this$bankStatementList.equals(other$bankStatementList))
			return false;
		final Object this$draftInfoList = this.getDraftInfoList();
		final Object other$draftInfoList = other.getDraftInfoList();
		if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountChargeRefundApprovalAbilityReqBO;
	}

	/**
	 * Uses the same five fields as equals, so equal requests hash alike; a null field adds 43 at
	 * its step.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// With all five fields null the steps give 102, 6061, 357642, 21100921 and finally
		// 1244954382; set fields change a step by their own hash instead of 43.
		int result = 1;
		final Object $chargeId = this.getChargeId();
		result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
		final Object $auditResult = this.getAuditResult();
		result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
		final Object $auditRemark = this.getAuditRemark();
		result = result * PRIME + ($auditRemark == null ? 43 : $auditRemark.hashCode());
		final Object $bankStatementList = this.getBankStatementList();
		result = result * PRIME + ($bankStatementList == null ? 43 : $bankStatementList.hashCode());
		final Object $draftInfoList = this.getDraftInfoList();
		result = result * PRIME + ($draftInfoList == null ? 43 : $draftInfoList.hashCode());
		return result;
	}

	/**
	 * The output includes whole statement and draft lists together with the remark text.
	 */
	@Override
	public String toString() {
		return "FscAccountChargeRefundApprovalAbilityReqBO(chargeId=" + this.getChargeId() + ", auditResult=" + this.getAuditResult() + ", auditRemark=" + this.getAuditRemark() + ", bankStatementList=" + this.getBankStatementList() + ", draftInfoList=" + this.getDraftInfoList() + ")";
	}

}
