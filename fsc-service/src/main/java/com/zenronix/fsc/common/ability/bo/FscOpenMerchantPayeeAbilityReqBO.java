/*
 * Carries the input for opening a merchant payee account: an id, an account number, a list of
 * attachment records, and the tenant id and name, on top of whatever the FscReqBaseBO base
 * carries. Callers fill it through the setters. equals, hashCode and toString read every field
 * back through the getters, and equals and hashCode also fold in the base class's own result, so
 * two requests match only when the base part and all five fields here match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * Description: 开户入参
 */
public class FscOpenMerchantPayeeAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; changing it stops previously serialized instances of this class from
     * deserializing.
     */
    private static final long serialVersionUID = -4846998713452581501L;

    private Long id;
    private String accountNo;//账户号
    /**
     * The setter stores the reference it is given, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    private List<FscAccountAttachmentBO> attachmentList;//附件集合

    private Long sysTenantId;
    private String sysTenantName;


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof FscOpenMerchantPayeeAbilityReqBO)) return false;
        final FscOpenMerchantPayeeAbilityReqBO other = (FscOpenMerchantPayeeAbilityReqBO) o;
        // Consulting the other object's canEqual lets a subclass that overrides it refuse
        // equality, which keeps a.equals(b) and b.equals(a) in step.
        if (!other.canEqual((Object) this)) return false;
        // Base-class fields are compared before any field here, and a mismatch there ends the
        // check without reading the local fields.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal and one null against a value counts as unequal; the same
        // pattern repeats for every field below.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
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
        return other instanceof FscOpenMerchantPayeeAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base class hash so that objects equal under super.equals also agree
        // here. Each field then multiplies the running value by 59 and adds its hash, or 43 for a
        // null, with int overflow wrapping silently. With base hash h and id null, the first step
        // gives h*59+43.
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public List<FscAccountAttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAttachmentList(final List<FscAccountAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public String toString() {
        return "FscOpenMerchantPayeeAbilityReqBO(id=" + this.getId() + ", accountNo=" + this.getAccountNo() + ", attachmentList=" + this.getAttachmentList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
