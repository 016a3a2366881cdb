/*
 * Carries the keys for a query that groups payable records by contract: a list of payable ids, an
 * order id and a contract id. equals, hashCode and toString are value based over these three
 * fields. All three may be set or left null together, and nothing here requires one of them or
 * ranks them. Inherited FscReqBaseBO fields are not part of equality, hashing or printing.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * <p>
 * 查询应付单根据合同分组信息服务（同步更新/创建合同）ReqBO
 * </p>
 */
public class FscFinanceShouldPayContractReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000587688923L;

    /**
     * 应付单id列表
     */
    private List<Long> shouldPayIdList;

    /**
     * 订单主键id
     */
    private Long fscOrderId;

    /**
     * 合同id
     */
    private Long contractId;

    public List<Long> getShouldPayIdList() {
        return shouldPayIdList;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setShouldPayIdList(List<Long> shouldPayIdList) {
        this.shouldPayIdList = shouldPayIdList;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceShouldPayContractReqBO)) {
            return false;
        }
        final FscFinanceShouldPayContractReqBO other = (FscFinanceShouldPayContractReqBO) o;
        // The reverse canEqual call keeps equals symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$shouldPayIdList = this.getShouldPayIdList();
        final Object other$shouldPayIdList = other.getShouldPayIdList();
        // Payable id lists compare element by element in order, so [3, 4] and [4, 3] differ. An
        // empty list is not equal to null.
        if (this$shouldPayIdList == null ? other$shouldPayIdList != null : !this$shouldPayIdList.equals(other$shouldPayIdList)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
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
        return other instanceof FscFinanceShouldPayContractReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 rather than a base hash matches equals, which ignores inherited fields.
        // With only fscOrderId = 2 set, the hash is ((1*59+43)*59+2)*59+43 = 355223.
        int result = 1;
        final Object $shouldPayIdList = this.getShouldPayIdList();
        result = result * PRIME + ($shouldPayIdList == null ? 43 : $shouldPayIdList.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the id list through List.toString, so the ids appear in square brackets.
        return "FscFinanceShouldPayContractReqBO(shouldPayIdList=" + this.getShouldPayIdList() + ", fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ")";
    }
}
