/*
 * Response for the supplier list query, extending the shared response base with a list of
 * signed-contract entries and the tenant id and name. Equality and hashing first defer to the base
 * class and then compare the three fields declared here. As a result, the inherited response state
 * takes part in both results, but toString shows only the local fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscDycUmcQuerySupplierListRspBO extends FscRspBaseBO {

    /**
     * Fixed so that serialized responses keep deserializing; changing it breaks reading of bytes
     * written under the old value.
     */
    private static final long serialVersionUID = -3997239092917925299L;
    /**
     * 合同列表
     */
    private List<FscUmcSignContractBO> signContractBOS;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test runs before the cast, so a null or foreign argument returns false
        // without throwing.
        if (!(o instanceof FscDycUmcQuerySupplierListRspBO)) return false;
        FscDycUmcQuerySupplierListRspBO other = (FscDycUmcQuerySupplierListRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs only after canEqual passes, and folds in whatever equality the base class defines
        // for its inherited fields.
        if (!super.equals(o)) return false;
        Object this$signContractBOS = this.getSignContractBOS();
        Object other$signContractBOS = other.getSignContractBOS();
        // List.equals needs the same entries in the same order, judged by each entry's own equals.
        if (this$signContractBOS == null ? other$signContractBOS != null : !this$signContractBOS.equals(other$signContractBOS))
            return false;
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

    protected boolean canEqual(Object other) {
        return other instanceof FscDycUmcQuerySupplierListRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() rather than 1 makes the hash cover inherited state,
        // matching the super.equals call in equals.
        int result = super.hashCode();
        Object $signContractBOS = this.getSignContractBOS();
        result = result * PRIME + ($signContractBOS == null ? 43 : $signContractBOS.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscUmcSignContractBO> getSignContractBOS() {
        return signContractBOS;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSignContractBOS(List<FscUmcSignContractBO> signContractBOS) {
        this.signContractBOS = signContractBOS;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only the three local fields appear; inherited response fields are not printed.
        return "FscDycUmcQuerySupplierListRspBO(signContractBOS=" + this.getSignContractBOS() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
