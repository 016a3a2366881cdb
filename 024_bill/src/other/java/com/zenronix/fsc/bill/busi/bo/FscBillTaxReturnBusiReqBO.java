/*
 * Request to return a settlement order from tax calculation, carrying a company number, business
 * type, settlement order ID and order state on top of FscReqBaseBO. Plain getters and setters hold
 * the values. equals, hashCode and toString read all four fields through the getters, so inherited
 * request fields do not affect equality or hashing.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 计税退回请求BO
 *
 */
public class FscBillTaxReturnBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6575678508181278384L;
    /**
     * 公司编号
     */
    private String yCompanyNo;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 结算单状态
     */
    private Integer orderState;

    /**
     * Under the JavaBeans naming rule, getYCompanyNo maps to a property named YCompanyNo rather
     * than yCompanyNo, because the first two letters after get are both capitals. Keep that in
     * mind when matching this field by name.
     */
    public String getYCompanyNo() {
        return this.yCompanyNo;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    public void setYCompanyNo(final String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Two requests are equal when all four fields match, with null equal only to null. The type
     * check plus canEqual on the other object keeps the result symmetric when a subclass overrides
     * canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxReturnBusiReqBO)) return false;
        final FscBillTaxReturnBusiReqBO other = (FscBillTaxReturnBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$yCompanyNo = this.getYCompanyNo();
        final Object other$yCompanyNo = other.getYCompanyNo();
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances, so that
     * equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxReturnBusiReqBO;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash, or 43 when it is null. With every field null the result is 102, then 6061, then
     * 357642, and finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $yCompanyNo = this.getYCompanyNo();
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null. The order of fields matches their declaration order.
     */
    @Override
    public String toString() {
        return "FscBillTaxReturnBusiReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", fscOrderId=" + this.getFscOrderId() + ", orderState=" + this.getOrderState() + ")";
    }
}
