/*
 * Response that adds a single boolean, payFlag, to the FscRspBaseBO base. Equality, hashing and
 * toString use that flag only and ignore inherited state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * description: 获取提交审核单是否已经是线下已付款
 */
public class FscFinanceCheckOrderPayAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 34630778759546689L;
	
	/**
	 * Starts false and, as a primitive, can never be null, so a response whose flag is never set
	 * reads as false.
	 */
	private boolean payFlag = false;

	public boolean isPayFlag() {
		return payFlag;
	}

	public void setPayFlag(final boolean payFlag) {
		this.payFlag = payFlag;
	}

	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceCheckOrderPayAbilityRspBO)) {
            return false;
        }
        final FscFinanceCheckOrderPayAbilityRspBO other = (FscFinanceCheckOrderPayAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.isPayFlag() != other.isPayFlag()) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCheckOrderPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A true flag adds 79 and a false one adds 97, so the hash is 59 + 79 = 138 or 59 + 97 =
        // 156.
        result = result * PRIME + (this.isPayFlag() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceCheckOrderPayAbilityRspBO(payFlag=" + this.isPayFlag() + ")";
    }
}
