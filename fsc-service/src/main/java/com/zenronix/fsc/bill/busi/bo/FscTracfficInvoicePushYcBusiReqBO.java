/*
 * Request object, built on FscReqBaseBO, that names an order by its key and carries a description
 * text and an integer status with it. It only stores the three values; equality, hashing and the
 * text form are all derived from those same fields in the same order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscTracfficInvoicePushYcBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4604905783525361764L;


    /**
     * Key of the order the request refers to; nothing here checks it, so a null key is passed on
     * to whoever reads it.
     */
    private Long fscOrderId;
    private String desc;
    /**
     * Boxed Integer, so null means not set and is distinct from every number; the allowed codes
     * are not defined in this class.
     */
    private Integer orderStatus;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getDesc() {
        return this.desc;
    }

    public Integer getOrderStatus() {
        return this.orderStatus;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Compares key, then desc, then status, returning false at the first difference; desc uses
     * String.equals, so case and whitespace matter. Fields inherited from FscReqBaseBO take no
     * part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoicePushYcBusiReqBO)) return false;
        final FscTracfficInvoicePushYcBusiReqBO other = (FscTracfficInvoicePushYcBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoicePushYcBusiReqBO;
    }

    /**
     * Same 59-multiplier fold in the order equals uses. Example: key null, desc null, status 1
     * gives 1*59+43 = 102, 102*59+43 = 6061, 6061*59+1 = 357600.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        return result;
    }

    /**
     * Inserts desc as is, with no quoting or escaping.
     */
    @Override
    public String toString() {
        return "FscTracfficInvoicePushYcBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", desc=" + this.getDesc() + ", orderStatus=" + this.getOrderStatus() + ")";
    }
}
