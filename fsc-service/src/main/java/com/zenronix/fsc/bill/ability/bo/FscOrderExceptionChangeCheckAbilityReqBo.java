/*
 * Request for checking an exception change on an inspection order, carrying one inspection order
 * ID, a selection type and a list of inspection order IDs on top of FscReqBaseBO. The first two
 * fields have explicit accessors. Lombok @Data generates the getter and setter for inspOrderIds
 * only, and skips equals, hashCode and toString because they are written here. Equality and
 * hashing therefore depend on inherited state, inspOrderId and receiveType, and not on the ID
 * list.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
@Data
public class FscOrderExceptionChangeCheckAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -2435465667371096571L;
    /**
     * 验收单id
     */
    private Long inspOrderId;
    /**
     * 选单类型
     */
    private Integer receiveType;

    public Long getInspOrderId() {
        return this.inspOrderId;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public void setInspOrderId(final Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    @Override
    public String toString() {
        // inspOrderIds is not printed.
        return "FscOrderExceptionChangeCheckAbilityReqBo(inspOrderId=" + this.getInspOrderId() + ", receiveType=" + this.getReceiveType() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderExceptionChangeCheckAbilityReqBo)) {
            return false;
        }
        final FscOrderExceptionChangeCheckAbilityReqBo other = (FscOrderExceptionChangeCheckAbilityReqBo) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited state must match before the two own fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$inspOrderId = this.getInspOrderId();
        final Object other$inspOrderId = other.getInspOrderId();
        if (this$inspOrderId == null ? other$inspOrderId != null : !this$inspOrderId.equals(other$inspOrderId)) {
            return false;
        }
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderExceptionChangeCheckAbilityReqBo;
    }

    /**
     * inspOrderId is mixed in before receiveType, so swapping values between them changes the
     * hash; with both null and an inherited hash of 1, the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $inspOrderId = this.getInspOrderId();
        result = result * PRIME + ($inspOrderId == null ? 43 : $inspOrderId.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        return result;
    }

    /**
     * Gets Lombok-generated accessors but takes no part in equals, hashCode or toString.
     */
    private List<Long> inspOrderIds;
}
