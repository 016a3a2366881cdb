/*
 * Response carrying a single Boolean that reports the total-submission result, alongside whatever
 * FscRspBaseBO holds.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderTotalSubmitResultAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7305375763618575029L;

    /**
     * 提交结果标识
     */
    private Boolean resultFlag;

    /**
     * The flag is a Boolean, so callers must allow for null as a third state besides true and
     * false.
     */
    public Boolean getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(Boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Only resultFlag is compared; fields of FscRspBaseBO are ignored because super.equals is not
     * called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderTotalSubmitResultAbilityRspBO)) return false;
        final FscOrderTotalSubmitResultAbilityRspBO other = (FscOrderTotalSubmitResultAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$resultFlag = this.getResultFlag();
        final Object other$resultFlag = other.getResultFlag();
        if (this$resultFlag == null ? other$resultFlag != null : !this$resultFlag.equals(other$resultFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitResultAbilityRspBO;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so the result is 1290 for true, 1296
     * for false and 102 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $resultFlag = this.getResultFlag();
        result = result * PRIME + ($resultFlag == null ? 43 : $resultFlag.hashCode());
        return result;
    }

    public String toString() {
        return "FscOrderTotalSubmitResultAbilityRspBO(resultFlag=" + this.getResultFlag() + ")";
    }
}
