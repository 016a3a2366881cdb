/*
 * Holds one supplier-area entry: an area id and name, plus a business type kept both as an Integer
 * and as a String. Instances are filled through setters and compared by value. equals, hashCode
 * and toString all cover the same four fields, so two entries built from the same data match in a
 * list or set. Changing a field after the object has been placed in a hash-based collection
 * changes its hash, and the collection may then fail to find it.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

public class FscCheckBusinessSupServiceBO implements Serializable {
    private static final long serialVersionUID = -4759496487093512705L;

    /**
     * Every field is a nullable wrapper or a String, and nothing checks that any is set; in equals
     * a null matches only another null.
     */
    private Integer supAreaId;

    private String supAreaName;

    private Integer businessType;

    private String businessTypeStr;

    public Integer getSupAreaId() {
        return supAreaId;
    }

    public String getSupAreaName() {
        return supAreaName;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setSupAreaId(Integer supAreaId) {
        this.supAreaId = supAreaId;
    }

    public void setSupAreaName(String supAreaName) {
        this.supAreaName = supAreaName;
    }

    /**
     * Sets only the numeric type and leaves businessTypeStr unchanged, so the two can disagree
     * unless the caller sets both.
     */
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckBusinessSupServiceBO)) {
            return false;
        }
        final FscCheckBusinessSupServiceBO other = (FscCheckBusinessSupServiceBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass narrows canEqual: a plain instance and such a subclass then compare unequal in
        // both directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$supAreaId = this.getSupAreaId();
        final Object other$supAreaId = other.getSupAreaId();
        // Each field is compared in a way that is safe for null, and the first mismatch returns
        // false without checking the rest.
        if (this$supAreaId == null ? other$supAreaId != null : !this$supAreaId.equals(other$supAreaId)) {
            return false;
        }
        final Object this$supAreaName = this.getSupAreaName();
        final Object other$supAreaName = other.getSupAreaName();
        if (this$supAreaName == null ? other$supAreaName != null : !this$supAreaName.equals(other$supAreaName)) {
            return false;
        }
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType)) {
            return false;
        }
        final Object this$businessTypeStr = this.getBusinessTypeStr();
        final Object other$businessTypeStr = other.getBusinessTypeStr();
        if (this$businessTypeStr == null ? other$businessTypeStr != null : !this$businessTypeStr.equals(other$businessTypeStr)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckBusinessSupServiceBO;
    }

    /**
     * Folds the fields in the same order as equals, so equal objects hash equally. A null field
     * adds 43, so an entry with all four fields null goes 1, 102, 6061, 357642, 21100921,
     * multiplying by 59 and adding 43 at each step. Larger real values simply wrap on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supAreaId = this.getSupAreaId();
        result = result * 59 + ($supAreaId == null ? 43 : $supAreaId.hashCode());
        final Object $supAreaName = this.getSupAreaName();
        result = result * 59 + ($supAreaName == null ? 43 : $supAreaName.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeStr = this.getBusinessTypeStr();
        result = result * 59 + ($businessTypeStr == null ? 43 : $businessTypeStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckBusinessSupServiceBO(supAreaId=" + this.getSupAreaId() + ", supAreaName=" + this.getSupAreaName() + ", businessType=" + this.getBusinessType() + ", businessTypeStr=" + this.getBusinessTypeStr() + ")";
    }
}
