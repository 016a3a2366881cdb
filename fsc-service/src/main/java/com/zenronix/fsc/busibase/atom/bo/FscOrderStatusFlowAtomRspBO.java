/*
 * Carries two nullable Integer results of a status-flow step, newStatus and isAuto, whose codes
 * are not fixed here. Accessors, equals, hashCode and toString are hand-written and cover only
 * these two fields. State inherited from FscRspBaseBO plays no part in any of them.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderStatusFlowAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3657675052132257751L;

    /**
     * 新订单状态
     */
    private Integer newStatus;

    /**
     * 是否自动流转
     */
    private Integer isAuto;

    public Integer getNewStatus() {
        return this.newStatus;
    }

    public Integer getIsAuto() {
        return this.isAuto;
    }

    public void setNewStatus(final Integer newStatus) {
        this.newStatus = newStatus;
    }

    public void setIsAuto(final Integer isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * Does not call the base class's equals, so two responses that differ only in inherited fields
     * compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderStatusFlowAtomRspBO)) return false;
        final FscOrderStatusFlowAtomRspBO other = (FscOrderStatusFlowAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$newStatus = this.getNewStatus();
        final Object other$newStatus = other.getNewStatus();
        if (this$newStatus == null ? other$newStatus != null : !this$newStatus.equals(other$newStatus)) return false;
        final Object this$isAuto = this.getIsAuto();
        final Object other$isAuto = other.getIsAuto();
        if (this$isAuto == null ? other$isAuto != null : !this$isAuto.equals(other$isAuto)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderStatusFlowAtomRspBO;
    }

    /**
     * Starts at 1 rather than the base class's hash, matching equals. With newStatus = 1 and
     * isAuto null: 1 × 59 + 1 = 60, then 60 × 59 + 43 = 3583. With both fields null the result is
     * 102, then 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $newStatus = this.getNewStatus();
        result = result * PRIME + ($newStatus == null ? 43 : $newStatus.hashCode());
        final Object $isAuto = this.getIsAuto();
        result = result * PRIME + ($isAuto == null ? 43 : $isAuto.hashCode());
        return result;
    }

    public String toString() {
        return "FscOrderStatusFlowAtomRspBO(newStatus=" + this.getNewStatus() + ", isAuto=" + this.getIsAuto() + ")";
    }
}
