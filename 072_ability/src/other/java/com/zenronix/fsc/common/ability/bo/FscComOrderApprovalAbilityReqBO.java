/*
 * Carries one approval decision on an order: the order key, a result code, advice text, an
 * attachment string, and the tenant id and name. Callers fill it through the plain setters and
 * read it through the getters. Equals, hashCode and toString all read the fields back through the
 * getters. Equals and hashCode combine these six fields with whatever FscReqBaseBO compares and
 * hashes, so two requests match only when the inherited part and all six fields match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * Equality uses the canEqual handshake below, so a subclass can refuse to equal a plain instance
 * of this class.
 */
public class FscComOrderApprovalAbilityReqBO extends FscReqBaseBO {
	
	/**
	 * Serialization version stamp; changing it stops data written under the old value from being
	 * read back as this class.
	 */
	private static final long serialVersionUID = -2578941175498508116L;
	
	/**
     * 订单主键
     */
	private Long orderId;

	/**
     * 审核结果
     */
	private Integer auditResult;

	/**
     * 审核建议
     */
	private String auditAdvice;

	/**
     * 审核附件
     */
	private String fileAnnex;

	/**
     * 租户ID
     */
	private Long sysTenantId;

	/**
     * 租户名称
     */
	private String sysTenantName;

	/**
	 * Folds the inherited hash and then the six fields in declaration order; each step is
	 * result*59 plus the field's hash, or 43 when the field is null, and int overflow simply
	 * wraps. For example, if the inherited hash were 1 and orderId were 7L, the first step gives
	 * 1*59+7 = 66; with orderId null it gives 1*59+43 = 102.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $auditResult = this.getAuditResult();
		result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
		final Object $auditAdvice = this.getAuditAdvice();
		result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
		final Object $fileAnnex = this.getFileAnnex();
		result = result * PRIME + ($fileAnnex == null ? 43 : $fileAnnex.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
	public Long getOrderId() {
		return this.orderId;
	}
	public Integer getAuditResult() {
		return this.auditResult;
	}
	public String getAuditAdvice() {
		return this.auditAdvice;
	}
	public String getFileAnnex() {
		return this.fileAnnex;
	}
	public Long getSysTenantId() {
		return this.sysTenantId;
	}
	public String getSysTenantName() {
		return this.sysTenantName;
	}
	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}
	public void setAuditResult(final Integer auditResult) {
		this.auditResult = auditResult;
	}
	public void setAuditAdvice(final String auditAdvice) {
		this.auditAdvice = auditAdvice;
	}
	public void setFileAnnex(final String fileAnnex) {
		this.fileAnnex = fileAnnex;
	}
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Compares the same fields in the same order that hashCode uses, so equal requests hash alike
	 * as long as the base class keeps its own equals and hashCode consistent; a null field matches
	 * only null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderApprovalAbilityReqBO)) return false;
		final FscComOrderApprovalAbilityReqBO other = (FscComOrderApprovalAbilityReqBO) o;
		// Asks the other object whether it accepts this class, so a subclass that narrows canEqual
		// is never equal to a plain instance in either direction.
		if (!other.canEqual((Object) this)) return false;
		// Inherited state must match before any field of this class is checked.
		if (!super.equals(o)) return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$auditResult = this.getAuditResult();
		final Object other$auditResult = other.getAuditResult();
		if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult)) return false;
		final Object this$auditAdvice = this.getAuditAdvice();
		final Object other$auditAdvice = other.getAuditAdvice();
		if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice)) return false;
		final Object this$fileAnnex = this.getFileAnnex();
		final Object other$fileAnnex = other.getFileAnnex();
		if (this$fileAnnex == null ? other$fileAnnex != null : !this$fileAnnex.equals(other$fileAnnex)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields to equals should override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderApprovalAbilityReqBO;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, inherited fields are not included, and the advice
		// and attachment strings appear in full.
		return "FscComOrderApprovalAbilityReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", fileAnnex=" + this.getFileAnnex() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
