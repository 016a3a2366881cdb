/*
 * Carries the inputs for signing an order's invoice: the order id, its invoice status value, an
 * invoice check result, two switches that start as false, a list of deposit-pool should-pay
 * records, a stock-occupation flag, and the tenant id and name. Callers fill it through the
 * setters, and nothing in the class checks or derives values. equals and hashCode first defer to
 * the base request type and then walk the nine fields declared here in declaration order. Two
 * requests therefore match only when the base state and every one of those fields agree.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import java.util.List;

public class FscBillOrderInvoiceSignBusiReqBO extends FscReqBaseBO {

	/**
	 * Identifies the serialized form of the class; changing it makes earlier serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7057386798155059128L;

	/* 订单id */
	private Long orderId;

	/* 发票流程 */
	private Integer curStatus;

	/* 发票核验结果 */
	private InvoiceCmpResultBO invoiceCmpResult;

	/**
	 * Starts as Boolean.FALSE rather than null, so a caller that never sets it reads false. An
	 * explicit setCreateShouldPayFlag(null) is still accepted, and such an object then compares
	 * equal only to another one whose flag is also null.
	 */
	private Boolean createShouldPayFlag = false;

	/**
	 * 是否需要发起库存操作
	 */
	private Boolean needOperStockEnable = false;

	/**
	 * 押金池信息
	 */
	private List<FscShouldPayBO> fscShouldPayBOS;

	/**
	 * 占库存标识（1是，0否）
	 */
	private Integer stockFlag;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		// Same instance: skip the field walk.
		if (o == this) return true;
		if (!(o instanceof FscBillOrderInvoiceSignBusiReqBO)) return false;
		final FscBillOrderInvoiceSignBusiReqBO other = (FscBillOrderInvoiceSignBusiReqBO) o;
		// The other object's canEqual is asked, not this one's. A subclass that narrows canEqual
		// can then refuse the comparison from either side, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Fields held by the base request type must match too, before any field of this class is
		// compared.
		if (!super.equals(o)) return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		// Null-safe comparison: two nulls are equal, while a null and a value are not. The same
		// pattern repeats for each field, and the method returns at the first mismatch.
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$curStatus = this.getCurStatus();
		final Object other$curStatus = other.getCurStatus();
		if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
		final Object this$invoiceCmpResult = this.getInvoiceCmpResult();
		final Object other$invoiceCmpResult = other.getInvoiceCmpResult();
		if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
			return false;
		final Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
		final Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
		if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag))
			return false;
		final Object this$needOperStockEnable = this.getNeedOperStockEnable();
		final Object other$needOperStockEnable = other.getNeedOperStockEnable();
		if (this$needOperStockEnable == null ? other$needOperStockEnable != null : !this$needOperStockEnable.equals(other$needOperStockEnable))
			return false;
		final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
		final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
		// Uses List.equals, so both lists need the same size and element-wise equal FscShouldPayBO
		// entries in the same order; a reordered list makes the requests unequal.
		if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
			return false;
		final Object this$stockFlag = this.getStockFlag();
		final Object other$stockFlag = other.getStockFlag();
		if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	/**
	 * Lets equals reject objects of a sibling type, and lets subclasses restrict equality further.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBillOrderInvoiceSignBusiReqBO;
	}

	@Override
	public int hashCode() {
		// Starts from the base hash and folds in each field as result * 59 + fieldHash, using 43
		// for null. For example, with a base hash of 1, orderId 5L gives 1*59+5 = 64, and a null
		// curStatus then gives 64*59+43 = 3819. Int overflow simply wraps, which is harmless
		// because only agreement with equals matters.
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $curStatus = this.getCurStatus();
		result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
		final Object $invoiceCmpResult = this.getInvoiceCmpResult();
		result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
		final Object $createShouldPayFlag = this.getCreateShouldPayFlag();
		result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
		final Object $needOperStockEnable = this.getNeedOperStockEnable();
		result = result * PRIME + ($needOperStockEnable == null ? 43 : $needOperStockEnable.hashCode());
		final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
		// The list's hash depends on its current contents and order. Changing the stored list
		// after the request is placed in a hash-based collection leaves it under a stale hash.
		result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
		final Object $stockFlag = this.getStockFlag();
		result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getCurStatus() {
		return curStatus;
	}

	public InvoiceCmpResultBO getInvoiceCmpResult() {
		return invoiceCmpResult;
	}

	public Boolean getCreateShouldPayFlag() {
		return createShouldPayFlag;
	}

	public Boolean getNeedOperStockEnable() {
		return needOperStockEnable;
	}

	public List<FscShouldPayBO> getFscShouldPayBOS() {
		return fscShouldPayBOS;
	}

	public Integer getStockFlag() {
		return stockFlag;
	}

	@Override
	public Long getSysTenantId() {
		return sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setCurStatus(final Integer curStatus) {
		this.curStatus = curStatus;
	}

	public void setInvoiceCmpResult(final InvoiceCmpResultBO invoiceCmpResult) {
		this.invoiceCmpResult = invoiceCmpResult;
	}

	public void setCreateShouldPayFlag(final Boolean createShouldPayFlag) {
		this.createShouldPayFlag = createShouldPayFlag;
	}

	public void setNeedOperStockEnable(final Boolean needOperStockEnable) {
		this.needOperStockEnable = needOperStockEnable;
	}

	/**
	 * Keeps the caller's list reference as given, with no copy. Later changes to that list show up
	 * here and in equals and hashCode.
	 */
	public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
		this.fscShouldPayBOS = fscShouldPayBOS;
	}

	public void setStockFlag(final Integer stockFlag) {
		this.stockFlag = stockFlag;
	}

	@Override
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	@Override
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and the list and check result print through their own
		// toString.
		return "FscBillOrderInvoiceSignBusiReqBO(orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", needOperStockEnable=" + this.getNeedOperStockEnable() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", stockFlag=" + this.getStockFlag() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
