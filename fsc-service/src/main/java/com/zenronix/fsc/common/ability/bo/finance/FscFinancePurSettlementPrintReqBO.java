/*
 * A request naming one business order id plus a merge-print flag that defaults to false. equals,
 * hashCode and toString cover both fields. The methods lack @Override but still override Object's
 * versions, because their signatures match.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 资金打印
 */
public class FscFinancePurSettlementPrintReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -713265586610578092L;
    // 业务单id
    private Long fscOrderId;
    // 合并打印标识
    private Boolean mergerFlag = false;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Boolean getMergerFlag() {
        return mergerFlag;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Null is accepted and stored, and equals then treats it as different from false. A caller
     * reading the flag after this call cannot assume it is non-null.
     */
    public void setMergerFlag(final Boolean mergerFlag) {
        this.mergerFlag = mergerFlag;
    }

    public String toString() {
        return "FscFinancePurSettlementPrintReqBO(fscOrderId=" + this.getFscOrderId() + ", mergerFlag=" + this.getMergerFlag() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurSettlementPrintReqBO)) return false;
        final FscFinancePurSettlementPrintReqBO other = (FscFinancePurSettlementPrintReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$mergerFlag = this.getMergerFlag();
        final Object other$mergerFlag = other.getMergerFlag();
        if (this$mergerFlag == null ? other$mergerFlag != null : !this$mergerFlag.equals(other$mergerFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurSettlementPrintReqBO;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With fscOrderId null and the
     * default false flag, the hash is (1*59+43)*59+1237 = 7255.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $mergerFlag = this.getMergerFlag();
        result = result * PRIME + ($mergerFlag == null ? 43 : $mergerFlag.hashCode());
        return result;
    }
}
