/*
 * Bundles the inputs for one update of the links between a payment or receipt order and its items
 * into a single request object that callers fill through setters and pass on whole. No field has a
 * default and nothing here checks a value, so every field is null until it is set. Value equality,
 * hashing and the text form use only the eight fields declared before toString. The four fields
 * declared after it (operType, relState, syncOrderFlag and fscOrderRelUpdateBOS) are read and
 * written through their accessors but are never compared, hashed or printed.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkUocFscPayItemCallBackBO;

import java.io.Serializable;
import java.util.List;

public class BkFscUocOrderRelUpdateAtomReqBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting a stream only because the
     * class's field set changed, so adding or removing fields will not on its own break stored or
     * transmitted instances.
     */
    private static final long serialVersionUID = 458617352977548321L;

    /**
     * 回调类型
     */
    private Integer callBackType;

    /**
     * 付款or收款单订单id
     */
    private Long fscOrderId;
    /**
     * 付款项编号集合
     */
    private List<BkUocFscPayItemCallBackBO> bkUocFscPayItemCallBackBOs;

    /**
     * 主键ID
     */
    private List<Long> fscItemIds;
    private List<Long> ordItemIds;
    /**
     * 异常标识
     */
    private String excepFlag;
    private Long payId;
    private Long receiveId;

    public Integer getCallBackType() {
        return callBackType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<BkUocFscPayItemCallBackBO> getBkUocFscPayItemCallBackBOs() {
        return bkUocFscPayItemCallBackBOs;
    }

    public List<Long> getFscItemIds() {
        return fscItemIds;
    }

    public List<Long> getOrdItemIds() {
        return ordItemIds;
    }

    public String getExcepFlag() {
        return excepFlag;
    }

    public Long getPayId() {
        return payId;
    }

    public Long getReceiveId() {
        return receiveId;
    }

    public void setCallBackType(Integer callBackType) {
        this.callBackType = callBackType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setBkUocFscPayItemCallBackBOs(List<BkUocFscPayItemCallBackBO> bkUocFscPayItemCallBackBOs) {
        this.bkUocFscPayItemCallBackBOs = bkUocFscPayItemCallBackBOs;
    }

    public void setFscItemIds(List<Long> fscItemIds) {
        this.fscItemIds = fscItemIds;
    }

    public void setOrdItemIds(List<Long> ordItemIds) {
        this.ordItemIds = ordItemIds;
    }

    public void setExcepFlag(String excepFlag) {
        this.excepFlag = excepFlag;
    }

    public void setPayId(Long payId) {
        this.payId = payId;
    }

    public void setReceiveId(Long receiveId) {
        this.receiveId = receiveId;
    }

    /**
     * Checks the eight earlier fields in declaration order and returns false at the first
     * mismatch. A pair matches when both values are null or when the left value's equals accepts
     * the right one. Lists therefore match only when they hold equal elements in the same order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUocOrderRelUpdateAtomReqBO)) return false;
        final BkFscUocOrderRelUpdateAtomReqBO other = (BkFscUocOrderRelUpdateAtomReqBO) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual refuse to
        // be equal to a plain instance. This keeps a.equals(b) and b.equals(a) in agreement across
        // the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$callBackType = this.getCallBackType();
        final Object other$callBackType = other.getCallBackType();
        if (this$callBackType == null ? other$callBackType != null : !this$callBackType.equals(other$callBackType))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$bkUocFscPayItemCallBackBOs = this.getBkUocFscPayItemCallBackBOs();
        final Object other$bkUocFscPayItemCallBackBOs = other.getBkUocFscPayItemCallBackBOs();
        if (this$bkUocFscPayItemCallBackBOs == null ? other$bkUocFscPayItemCallBackBOs != null : !this$bkUocFscPayItemCallBackBOs.equals(other$bkUocFscPayItemCallBackBOs))
            return false;
        final Object this$fscItemIds = this.getFscItemIds();
        final Object other$fscItemIds = other.getFscItemIds();
        if (this$fscItemIds == null ? other$fscItemIds != null : !this$fscItemIds.equals(other$fscItemIds))
            return false;
        final Object this$ordItemIds = this.getOrdItemIds();
        final Object other$ordItemIds = other.getOrdItemIds();
        if (this$ordItemIds == null ? other$ordItemIds != null : !this$ordItemIds.equals(other$ordItemIds))
            return false;
        final Object this$excepFlag = this.getExcepFlag();
        final Object other$excepFlag = other.getExcepFlag();
        if (this$excepFlag == null ? other$excepFlag != null : !this$excepFlag.equals(other$excepFlag))
            return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$receiveId = this.getReceiveId();
        final Object other$receiveId = other.getReceiveId();
        if (this$receiveId == null ? other$receiveId != null : !this$receiveId.equals(other$receiveId)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds compared fields
     * should override this so that mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUocOrderRelUpdateAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields as equals, so equal objects get equal hashes. Each step
        // multiplies the running result by 59 and adds the field's hash, or 43 for null. With
        // every field null, the first two steps give 1*59+43=102 and 102*59+43=6061, and any int
        // overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $callBackType = this.getCallBackType();
        result = result * PRIME + ($callBackType == null ? 43 : $callBackType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $bkUocFscPayItemCallBackBOs = this.getBkUocFscPayItemCallBackBOs();
        result = result * PRIME + ($bkUocFscPayItemCallBackBOs == null ? 43 : $bkUocFscPayItemCallBackBOs.hashCode());
        final Object $fscItemIds = this.getFscItemIds();
        result = result * PRIME + ($fscItemIds == null ? 43 : $fscItemIds.hashCode());
        final Object $ordItemIds = this.getOrdItemIds();
        result = result * PRIME + ($ordItemIds == null ? 43 : $ordItemIds.hashCode());
        final Object $excepFlag = this.getExcepFlag();
        result = result * PRIME + ($excepFlag == null ? 43 : $excepFlag.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $receiveId = this.getReceiveId();
        result = result * PRIME + ($receiveId == null ? 43 : $receiveId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested lists print through their own toString, so element content appears only as far as
        // the element classes define it.
        return "BkFscUocOrderRelUpdateAtomReqBO(callBackType=" + this.getCallBackType() + ", fscOrderId=" + this.getFscOrderId() + ", bkUocFscPayItemCallBackBOs=" + this.getBkUocFscPayItemCallBackBOs() + ", fscItemIds=" + this.getFscItemIds() + ", ordItemIds=" + this.getOrdItemIds() + ", excepFlag=" + this.getExcepFlag() + ", payId=" + this.getPayId() + ", receiveId=" + this.getReceiveId() + ")";
    }

    /**
     * This and the later fields are outside equals, hashCode and toString. Two requests that
     * differ only in operType, relState, syncOrderFlag or fscOrderRelUpdateBOS compare equal, hash
     * alike and print the same.
     */
    private Integer operType;

    public Integer getOperType() {
        return operType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    private Integer relState;

    public Integer getRelState() {
        return relState;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    private Integer syncOrderFlag;

    public Integer getSyncOrderFlag() {
        return syncOrderFlag;
    }

    public void setSyncOrderFlag(Integer syncOrderFlag) {
        this.syncOrderFlag = syncOrderFlag;
    }

    /**
     * This list goes to and from the caller as the same reference: the getter and setter copy
     * nothing, so changes made through either side are seen by the other.
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    public List<FscOrderRelUpdateBO> getFscOrderRelUpdateBOS() {
        return fscOrderRelUpdateBOS;
    }

    public void setFscOrderRelUpdateBOS(List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }
}
