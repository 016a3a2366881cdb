/*
 * Returns the outcome of a payment check: settlement and audit-result codes, the finance order's
 * id and number, an attachment list, and the payment method and channel, alongside the base
 * response fields. Each field is a plain holder with no validation, so callers decide what null or
 * any code value means. toString, equals and hashCode cover all seven fields in declaration order,
 * and equals and hashCode take the base class first.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

public class FscUocOrderPayCheckAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 777832719204612798L;

	/**
	 * Boxed Integer, so an unset value stays null rather than 0, and equals counts null as equal
	 * only to null.
	 */
	private Integer isSettlePay;

	private Long fscOrderId;

	private String fscOrderNo;
	/**
	 * Also boxed, so a missing audit result is null and distinct from any numeric code.
	 */
	private Integer payAuditResult;

	@DocField("附件列表")
	private List<AttachmentBO> fscAttachmentBOS;

	private String payMethod;

	private String payChannel;

	public Integer getIsSettlePay() {
		return isSettlePay;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getFscOrderNo() {
		return fscOrderNo;
	}

	public Integer getPayAuditResult() {
		return payAuditResult;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller who changes it also changes this
	 * response.
	 */
	public List<AttachmentBO> getFscAttachmentBOS() {
		return fscAttachmentBOS;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setIsSettlePay(Integer isSettlePay) {
		this.isSettlePay = isSettlePay;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderNo(String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	public void setPayAuditResult(Integer payAuditResult) {
		this.payAuditResult = payAuditResult;
	}

	/**
	 * Keeps the caller's list reference as passed; it may be null, empty or hold duplicates,
	 * because nothing here checks it.
	 */
	public void setFscAttachmentBOS(List<AttachmentBO> fscAttachmentBOS) {
		this.fscAttachmentBOS = fscAttachmentBOS;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	@Override
	public String toString() {
		return "FscUocOrderPayCheckAbilityRspBO(isSettlePay=" + this.getIsSettlePay() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", payAuditResult=" + this.getPayAuditResult() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUocOrderPayCheckAbilityRspBO)) return false;
		final FscUocOrderPayCheckAbilityRspBO other = (FscUocOrderPayCheckAbilityRspBO) o;
		// The other object's canEqual runs first, so a subclass that overrides canEqual cannot be
		// equal to a plain instance of this class in either direction.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		final Object this$isSettlePay = this.getIsSettlePay();
		final Object other$isSettlePay = other.getIsSettlePay();
		if (this$isSettlePay == null ? other$isSettlePay != null : !this$isSettlePay.equals(other$isSettlePay))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		final Object this$payAuditResult = this.getPayAuditResult();
		final Object other$payAuditResult = other.getPayAuditResult();
		if (this$payAuditResult == null ? other$payAuditResult != null : !this$payAuditResult.equals(other$payAuditResult))
			return false;
		final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
		final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
		// Uses the list's own equals, which under the List contract compares element by element in
		// order. The same attachments in a different order therefore compare unequal, and a null
		// list equals only another null list.
		if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
			return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
		final Object this$payChannel = this.getPayChannel();
		final Object other$payChannel = other.getPayChannel();
		if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscUocOrderPayCheckAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Folds in the seven fields after the base hash, each step as result*59 plus the field's
		// hash, or plus 43 for null. With a base hash of 0 and all fields null, the first two
		// steps give 43 and then 43*59+43 = 2580.
		int result = super.hashCode();
		final Object $isSettlePay = this.getIsSettlePay();
		result = result * PRIME + ($isSettlePay == null ? 43 : $isSettlePay.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $payAuditResult = this.getPayAuditResult();
		result = result * PRIME + ($payAuditResult == null ? 43 : $payAuditResult.hashCode());
		final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
		// The list's hash depends on every element, so changing the list after this object is
		// placed in a hash-based set or map changes its hash and the entry can no longer be found.
		result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $payChannel = this.getPayChannel();
		result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
		return result;
	}
}
