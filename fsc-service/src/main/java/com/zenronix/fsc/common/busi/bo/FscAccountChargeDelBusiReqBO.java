/*
 * Request that names a single ACCOUNT_CHARGE row by its primary key so that its relation can be
 * deleted. Equality, hashing and text output are built from that one id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 删除 账务关联关系
 */
public class FscAccountChargeDelBusiReqBO extends FscReqBaseBO {
    /**
     * Only read by Java serialization. Keeping it fixed lets a stream written by one build be read
     * by another, and changing it makes previously written streams fail to deserialize.
     */
    private final static long serialVersionUID = -2147553538416774396L;

    /**
     * ACCOUNT_CHARGE的主键
     */
    private Long chargeId;

    public Long getChargeId() {
        return chargeId;
    }

    public void setChargeId(final Long chargeId) {
        this.chargeId = chargeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountChargeDelBusiReqBO)) return false;
        final FscAccountChargeDelBusiReqBO other = (FscAccountChargeDelBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$chargeId = this.getChargeId();
        final Object other$chargeId = other.getChargeId();
        // Two requests whose chargeId is null count as equal. A null id and a non-null id never
        // do.
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeDelBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $chargeId = this.getChargeId();
        // A null id gives 59+43 = 102, while an id of 5 gives 59+5 = 64, because a Long's hash
        // equals its value when that value fits in an int.
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountChargeDelBusiReqBO(chargeId=" + this.getChargeId() + ")";
    }
}
