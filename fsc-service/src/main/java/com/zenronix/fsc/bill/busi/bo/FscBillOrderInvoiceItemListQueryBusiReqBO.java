/*
 * Carries a paged query for the items of one bill invoice, identified by an order id and an
 * invoice id within a tenant. Paging state comes from the base page request. Equality and hashing
 * combine the base's state with the four hand-written fields. The two order codes declared at the
 * end take no part in either.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqPageBaseBO;

@Data
public class FscBillOrderInvoiceItemListQueryBusiReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = -8732452749516508340L;

	private Long fscOrderId;
	/*账单发票id*/
	private Long invoiceId;

	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscBillOrderInvoiceItemListQueryBusiReqBO)) return false;
		final FscBillOrderInvoiceItemListQueryBusiReqBO other = (FscBillOrderInvoiceItemListQueryBusiReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// The base page request's fields, such as paging values, must also match for two queries
		// to be equal.
		if (!super.equals(o)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$invoiceId = this.getInvoiceId();
		final Object other$invoiceId = other.getInvoiceId();
		if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId))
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
		return other instanceof FscBillOrderInvoiceItemListQueryBusiReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// The hash starts from the base hash, then folds in the four fields as result * 59 + hash,
		// with 43 for null. A null fscOrderId on a base hash of 1 gives 1*59+43 = 102.
		int result = super.hashCode();
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $invoiceId = this.getInvoiceId();
		result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setInvoiceId(final Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		return "FscBillOrderInvoiceItemListQueryBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", invoiceId=" + this.getInvoiceId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

    /**
     * saleOrderCode and extOrderCode are read by none of equals, hashCode or toString. Two queries
     * that differ only in these codes compare equal, hash alike and print alike.
     */
    private String saleOrderCode;

    private String extOrderCode;
}
