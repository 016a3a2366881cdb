/*
 * Carries the input for fetching release-payment details shown in the payment-application table.
 * The input is a main or after-sale order id, its number, and a payment-source code. Equality,
 * hashing and the text form use only these three fields; anything inherited from FscReqBaseBO is
 * left out of all three.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @description: 财务释放付款信息(付款申请页面表格需要信息)入参
 **/
public class FscFinanceReleasePayInfoReqBO extends FscReqBaseBO {

    /**
     * Explicit serial version so deserialization matches on this value rather than a computed one.
     */
    private static final long serialVersionUID = -1341553538416774396L;

    /**
     * 主订单(售后单)id
     */
    private Long fscOrderId;

    /**
     *  主订单(售后单)编号
     */
    private String orderNo;

    /**
     * 付款来源 0系统内应收 1系统外应付
     */
    private Integer paySource;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The comment on the field documents 0 and 1, but any Integer, including null, is stored
     * unchecked.
     */
    public Integer getPaySource() {
        return paySource;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    /**
     * Compares only the three fields declared here, without super.equals, so two requests that
     * differ only in inherited values are treated as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceReleasePayInfoReqBO)) return false;
        final FscFinanceReleasePayInfoReqBO other = (FscFinanceReleasePayInfoReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceReleasePayInfoReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than the parent's hash, consistent with equals ignoring inherited
        // fields.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceReleasePayInfoReqBO(fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", paySource=" + this.getPaySource() + ")";
    }
}
