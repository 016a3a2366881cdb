/*
 * Request object that carries the invoice id, invoice code, supplier id, proOrgId and tenant id
 * and name for an invoice lookup. equals, canEqual and hashCode together give it value equality
 * over these six fields plus whatever the superclass compares, so instances can be used as keys in
 * hash-based collections. The tenant getters and setSysTenantId override the base class, so
 * base-class code that calls them reads and writes the fields declared here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscGetInvoiceInfoItemReqBO extends FscReqBaseBO {

	/**
	 * Fixed so that serialized instances stay readable after the class changes; changing it makes
	 * earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = -4130104535973685174L;

	private String invoiceId;

	private String invoiceCode;

	private String supplierId;

	private String proOrgId;

	/**
	 * Tenant values live here because the accessors below override the base class versions.
	 */
	private Long   sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscGetInvoiceInfoItemReqBO)) return false;
		final FscGetInvoiceInfoItemReqBO other = (FscGetInvoiceInfoItemReqBO) o;
		// Lets a subclass that overrides canEqual refuse equality, so that a.equals(b) and
		// b.equals(a) always agree.
		if (!other.canEqual((Object) this)) return false;
		// Superclass state must match before any field here is compared.
		if (!super.equals(o)) return false;
		final Object this$invoiceId = this.getInvoiceId();
		final Object other$invoiceId = other.getInvoiceId();
		// A null-safe comparison: two nulls count as equal, but a null and a non-null do not; each
		// later field follows the same rule.
		if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId))
			return false;
		final Object this$invoiceCode = this.getInvoiceCode();
		final Object other$invoiceCode = other.getInvoiceCode();
		if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$proOrgId = this.getProOrgId();
		final Object other$proOrgId = other.getProOrgId();
		if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId))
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

	protected boolean canEqual(final Object other) {
		return other instanceof FscGetInvoiceInfoItemReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts from the superclass hash so that it agrees with equals. Each field then
		// multiplies the running value by 59 and adds its own hash, or 43 when null. For example,
		// with a superclass hash of 0 and a null invoiceId, the first step gives 0*59+43 = 43.
		// Overflow wraps silently, which is harmless for a hash.
		int result = super.hashCode();
		final Object $invoiceId = this.getInvoiceId();
		result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
		final Object $invoiceCode = this.getInvoiceCode();
		result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $proOrgId = this.getProOrgId();
		result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public String getProOrgId() {
		return proOrgId;
	}

	/**
	 * Overrides the base getter, so base-class code sees this field's value.
	 */
	@Override
	public Long getSysTenantId() {
		return sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setInvoiceId(final String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceCode(final String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	public void setProOrgId(final String proOrgId) {
		this.proOrgId = proOrgId;
	}

	@Override
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Lists only this class's fields, unlike equals and hashCode, which also include the
	 * superclass.
	 */
	public String toString() {
		return "FscGetInvoiceInfoItemReqBO(invoiceId=" + this.getInvoiceId() + ", invoiceCode=" + this.getInvoiceCode() + ", supplierId=" + this.getSupplierId() + ", proOrgId=" + this.getProOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
