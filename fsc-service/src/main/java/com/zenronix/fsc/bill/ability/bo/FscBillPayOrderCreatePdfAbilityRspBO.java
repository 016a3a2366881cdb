/*
 * Returns a URL, a tenant id and a tenant name. The URL field is declared above the accessors and
 * the two tenant fields below them. Unlike the classes built on the base hash, equals and hashCode
 * here use only these three fields and never consult FscRspBaseBO. As a result, two instances
 * whose inherited state differs still compare equal when the three fields match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillPayOrderCreatePdfAbilityRspBO extends FscRspBaseBO {
    /**
     * Serialization id, which must stay fixed for stored instances to deserialize.
     */
    private static final long serialVersionUID = 4404346105136747651L;
    /**
     * URL地址
     */
    private String url;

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

    //租户标识
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayOrderCreatePdfAbilityRspBO)) return false;
        final FscBillPayOrderCreatePdfAbilityRspBO other = (FscBillPayOrderCreatePdfAbilityRspBO) o;
        // The other object has to accept this one, which keeps equals symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        // Two null URLs match; otherwise URLs are compared with String.equals.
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

    protected boolean canEqual(Object other) {
        return other instanceof FscBillPayOrderCreatePdfAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from 1 rather than a base hash, matching an equals that skips the base
        // class. With all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43
        // = 357642.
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
        return "FscBillPayOrderCreatePdfAbilityRspBO(url=" + this.getUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
