/*
 * Reports the result of a supplier bill check: a submit-failure flag and tenant data on top of the
 * shared response fields from FscRspBaseBO, plus an automatic flag and a recheck flag. The
 * hand-written equals, hashCode and toString cover the inherited state and the first three fields
 * only; isAuto and reCheckFlag take no part in them. @Data adds only the getter and setter for
 * reCheckFlag, because every other accessor is written out.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillSupplierCheckBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7924839534383917373L;

    /**
     * 提交失败标志
     **/
    private Integer submitFailFlag;

    // 所属租户ID
    private Long sysTenantId;

    // 所属租户名称
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckBusiRspBO)) return false;
        final FscBillSupplierCheckBusiRspBO other = (FscBillSupplierCheckBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited response fields must match before the fields of this class are compared.
        if (!super.equals(o)) return false;
        final Object this$submitFailFlag = this.getSubmitFailFlag();
        final Object other$submitFailFlag = other.getSubmitFailFlag();
        // Two nulls count as equal and a null against a non-null as unequal; otherwise
        // Integer.equals compares the values.
        if (this$submitFailFlag == null ? other$submitFailFlag != null : !this$submitFailFlag.equals(other$submitFailFlag))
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
        return other instanceof FscBillSupplierCheckBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // checks the inherited state.
        int result = super.hashCode();
        final Object $submitFailFlag = this.getSubmitFailFlag();
        // If super.hashCode() were 1, submitFailFlag 1 and both tenant fields null, the steps
        // would give 1*59+1 = 60, 60*59+43 = 3583 and 3583*59+43 = 211440.
        result = result * PRIME + ($submitFailFlag == null ? 43 : $submitFailFlag.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Integer getSubmitFailFlag() {
        return this.submitFailFlag;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSubmitFailFlag(final Integer submitFailFlag) {
        this.submitFailFlag = submitFailFlag;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillSupplierCheckBusiRspBO(submitFailFlag=" + this.getSubmitFailFlag() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 是否自动
     */
    private Boolean isAuto = false;

    /**
     * Returns false on a new object because of the field initializer, but returns null after
     * setIsAuto(null), so a caller that unboxes it has to handle null.
     */
    public Boolean getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(final Boolean isAuto) {
        this.isAuto = isAuto;
    }

    private String reCheckFlag;
}
