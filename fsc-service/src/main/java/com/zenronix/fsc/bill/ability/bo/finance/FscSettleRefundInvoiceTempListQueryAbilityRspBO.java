/*
 * Paged response for the refund-invoice temp list query. The rows come through the generic
 * FscRspPageBaseBO typed to FscFinanceSettleRefundInvoiceTempBO, and this class adds a refund-type
 * code with its text form plus two BigDecimal totals. Equality, hashing and toString look only at
 * those four added fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.math.BigDecimal;

public class FscSettleRefundInvoiceTempListQueryAbilityRspBO extends FscRspPageBaseBO<FscFinanceSettleRefundInvoiceTempBO> {
    /**
     * Serialization version tag; changing it breaks reading of previously serialized responses.
     */
    private static final long serialVersionUID = 100000000662977320L;

    /**
     * 退款方式编码
     */
    private Integer refundType;

    /**
     * 退款方式值
     */
    private String refundTypeStr;

    /**
     * 应退总金额
     */
    private BigDecimal qryRefundAllAmt;

    /**
     * 质损总金额
     */
    private BigDecimal refundQualityAllAmt;

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    public BigDecimal getQryRefundAllAmt() {
        return qryRefundAllAmt;
    }

    public BigDecimal getRefundQualityAllAmt() {
        return refundQualityAllAmt;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public void setQryRefundAllAmt(BigDecimal qryRefundAllAmt) {
        this.qryRefundAllAmt = qryRefundAllAmt;
    }

    public void setRefundQualityAllAmt(BigDecimal refundQualityAllAmt) {
        this.refundQualityAllAmt = refundQualityAllAmt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSettleRefundInvoiceTempListQueryAbilityRspBO)) return false;
        final FscSettleRefundInvoiceTempListQueryAbilityRspBO other = (FscSettleRefundInvoiceTempListQueryAbilityRspBO) o;
        // equals here never calls super.equals, so two responses whose four summary fields match
        // compare equal whatever their inherited page contents hold.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType)) return false;
        final Object this$refundTypeStr = this.getRefundTypeStr();
        final Object other$refundTypeStr = other.getRefundTypeStr();
        if (this$refundTypeStr == null ? other$refundTypeStr != null : !this$refundTypeStr.equals(other$refundTypeStr)) return false;
        final Object this$qryRefundAllAmt = this.getQryRefundAllAmt();
        final Object other$qryRefundAllAmt = other.getQryRefundAllAmt();
        // BigDecimal.equals counts scale, so totals of 100.0 and 100.00 are unequal here even
        // though compareTo treats them as the same amount.
        if (this$qryRefundAllAmt == null ? other$qryRefundAllAmt != null : !this$qryRefundAllAmt.equals(other$qryRefundAllAmt)) return false;
        final Object this$refundQualityAllAmt = this.getRefundQualityAllAmt();
        final Object other$refundQualityAllAmt = other.getRefundQualityAllAmt();
        if (this$refundQualityAllAmt == null ? other$refundQualityAllAmt != null : !this$refundQualityAllAmt.equals(other$refundQualityAllAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSettleRefundInvoiceTempListQueryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than super.hashCode(), matching equals, which also leaves the base
        // class out; with all four fields null the value goes 1, 102, 6061, 357642, 21100921.
        int result = 1;
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $refundTypeStr = this.getRefundTypeStr();
        result = result * PRIME + ($refundTypeStr == null ? 43 : $refundTypeStr.hashCode());
        final Object $qryRefundAllAmt = this.getQryRefundAllAmt();
        result = result * PRIME + ($qryRefundAllAmt == null ? 43 : $qryRefundAllAmt.hashCode());
        final Object $refundQualityAllAmt = this.getRefundQualityAllAmt();
        result = result * PRIME + ($refundQualityAllAmt == null ? 43 : $refundQualityAllAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four local fields, so the inherited page rows and paging values are left
        // out of the string.
        return "FscSettleRefundInvoiceTempListQueryAbilityRspBO(" +
                "refundType=" + refundType +
                ", refundTypeStr=" + refundTypeStr +
                ", qryRefundAllAmt=" + qryRefundAllAmt +
                ", refundQualityAllAmt=" + refundQualityAllAmt +
                ")";
    }
}
