/*
 * Holds the data of a pay-bill callback request: a busiCode, a content string, an outOrderId and
 * the tenant id and name. Values go in and out only through the plain getters and setters.
 * Equality, hashing and the text form are all built from these same five fields, read through the
 * getters in declaration order. The class implements Serializable, so instances can be passed or
 * stored in serialized form.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

public class FscPayBillCallbackAbilityReqBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable as the class changes; altering it makes
     * previously serialized objects fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7405292285507968753L;
    private String busiCode;
    private String content;
    private Long outOrderId;
    private Long sysTenantId;
    private String sysTenantName;

    public String getBusiCode() {
        return this.busiCode;
    }

    public String getContent() {
        return this.content;
    }

    public Long getOutOrderId() {
        return this.outOrderId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setOutOrderId(final Long outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal only when all five fields match pairwise. Each field is compared
     * null-safely, so two nulls count as equal and a null against a value does not. The method
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackAbilityReqBO)) return false;
        final FscPayBillCallbackAbilityReqBO other = (FscPayBillCallbackAbilityReqBO) o;
        // The reverse canEqual check lets a subclass that overrides canEqual refuse equality with
        // a plain instance, so that a.equals(b) and b.equals(a) always agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$outOrderId = this.getOutOrderId();
        final Object other$outOrderId = other.getOutOrderId();
        if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId))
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
        return other instanceof FscPayBillCallbackAbilityReqBO;
    }

    /**
     * Starts at 1, then for each field multiplies the running value by 59 and adds the field's
     * hash, or 43 when the field is null. With every field null the first two steps give
     * 1*59+43=102 and 102*59+43=6061. Reordering the fields changes the values but not which
     * objects are equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $outOrderId = this.getOutOrderId();
        result = result * PRIME + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Nulls print as the text "null". The output reflects the current field values, so it changes
     * whenever a setter is called.
     */
    @Override
    public String toString() {
        return "FscPayBillCallbackAbilityReqBO(busiCode=" + this.getBusiCode() + ", content=" + this.getContent() + ", outOrderId=" + this.getOutOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
