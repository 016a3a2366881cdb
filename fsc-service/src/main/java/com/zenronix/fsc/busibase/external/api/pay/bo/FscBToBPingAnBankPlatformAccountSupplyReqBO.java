/*
 * Request for a platform account supply call: acquiring channel type, order number, a BigDecimal
 * amount, and the tenant id and name. The three bank-facing fields carry fastjson @JSONField
 * names, so serialized JSON uses those capitalized keys, while the tenant fields fall back to
 * fastjson's default naming. equals, hashCode and toString cover the same five fields in one
 * order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscBToBPingAnBankPlatformAccountSupplyReqBO implements Serializable {

	private static final long serialVersionUID = -3862893553933987615L;

	/**
	 * The explicit name fixes the JSON key as written here; without it fastjson derives the key
	 * from the getter, which can differ in letter case.
	 */
	@JSONField(name = "AcquiringChannelType")
	private String AcquiringChannelType;

	@JSONField(name = "OrderNo")
	private String OrderNo;

	/**
	 * BigDecimal keeps the amount exact in decimal, but equals and hashCode below also depend on
	 * its scale, so 1.0 and 1.00 count as different amounts.
	 */
	@JSONField(name = "Amt")
	private BigDecimal Amt;

	private Long sysTenantId;

	private String sysTenantName;

	public String getAcquiringChannelType() {
		return AcquiringChannelType;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public BigDecimal getAmt() {
		return Amt;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setAcquiringChannelType(String acquiringChannelType) {
		// The field is capitalized, so this plain assignment reaches it without this.
		AcquiringChannelType = acquiringChannelType;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setAmt(BigDecimal amt) {
		Amt = amt;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscBToBPingAnBankPlatformAccountSupplyReqBO)) return false;
		FscBToBPingAnBankPlatformAccountSupplyReqBO other = (FscBToBPingAnBankPlatformAccountSupplyReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		Object this$AcquiringChannelType = this.getAcquiringChannelType();
		Object other$AcquiringChannelType = other.getAcquiringChannelType();
		if (this$AcquiringChannelType == null ? other$AcquiringChannelType != null : !this$AcquiringChannelType.equals(other$AcquiringChannelType))
			return false;
		Object this$OrderNo = this.getOrderNo();
		Object other$OrderNo = other.getOrderNo();
		if (this$OrderNo == null ? other$OrderNo != null : !this$OrderNo.equals(other$OrderNo)) return false;
		Object this$Amt = this.getAmt();
		Object other$Amt = other.getAmt();
		// BigDecimal.equals compares scale as well as value: an Amt of 10.0 against 10.00 returns
		// false here even though compareTo would give 0.
		if (this$Amt == null ? other$Amt != null : !this$Amt.equals(other$Amt)) return false;
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscBToBPingAnBankPlatformAccountSupplyReqBO;
	}

	@Override
	public int hashCode() {
		// The hash folds fields as result*59 plus each hash, with 43 for null; since BigDecimal's
		// hashCode also depends on scale, it stays consistent with equals.
		final int PRIME = 59;
		int result = 1;
		Object $AcquiringChannelType = this.getAcquiringChannelType();
		result = result * PRIME + ($AcquiringChannelType == null ? 43 : $AcquiringChannelType.hashCode());
		Object $OrderNo = this.getOrderNo();
		result = result * PRIME + ($OrderNo == null ? 43 : $OrderNo.hashCode());
		Object $Amt = this.getAmt();
		result = result * PRIME + ($Amt == null ? 43 : $Amt.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Amt prints through BigDecimal.toString, which can switch to exponent form, for example
		// 1E+3, when the scale is negative.
		return "FscBToBPingAnBankPlatformAccountSupplyReqBO(AcquiringChannelType=" + this.getAcquiringChannelType() + ", OrderNo=" + this.getOrderNo() + ", Amt=" + this.getAmt() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
