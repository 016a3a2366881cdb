/*
 * Holds the filters for a paged bill list query: seller unit, purchasing organization, department,
 * bill number, an amount range, type and category codes, a settled flag and a due-date window.
 * These sit on top of whatever the base request type carries. Every filter is an optional String
 * or BigDecimal, and none is checked here. Equality and hashing combine the base class's result
 * with these 11 fields, while toString prints only these 11.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;

/**
 * The fields declared here add to the state of the base request type; this class's accessors reach
 * only its own fields.
 */
public class FscFinanceDraftListQryReqBO extends FscReqPageBaseBO {
	
	/**
	 * Fixed so that serialized requests stay readable after recompiling; changing it breaks
	 * deserialization of data written under the old value.
	 */
	private static final long serialVersionUID = 100000000958910470L;

	/**
	 * 销售单位编码列表
	 */
	private String unitCode;

	/**
	 * 采购组织
	 */
	private String orgIdWeb;

	/**
	 * 部门
	 */
	private String deptId;

	/**
	 * 票据号码
	 */
	private String billNo;

	/**
	 * 票据金额 - 最大
	 */
	private BigDecimal maxBillAmount;

	/**
	 * 票据金额 - 最小
	 */
	private BigDecimal minBillAmount;

	/**
	 * 票据类型
	 */
	private String billType;

	/**
	 * 票据分类 1-电票 2-纸票
	 */
	private String shareBillType;

	/**
	 * 是否结清 1-是 0-否
	 */
	private String isClear;

	/**
    * 查询相差天数（同步的票据和到期日）时间-开始
    */
   private String dueDateStart;

   /**
    * 查询相差天数（同步的票据和到期日）时间-结束
    */
   private String dueDateEnd;

	public String getUnitCode() {
		return unitCode;
	}

	public String getOrgIdWeb() {
		return orgIdWeb;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getBillNo() {
		return billNo;
	}

	/**
	 * Nothing ties the two bounds together: a minimum above the maximum is stored as given, and
	 * either bound may be null alone.
	 */
	public BigDecimal getMaxBillAmount() {
		return maxBillAmount;
	}

	public BigDecimal getMinBillAmount() {
		return minBillAmount;
	}

	public String getBillType() {
		return billType;
	}

	/**
	 * The category code is a String where 1 means electronic and 2 means paper. This is the
	 * reverse of the Integer draftType numbering in FscFinanceDraftInfoDetailBO, so values must be
	 * mapped explicitly between the two.
	 */
	public String getShareBillType() {
		return shareBillType;
	}

	/**
	 * The settled flag is the string "1" or "0", but any other text is accepted and kept as it is.
	 */
	public String getIsClear() {
		return isClear;
	}

	/**
	 * The window bounds are unparsed strings; their format and whether the ends are inclusive are
	 * left to whatever reads this request.
	 */
	public String getDueDateStart() {
		return dueDateStart;
	}

	public String getDueDateEnd() {
		return dueDateEnd;
	}

	/**
	 * Setters store values as given, with no validation; null clears a filter.
	 */
	public void setUnitCode(final String unitCode) {
		this.unitCode = unitCode;
	}

	public void setOrgIdWeb(final String orgIdWeb) {
		this.orgIdWeb = orgIdWeb;
	}

	public void setDeptId(final String deptId) {
		this.deptId = deptId;
	}

	public void setBillNo(final String billNo) {
		this.billNo = billNo;
	}

	public void setMaxBillAmount(final BigDecimal maxBillAmount) {
		this.maxBillAmount = maxBillAmount;
	}

	public void setMinBillAmount(final BigDecimal minBillAmount) {
		this.minBillAmount = minBillAmount;
	}

	public void setBillType(final String billType) {
		this.billType = billType;
	}

	public void setShareBillType(final String shareBillType) {
		this.shareBillType = shareBillType;
	}

	public void setIsClear(final String isClear) {
		this.isClear = isClear;
	}

	public void setDueDateStart(final String dueDateStart) {
		this.dueDateStart = dueDateStart;
	}

	public void setDueDateEnd(final String dueDateEnd) {
		this.dueDateEnd = dueDateEnd;
	}

	/**
	 * Prints only this class's 11 fields, so state held by the base request does not appear in the
	 * output.
	 */
	public String toString() {
		return "FscFinanceDraftListQryReqBO(unitCode=" + this.getUnitCode() + ", orgIdWeb=" + this.getOrgIdWeb()
				+ ", deptId=" + this.getDeptId() + ", billNo=" + this.getBillNo() + ", maxBillAmount="
				+ this.getMaxBillAmount() + ", minBillAmount=" + this.getMinBillAmount() + ", billType="
				+ this.getBillType() + ", shareBillType=" + this.getShareBillType() + ", isClear=" + this.getIsClear()
				+ ", dueDateStart=" + this.getDueDateStart() + ", dueDateEnd=" + this.getDueDateEnd() + ")";
	}

	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscFinanceDraftListQryReqBO))
			return false;
		final FscFinanceDraftListQryReqBO other = (FscFinanceDraftListQryReqBO) o;
		// Checking canEqual on the other side keeps equality symmetric when a subclass narrows it.
		if (!other.canEqual(this))
			return false;
		// Base request state must match as well; this runs after the type checks, so an object of
		// the wrong type is rejected before the base comparison.
		if (!super.equals(o))
			return false;
		final Object this$unitCode = this.getUnitCode();
		final Object other$unitCode = other.getUnitCode();
		if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode))
			return false;
		final Object this$orgIdWeb = this.getOrgIdWeb();
		final Object other$orgIdWeb = other.getOrgIdWeb();
		if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb))
			return false;
		final Object this$deptId = this.getDeptId();
		final Object other$deptId = other.getDeptId();
		if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId))
			return false;
		final Object this$billNo = this.getBillNo();
		final Object other$billNo = other.getBillNo();
		if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo))
			return false;
		final Object this$maxBillAmount = this.getMaxBillAmount();
		final Object other$maxBillAmount = other.getMaxBillAmount();
		// BigDecimal comparison is sensitive to scale, so bounds of 1000 and 1000.00 make two
		// requests unequal.
		if (this$maxBillAmount == null ? other$maxBillAmount != null : !this$maxBillAmount.equals(other$maxBillAmount))
			return false;
		final Object this$minBillAmount = this.getMinBillAmount();
		final Object other$minBillAmount = other.getMinBillAmount();
		if (this$minBillAmount == null ? other$minBillAmount != null : !this$minBillAmount.equals(other$minBillAmount))
			return false;
		final Object this$billType = this.getBillType();
		final Object other$billType = other.getBillType();
		if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType))
			return false;
		final Object this$shareBillType = this.getShareBillType();
		final Object other$shareBillType = other.getShareBillType();
		if (this$shareBillType == null ? other$shareBillType != null : !this$shareBillType.equals(other$shareBillType))
			return false;
		final Object this$isClear = this.getIsClear();
		final Object other$isClear = other.getIsClear();
		if (this$isClear == null ? other$isClear != null : !this$isClear.equals(other$isClear))
			return false;
		final Object this$dueDateStart = this.getDueDateStart();
		final Object other$dueDateStart = other.getDueDateStart();
		if (this$dueDateStart == null ? other$dueDateStart != null : !this$dueDateStart.equals(other$dueDateStart))
			return false;
		final Object this$dueDateEnd = this.getDueDateEnd();
		final Object other$dueDateEnd = other.getDueDateEnd();
		if (this$dueDateEnd == null ? other$dueDateEnd != null : !this$dueDateEnd.equals(other$dueDateEnd))
			return false;
		return true;
	}

	/**
	 * A subclass with extra fields should override this so that its instances never equal plain
	 * ones.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceDraftListQryReqBO;
	}

	/**
	 * The hash is seeded with super.hashCode() rather than 1, so base state feeds the hash just as
	 * it feeds equals. Each field is then folded as result * 59 + hash, with 43 for null. For
	 * example, if the base returns 7 and unitCode is null, the first step gives 7*59+43 = 456.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $unitCode = this.getUnitCode();
		result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
		final Object $orgIdWeb = this.getOrgIdWeb();
		result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
		final Object $deptId = this.getDeptId();
		result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
		final Object $billNo = this.getBillNo();
		result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
		final Object $maxBillAmount = this.getMaxBillAmount();
		result = result * PRIME + ($maxBillAmount == null ? 43 : $maxBillAmount.hashCode());
		final Object $minBillAmount = this.getMinBillAmount();
		result = result * PRIME + ($minBillAmount == null ? 43 : $minBillAmount.hashCode());
		final Object $billType = this.getBillType();
		result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
		final Object $shareBillType = this.getShareBillType();
		result = result * PRIME + ($shareBillType == null ? 43 : $shareBillType.hashCode());
		final Object $isClear = this.getIsClear();
		result = result * PRIME + ($isClear == null ? 43 : $isClear.hashCode());
		final Object $dueDateStart = this.getDueDateStart();
		result = result * PRIME + ($dueDateStart == null ? 43 : $dueDateStart.hashCode());
		final Object $dueDateEnd = this.getDueDateEnd();
		result = result * PRIME + ($dueDateEnd == null ? 43 : $dueDateEnd.hashCode());
		return result;
	}
}
