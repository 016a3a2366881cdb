/*
 * Carries query filters on top of FscReqBaseBO: purchaser and supplier org ids, a contract number,
 * a scene range string, a user identity and a list of category ids. It also holds a tenant id, a
 * tenant name and a member user type. Lombok @Data is present, but equals, hashCode, toString and
 * the accessors for the first six fields are written out, so Lombok only generates what is
 * missing: getters and setters for the last three fields. As a result equals, hashCode and
 * toString cover the inherited state and the first six fields only. Two requests that differ just
 * in tenant or member user type compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscMerchantConfListQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2162455753891843512L;
    private Long purOrgId;
    private Long supOrgId;
    private String contractNo;
    /**
     * These two fields are public, so they can be read or set directly as well as through the
     * accessors below; both routes reach the same field.
     */
    public String payBusiSceneRange;
    public String userIdentity;

    /**
     * Compared and hashed as a list, so the same ids in a different order make two requests
     * unequal.
     */
    private List<String> categoryIds;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantConfListQueryAbilityReqBO)) return false;
        final FscMerchantConfListQueryAbilityReqBO other = (FscMerchantConfListQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The superclass comparison runs before any local field, so differing inherited state
        // rejects the match without looking at the filters.
        if (!super.equals(o)) return false;
        final Object this$purOrgId = this.getPurOrgId();
        final Object other$purOrgId = other.getPurOrgId();
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
        final Object this$supOrgId = this.getSupOrgId();
        final Object other$supOrgId = other.getSupOrgId();
        if (this$supOrgId == null ? other$supOrgId != null : !this$supOrgId.equals(other$supOrgId)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
            return false;
        final Object this$userIdentity = this.getUserIdentity();
        final Object other$userIdentity = other.getUserIdentity();
        if (this$userIdentity == null ? other$userIdentity != null : !this$userIdentity.equals(other$userIdentity))
            return false;
        final Object this$categoryIds = this.getCategoryIds();
        final Object other$categoryIds = other.getCategoryIds();
        if (this$categoryIds == null ? other$categoryIds != null : !this$categoryIds.equals(other$categoryIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantConfListQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash and mixes in the six fields in declaration order, using
        // 59 as the multiplier and 43 for null. These are the same fields equals compares, so
        // equal requests hash alike.
        int result = super.hashCode();
        final Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        final Object $supOrgId = this.getSupOrgId();
        result = result * PRIME + ($supOrgId == null ? 43 : $supOrgId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        final Object $userIdentity = this.getUserIdentity();
        result = result * PRIME + ($userIdentity == null ? 43 : $userIdentity.hashCode());
        final Object $categoryIds = this.getCategoryIds();
        result = result * PRIME + ($categoryIds == null ? 43 : $categoryIds.hashCode());
        return result;
    }

    public Long getPurOrgId() {
        return this.purOrgId;
    }

    public Long getSupOrgId() {
        return this.supOrgId;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getPayBusiSceneRange() {
        return this.payBusiSceneRange;
    }

    public String getUserIdentity() {
        return this.userIdentity;
    }

    public List<String> getCategoryIds() {
        return this.categoryIds;
    }

    public void setPurOrgId(final Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setSupOrgId(final Long supOrgId) {
        this.supOrgId = supOrgId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setUserIdentity(final String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setCategoryIds(final List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public String toString() {
        // Tenant id, tenant name and member user type are not printed here.
        return "FscMerchantConfListQueryAbilityReqBO(purOrgId=" + this.getPurOrgId() + ", supOrgId=" + this.getSupOrgId() + ", contractNo=" + this.getContractNo() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", userIdentity=" + this.getUserIdentity() + ", categoryIds=" + this.getCategoryIds() + ")";
    }

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;

    /**
     * Like the two tenant fields above it, this field gets its getter and setter from Lombok and
     * is left out of equals, hashCode and toString.
     */
    private String memUserType;
}
