/*
 * Serializable carrier for two nullable inputs, a tempId and an engineeringFlag, used as the
 * request of the temporary-record query. Equality, hashing and the text form are each built from
 * just these two fields, so two instances holding the same values are interchangeable as map keys
 * and print identically in logs.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import java.io.Serializable;

/**
 * 资金平台-查询暂存信息接口原子层服务入参BO
 */

public class FscFinanceRefundPayTempQryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 123410778759546689L;

    private Long tempId;

    private Integer engineeringFlag;

    public Long getTempId() {
        return tempId;
    }

    public Integer getEngineeringFlag() {
        return engineeringFlag;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setEngineeringFlag(Integer engineeringFlag) {
        this.engineeringFlag = engineeringFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundPayTempQryAtomReqBO)) return false;
        final FscFinanceRefundPayTempQryAtomReqBO other = (FscFinanceRefundPayTempQryAtomReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can keep equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        // Null-safe comparison: two null tempIds count as equal, while a null and a non-null value
        // do not.
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$engineeringFlag = this.getEngineeringFlag();
        final Object other$engineeringFlag = other.getEngineeringFlag();
        if (this$engineeringFlag == null ? other$engineeringFlag != null : !this$engineeringFlag.equals(other$engineeringFlag))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceRefundPayTempQryAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tempId = this.getTempId();
        // Each field is folded in with multiplier 59, and 43 is added in place of a null field's
        // hash; with both fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $engineeringFlag = this.getEngineeringFlag();
        result = result * PRIME + ($engineeringFlag == null ? 43 : $engineeringFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceRefundPayTempQryAtomReqBO(tempId=" + this.getTempId() + ", engineeringFlag=" + this.getEngineeringFlag() + ")";
    }
}
