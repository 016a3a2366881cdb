/*
 * Carries one batch request: a list of adjustment documents to create, a list of deduction record
 * updates, and the tenant id and name. It extends FscReqBaseBO and overrides the tenant getters
 * and setters so that they use the fields declared here. Equality, hashing and toString are built
 * only from these four fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscGoodsDeductionAdjustCreateBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 346021555838428044L;

    /**
     * 商品完成增加扣补差 单据新增来源
     */
    private List<FscGoodsDeductionAdjustCreateBusiBO> adjustCreateBusiBOList;

    /**
     * 需要更新的扣补差记录
     */
    private List<FscGoodsDeductionRecordUpdateBO> recordBusiBOList;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns the list object itself rather than a copy. Adding or removing elements through it
     * changes this request and its hash code, and an unset list reads as null.
     */
    public List<FscGoodsDeductionAdjustCreateBusiBO> getAdjustCreateBusiBOList() {
        return adjustCreateBusiBOList;
    }

    public List<FscGoodsDeductionRecordUpdateBO> getRecordBusiBOList() {
        return recordBusiBOList;
    }

    /**
     * With the getter and setter both overridden, code that reads or writes the tenant through a
     * FscReqBaseBO reference uses this class's fields.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAdjustCreateBusiBOList(final List<FscGoodsDeductionAdjustCreateBusiBO> adjustCreateBusiBOList) {
        this.adjustCreateBusiBOList = adjustCreateBusiBOList;
    }

    public void setRecordBusiBOList(final List<FscGoodsDeductionRecordUpdateBO> recordBusiBOList) {
        this.recordBusiBOList = recordBusiBOList;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * super.equals is never called, so any state held by FscReqBaseBO plays no part. Lists compare
     * element by element in order, so the same documents in a different order make two requests
     * unequal. Adjustment elements compare through FscGoodsDeductionAdjustCreateBusiBO.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscGoodsDeductionAdjustCreateBusiReqBO)) return false;
        final FscGoodsDeductionAdjustCreateBusiReqBO other = (FscGoodsDeductionAdjustCreateBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$adjustCreateBusiBOList = this.getAdjustCreateBusiBOList();
        final Object other$adjustCreateBusiBOList = other.getAdjustCreateBusiBOList();
        if (this$adjustCreateBusiBOList == null ? other$adjustCreateBusiBOList != null : !this$adjustCreateBusiBOList.equals(other$adjustCreateBusiBOList))
            return false;
        final Object this$recordBusiBOList = this.getRecordBusiBOList();
        final Object other$recordBusiBOList = other.getRecordBusiBOList();
        if (this$recordBusiBOList == null ? other$recordBusiBOList != null : !this$recordBusiBOList.equals(other$recordBusiBOList))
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
        return other instanceof FscGoodsDeductionAdjustCreateBusiReqBO;
    }

    /**
     * Uses the same 59 and 43 scheme. A list's hash comes from its elements' hashes, so changing a
     * field inside an element after the request is placed in a hash-based collection changes this
     * hash too.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $adjustCreateBusiBOList = this.getAdjustCreateBusiBOList();
        result = result * PRIME + ($adjustCreateBusiBOList == null ? 43 : $adjustCreateBusiBOList.hashCode());
        final Object $recordBusiBOList = this.getRecordBusiBOList();
        result = result * PRIME + ($recordBusiBOList == null ? 43 : $recordBusiBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Each list prints through its elements' toString, so the output grows with the number of
     * documents and records.
     */
    @Override
    public String toString() {
        return "FscGoodsDeductionAdjustCreateBusiReqBO(adjustCreateBusiBOList=" + this.getAdjustCreateBusiBOList() + ", recordBusiBOList=" + this.getRecordBusiBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
