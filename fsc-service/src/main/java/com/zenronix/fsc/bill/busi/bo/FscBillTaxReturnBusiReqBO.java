/*
 * Carries the inputs for the bill tax-return step: a billing company code, a business type, a sale
 * order id, an order state and tenant data, on top of the request fields inherited from
 * FscReqBaseBO. The class has no @Data, so every accessor and equals, hashCode and toString are
 * written out. The tenant getters and setters override methods declared by a supertype, so code
 * that works through the base request type reads and writes this class's own fields. equals and
 * hashCode take in the inherited state first and then the six fields in the same order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscBillTaxReturnBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6575678508181278384L;

    /**
     * 开票公司编码
     **/
    private String yCompanyNo;

    /**
     * 业务类型
     **/
    private String busiType;

    /**
     * 销售单id
     **/
    private Long   fscOrderId;

    /**
     * 销售单类型
     **/
    private Integer orderState;
    /**
     * 所属租户ID
     **/
    private Long sysTenantId;

    /**
     * 所属租户名称
     **/
    private String sysTenantName;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(o instanceof FscBillTaxReturnBusiReqBO)) return false;
        final FscBillTaxReturnBusiReqBO other = (FscBillTaxReturnBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited request fields must match before the fields of this class are compared.
        if (!super.equals(o)) return false;
        final Object this$yCompanyNo = this.getYCompanyNo();
        final Object other$yCompanyNo = other.getYCompanyNo();
        // Two nulls count as equal and a null against a non-null as unequal; otherwise the field's
        // own equals decides.
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxReturnBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // checks the inherited state.
        int result = super.hashCode();
        final Object $yCompanyNo = this.getYCompanyNo();
        // With a superclass hash of 1 and all six fields null, the steps give 102, 6061, 357642,
        // 21100921 and 1244954382; the last step, 1244954382*59+43, overflows int and wraps to
        // 437864549.
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * JavaBeans introspection leaves a name whose first two letters are capitals unchanged, so
     * this getter maps to a property called YCompanyNo rather than yCompanyNo.
     */
    public String getYCompanyNo() {
        return this.yCompanyNo;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    /**
     * Because this overrides the supertype getter, reads through the base request type return this
     * class's field.
     */
    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setYCompanyNo(final String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * The superclass setter is not called, so only this class's field changes.
     */
    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only the six fields of this class appear; the inherited request state is not shown.
        return "FscBillTaxReturnBusiReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", fscOrderId=" + this.getFscOrderId() + ", orderState=" + this.getOrderState() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
