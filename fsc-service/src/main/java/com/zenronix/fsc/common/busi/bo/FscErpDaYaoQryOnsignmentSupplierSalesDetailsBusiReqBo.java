/*
 * Carries the parameters for a consignment supplier sales detail lookup: a company code, a
 * shipment date range and paging values. All five fields are plain values behind unchecked
 * setters, so date format, range order and page numbering are left to whatever reads the request.
 * equals, canEqual and hashCode cover the same five fields and must change together when one is
 * added.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

/**
 * 寄售供应商销售明细查询
 **/
public class FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo implements Serializable {

    /**
     * Fixed serialization version; altering it breaks deserialization of instances written
     * earlier.
     */
    private static final long serialVersionUID = -4369086976085750970L;
    private String companyCodeWeb;//公司代码
    /**
     * Start and end are kept as text, so equality compares exact strings: two requests meaning the
     * same day in different formats are not equal, and nothing here ensures the start precedes the
     * end.
     */
    private String shipStartTime;//发货开始日期
    private String shipEndTime;//发货结束日期
    /**
     * Boxed, so an unset page size or page number stays null rather than zero; no default is
     * applied in this class.
     */
    private Integer pageSize;//每页显示条数
    private Integer pageNo;//页码

    public String getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    public String getShipStartTime() {
        return shipStartTime;
    }

    public String getShipEndTime() {
        return shipEndTime;
    }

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


    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }


    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }


    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo))
            return false;
        final FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo other = (FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo) o;
        // The other side's canEqual is consulted so a subclass that narrows equality to its own
        // type keeps equals symmetric.
        if(!other.canEqual((Object) this)) return false;
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if(this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb))
            return false;
        final Object this$shipStartTime = this.getShipStartTime();
        final Object other$shipStartTime = other.getShipStartTime();
        if(this$shipStartTime == null ? other$shipStartTime != null : !this$shipStartTime.equals(other$shipStartTime))
            return false;
        final Object this$shipEndTime = this.getShipEndTime();
        final Object other$shipEndTime = other.getShipEndTime();
        if(this$shipEndTime == null ? other$shipEndTime != null : !this$shipEndTime.equals(other$shipEndTime))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if(this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if(this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null; with all five
        // fields null the result runs 1, 102, 6061, 357642, 21100921 and ends at 1244954382.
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
        return "FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo(companyCodeWeb=" + this.getCompanyCodeWeb() + ", shipStartTime=" + this.getShipStartTime() + ", shipEndTime=" + this.getShipEndTime() + ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ")";
    }
}
