/*
 * Request object for pushing invoice bills. It carries a single order id and a list of order ids,
 * a sales-or-purchase type, the isPayPushNYC marker and a settlement pay-order id. Plain getters
 * and setters fill and read these fields. equals, hashCode and toString all walk the five fields
 * in the same declared order, so the same field set must be kept in all three when a field is
 * added.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPushUnifyInvoiceBillAbilityReqBO extends FscReqBaseBO {

    /**
     * Pinned serial id, so adding a field does not by itself break deserializing older streams.
     */
    private static final long serialVersionUID = -532153538416774396L;

    //订单Id
    private Long fscOrderId;

    //订单id集合
    private List<Long> fscOrderIds;

    //类型：销售单或采购单（销售：SALES 采购：PURCHASE）
    private String type;

    //付款单生成付款指令时触发
    private String isPayPushNYC;
    //结算付款id
    private Long fscPayOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getType() {
        return type;
    }

    public String getIsPayPushNYC() {
        return isPayPushNYC;
    }

    public Long getFscPayOrderId() {
        return fscPayOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        // The list reference is stored as given, so later changes to the caller's list show up
        // here and in equals and hashCode.
        this.fscOrderIds = fscOrderIds;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsPayPushNYC(String isPayPushNYC) {
        this.isPayPushNYC = isPayPushNYC;
    }

    public void setFscPayOrderId(Long fscPayOrderId) {
        this.fscPayOrderId = fscPayOrderId;
    }

    /**
     * Compares all five fields one by one, treating two nulls as equal. fscOrderIds uses
     * List.equals, so the same ids in a different order, or an empty list against null, make the
     * objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAbilityReqBO)) return false;
        FscPushUnifyInvoiceBillAbilityReqBO other = (FscPushUnifyInvoiceBillAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Returns false at the first differing field, so later fields are not read.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$isPayPushNYC = this.getIsPayPushNYC();
        Object other$isPayPushNYC = other.getIsPayPushNYC();
        if (this$isPayPushNYC == null ? other$isPayPushNYC != null : !this$isPayPushNYC.equals(other$isPayPushNYC))
            return false;
        Object this$fscPayOrderId = this.getFscPayOrderId();
        Object other$fscPayOrderId = other.getFscPayOrderId();
        if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each step takes 59 times the running result plus the field hash, using 43 for null. With
        // all five fields null the hash is 102, 6061, 357642, 21100921, then 1244954382. An empty
        // fscOrderIds adds 1 instead of 43, because an empty List hashes to 1.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $isPayPushNYC = this.getIsPayPushNYC();
        result = result * PRIME + ($isPayPushNYC == null ? 43 : $isPayPushNYC.hashCode());
        Object $fscPayOrderId = this.getFscPayOrderId();
        result = result * PRIME + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the id list prints through the list's own toString.
        return "FscPushUnifyInvoiceBillAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", type=" + this.getType() + ", isPayPushNYC=" + this.getIsPayPushNYC() + ", fscPayOrderId=" + this.getFscPayOrderId() + ")";
    }
}
