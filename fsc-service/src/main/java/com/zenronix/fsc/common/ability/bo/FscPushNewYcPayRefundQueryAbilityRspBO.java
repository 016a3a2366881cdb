/*
 * Response combining PAY_LIST, a list of FscPushNewYcPayRefundQueryBO, with PAY_BAL, a single
 * FscPushNewYcPayRefundBALQueryBO. equals and hashCode check both fields in that order. Two
 * responses match only when their lists match element by element and their PAY_BAL objects match
 * field by field, including the scale of each amount.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * Description: 中台查询合同付款单信息服务出参信息
 */
public class FscPushNewYcPayRefundQueryAbilityRspBO extends FscRspBaseBO {
	
	private static final long serialVersionUID = 1L;
	
	private List<FscPushNewYcPayRefundQueryBO> PAY_LIST;
	
	private FscPushNewYcPayRefundBALQueryBO PAY_BAL;
	
	public List<FscPushNewYcPayRefundQueryBO> getPAY_LIST() {
		return PAY_LIST;
	}
	
	public FscPushNewYcPayRefundBALQueryBO getPAY_BAL() {
		return PAY_BAL;
	}
	
	public void setPAY_LIST(List<FscPushNewYcPayRefundQueryBO> PAY_LIST) {
		this.PAY_LIST = PAY_LIST;
	}
	
	public void setPAY_BAL(FscPushNewYcPayRefundBALQueryBO PAY_BAL) {
		this.PAY_BAL = PAY_BAL;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPushNewYcPayRefundQueryAbilityRspBO)) return false;
		final FscPushNewYcPayRefundQueryAbilityRspBO other = (FscPushNewYcPayRefundQueryAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$PAY_LIST = this.getPAY_LIST();
		final Object other$PAY_LIST = other.getPAY_LIST();
		if (this$PAY_LIST == null ? other$PAY_LIST != null : !this$PAY_LIST.equals(other$PAY_LIST)) return false;
		final Object this$PAY_BAL = this.getPAY_BAL();
		final Object other$PAY_BAL = other.getPAY_BAL();
		// PAY_BAL equality uses FscPushNewYcPayRefundBALQueryBO.equals, which compares all eight
		// of its fields, so one differing amount makes the responses unequal.
		if (this$PAY_BAL == null ? other$PAY_BAL != null : !this$PAY_BAL.equals(other$PAY_BAL)) return false;
		return true;
	}
	
	protected boolean canEqual(final Object other) {
		return other instanceof FscPushNewYcPayRefundQueryAbilityRspBO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $PAY_LIST = this.getPAY_LIST();
		result = result * PRIME + ($PAY_LIST == null ? 43 : $PAY_LIST.hashCode());
		final Object $PAY_BAL = this.getPAY_BAL();
		// With both fields null the hash is (1*59+43)*59+43 = 6061.
		result = result * PRIME + ($PAY_BAL == null ? 43 : $PAY_BAL.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		// PAY_BAL's own toString is embedded, so the whole balance record appears in the output.
		return "FscPushNewYcPayRefundQueryAbilityRspBO(PAY_LIST=" + this.getPAY_LIST() + ", PAY_BAL=" + this.getPAY_BAL() + ")";
	}
}
