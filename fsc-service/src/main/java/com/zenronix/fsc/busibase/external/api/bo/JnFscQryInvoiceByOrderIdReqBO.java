/*
 * Carries one query for invoices tied to an order: an order id string, an invoice type code and a
 * supplier id, each of which may be null. There is no validation, so any mix of set and unset
 * fields reaches whatever reads the request unchanged. Equality and hashing cover all three
 * fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class JnFscQryInvoiceByOrderIdReqBO implements Serializable {
    /**
     * Pinned so that serialized requests keep deserializing after the class is rebuilt; altering
     * it breaks reading of data serialized earlier.
     */
    private static final long serialVersionUID = -6644202425313786494L;
    //京东订单id
    private String jdOrderId;
    //票据类型
    private Integer ivcType;
    //供应商id
    private Long supplierId;

    public String getJdOrderId() {
        return jdOrderId;
    }

    public Integer getIvcType() {
        return ivcType;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setJdOrderId(String jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public void setIvcType(Integer ivcType) {
        this.ivcType = ivcType;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * The boxed Integer and Long are compared with equals, so they match by value, and null
     * matches only null. A subclass that overrides canEqual can refuse equality with this class.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnFscQryInvoiceByOrderIdReqBO)) return false;
        final JnFscQryInvoiceByOrderIdReqBO other = (JnFscQryInvoiceByOrderIdReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$jdOrderId = this.getJdOrderId();
        final Object other$jdOrderId = other.getJdOrderId();
        if (this$jdOrderId == null ? other$jdOrderId != null : !this$jdOrderId.equals(other$jdOrderId)) return false;
        final Object this$ivcType = this.getIvcType();
        final Object other$ivcType = other.getIvcType();
        if (this$ivcType == null ? other$ivcType != null : !this$ivcType.equals(other$ivcType)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof JnFscQryInvoiceByOrderIdReqBO;
    }

    /**
     * Uses the same fold as the other value objects here: 59 times the running result plus each
     * field's hash, with 43 for null. With jdOrderId null, ivcType 1 and supplierId 5 the steps
     * are 1*59+43=102, 102*59+1=6019 and 6019*59+5=355126.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $jdOrderId = this.getJdOrderId();
        result = result * PRIME + ($jdOrderId == null ? 43 : $jdOrderId.hashCode());
        final Object $ivcType = this.getIvcType();
        result = result * PRIME + ($ivcType == null ? 43 : $ivcType.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JnFscQryInvoiceByOrderIdReqBO(jdOrderId=" + this.getJdOrderId() + ", ivcType=" + this.getIvcType() + ", supplierId=" + this.getSupplierId() + ")";
    }
}
