/*
 * Holds the parameters of a paged query as six strings plus a tenant id and name, implementing
 * Serializable directly instead of extending a base class. Values pass through the accessors
 * without validation, and equals, hashCode and toString all cover the same eight values.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

public class FscBtoBPingAnBankQueryCheckFileItemReqBO implements Serializable {

    /**
     * Fixed explicitly so earlier serialized instances stay readable; changing it makes them fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    private String functionFlag;
    private String fundSummaryAcctNo;
    /**
     * Start and end dates are free text; nothing here checks their format or that startDate is not
     * after endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * The page number is a string, so "1" and "01" differ in equals and hashCode, and a
     * non-numeric value is accepted as is.
     */
    private String pageNum;
    private String reservedMsg;

    public String getFunctionFlag() {
        return functionFlag;
    }

    public String getFundSummaryAcctNo() {
        return fundSummaryAcctNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getReservedMsg() {
        return reservedMsg;
    }

    /**
     * Field and parameter share the same spelling, so the this. prefix is required; without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setFunctionFlag(final String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public void setFundSummaryAcctNo(final String fundSummaryAcctNo) {
        this.fundSummaryAcctNo = fundSummaryAcctNo;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public void setPageNum(final String pageNum) {
        this.pageNum = pageNum;
    }

    public void setReservedMsg(final String reservedMsg) {
        this.reservedMsg = reservedMsg;
    }

    /**
     * Same reference returns true; otherwise the argument must be this type and pass its canEqual,
     * then the eight values are compared in declaration order with null equal only to null,
     * returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBtoBPingAnBankQueryCheckFileItemReqBO)) return false;
        final FscBtoBPingAnBankQueryCheckFileItemReqBO other = (FscBtoBPingAnBankQueryCheckFileItemReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$functionFlag = this.getFunctionFlag();
        final Object other$functionFlag = other.getFunctionFlag();
        if (this$functionFlag == null ? other$functionFlag != null : !this$functionFlag.equals(other$functionFlag))
            return false;
        final Object this$fundSummaryAcctNo = this.getFundSummaryAcctNo();
        final Object other$fundSummaryAcctNo = other.getFundSummaryAcctNo();
        if (this$fundSummaryAcctNo == null ? other$fundSummaryAcctNo != null : !this$fundSummaryAcctNo.equals(other$fundSummaryAcctNo))
            return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        final Object this$reservedMsg = this.getReservedMsg();
        final Object other$reservedMsg = other.getReservedMsg();
        if (this$reservedMsg == null ? other$reservedMsg != null : !this$reservedMsg.equals(other$reservedMsg))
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
     * Overridable hook for equals; a subclass with extra state should override it together with
     * equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBtoBPingAnBankQueryCheckFileItemReqBO;
    }

    /**
     * Starts at 1 and for each value multiplies by 59 and adds its hash, or 43 for null; with
     * functionFlag, fundSummaryAcctNo and startDate all null the value runs 1, 102, 6061, 357642.
     * Overflow wraps silently and stays consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $functionFlag = this.getFunctionFlag();
        result = result * PRIME + ($functionFlag == null ? 43 : $functionFlag.hashCode());
        final Object $fundSummaryAcctNo = this.getFundSummaryAcctNo();
        result = result * PRIME + ($fundSummaryAcctNo == null ? 43 : $fundSummaryAcctNo.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $reservedMsg = this.getReservedMsg();
        result = result * PRIME + ($reservedMsg == null ? 43 : $reservedMsg.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints all eight values, showing "null" for unset ones.
     */
    @Override
    public String toString() {
        return "FscBtoBPingAnBankQueryCheckFileItemReqBO(functionFlag=" + this.getFunctionFlag() + ", fundSummaryAcctNo=" + this.getFundSummaryAcctNo() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", pageNum=" + this.getPageNum() + ", reservedMsg=" + this.getReservedMsg() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }


    /**
     * Declared after toString but still read through its getter by equals, hashCode and toString;
     * it is the only value here that is not a String, and Long compares by value.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
