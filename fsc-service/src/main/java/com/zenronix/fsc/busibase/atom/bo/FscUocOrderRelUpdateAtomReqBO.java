/*
 * Request for an atom-layer order relation update, carrying an operation type, order and refund
 * ids, a relation state, a list of per-item updates, plus flags, payment and tenant data. Lombok
 * @Data supplies accessors only for fields that lack hand-written ones, here the six from payTime
 * through sysTenantName. Because equals, hashCode and toString are written out, Lombok generates
 * none of those three. They cover just the eight fields declared above equals, so the seven later
 * fields never affect equality, hashing or the printed form.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;
import java.util.Date;
import java.util.Map;
@Data
public class FscUocOrderRelUpdateAtomReqBO implements Serializable {


    private static final long serialVersionUID = 4588217326050359132L;
    private Integer operType;
    private Long fscOrderId;
    private Long refundId;
    private Integer relState;
    /**
     * Stored and returned by reference with no copying, so the caller and this request share one
     * list.
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;
    // 是否同步订单中心
    private Integer syncOrderFlag;

    /** 处理类型 */
    private Integer dealType;
    /** 金额类型 */
    private Integer amtType;

    /**
     * Hand-written accessors for the first eight fields; Lombok skips any accessor that already
     * exists by name, so these are the ones used.
     */
    public Integer getOperType() {
        return operType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getRefundId() {
        return refundId;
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

    public Integer getDealType() {
        return dealType;
    }

    public Integer getAmtType() {
        return amtType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    public void setFscOrderRelUpdateBOS(List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }

    public void setSyncOrderFlag(Integer syncOrderFlag) {
        this.syncOrderFlag = syncOrderFlag;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public void setAmtType(Integer amtType) {
        this.amtType = amtType;
    }

    /**
     * Null-safe comparison field by field in declaration order, stopping at the first difference;
     * two requests that differ only in payTime, payState, makeType, syncOrderTypeListMap, the
     * tenant fields or updateOrder are still equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateAtomReqBO)) return false;
        final FscUocOrderRelUpdateAtomReqBO other = (FscUocOrderRelUpdateAtomReqBO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        final Object other$fscOrderRelUpdateBOS = other.getFscOrderRelUpdateBOS();
        // The list compares by elements and their order, so reordering the same updates breaks
        // equality.
        if (this$fscOrderRelUpdateBOS == null ? other$fscOrderRelUpdateBOS != null : !this$fscOrderRelUpdateBOS.equals(other$fscOrderRelUpdateBOS)) return false;
        final Object this$syncOrderFlag = this.getSyncOrderFlag();
        final Object other$syncOrderFlag = other.getSyncOrderFlag();
        if (this$syncOrderFlag == null ? other$syncOrderFlag != null : !this$syncOrderFlag.equals(other$syncOrderFlag)) return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$amtType = this.getAmtType();
        final Object other$amtType = other.getAmtType();
        if (this$amtType == null ? other$amtType != null : !this$amtType.equals(other$amtType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateAtomReqBO;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null; with all eight fields
     * null the running value goes 102, 6061, 357642, 21100921, 1244954382, and then the next
     * multiply passes the int range and wraps silently, as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        result = result * PRIME + ($fscOrderRelUpdateBOS == null ? 43 : $fscOrderRelUpdateBOS.hashCode());
        final Object $syncOrderFlag = this.getSyncOrderFlag();
        result = result * PRIME + ($syncOrderFlag == null ? 43 : $syncOrderFlag.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $amtType = this.getAmtType();
        result = result * PRIME + ($amtType == null ? 43 : $amtType.hashCode());
        return result;
    }

    /**
     * Prints only the first eight fields, with the list shown through its own toString; the seven
     * later fields never appear in the result.
     */
    @Override
    public String toString() {
        return "FscUocOrderRelUpdateAtomReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", refundId=" + this.getRefundId() + ", relState=" + this.getRelState() + ", fscOrderRelUpdateBOS=" + this.getFscOrderRelUpdateBOS() + ", syncOrderFlag=" + this.getSyncOrderFlag() + ", dealType=" + this.getDealType() + ", amtType=" + this.getAmtType() + ")";
    }

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 支付状态
     */
    private String payState;

    /**
     * 社采订单制单类型 0 普通制单 1协议制单
     */
    private Integer makeType;

    /**
     * 存放不同订单订单类型map
     */
    private Map<String, List<Map<String, String>>> syncOrderTypeListMap;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    //0不修改，1修改
    private Integer updateOrder;

    /**
     * Explicit accessor pair for updateOrder, the only field after equals with hand-written
     * accessors; like the six above it, it takes no part in equals, hashCode or toString.
     */
    public Integer getUpdateOrder() {
        return updateOrder;
    }

    /**
     * Accepts any Integer, null included; nothing here limits it to the two values named in the
     * field comment.
     */
    public void setUpdateOrder(final Integer updateOrder) {
        this.updateOrder = updateOrder;
    }
}
