/*
 * Carries a batch request to change order relations: an operation type, a list of order IDs, a
 * relation state, a list of FscOrderRelUpdateBO entries and a flag for syncing order data. Every
 * field goes through a setter with no validation. equals, hashCode and toString cover these five
 * fields only and never consult the inherited FscReqBaseBO data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import java.util.List;

public class FscUocOrderRelUpdateBatchReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337632138416774396L;

    // 操作类型
    private Integer operType;
    private List<Long> fscOrderIds;
    private Integer relState;
    // 关联信息
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;
    // 是否同步UOC订单数据
    private Integer syncOrderFlag;

    public Integer getOperType() {
        return operType;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getRelState() {
        return relState;
    }

    public List<FscOrderRelUpdateBO> getFscOrderRelUpdateBOS() {
        return fscOrderRelUpdateBOS;
    }

    public Integer getSyncOrderFlag() {
        return syncOrderFlag;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    /**
     * Keeps the caller's list reference as is. Later additions or removals on that list show
     * through getFscOrderIds and change this request's equals and hashCode results.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    /**
     * Stores the relation entries by reference as well. A null and an empty list are different
     * values here and compare unequal.
     */
    public void setFscOrderRelUpdateBOS(List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }

    public void setSyncOrderFlag(Integer syncOrderFlag) {
        this.syncOrderFlag = syncOrderFlag;
    }

    /**
     * Lists compare through List.equals, so fscOrderIds and fscOrderRelUpdateBOS must hold equal
     * elements in the same order; [1, 2] and [2, 1] differ. Each relation entry is compared by its
     * own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateBatchReqBO)) return false;
        final FscUocOrderRelUpdateBatchReqBO other = (FscUocOrderRelUpdateBatchReqBO) o;
        // Calling canEqual on the other side lets a subclass that narrows canEqual decline the
        // match, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        final Object other$fscOrderRelUpdateBOS = other.getFscOrderRelUpdateBOS();
        if (this$fscOrderRelUpdateBOS == null ? other$fscOrderRelUpdateBOS != null : !this$fscOrderRelUpdateBOS.equals(other$fscOrderRelUpdateBOS))
            return false;
        final Object this$syncOrderFlag = this.getSyncOrderFlag();
        final Object other$syncOrderFlag = other.getSyncOrderFlag();
        if (this$syncOrderFlag == null ? other$syncOrderFlag != null : !this$syncOrderFlag.equals(other$syncOrderFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateBatchReqBO;
    }

    /**
     * For each field in turn, the running value is multiplied by 59 and the field's hash is added,
     * or 43 when null; int overflow simply wraps. The list hashes depend on their contents, so
     * changing a list while this object sits in a hash-based collection moves it to a different
     * bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        result = result * PRIME + ($fscOrderRelUpdateBOS == null ? 43 : $fscOrderRelUpdateBOS.hashCode());
        final Object $syncOrderFlag = this.getSyncOrderFlag();
        result = result * PRIME + ($syncOrderFlag == null ? 43 : $syncOrderFlag.hashCode());
        return result;
    }

    /**
     * Prints the lists through their own toString and null fields as null.
     */
    public String toString() {
        return "FscUocOrderRelUpdateBatchReqBO(operType=" + this.getOperType() + ", fscOrderIds=" + this.getFscOrderIds() + ", relState=" + this.getRelState() + ", fscOrderRelUpdateBOS=" + this.getFscOrderRelUpdateBOS() + ", syncOrderFlag=" + this.getSyncOrderFlag() + ")";
    }
}
