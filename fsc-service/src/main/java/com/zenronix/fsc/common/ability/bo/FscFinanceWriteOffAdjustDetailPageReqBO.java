/*
 * Adds an adjustment id, a contract id and a list of adjustment ids to its base request type.
 * Equals and hashCode first defer to the inherited versions and then fold in these three fields,
 * so two requests match only when the base comparison and all three agree.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscFinanceWriteOffAdjustDetailPageReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000452543882L;

    private Long adjustId;

    private Long contractId;

    /**
     * Held as given, not copied. It is compared with List.equals, so the same ids in a different
     * order make two requests unequal.
     */
    private List<Long> adjustIds;

    public Long getAdjustId() {
        return adjustId;
    }

    public Long getContractId() {
        return contractId;
    }

    public List<Long> getAdjustIds() {
        return adjustIds;
    }

    public void setAdjustId(Long adjustId) {
        this.adjustId = adjustId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setAdjustIds(List<Long> adjustIds) {
        this.adjustIds = adjustIds;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here; nothing from the base type appears in the
        // output.
        return "FscFinanceWriteOffAdjustDetailPageReqBO(adjustId=" + this.getAdjustId() + ", contractId=" + this.getContractId() + ", adjustIds=" + this.getAdjustIds() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceWriteOffAdjustDetailPageReqBO)) return false;
        final FscFinanceWriteOffAdjustDetailPageReqBO other = (FscFinanceWriteOffAdjustDetailPageReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs the base type's equals before comparing the fields here, so whatever the base
        // compares also decides equality.
        if (!super.equals(o)) return false;
        final Object this$adjustId = this.getAdjustId();
        final Object other$adjustId = other.getAdjustId();
        if (this$adjustId == null ? other$adjustId != null : !this$adjustId.equals(other$adjustId)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$adjustIds = this.getAdjustIds();
        final Object other$adjustIds = other.getAdjustIds();
        if (this$adjustIds == null ? other$adjustIds != null : !this$adjustIds.equals(other$adjustIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceWriteOffAdjustDetailPageReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with the base type's hash, consistent with the super.equals call, so
        // objects the base treats as different can still hash apart.
        int result = super.hashCode();
        final Object $adjustId = this.getAdjustId();
        result = result * PRIME + ($adjustId == null ? 43 : $adjustId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $adjustIds = this.getAdjustIds();
        result = result * PRIME + ($adjustIds == null ? 43 : $adjustIds.hashCode());
        return result;
    }
}
