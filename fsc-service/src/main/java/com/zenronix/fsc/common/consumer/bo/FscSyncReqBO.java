/*
 * Serializable request with a settlement order ID, bank statement ID, tenant ID and tenant name,
 * plus creation time, sending service and an integer ERP type. Equality, hashing and the text form
 * are hand-written over the first four fields only. Lombok @Data adds accessors for createTime and
 * sendService, while erpType has its own, which @Data leaves in place.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;
/**
 *  财务集成同步信息
 */
@Data
public class FscSyncReqBO implements Serializable {

    /**
     * Serial version distinct from the other request classes in this package; changing it stops
     * earlier serialized instances from being read.
     */
    private static final long serialVersionUID = -817173765875812199L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 银行对账单Id
     */
    private Long bankCheckId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名
     */
    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getBankCheckId() {
        return bankCheckId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setBankCheckId(Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncReqBO)) return false;
        final FscSyncReqBO other = (FscSyncReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncReqBO(fscOrderId=" + this.getFscOrderId() + ", bankCheckId=" + this.getBankCheckId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

	/**
	 * This field, sendService and erpType stay out of equals, hashCode and toString, so requests
	 * differing only in them are equal.
	 */
	private Date createTime;

	private String sendService;

    /**
     * Erp类型
     */
    private Integer erpType;

    public Integer getErpType() {
        return erpType;
    }

    public void setErpType(Integer erpType) {
        this.erpType = erpType;
    }
}
