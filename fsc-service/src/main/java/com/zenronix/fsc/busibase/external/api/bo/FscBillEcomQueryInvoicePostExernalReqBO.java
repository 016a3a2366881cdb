/*
 * Request holding a mark id, a supplier id and a purchasing organization id for an invoice
 * shipment query. Only markId has hand-written members, so @Data generates accessors for the other
 * two ids. The written equals, hashCode and toString consider markId alone.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;
@Data
public class FscBillEcomQueryInvoicePostExernalReqBO implements Serializable {

    private static final long serialVersionUID = -6703818208284797651L;

    private String markId;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(final String markId) {
        this.markId = markId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomQueryInvoicePostExernalReqBO)) return false;
        final FscBillEcomQueryInvoicePostExernalReqBO other = (FscBillEcomQueryInvoicePostExernalReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$markId = this.getMarkId();
        final Object other$markId = other.getMarkId();
        // Two requests with the same markId are equal even when their supplier or organization ids
        // differ.
        if (this$markId == null ? other$markId != null : !this$markId.equals(other$markId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillEcomQueryInvoicePostExernalReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $markId = this.getMarkId();
        // With markId null the hash is 1*59+43 = 102.
        result = result * PRIME + ($markId == null ? 43 : $markId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillEcomQueryInvoicePostExernalReqBO(markId=" + this.getMarkId() + ")";
    }

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 采购组织id
     */
    private Long proOrgId;
}
