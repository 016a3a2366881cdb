/*
 * Serializable request naming the FSC order whose invoice deletion is to be synced, together with
 * a tenant id and name. The hand-written equals, hashCode and toString use only fscOrderId.
 * Lombok's @Data keeps those methods and the fscOrderId accessors as written, and generates
 * getters and setters for the two tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;
/**
 * @Description: 删除发票同步数据到计划能力入参BO
 */
@Data
public class FscComInvoiceDeleteSyncAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 2413787284540869142L;
    /*FSC 订单id*/
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComInvoiceDeleteSyncAbilityReqBO)) {
            return false;
        }
        FscComInvoiceDeleteSyncAbilityReqBO other = (FscComInvoiceDeleteSyncAbilityReqBO) o;
        if (!other.canEqual((Object)this)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComInvoiceDeleteSyncAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComInvoiceDeleteSyncAbilityReqBO(fscOrderId=" + getFscOrderId() + ")";
    }

    /**
     * The tenant id and name travel with the request, but two requests that differ only in these
     * fields are equal, hash alike and print the same.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
