/*
 * Returns a URL together with a tenant id and tenant name, layered over the fields of
 * FscRspBaseBO. equals checks the inherited state first and then url, tenant id and tenant name in
 * that order. hashCode folds the same three fields over the base hash in the same order, so
 * objects that are equal also hash alike. toString shows only the three fields declared here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 付款单打印预览 返回参数
 */
public class FscBillOrderPrintPreviewAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization stream id; any change breaks reading of instances written with the old value.
     */
    private static final long serialVersionUID = -5787743980862113282L;
    /** URL地址 */
    private String url;

    /** 租户标识 */
    private Long sysTenantId;

    /** 租户名称 */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderPrintPreviewAbilityRspBO)) {
            return false;
        }
        final FscBillOrderPrintPreviewAbilityRspBO other = (FscBillOrderPrintPreviewAbilityRspBO) o;
        // Asks the other side whether it accepts this class, so that a subclass which restricts
        // canEqual cannot match one-sided.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Delegates the inherited fields to the base class comparison before any field declared
        // here is compared.
        if(!super.equals(o)){
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        // Two null URLs count as equal; a null and a non-null URL do not, and two strings match
        // only when String.equals does.
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderPrintPreviewAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base hash mirrors the super.equals check. If h is that hash and all
        // three fields are null, the result is h*205379 + 152263 (59 cubed times h, plus 43 times
        // 3481, 59 and 1).
        int result = super.hashCode();
        final Object $url = this.getUrl();
        result = result * 59 + ($url == null ? 43 : $url.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getUrl() {
        return this.url;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Inherited fields are absent here, so two objects that print alike may still be unequal.
        return "FscBillOrderPrintPreviewAbilityRspBO(url=" + this.getUrl() + ", sysTenantId=" + this.getSysTenantId()
                + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
