/*
 * Holds the answer to a query for one offline statement: the shipped item lines as a list, plus
 * the order, shipment, invoice and receivable identifiers and two person names, on top of whatever
 * FscRspBaseBO carries. Setters store values as given and getters hand them back unchanged, so a
 * null in a field that DocField marks as required is accepted here. equals, canEqual and hashCode
 * walk the same ten fields in the same order, which keeps the hashes of equal objects equal, and
 * toString prints all ten in that order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * Response carrying one offline statement; every scalar field but the two names (orderer and
 * customer contact), including the ones named as dates, is held as a Long, so callers must convert
 * at the edge.
 */
public class FscErpDaYaoQryOfflineStatementAbilityRspBo extends FscRspBaseBO {

	/**
	 * Fixed so the serialized form stays readable across rebuilds; changing it makes responses
	 * serialized earlier fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -5966215579484709609L;
	/**
	 * 发货物料明细
	 */
	@DocField(value = "发货物料明细", required = true)
	private List<ShipVoucherItemBo> shipVoucherItemBos;
	/**
	 * 电商客商编号
	 */
	@DocField(value = "电商客商编号", required = true)
	private Long companyCodeWeb;
	/**
	 * 销售订单号
	 */
	@DocField(value = "销售订单号", required = true)
	private Long saleVoucherNo;
	/**
	 * 下单日期
	 */
	@DocField(value = "下单日期", required = true)
	private Long createTime;
	/**
	 * 下单人名称
	 */
	@DocField(value = "下单人(线上下单下单人即创建人)", required = true)
	private String purPlaceOrderName;
	/**
	 * 客户业务联系人
	 */
	@DocField(value = "客户业务联系人 (线下下单，下单人应取客户业务联系人)", required = true)
	private String proDeliveryName;
	/**
	 * 发货单号
	 */
	@DocField(value = "发货单号", required = true)
	private Long shipVoucherCode;
	/**
	 * 开票状态 0待开票 1已开票
	 */
	@DocField(value = "开票状态 0待开票 1已开票", required = true)
	private Long invoiceStatus;
	/**
	 * 出库日期
	 */
	@DocField(value = "出库日期", required = true)
	private Long shipOutTime;
	/**
	 * 应收货款单号
	 */
	@DocField(value = "应收货款单号", required = true)
	private Long accountsReceivableCode;

	/**
	 * Returns the stored list itself, so a caller that adds or removes items changes this
	 * response's contents and its hashCode.
	 */
	public List<ShipVoucherItemBo> getShipVoucherItemBos() {
		return this.shipVoucherItemBos;
	}

	public Long getCompanyCodeWeb() {
		return this.companyCodeWeb;
	}

	public Long getSaleVoucherNo() {
		return this.saleVoucherNo;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getPurPlaceOrderName() {
		return this.purPlaceOrderName;
	}

	public String getProDeliveryName() {
		return this.proDeliveryName;
	}

	public Long getShipVoucherCode() {
		return this.shipVoucherCode;
	}

	public Long getInvoiceStatus() {
		return this.invoiceStatus;
	}

	public Long getShipOutTime() {
		return this.shipOutTime;
	}

	public Long getAccountsReceivableCode() {
		return this.accountsReceivableCode;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through this response.
	 */
	public void setShipVoucherItemBos(final List<ShipVoucherItemBo> shipVoucherItemBos) {
		this.shipVoucherItemBos = shipVoucherItemBos;
	}

	public void setCompanyCodeWeb(final Long companyCodeWeb) {
		this.companyCodeWeb = companyCodeWeb;
	}

	public void setSaleVoucherNo(final Long saleVoucherNo) {
		this.saleVoucherNo = saleVoucherNo;
	}

	public void setCreateTime(final Long createTime) {
		this.createTime = createTime;
	}

	public void setPurPlaceOrderName(final String purPlaceOrderName) {
		this.purPlaceOrderName = purPlaceOrderName;
	}

	public void setProDeliveryName(final String proDeliveryName) {
		this.proDeliveryName = proDeliveryName;
	}

	public void setShipVoucherCode(final Long shipVoucherCode) {
		this.shipVoucherCode = shipVoucherCode;
	}

	public void setInvoiceStatus(final Long invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public void setShipOutTime(final Long shipOutTime) {
		this.shipOutTime = shipOutTime;
	}

	public void setAccountsReceivableCode(final Long accountsReceivableCode) {
		this.accountsReceivableCode = accountsReceivableCode;
	}

	/**
	 * Two responses are equal when each of the ten fields matches, compared null-safely: two nulls
	 * match, a null and a non-null do not, and otherwise the field's own equals decides. Any state
	 * held by FscRspBaseBO takes no part, since super.equals is never called.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscErpDaYaoQryOfflineStatementAbilityRspBo))
			return false;
		final FscErpDaYaoQryOfflineStatementAbilityRspBo other = (FscErpDaYaoQryOfflineStatementAbilityRspBo) o;
		// Asking the other object whether it accepts this one keeps equals symmetric. A subclass
		// that overrides canEqual to demand its own type refuses a plain instance here, even
		// though the instanceof test above let it through.
		if (!other.canEqual(this))
			return false;
		final Object this$shipVoucherItemBos = this.getShipVoucherItemBos();
		final Object other$shipVoucherItemBos = other.getShipVoucherItemBos();
		// List.equals compares element by element in order, so two responses holding the same item
		// lines in a different order are unequal. Each ShipVoucherItemBo's own equals decides
		// whether two elements match.
		if (this$shipVoucherItemBos == null ? other$shipVoucherItemBos != null
				: !this$shipVoucherItemBos.equals(other$shipVoucherItemBos))
			return false;
		final Object this$companyCodeWeb = this.getCompanyCodeWeb();
		final Object other$companyCodeWeb = other.getCompanyCodeWeb();
		// Long values compare by numeric value, not identity, so two separately boxed Longs of 5
		// are equal.
		if (this$companyCodeWeb == null ? other$companyCodeWeb != null
				: !this$companyCodeWeb.equals(other$companyCodeWeb))
			return false;
		final Object this$saleVoucherNo = this.getSaleVoucherNo();
		final Object other$saleVoucherNo = other.getSaleVoucherNo();
		if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
		final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
		if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null
				: !this$purPlaceOrderName.equals(other$purPlaceOrderName))
			return false;
		final Object this$proDeliveryName = this.getProDeliveryName();
		final Object other$proDeliveryName = other.getProDeliveryName();
		if (this$proDeliveryName == null ? other$proDeliveryName != null
				: !this$proDeliveryName.equals(other$proDeliveryName))
			return false;
		final Object this$shipVoucherCode = this.getShipVoucherCode();
		final Object other$shipVoucherCode = other.getShipVoucherCode();
		if (this$shipVoucherCode == null ? other$shipVoucherCode != null
				: !this$shipVoucherCode.equals(other$shipVoucherCode))
			return false;
		final Object this$invoiceStatus = this.getInvoiceStatus();
		final Object other$invoiceStatus = other.getInvoiceStatus();
		if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
			return false;
		final Object this$shipOutTime = this.getShipOutTime();
		final Object other$shipOutTime = other.getShipOutTime();
		if (this$shipOutTime == null ? other$shipOutTime != null : !this$shipOutTime.equals(other$shipOutTime))
			return false;
		final Object this$accountsReceivableCode = this.getAccountsReceivableCode();
		final Object other$accountsReceivableCode = other.getAccountsReceivableCode();
		if (this$accountsReceivableCode == null ? other$accountsReceivableCode != null
				: !this$accountsReceivableCode.equals(other$accountsReceivableCode))
			return false;
		// Reached only after all ten checks pass, because any single mismatch has already returned
		// false.
		return true;
	}

	/**
	 * A subclass overrides this, together with equals, to stop comparing equal to instances of
	 * this class; equals makes the check from the other object's side.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscErpDaYaoQryOfflineStatementAbilityRspBo;
	}

	/**
	 * Folds the fields in the same order equals checks them, starting from 1. For each field it
	 * multiplies by 59 and then adds the field's hash, or 43 for null, so equal objects also hash
	 * alike. With only companyCodeWeb set to 0L and the rest null, the first two steps give
	 * 1*59+43 = 102, then 102*59+0 = 6018. The int arithmetic wraps silently on overflow.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $shipVoucherItemBos = this.getShipVoucherItemBos();
		// The list's hash depends on its elements and their order, so changing the list after
		// putting this object in a hash-based collection leaves the object filed under a stale
		// hash.
		result = result * PRIME + ($shipVoucherItemBos == null ? 43 : $shipVoucherItemBos.hashCode());
		final Object $companyCodeWeb = this.getCompanyCodeWeb();
		result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
		final Object $saleVoucherNo = this.getSaleVoucherNo();
		result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $purPlaceOrderName = this.getPurPlaceOrderName();
		result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
		final Object $proDeliveryName = this.getProDeliveryName();
		result = result * PRIME + ($proDeliveryName == null ? 43 : $proDeliveryName.hashCode());
		final Object $shipVoucherCode = this.getShipVoucherCode();
		result = result * PRIME + ($shipVoucherCode == null ? 43 : $shipVoucherCode.hashCode());
		final Object $invoiceStatus = this.getInvoiceStatus();
		result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
		final Object $shipOutTime = this.getShipOutTime();
		result = result * PRIME + ($shipOutTime == null ? 43 : $shipOutTime.hashCode());
		final Object $accountsReceivableCode = this.getAccountsReceivableCode();
		result = result * PRIME + ($accountsReceivableCode == null ? 43 : $accountsReceivableCode.hashCode());
		return result;
	}

	/**
	 * Concatenation prints null fields as the word null and prints the list through its own
	 * toString, which shows each item line's toString in order.
	 */
	@Override
	public String toString() {
		return "FscErpDaYaoQryOfflineStatementAbilityRspBo(shipVoucherItemBos=" + this.getShipVoucherItemBos()
				+ ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", saleVoucherNo=" + this.getSaleVoucherNo()
				+ ", createTime=" + this.getCreateTime() + ", purPlaceOrderName=" + this.getPurPlaceOrderName()
				+ ", proDeliveryName=" + this.getProDeliveryName() + ", shipVoucherCode=" + this.getShipVoucherCode()
				+ ", invoiceStatus=" + this.getInvoiceStatus() + ", shipOutTime=" + this.getShipOutTime()
				+ ", accountsReceivableCode=" + this.getAccountsReceivableCode() + ")";
	}
}
