/*
 * Serializable, mutable bean grouping five Long identifiers and one account name string. Values
 * are set and read through plain setters and getters with no validation, so any of them may be
 * null. equals and hashCode both cover all six fields in declaration order. Instances work as keys
 * in hash-based collections only while no setter is called on them; toString lists the same six
 * fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

public class FscTodoDetailInfoPO implements Serializable{
    private Long fscOrderId;
    private Long contractId;
    private Long funcAccountId;
    /**
     * The only text field; equals compares it with String.equals, so the match is exact and
     * case-sensitive.
     */
    private String funcAccountName;
    private Long orderId;
    private Long settleId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getFuncAccountId() {
        return funcAccountId;
    }

    public String getFuncAccountName() {
        return funcAccountName;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSettleId() {
        return settleId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setFuncAccountId(Long funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSettleId(Long settleId) {
        this.settleId = settleId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTodoDetailInfoPO)) return false;
        final FscTodoDetailInfoPO other = (FscTodoDetailInfoPO) o;
        // Delegating the type test to the other object's canEqual keeps equality symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Null-safe rule used for every field: two nulls match, a null against a value does not,
        // and two values are compared with their own equals.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$funcAccountId = this.getFuncAccountId();
        final Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        final Object this$funcAccountName = this.getFuncAccountName();
        final Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$settleId = this.getSettleId();
        final Object other$settleId = other.getSettleId();
        if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTodoDetailInfoPO;
    }

    @Override
    public int hashCode() {
        // Worked value with all six fields null: result runs 1, 102, 6061, 357642, 21100921,
        // 1244954382. The last step, 1244954382 * 59 + 43, overflows int and wraps to 437864549,
        // the hash of a freshly constructed instance.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        return result;
    }

    public String toString() {
        // An empty instance prints every field as null, since string concatenation turns null
        // references into the word null.
        return "FscTodoDetailInfoPO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", orderId=" + this.getOrderId() + ", settleId=" + this.getSettleId() + ")";
    }
}
