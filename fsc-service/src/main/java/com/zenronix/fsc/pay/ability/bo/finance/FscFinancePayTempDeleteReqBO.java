/*
 * Holds two alternative delete keys for temporary payment records: a list of payment ids and a
 * contract id. equals, hashCode and toString are built over both fields in a fixed order. Fields
 * inherited from FscReqBaseBO are not compared, hashed or printed, so two requests that differ
 * only there are equal.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * <p>
 * 根据合同id删除根据合同id删除付款信息或者删除根据付款id删除付款信息
 * </p>
 */
public class FscFinancePayTempDeleteReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000018168569L;

    /**
     * 付款id集合，用于根据付款明细id删除付款信息
     */
    private List<Long> tempIdList;

    /**
     * 合同id，用于根据合同id删除付款信息
     */
    private Long contractId;

    public List<Long> getTempIdList() {
        return tempIdList;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setTempIdList(List<Long> tempIdList) {
        this.tempIdList = tempIdList;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinancePayTempDeleteReqBO)) {
            return false;
        }
        final FscFinancePayTempDeleteReqBO other = (FscFinancePayTempDeleteReqBO) o;
        // The reverse canEqual call lets a subclass that overrides it refuse equality, which keeps
        // equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$tempIdList = this.getTempIdList();
        final Object other$tempIdList = other.getTempIdList();
        // List equality is element by element and depends on order, so [1, 2] and [2, 1] are
        // different requests. Two null lists count as equal.
        if (this$tempIdList == null ? other$tempIdList != null : !this$tempIdList.equals(other$tempIdList)) {
            return false;
        }
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than super.hashCode(), matching equals, which ignores the base
        // fields. With both fields null the hash is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $tempIdList = this.getTempIdList();
        result = result * PRIME + ($tempIdList == null ? 43 : $tempIdList.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePayTempDeleteReqBO(tempIdList=" + this.getTempIdList() + ", contractId=" + this.getContractId() + ")";
    }
}
