/*
 * Holds four optional request fields: a single payOrderId, a payOrderIdList, isAll and modNum.
 * Nothing here checks which of them is set or whether they agree. equals, hashCode and toString
 * cover exactly these four fields and nothing inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPayBillDetailAssemblyAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2828911561305720083L;
    // 付款单id
    private Long payOrderId;
    //付款单id集合
    private List<Long> payOrderIdList;
    //所有的
    private Integer isAll;
    //模
    private Integer modNum;

    public Long getPayOrderId() {
        return payOrderId;
    }

    public List<Long> getPayOrderIdList() {
        return payOrderIdList;
    }

    public Integer getIsAll() {
        return isAll;
    }

    public Integer getModNum() {
        return modNum;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Stores the caller's list instance. Later changes to it alter this object's equals and
     * hashCode results, and an empty list is not equal to null.
     */
    public void setPayOrderIdList(final List<Long> payOrderIdList) {
        this.payOrderIdList = payOrderIdList;
    }

    public void setIsAll(final Integer isAll) {
        this.isAll = isAll;
    }

    public void setModNum(final Integer modNum) {
        this.modNum = modNum;
    }

    /**
     * The checks run in order: the same reference returns true, another type returns false, then
     * the other side's canEqual, then the four fields in declaration order, each null-safe.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillDetailAssemblyAbilityReqBO)) return false;
        final FscPayBillDetailAssemblyAbilityReqBO other = (FscPayBillDetailAssemblyAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderIdList = this.getPayOrderIdList();
        final Object other$payOrderIdList = other.getPayOrderIdList();
        if (this$payOrderIdList == null ? other$payOrderIdList != null : !this$payOrderIdList.equals(other$payOrderIdList))
            return false;
        final Object this$isAll = this.getIsAll();
        final Object other$isAll = other.getIsAll();
        if (this$isAll == null ? other$isAll != null : !this$isAll.equals(other$isAll)) return false;
        final Object this$modNum = this.getModNum();
        final Object other$modNum = other.getModNum();
        if (this$modNum == null ? other$modNum != null : !this$modNum.equals(other$modNum)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillDetailAssemblyAbilityReqBO;
    }

    /**
     * Each field is folded in as result*59 + hash, with 43 for null. With all four fields null: 1
     * gives 102, then 6061, then 357642, then 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderIdList = this.getPayOrderIdList();
        result = result * PRIME + ($payOrderIdList == null ? 43 : $payOrderIdList.hashCode());
        final Object $isAll = this.getIsAll();
        result = result * PRIME + ($isAll == null ? 43 : $isAll.hashCode());
        final Object $modNum = this.getModNum();
        result = result * PRIME + ($modNum == null ? 43 : $modNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillDetailAssemblyAbilityReqBO(payOrderId=" + this.getPayOrderId() + ", payOrderIdList=" + this.getPayOrderIdList() + ", isAll=" + this.getIsAll() + ", modNum=" + this.getModNum() + ")";
    }
}
