/*
 * Carries the query parameters of a tax invoice lookup: operator company code, business type,
 * order number, seller tax number and an invoicing start and end date, all held as plain strings
 * with no parsing or checking. The hand-written getters, setters, equals, hashCode and toString
 * cover only these six fields, and @Data adds accessors only for what is not written out, which
 * here is the two tenant fields at the end. Equality and hashing therefore ignore the tenant
 * fields and all state inherited from FscReqBaseBO, so two requests that differ only in tenant
 * compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillTaxGetnvoiceAbilityReqBO extends FscReqBaseBO {
    @DocField("运营方公司代码")
    @JSONField(name = "y_company_no")
    private String yCompanyNo;
    @DocField("业务类型")
    private String busiType;
    @DocField("订单号")
    private String orderNo;

    /**
     * 销售方税号
     */
    private String saleTax;
    /**
     * The dates are kept as raw text, so any format passes through, and nothing in this class
     * checks that the start comes before the end.
     */
    @DocField("开票开始日期")
    private String invGenStartDate;
    @DocField("开票结束日期")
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

    public void setYCompanyNo(String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSaleTax(String saleTax) {
        this.saleTax = saleTax;
    }

    public void setInvGenStartDate(String invGenStartDate) {
        this.invGenStartDate = invGenStartDate;
    }

    public void setInvGenEndDate(String invGenEndDate) {
        this.invGenEndDate = invGenEndDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxGetnvoiceAbilityReqBO)) return false;
        final FscBillTaxGetnvoiceAbilityReqBO other = (FscBillTaxGetnvoiceAbilityReqBO) o;
        // The reverse canEqual call keeps equality symmetric: a subclass that overrides canEqual
        // to accept only its own type is then unequal to a plain instance from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$yCompanyNo = this.getYCompanyNo();
        final Object other$yCompanyNo = other.getYCompanyNo();
        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // otherwise String.equals decides, so an empty string differs from null.
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        final Object this$saleTax = this.getSaleTax();
        final Object other$saleTax = other.getSaleTax();
        if (this$saleTax == null ? other$saleTax != null : !this$saleTax.equals(other$saleTax))
            return false;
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
        return other instanceof FscBillTaxGetnvoiceAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and folds in each field as result*59 plus that field's hash, using
        // 43 for null; with all fields null the first two steps give 1*59+43=102 and
        // 102*59+43=6061, and later steps wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $yCompanyNo = this.getYCompanyNo();
        // A null field adds 43 while an empty string adds 0, which keeps the two apart in the hash
        // just as equals does.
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
        // The six fields are listed in declaration order, with null printed as the text null, and
        // the tenant fields and inherited state are left out.
        return "FscBillTaxGetnvoiceAbilityReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", saleTax=" + this.getSaleTax() + ", invGenStartDate=" + this.getInvGenStartDate() + ", invGenEndDate=" + this.getInvGenEndDate() + ")";
    }

    /**
     * This fixes the version number that Java serialization checks for this class, so changing it
     * stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = -8667364507726184352L;

    private Long sysTenantId;

    private String sysTenantName;
}
