/*
 * Holds an id plus tenant identifiers on top of whatever FscRspBaseBO carries. Values are set
 * through plain setters without checks. equals and hashCode use only these three fields and never
 * consult the superclass, so two responses with the same id and tenant are equal even if their
 * inherited state differs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSysDicDictionaryAddAbilityRspBO extends FscRspBaseBO {

    /**
     * Pins this class's serialized version. Changing it breaks reading instances serialized before
     * the change.
     */
    private static final long serialVersionUID = -7062519447227052163L;
    /**
     * ID
     */
    private Long id;
    /**
     * 系统租户编码：平台租户必填
     */
    private Long sysTenantId;
    /**
     * 系统租户名称：冗余字段（不用校验传入合法性）
     */
    private String sysTenantName;

    public Long getId() {
        return this.id;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares id, sysTenantId and sysTenantName in that order, null-safely. Inherited response
     * fields are not part of the comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSysDicDictionaryAddAbilityRspBO)) return false;
        final FscSysDicDictionaryAddAbilityRspBO other = (FscSysDicDictionaryAddAbilityRspBO) o;
        // The call to canEqual on the other object keeps equality symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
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
        return other instanceof FscSysDicDictionaryAddAbilityRspBO;
    }

    /**
     * Folds the same three fields as equals, starting from 1 rather than super.hashCode(). With
     * all three null the result is ((1*59+43)*59+43)*59+43: 102, then 6061, then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Shows only the three fields declared here; inherited fields are omitted.
     */
    @Override
    public String toString() {
        return "FscSysDicDictionaryAddAbilityRspBO(id=" + this.getId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
