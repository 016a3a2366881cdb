/*
 * Returns to the caller where a budget template can be fetched, together with the tenant's id and
 * name, on top of the inherited base response. Equality, hashing and the text form use exactly
 * these three fields through their getters, so equal instances always hash alike.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBudgetTemplateExportAbilityRspBO extends FscRspBaseBO {

    /**
     * Explicit serialization id that keeps the serialized form stable when the class is
     * recompiled.
     */
    private static final long serialVersionUID = -1347747836310540099L;

    /**
     * 模板下载地址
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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBudgetTemplateExportAbilityRspBO)) return false;
        final FscBudgetTemplateExportAbilityRspBO other = (FscBudgetTemplateExportAbilityRspBO) o;
        // Delegating to the other side's canEqual prevents a subclass that overrides it from being
        // equal to this class in only one direction.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false; inherited base fields are not compared.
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

    /**
     * Overridable hook used by equals to refuse equality with objects of a different subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetTemplateExportAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Hash built as result * 59 plus each field's hash, with 43 for null; for url "a" (hash
        // 97) and both tenant fields null: 1*59+97 = 156, 156*59+43 = 9247, 9247*59+43 = 545616.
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
        // String concatenation prints null fields as null, so this never throws for unset fields.
        return "FscBudgetTemplateExportAbilityRspBO(url=" + this.getUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
