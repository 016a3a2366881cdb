/*
 * Carries one line of a contract payment being pushed: the contract and mall order numbers, the
 * payment line number, its sequence number, the amount and the contract id. It is a mutable holder
 * with no checks, so setters store whatever they receive, including null, and getters return it
 * unchanged. Equality, hashing and the text form all cover all six fields. Two lines with
 * identical contents are therefore interchangeable in sets and maps, and as elements of the
 * lineList that the payment request compares.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 中心推送合同付款明细
 * */
public class  FscPushContractParamPayAtomReqBO implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable after recompiling, as long as the
     * fields stay compatible. Change it only to break that compatibility on purpose.
     */
    private static final long serialVersionUID = 6863939330015465526L;
    //合同单号
    private String contractNum;
    //商城订单编号
    private String orderNum;
    //付款明细编号
    private Long paymentLineUuid;
    //付款序号
    private Long paymentSerialNum;
    //付款金额
    private BigDecimal paymentPrice;
    //合同编号
    private String contractUuid;

    public String getContractNum() {
        return contractNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public Long getPaymentLineUuid() {
        return paymentLineUuid;
    }

    public Long getPaymentSerialNum() {
        return paymentSerialNum;
    }

    public BigDecimal getPaymentPrice() {
        return paymentPrice;
    }

    public String getContractUuid() {
        return contractUuid;
    }

    public void setContractNum(final String contractNum) {
        this.contractNum = contractNum;
    }

    public void setOrderNum(final String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPaymentLineUuid(final Long paymentLineUuid) {
        this.paymentLineUuid = paymentLineUuid;
    }

    public void setPaymentSerialNum(final Long paymentSerialNum) {
        this.paymentSerialNum = paymentSerialNum;
    }

    public void setPaymentPrice(final BigDecimal paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setContractUuid(final String contractUuid) {
        this.contractUuid = contractUuid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test rejects null and objects of other types before the cast below, so
        // the cast cannot fail.
        if (!(o instanceof FscPushContractParamPayAtomReqBO)) {
            return false;
        }
        FscPushContractParamPayAtomReqBO other = (FscPushContractParamPayAtomReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse, which keeps equals symmetric between parent and subclass instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$contractNum = getContractNum();
        Object other$contractNum = other.getContractNum();
        // A field pair matches when both values are null or when equals says so. The first
        // mismatch returns false, and fields are checked in declaration order.
        if (this$contractNum == null ? other$contractNum != null : !this$contractNum.equals(other$contractNum)) {
            return false;
        }
        Object this$orderNum = getOrderNum();
        Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        Object this$paymentLineUuid = getPaymentLineUuid();
        Object other$paymentLineUuid = other.getPaymentLineUuid();
        if (this$paymentLineUuid == null ? other$paymentLineUuid != null : !this$paymentLineUuid.equals(other$paymentLineUuid)) {
            return false;
        }
        Object this$paymentSerialNum = getPaymentSerialNum();
        Object other$paymentSerialNum = other.getPaymentSerialNum();
        if (this$paymentSerialNum == null ? other$paymentSerialNum != null : !this$paymentSerialNum.equals(other$paymentSerialNum)) {
            return false;
        }
        Object this$paymentPrice = getPaymentPrice();
        Object other$paymentPrice = other.getPaymentPrice();
        // BigDecimal.equals compares scale as well as value, so amounts of 1.0 and 1.00 make two
        // lines unequal and usually give different hashes.
        if (this$paymentPrice == null ? other$paymentPrice != null : !this$paymentPrice.equals(other$paymentPrice)) {
            return false;
        }
        Object this$contractUuid = getContractUuid();
        Object other$contractUuid = other.getContractUuid();
        if (this$contractUuid == null ? other$contractUuid != null : !this$contractUuid.equals(other$contractUuid)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state can override this so it matches only its own kind. This version
     * accepts any instance of this type or its subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushContractParamPayAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 and takes each field in the same order as equals, multiplying by 59 and
        // adding the field's hash, or 43 when the field is null. Overflow wraps silently. With
        // contractNum and orderNum both null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061. Lines that are equal under equals always get equal hashes.
        int result = 1;
        Object $contractNum = getContractNum();
        result = result * 59 + ($contractNum == null ? 43 : $contractNum.hashCode());
        Object $orderNum = getOrderNum();
        result = result * 59 + ($orderNum == null ? 43 : $orderNum.hashCode());
        Object $paymentLineUuid = getPaymentLineUuid();
        result = result * 59 + ($paymentLineUuid == null ? 43 : $paymentLineUuid.hashCode());
        Object $paymentSerialNum = getPaymentSerialNum();
        result = result * 59 + ($paymentSerialNum == null ? 43 : $paymentSerialNum.hashCode());
        Object $paymentPrice = getPaymentPrice();
        result = result * 59 + ($paymentPrice == null ? 43 : $paymentPrice.hashCode());
        Object $contractUuid = getContractUuid();
        result = result * 59 + ($contractUuid == null ? 43 : $contractUuid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, and null values print as the text null.
        return "FscPushContractParamPayAtomReqBO(contractNum=" + getContractNum() + ", orderNum=" + getOrderNum() + ", paymentLineUuid=" + getPaymentLineUuid() + ", paymentSerialNum=" + getPaymentSerialNum() + ", paymentPrice=" + getPaymentPrice() + ", contractUuid=" + getContractUuid() + ")";
    }
}
