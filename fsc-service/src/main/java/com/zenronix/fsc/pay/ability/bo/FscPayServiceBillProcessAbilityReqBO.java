/*
 * Carries an order id, a credit amount and tenant data for processing one service bill, with
 * hand-written accessors and value equality over those four fields. Equality, hashing and the
 * string form never consult FscReqBaseBO, so two requests that differ only in base fields still
 * compare equal and hash alike.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Request to process one service bill with a credit amount.
 */
public class FscPayServiceBillProcessAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6527716814883080877L;

	private Long fscOrderId;
	
	/**
	 * creditAmount has no sign or scale check here; null is accepted as well.
	 */
	private BigDecimal creditAmount;
	
	/**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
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
	    if (!(o instanceof FscPayServiceBillProcessAbilityReqBO)) return false;
	    final FscPayServiceBillProcessAbilityReqBO other = (FscPayServiceBillProcessAbilityReqBO) o;
	    // The reverse canEqual check lets a subclass that narrows canEqual refuse equality, which
	    // keeps equals symmetric.
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$fscOrderId = this.getFscOrderId();
	    final Object other$fscOrderId = other.getFscOrderId();
	    // Every field uses this null-safe test: null matches only null, otherwise the field's own
	    // equals decides, and the first mismatch returns false.
	    if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
	    final Object this$creditAmount = this.getCreditAmount();
	    final Object other$creditAmount = other.getCreditAmount();
	    // BigDecimal.equals looks at scale, so 10.0 and 10.00 make two requests unequal.
	    if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    // String.equals is case-sensitive, so tenant names differing only in letter case make the
	    // requests unequal.
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}

	protected boolean canEqual(final Object other) {
	    return other instanceof FscPayServiceBillProcessAbilityReqBO;
	}

	@Override
	public int hashCode() {
	    // Each field folds in as result*59 plus its hash, or 43 when null; all four null gives
	    // 102, 6061, 357642, then 21100921.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $fscOrderId = this.getFscOrderId();
	    result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
	    final Object $creditAmount = this.getCreditAmount();
	    // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals.
	    result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}

	@Override
	public String toString() {
	    // Prints only the four fields, in declaration order, with null fields shown as the word
	    // null.
	    return "FscPayServiceBillProcessAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", creditAmount=" + this.getCreditAmount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
