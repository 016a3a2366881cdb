/*
 * Response object for creating a unified settlement payment bill, holding the resulting order id,
 * payee and payer ids, and a push flag. Equality, hashing and the text form use only these four
 * fields, not any state inherited from the base response.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUnifySettlePayBillCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;
    private Long fscOrderId;
    private Long payeeId;
    private Long payerId;

    /**
     * Defaults to false rather than null, so a new instance reports false until set; the setter
     * can still store null, which equals and hashCode handle.
     */
    private Boolean pushFlag = false;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public Boolean getPushFlag() {
        return this.pushFlag;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPushFlag(final Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifySettlePayBillCreateBusiRspBO)) return false;
        final FscUnifySettlePayBillCreateBusiRspBO other = (FscUnifySettlePayBillCreateBusiRspBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // keeping equals symmetric across the hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field is compared null-safely, so two nulls match and a null never equals a
        // non-null value.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        return true;
    }

    /**
     * Subclasses adding fields should override this to accept only their own type, so equals
     * rejects mixed comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettlePayBillCreateBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + hash, with null counted as 43; a fresh instance
        // with three null ids and pushFlag false gives ((1*59+43)*59+43)*59+43 = 357642, then
        // 357642*59 + 1237 = 21102115.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the four fields of this class appear; inherited response fields are not printed.
        return "FscUnifySettlePayBillCreateBusiRspBO(fscOrderId=" + this.getFscOrderId() + ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ", pushFlag=" + this.getPushFlag() + ")";
    }
}
