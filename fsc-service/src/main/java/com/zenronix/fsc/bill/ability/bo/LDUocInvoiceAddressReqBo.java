/*
 * Carries the contact person and regional address attached to an invoice request as fourteen plain
 * string fields, filled one at a time through setters and read back through matching getters.
 * Nothing here validates or links the values. Each region level keeps an id and a name side by
 * side, and they are compared and printed as independent text. Equality, hashing and the text form
 * all walk the same fourteen fields in the same order, so two instances with identical field
 * values are equal and hash alike. Being Serializable, instances can travel as Java serialized
 * objects.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

/**
 * 发票申请关联的地址BO
 *
 */
public class LDUocInvoiceAddressReqBo implements Serializable{

    /**
     * Fixed stream version for Java serialization; a serialized instance only reads back into a
     * class with this same value, so changing it makes previously written streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5870766700549734833L;

    /**
     * Name, phone and email of the contact are held exactly as set; there is no format or
     * emptiness check here, so a null, blank or malformed phone number reaches every reader of
     * this object unchanged.
     */
    @DocField("联系人名")
    private String relaName; 
    @DocField("联系电话")
    private String relaPhone; 
    @DocField("联系邮箱")
    private String relaEmail; 
    /**
     * From country down to town, every region level is an id plus a name kept in two separate
     * fields, and nothing keeps them in step: setting a new province id leaves the old province
     * name in place until setContactProvinceName is called too.
     */
    @DocField("联系人国家id")
    private String contactCountryId; 
    @DocField("联系人国家名称")
    private String contactCountryName; 
    @DocField("联系人省份id")
    private String contactProvinceId; 
    @DocField("联系人省份名称")
    private String contactProvinceName; 
    @DocField("联系人地市id")
    private String contactCityId; 
    @DocField("联系人地市名称")
    private String contactCityName; 
    @DocField("联系人区县id")
    private String contactCountyId; 
    @DocField("联系人区县名称")
    private String contactCountyName; 
    @DocField("联系人乡镇id")
    private String contactTownId; 
    @DocField("联系人乡镇名称")
    private String contactTownName; 
    /**
     * Free-text address line; equals compares it with String.equals, so a trailing space or a
     * difference in case makes two otherwise identical addresses unequal.
     */
    @DocField("收货人地址")
    private String contactAddress;

    /**
     * Getters hand back the stored reference directly; every field is an immutable String, so
     * callers cannot alter this object through what they receive.
     */
    public String getRelaName() {
        return relaName;
    }

    public String getRelaPhone() {
        return relaPhone;
    }

    public String getRelaEmail() {
        return relaEmail;
    }

    public String getContactCountryId() {
        return contactCountryId;
    }

    public String getContactCountryName() {
        return contactCountryName;
    }

    public String getContactProvinceId() {
        return contactProvinceId;
    }

    public String getContactProvinceName() {
        return contactProvinceName;
    }

    public String getContactCityId() {
        return contactCityId;
    }

    public String getContactCityName() {
        return contactCityName;
    }

    public String getContactCountyId() {
        return contactCountyId;
    }

    public String getContactCountyName() {
        return contactCountyName;
    }

    public String getContactTownId() {
        return contactTownId;
    }

    public String getContactTownName() {
        return contactTownName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    /**
     * Setters accept any value, including null, and change state at once; because hashCode reads
     * these fields, calling a setter on an instance already used as a HashMap key or HashSet
     * member strands it under its old hash.
     */
    public void setRelaName(String relaName) {
        this.relaName = relaName;
    }

    public void setRelaPhone(String relaPhone) {
        this.relaPhone = relaPhone;
    }

    public void setRelaEmail(String relaEmail) {
        this.relaEmail = relaEmail;
    }

    public void setContactCountryId(String contactCountryId) {
        this.contactCountryId = contactCountryId;
    }

    public void setContactCountryName(String contactCountryName) {
        this.contactCountryName = contactCountryName;
    }

    public void setContactProvinceId(String contactProvinceId) {
        this.contactProvinceId = contactProvinceId;
    }

    public void setContactProvinceName(String contactProvinceName) {
        this.contactProvinceName = contactProvinceName;
    }

    public void setContactCityId(String contactCityId) {
        this.contactCityId = contactCityId;
    }

    public void setContactCityName(String contactCityName) {
        this.contactCityName = contactCityName;
    }

    public void setContactCountyId(String contactCountyId) {
        this.contactCountyId = contactCountyId;
    }

    public void setContactCountyName(String contactCountyName) {
        this.contactCountyName = contactCountyName;
    }

    public void setContactTownId(String contactTownId) {
        this.contactTownId = contactTownId;
    }

    public void setContactTownName(String contactTownName) {
        this.contactTownName = contactTownName;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    /**
     * Value equality across all fourteen fields, checked in declaration order and stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LDUocInvoiceAddressReqBo)) return false;
        final LDUocInvoiceAddressReqBo other = (LDUocInvoiceAddressReqBo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric if a subclass
        // narrows canEqual to its own type: a base instance and such a subclass instance then
        // compare unequal from either side.
        if (!other.canEqual(this)) return false;
        final Object this$relaName = this.getRelaName();
        final Object other$relaName = other.getRelaName();
        // Null-safe pattern used for every field: two nulls count as equal, a null against a value
        // is unequal, and otherwise String.equals decides.
        if (this$relaName == null ? other$relaName != null : !this$relaName.equals(other$relaName)) return false;
        final Object this$relaPhone = this.getRelaPhone();
        final Object other$relaPhone = other.getRelaPhone();
        if (this$relaPhone == null ? other$relaPhone != null : !this$relaPhone.equals(other$relaPhone)) return false;
        final Object this$relaEmail = this.getRelaEmail();
        final Object other$relaEmail = other.getRelaEmail();
        if (this$relaEmail == null ? other$relaEmail != null : !this$relaEmail.equals(other$relaEmail)) return false;
        final Object this$contactCountryId = this.getContactCountryId();
        final Object other$contactCountryId = other.getContactCountryId();
        if (this$contactCountryId == null ? other$contactCountryId != null : !this$contactCountryId.equals(other$contactCountryId))
            return false;
        final Object this$contactCountryName = this.getContactCountryName();
        final Object other$contactCountryName = other.getContactCountryName();
        if (this$contactCountryName == null ? other$contactCountryName != null : !this$contactCountryName.equals(other$contactCountryName))
            return false;
        final Object this$contactProvinceId = this.getContactProvinceId();
        final Object other$contactProvinceId = other.getContactProvinceId();
        if (this$contactProvinceId == null ? other$contactProvinceId != null : !this$contactProvinceId.equals(other$contactProvinceId))
            return false;
        final Object this$contactProvinceName = this.getContactProvinceName();
        final Object other$contactProvinceName = other.getContactProvinceName();
        if (this$contactProvinceName == null ? other$contactProvinceName != null : !this$contactProvinceName.equals(other$contactProvinceName))
            return false;
        final Object this$contactCityId = this.getContactCityId();
        final Object other$contactCityId = other.getContactCityId();
        if (this$contactCityId == null ? other$contactCityId != null : !this$contactCityId.equals(other$contactCityId))
            return false;
        final Object this$contactCityName = this.getContactCityName();
        final Object other$contactCityName = other.getContactCityName();
        if (this$contactCityName == null ? other$contactCityName != null : !this$contactCityName.equals(other$contactCityName))
            return false;
        final Object this$contactCountyId = this.getContactCountyId();
        final Object other$contactCountyId = other.getContactCountyId();
        if (this$contactCountyId == null ? other$contactCountyId != null : !this$contactCountyId.equals(other$contactCountyId))
            return false;
        final Object this$contactCountyName = this.getContactCountyName();
        final Object other$contactCountyName = other.getContactCountyName();
        if (this$contactCountyName == null ? other$contactCountyName != null : !this$contactCountyName.equals(other$contactCountyName))
            return false;
        final Object this$contactTownId = this.getContactTownId();
        final Object other$contactTownId = other.getContactTownId();
        if (this$contactTownId == null ? other$contactTownId != null : !this$contactTownId.equals(other$contactTownId))
            return false;
        final Object this$contactTownName = this.getContactTownName();
        final Object other$contactTownName = other.getContactTownName();
        if (this$contactTownName == null ? other$contactTownName != null : !this$contactTownName.equals(other$contactTownName))
            return false;
        final Object this$contactAddress = this.getContactAddress();
        final Object other$contactAddress = other.getContactAddress();
        if (this$contactAddress == null ? other$contactAddress != null : !this$contactAddress.equals(other$contactAddress))
            return false;
        // Reached only when every field matched, including fields that are null on both sides.
        return true;
    }

    /**
     * Hook for the equals check above; a subclass that adds state must override this together with
     * equals and hashCode, or mixed comparisons stop being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LDUocInvoiceAddressReqBo;
    }

    @Override
    public int hashCode() {
        // Folds every field into one int as result = result * 59 + fieldHash, with 43 standing in
        // for a null field, so field order matters and the result agrees with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $relaName = this.getRelaName();
        // Worked example: with relaName null, result goes from 1 to 1 * 59 + 43 = 102; with
        // relaPhone also null it becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($relaName == null ? 43 : $relaName.hashCode());
        final Object $relaPhone = this.getRelaPhone();
        result = result * PRIME + ($relaPhone == null ? 43 : $relaPhone.hashCode());
        final Object $relaEmail = this.getRelaEmail();
        result = result * PRIME + ($relaEmail == null ? 43 : $relaEmail.hashCode());
        final Object $contactCountryId = this.getContactCountryId();
        result = result * PRIME + ($contactCountryId == null ? 43 : $contactCountryId.hashCode());
        final Object $contactCountryName = this.getContactCountryName();
        result = result * PRIME + ($contactCountryName == null ? 43 : $contactCountryName.hashCode());
        final Object $contactProvinceId = this.getContactProvinceId();
        result = result * PRIME + ($contactProvinceId == null ? 43 : $contactProvinceId.hashCode());
        final Object $contactProvinceName = this.getContactProvinceName();
        result = result * PRIME + ($contactProvinceName == null ? 43 : $contactProvinceName.hashCode());
        final Object $contactCityId = this.getContactCityId();
        result = result * PRIME + ($contactCityId == null ? 43 : $contactCityId.hashCode());
        final Object $contactCityName = this.getContactCityName();
        result = result * PRIME + ($contactCityName == null ? 43 : $contactCityName.hashCode());
        final Object $contactCountyId = this.getContactCountyId();
        result = result * PRIME + ($contactCountyId == null ? 43 : $contactCountyId.hashCode());
        final Object $contactCountyName = this.getContactCountyName();
        result = result * PRIME + ($contactCountyName == null ? 43 : $contactCountyName.hashCode());
        final Object $contactTownId = this.getContactTownId();
        result = result * PRIME + ($contactTownId == null ? 43 : $contactTownId.hashCode());
        final Object $contactTownName = this.getContactTownName();
        result = result * PRIME + ($contactTownName == null ? 43 : $contactTownName.hashCode());
        final Object $contactAddress = this.getContactAddress();
        result = result * PRIME + ($contactAddress == null ? 43 : $contactAddress.hashCode());
        // After fourteen rounds of multiplying by 59 the value wraps around in int arithmetic; the
        // overflow is silent, and the result only has to stay consistent with equals.
        return result;
    }

    /**
     * Prints every field in declaration order, including phone and email; a null field appears as
     * the text null because string concatenation renders it that way.
     */
    @Override
    public String toString() {
        return "LDUocInvoiceAddressReqBo(relaName=" + this.getRelaName() + ", relaPhone=" + this.getRelaPhone() + ", relaEmail=" + this.getRelaEmail() + ", contactCountryId=" + this.getContactCountryId() + ", contactCountryName=" + this.getContactCountryName() + ", contactProvinceId=" + this.getContactProvinceId() + ", contactProvinceName=" + this.getContactProvinceName() + ", contactCityId=" + this.getContactCityId() + ", contactCityName=" + this.getContactCityName() + ", contactCountyId=" + this.getContactCountyId() + ", contactCountyName=" + this.getContactCountyName() + ", contactTownId=" + this.getContactTownId() + ", contactTownName=" + this.getContactTownName() + ", contactAddress=" + this.getContactAddress() + ")";
    }
}
