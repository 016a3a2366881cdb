/*
 * Holds the request for changing links between an order and its payment documents: an operation
 * type, an order ID, a target relation state, a list of relation items and two order-update flags.
 * The class only stores and compares these values and checks none of them. No field gets a
 * default, so operType stays null until it is set. Equality, hashing and the text form all cover
 * the same six fields, in the same order.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import java.io.Serializable;
import java.util.List;

/**
 * 订单与支付单关联关系表修改请求报文BO
 */
public class FscUocOrderRelUpdateAtomReqBO implements Serializable {
    private static final long serialVersionUID = 4588217326050359132L;
    /*
                操作类型
                    1：同步关系(默认)
                    2：根据订单状态更改关系状态
                    3：支付/结算完成，更改关系状态
                    4：手动配置，根据订单更改关系状态
                */
    private Integer operType;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 关系状态
     * 注：1-有效；0-失效
     */
    private Integer relState;
    /**
     * 关系列表
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;
    /**
     * 单据修改标识
     * 0:不修改订单
     * 1：修改订单
     *
     */
    private Integer syncOrderFlag;
    //0不修改，1修改
    private Integer updateOrder;

    public Integer getOperType() {
        return operType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getRelState() {
        return relState;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this request.
     */
    public List<FscOrderRelUpdateBO> getFscOrderRelUpdateBOS() {
        return fscOrderRelUpdateBOS;
    }

    public Integer getSyncOrderFlag() {
        return syncOrderFlag;
    }

    public Integer getUpdateOrder() {
        return updateOrder;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRelState(final Integer relState) {
        this.relState = relState;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this object's equals and hashCode results.
     */
    public void setFscOrderRelUpdateBOS(final List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }

    public void setSyncOrderFlag(final Integer syncOrderFlag) {
        this.syncOrderFlag = syncOrderFlag;
    }

    public void setUpdateOrder(final Integer updateOrder) {
        this.updateOrder = updateOrder;
    }

    /**
     * Two requests are equal only when all six fields match by value, with null matching only
     * null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateAtomReqBO)) return false;
        final FscUocOrderRelUpdateAtomReqBO other = (FscUocOrderRelUpdateAtomReqBO) o;
        // Asks the other object to accept this one as well, so a subclass that narrows canEqual is
        // never equal to a plain instance, in either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        // Null-safe comparison: two nulls count as equal, and null against a value counts as
        // unequal; every later field repeats this pattern.
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        final Object other$fscOrderRelUpdateBOS = other.getFscOrderRelUpdateBOS();
        // List equality is element by element in order, so the same relation items in a different
        // order make the requests unequal.
        if (this$fscOrderRelUpdateBOS == null ? other$fscOrderRelUpdateBOS != null : !this$fscOrderRelUpdateBOS.equals(other$fscOrderRelUpdateBOS))
            return false;
        final Object this$syncOrderFlag = this.getSyncOrderFlag();
        final Object other$syncOrderFlag = other.getSyncOrderFlag();
        if (this$syncOrderFlag == null ? other$syncOrderFlag != null : !this$syncOrderFlag.equals(other$syncOrderFlag))
            return false;
        final Object this$updateOrder = this.getUpdateOrder();
        final Object other$updateOrder = other.getUpdateOrder();
        if (this$updateOrder == null ? other$updateOrder != null : !this$updateOrder.equals(other$updateOrder))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type, or base-class
     * equals could match it against a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, with 43 used for null. With
        // all six fields null the running value reaches 1244954382 after five steps, and the sixth
        // step overflows int and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        result = result * PRIME + ($fscOrderRelUpdateBOS == null ? 43 : $fscOrderRelUpdateBOS.hashCode());
        final Object $syncOrderFlag = this.getSyncOrderFlag();
        result = result * PRIME + ($syncOrderFlag == null ? 43 : $syncOrderFlag.hashCode());
        final Object $updateOrder = this.getUpdateOrder();
        result = result * PRIME + ($updateOrder == null ? 43 : $updateOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so every relation item appears in the
        // output.
        return "FscUocOrderRelUpdateAtomReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", relState=" + this.getRelState() + ", fscOrderRelUpdateBOS=" + this.getFscOrderRelUpdateBOS() + ", syncOrderFlag=" + this.getSyncOrderFlag() + ", updateOrder=" + this.getUpdateOrder() + ")";
    }
}
