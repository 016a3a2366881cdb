/*
 * Request for fetching invoice data by order id, supplier ids, selection type and document type,
 * plus purchaser, source, red-invoice and tenant fields, with sourceType starting at 0 unless set.
 * Lombok @Data generates accessors for the fields that lack them, and the hand-written equals,
 * hashCode and toString take the place of generated ones. Those three methods cover the superclass
 * and the five fields declared above them.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
@Data
public class FscGetInvoiceDataAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 978552874182087993L;

    private Long fscOrderId;               //sp的订单id

    private Long supplierId;                 //供应商id(即orgId)

    private Long proOrgId;                  //供应商accountId

    private Integer receiveType;            //选单类型

    private Integer makeType;               //单据类型

    /**
     * Returns false unless the other object is this type, accepts this via canEqual, passes
     * FscReqBaseBO's comparison, and matches fscOrderId, supplierId, proOrgId, receiveType and
     * makeType, with null equal to null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscGetInvoiceDataAbilityReqBO)) {
            return false;
        }
        final FscGetInvoiceDataAbilityReqBO other = (FscGetInvoiceDataAbilityReqBO) o;
        // Lets a subclass that narrows canEqual decline, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Field pairs compare through Long and Integer equals, so values compare by number rather
        // than by reference.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) {
            return false;
        }
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass adding state overrides this, so comparisons with a plain instance can fail from
     * either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGetInvoiceDataAbilityReqBO;
    }

    /**
     * Hashes the same fields as equals: start from the base hash, then multiply by 59 and add each
     * field hash, or 43 for null. With base h, fscOrderId 100 and the rest null, the result is
     * ((((h*59+100)*59+43)*59+43)*59+43)*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Begins with the superclass hash because equals also checks the superclass.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        return result;
    }

    /**
     * Hand-written accessors for the five fields; Lombok supplies those for the fields declared
     * later.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    /**
     * Prints only the five fields above it; the later fields and base-class state are not
     * included.
     */
    @Override
    public String toString() {
        return "FscGetInvoiceDataAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", proOrgId=" + this.getProOrgId() + ", receiveType=" + this.getReceiveType() + ", makeType=" + this.getMakeType() + ")";
    }

    /**
     * 采购员id
     */
    private Long purchaseId;

    /**
     * 来源类型，默认0
     */
    private Integer sourceType = 0;

    /**
     * 取票来源类型
     */
    private Long invoiceGetSourceType;

    /**
     * 红冲申请ID
     */
    private String redInvoiceApplyId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名字
     */
    private String sysTenantName;
}
