/*
 * Returns the result of creating a claim change to the caller: the claim and change ids, a push
 * flag, and a list of confirmed ids. Only pushFlag starts with a value; the other fields stay null
 * until set. Equality, hash code and text form use these four fields and leave out FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 认领单调账新增-业务层返回参数
 */
public class FscRecvClaimChangeCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8412453538416774396L;

    /**
     * Defaults to false, so a response built without setting it reports false rather than null.
     * setPushFlag(null) can still clear it, and equals and hashCode handle that null.
     */
    private Boolean pushFlag = false;

    private Long claimId;

    private Long changeId;

    /**
     * The list is held by reference as set. Null and empty are distinct states: equals treats them
     * as unequal and hashCode gives them different values.
     */
    private List<Long> confirmedList;

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public Long getClaimId() {
        return claimId;
    }

    public Long getChangeId() {
        return changeId;
    }

    public List<Long> getConfirmedList() {
        return confirmedList;
    }

    public void setPushFlag(Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    /**
     * No copy is taken, so changes the caller makes to the list afterwards appear in this
     * response.
     */
    public void setConfirmedList(List<Long> confirmedList) {
        this.confirmedList = confirmedList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimChangeCreateBusiRspBO)) return false;
        final FscRecvClaimChangeCreateBusiRspBO other = (FscRecvClaimChangeCreateBusiRspBO) o;
        // canEqual is asked of the other object so that a subclass narrowing it cannot be equal to
        // a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        // Boolean values compare by content, so two responses with separate Boolean.FALSE-valued
        // flags still match here.
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        final Object this$confirmedList = this.getConfirmedList();
        final Object other$confirmedList = other.getConfirmedList();
        if (this$confirmedList == null ? other$confirmedList != null : !this$confirmedList.equals(other$confirmedList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimChangeCreateBusiRspBO;
    }

    @Override
    public int hashCode() {
        // For a fresh instance, pushFlag false hashes to 1237, giving 1 * 59 + 1237 = 1296. The
        // two null ids then give 76507 and 4513956, and the null confirmedList gives 266323447.
        final int PRIME = 59;
        int result = 1;
        final Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $confirmedList = this.getConfirmedList();
        result = result * PRIME + ($confirmedList == null ? 43 : $confirmedList.hashCode());
        return result;
    }

    public String toString() {
        // Prints the four fields in declaration order, with the confirmed list in List.toString
        // form such as [1, 2].
        return "FscRecvClaimChangeCreateBusiRspBO(pushFlag=" + this.getPushFlag() + ", claimId=" + this.getClaimId() + ", changeId=" + this.getChangeId() + ", confirmedList=" + this.getConfirmedList() + ")";
    }
}
