/*
 * A serializable value holder that ties a purchasing organisation, a supplier organisation, a
 * contract, a commodity type and a settlement mode to a failure reason and a range text. It has
 * bean accessors plus equals, hashCode and toString covering all seven fields in declaration
 * order. It does no parsing or validation, and setters store what they are given.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
/**
 * Only the implicit no-argument constructor exists, so each field is null until its setter is
 * called.
 */
public class FscMerchantConfDataBO implements Serializable {

    /**
     * Java serialization checks this number on read, so changing it makes streams written with the
     * old value fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -7020021187576867900L;

    /**
     * 采购单位
     */
    private Long purOrgId;

    /**
     * 供应商id
     */
    private Long supOrgId;

    /**
     * 合同id
     */
    private Long modelContractId;

    /**
     * 物品分类Id
     */
    private String commodityTypeId;
    /**
     * 结算模式
     */
    private Integer modelSettle;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 账期业务区域编码、名称（上传使用，拼接数据如code1-name1:code2-name2）
     */
    private String payBusiSceneRange;

    public Long getPurOrgId() {
        return purOrgId;
    }

    public Long getSupOrgId() {
        return supOrgId;
    }

    public Long getModelContractId() {
        return modelContractId;
    }

    /**
     * The commodity type id is a String while the other ids are Long, so it is compared with
     * String.equals and "01" differs from "1".
     */
    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getPayBusiSceneRange() {
        return payBusiSceneRange;
    }

    public void setPurOrgId(final Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setSupOrgId(final Long supOrgId) {
        this.supOrgId = supOrgId;
    }

    public void setModelContractId(final Long modelContractId) {
        this.modelContractId = modelContractId;
    }

    public void setCommodityTypeId(final String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    /**
     * Accepts any Integer; the class defines no allowed settlement modes.
     */
    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    /**
     * The class stores the joined range as a single string and never splits it; splitting it on
     * ':' and '-' is left to whoever reads it.
     */
    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    /**
     * Equal only when all fields match, with two nulls matching and a null never matching a value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        if (! (o instanceof FscMerchantConfDataBO)) {return false;}
        final FscMerchantConfDataBO other = (FscMerchantConfDataBO) o;
        // Asks the other object to accept this one too, so a subclass overriding canEqual can keep
        // equality symmetric.
        if (! other.canEqual((Object) this)) {return false;}
        final Object this$purOrgId = this.getPurOrgId();
        final Object other$purOrgId = other.getPurOrgId();
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) {return false;}
        final Object this$supOrgId = this.getSupOrgId();
        final Object other$supOrgId = other.getSupOrgId();
        if (this$supOrgId == null ? other$supOrgId != null : !this$supOrgId.equals(other$supOrgId)) {return false;}
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        if (this$modelContractId == null ? other$modelContractId != null
                : !this$modelContractId.equals(other$modelContractId)) {return false;}
        final Object this$commodityTypeId = this.getCommodityTypeId();
        final Object other$commodityTypeId = other.getCommodityTypeId();
        if (this$commodityTypeId == null ? other$commodityTypeId != null
                : !this$commodityTypeId.equals(other$commodityTypeId)) {return false;}
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        // Integer.equals compares values, so two separately boxed equal modes such as 1000 match
        // even when they are different objects.
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {return false;}
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {return false;}
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null
                : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {return false;}
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantConfDataBO;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as equals' field order: multiply by 59 and add the field hash, or
        // 43 for null. With purOrgId 5 and supOrgId null the first two steps give 1 * 59 + 5 = 64,
        // then 64 * 59 + 43 = 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        final Object $supOrgId = this.getSupOrgId();
        result = result * PRIME + ($supOrgId == null ? 43 : $supOrgId.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
        final Object $commodityTypeId = this.getCommodityTypeId();
        result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        // Overflow wraps silently, which is harmless here because the hash only has to agree with
        // equals.
        return result;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, showing null fields as "null".
        return "FscMerchantConfDataBO(purOrgId=" + this.getPurOrgId() + ", supOrgId=" + this.getSupOrgId()
                + ", modelContractId=" + this.getModelContractId() + ", commodityTypeId=" + this.getCommodityTypeId()
                + ", modelSettle=" + this.getModelSettle() + ", failReason=" + this.getFailReason()
                + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ")";
    }
}
