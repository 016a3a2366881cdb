/*
 * Response to the combined submission, carrying only an operation log sequence number; equals,
 * hashCode and toString depend on that value alone and ignore the inherited FscRspBaseBO state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderTotalSubmitAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2894750033479910972L;
    //返回日志seq
    private Long operSn;

    public Long getOperSn() {
        return this.operSn;
    }

    public void setOperSn(final Long operSn) {
        this.operSn = operSn;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderTotalSubmitAbilityRspBO)) {
            return false;
        }
        final FscOrderTotalSubmitAbilityRspBO other = (FscOrderTotalSubmitAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        // Long.equals compares values, so two responses with the same sequence are equal even when
        // the Long objects differ; null equals only null.
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 because inherited fields are not part of equality; a null operSn gives 59+43
        // = 102, and an operSn of 5 gives 59+5 = 64.
        int result = 1;
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderTotalSubmitAbilityRspBO(operSn=" + this.getOperSn() + ")";
    }
}
