/*
 * Serializable value object pairing an order id with a business type code and its display name,
 * compared, hashed and printed by all three fields, with null fields allowed throughout.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class FscBillOrderTypeReqBo implements Serializable {
    /**
     * Kept fixed so serialized instances remain readable after recompiling; changing it makes
     * earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 8849449538628381416L;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单类型
     */
    private String fscBusiType;

    /**
     * 订单类型名称
     */
    private String fscBusiTypeName;

    public Long getOrderId() {
        return orderId;
    }

    public String getFscBusiType() {
        return fscBusiType;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setFscBusiType(String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }

    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    /**
     * Compares orderId, fscBusiType and fscBusiTypeName in turn and stops at the first difference;
     * two null fields count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderTypeReqBo)) return false;
        final FscBillOrderTypeReqBo other = (FscBillOrderTypeReqBo) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject this base type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$fscBusiType = this.getFscBusiType();
        final Object other$fscBusiType = other.getFscBusiType();
        if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType))
            return false;
        final Object this$fscBusiTypeName = this.getFscBusiTypeName();
        final Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderTypeReqBo;
    }

    /**
     * Uses the same three fields as equals so equal objects hash alike; a null field contributes
     * 43, so all-null gives ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "FscBillOrderTypeReqBo(orderId=" + this.getOrderId() + ", fscBusiType=" + this.getFscBusiType() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ")";
    }
}
