/*
 * Response object for the payable-items query. It adds three fields to FscRspBaseBO: the list of
 * FscQryCashierDownPayItemBO rows, the pay order id and a PayBo. Values go in through setters and
 * come out through getters, with no checks and no copying. Equality, hashing and the text form use
 * just these three fields and skip the superclass, so two responses that differ only in inherited
 * state compare equal.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 功能描述:查询收银台应付明细接口rsp
 */
public class FscQryCashierDownPayItemAbilityRspBO extends FscRspBaseBO {
    /**
     * 应付明细信息
     */
    private List<FscQryCashierDownPayItemBO> fscQryCashierDownPayItemList;
    /**
     * 付单单id
     */
    private Long payOrderId;
    /**
     * 收银台付款必要字段Bo
     */
    private PayBo payBo;

    public List<FscQryCashierDownPayItemBO> getFscQryCashierDownPayItemList() {
        return fscQryCashierDownPayItemList;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public PayBo getPayBo() {
        return payBo;
    }

    /**
     * Stores the list reference as given; comparing two responses then depends on each row's
     * FscQryCashierDownPayItemBO.equals, taken in list order.
     */
    public void setFscQryCashierDownPayItemList(final List<FscQryCashierDownPayItemBO> fscQryCashierDownPayItemList) {
        this.fscQryCashierDownPayItemList = fscQryCashierDownPayItemList;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayBo(final PayBo payBo) {
        this.payBo = payBo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryCashierDownPayItemAbilityRspBO)) return false;
        final FscQryCashierDownPayItemAbilityRspBO other = (FscQryCashierDownPayItemAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscQryCashierDownPayItemList = this.getFscQryCashierDownPayItemList();
        final Object other$fscQryCashierDownPayItemList = other.getFscQryCashierDownPayItemList();
        if (this$fscQryCashierDownPayItemList == null ? other$fscQryCashierDownPayItemList != null : !this$fscQryCashierDownPayItemList.equals(other$fscQryCashierDownPayItemList))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payBo = this.getPayBo();
        final Object other$payBo = other.getPayBo();
        // Relies on whatever equals PayBo defines; a null on exactly one side makes the responses
        // unequal.
        if (this$payBo == null ? other$payBo != null : !this$payBo.equals(other$payBo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryCashierDownPayItemAbilityRspBO;
    }

    /**
     * A three-field fold. With all fields null, the result steps 1*59+43=102, then 102*59+43=6061,
     * then 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscQryCashierDownPayItemList = this.getFscQryCashierDownPayItemList();
        result = result * PRIME + ($fscQryCashierDownPayItemList == null ? 43 : $fscQryCashierDownPayItemList.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payBo = this.getPayBo();
        result = result * PRIME + ($payBo == null ? 43 : $payBo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested rows and the PayBo print through their own toString, so the output grows with the
        // number of rows in the list.
        return "FscQryCashierDownPayItemAbilityRspBO(fscQryCashierDownPayItemList=" + this.getFscQryCashierDownPayItemList() + ", payOrderId=" + this.getPayOrderId() + ", payBo=" + this.getPayBo() + ")";
    }
}
