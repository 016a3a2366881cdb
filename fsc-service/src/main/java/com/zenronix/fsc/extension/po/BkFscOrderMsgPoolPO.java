/*
 * Holds one message record: its identity, type, content and state, the object, order and supplier
 * it refers to, its creation, push and change times, and its outcome, failure count and reason,
 * delete tag and sort field. Every field is a nullable wrapper or reference with a plain getter
 * and setter, and no setter checks its input. Equality, hash and text form are built from all
 * seventeen fields through their getters, so two records are equal only when every field matches,
 * orderBy included. The hash depends on mutable state, so changing any field of an instance held
 * in a hash-based set or map key breaks lookups of that entry.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息中心
 */
public class BkFscOrderMsgPoolPO  implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after recompiling; changing the number
     * makes older serialized forms fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID =  225521382706499123L;
    private Long id;
    private String msgId;
	/**
	 * 消息类型
	 */
    private Integer msgType;
    private String msgContent;
	/**
	 * 消息状态
	 */
    private Integer msgState;
	/**
	 * 消息对应对象的id
	 */
    private Long objId;
	/**
	 * 消息对应对象的类型
	 */
    private Integer objType;
	/**
	 * fsc订单编号
	 */
    private Long fscOrderId;
	/**
	 * 供应商编码
	 */
    private Long supNo;
	/**
	 * 消息生成时间
	 */
    private Date createTime;
	/**
	 * 消息推送时间
	 */
    private Date pushTime;
	/**
	 * 最后一次修改时间
	 */
    private Date chngTime;
	/**
	 * 处理结果
	 */
    private Integer runResult;
	/**
	 * 推送失败次数
	 */
    private Integer failureCount;
	/**
	 * 推送失败原因
	 */
    private String failureReason;
	/**
	 * 删除标识
	 */
    private Integer delTag;
	/**
	 * 排序字段
	 */
    private String orderBy;
    

    public Long getId(){
        return this.id;
    }

    public String getMsgId(){
        return this.msgId;
    }

    public Integer getMsgType(){
        return this.msgType;
    }

    public String getMsgContent(){
        return this.msgContent;
    }

    public Integer getMsgState(){
        return this.msgState;
    }

    public Long getObjId(){
        return this.objId;
    }

    public Integer getObjType(){
        return this.objType;
    }

    public Long getFscOrderId(){
        return this.fscOrderId;
    }

    public Long getSupNo(){
        return this.supNo;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * record's equality and hash.
     */
    public Date getCreateTime(){
        return this.createTime;
    }

    /**
     * Like createTime, this hands out the live Date reference and may be null if never set.
     */
    public Date getPushTime(){
        return this.pushTime;
    }

    public Date getChngTime(){
        return this.chngTime;
    }

    public Integer getRunResult(){
        return this.runResult;
    }

    /**
     * May be null, since nothing initialises the field, so a caller that unboxes it to int or
     * increments it must handle null first.
     */
    public Integer getFailureCount(){
        return this.failureCount;
    }

    public String getFailureReason(){
        return this.failureReason;
    }

    public Integer getDelTag(){
        return this.delTag;
    }

    public String getOrderBy(){
        return this.orderBy;
    }

    /**
     * Each setter stores the argument as given, with no null check, range check or defensive copy,
     * so a Date or String passed in is shared with the caller.
     */
    public void setId(final Long id){
        this.id=id;
    }

    public void setMsgId(final String msgId){
        this.msgId=msgId;
    }

    public void setMsgType(final Integer msgType){
        this.msgType=msgType;
    }

    public void setMsgContent(final String msgContent){
        this.msgContent=msgContent;
    }

    public void setMsgState(final Integer msgState){
        this.msgState=msgState;
    }

    public void setObjId(final Long objId){
        this.objId=objId;
    }

    public void setObjType(final Integer objType){
        this.objType=objType;
    }

    public void setFscOrderId(final Long fscOrderId){
        this.fscOrderId=fscOrderId;
    }

    public void setSupNo(final Long supNo){
        this.supNo=supNo;
    }

    public void setCreateTime(final Date createTime){
        this.createTime=createTime;
    }

    public void setPushTime(final Date pushTime){
        this.pushTime=pushTime;
    }

    public void setChngTime(final Date chngTime){
        this.chngTime=chngTime;
    }

    public void setRunResult(final Integer runResult){
        this.runResult=runResult;
    }

    public void setFailureCount(final Integer failureCount){
        this.failureCount=failureCount;
    }

    public void setFailureReason(final String failureReason){
        this.failureReason=failureReason;
    }

    public void setDelTag(final Integer delTag){
        this.delTag=delTag;
    }

    public void setOrderBy(final String orderBy){
        this.orderBy=orderBy;
    }

    /**
     * Compares the seventeen fields in declaration order and returns false at the first mismatch,
     * so cheap identity fields such as id and msgId are checked before the longer content strings.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // the field checks.
        if (!(o instanceof BkFscOrderMsgPoolPO)) return false;
        final BkFscOrderMsgPoolPO other = (BkFscOrderMsgPoolPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse to equal a plain instance, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern used for every field: both null counts as equal, one null and one set
        // counts as unequal, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$msgId = this.getMsgId();
        final Object other$msgId = other.getMsgId();
        if (this$msgId == null ? other$msgId != null : !this$msgId.equals(other$msgId)) return false;
        final Object this$msgType = this.getMsgType();
        final Object other$msgType = other.getMsgType();
        if (this$msgType == null ? other$msgType != null : !this$msgType.equals(other$msgType)) return false;
        final Object this$msgContent = this.getMsgContent();
        final Object other$msgContent = other.getMsgContent();
        if (this$msgContent == null ? other$msgContent != null : !this$msgContent.equals(other$msgContent))
            return false;
        final Object this$msgState = this.getMsgState();
        final Object other$msgState = other.getMsgState();
        if (this$msgState == null ? other$msgState != null : !this$msgState.equals(other$msgState)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match here.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$pushTime = this.getPushTime();
        final Object other$pushTime = other.getPushTime();
        if (this$pushTime == null ? other$pushTime != null : !this$pushTime.equals(other$pushTime)) return false;
        final Object this$chngTime = this.getChngTime();
        final Object other$chngTime = other.getChngTime();
        if (this$chngTime == null ? other$chngTime != null : !this$chngTime.equals(other$chngTime)) return false;
        final Object this$runResult = this.getRunResult();
        final Object other$runResult = other.getRunResult();
        if (this$runResult == null ? other$runResult != null : !this$runResult.equals(other$runResult)) return false;
        final Object this$failureCount = this.getFailureCount();
        final Object other$failureCount = other.getFailureCount();
        if (this$failureCount == null ? other$failureCount != null : !this$failureCount.equals(other$failureCount))
            return false;
        final Object this$failureReason = this.getFailureReason();
        final Object other$failureReason = other.getFailureReason();
        if (this$failureReason == null ? other$failureReason != null : !this$failureReason.equals(other$failureReason))
            return false;
        final Object this$delTag = this.getDelTag();
        final Object other$delTag = other.getDelTag();
        if (this$delTag == null ? other$delTag != null : !this$delTag.equals(other$delTag)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy takes part in equality, so two records that differ only in this sort field are
        // not equal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this type or a subclass; a subclass that adds fields would
     * override it to narrow the check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscOrderMsgPoolPO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null. For a record with every field null, the first step gives
     * 1*59+43 = 102 and the second 102*59+43 = 6061. The int arithmetic overflows and wraps
     * silently, which is harmless for hashing. Fields equal under equals give equal hashes because
     * both methods cover the same set.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Null maps to 43 rather than 0, so a null field still shifts the result and records whose
        // nulls sit in different fields tend to hash differently.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $msgId = this.getMsgId();
        result = result * PRIME + ($msgId == null ? 43 : $msgId.hashCode());
        final Object $msgType = this.getMsgType();
        result = result * PRIME + ($msgType == null ? 43 : $msgType.hashCode());
        final Object $msgContent = this.getMsgContent();
        result = result * PRIME + ($msgContent == null ? 43 : $msgContent.hashCode());
        final Object $msgState = this.getMsgState();
        result = result * PRIME + ($msgState == null ? 43 : $msgState.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $pushTime = this.getPushTime();
        result = result * PRIME + ($pushTime == null ? 43 : $pushTime.hashCode());
        final Object $chngTime = this.getChngTime();
        result = result * PRIME + ($chngTime == null ? 43 : $chngTime.hashCode());
        final Object $runResult = this.getRunResult();
        result = result * PRIME + ($runResult == null ? 43 : $runResult.hashCode());
        final Object $failureCount = this.getFailureCount();
        result = result * PRIME + ($failureCount == null ? 43 : $failureCount.hashCode());
        final Object $failureReason = this.getFailureReason();
        result = result * PRIME + ($failureReason == null ? 43 : $failureReason.hashCode());
        final Object $delTag = this.getDelTag();
        result = result * PRIME + ($delTag == null ? 43 : $delTag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter, so nulls print as "null", Dates use
        // Date.toString in the default time zone, and msgContent and failureReason appear in full.
        return "BkFscOrderMsgPoolPO(id=" + this.getId() + ", msgId=" + this.getMsgId() + ", msgType=" + this.getMsgType() + ", msgContent=" + this.getMsgContent() + ", msgState=" + this.getMsgState() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", fscOrderId=" + this.getFscOrderId() + ", supNo=" + this.getSupNo() + ", createTime=" + this.getCreateTime() + ", pushTime=" + this.getPushTime() + ", chngTime=" + this.getChngTime() + ", runResult=" + this.getRunResult() + ", failureCount=" + this.getFailureCount() + ", failureReason=" + this.getFailureReason() + ", delTag=" + this.getDelTag() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
