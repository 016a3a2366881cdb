/*
 * Carries a sync request for the invoice list of one order: the order id, a creation time, and the
 * name of the service that sent the request. equals, hashCode and toString each cover exactly
 * these three fields. There is no superclass state to combine.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.Date;

public class FscComInvoiceListSyncAbilityReqBO implements Serializable {

    /**
     * Fixed serialization version used because the class implements Serializable; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5978375256195822880L;

    private Long fscOrderId;

    private Date createTime;

    /**
     * 发起的服务
     */
    private String sendService;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getSendService() {
        return sendService;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setSendService(String sendService) {
        this.sendService = sendService;
    }

    /**
     * Does not call super.equals, because Object's identity check would make distinct instances
     * with the same values unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceListSyncAbilityReqBO)) return false;
        final FscComInvoiceListSyncAbilityReqBO other = (FscComInvoiceListSyncAbilityReqBO) o;
        // The other side must accept this type as a peer, so that a subclass that narrows canEqual
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Null matches only null; otherwise the value's own equals decides, and createTime
        // compares by milliseconds.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$sendService = this.getSendService();
        final Object other$sendService = other.getSendService();
        if (this$sendService == null ? other$sendService != null : !this$sendService.equals(other$sendService))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComInvoiceListSyncAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 because there is no superclass hash to fold in; each null field adds 43.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $sendService = this.getSendService();
        result = result * PRIME + ($sendService == null ? 43 : $sendService.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComInvoiceListSyncAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", createTime=" + this.getCreateTime() + ", sendService=" + this.getSendService() + ")";
    }

}
