/*
 * Holds the input of a batch delete call: one Long payment id plus a list of
 * FscRelPayNeedRelationBo entries, on top of whatever FscReqBaseBO carries. Callers fill it
 * through the setters and read it back through the getters. equals, hashCode and toString work
 * only over these two fields, so values inherited from the base class take no part in comparison
 * or hashing.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * 批量删除
 */
public class FscLianDongDelRelPayNeedRelationListAbilityReqBO extends FscReqBaseBO {
    /**
     * A fixed value keeps serialized instances readable after recompiling; changing it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -4997683297229964876L;

    /**
     * 付款ID
     */
    private Long relPayId;

    @DocField("台账明细API")
    private List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos;

    public Long getRelPayId() {
        return relPayId;
    }

    public List<FscRelPayNeedRelationBo> getFscRelPayNeedRelationBos() {
        return fscRelPayNeedRelationBos;
    }

    public void setRelPayId(Long relPayId) {
        this.relPayId = relPayId;
    }

    public void setFscRelPayNeedRelationBos(List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos) {
        this.fscRelPayNeedRelationBos = fscRelPayNeedRelationBos;
    }

    /**
     * Two requests are equal when both ids and both lists match, with null matching only null.
     * List equality goes by position, so the same entries in another order compare unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongDelRelPayNeedRelationListAbilityReqBO)) return false;
        final FscLianDongDelRelPayNeedRelationListAbilityReqBO other = (FscLianDongDelRelPayNeedRelationListAbilityReqBO) o;
        // Asking the other object's canEqual keeps the check symmetric when a subclass narrows
        // equality.
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscLianDongDelRelPayNeedRelationListAbilityReqBO;
    }

    /**
     * Mixes the same two fields as equals, so equal requests get equal hashes. With both fields
     * null the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relPayId = this.getRelPayId();
        result = result * PRIME + ($relPayId == null ? 43 : $relPayId.hashCode());
        final Object $fscRelPayNeedRelationBos = this.getFscRelPayNeedRelationBos();
        result = result * PRIME + ($fscRelPayNeedRelationBos == null ? 43 : $fscRelPayNeedRelationBos.hashCode());
        return result;
    }

    public String toString() {
        return "FscLianDongDelRelPayNeedRelationListAbilityReqBO(relPayId=" + this.getRelPayId() + ", fscRelPayNeedRelationBos=" + this.getFscRelPayNeedRelationBos() + ")";
    }
}
