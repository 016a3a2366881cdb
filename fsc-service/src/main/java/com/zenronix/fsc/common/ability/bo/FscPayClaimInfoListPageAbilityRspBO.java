/*
 * Returns one page of claim detail rows, typed as FscPayClaimDetailBO through the paged base
 * FscRspPageBaseBO, along with a map of summed figures and a list of tab entries. Equality,
 * hashing and toString cover only sumFieldInfo and confTabBOList. Two responses holding different
 * page rows but the same sums and tabs therefore compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;
import java.util.Map;

public class FscPayClaimInfoListPageAbilityRspBO extends FscRspPageBaseBO<FscPayClaimDetailBO> {

    private static final long serialVersionUID = 7245770786656780408L;

    /**
     * Maps a field name to a numeric total; values are typed as Number, so Integer, Long and
     * BigDecimal totals can share one map.
     */
    private Map<String, Number> sumFieldInfo;

    private List<FscGetStateListOfConfTabBO> confTabBOList;

    public Map<String, Number> getSumFieldInfo() {
        return sumFieldInfo;
    }

    public List<FscGetStateListOfConfTabBO> getConfTabBOList() {
        return confTabBOList;
    }

    public void setSumFieldInfo(final Map<String, Number> sumFieldInfo) {
        this.sumFieldInfo = sumFieldInfo;
    }

    public void setConfTabBOList(final List<FscGetStateListOfConfTabBO> confTabBOList) {
        this.confTabBOList = confTabBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimInfoListPageAbilityRspBO)) {
            return false;
        }
        final FscPayClaimInfoListPageAbilityRspBO other = (FscPayClaimInfoListPageAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$sumFieldInfo = getSumFieldInfo();
        final Object other$sumFieldInfo = other.getSumFieldInfo();
        // Map equality ignores entry order, but an Integer 5 and a Long 5 under the same key are
        // unequal, because each Number subclass compares only within its own type.
        if (this$sumFieldInfo == null ? other$sumFieldInfo != null : !this$sumFieldInfo.equals(other$sumFieldInfo)) {
            return false;
        }
        final Object this$confTabBOList = getConfTabBOList();
        final Object other$confTabBOList = other.getConfTabBOList();
        if (this$confTabBOList == null ? other$confTabBOList != null : !this$confTabBOList.equals(other$confTabBOList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimInfoListPageAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sumFieldInfo = getSumFieldInfo();
        // A Map hash is the sum of its entry hashes, so it does not depend on insertion order, in
        // step with equals.
        result = result * PRIME + ($sumFieldInfo == null ? 43 : $sumFieldInfo.hashCode());
        final Object $confTabBOList = getConfTabBOList();
        result = result * PRIME + ($confTabBOList == null ? 43 : $confTabBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayClaimInfoListPageAbilityRspBO(sumFieldInfo=" + getSumFieldInfo() + ", confTabBOList=" + getConfTabBOList() + ")";
    }
}
