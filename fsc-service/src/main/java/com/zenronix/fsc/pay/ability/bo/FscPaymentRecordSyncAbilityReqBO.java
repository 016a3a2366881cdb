/*
 * Request body carrying one payment record to sync: order and contract codes, an outside serial
 * number, a decimal value held as text, a numeric pay state and a pay time as text. equals and
 * hashCode build on the base request's and then cover all six fields in declaration order. Any
 * difference, including a null against a value, makes two requests unequal. toString prints the
 * six fields but not the base request's state.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPaymentRecordSyncAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1806013214231114903L;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 合同编号
     */
    private String contractCode;
    /**
     * 外部流水号
     */
    private String contractSerialNumber;
    /**
     * Held as a String, so equality compares the text exactly: "100.0" and "100.00" count as
     * different.
     */
    private String decimal;
    /**
     * 付款状态
     */
    private Integer payState;
    /**
     * 付款时间
     */
    private String payDate;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPaymentRecordSyncAbilityReqBO)) return false;
        FscPaymentRecordSyncAbilityReqBO other = (FscPaymentRecordSyncAbilityReqBO) o;
        // Calling canEqual on the other object lets a subclass refuse equality with this type,
        // keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // super.equals runs before the field checks, so the base request's own state must also
        // match.
        if (!super.equals(o)) return false;
        Object this$orderCode = this.getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
            return false;
        Object this$contractCode = this.getContractCode();
        Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        Object this$contractSerialNumber = this.getContractSerialNumber();
        Object other$contractSerialNumber = other.getContractSerialNumber();
        if (this$contractSerialNumber == null ? other$contractSerialNumber != null : !this$contractSerialNumber.equals(other$contractSerialNumber))
            return false;
        Object this$decimal = this.getDecimal();
        Object other$decimal = other.getDecimal();
        // Text comparison again: no numeric parsing happens here.
        if (this$decimal == null ? other$decimal != null : !this$decimal.equals(other$decimal))
            return false;
        Object this$payState = this.getPayState();
        Object other$payState = other.getPayState();
        // The Integer pay state is compared with equals, not ==, so boxed values outside the small
        // cached range still match by value.
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState))
            return false;
        Object this$payDate = this.getPayDate();
        Object other$payDate = other.getPayDate();
        // The pay time is kept as text, so the same moment written in two formats gives unequal
        // requests.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPaymentRecordSyncAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $orderCode = this.getOrderCode();
        // String.hashCode depends only on the characters, so equal codes always add the same
        // amount.
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $contractSerialNumber = this.getContractSerialNumber();
        result = result * PRIME + ($contractSerialNumber == null ? 43 : $contractSerialNumber.hashCode());
        Object $decimal = this.getDecimal();
        result = result * PRIME + ($decimal == null ? 43 : $decimal.hashCode());
        Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        // Worked: with base hash B, orderCode "A" (hash 65) and the other five fields null, the
        // first step gives B*59+65. Each of the five nulls then multiplies by 59 and adds 43.
        return result;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractSerialNumber() {
        return contractSerialNumber;
    }

    public String getDecimal() {
        return decimal;
    }

    public Integer getPayState() {
        return payState;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractSerialNumber(final String contractSerialNumber) {
        this.contractSerialNumber = contractSerialNumber;
    }

    public void setDecimal(final String decimal) {
        this.decimal = decimal;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayDate(final String payDate) {
        this.payDate = payDate;
    }

    @Override
    public String toString() {
        // Prints the six fields in declaration order; a null shows as the text null.
        return "FscPaymentRecordSyncAbilityReqBO(orderCode=" + this.getOrderCode() + ", contractCode=" + this.getContractCode() + ", contractSerialNumber=" + this.getContractSerialNumber() + ", decimal=" + this.getDecimal() + ", payState=" + this.getPayState() + ", payDate=" + this.getPayDate() + ")";
    }
}
