/*
 * Request naming one adjustment application by its Long id, layered on the FscReqBaseBO parent.
 * equals and hashCode include the parent's state through super calls plus adjustmentApplyId, while
 * toString prints only the id.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQryPreDepositAdjustmentDetailAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3913886948614127929L;

    /**
     * 调整申请单Id
     */
    private Long adjustmentApplyId;

    public Long getAdjustmentApplyId() {
        return adjustmentApplyId;
    }

    public void setAdjustmentApplyId(Long adjustmentApplyId) {
        this.adjustmentApplyId = adjustmentApplyId;
    }

    @Override
    public String toString() {
        return "FscQryPreDepositAdjustmentDetailAbilityReqBO(adjustmentApplyId=" + this.getAdjustmentApplyId() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryPreDepositAdjustmentDetailAbilityReqBO)) return false;
        final FscQryPreDepositAdjustmentDetailAbilityReqBO other = (FscQryPreDepositAdjustmentDetailAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The parent comparison runs before the id check, so differing inherited fields return
        // false even when the ids match.
        if (!super.equals(o)) return false;
        final Object this$adjustmentApplyId = this.getAdjustmentApplyId();
        final Object other$adjustmentApplyId = other.getAdjustmentApplyId();
        if (this$adjustmentApplyId == null ? other$adjustmentApplyId != null : !this$adjustmentApplyId.equals(other$adjustmentApplyId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryPreDepositAdjustmentDetailAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the parent's hash so that objects equal under super.equals with the same id
        // always hash alike. A null id then adds 43 after the multiply by 59.
        int result = super.hashCode();
        final Object $adjustmentApplyId = this.getAdjustmentApplyId();
        result = result * PRIME + ($adjustmentApplyId == null ? 43 : $adjustmentApplyId.hashCode());
        return result;
    }
}
