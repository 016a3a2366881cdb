/*
 * Holds an order ID, an amount to write back and a list of write-off detail records, and
 * implements Serializable directly instead of extending a base BO. equals, hashCode and toString
 * read these three fields through the getters in the same order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffDetailAbilityReqBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 结算回写BO
 */
public class FscSettleWriteBackBusiReqBO implements Serializable {

	/**
	 * Pins the serialized form; a new value stops older serialized copies from being read back.
	 */
	private static final long serialVersionUID = -7606220590621293393L;
	// fsc_order_id
	private Long fscOrderId;
	// 回写金额
	private BigDecimal thisWriteOffAmount;
	/**
	 * Has no access modifier, so code in the same package can read or replace it without going
	 * through the setter.
	 */
	List<FscSettleWriteOffDetailAbilityReqBO> list;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public BigDecimal getThisWriteOffAmount() {
		return thisWriteOffAmount;
	}

	public List<FscSettleWriteOffDetailAbilityReqBO> getList() {
		return list;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setThisWriteOffAmount(BigDecimal thisWriteOffAmount) {
		this.thisWriteOffAmount = thisWriteOffAmount;
	}

	public void setList(List<FscSettleWriteOffDetailAbilityReqBO> list) {
		this.list = list;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscSettleWriteBackBusiReqBO)) return false;
		final FscSettleWriteBackBusiReqBO other = (FscSettleWriteBackBusiReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
		final Object this$thisWriteOffAmount = this.getThisWriteOffAmount();
		final Object other$thisWriteOffAmount = other.getThisWriteOffAmount();
		// BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two requests unequal
		// even though their values match.
		if (this$thisWriteOffAmount == null ? other$thisWriteOffAmount != null : !this$thisWriteOffAmount.equals(other$thisWriteOffAmount))
			return false;
		final Object this$list = this.getList();
		final Object other$list = other.getList();
		if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscSettleWriteBackBusiReqBO;
	}

	/**
	 * Null fields add 43 each, so an all-null request hashes to 357642 (1 to 102 to 6061 to
	 * 357642). BigDecimal.hashCode also depends on scale, in step with equals above.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $thisWriteOffAmount = this.getThisWriteOffAmount();
		result = result * PRIME + ($thisWriteOffAmount == null ? 43 : $thisWriteOffAmount.hashCode());
		final Object $list = this.getList();
		result = result * PRIME + ($list == null ? 43 : $list.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscSettleWriteBackBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", thisWriteOffAmount=" + this.getThisWriteOffAmount() + ", list=" + this.getList() + ")";
	}
}
