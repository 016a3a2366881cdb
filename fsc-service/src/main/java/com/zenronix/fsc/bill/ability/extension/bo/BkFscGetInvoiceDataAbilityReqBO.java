/*
 * Request bean for fetching invoice data. It names a settlement order, supplier, settlement
 * organisation and the receiving and issuing party types, on top of whatever FscReqBaseBO carries.
 * equals and hashCode consult the base class first and then cover the five fields declared here.
 * toString prints only those five fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 获取发票数据请求
 */
public class BkFscGetInvoiceDataAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 978552874182087993L;

    /**
     * Checks the type and canEqual, then super.equals for the inherited state, then the five own
     * fields null-safely, returning false at the first mismatch. Because canEqual runs before
     * super.equals, a subclass that rejects this type short-circuits before any base fields are
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscGetInvoiceDataAbilityReqBO)) return false;
        final BkFscGetInvoiceDataAbilityReqBO other = (BkFscGetInvoiceDataAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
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
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this with a test for their own type, so
     * equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscGetInvoiceDataAbilityReqBO;
    }

    /**
     * Starts from super.hashCode() instead of 1, so inherited state feeds the hash just as it
     * feeds equals. Each own field then adds its hash, or 43 for null, after the running value is
     * multiplied by 59. Example: with base hash h and all five fields null, the first step gives h
     * * 59 + 43, and the same step repeats four more times.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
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
     * 结算单id
     */
    private Long fscOrderId;


    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 结算组织id
     */
    private Long proOrgId;

    /**
     * 收票类型（收票人类型）
     */
    private Integer receiveType;

    /**
     * 开票类型（付款人类型）
     */
    private Integer makeType;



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
     * Lists only the five fields declared in this class. Inherited values are not printed, so two
     * requests that differ only in base-class fields produce identical text.
     */
    @Override
    public String toString() {
        return "BkFscGetInvoiceDataAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", proOrgId=" + this.getProOrgId() + ", receiveType=" + this.getReceiveType() + ", makeType=" + this.getMakeType() + ")";
    }
}
