/*
 * Bundles the result of a payment-detail lookup: one header object, a list of item objects and a
 * list of invoice objects, on top of FscRspBaseBO. The setters store references as given and the
 * getters return them unchanged. equals, hashCode and toString cover only these three fields and
 * delegate to the contained objects' own implementations.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * Anything inherited from FscRspBaseBO does not take part in equals, hashCode or toString.
 */
public class FscLianDongQryFscNeedPayDetailAbilityRspBo extends FscRspBaseBO {

	private static final long serialVersionUID = 9067430778759546689L;

	private FscLianDongNeedPayBo fscNeedPayBo;

	/**
	 * Either list may be null or empty; a null list and an empty list are not equal here.
	 */
	private List<FscLianDongNeedPayItemBo> fscNeedPayItemBos;

	private List<FscLianDongNeedPayInvoiceBo> fscNeedPayInvoiceBos;

	public FscLianDongNeedPayBo getFscNeedPayBo() {
		return fscNeedPayBo;
	}

	public List<FscLianDongNeedPayItemBo> getFscNeedPayItemBos() {
		return fscNeedPayItemBos;
	}

	public List<FscLianDongNeedPayInvoiceBo> getFscNeedPayInvoiceBos() {
		return fscNeedPayInvoiceBos;
	}

	public void setFscNeedPayBo(final FscLianDongNeedPayBo fscNeedPayBo) {
		this.fscNeedPayBo = fscNeedPayBo;
	}

	/**
	 * The list reference is stored without copying, so later changes to the caller's list show
	 * through the getter and alter this object's equality and hash.
	 */
	public void setFscNeedPayItemBos(final List<FscLianDongNeedPayItemBo> fscNeedPayItemBos) {
		this.fscNeedPayItemBos = fscNeedPayItemBos;
	}

	public void setFscNeedPayInvoiceBos(final List<FscLianDongNeedPayInvoiceBo> fscNeedPayInvoiceBos) {
		this.fscNeedPayInvoiceBos = fscNeedPayInvoiceBos;
	}

	/**
	 * Fields are compared as whole objects: the header by its own equals, and the lists by
	 * List.equals, which for standard lists requires the same elements in the same order.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscLianDongQryFscNeedPayDetailAbilityRspBo)) return false;
		final FscLianDongQryFscNeedPayDetailAbilityRspBo other = (FscLianDongQryFscNeedPayDetailAbilityRspBo) o;
		if (!other.canEqual(this)) return false;
		final java.lang.Object this$fscNeedPayBo = this.getFscNeedPayBo();
		final java.lang.Object other$fscNeedPayBo = other.getFscNeedPayBo();
		if (this$fscNeedPayBo == null ? other$fscNeedPayBo != null : !this$fscNeedPayBo.equals(other$fscNeedPayBo))
			return false;
		final java.lang.Object this$fscNeedPayItemBos = this.getFscNeedPayItemBos();
		final java.lang.Object other$fscNeedPayItemBos = other.getFscNeedPayItemBos();
		if (this$fscNeedPayItemBos == null ? other$fscNeedPayItemBos != null : !this$fscNeedPayItemBos.equals(other$fscNeedPayItemBos))
			return false;
		final java.lang.Object this$fscNeedPayInvoiceBos = this.getFscNeedPayInvoiceBos();
		final java.lang.Object other$fscNeedPayInvoiceBos = other.getFscNeedPayInvoiceBos();
		if (this$fscNeedPayInvoiceBos == null ? other$fscNeedPayInvoiceBos != null : !this$fscNeedPayInvoiceBos.equals(other$fscNeedPayInvoiceBos))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscLianDongQryFscNeedPayDetailAbilityRspBo;
	}

	/**
	 * All three null gives 6061*59+43 = 357642. A list's hash depends on its elements, so changing
	 * a list after storing this object in a hash-based collection can make it unfindable there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $fscNeedPayBo = this.getFscNeedPayBo();
		result = result * PRIME + ($fscNeedPayBo == null ? 43 : $fscNeedPayBo.hashCode());
		final java.lang.Object $fscNeedPayItemBos = this.getFscNeedPayItemBos();
		result = result * PRIME + ($fscNeedPayItemBos == null ? 43 : $fscNeedPayItemBos.hashCode());
		final java.lang.Object $fscNeedPayInvoiceBos = this.getFscNeedPayInvoiceBos();
		result = result * PRIME + ($fscNeedPayInvoiceBos == null ? 43 : $fscNeedPayInvoiceBos.hashCode());
		return result;
	}

	/**
	 * Each list is printed through its own toString, which in turn prints every element, so the
	 * string grows with the number of items and invoices.
	 */
	@Override
	public String toString() {
		return "FscLianDongQryFscNeedPayDetailAbilityRspBo(fscNeedPayBo=" + this.getFscNeedPayBo() + ", fscNeedPayItemBos=" + this.getFscNeedPayItemBos() + ", fscNeedPayInvoiceBos=" + this.getFscNeedPayInvoiceBos() + ")";
	}
}
