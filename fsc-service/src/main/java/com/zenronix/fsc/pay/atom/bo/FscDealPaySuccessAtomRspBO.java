/*
 * Carries the result of post-payment processing: the ids of orders handled successfully and a list
 * of per-order callback objects. All accessors, equals, hashCode and toString are written out by
 * hand with no Lombok annotation. None of them read the fields of FscRspBaseBO.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;

import java.util.List;

/**
 * 描述: 支付成功后处理应答
 *
 * @className FscDealPaySuccessAtomRspBO
 */
public class FscDealPaySuccessAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5394108084366760235L;

    //处理成功后的订单id集合
    private List<Long> resultFscOrderIds;

    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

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

    /**
     * Equal when both lists match by their own equals, with two nulls counting as equal. Unlike
     * the request class, this does not call the base class equals, so responses that differ only
     * in inherited fields compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealPaySuccessAtomRspBO)) return false;
        final FscDealPaySuccessAtomRspBO other = (FscDealPaySuccessAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        final Object this$fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        final Object other$fscPaySuccessCallBackOrderBOList = other.getFscPaySuccessCallBackOrderBOList();
        if (this$fscPaySuccessCallBackOrderBOList == null ? other$fscPaySuccessCallBackOrderBOList != null : !this$fscPaySuccessCallBackOrderBOList.equals(other$fscPaySuccessCallBackOrderBOList))
            return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with this class, which keeps equals symmetric when
     * subclasses add fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscDealPaySuccessAtomRspBO;
    }

    /**
     * Starts from 1 rather than a base class hash, matching equals, which also ignores the base
     * class. With both lists null it gives 1*59+43 = 102, then 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $fscPaySuccessCallBackOrderBOList = this.getFscPaySuccessCallBackOrderBOList();
        result = result * PRIME + ($fscPaySuccessCallBackOrderBOList == null ? 43 : $fscPaySuccessCallBackOrderBOList.hashCode());
        return result;
    }

    /**
     * Prints just the two lists; inherited response fields are left out of the text.
     */
    public String toString() {
        return "FscDealPaySuccessAtomRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscPaySuccessCallBackOrderBOList=" + this.getFscPaySuccessCallBackOrderBOList() + ")";
    }
}
