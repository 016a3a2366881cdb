/*
 * Carries a batch cancellation request on top of FscReqBaseBO: a list of FscCancelOrderBySkuBO
 * entries, a total frozen deduction amount, and the tenant id and name. Equality, hashing and
 * toString use exactly these four fields in declaration order, so the list's order and each
 * element's own equals and hashCode decide whether two requests match. The total is stored as
 * given and is not computed here from the list entries.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscCancelOrderBySkuAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 需要取消订单的列表
     */
    private List<FscCancelOrderBySkuBO> fscCancelOrderBySkuBOList;

    /**
     * 需要取消的冻结罚款金额
     */
    private BigDecimal cancelTotalAmount;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns the stored list reference, so edits made through it alter this request's equality
     * and hash.
     */
    public List<FscCancelOrderBySkuBO> getFscCancelOrderBySkuBOList() {
        return fscCancelOrderBySkuBOList;
    }

    public BigDecimal getCancelTotalAmount() {
        return cancelTotalAmount;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Keeps the caller's list as it is, with no copy and no null check; a null list is allowed,
     * and equals treats it as matching only another null list.
     */
    public void setFscCancelOrderBySkuBOList(List<FscCancelOrderBySkuBO> fscCancelOrderBySkuBOList) {
        this.fscCancelOrderBySkuBOList = fscCancelOrderBySkuBOList;
    }

    public void setCancelTotalAmount(BigDecimal cancelTotalAmount) {
        this.cancelTotalAmount = cancelTotalAmount;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Comparison stops at the first of the four fields that differs; inherited FscReqBaseBO fields
     * are not compared because super.equals is never called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelOrderBySkuAbilityReqBO)) return false;
        FscCancelOrderBySkuAbilityReqBO other = (FscCancelOrderBySkuAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$fscCancelOrderBySkuBOList = this.getFscCancelOrderBySkuBOList();
        Object other$fscCancelOrderBySkuBOList = other.getFscCancelOrderBySkuBOList();
        if (this$fscCancelOrderBySkuBOList == null ? other$fscCancelOrderBySkuBOList != null : !this$fscCancelOrderBySkuBOList.equals(other$fscCancelOrderBySkuBOList))
            return false;
        Object this$cancelTotalAmount = this.getCancelTotalAmount();
        Object other$cancelTotalAmount = other.getCancelTotalAmount();
        // BigDecimal.equals is scale-sensitive, so totals of 10 and 10.00 do not match.
        if (this$cancelTotalAmount == null ? other$cancelTotalAmount != null : !this$cancelTotalAmount.equals(other$cancelTotalAmount))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscCancelOrderBySkuAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With every field null the hash runs 1 → 102 → 6061 → 357642 → 21100921, each step being
        // result*59 plus 43.
        final int PRIME = 59;
        int result = 1;
        Object $fscCancelOrderBySkuBOList = this.getFscCancelOrderBySkuBOList();
        // List.hashCode combines element hashes in order, so reordering the entries usually
        // changes this hash as well as equality.
        result = result * PRIME + ($fscCancelOrderBySkuBOList == null ? 43 : $fscCancelOrderBySkuBOList.hashCode());
        Object $cancelTotalAmount = this.getCancelTotalAmount();
        result = result * PRIME + ($cancelTotalAmount == null ? 43 : $cancelTotalAmount.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCancelOrderBySkuAbilityReqBO(fscCancelOrderBySkuBOList=" + this.getFscCancelOrderBySkuBOList() + ", cancelTotalAmount=" + this.getCancelTotalAmount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
