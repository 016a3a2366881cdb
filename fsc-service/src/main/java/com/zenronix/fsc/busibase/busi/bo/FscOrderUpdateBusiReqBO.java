/*
 * Wraps one order persistence object as the input of an order update, on top of the request base
 * class. Equality and hashing look only at that wrapped object; inherited fields are not compared.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;

public class FscOrderUpdateBusiReqBO extends FscReqBaseBO {


	private static final long serialVersionUID = -258124065696641491L;

	private FscOrderPO fscOrderPO;

	public FscOrderPO getFscOrderPO() {
		return fscOrderPO;
	}

	public void setFscOrderPO(FscOrderPO fscOrderPO) {
		this.fscOrderPO = fscOrderPO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscOrderUpdateBusiReqBO)) return false;
		FscOrderUpdateBusiReqBO other = (FscOrderUpdateBusiReqBO) o;
		// Lets a subclass that overrides canEqual refuse equality, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$fscOrderPO = this.getFscOrderPO();
		Object other$fscOrderPO = other.getFscOrderPO();
		if (this$fscOrderPO == null ? other$fscOrderPO != null : !this$fscOrderPO.equals(other$fscOrderPO))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscOrderUpdateBusiReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $fscOrderPO = this.getFscOrderPO();
		// With a null order object the hash is 1 * 59 + 43 = 102; otherwise it follows the order
		// object's own hashCode.
		result = result * PRIME + ($fscOrderPO == null ? 43 : $fscOrderPO.hashCode());
		return result;
	}

	public String toString() {
		return "FscOrderUpdateBusiReqBO(fscOrderPO=" + this.getFscOrderPO() + ")";
	}
}
