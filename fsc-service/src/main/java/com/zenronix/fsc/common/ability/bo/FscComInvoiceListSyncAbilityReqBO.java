/*
 * Holds a request to sync settlement documents into a summarized invoice: one business order id, a
 * list of such ids, a sync type code, a creation time, the name of the sending service, and a
 * tenant id and name. Lombok's @Data generates only the members the class lacks, so the two tenant
 * fields get generated accessors while the rest use the hand-written ones. The hand-written
 * equals, hashCode and toString cover only fscOrderId, syncType and fscOrderIds.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

import java.util.Date;
/**
 * 结算单据信息同步汇总发票单 Bo
 */
@Data
public class FscComInvoiceListSyncAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 5978375256195822880L;

    /** 业务单ID */
    private Long fscOrderId;

    /** 同步类型 */
    private Integer syncType;

    /** 业务单ID集合 */
    private List<Long> fscOrderIds;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getSyncType() {
        return syncType;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSyncType(final Integer syncType) {
        this.syncType = syncType;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceListSyncAbilityReqBO)) return false;
        final FscComInvoiceListSyncAbilityReqBO other = (FscComInvoiceListSyncAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$syncType = this.getSyncType();
        final Object other$syncType = other.getSyncType();
        if (this$syncType == null ? other$syncType != null : !this$syncType.equals(other$syncType)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is by element and order, so ids [1, 2] and [2, 1] make two requests
        // unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListSyncAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than a super hash because the class extends only Object.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $syncType = this.getSyncType();
        result = result * PRIME + ($syncType == null ? 43 : $syncType.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // The list's hash follows its contents, so changing the list after storing this object in
        // a hash-based collection changes its hash.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComInvoiceListSyncAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", syncType=" + this.getSyncType() + ", fscOrderIds=" + this.getFscOrderIds() + ")";
    }

    /**
     * Not part of equals, hashCode or toString, so requests that differ only here compare equal.
     */
    private Date createTime;

    /**
     * 发起的服务
     */
    private String sendService;

    public Date getCreateTime() {
        return createTime;
    }

    public String getSendService() {
        return sendService;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setSendService(String sendService) {
        this.sendService = sendService;
    }

    private Long sysTenantId;

    private String sysTenantName;
}
