/*
 * Carries one payment record (method, channel, amount and account), tagged with the tenant id and
 * tenant name, as a serializable bean with getters and setters. equals, hashCode and toString each
 * walk all six fields in the same order, so the three stay consistent with each other. Equality is
 * field-by-field and null-safe. Because hashCode reads the current field values, a record changed
 * after it was put into a hash-based collection can no longer be found there.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 付款记录表
 */
public class FscPayRecordBO implements Serializable {
	/**
	 * Fixed serialization version: altering it breaks deserialization of records serialized under
	 * the current value.
	 */
	private static final long serialVersionUID = 5286838232127141692L;
	private String payMethod;//付款方式
	private Integer payChannel;//支付渠道
	private BigDecimal payAmount;//付款金额
	private String payAccount;//付款/收款 人账号
    //租户ID
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

	public String getPayMethod() {
		return payMethod;
	}

	public Integer getPayChannel() {
		return payChannel;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public String getPayAccount() {
		return payAccount;
	}

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayChannel(Integer payChannel) {
		this.payChannel = payChannel;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayAccount(String payAccount) {
		this.payAccount = payAccount;
	}

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRecordBO)) return false;
        final FscPayRecordBO other = (FscPayRecordBO) o;
        // Lets a subclass that overrides canEqual decline comparison with this class, keeping
        // equals symmetric across the hierarchy.
        if (!other.canEqual( this)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        // Null-safe check: both null counts as equal, exactly one null as different, otherwise
        // String.equals decides.
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        // Integer.equals compares by value, so channels boxed separately from the same number
        // still match.
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals also compares scale, so an amount of 10.0 and one of 10.00 make two
        // records unequal. hashCode follows the same split, so such records also land in different
        // hash buckets.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payAccount = this.getPayAccount();
        final Object other$payAccount = other.getPayAccount();
        if (this$payAccount == null ? other$payAccount != null : !this$payAccount.equals(other$payAccount))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; overriding it narrows which objects equals
     * accepts.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRecordBO;
    }

    @Override
    public int hashCode() {
        // Each of the six fields adds as result = result * 59 + fieldHash, with 43 for null. With
        // every field null, the five-field chain reaches 1244954382. The sixth step is 1244954382
        // * 59 + 43 = 73452308581, which wraps in int arithmetic to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payAccount = this.getPayAccount();
        result = result * PRIME + ($payAccount == null ? 43 : $payAccount.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as null. The amount uses BigDecimal.toString, which can switch to
        // exponent notation, for example 1E+3 for an unscaled value of 1 with a scale of -3.
        return "FscPayRecordBO(payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", payAmount=" + this.getPayAmount() + ", payAccount=" + this.getPayAccount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
