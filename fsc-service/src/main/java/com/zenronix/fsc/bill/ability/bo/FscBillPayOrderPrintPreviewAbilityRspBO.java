/*
 * Returns a URL, a tenant id and a tenant name through plain accessors. equals and hashCode cover
 * only these three fields and never call the FscRspBaseBO versions, so inherited state has no
 * effect on equality or hashing. The two methods visit the fields in the same order, which keeps
 * them consistent with each other.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 付款单打印预览 返回参数
 */
public class FscBillPayOrderPrintPreviewAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization id; changing it makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 4404346105136747651L;
    /**
     * URL地址
     */
    private String url;
    /**
     * 租户标识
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


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayOrderPrintPreviewAbilityRspBO)) return false;
        final FscBillPayOrderPrintPreviewAbilityRspBO other = (FscBillPayOrderPrintPreviewAbilityRspBO) o;
        // Requires the other object's canEqual to accept this class, which keeps equality
        // symmetric when subclasses are involved.
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // A null tenant id equals only another null; otherwise the values are compared with
        // Long.equals.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillPayOrderPrintPreviewAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash is seeded with 1 and never with a base hash. Example: url "a" (hash 97) with
        // null tenant fields gives 1*59+97 = 156, then 156*59+43 = 9247, then 9247*59+43 = 545616.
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
        // The text shows exactly the fields that equals compares.
        return "FscBillPayOrderPrintPreviewAbilityRspBO(url=" + this.getUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
