/*
 * Holds a settlement order ID, tenant ID and tenant name, plus a creation time and a
 * sending-service string, as a serializable request. Equality, hashing and the text form are
 * written out by hand over the first three fields only. Lombok @Data then adds accessors just for
 * createTime and sendService, since it skips members already present.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;
/**
 *  账单邮件同步
 */
@Data
public class FscBillMailSyncReqBO implements Serializable {

    /**
     * Fixed serial version; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = -619125445330242405L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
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

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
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
        if (!(o instanceof FscBillMailSyncReqBO)) return false;
        final FscBillMailSyncReqBO other = (FscBillMailSyncReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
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
        return other instanceof FscBillMailSyncReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillMailSyncReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

	/**
	 * Outside equals, hashCode and toString, as is sendService, so requests differing only here
	 * compare equal.
	 */
	private Date createTime;

	private String sendService;
}
