/*
 * Holds the result of assembling payment-order detail records: a list of FscOrderPaymentDetailPO
 * plus whatever status the FscRspBaseBO parent carries. Equality, hashing and toString use only
 * that list, so inherited state plays no part in any of them.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;

import java.util.List;

/**
 * 通过开票详情创建付款单明细原子实现类返回参数实体类
 */
public class FscPayBillDetailAssemblyAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4662261951197581774L;

    List<FscOrderPaymentDetailPO> paymentDetailPOList;

    public List<FscOrderPaymentDetailPO> getPaymentDetailPOList() {
        // Returns the stored list reference itself, so a caller that adds or removes elements
        // changes this object and its hashCode.
        return paymentDetailPOList;
    }

    public void setPaymentDetailPOList(List<FscOrderPaymentDetailPO> paymentDetailPOList) {
        this.paymentDetailPOList = paymentDetailPOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillDetailAssemblyAtomRspBO)) return false;
        final FscPayBillDetailAssemblyAtomRspBO other = (FscPayBillDetailAssemblyAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$paymentDetailPOList = this.getPaymentDetailPOList();
        final Object other$paymentDetailPOList = other.getPaymentDetailPOList();
        // Null on both sides counts as equal; otherwise List.equals compares the elements pairwise
        // in order.
        if (this$paymentDetailPOList == null ? other$paymentDetailPOList != null : !this$paymentDetailPOList.equals(other$paymentDetailPOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillDetailAssemblyAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paymentDetailPOList = this.getPaymentDetailPOList();
        // With a null list the result is 1*59+43=102; an empty list hashes to 1, giving 1*59+1=60.
        result = result * PRIME + ($paymentDetailPOList == null ? 43 : $paymentDetailPOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillDetailAssemblyAtomRspBO(paymentDetailPOList=" + this.getPaymentDetailPOList() + ")";
    }
}
