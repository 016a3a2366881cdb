/*
 * Request that carries a list of dictionary entries to add, along with the tenant id and name.
 * Although it extends the base request class, its equals and hashCode look only at the three
 * fields declared here. Two requests that differ only in inherited fields therefore compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @Description:字典配置
 */
public class FscSysDicDictionaryAddAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8101816481182605670L;

    //字典配置
    private List<FscSysDicDictionaryAddAbilityBO> sysDicList;
    /**
     * Tenant values are held apart from the entries in sysDicList; nothing here copies them into
     * the list items.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public List<FscSysDicDictionaryAddAbilityBO> getSysDicList() {
        return sysDicList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Keeps the given list reference, so the caller and this object share one list.
     */
    public void setSysDicList(final List<FscSysDicDictionaryAddAbilityBO> sysDicList) {
        this.sysDicList = sysDicList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * sysDicList equality is delegated to List.equals, which checks size, order and each element's
     * own equals; null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSysDicDictionaryAddAbilityReqBO)) return false;
        final FscSysDicDictionaryAddAbilityReqBO other = (FscSysDicDictionaryAddAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysDicList = this.getSysDicList();
        final Object other$sysDicList = other.getSysDicList();
        if (this$sysDicList == null ? other$sysDicList != null : !this$sysDicList.equals(other$sysDicList))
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
        return other instanceof FscSysDicDictionaryAddAbilityReqBO;
    }

    /**
     * Seeded with 1 rather than the superclass hash, which matches equals ignoring inherited
     * fields. With all three fields null the result goes 1*59+43=102, then 6061, then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysDicList = this.getSysDicList();
        result = result * PRIME + ($sysDicList == null ? 43 : $sysDicList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the whole list through its own toString, so large entry lists produce long output.
     */
    @Override
    public String toString() {
        return "FscSysDicDictionaryAddAbilityReqBO(sysDicList=" + this.getSysDicList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
