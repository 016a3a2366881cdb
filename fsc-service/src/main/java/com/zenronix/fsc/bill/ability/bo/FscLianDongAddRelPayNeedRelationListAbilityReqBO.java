/*
 * Holds a payment-order ID and a batch of payment/receivable relation entries to add under it.
 * Unlike a purely field-based holder, equals and hashCode also consult FscReqBaseBO through
 * super.equals and super.hashCode, so base-class state counts toward equality. toString lists only
 * the two fields declared here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 功能描述: 批量新增关联应收应付关系
 */
public class FscLianDongAddRelPayNeedRelationListAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 付款单ID
     */
    private Long relPayId;
    /**
     * 关系信息
     */
    private List<FscAddRelPayNeedRelationBo> fscRelPayNeedRelationBos;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongAddRelPayNeedRelationListAbilityReqBO)) return false;
        final FscLianDongAddRelPayNeedRelationListAbilityReqBO other = (FscLianDongAddRelPayNeedRelationListAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after the type checks and before the field comparison. Whether two instances with
        // equal fields match therefore also depends on how FscReqBaseBO defines equality.
        if (!super.equals(o)) return false;
        final Object this$relPayId = this.getRelPayId();
        final Object other$relPayId = other.getRelPayId();
        if (this$relPayId == null ? other$relPayId != null : !this$relPayId.equals(other$relPayId)) return false;
        final Object this$fscRelPayNeedRelationBos = this.getFscRelPayNeedRelationBos();
        final Object other$fscRelPayNeedRelationBos = other.getFscRelPayNeedRelationBos();
        if (this$fscRelPayNeedRelationBos == null ? other$fscRelPayNeedRelationBos != null : !this$fscRelPayNeedRelationBos.equals(other$fscRelPayNeedRelationBos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongAddRelPayNeedRelationListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with super.hashCode() instead of 1, then folds in relPayId and the list
        // with multiplier 59, using 43 for null. For a seed S with both fields null, the result is
        // (S*59+43)*59+43.
        int result = super.hashCode();
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $fscRelPayNeedRelationBos = this.getFscRelPayNeedRelationBos();
        result = result * PRIME + ($fscRelPayNeedRelationBos == null ? 43 : $fscRelPayNeedRelationBos.hashCode());
        return result;
    }

    public Long getRelPayId() {
        return this.relPayId;
    }

    public List<FscAddRelPayNeedRelationBo> getFscRelPayNeedRelationBos() {
        return this.fscRelPayNeedRelationBos;
    }

    public void setRelPayId(final Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setFscRelPayNeedRelationBos(final List<FscAddRelPayNeedRelationBo> fscRelPayNeedRelationBos) {
        // Stores the caller's list reference as-is, so later changes to that list change this
        // request's equality and hash.
        this.fscRelPayNeedRelationBos = fscRelPayNeedRelationBos;
    }

    /**
     * Base-class data is left out even though equals and hashCode include it, so two instances
     * that print identically may still be unequal.
     */
    @Override
    public String toString() {
        return "FscLianDongAddRelPayNeedRelationListAbilityReqBO(relPayId=" + this.getRelPayId() + ", fscRelPayNeedRelationBos=" + this.getFscRelPayNeedRelationBos() + ")";
    }
}
