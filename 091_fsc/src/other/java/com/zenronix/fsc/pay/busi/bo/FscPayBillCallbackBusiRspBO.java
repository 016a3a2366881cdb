/*
 * Returns the outcome of a payment callback: a list of order ids and a list of per-order success
 * objects, on top of the base response class. Nothing here ties the two lists' lengths or order
 * together; each is set and read on its own. equals and hashCode include the base response's
 * result followed by both lists, and toString shows only the two lists.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;

import java.util.List;

public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO{
	
	private static final long serialVersionUID = 7185339655751596955L;

	/**
	 * Order ids reported back by the callback, held by reference; an empty list and null are
	 * different values in equals.
	 */
	private List<Long> resultFscOrderIds;

    /**
     * Per-order success details; equality between two responses depends on each element's own
     * equals, in list order.
     */
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackBusiRspBO)) return false;
        FscPayBillCallbackBusiRspBO other = (FscPayBillCallbackBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The base response is compared first, so the same lists with different base values still
        // make responses unequal.
        if (!super.equals(o)) return false;
        Object this$resultFscOrderIds = this.getResultFscOrderIds();
        Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayBillCallbackBusiRspBO;
    }

    @Override
    public int hashCode() {
        // With base hash h and both lists null the result is (h*59+43)*59+43; a non-null list adds
        // its element-based List hash instead of 43.
        final int PRIME = 59;
        int result = super.hashCode();
        Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        return result;
    }

    public List<Long> getResultFscOrderIds() {
        return resultFscOrderIds;
    }

    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return fscPaySuccessCallBackOrderBOList;
    }

    public void setResultFscOrderIds(List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setFscPaySuccessCallBackOrderBOList(List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    @Override
    public String toString() {
        // Omits base-class fields, so two responses that differ only in base state print the same
        // text.
        return "FscPayBillCallbackBusiRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ")";
    }
}
