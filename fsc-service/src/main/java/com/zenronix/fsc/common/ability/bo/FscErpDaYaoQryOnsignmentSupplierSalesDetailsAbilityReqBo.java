/*
 * Carries the filter for a paged query of consignment supplier sales details: a merchant code and
 * a ship-out date range, all three held as plain Strings, plus an optional page size and page
 * number. Nothing here parses the dates or fills in the defaults that the DocField text mentions,
 * so a missing pageSize or pageNo reaches whoever reads this object as null. equals, canEqual and
 * hashCode cover the same five fields in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

public class FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo implements Serializable {

	/**
	 * This value is needed because the class is Serializable; changing it breaks deserialization
	 * of requests serialized before the change.
	 */
	private static final long serialVersionUID = -4369086976085750970L;
	/**
	 * 电商客商编号
	 */
	@DocField(value = "电商客商编号", required = true)
	private String companyCodeWeb;
	/**
	 * 出库日期开始时间
	 */
	@DocField(value = "出库日期开始时间", required = true)
	private String shipStartTime;
	/**
	 * 出库日期结束时间
	 */
	@DocField(value = "出库日期结束时间", required = true)
	private String shipEndTime;
	/**
	 * Boxed, so an omitted value stays null instead of becoming 0; any default is left to the code
	 * that reads it.
	 */
	@DocField(value = "每页数量,默认1")
	private Integer pageSize;
	@DocField(value = "页码,默认10")
	private Integer pageNo;

	public String getCompanyCodeWeb() {
		return this.companyCodeWeb;
	}

	public String getShipStartTime() {
		return this.shipStartTime;
	}

	public String getShipEndTime() {
		return this.shipEndTime;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public Integer getPageNo() {
		return this.pageNo;
	}

	public void setCompanyCodeWeb(final String companyCodeWeb) {
		this.companyCodeWeb = companyCodeWeb;
	}

	public void setShipStartTime(final String shipStartTime) {
		this.shipStartTime = shipStartTime;
	}

	public void setShipEndTime(final String shipEndTime) {
		this.shipEndTime = shipEndTime;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNo(final Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * Equal only when all five fields match null-safely and the other object's canEqual accepts
	 * this one, which keeps the comparison symmetric with subclasses.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo))
			return false;
		final FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo other = (FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo) o;
		if (!other.canEqual(this))
			return false;
		final Object this$companyCodeWeb = this.getCompanyCodeWeb();
		final Object other$companyCodeWeb = other.getCompanyCodeWeb();
		if (this$companyCodeWeb == null ? other$companyCodeWeb != null
				: !this$companyCodeWeb.equals(other$companyCodeWeb))
			return false;
		final Object this$shipStartTime = this.getShipStartTime();
		final Object other$shipStartTime = other.getShipStartTime();
		// Start and end times are compared as text, so the same instant written in two formats
		// makes two requests unequal.
		if (this$shipStartTime == null ? other$shipStartTime != null
				: !this$shipStartTime.equals(other$shipStartTime))
			return false;
		final Object this$shipEndTime = this.getShipEndTime();
		final Object other$shipEndTime = other.getShipEndTime();
		if (this$shipEndTime == null ? other$shipEndTime != null : !this$shipEndTime.equals(other$shipEndTime))
			return false;
		final Object this$pageSize = this.getPageSize();
		final Object other$pageSize = other.getPageSize();
		if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize))
			return false;
		final Object this$pageNo = this.getPageNo();
		final Object other$pageNo = other.getPageNo();
		if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo;
	}

	/**
	 * Starts at 1 and, per field, multiplies by 59 and adds the field's hash or 43 for null. With
	 * all five fields null this gives 102, 6061, 357642, 21100921 and finally 1244954382, which
	 * still fits in an int; larger field hashes wrap silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $companyCodeWeb = this.getCompanyCodeWeb();
		result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
		final Object $shipStartTime = this.getShipStartTime();
		result = result * PRIME + ($shipStartTime == null ? 43 : $shipStartTime.hashCode());
		final Object $shipEndTime = this.getShipEndTime();
		result = result * PRIME + ($shipEndTime == null ? 43 : $shipEndTime.hashCode());
		final Object $pageSize = this.getPageSize();
		result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
		final Object $pageNo = this.getPageNo();
		result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
		return result;
	}

	/**
	 * Null fields print as the word null, and the time strings print exactly as they were set.
	 */
	@Override
	public String toString() {
		return "FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo(companyCodeWeb=" + this.getCompanyCodeWeb()
				+ ", shipStartTime=" + this.getShipStartTime() + ", shipEndTime=" + this.getShipEndTime()
				+ ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ")";
	}
}
