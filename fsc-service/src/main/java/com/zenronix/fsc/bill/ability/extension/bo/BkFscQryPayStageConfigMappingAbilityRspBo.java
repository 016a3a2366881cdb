/*
 * Carries the result of a pay-stage config mapping query as one list of
 * BkFscQryPayStageConfigMappingBo rows, on top of FscRspBaseBO. The equals, hashCode and toString
 * methods consider only that list. Two responses with the same rows in the same order are
 * therefore equal whatever their inherited fields hold.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class BkFscQryPayStageConfigMappingAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -3247370235891066900L;

    /**
     * 实体
     */
    private List<BkFscQryPayStageConfigMappingBo> bkFscQryPayStageConfigMappingBoList;

    public List<BkFscQryPayStageConfigMappingBo> getBkFscQryPayStageConfigMappingBoList() {
        return bkFscQryPayStageConfigMappingBoList;
    }

    public void setBkFscQryPayStageConfigMappingBoList(List<BkFscQryPayStageConfigMappingBo> bkFscQryPayStageConfigMappingBoList) {
        this.bkFscQryPayStageConfigMappingBoList = bkFscQryPayStageConfigMappingBoList;
    }

    /**
     * A null list equals only another null list. Otherwise List.equals compares the rows in order,
     * each row through BkFscQryPayStageConfigMappingBo.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscQryPayStageConfigMappingAbilityRspBo)) return false;
        final BkFscQryPayStageConfigMappingAbilityRspBo other = (BkFscQryPayStageConfigMappingAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bkFscQryPayStageConfigMappingBoList = this.getBkFscQryPayStageConfigMappingBoList();
        final Object other$bkFscQryPayStageConfigMappingBoList = other.getBkFscQryPayStageConfigMappingBoList();
        if (this$bkFscQryPayStageConfigMappingBoList == null ? other$bkFscQryPayStageConfigMappingBoList != null : !this$bkFscQryPayStageConfigMappingBoList.equals(other$bkFscQryPayStageConfigMappingBoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscQryPayStageConfigMappingAbilityRspBo;
    }

    /**
     * With a null list the result is 1*59+43=102. Otherwise it is 59 plus the list's own hash,
     * which depends on every row's hashCode and on their order.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bkFscQryPayStageConfigMappingBoList = this.getBkFscQryPayStageConfigMappingBoList();
        result = result * PRIME + ($bkFscQryPayStageConfigMappingBoList == null ? 43 : $bkFscQryPayStageConfigMappingBoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BkFscQryPayStageConfigMappingAbilityRspBo(bkFscQryPayStageConfigMappingBoList=" + this.getBkFscQryPayStageConfigMappingBoList() + ")";
    }
}
