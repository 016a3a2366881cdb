/*
 * Carries the outcome of a batch bill-create call, a map from acceptance order id to failure
 * reason plus a list of ids that went on, with value equality and hashing over both collections
 * and the inherited base fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;
import java.util.Map;

/**
 * Both collections are keyed by acceptance order id. An id should appear in only one of them for a
 * given call.
 */
public class FscBillOrderBatchCreateCombRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 573256129457311690L;

    /**
     * 处理失败的验收单ID列表
     */
    private Map<Long, String> failAcceptOrderMap;

    /**
     * 待生单验收单Id
     */
    private List<Long> billingAcceptOrderIds;

    /**
     * Two responses are equal only when canEqual passes from the other side, the inherited fields
     * match, and both collections match; two nulls count as equal, but null against an empty
     * collection does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderBatchCreateCombRspBO)) {
            return false;
        }
        final FscBillOrderBatchCreateCombRspBO other = (FscBillOrderBatchCreateCombRspBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The map compares by content, not by identity.
        final Object this$failAcceptOrderMap = this.getFailAcceptOrderMap();
        final Object other$failAcceptOrderMap = other.getFailAcceptOrderMap();
        if (this$failAcceptOrderMap == null ? other$failAcceptOrderMap != null : !this$failAcceptOrderMap.equals(other$failAcceptOrderMap)) {
            return false;
        }
        final Object this$billingAcceptOrderIds = this.getBillingAcceptOrderIds();
        final Object other$billingAcceptOrderIds = other.getBillingAcceptOrderIds();
        // List equality follows element order, so ids [1, 2] and [2, 1] make the responses
        // unequal.
        if (this$billingAcceptOrderIds == null ? other$billingAcceptOrderIds != null : !this$billingAcceptOrderIds.equals(other$billingAcceptOrderIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderBatchCreateCombRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base hash brings in the inherited fields, in step with the super.equals
        // check.
        int result = super.hashCode();
        final Object $failAcceptOrderMap = this.getFailAcceptOrderMap();
        // The field order here must match equals, or equal objects could hash differently.
        result = result * 59 + (($failAcceptOrderMap == null) ? 43 : $failAcceptOrderMap.hashCode());
        final Object $billingAcceptOrderIds = this.getBillingAcceptOrderIds();
        // With base hash h and both collections null, the result is (h * 59 + 43) * 59 + 43.
        result = result * 59 + (($billingAcceptOrderIds == null) ? 43 : $billingAcceptOrderIds.hashCode());
        return result;
    }

    public Map<Long, String> getFailAcceptOrderMap() {
        return this.failAcceptOrderMap;
    }

    public List<Long> getBillingAcceptOrderIds() {
        return this.billingAcceptOrderIds;
    }

    /**
     * The map is kept as passed, so later changes by the caller show through here and shift the
     * hash.
     */
    public void setFailAcceptOrderMap(final Map<Long, String> failAcceptOrderMap) {
        this.failAcceptOrderMap = failAcceptOrderMap;
    }

    public void setBillingAcceptOrderIds(final List<Long> billingAcceptOrderIds) {
        this.billingAcceptOrderIds = billingAcceptOrderIds;
    }

    @Override
    public String toString() {
        // Inherited fields are left out of the text, and a null collection prints as null.
        return "FscBillOrderBatchCreateCombRspBO(failAcceptOrderMap=" + this.getFailAcceptOrderMap() + ", billingAcceptOrderIds=" + this.getBillingAcceptOrderIds() + ")";
    }
}
