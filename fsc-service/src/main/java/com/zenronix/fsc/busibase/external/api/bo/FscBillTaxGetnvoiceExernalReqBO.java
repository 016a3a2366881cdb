/*
 * Request parameters for fetching tax invoices: a company number, business type, order number,
 * sales tax, and an invoice generation date range, all held as strings. It extends FscReqBaseBO
 * and adds plain getters and setters with no validation. Equality, hashing and the string form are
 * written out by hand over the six fields declared here and never consult the base class, so
 * whatever state FscReqBaseBO holds has no effect on them. No @Data annotation is applied, so
 * Lombok generates nothing for this class.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscBillTaxGetnvoiceExernalReqBO extends FscReqBaseBO {

    /**
     * fastjson reads and writes this field under the key y_company_no instead of a name derived
     * from the accessor pair.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    private String busiType;

    private String orderNo;

    /**
     * Kept as a string, so no numeric or precision checks happen here.
     */
    private String saleTax;

    /**
     * The start and end of the range are unparsed strings; nothing here checks their format or
     * that the start comes before the end.
     */
    private String invGenStartDate;

    private String invGenEndDate;

    public String getYCompanyNo() {
        return yCompanyNo;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSaleTax() {
        return saleTax;
    }

    public String getInvGenStartDate() {
        return invGenStartDate;
    }

    public String getInvGenEndDate() {
        return invGenEndDate;
    }

    public void setYCompanyNo(final String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSaleTax(final String saleTax) {
        this.saleTax = saleTax;
    }

    public void setInvGenStartDate(final String invGenStartDate) {
        this.invGenStartDate = invGenStartDate;
    }

    public void setInvGenEndDate(final String invGenEndDate) {
        this.invGenEndDate = invGenEndDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxGetnvoiceExernalReqBO)) return false;
        final FscBillTaxGetnvoiceExernalReqBO other = (FscBillTaxGetnvoiceExernalReqBO) o;
        // The reverse canEqual call keeps equals symmetric when a subclass narrows the types it
        // will match.
        if (!other.canEqual(this)) return false;
        final Object this$yCompanyNo = this.getYCompanyNo();
        final Object other$yCompanyNo = other.getYCompanyNo();
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$saleTax = this.getSaleTax();
        final Object other$saleTax = other.getSaleTax();
        if (this$saleTax == null ? other$saleTax != null : !this$saleTax.equals(other$saleTax)) return false;
        final Object this$invGenStartDate = this.getInvGenStartDate();
        final Object other$invGenStartDate = other.getInvGenStartDate();
        if (this$invGenStartDate == null ? other$invGenStartDate != null : !this$invGenStartDate.equals(other$invGenStartDate))
            return false;
        final Object this$invGenEndDate = this.getInvGenEndDate();
        final Object other$invGenEndDate = other.getInvGenEndDate();
        if (this$invGenEndDate == null ? other$invGenEndDate != null : !this$invGenEndDate.equals(other$invGenEndDate))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxGetnvoiceExernalReqBO;
    }

    @Override
    public int hashCode() {
        // Each of the six steps multiplies by 59 and adds the field hash, or 43 for null. With all
        // fields null the value is 357642 after three fields and 1244954382 after five. The sixth
        // step exceeds the int range and wraps silently, so negative results are normal.
        final int PRIME = 59;
        int result = 1;
        final Object $yCompanyNo = this.getYCompanyNo();
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $saleTax = this.getSaleTax();
        result = result * PRIME + ($saleTax == null ? 43 : $saleTax.hashCode());
        final Object $invGenStartDate = this.getInvGenStartDate();
        result = result * PRIME + ($invGenStartDate == null ? 43 : $invGenStartDate.hashCode());
        final Object $invGenEndDate = this.getInvGenEndDate();
        result = result * PRIME + ($invGenEndDate == null ? 43 : $invGenEndDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the six fields declared here; nothing from the base class is included.
        return "FscBillTaxGetnvoiceExernalReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", saleTax=" + this.getSaleTax() + ", invGenStartDate=" + this.getInvGenStartDate() + ", invGenEndDate=" + this.getInvGenEndDate() + ")";
    }
}
