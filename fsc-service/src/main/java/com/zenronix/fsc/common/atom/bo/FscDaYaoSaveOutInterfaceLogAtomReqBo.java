/*
 * Holds one record of a call to an external interface as plain mutable state: identifiers, the
 * request number and service code, the request and response bodies, the timings, the call state
 * and the error details. It is the parameter type of saveOutInterfaceLog in
 * FscDaYaoSaveOutInterfaceLogAtomService. Callers fill it through the setters, which store each
 * value as given with no checks, so any field may be null. Equality and hash code are value-based
 * over all fourteen fields, and toString prints them in declaration order.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field type here (Long, Integer, String, Date) is itself
 * serializable, so no field blocks serialization of an instance.
 */
public class FscDaYaoSaveOutInterfaceLogAtomReqBo implements Serializable {

    /**
     * Fixed stream version. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException. Keeping it while adding fields lets older streams load, with the
     * new fields left null.
     */
    private static final long serialVersionUID = 6012073623603714517L;

    /**
     * 对象ID
     */
    private Long objId;
    /**
     * 对象类型
     */
    private Integer objType;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 请求编号
     */
    private String interSn;
    /**
     * 服务标识，接口名称
     */
    private String interCode;
    /**
     * 数据流向
     */
    private Integer flowFlag;
    /**
     * 通知请求内容
     */
    private String inContent;
    /**
     * 通知应答内容
     */
    private String outContent;
    /**
     * 请求时间
     */
    private Date callTime;
    /**
     * 请求返回时间
     */
    private Date retTime;
    /**
     * 请求状态
     */
    private String callState;
    /**
     * 请求失败编码
     */
    private String errCode;
    /**
     * 请求失败描述
     */
    private String errDetail;
    /**
     * 创建人登录号
     */
    private String createLoginId;


    /**
     * Getters return the stored references directly. equals, hashCode and toString read fields
     * only through these getters, so a subclass that overrides a getter changes what those three
     * methods see.
     */
    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getInterSn() {
        return interSn;
    }

    public String getInterCode() {
        return interCode;
    }

    public Integer getFlowFlag() {
        return flowFlag;
    }

    public String getInContent() {
        return inContent;
    }

    public String getOutContent() {
        return outContent;
    }

    /**
     * Returns the same mutable Date instance held here, not a copy. A caller that modifies it also
     * changes this object's equality and hash code.
     */
    public Date getCallTime() {
        return callTime;
    }

    public Date getRetTime() {
        return retTime;
    }

    public String getCallState() {
        return callState;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrDetail() {
        return errDetail;
    }

    public String getCreateLoginId() {
        return createLoginId;
    }

    /**
     * Setters do no validation or conversion: null and any value are stored as passed.
     */
    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInterSn(final String interSn) {
        this.interSn = interSn;
    }

    public void setInterCode(final String interCode) {
        this.interCode = interCode;
    }

    public void setFlowFlag(final Integer flowFlag) {
        this.flowFlag = flowFlag;
    }

    public void setInContent(final String inContent) {
        this.inContent = inContent;
    }

    public void setOutContent(final String outContent) {
        this.outContent = outContent;
    }

    /**
     * Keeps the caller's Date reference without copying it. Mutating that Date later changes this
     * object's hashCode, which breaks lookups if the object already sits in a hash-based
     * collection.
     */
    public void setCallTime(final Date callTime) {
        this.callTime = callTime;
    }

    public void setRetTime(final Date retTime) {
        this.retTime = retTime;
    }

    public void setCallState(final String callState) {
        this.callState = callState;
    }

    public void setErrCode(final String errCode) {
        this.errCode = errCode;
    }

    public void setErrDetail(final String errDetail) {
        this.errDetail = errDetail;
    }

    public void setCreateLoginId(final String createLoginId) {
        this.createLoginId = createLoginId;
    }

    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances still pass this check; canEqual narrows them
        // next.
        if (!(o instanceof FscDaYaoSaveOutInterfaceLogAtomReqBo)) return false;
        final FscDaYaoSaveOutInterfaceLogAtomReqBo other = (FscDaYaoSaveOutInterfaceLogAtomReqBo) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, both a.equals(b) and b.equals(a) come out false, which keeps
        // equality symmetric.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$objId = this.getObjId();
        final java.lang.Object other$objId = other.getObjId();
        // A field pair matches when both values are null, or when this side's equals accepts the
        // other side. The method returns false at the first field that differs, checking in
        // declaration order.
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final java.lang.Object this$objType = this.getObjType();
        final java.lang.Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final java.lang.Object this$orderId = this.getOrderId();
        final java.lang.Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final java.lang.Object this$interSn = this.getInterSn();
        final java.lang.Object other$interSn = other.getInterSn();
        if (this$interSn == null ? other$interSn != null : !this$interSn.equals(other$interSn)) return false;
        final java.lang.Object this$interCode = this.getInterCode();
        final java.lang.Object other$interCode = other.getInterCode();
        if (this$interCode == null ? other$interCode != null : !this$interCode.equals(other$interCode)) return false;
        final java.lang.Object this$flowFlag = this.getFlowFlag();
        final java.lang.Object other$flowFlag = other.getFlowFlag();
        if (this$flowFlag == null ? other$flowFlag != null : !this$flowFlag.equals(other$flowFlag)) return false;
        final java.lang.Object this$inContent = this.getInContent();
        final java.lang.Object other$inContent = other.getInContent();
        if (this$inContent == null ? other$inContent != null : !this$inContent.equals(other$inContent)) return false;
        final java.lang.Object this$outContent = this.getOutContent();
        final java.lang.Object other$outContent = other.getOutContent();
        if (this$outContent == null ? other$outContent != null : !this$outContent.equals(other$outContent))
            return false;
        final java.lang.Object this$callTime = this.getCallTime();
        final java.lang.Object other$callTime = other.getCallTime();
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant count as equal.
        if (this$callTime == null ? other$callTime != null : !this$callTime.equals(other$callTime)) return false;
        final java.lang.Object this$retTime = this.getRetTime();
        final java.lang.Object other$retTime = other.getRetTime();
        if (this$retTime == null ? other$retTime != null : !this$retTime.equals(other$retTime)) return false;
        final java.lang.Object this$callState = this.getCallState();
        final java.lang.Object other$callState = other.getCallState();
        if (this$callState == null ? other$callState != null : !this$callState.equals(other$callState)) return false;
        final java.lang.Object this$errCode = this.getErrCode();
        final java.lang.Object other$errCode = other.getErrCode();
        if (this$errCode == null ? other$errCode != null : !this$errCode.equals(other$errCode)) return false;
        final java.lang.Object this$errDetail = this.getErrDetail();
        final java.lang.Object other$errDetail = other.getErrDetail();
        if (this$errDetail == null ? other$errDetail != null : !this$errDetail.equals(other$errDetail)) return false;
        final java.lang.Object this$createLoginId = this.getCreateLoginId();
        final java.lang.Object other$createLoginId = other.getCreateLoginId();
        if (this$createLoginId == null ? other$createLoginId != null : !this$createLoginId.equals(other$createLoginId))
            return false;
        // Reached only when all fourteen field pairs matched.
        return true;
    }

    /**
     * Accepts any instance of this type. A subclass overriding it to test for its own type stops
     * its instances from equalling plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoSaveOutInterfaceLogAtomReqBo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result * 59 + fieldHash, using 43 for a null
        // field. With objId and objType both null, the first two steps give 1*59+43 = 102, then
        // 102*59+43 = 6061. Further steps soon exceed int range and wrap silently, but the result
        // stays deterministic.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $objId = this.getObjId();
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes. A
        // field added to one of the two methods must be added to the other.
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final java.lang.Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final java.lang.Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final java.lang.Object $interSn = this.getInterSn();
        result = result * PRIME + ($interSn == null ? 43 : $interSn.hashCode());
        final java.lang.Object $interCode = this.getInterCode();
        result = result * PRIME + ($interCode == null ? 43 : $interCode.hashCode());
        final java.lang.Object $flowFlag = this.getFlowFlag();
        result = result * PRIME + ($flowFlag == null ? 43 : $flowFlag.hashCode());
        final java.lang.Object $inContent = this.getInContent();
        result = result * PRIME + ($inContent == null ? 43 : $inContent.hashCode());
        final java.lang.Object $outContent = this.getOutContent();
        result = result * PRIME + ($outContent == null ? 43 : $outContent.hashCode());
        final java.lang.Object $callTime = this.getCallTime();
        // Date's hash is derived from its millisecond value, which keeps it consistent with
        // Date.equals above.
        result = result * PRIME + ($callTime == null ? 43 : $callTime.hashCode());
        final java.lang.Object $retTime = this.getRetTime();
        result = result * PRIME + ($retTime == null ? 43 : $retTime.hashCode());
        final java.lang.Object $callState = this.getCallState();
        result = result * PRIME + ($callState == null ? 43 : $callState.hashCode());
        final java.lang.Object $errCode = this.getErrCode();
        result = result * PRIME + ($errCode == null ? 43 : $errCode.hashCode());
        final java.lang.Object $errDetail = this.getErrDetail();
        result = result * PRIME + ($errDetail == null ? 43 : $errDetail.hashCode());
        final java.lang.Object $createLoginId = this.getCreateLoginId();
        result = result * PRIME + ($createLoginId == null ? 43 : $createLoginId.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Concatenation prints null fields as "null" and dates in Date.toString form. The full
        // inContent and outContent bodies are included, so the output grows with the logged
        // request and response.
        return "FscDaYaoSaveOutInterfaceLogAtomReqBo(objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", orderId=" + this.getOrderId() + ", interSn=" + this.getInterSn() + ", interCode=" + this.getInterCode() + ", flowFlag=" + this.getFlowFlag() + ", inContent=" + this.getInContent() + ", outContent=" + this.getOutContent() + ", callTime=" + this.getCallTime() + ", retTime=" + this.getRetTime() + ", callState=" + this.getCallState() + ", errCode=" + this.getErrCode() + ", errDetail=" + this.getErrDetail() + ", createLoginId=" + this.getCreateLoginId() + ")";
    }
}
