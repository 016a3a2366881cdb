/*
 * Carries the delivery contact for an accepted order as a flat value object. It holds a recipient
 * name, a region path from province down to town with each level stored as both a name and a
 * string ID, a street address, a mobile number and the tenant the record belongs to. Values go in
 * and out only through the plain setters and getters, which do no checking. Whatever a caller sets
 * is what equals, hashCode and toString later see, and those three read all thirteen fields in the
 * same fixed order. Instances are mutable, so changing a field while the object sits in a
 * hash-based set or map leaves it under a stale hash.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * Every field is a String or a Long, and both are serializable, so the default Java serialization
 * handles the whole object with no custom hooks.
 */
public class FscUocAcceptOrderLogisticsExtBO implements Serializable {

    /**
     * Java serialization refuses to read a stream whose version ID differs from this value, so
     * leave it unchanged while the field layout stays compatible with objects already serialized.
     */
    private static final long serialVersionUID = 4746229829040092788L;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 省份名称
     */
    private String contactProvinceName;

    /**
     * 省份ID
     */
    private String contactProvinceId;

    /**
     * 城市名称
     */
    private String contactCityName;

    /**
     * 城市ID
     */
    private String contactCityId;

    /**
     * 县/区名称
     */
    private String contactCountyName;

    /**
     * 县/区ID
     */
    private String contactCountyId;

    /**
     * 乡镇名称
     */
    private String contactTown;

    /**
     * 乡镇ID
     */
    private String contactTownId;

    /**
     * 详细地址
     */
    private String contactAddress;

    /**
     * 手机
     */
    private String contactMobile;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters return the stored reference as is. equals, hashCode and toString read fields through
     * these getters, so a subclass that overrides a getter also changes what those methods
     * compare, hash and print.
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
     * The tenant ID is a boxed Long and may be null, so a caller that unboxes it to a primitive
     * long must check for null first or get a NullPointerException.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the argument exactly as given, with no trimming, validation or null check. An
     * empty string and null are therefore kept apart, and equals treats them as different values.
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

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // When both sides are the same reference the result is true at once, skipping the
        // field-by-field walk.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Objects of unrelated classes also stop at this point.
        if (!(o instanceof FscUocAcceptOrderLogisticsExtBO)) return false;
        final FscUocAcceptOrderLogisticsExtBO other = (FscUocAcceptOrderLogisticsExtBO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type makes a parent-versus-subclass comparison fail in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        // Each field is compared null-safely: two nulls count as equal, exactly one null means
        // unequal, and otherwise String.equals decides. That check is case-sensitive, so "Beijing"
        // and "beijing" differ, and the method returns false at the first mismatch.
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
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Long.equals compares the numeric value, so two distinct Long objects that both hold 5
        // are equal here. A reference check would instead depend on boxing-cache identity.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Hook called from equals on the other object. A subclass that adds fields should override it
     * together with equals and hashCode so that it accepts only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocAcceptOrderLogisticsExtBO;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals uses into the hash, in the same order, so equal
        // objects always get equal hashes. A null field adds 43 instead of calling hashCode. With
        // the first two fields null the result goes 1*59+43 = 102, then 102*59+43 = 6061. Int
        // overflow in later steps simply wraps around, which does no harm to a hash.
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
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, and a null field prints as the text null. The
        // mobile number and address appear exactly as stored, so they show up in full wherever
        // this object is logged.
        return "FscUocAcceptOrderLogisticsExtBO(contactName=" + this.getContactName() + ", contactProvinceName=" + this.getContactProvinceName() + ", contactProvinceId=" + this.getContactProvinceId() + ", contactCityName=" + this.getContactCityName() + ", contactCityId=" + this.getContactCityId() + ", contactCountyName=" + this.getContactCountyName() + ", contactCountyId=" + this.getContactCountyId() + ", contactTown=" + this.getContactTown() + ", contactTownId=" + this.getContactTownId() + ", contactAddress=" + this.getContactAddress() + ", contactMobile=" + this.getContactMobile() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
