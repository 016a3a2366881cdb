/*
 * Carries four request values on top of whatever FscReqBaseBO holds: an order id, an old and a new
 * data code, and a role org id. The setters store whatever they are given, with no validation.
 * equals and hashCode both take in the superclass result first and then the same four fields in
 * the same order. So two requests match only when the inherited state and all four fields match,
 * and equal objects get equal hashes.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1160605211163079450L;

    private Long fscOrderId;

    private String dataCodeOld;

    private String dataCodeNew;

    private Long roleOrgId;

    @Override
    public boolean equals(final Object o) {
        // A reference to itself returns true straight away; null or any non-instance fails the
        // instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO)) return false;
        final FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO other = (FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual cannot be
        // equal to an instance of this class in one direction only.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field test treats two nulls as equal and a null against a non-null as different,
        // and only then calls the field's own equals.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$dataCodeOld = this.getDataCodeOld();
        final Object other$dataCodeOld = other.getDataCodeOld();
        if (this$dataCodeOld == null ? other$dataCodeOld != null : !this$dataCodeOld.equals(other$dataCodeOld))
            return false;
        final Object this$dataCodeNew = this.getDataCodeNew();
        final Object other$dataCodeNew = other.getDataCodeNew();
        if (this$dataCodeNew == null ? other$dataCodeNew != null : !this$dataCodeNew.equals(other$dataCodeNew))
            return false;
        final Object this$roleOrgId = this.getRoleOrgId();
        final Object other$roleOrgId = other.getRoleOrgId();
        if (this$roleOrgId == null ? other$roleOrgId != null : !this$roleOrgId.equals(other$roleOrgId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field hash, or 43 for null. For example, a
        // superclass hash h with fscOrderId 5L gives h*59+5 after the first field, since a Long of
        // 5 hashes to 5.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $dataCodeOld = this.getDataCodeOld();
        result = result * PRIME + ($dataCodeOld == null ? 43 : $dataCodeOld.hashCode());
        final Object $dataCodeNew = this.getDataCodeNew();
        result = result * PRIME + ($dataCodeNew == null ? 43 : $dataCodeNew.hashCode());
        final Object $roleOrgId = this.getRoleOrgId();
        result = result * PRIME + ($roleOrgId == null ? 43 : $roleOrgId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getDataCodeOld() {
        return this.dataCodeOld;
    }

    public String getDataCodeNew() {
        return this.dataCodeNew;
    }

    public Long getRoleOrgId() {
        return this.roleOrgId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setDataCodeOld(final String dataCodeOld) {
        this.dataCodeOld = dataCodeOld;
    }

    public void setDataCodeNew(final String dataCodeNew) {
        this.dataCodeNew = dataCodeNew;
    }

    public void setRoleOrgId(final Long roleOrgId) {
        this.roleOrgId = roleOrgId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and inherited fields are not included in this text.
        return "FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", dataCodeOld=" + this.getDataCodeOld() + ", dataCodeNew=" + this.getDataCodeNew() + ", roleOrgId=" + this.getRoleOrgId() + ")";
    }

}
