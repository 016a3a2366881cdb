/*
 * Groups one head object and two item lists into a single payload that fastjson writes under the
 * keys WRITEOFF_PREPAY, WRITEOFF_CLA_LINE and WRITEOFF_PREPAY_LINE. These keys differ from the
 * Java field names, so only the @JSONField names fix the JSON keys. The setters store the
 * references they are given, and the getters hand the same references back. equals and hashCode
 * delegate to the head object's and the lists' own methods, so their results depend on the element
 * classes' equals and hashCode.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * @title 区外销售专用结算核销回传ERP的核销变更对象
 * @description 核销变更对象
 */
public class FscPushNewYcSaleSettleChargeAgainstClaimChangeBO implements Serializable {
    /**变更核销头对象*/
    @JSONField(name = "WRITEOFF_PREPAY")
    private FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO claimChangeHeadBO;
    /**变更核销新增行项目对象*/
    @JSONField(name = "WRITEOFF_CLA_LINE")
    private List<FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO> newItemBOList;
    /**变更核销变更行项目对象*/
    @JSONField(name = "WRITEOFF_PREPAY_LINE")
    private List<FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO> changeItemBOList;

    public FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO getClaimChangeHeadBO() {
        return this.claimChangeHeadBO;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object, including its hash.
     */
    public List<FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO> getNewItemBOList() {
        return this.newItemBOList;
    }

    public List<FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO> getChangeItemBOList() {
        return this.changeItemBOList;
    }

    public void setClaimChangeHeadBO(final FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO claimChangeHeadBO) {
        this.claimChangeHeadBO = claimChangeHeadBO;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted, and equals treats a null list
     * as different from an empty one.
     */
    public void setNewItemBOList(final List<FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO> newItemBOList) {
        this.newItemBOList = newItemBOList;
    }

    public void setChangeItemBOList(final List<FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO> changeItemBOList) {
        this.changeItemBOList = changeItemBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushNewYcSaleSettleChargeAgainstClaimChangeBO)) return false;
        final FscPushNewYcSaleSettleChargeAgainstClaimChangeBO other = (FscPushNewYcSaleSettleChargeAgainstClaimChangeBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimChangeHeadBO = this.getClaimChangeHeadBO();
        final Object other$claimChangeHeadBO = other.getClaimChangeHeadBO();
        if (this$claimChangeHeadBO == null ? other$claimChangeHeadBO != null : !this$claimChangeHeadBO.equals(other$claimChangeHeadBO))
            return false;
        final Object this$newItemBOList = this.getNewItemBOList();
        final Object other$newItemBOList = other.getNewItemBOList();
        // List.equals compares size and then elements in order, so the same items in a different
        // order make the objects unequal.
        if (this$newItemBOList == null ? other$newItemBOList != null : !this$newItemBOList.equals(other$newItemBOList))
            return false;
        final Object this$changeItemBOList = this.getChangeItemBOList();
        final Object other$changeItemBOList = other.getChangeItemBOList();
        if (this$changeItemBOList == null ? other$changeItemBOList != null : !this$changeItemBOList.equals(other$changeItemBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushNewYcSaleSettleChargeAgainstClaimChangeBO;
    }

    /**
     * Computed from the current contents of the head object and lists, so changing a list after
     * this object is put in a hash set or map changes its hash and can make it unfindable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimChangeHeadBO = this.getClaimChangeHeadBO();
        result = result * PRIME + ($claimChangeHeadBO == null ? 43 : $claimChangeHeadBO.hashCode());
        final Object $newItemBOList = this.getNewItemBOList();
        result = result * PRIME + ($newItemBOList == null ? 43 : $newItemBOList.hashCode());
        final Object $changeItemBOList = this.getChangeItemBOList();
        result = result * PRIME + ($changeItemBOList == null ? 43 : $changeItemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the nested head object and lists through their own toString methods.
        return "FscPushNewYcSaleSettleChargeAgainstClaimChangeBO(claimChangeHeadBO=" + this.getClaimChangeHeadBO() + ", newItemBOList=" + this.getNewItemBOList() + ", changeItemBOList=" + this.getChangeItemBOList() + ")";
    }
}
