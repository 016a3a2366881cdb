/*
 * Carries a settlement order id, supplier id, organization id, tenant id and tenant name as the
 * request for fetching invoice data. The accessors, equality, hash and text form for the three ids
 * are written by hand. Lombok's @Data adds getters and setters only for the two tenant fields,
 * because it skips methods the class already declares.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 获取发票数据服务请求BO
 */
@Data
public class FscGetInvoiceDataBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7085964127146759460L;
    /**
     * All three ids are boxed and may be null; equals and hashCode treat null as its own value.
     */
    private Long fscOrderId;                         // 结算单ID
    private Long supplierId;                        // 供应商ID
    private Long proOrgId;                         // 机构ID

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getProOrgId() {
        return this.proOrgId;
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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // without reading any field.
        if (!(o instanceof FscGetInvoiceDataBusiReqBO)) return false;
        final FscGetInvoiceDataBusiReqBO other = (FscGetInvoiceDataBusiReqBO) o;
        // Equality covers only these three ids, not fields inherited from FscReqBaseBO.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. equals also asks the other
     * object, so a subclass that overrides this to accept only its own type keeps equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGetInvoiceDataBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Each id is folded in as result times 59 plus its hash, with 43 used for a null id, so
        // swapping two ids changes the result. Long hashes its value as the xor of its high and
        // low 32 bits.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // With all three ids null the hash is ((1*59+43)*59+43)*59+43 = 357592.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The tenant fields are left out here, as they are in equals and hashCode, so two requests
        // that differ only by tenant print alike and compare equal.
        return "FscGetInvoiceDataBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", proOrgId=" + this.getProOrgId() + ")";
    }

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
