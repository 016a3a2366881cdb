/*
 * Request carrying only a mailing id for a mailing-detail lookup; equality and hashing depend on
 * mailId alone, so two requests with the same id act as the same map key.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

// 发票物流信息查询
public class FscInvoicePostDetailQryAbilityReqBO implements Serializable {
	private static final long serialVersionUID = -5973682034066967675L;
	/**邮寄ID*/
	private Long mailId;

	public Long getMailId() {
		return mailId;
	}

	public void setMailId(final Long mailId) {
		this.mailId = mailId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscInvoicePostDetailQryAbilityReqBO)) return false;
		final FscInvoicePostDetailQryAbilityReqBO other = (FscInvoicePostDetailQryAbilityReqBO) o;
		// Defers to the other object's canEqual so that a subclass overriding it keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$mailId = this.getMailId();
		final Object other$mailId = other.getMailId();
		if (this$mailId == null ? other$mailId != null : !this$mailId.equals(other$mailId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscInvoicePostDetailQryAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $mailId = this.getMailId();
		// A null mailId hashes to 59+43 = 102; a mailId of 5 gives 59+5 = 64.
		result = result * PRIME + ($mailId == null ? 43 : $mailId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscInvoicePostDetailQryAbilityReqBO(mailId=" + this.getMailId() + ")";
	}
}
