/*
 * Describes one relation's state, type, readable state text, related ID and tenant as a
 * serializable bean with hand-written accessors, equality and text form. equals, hashCode and
 * toString all read the fields through the getters, so a subclass that overrides a getter changes
 * all three. Equality also requires both sides to accept each other through canEqual.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscUocProFscRelInfoBo implements Serializable {
    /**
     * Keeping this fixed lets serialized copies still deserialize when compatible fields are
     * added; changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3805715842163352061L;
    /**
     * 关联状态
     */
    private Integer relState;
    /**
     * 关联关系类型
     */
    private Integer relType;
    /**
     * 状态中文
     */
    private String relStateStr;
    /**
     * 关联的ID
     */
    private String relId;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;

    public Integer getRelState() {
        return this.relState;
    }

    public Integer getRelType() {
        return this.relType;
    }

    public String getRelStateStr() {
        return this.relStateStr;
    }

    /**
     * relId is a String here, while FscUocOrderRelUpdateReqBO holds it as a Long, so values passed
     * between the two need converting.
     */
    public String getRelId() {
        return this.relId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setRelState(final Integer relState) {
        this.relState = relState;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelStateStr(final String relStateStr) {
        this.relStateStr = relStateStr;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FscUocProFscRelInfoBo)) return false;
        final FscUocProFscRelInfoBo other = (FscUocProFscRelInfoBo) o;
        // Asking the other side as well keeps equality symmetric: a subclass whose canEqual
        // accepts only its own type is then never equal to a plain instance, in either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        // Each field comparison is null-safe: two nulls count as equal, and null against a value
        // does not.
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStateStr = this.getRelStateStr();
        final Object other$relStateStr = other.getRelStateStr();
        if (this$relStateStr == null ? other$relStateStr != null : !this$relStateStr.equals(other$relStateStr))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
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
     * Subclasses that add fields to equality should override this so that only their own type is
     * accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocProFscRelInfoBo;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal objects always hash alike. Each step
        // multiplies by 59 and adds the field's hash, or 43 for null. With every field null the
        // steps give 102, 6061, 357642, 21100921, 1244954382, and then 437864549 after the int
        // wraps on the last step.
        final int PRIME = 59;
        int result = 1;
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStateStr = this.getRelStateStr();
        result = result * PRIME + ($relStateStr == null ? 43 : $relStateStr.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text "null", and relStateStr and sysTenantName appear
        // unquoted.
        return "FscUocProFscRelInfoBo(relState=" + this.getRelState() + ", relType=" + this.getRelType() + ", relStateStr=" + this.getRelStateStr() + ", relId=" + this.getRelId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
