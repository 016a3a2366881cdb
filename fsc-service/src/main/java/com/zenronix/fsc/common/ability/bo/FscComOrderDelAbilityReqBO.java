/*
 * Holds the primary key ids of orders to delete; equality, hashing and the text form use only that
 * list and ignore inherited request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 根据主键id删除订单数据 REQ
 */
public class FscComOrderDelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 67430778759546689L;

    /** 主键id */
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderDelAbilityReqBO)) return false;
        final FscComOrderDelAbilityReqBO other = (FscComOrderDelAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // A null list and an empty list are unequal, while two empty lists are equal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderDelAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        // A null list adds 43 and an empty one adds its hash of 1, giving 1 * 59 + 43 = 102 versus
        // 1 * 59 + 1 = 60.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComOrderDelAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
