/*
 * Holds the outcome of signing one order: a message, a success flag, the order number, and the
 * tenant id and name. It implements Serializable directly rather than extending a base class, so
 * equals and hashCode cover exactly these five fields and hashing starts from 1.
 * FscBillInvoiceSignInAbilityRspBO keeps a list of these, and that list's equality and hashing
 * call down into the methods here.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class FscBillInvoiceSignBO implements Serializable {


    /**
     * Fixed serialization id; changing it breaks reading instances written under the old value.
     */
    private static final long serialVersionUID = -3407390801386523550L;
    private String signMsg;
    /**
     * Boxed, so it has three states: true, false and null. Null is not equal to false in equals,
     * and it hashes as 43, where true hashes as 1231 and false as 1237.
     */
    private Boolean signIsSuccess;
    private String orderNo;
    private Long sysTenantId;
    private String sysTenantName;

    public String getSignMsg() {
        return signMsg;
    }

    public Boolean getSignIsSuccess() {
        return signIsSuccess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public void setSignIsSuccess(Boolean signIsSuccess) {
        this.signIsSuccess = signIsSuccess;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch, treating two nulls
     * as equal and a null against any value as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceSignBO)) return false;
        final FscBillInvoiceSignBO other = (FscBillInvoiceSignBO) o;
        // Letting the other side's canEqual veto keeps the relation symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$signMsg = this.getSignMsg();
        final Object other$signMsg = other.getSignMsg();
        if (this$signMsg == null ? other$signMsg != null : !this$signMsg.equals(other$signMsg)) return false;
        final Object this$signIsSuccess = this.getSignIsSuccess();
        final Object other$signIsSuccess = other.getSignIsSuccess();
        if (this$signIsSuccess == null ? other$signIsSuccess != null : !this$signIsSuccess.equals(other$signIsSuccess))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceSignBO;
    }

    /**
     * With all five fields null the running value goes 102, 6061, 357642, 21100921, 1244954382.
     * Real string hashes are larger, so the products often exceed the int range and wrap silently,
     * which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $signMsg = this.getSignMsg();
        result = result * PRIME + ($signMsg == null ? 43 : $signMsg.hashCode());
        final Object $signIsSuccess = this.getSignIsSuccess();
        result = result * PRIME + ($signIsSuccess == null ? 43 : $signIsSuccess.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every field through the getters, including the full sign message, with null shown for
     * unset values.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceSignBO(signMsg=" + this.getSignMsg() + ", signIsSuccess=" + this.getSignIsSuccess() + ", orderNo=" + this.getOrderNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
