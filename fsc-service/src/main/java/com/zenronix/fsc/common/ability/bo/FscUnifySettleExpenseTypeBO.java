/*
 * Holds one row of fourteen String values: an om org id and name, a pz type code and name, a
 * colmun name and code, a dr group and a cr group (each with Ccid, CcCode and CcDesc), an isEnable
 * value and an orgId. There is no logic beyond plain access. equals, hashCode and toString all
 * read every field through its getter, in declaration order. Adding or removing a field therefore
 * means updating all three so that equal objects keep equal hashes.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscUnifySettleExpenseTypeBO implements Serializable {

    /**
     * The fixed version id lets serialized instances be read back while the class stays
     * compatible. Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2014031641072196089L;
    /**
     * omOrgId and orgId are separate fields and both take part in equals and hashCode. Two objects
     * that differ only in one of them are unequal.
     */
    private String omOrgId;
    private String omOrgName;
    private String pzTypeCode;
    private String pzTypeName;
    /**
     * Starts with an uppercase letter, unlike its siblings, but the accessors are still
     * getColmunName and setColmunName. toString labels it "ColmunName=".
     */
    private String ColmunName;
    private String colmunCode;
    private String drCcid;
    private String drCcCode;
    private String drCcDesc;
    private String crCcid;
    private String crCcCode;
    private String crCcDesc;
    /**
     * Kept as a String rather than a boolean, so comparison is purely textual. For example, "Y"
     * and "y" count as different values in equals.
     */
    private String isEnable;
    private String orgId;

    /**
     * Getters return the stored reference as is, with no default. A field never set comes back
     * null.
     */
    public String getOmOrgId() {
        return omOrgId;
    }

    public String getOmOrgName() {
        return omOrgName;
    }

    public String getPzTypeCode() {
        return pzTypeCode;
    }

    public String getPzTypeName() {
        return pzTypeName;
    }

    public String getColmunName() {
        return ColmunName;
    }

    public String getColmunCode() {
        return colmunCode;
    }

    public String getDrCcid() {
        return drCcid;
    }

    public String getDrCcCode() {
        return drCcCode;
    }

    public String getDrCcDesc() {
        return drCcDesc;
    }

    public String getCrCcid() {
        return crCcid;
    }

    public String getCrCcCode() {
        return crCcCode;
    }

    public String getCrCcDesc() {
        return crCcDesc;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Setters store whatever they are given, including null or empty strings, without any check.
     */
    public void setOmOrgId(final String omOrgId) {
        this.omOrgId = omOrgId;
    }

    public void setOmOrgName(final String omOrgName) {
        this.omOrgName = omOrgName;
    }

    public void setPzTypeCode(final String pzTypeCode) {
        this.pzTypeCode = pzTypeCode;
    }

    public void setPzTypeName(final String pzTypeName) {
        this.pzTypeName = pzTypeName;
    }

    public void setColmunName(final String ColmunName) {
        this.ColmunName = ColmunName;
    }

    public void setColmunCode(final String colmunCode) {
        this.colmunCode = colmunCode;
    }

    public void setDrCcid(final String drCcid) {
        this.drCcid = drCcid;
    }

    public void setDrCcCode(final String drCcCode) {
        this.drCcCode = drCcCode;
    }

    public void setDrCcDesc(final String drCcDesc) {
        this.drCcDesc = drCcDesc;
    }

    public void setCrCcid(final String crCcid) {
        this.crCcid = crCcid;
    }

    public void setCrCcCode(final String crCcCode) {
        this.crCcCode = crCcCode;
    }

    public void setCrCcDesc(final String crCcDesc) {
        this.crCcDesc = crCcDesc;
    }

    public void setIsEnable(final String isEnable) {
        this.isEnable = isEnable;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUnifySettleExpenseTypeBO)) {
            return false;
        }
        FscUnifySettleExpenseTypeBO other = (FscUnifySettleExpenseTypeBO) o;
        // Asking the other object's canEqual as well keeps equals symmetric if a subclass
        // overrides canEqual to reject plain instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisOmOrgId = getOmOrgId();
        Object otherOmOrgId = other.getOmOrgId();
        // Null-safe comparison: a null here matches only a null on the other side. Otherwise
        // String.equals decides, which is case-sensitive. The same pattern repeats for each field
        // below.
        if (thisOmOrgId == null ? otherOmOrgId != null : !thisOmOrgId.equals(otherOmOrgId)) {
            return false;
        }
        Object thisOmOrgName = getOmOrgName();
        Object otherOmOrgName = other.getOmOrgName();
        if (thisOmOrgName == null ? otherOmOrgName != null : !thisOmOrgName.equals(otherOmOrgName)) {
            return false;
        }
        Object thisPzTypeCode = getPzTypeCode();
        Object otherPzTypeCode = other.getPzTypeCode();
        if (thisPzTypeCode == null ? otherPzTypeCode != null : !thisPzTypeCode.equals(otherPzTypeCode)) {
            return false;
        }
        Object thisPzTypeName = getPzTypeName();
        Object otherPzTypeName = other.getPzTypeName();
        if (thisPzTypeName == null ? otherPzTypeName != null : !thisPzTypeName.equals(otherPzTypeName)) {
            return false;
        }
        Object thisColmunName = getColmunName();
        Object otherColmunName = other.getColmunName();
        if (thisColmunName == null ? otherColmunName != null : !thisColmunName.equals(otherColmunName)) {
            return false;
        }
        Object thisColmunCode = getColmunCode();
        Object otherColmunCode = other.getColmunCode();
        if (thisColmunCode == null ? otherColmunCode != null : !thisColmunCode.equals(otherColmunCode)) {
            return false;
        }
        Object thisDrCcid = getDrCcid();
        Object otherDrCcid = other.getDrCcid();
        if (thisDrCcid == null ? otherDrCcid != null : !thisDrCcid.equals(otherDrCcid)) {
            return false;
        }
        Object thisDrCcCode = getDrCcCode();
        Object otherDrCcCode = other.getDrCcCode();
        if (thisDrCcCode == null ? otherDrCcCode != null : !thisDrCcCode.equals(otherDrCcCode)) {
            return false;
        }
        Object thisDrCcDesc = getDrCcDesc();
        Object otherDrCcDesc = other.getDrCcDesc();
        if (thisDrCcDesc == null ? otherDrCcDesc != null : !thisDrCcDesc.equals(otherDrCcDesc)) {
            return false;
        }
        Object thisCrCcid = getCrCcid();
        Object otherCrCcid = other.getCrCcid();
        if (thisCrCcid == null ? otherCrCcid != null : !thisCrCcid.equals(otherCrCcid)) {
            return false;
        }
        Object thisCrCcCode = getCrCcCode();
        Object otherCrCcCode = other.getCrCcCode();
        if (thisCrCcCode == null ? otherCrCcCode != null : !thisCrCcCode.equals(otherCrCcCode)) {
            return false;
        }
        Object thisCrCcDesc = getCrCcDesc();
        Object otherCrCcDesc = other.getCrCcDesc();
        if (thisCrCcDesc == null ? otherCrCcDesc != null : !thisCrCcDesc.equals(otherCrCcDesc)) {
            return false;
        }
        Object thisIsEnable = getIsEnable();
        Object otherIsEnable = other.getIsEnable();
        if (thisIsEnable == null ? otherIsEnable != null : !thisIsEnable.equals(otherIsEnable)) {
            return false;
        }
        Object thisOrgId = getOrgId();
        Object otherOrgId = other.getOrgId();
        if (thisOrgId == null ? otherOrgId != null : !thisOrgId.equals(otherOrgId)) {
            return false;
        }
        // Reached only after every one of the fourteen field checks has passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own fields should
     * override this so that its instances and base instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettleExpenseTypeBO;
    }

    @Override
    public int hashCode() {
        // Using 43 for null means a null field still shifts the result. Objects that differ only
        // in which field is null therefore usually hash differently.
        int PRIME = 59;
        int result = 1;
        Object omOrgIdValue = getOmOrgId();
        // The field order here matches equals. Any field that equals compares must also feed the
        // hash, or equal objects could land in different buckets.
        result = result * PRIME + (omOrgIdValue == null ? 43 : omOrgIdValue.hashCode());
        Object omOrgNameValue = getOmOrgName();
        result = result * PRIME + (omOrgNameValue == null ? 43 : omOrgNameValue.hashCode());
        Object pzTypeCodeValue = getPzTypeCode();
        result = result * PRIME + (pzTypeCodeValue == null ? 43 : pzTypeCodeValue.hashCode());
        Object pzTypeNameValue = getPzTypeName();
        result = result * PRIME + (pzTypeNameValue == null ? 43 : pzTypeNameValue.hashCode());
        Object colmunNameValue = getColmunName();
        result = result * PRIME + (colmunNameValue == null ? 43 : colmunNameValue.hashCode());
        Object colmunCodeValue = getColmunCode();
        result = result * PRIME + (colmunCodeValue == null ? 43 : colmunCodeValue.hashCode());
        Object drCcidValue = getDrCcid();
        result = result * PRIME + (drCcidValue == null ? 43 : drCcidValue.hashCode());
        Object drCcCodeValue = getDrCcCode();
        result = result * PRIME + (drCcCodeValue == null ? 43 : drCcCodeValue.hashCode());
        Object drCcDescValue = getDrCcDesc();
        result = result * PRIME + (drCcDescValue == null ? 43 : drCcDescValue.hashCode());
        Object crCcidValue = getCrCcid();
        result = result * PRIME + (crCcidValue == null ? 43 : crCcidValue.hashCode());
        Object crCcCodeValue = getCrCcCode();
        result = result * PRIME + (crCcCodeValue == null ? 43 : crCcCodeValue.hashCode());
        Object crCcDescValue = getCrCcDesc();
        result = result * PRIME + (crCcDescValue == null ? 43 : crCcDescValue.hashCode());
        Object isEnableValue = getIsEnable();
        result = result * PRIME + (isEnableValue == null ? 43 : isEnableValue.hashCode());
        Object orgIdValue = getOrgId();
        result = result * PRIME + (orgIdValue == null ? 43 : orgIdValue.hashCode());
        // The int arithmetic wraps silently on overflow, which is harmless for a hash value, so
        // large or negative results are expected.
        return result;
    }

    @Override
    public String toString() {
        return "FscUnifySettleExpenseTypeBO(omOrgId=" + getOmOrgId() + ", omOrgName=" + getOmOrgName() + ", pzTypeCode=" + getPzTypeCode() + ", pzTypeName=" + getPzTypeName() + ", ColmunName=" + getColmunName() + ", colmunCode=" + getColmunCode() + ", drCcid=" + getDrCcid() + ", drCcCode=" + getDrCcCode() + ", drCcDesc=" + getDrCcDesc() + ", crCcid=" + getCrCcid() + ", crCcCode=" + getCrCcCode() + ", crCcDesc=" + getCrCcDesc() + ", isEnable=" + getIsEnable() + ", orgId=" + getOrgId() + ")";
    }
}
