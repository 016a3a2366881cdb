/*
 * Request to create invoice pool entries, carrying a list of FscBillInvoicePoolCreateBusiItemBO
 * items on top of the request base. The item list is the only state that its equals, hashCode and
 * toString consider.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 创建发票池服务入参
 */
public class FscBillInvoicePoolCreateBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2888347394604908680L;

	/**
	 * 发票池明细
	 */
	private List<FscBillInvoicePoolCreateBusiItemBO> invoicePoolItems;

	public List<FscBillInvoicePoolCreateBusiItemBO> getInvoicePoolItems() {
		return invoicePoolItems;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list change
	 * this request.
	 */
	public void setInvoicePoolItems(List<FscBillInvoicePoolCreateBusiItemBO> invoicePoolItems) {
		this.invoicePoolItems = invoicePoolItems;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscBillInvoicePoolCreateBusiReqBO)) return false;
		final FscBillInvoicePoolCreateBusiReqBO other = (FscBillInvoicePoolCreateBusiReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$invoicePoolItems = this.getInvoicePoolItems();
		final Object other$invoicePoolItems = other.getInvoicePoolItems();
		// Lists match only with equal items in the same order; a null list never equals an empty
		// one.
		if (this$invoicePoolItems == null ? other$invoicePoolItems != null : !this$invoicePoolItems.equals(other$invoicePoolItems))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscBillInvoicePoolCreateBusiReqBO;
	}

	@Override
	public int hashCode() {
		// With a null list the hash is 1*59+43 = 102; with an empty list it is 1*59+1 = 60,
		// because an empty List hashes to 1.
		final int PRIME = 59;
		int result = 1;
		final Object $invoicePoolItems = this.getInvoicePoolItems();
		result = result * PRIME + ($invoicePoolItems == null ? 43 : $invoicePoolItems.hashCode());
		return result;
	
	}

	@Override
	public String toString() {
		return "FscBillInvoicePoolCreateBusiReqBO(invoicePoolItems=" + getInvoicePoolItems() + ")";
	}
}
