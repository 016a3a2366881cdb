/*
 * Carries the outcome of a pay-bill callback as three lists: two lists of Long ids and a list of
 * FscPaySuccessCallBackOrderBO records, on top of whatever the response base class holds. Callers
 * fill it through the setters and read it through the getters. equals, canEqual and hashCode work
 * as a set, so two instances match only when the base class agrees and all three lists are equal
 * in order and content, with null matching only null.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;

import java.util.List;

public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7185339655751596955L;
    private List<Long> resultFscOrderIds;
    private List<Long> serviceFeeOrderIds;
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackBusiRspBO)) return false;
        final FscPayBillCallbackBusiRspBO other = (FscPayBillCallbackBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this type cannot equal a plain instance, even though the instanceof
        // check above passed.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        // List equality follows the List contract, so [1, 2] and [2, 1] are not equal, and an
        // empty list does not match null.
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        final Object this$serviceFeeOrderIds = this.getServiceFeeOrderIds();
        final Object other$serviceFeeOrderIds = other.getServiceFeeOrderIds();
        if (this$serviceFeeOrderIds == null ? other$serviceFeeOrderIds != null : !this$serviceFeeOrderIds.equals(other$serviceFeeOrderIds))
            return false;
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCallbackBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field folds in as result*59 plus its hash, or 43 when it is null. With a base hash
        // of 1 and all three lists null, this gives 102, then 6061, then 357642; larger values
        // wrap around in int arithmetic.
        int result = super.hashCode();
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $serviceFeeOrderIds = this.getServiceFeeOrderIds();
        result = result * PRIME + ($serviceFeeOrderIds == null ? 43 : $serviceFeeOrderIds.hashCode());
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        return result;
    }

    public List<Long> getResultFscOrderIds() {
        return this.resultFscOrderIds;
    }

    public List<Long> getServiceFeeOrderIds() {
        return this.serviceFeeOrderIds;
    }

    public List<FscPaySuccessCallBackOrderBO> getFscPaySuccessCallBackOrderBOList() {
        return this.fscPaySuccessCallBackOrderBOList;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list change this object's
     * equality and hash.
     */
    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setServiceFeeOrderIds(final List<Long> serviceFeeOrderIds) {
        this.serviceFeeOrderIds = serviceFeeOrderIds;
    }

    public void setFscPaySuccessCallBackOrderBOList(final List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList) {
        this.fscPaySuccessCallBackOrderBOList = fscPaySuccessCallBackOrderBOList;
    }

    @Override
    public String toString() {
        // Only the three lists are printed; fields of the base class do not appear.
        return "FscPayBillCallbackBusiRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ", serviceFeeOrderIds=" + this.getServiceFeeOrderIds() + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ")";
    }
}
