/*
 * Request for the detail of one write-off bank-file approval. It is keyed by writeOffApprovalNo
 * and carries a tenant id and name; setters store values unchanged and getters return them.
 * equals, hashCode and toString use these three fields in the same order, so they agree with each
 * other. All three ignore anything inherited from the base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryWriteOffBankFileApprovalDetailReqBO extends FscReqBaseBO {

    /**
     * Serialization checks this id per class, so the same number on another class does not tie the
     * two together. Changing it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * 流水号
     */
    private String writeOffApprovalNo;

    //租户ID
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

    public String getWriteOffApprovalNo() {
        return writeOffApprovalNo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setWriteOffApprovalNo(final String writeOffApprovalNo) {
        this.writeOffApprovalNo = writeOffApprovalNo;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares writeOffApprovalNo, then tenant id, then tenant name, stopping at the first
     * difference. Two nulls are equal, and null against a value is not. Inherited fields are not
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryWriteOffBankFileApprovalDetailReqBO)) return false;
        final FscQueryWriteOffBankFileApprovalDetailReqBO other = (FscQueryWriteOffBankFileApprovalDetailReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$writeOffApprovalNo = this.getWriteOffApprovalNo();
        final Object other$writeOffApprovalNo = other.getWriteOffApprovalNo();
        if (this$writeOffApprovalNo == null ? other$writeOffApprovalNo != null : !this$writeOffApprovalNo.equals(other$writeOffApprovalNo))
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

    /**
     * Accepts this class and subclasses. The other object's canEqual is consulted, so a subclass
     * narrowing it stays unequal in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryWriteOffBankFileApprovalDetailReqBO;
    }

    /**
     * Folds the three fields as result * 59 + hash, with 43 for null. Example: writeOffApprovalNo
     * "A" (hash 65) with null tenant fields gives 1 * 59 + 65 = 124, then 124 * 59 + 43 = 7359,
     * then 7359 * 59 + 43 = 434224.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $writeOffApprovalNo = this.getWriteOffApprovalNo();
        result = result * PRIME + ($writeOffApprovalNo == null ? 43 : $writeOffApprovalNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the three fields in the same order as equals; a null prints as null.
     */
    @Override
    public String toString() {
        return "FscQueryWriteOffBankFileApprovalDetailReqBO(writeOffApprovalNo=" + this.getWriteOffApprovalNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
