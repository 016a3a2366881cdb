/*
 * Returns one nullable Boolean as the response's own result. Equality, hashing and toString use
 * only that field and ignore inherited FscRspBaseBO state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCheckSettlementPostingStatusAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1192130672614743686L;

    // 过账状态
    private Boolean postingStatus;

    /**
     * @return {@link Boolean} 过账状态
     */
    public Boolean getPostingStatus() {
        return postingStatus;
    }

    /**
     * Because the value is a Boolean wrapper, it has three states, and null stays distinct from
     * false.
     */
    public void setPostingStatus(Boolean postingStatus) {
        this.postingStatus = postingStatus;
    }
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckSettlementPostingStatusAbilityRspBO)) return false;
        final FscCheckSettlementPostingStatusAbilityRspBO other = (FscCheckSettlementPostingStatusAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        // A null status equals only another null status, so a response with no status never equals
        // one holding FALSE.
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckSettlementPostingStatusAbilityRspBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $postingStatus = this.getPostingStatus();
        // Boolean.hashCode gives 1231 for true and 1237 for false. The result is therefore 1290
        // for true, 1296 for false and 102 for null.
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        return result;
    }

    public String toString() {
        return "FscCheckSettlementPostingStatusAbilityRspBO(postingStatus=" + this.getPostingStatus() + ")";
    }
}
