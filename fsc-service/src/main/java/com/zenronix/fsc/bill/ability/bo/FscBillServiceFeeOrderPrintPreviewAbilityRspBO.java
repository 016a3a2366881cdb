/*
 * Carries the result of a service-fee order print preview back to the caller: the location of the
 * generated file plus the tenant id and name it belongs to. Callers fill it through the setters
 * and read it through the getters. equals, hashCode and toString are written out by hand and cover
 * only these three fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description: 服务费订单打印-预览能力出参
 */
public class FscBillServiceFeeOrderPrintPreviewAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version, so serialized copies stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -397755025411029874L;

    /**
     * 文件路径（路径+文件名称）
     */
    private String url;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getUrl() {
        return url;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal when each of url, sysTenantId and sysTenantName is either null in both
     * or equal by equals. Fields inherited from FscRspBaseBO are not compared, because
     * super.equals is never called here.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillServiceFeeOrderPrintPreviewAbilityRspBO)) return false;
        final FscBillServiceFeeOrderPrintPreviewAbilityRspBO other = (FscBillServiceFeeOrderPrintPreviewAbilityRspBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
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
        return other instanceof FscBillServiceFeeOrderPrintPreviewAbilityRspBO;
    }

    /**
     * Seeded with 1 rather than the parent hash and folded with prime 59, where a null field adds
     * 43. With all three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillServiceFeeOrderPrintPreviewAbilityRspBO(url=" + this.getUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
