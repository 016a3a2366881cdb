/*
 * Carries the input for a check query over payment-item temp records: a temp record ID, a list of
 * contract IDs and an Integer flag, all nullable, on top of whatever FscReqBaseBO adds. Its
 * equals, hashCode and toString are built from these three fields, each read through its getter.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 描述：入参BO
 */
public class FscFinancePayItemTempAllCheckQryReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization ID, so serialized instances stay readable across recompiles as long as
     * the field set stays compatible.
     */
    private static final long serialVersionUID = 100000000169590447L;
    /**
    * 暂存单ID
    */
    private Long tempId;
    /**
     * 合同ID
     */
    private List<Long> contractIds;

    /**
     * 是否校验暂存单非废弃情况
     */
    private Integer isAudit;

    public Long getTempId() {
        return tempId;
    }

    public List<Long> getContractIds() {
        return contractIds;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    /**
     * Stores the caller's list as is, so later changes to that list also change this object's
     * equals and hashCode results.
     */
    public void setContractIds(List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }

    /**
     * Uses the canEqual handshake, so a subclass that overrides canEqual is never equal to a plain
     * instance in either direction, which keeps equals symmetric; two nulls count as equal for
     * each field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempAllCheckQryReqBO)) return false;
        final FscFinancePayItemTempAllCheckQryReqBO other = (FscFinancePayItemTempAllCheckQryReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$contractIds = this.getContractIds();
        final Object other$contractIds = other.getContractIds();
        if (this$contractIds == null ? other$contractIds != null : !this$contractIds.equals(other$contractIds)) return false;
        final Object this$isAudit = this.getIsAudit();
        final Object other$isAudit = other.getIsAudit();
        if (this$isAudit == null ? other$isAudit != null : !this$isAudit.equals(other$isAudit)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempAllCheckQryReqBO;
    }

    @Override
    public int hashCode() {
        // Each field adds result*59 plus its hash, with null counting as 43; with all three fields
        // null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $contractIds = this.getContractIds();
        result = result * PRIME + ($contractIds == null ? 43 : $contractIds.hashCode());
        final Object $isAudit = this.getIsAudit();
        result = result * PRIME + ($isAudit == null ? 43 : $isAudit.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemTempAllCheckQryReqBO(tempId=" + this.getTempId() + ", contractIds=" + this.getContractIds() + ", isAudit=" + this.getIsAudit() + ")";
    }
}
