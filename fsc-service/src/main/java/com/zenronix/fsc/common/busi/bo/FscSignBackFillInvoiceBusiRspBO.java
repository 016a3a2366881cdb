/*
 * Response carrier whose only own field is a list of order IDs, stored and returned as the same
 * reference.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * @Description 单据签收回填发票信息服务出参BO
 * */
public class FscSignBackFillInvoiceBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 5320430778759546689L;

	/** 回填了发票信息、需要同步ES的单据ID */
	private List<Long> fscOrderIds;

	public List<Long> getFscOrderIds() {
		return fscOrderIds;
	}

	public void setFscOrderIds(List<Long> fscOrderIds) {
		this.fscOrderIds = fscOrderIds;
	}

	/**
	 * Reads no field after the type checks, so two instances that accept each other are equal;
	 * hashCode returns 1 to match.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscSignBackFillInvoiceBusiRspBO)) return false;
		final FscSignBackFillInvoiceBusiRspBO other = (FscSignBackFillInvoiceBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscSignBackFillInvoiceBusiRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	/**
	 * The text shows only the class name, with no field values.
	 */
	@Override
	public String toString() {
		return "FscSignBackFillInvoiceBusiRspBO()";
	}
}
