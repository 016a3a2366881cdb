/*
 * Holds an order ID and an integer ERP type as a serializable request value that is compared,
 * hashed and printed field by field.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;

public class FscSyncReqBO implements Serializable {
    /**
     * With an explicit stream version ID, deserialization checks this value rather than one
     * computed from the class shape.
     */
    private static final long serialVersionUID = -817173765875812199L;
    /**
     * 支付同步对象ID
     */
    private Long fscOrderId;
    /**
     * Erp类型
     */
    private Integer erpType;

    public Long getFscOrderId() {
        return fscOrderId;
    }
    public Integer getErpType() {
        return erpType;
    }
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setErpType(Integer erpType) {
        this.erpType = erpType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncReqBO)) return false;
        final FscSyncReqBO other = (FscSyncReqBO) o;
        // The other object must also accept this one, so a subclass overriding canEqual keeps
        // equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // A null field matches only null; otherwise the values are compared with equals.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$erpType = this.getErpType();
        final Object other$erpType = other.getErpType();
        if (this$erpType == null ? other$erpType != null : !this$erpType.equals(other$erpType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null field contributes 43, so with both fields null the result is (1*59+43)*59+43 =
        // 6061.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $erpType = this.getErpType();
        result = result * PRIME + ($erpType == null ? 43 : $erpType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "FscSyncReqBO(fscOrderId=" + this.getFscOrderId() + ", erpType=" + this.getErpType() + ")";
    }
}
