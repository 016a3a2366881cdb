/*
 * Carries one business log record to the log service, on top of the fields inherited from
 * FscReqBaseBO. On insert, the service requires several of these fields to be set and overwrites
 * logId and delFlag. On update, the fields are serialized into the change set, and logId,
 * busiObjId and busiType help pick the row. The accessors store and return plain values with no
 * checks. equals and hashCode both cover the inherited state plus the same seventeen fields
 * declared here, so two requests that match field by field behave as one key in hash-based
 * collections.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

/**
 * Because this subclasses FscReqBaseBO, equals and hashCode consult the parent's versions before
 * they compare the fields declared here.
 */
public class FscSystemBusiLogBusiServiceReqBo extends FscReqBaseBO {


    /**
     * Pinned serial version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5149523797362003918L;

    /**
     * Used as a match condition when updating; on insert the service replaces it with a newly
     * generated id, so a caller's value is ignored there.
     */
    private Long logId;
    /**
     * Required on insert; on update the match condition uses the EXT constant instead of this
     * value.
     */
    private Integer systemType;         //系统类型
    /**
     * This field and logFlag are both required on insert, but only their presence is checked, not
     * which values they hold.
     */
    private Integer logType;            //日志方向
    private Integer logFlag;            //日志类型
    private Long partitionObjId;        //全局ObjId
    /**
     * Along with logId and busiType, it forms part of the update match condition; it is not
     * required on insert.
     */
    private Long busiObjId;             //业务对象ID
    private Integer busiObjType;             //业务对象类型
    /**
     * Required on insert and part of the update match condition.
     */
    private Integer busiType;           //业务场景类型
    private String sendService;         // 对外发送服务
    private String callService;         // 本次请求服务
    /**
     * On insert this must contain a non-whitespace character, so null, empty and blank strings are
     * rejected; rspParam has no such rule.
     */
    private String reqParam;            // 请求入参
    private String rspParam;            // 请求返回
    /**
     * Required on insert; the stored record also receives a separate server-side creation stamp at
     * insert time, independent of this value.
     */
    private Date createTime;            // 创建时间
    private Long amount;//金额
    /**
     * Neither the failure count nor the failure reason is checked by the service's validation, so
     * null is accepted for both.
     */
    private Integer failureCount;//失败次数
    private String failureReason;//失败原因
    /**
     * On insert, whatever the caller sets here is replaced with the not-deleted constant.
     */
    private Integer delFlag;

    /**
     * toString, equals and hashCode read fields through these getters, so a subclass that
     * overrides a getter changes how those three behave.
     */
    public Long getLogId() {
        return logId;
    }

    public Integer getSystemType() {
        return systemType;
    }

    public Integer getLogType() {
        return logType;
    }

    public Integer getLogFlag() {
        return logFlag;
    }

    public Long getPartitionObjId() {
        return partitionObjId;
    }

    public Long getBusiObjId() {
        return busiObjId;
    }

    public Integer getBusiObjType() {
        return busiObjType;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getSendService() {
        return sendService;
    }

    public String getCallService() {
        return callService;
    }

    public String getReqParam() {
        return reqParam;
    }

    public String getRspParam() {
        return rspParam;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this request's
     * createTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getAmount() {
        return amount;
    }

    public Integer getFailureCount() {
        return failureCount;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * Setters assign without validation and accept null; required-field checks happen only in the
     * service's insert path.
     */
    public void setLogId(final Long logId) {
        this.logId = logId;
    }

    public void setSystemType(final Integer systemType) {
        this.systemType = systemType;
    }

    public void setLogType(final Integer logType) {
        this.logType = logType;
    }

    public void setLogFlag(final Integer logFlag) {
        this.logFlag = logFlag;
    }

    public void setPartitionObjId(final Long partitionObjId) {
        this.partitionObjId = partitionObjId;
    }

    public void setBusiObjId(final Long busiObjId) {
        this.busiObjId = busiObjId;
    }

    public void setBusiObjType(final Integer busiObjType) {
        this.busiObjType = busiObjType;
    }

    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setSendService(final String sendService) {
        this.sendService = sendService;
    }

    public void setCallService(final String callService) {
        this.callService = callService;
    }

    public void setReqParam(final String reqParam) {
        this.reqParam = reqParam;
    }

    public void setRspParam(final String rspParam) {
        this.rspParam = rspParam;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes to that Date show
     * through this request.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setAmount(final Long amount) {
        this.amount = amount;
    }

    public void setFailureCount(final Integer failureCount) {
        this.failureCount = failureCount;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public String toString() {
        // Lists the seventeen fields declared here but none of the inherited ones; reqParam and
        // rspParam appear in full, so the string grows with those payloads.
        return "FscSystemBusiLogBusiServiceReqBo(logId=" + this.getLogId() + ", systemType=" + this.getSystemType() + ", logType=" + this.getLogType() + ", logFlag=" + this.getLogFlag() + ", partitionObjId=" + this.getPartitionObjId() + ", busiObjId=" + this.getBusiObjId() + ", busiObjType=" + this.getBusiObjType() + ", busiType=" + this.getBusiType() + ", sendService=" + this.getSendService() + ", callService=" + this.getCallService() + ", reqParam=" + this.getReqParam() + ", rspParam=" + this.getRspParam() + ", createTime=" + this.getCreateTime() + ", amount=" + this.getAmount() + ", failureCount=" + this.getFailureCount() + ", failureReason=" + this.getFailureReason() + ", delFlag=" + this.getDelFlag() + ")";
    }

    /**
     * Checks run in order: same instance, type, the other side's canEqual, the parent's equals,
     * then each field in turn; the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this)  {
            return true;
        }
        if (!(o instanceof FscSystemBusiLogBusiServiceReqBo))  {
            return false;
        }
        final FscSystemBusiLogBusiServiceReqBo other = (FscSystemBusiLogBusiServiceReqBo) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, so that
        // a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this))  {
            return false;
        }
        // Brings the inherited request fields into the comparison; without this, two requests that
        // differ only in base fields would compare equal.
        if (!super.equals(o))  {
            return false;
        }
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        // Every field uses this null-safe comparison: two nulls match, a null against a value does
        // not, and otherwise the value's own equals decides.
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId))  {
            return false;
        }
        final Object this$systemType = this.getSystemType();
        final Object other$systemType = other.getSystemType();
        if (this$systemType == null ? other$systemType != null : !this$systemType.equals(other$systemType))  {
            return false;
        }
        final Object this$logType = this.getLogType();
        final Object other$logType = other.getLogType();
        if (this$logType == null ? other$logType != null : !this$logType.equals(other$logType))  {
            return false;
        }
        final Object this$logFlag = this.getLogFlag();
        final Object other$logFlag = other.getLogFlag();
        if (this$logFlag == null ? other$logFlag != null : !this$logFlag.equals(other$logFlag))  {
            return false;
        }
        final Object this$partitionObjId = this.getPartitionObjId();
        final Object other$partitionObjId = other.getPartitionObjId();
        if (this$partitionObjId == null ? other$partitionObjId != null : !this$partitionObjId.equals(other$partitionObjId))  {
            return false;
        }
        final Object this$busiObjId = this.getBusiObjId();
        final Object other$busiObjId = other.getBusiObjId();
        if (this$busiObjId == null ? other$busiObjId != null : !this$busiObjId.equals(other$busiObjId))  {
            return false;
        }
        final Object this$busiObjType = this.getBusiObjType();
        final Object other$busiObjType = other.getBusiObjType();
        if (this$busiObjType == null ? other$busiObjType != null : !this$busiObjType.equals(other$busiObjType))  {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))  {
            return false;
        }
        final Object this$sendService = this.getSendService();
        final Object other$sendService = other.getSendService();
        if (this$sendService == null ? other$sendService != null : !this$sendService.equals(other$sendService))  {
            return false;
        }
        final Object this$callService = this.getCallService();
        final Object other$callService = other.getCallService();
        if (this$callService == null ? other$callService != null : !this$callService.equals(other$callService))  {
            return false;
        }
        final Object this$reqParam = this.getReqParam();
        final Object other$reqParam = other.getReqParam();
        if (this$reqParam == null ? other$reqParam != null : !this$reqParam.equals(other$reqParam))  {
            return false;
        }
        final Object this$rspParam = this.getRspParam();
        final Object other$rspParam = other.getRspParam();
        if (this$rspParam == null ? other$rspParam != null : !this$rspParam.equals(other$rspParam))  {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares the millisecond instant, so two distinct Date objects for the
        // same moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))  {
            return false;
        }
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // Long equality compares numeric value, so two separately boxed amounts of 100 match even
        // when they are different objects.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))  {
            return false;
        }
        final Object this$failureCount = this.getFailureCount();
        final Object other$failureCount = other.getFailureCount();
        if (this$failureCount == null ? other$failureCount != null : !this$failureCount.equals(other$failureCount))  {
            return false;
        }
        final Object this$failureReason = this.getFailureReason();
        final Object other$failureReason = other.getFailureReason();
        if (this$failureReason == null ? other$failureReason != null : !this$failureReason.equals(other$failureReason))  {
            return false;
        }
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag))  {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields can override this to return true only for its own type, which
     * keeps equality symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSystemBusiLogBusiServiceReqBo;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in the same fields that equals compares, so
        // equal objects hash equally. Each step multiplies by 59 and adds the field's hash, or 43
        // for null, wrapping silently on int overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $logId = this.getLogId();
        // For example, with a parent hash h and logId 5L, whose Long hash is 5, this step gives
        // h*59+5; with logId null it gives h*59+43.
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        final Object $systemType = this.getSystemType();
        result = result * PRIME + ($systemType == null ? 43 : $systemType.hashCode());
        final Object $logType = this.getLogType();
        result = result * PRIME + ($logType == null ? 43 : $logType.hashCode());
        final Object $logFlag = this.getLogFlag();
        result = result * PRIME + ($logFlag == null ? 43 : $logFlag.hashCode());
        final Object $partitionObjId = this.getPartitionObjId();
        result = result * PRIME + ($partitionObjId == null ? 43 : $partitionObjId.hashCode());
        final Object $busiObjId = this.getBusiObjId();
        result = result * PRIME + ($busiObjId == null ? 43 : $busiObjId.hashCode());
        final Object $busiObjType = this.getBusiObjType();
        result = result * PRIME + ($busiObjType == null ? 43 : $busiObjType.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $sendService = this.getSendService();
        result = result * PRIME + ($sendService == null ? 43 : $sendService.hashCode());
        final Object $callService = this.getCallService();
        result = result * PRIME + ($callService == null ? 43 : $callService.hashCode());
        final Object $reqParam = this.getReqParam();
        result = result * PRIME + ($reqParam == null ? 43 : $reqParam.hashCode());
        final Object $rspParam = this.getRspParam();
        result = result * PRIME + ($rspParam == null ? 43 : $rspParam.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $failureCount = this.getFailureCount();
        result = result * PRIME + ($failureCount == null ? 43 : $failureCount.hashCode());
        final Object $failureReason = this.getFailureReason();
        result = result * PRIME + ($failureReason == null ? 43 : $failureReason.hashCode());
        final Object $delFlag = this.getDelFlag();
        // delFlag is folded in last, matching its last place in equals.
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        return result;
    }

}
