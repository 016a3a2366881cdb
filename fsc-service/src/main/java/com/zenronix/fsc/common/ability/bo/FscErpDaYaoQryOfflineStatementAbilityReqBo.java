/*
 * Carries the inputs of a paged shipment query: a company code, a start and end time kept as
 * strings, and a page size and page number. The accessors store and return values unchanged.
 * Because the paging fields are Integer, an unset value stays null rather than 0, and no default
 * is filled in within this class. equals, hashCode and toString each cover all five fields in
 * declaration order, and equals and hashCode treat null as a value of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

/**
 * Implements Serializable with no base class, so these five fields alone decide equality.
 */
public class FscErpDaYaoQryOfflineStatementAbilityReqBo implements Serializable {


    /**
     * Kept constant so that serialized instances stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -5075320110534625871L;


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
     * 每页数量,默认1
     */
    @DocField(value = "每页数量,默认1")
    private Integer pageSize;


    /**
     * 页码,默认10
     */
    @DocField(value = "页码,默认10")
    private Integer pageNo;

    /**
     * Returns whatever was last set, including null; nothing here checks it against the required
     * flag on its doc field.
     */
    public String getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    /**
     * The time is held as text and never parsed here, so its format and its order relative to
     * shipEndTime are left to the caller.
     */
    public String getShipStartTime() {
        return shipStartTime;
    }

    public String getShipEndTime() {
        return shipEndTime;
    }

    /**
     * May return null; a caller that unboxes the result to int without checking will throw
     * NullPointerException.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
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

    /**
     * Accepts null, zero or negative values and stores them exactly as passed.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }


    /**
     * Compares the five fields in declaration order and returns false at the first mismatch; two
     * fresh instances with nothing set are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscErpDaYaoQryOfflineStatementAbilityReqBo)) {
            return false;
        }
        final FscErpDaYaoQryOfflineStatementAbilityReqBo other = (FscErpDaYaoQryOfflineStatementAbilityReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if (this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb)) {
            return false;
        }
        final Object this$shipStartTime = this.getShipStartTime();
        final Object other$shipStartTime = other.getShipStartTime();
        if (this$shipStartTime == null ? other$shipStartTime != null : !this$shipStartTime.equals(other$shipStartTime)) {
            return false;
        }
        final Object this$shipEndTime = this.getShipEndTime();
        final Object other$shipEndTime = other.getShipEndTime();
        if (this$shipEndTime == null ? other$shipEndTime != null : !this$shipEndTime.equals(other$shipEndTime)) {
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        // Integer.equals compares the numeric value, so two separately boxed Integers of 200 match
        // here even when == on them would not.
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) {
            return false;
        }
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) {
            return false;
        }
        return true;
    }

    /**
     * Lets a subclass that overrides this method decline equality with a base instance, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoQryOfflineStatementAbilityReqBo;
    }

    /**
     * Starts from 1 and, for each field, multiplies by 59 and adds that field's hash or 43 for
     * null; Integer.hashCode is the int value itself, so a pageNo of 2 adds 2 at its step.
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

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order; null fields print as "null".
        return "FscErpDaYaoQryOfflineStatementAbilityReqBo(companyCodeWeb=" + this.getCompanyCodeWeb() + ", shipStartTime=" + this.getShipStartTime() + ", shipEndTime=" + this.getShipEndTime() + ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ")";
    }
}
