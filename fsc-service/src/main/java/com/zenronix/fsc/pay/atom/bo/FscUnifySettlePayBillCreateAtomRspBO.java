/*
 * Holds the result of creating a unified settlement payment bill: the order ID, the payee and
 * payer unit IDs, and whether the result should be pushed, on top of the base response fields. The
 * push flag starts as false, so a fresh instance never reports a null flag unless a caller sets
 * one. The equals, hashCode and toString methods cover these four fields in the same order and
 * ignore base-class state.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifySettlePayBillCreateAtomRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -4662261951197581774L;

	/**
	 * 订单ID
	 */
	private Long fscOrderId;
	/**
	 * 收款单位Id
	 */
	private Long payeeId;
	/**
	 * 付款单位Id
	 */
	private Long payerId;
	/**
	 * 是否推送，默认false
	 */
	private Boolean pushFlag = false;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Long getPayeeId() {
		return payeeId;
	}

	public Long getPayerId() {
		return payerId;
	}

	/**
	 * Returns false for a fresh instance because of the field's default; it returns null only
	 * after setPushFlag(null).
	 */
	public Boolean getPushFlag() {
		return pushFlag;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setPayeeId(Long payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayerId(Long payerId) {
		this.payerId = payerId;
	}

	/**
	 * Passing null replaces the false default, and equals then treats that object as different
	 * from one whose flag is false.
	 */
	public void setPushFlag(Boolean pushFlag) {
		this.pushFlag = pushFlag;
	}

	@Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifySettlePayBillCreateAtomRspBO)) return false;
        FscUnifySettlePayBillCreateAtomRspBO other = (FscUnifySettlePayBillCreateAtomRspBO) o;
        // Reverse canEqual check so that equality stays symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Each ID pair matches when both are null or both hold equal values; the first mismatch
        // returns false.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        Object this$pushFlag = this.getPushFlag();
        Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscUnifySettlePayBillCreateAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 59 plus its hash, or 43 for null; a fresh instance with
        // null IDs gives 102, 6061, 357642, then 357642 * 59 + 1237 (the hash of false) =
        // 21102115.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields by value, and null IDs appear as the text null.
        return "FscUnifySettlePayBillCreateAtomRspBO(fscOrderId=" + this.getFscOrderId() + ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ", pushFlag=" + this.getPushFlag() + ")";
    }
}
