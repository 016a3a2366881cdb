/*
 * Carries the filters for a paged dictionary query: a system code, a parent code, a code, a title,
 * and the tenant id and name. All six fields are nullable strings or longs with plain accessors.
 * Equality and hashing defer first to the inherited versions from FscReqPageBaseBO and then cover
 * all six fields in declaration order. Null is treated as equal only to null, and the strings
 * compare exactly, so case and whitespace count.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQueryDictionaryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -7655380835014662589L;

    /**
     * The field names are kept as they stand. No format or relation among the codes is enforced
     * within this class.
     */
    private String sysCode;
    private String pcode;
    private String code;
    private String title;
    private Long sysTenantId;
    private String sysTenantName;

    public String getSysCode() {
        return sysCode;
    }

    public String getPcode() {
        return pcode;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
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
        if (!(o instanceof FscQueryDictionaryAbilityReqBO)) return false;
        FscQueryDictionaryAbilityReqBO other = (FscQueryDictionaryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // After the inherited check passes, the six fields are compared one at a time, and the
        // method returns false at the first mismatch.
        if (!super.equals(o)) return false;
        Object this$sysCode = this.getSysCode();
        Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        Object this$pcode = this.getPcode();
        Object other$pcode = other.getPcode();
        if (this$pcode == null ? other$pcode != null : !this$pcode.equals(other$pcode)) return false;
        Object this$code = this.getCode();
        Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object. It keeps equality symmetric when a subclass narrows
     * canEqual to its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscQueryDictionaryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeded with the inherited hash, and then six rounds of result * 59 plus the field hash
        // follow, with 43 for null. Because the sum can overflow int, it wraps silently, which is
        // allowed for a hash.
        int result = super.hashCode();
        Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        Object $pcode = this.getPcode();
        result = result * PRIME + ($pcode == null ? 43 : $pcode.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the six fields declared here. The inherited paging values are not included in the
        // text.
        return "FscQueryDictionaryAbilityReqBO(sysCode=" + this.getSysCode() + ", pcode=" + this.getPcode() + ", code=" + this.getCode() + ", title=" + this.getTitle() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
