/*
 * Request that carries one fsc order id on top of the FscReqBaseBO base. Its equals, hashCode and
 * toString cover only that id and ignore any inherited state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscEsSyncComOrderListReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -2514553538416774396L;
	
	/**
	 * fsc订单id
	 */
	private Long fscOrderId;
	
	
	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscEsSyncComOrderListReqBO)) {
            return false;
        }
		final FscEsSyncComOrderListReqBO other = (FscEsSyncComOrderListReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two requests with null ids are equal, and a null id never equals a set one.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscEsSyncComOrderListReqBO;
    }

    /**
     * With a null id the hash is 59 + 43 = 102. With id 5 it is 59 + 5 = 64, because Long.hashCode
     * of a small positive value is the value itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsSyncComOrderListReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
