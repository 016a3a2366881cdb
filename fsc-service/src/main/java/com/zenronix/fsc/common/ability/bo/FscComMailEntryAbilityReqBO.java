/*
 * Records how the paper documents for an order were mailed: the recipient, the send date, a
 * contact phone, the courier company and the tracking number, tagged with the tenant id and name.
 * Values go in and out through plain setters and getters. Equals and hashCode cover the inherited
 * FscReqBaseBO state plus all eight fields, and toString prints the eight fields. The send date is
 * a mutable java.util.Date held by reference. Changing that Date after the request is stored in a
 * hash-based collection changes its hash, and the collection can then lose track of it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

/**
 * Uses the canEqual handshake, so subclasses can keep equality symmetric.
 */
public class FscComMailEntryAbilityReqBO extends FscReqBaseBO {
	
	/**
	 * Serialization version stamp; changing it stops data written under the old value from being
	 * read back as this class.
	 */
	private static final long serialVersionUID = -5936881884750088659L;

    /**
     * 订单主键
     */
	private Long orderId;
	
	/**
     * 收件人
     */
	private String receiveName;
	
	/**
     * 寄出日期
     */
	private Date sendDate;
	
	/**
     * 联系电话
     */
	private String sendPhone;
	
	/**
     * 快递公司
     */
	private String sendCompany;
	
	/**
     * 快递单号
     */
	private String sendOrder;
	
	/**
     * 租户ID
     */
	private Long sysTenantId;
	
	/**
     * 租户名称
     */
	private String sysTenantName;

	/**
	 * Starts from the inherited hash and folds the eight fields in declaration order as result*59
	 * plus the field hash, or 43 for null. For example, with an inherited hash of 1 and orderId
	 * 5L, the first step gives 1*59+5 = 64; int overflow in later steps wraps silently.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $receiveName = this.getReceiveName();
		result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
		// A Date's hash comes from its millisecond value, so moving sendDate by even one
		// millisecond changes this request's hash.
		final Object $sendDate = this.getSendDate();
		result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
		final Object $sendPhone = this.getSendPhone();
		result = result * PRIME + ($sendPhone == null ? 43 : $sendPhone.hashCode());
		final Object $sendCompany = this.getSendCompany();
		result = result * PRIME + ($sendCompany == null ? 43 : $sendCompany.hashCode());
		final Object $sendOrder = this.getSendOrder();
		result = result * PRIME + ($sendOrder == null ? 43 : $sendOrder.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
	public Long getOrderId() {
		return this.orderId;
	}
	public String getReceiveName() {
		return this.receiveName;
	}
	/**
	 * Returns the stored Date object itself, so a caller who mutates it also changes this request.
	 */
	public Date getSendDate() {
		return this.sendDate;
	}
	public String getSendPhone() {
		return this.sendPhone;
	}
	public String getSendCompany() {
		return this.sendCompany;
	}
	public String getSendOrder() {
		return this.sendOrder;
	}
	public Long getSysTenantId() {
		return this.sysTenantId;
	}
	public String getSysTenantName() {
		return this.sysTenantName;
	}
	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}
	public void setReceiveName(final String receiveName) {
		this.receiveName = receiveName;
	}
	/**
	 * Keeps the caller's Date instance as is; later changes the caller makes to that object show
	 * up here.
	 */
	public void setSendDate(final Date sendDate) {
		this.sendDate = sendDate;
	}
	public void setSendPhone(final String sendPhone) {
		this.sendPhone = sendPhone;
	}
	public void setSendCompany(final String sendCompany) {
		this.sendCompany = sendCompany;
	}
	public void setSendOrder(final String sendOrder) {
		this.sendOrder = sendOrder;
	}
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Checks identity, then type, then the canEqual handshake, then inherited state, and finally
	 * each field in the same order that hashCode uses; a null field equals only null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComMailEntryAbilityReqBO)) return false;
		final FscComMailEntryAbilityReqBO other = (FscComMailEntryAbilityReqBO) o;
		// Lets the other side reject this class, which keeps the comparison symmetric when a
		// subclass narrows canEqual.
		if (!other.canEqual((Object) this)) return false;
		// Base-class fields must match before any mail field is compared.
		if (!super.equals(o)) return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$receiveName = this.getReceiveName();
		final Object other$receiveName = other.getReceiveName();
		if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) return false;
		final Object this$sendDate = this.getSendDate();
		final Object other$sendDate = other.getSendDate();
		// Dates compare by exact millisecond, so two sends on the same day but at different times
		// of day are not equal.
		if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
		final Object this$sendPhone = this.getSendPhone();
		final Object other$sendPhone = other.getSendPhone();
		if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) return false;
		final Object this$sendCompany = this.getSendCompany();
		final Object other$sendCompany = other.getSendCompany();
		if (this$sendCompany == null ? other$sendCompany != null : !this$sendCompany.equals(other$sendCompany)) return false;
		final Object this$sendOrder = this.getSendOrder();
		final Object other$sendOrder = other.getSendOrder();
		if (this$sendOrder == null ? other$sendOrder != null : !this$sendOrder.equals(other$sendOrder)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}

	/**
	 * A subclass that extends equals should override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComMailEntryAbilityReqBO;
	}

	@Override
	public String toString() {
		// The Date prints through Date.toString, in the JVM's default time zone; the phone and
		// tracking number appear unmasked.
		return "FscComMailEntryAbilityReqBO(orderId=" + this.getOrderId() + ", receiveName=" + this.getReceiveName() + ", sendDate=" + this.getSendDate() + ", sendPhone=" + this.getSendPhone() + ", sendCompany=" + this.getSendCompany() + ", sendOrder=" + this.getSendOrder() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

}
