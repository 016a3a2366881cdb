/*
 * Holds where and to whom an invoice for an accepted order is sent. It carries the recipient's
 * name, a region path from province to town with a name and a string ID at each level, a street
 * address, a mobile number, an email and the owning tenant. It matches the delivery-contact object
 * in shape plus the email field, but neither class extends the other and each equals checks its
 * own type, so the two never compare equal. Data flows only through plain getters and setters.
 * equals and hashCode read all fourteen fields through the getters in one shared order, which
 * keeps them consistent with each other.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * Every field is a String or a Long, so default Java serialization covers the whole object.
 * Because the fields are mutable, an instance should not be changed while it is a key in a
 * hash-based collection.
 */
public class FscUocAcceptOrderReceiveInvoiceExtBO implements Serializable {


    /**
     * A negative value is as valid as any other here. Serialization checks only that the reader
     * and the stream carry the same ID, so keep it fixed unless the field layout changes
     * incompatibly.
     */
    private static final long serialVersionUID = -2011392538022626211L;

    /**
     * 发票收件人
     */
    private String contactName;

    /**
     * 收票省份名称
     */
    private String contactProvinceName;

    /**
     * 收票省份id
     */
    private String contactProvinceId;

    /**
     * 收票城市名称
     */
    private String contactCityName;

    /**
     * 收票城市id
     */
    private String contactCityId;

    /**
     * 收票县区名称
     */
    private String contactCountyName;

    /**
     * 收票县区id
     */
    private String contactCountyId;

    /**
     * 收票乡镇名称
     */
    private String contactTown;

    /**
     * 收票乡镇id
     */
    private String contactTownId;

    /**
     * 收票人详细地址
     */
    private String contactAddress;

    /**
     * 收票人手机号
     */
    private String contactMobile;

    /**
     * 收票人邮箱
     */
    private String contactEmail;
    
    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters hand back the stored references unchanged. The value methods below read state only
     * through them, so overriding a getter in a subclass also changes equality, hashing and the
     * string form.
     */
    public String getContactName() {
        return contactName;
    }

    public String getContactProvinceName() {
        return contactProvinceName;
    }

    public String getContactProvinceId() {
        return contactProvinceId;
    }

    public String getContactCityName() {
        return contactCityName;
    }

    public String getContactCityId() {
        return contactCityId;
    }

    public String getContactCountyName() {
        return contactCountyName;
    }

    public String getContactCountyId() {
        return contactCountyId;
    }

    public String getContactTown() {
        return contactTown;
    }

    public String getContactTownId() {
        return contactTownId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    /**
     * The email is held as a free-form string with no format check. Any text a caller sets,
     * including an empty string, is kept and compared as is.
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Boxed Long that may be null. Unboxing it to a primitive long without a null check throws a
     * NullPointerException.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign the argument directly with no validation or normalisation. Null, empty and
     * whitespace-padded strings are all stored and later count as distinct values in equals.
     */
    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactProvinceName(final String contactProvinceName) {
        this.contactProvinceName = contactProvinceName;
    }

    public void setContactProvinceId(final String contactProvinceId) {
        this.contactProvinceId = contactProvinceId;
    }

    public void setContactCityName(final String contactCityName) {
        this.contactCityName = contactCityName;
    }

    public void setContactCityId(final String contactCityId) {
        this.contactCityId = contactCityId;
    }

    public void setContactCountyName(final String contactCountyName) {
        this.contactCountyName = contactCountyName;
    }

    public void setContactCountyId(final String contactCountyId) {
        this.contactCountyId = contactCountyId;
    }

    public void setContactTown(final String contactTown) {
        this.contactTown = contactTown;
    }

    public void setContactTownId(final String contactTownId) {
        this.contactTownId = contactTownId;
    }

    public void setContactAddress(final String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactMobile(final String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactEmail(final String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, so the fourteen field checks are
        // skipped.
        if (o == this) return true;
        // A null argument or any other class fails this instanceof test. That includes the
        // delivery-contact object, even when every shared field matches.
        if (!(o instanceof FscUocAcceptOrderReceiveInvoiceExtBO)) return false;
        final FscUocAcceptOrderReceiveInvoiceExtBO other = (FscUocAcceptOrderReceiveInvoiceExtBO) o;
        // Gives the other side a veto. When a subclass narrows canEqual to its own type, comparing
        // it with a plain instance returns false whichever object's equals is called.
        if (!other.canEqual((Object) this)) return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        // Null-safe comparison: both null counts as a match, one null as a mismatch, and otherwise
        // case-sensitive String.equals decides. The first differing field ends the method with
        // false.
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$contactProvinceName = this.getContactProvinceName();
        final Object other$contactProvinceName = other.getContactProvinceName();
        if (this$contactProvinceName == null ? other$contactProvinceName != null : !this$contactProvinceName.equals(other$contactProvinceName))
            return false;
        final Object this$contactProvinceId = this.getContactProvinceId();
        final Object other$contactProvinceId = other.getContactProvinceId();
        if (this$contactProvinceId == null ? other$contactProvinceId != null : !this$contactProvinceId.equals(other$contactProvinceId))
            return false;
        final Object this$contactCityName = this.getContactCityName();
        final Object other$contactCityName = other.getContactCityName();
        if (this$contactCityName == null ? other$contactCityName != null : !this$contactCityName.equals(other$contactCityName))
            return false;
        final Object this$contactCityId = this.getContactCityId();
        final Object other$contactCityId = other.getContactCityId();
        if (this$contactCityId == null ? other$contactCityId != null : !this$contactCityId.equals(other$contactCityId))
            return false;
        final Object this$contactCountyName = this.getContactCountyName();
        final Object other$contactCountyName = other.getContactCountyName();
        if (this$contactCountyName == null ? other$contactCountyName != null : !this$contactCountyName.equals(other$contactCountyName))
            return false;
        final Object this$contactCountyId = this.getContactCountyId();
        final Object other$contactCountyId = other.getContactCountyId();
        if (this$contactCountyId == null ? other$contactCountyId != null : !this$contactCountyId.equals(other$contactCountyId))
            return false;
        final Object this$contactTown = this.getContactTown();
        final Object other$contactTown = other.getContactTown();
        if (this$contactTown == null ? other$contactTown != null : !this$contactTown.equals(other$contactTown))
            return false;
        final Object this$contactTownId = this.getContactTownId();
        final Object other$contactTownId = other.getContactTownId();
        if (this$contactTownId == null ? other$contactTownId != null : !this$contactTownId.equals(other$contactTownId))
            return false;
        final Object this$contactAddress = this.getContactAddress();
        final Object other$contactAddress = other.getContactAddress();
        if (this$contactAddress == null ? other$contactAddress != null : !this$contactAddress.equals(other$contactAddress))
            return false;
        final Object this$contactMobile = this.getContactMobile();
        final Object other$contactMobile = other.getContactMobile();
        if (this$contactMobile == null ? other$contactMobile != null : !this$contactMobile.equals(other$contactMobile))
            return false;
        final Object this$contactEmail = this.getContactEmail();
        final Object other$contactEmail = other.getContactEmail();
        if (this$contactEmail == null ? other$contactEmail != null : !this$contactEmail.equals(other$contactEmail))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Compared by numeric value through Long.equals, so separately boxed Longs holding the
        // same number match.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Called on the other object from equals. Subclasses that add state should override it
     * alongside equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocAcceptOrderReceiveInvoiceExtBO;
    }

    @Override
    public int hashCode() {
        // Combines the same fourteen fields in the same order as equals, starting from 1 and
        // multiplying by 59 before each addition, so equal objects always share a hash. A null
        // field adds 43: with the first two fields null the running value is 102, then 6061. Later
        // steps overflow int and wrap around silently, which is acceptable for a hash code.
        final int PRIME = 59;
        int result = 1;
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contactProvinceName = this.getContactProvinceName();
        result = result * PRIME + ($contactProvinceName == null ? 43 : $contactProvinceName.hashCode());
        final Object $contactProvinceId = this.getContactProvinceId();
        result = result * PRIME + ($contactProvinceId == null ? 43 : $contactProvinceId.hashCode());
        final Object $contactCityName = this.getContactCityName();
        result = result * PRIME + ($contactCityName == null ? 43 : $contactCityName.hashCode());
        final Object $contactCityId = this.getContactCityId();
        result = result * PRIME + ($contactCityId == null ? 43 : $contactCityId.hashCode());
        final Object $contactCountyName = this.getContactCountyName();
        result = result * PRIME + ($contactCountyName == null ? 43 : $contactCountyName.hashCode());
        final Object $contactCountyId = this.getContactCountyId();
        result = result * PRIME + ($contactCountyId == null ? 43 : $contactCountyId.hashCode());
        final Object $contactTown = this.getContactTown();
        result = result * PRIME + ($contactTown == null ? 43 : $contactTown.hashCode());
        final Object $contactTownId = this.getContactTownId();
        result = result * PRIME + ($contactTownId == null ? 43 : $contactTownId.hashCode());
        final Object $contactAddress = this.getContactAddress();
        result = result * PRIME + ($contactAddress == null ? 43 : $contactAddress.hashCode());
        final Object $contactMobile = this.getContactMobile();
        result = result * PRIME + ($contactMobile == null ? 43 : $contactMobile.hashCode());
        final Object $contactEmail = this.getContactEmail();
        // The email is folded in between mobile and tenant ID to match its position in equals.
        // Adding a field means updating equals, hashCode and toString together.
        result = result * PRIME + ($contactEmail == null ? 43 : $contactEmail.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all fields in declaration order, with nulls as the text null. The mobile number,
        // email and address appear exactly as stored, so they are visible in full wherever this
        // object is logged.
        return "FscUocAcceptOrderReceiveInvoiceExtBO(contactName=" + this.getContactName() + ", contactProvinceName=" + this.getContactProvinceName() + ", contactProvinceId=" + this.getContactProvinceId() + ", contactCityName=" + this.getContactCityName() + ", contactCityId=" + this.getContactCityId() + ", contactCountyName=" + this.getContactCountyName() + ", contactCountyId=" + this.getContactCountyId() + ", contactTown=" + this.getContactTown() + ", contactTownId=" + this.getContactTownId() + ", contactAddress=" + this.getContactAddress() + ", contactMobile=" + this.getContactMobile() + ", contactEmail=" + this.getContactEmail() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
