/*
 * Carries one log entry of an exchange with an external system. It holds the service name, call
 * and return parameters as text, a success flag, error text, call time and five free extension
 * fields, plus an order-by string that sits beside them. Data moves only through plain getters and
 * setters. equals, hashCode and toString each read all thirteen fields through the getters in
 * declaration order, so a new field must be added to all three.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 *外部系统交互日志 持久层Po
 */

public class FscExtSystemInteractiveLogPO implements Serializable{

	/**
	 * Fixes the version of the serialized form; if it changes, previously written bytes no longer
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = -4375178611318852953L;
	    /**
	     * May be null like every other field; equals treats two null ids as matching.
	     */
	    private Long logId;
	    //服务名
	    private String serviceName;
	    //调用参数
	    private String callParam;
	    //返回参数
	    private String returnParam;
	    //状态：1：成功 0：失败
	    private Integer status;
	    //错误日志
	    private String errorLog;
	    //调用时间
	    private Date callTime;
	    //扩展字段1
	    private String extField1;
	    //扩展字段2
	    private String extField2;
	    //扩展字段3
	    private String extField3;
	    //扩展字段4
	    private String extField4;
	    //扩展字段5
	    private String extField5;
	    
	    /**
	     * Stored as given with no checking here. It is not part of the logged call, yet equals and
	     * hashCode include it, so two entries that differ only in orderBy compare unequal.
	     */
	    private String orderBy;

	
    
	public Long getLogId() {
		return logId;
	}
	public String getServiceName() {
		return serviceName;
	}
	public String getCallParam() {
		return callParam;
	}
	public String getReturnParam() {
		return returnParam;
	}
	/**
	 * Returns the boxed value, which may be null; unboxing it into an int throws
	 * NullPointerException when it was never set.
	 */
	public Integer getStatus() {
		return status;
	}
	public String getErrorLog() {
		return errorLog;
	}
	/**
	 * Returns the stored Date reference, so mutating it changes this entry in place.
	 */
	public Date getCallTime() {
		return callTime;
	}
	public String getExtField1() {
		return extField1;
	}
	public String getExtField2() {
		return extField2;
	}
	public String getExtField3() {
		return extField3;
	}
	public String getExtField4() {
		return extField4;
	}
	public String getExtField5() {
		return extField5;
	}
	public String getOrderBy() {
		return orderBy;
	}
	
	public void setLogId(Long logId) {
		this.logId = logId;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setCallParam(String callParam) {
		this.callParam = callParam;
	}
	public void setReturnParam(String returnParam) {
		this.returnParam = returnParam;
	}
	/**
	 * Accepts any Integer, including null; values other than the documented 1 and 0 are stored
	 * unchanged.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setErrorLog(String errorLog) {
		this.errorLog = errorLog;
	}
	/**
	 * Keeps the caller's Date reference without copying it.
	 */
	public void setCallTime(Date callTime) {
		this.callTime = callTime;
	}
	public void setExtField1(String extField1) {
		this.extField1 = extField1;
	}
	public void setExtField2(String extField2) {
		this.extField2 = extField2;
	}
	public void setExtField3(String extField3) {
		this.extField3 = extField3;
	}
	public void setExtField4(String extField4) {
		this.extField4 = extField4;
	}
	public void setExtField5(String extField5) {
		this.extField5 = extField5;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
@Override
public boolean equals(final Object o) {
    // An identity short-cut comes first; the instanceof test also rejects null, so equals(null)
    // returns false.
    if (o == this) return true;
    if (!(o instanceof FscExtSystemInteractiveLogPO)) return false;
    final FscExtSystemInteractiveLogPO other = (FscExtSystemInteractiveLogPO) o;
    // Lets a subclass refuse the comparison through canEqual, so equality stays symmetric between
    // this class and a subclass that narrows it.
    if (!other.canEqual((Object) this)) return false;
    final Object this$logId = this.getLogId();
    final Object other$logId = other.getLogId();
    // Each field uses the same null-safe test: both null matches, one null does not, otherwise the
    // field's own equals decides. The first difference returns false at once.
    if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) return false;
    final Object this$serviceName = this.getServiceName();
    final Object other$serviceName = other.getServiceName();
    if (this$serviceName == null ? other$serviceName != null : !this$serviceName.equals(other$serviceName))
        return false;
    final Object this$callParam = this.getCallParam();
    final Object other$callParam = other.getCallParam();
    if (this$callParam == null ? other$callParam != null : !this$callParam.equals(other$callParam)) return false;
    final Object this$returnParam = this.getReturnParam();
    final Object other$returnParam = other.getReturnParam();
    if (this$returnParam == null ? other$returnParam != null : !this$returnParam.equals(other$returnParam))
        return false;
    final Object this$status = this.getStatus();
    final Object other$status = other.getStatus();
    // Integer.equals compares values, so two separately boxed 1s match.
    if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
    final Object this$errorLog = this.getErrorLog();
    final Object other$errorLog = other.getErrorLog();
    if (this$errorLog == null ? other$errorLog != null : !this$errorLog.equals(other$errorLog)) return false;
    final Object this$callTime = this.getCallTime();
    final Object other$callTime = other.getCallTime();
    if (this$callTime == null ? other$callTime != null : !this$callTime.equals(other$callTime)) return false;
    final Object this$extField1 = this.getExtField1();
    final Object other$extField1 = other.getExtField1();
    if (this$extField1 == null ? other$extField1 != null : !this$extField1.equals(other$extField1)) return false;
    final Object this$extField2 = this.getExtField2();
    final Object other$extField2 = other.getExtField2();
    if (this$extField2 == null ? other$extField2 != null : !this$extField2.equals(other$extField2)) return false;
    final Object this$extField3 = this.getExtField3();
    final Object other$extField3 = other.getExtField3();
    if (this$extField3 == null ? other$extField3 != null : !this$extField3.equals(other$extField3)) return false;
    final Object this$extField4 = this.getExtField4();
    final Object other$extField4 = other.getExtField4();
    if (this$extField4 == null ? other$extField4 != null : !this$extField4.equals(other$extField4)) return false;
    final Object this$extField5 = this.getExtField5();
    final Object other$extField5 = other.getExtField5();
    if (this$extField5 == null ? other$extField5 != null : !this$extField5.equals(other$extField5)) return false;
    final Object this$orderBy = this.getOrderBy();
    final Object other$orderBy = other.getOrderBy();
    if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
    // Reached only when all thirteen fields matched.
    return true;
}

/**
 * A subclass that adds fields must override this with equals and hashCode, or it would compare
 * equal to a base entry with the same base fields.
 */
protected boolean canEqual(final Object other) {
    return other instanceof FscExtSystemInteractiveLogPO;
}

@Override
public int hashCode() {
    // Combines fields in equals order as result = result * 59 + fieldHash, using 43 for null. With
    // logId = 5L the first step gives 1 * 59 + 5 = 64; with logId null it gives 102. Int overflow
    // simply wraps.
    final int PRIME = 59;
    int result = 1;
    final Object $logId = this.getLogId();
    result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
    final Object $serviceName = this.getServiceName();
    result = result * PRIME + ($serviceName == null ? 43 : $serviceName.hashCode());
    final Object $callParam = this.getCallParam();
    result = result * PRIME + ($callParam == null ? 43 : $callParam.hashCode());
    final Object $returnParam = this.getReturnParam();
    result = result * PRIME + ($returnParam == null ? 43 : $returnParam.hashCode());
    final Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    final Object $errorLog = this.getErrorLog();
    result = result * PRIME + ($errorLog == null ? 43 : $errorLog.hashCode());
    final Object $callTime = this.getCallTime();
    result = result * PRIME + ($callTime == null ? 43 : $callTime.hashCode());
    final Object $extField1 = this.getExtField1();
    result = result * PRIME + ($extField1 == null ? 43 : $extField1.hashCode());
    final Object $extField2 = this.getExtField2();
    result = result * PRIME + ($extField2 == null ? 43 : $extField2.hashCode());
    final Object $extField3 = this.getExtField3();
    result = result * PRIME + ($extField3 == null ? 43 : $extField3.hashCode());
    final Object $extField4 = this.getExtField4();
    result = result * PRIME + ($extField4 == null ? 43 : $extField4.hashCode());
    final Object $extField5 = this.getExtField5();
    result = result * PRIME + ($extField5 == null ? 43 : $extField5.hashCode());
    final Object $orderBy = this.getOrderBy();
    result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
    return result;
}

@Override
public String toString() {
    // Includes the full callParam, returnParam and errorLog text, so the output length follows
    // those strings; null fields print as null.
    return "FscExtSystemInteractiveLogPO(logId=" + this.getLogId() + ", serviceName=" + this.getServiceName() + ", callParam=" + this.getCallParam() + ", returnParam=" + this.getReturnParam() + ", status=" + this.getStatus() + ", errorLog=" + this.getErrorLog() + ", callTime=" + this.getCallTime() + ", extField1=" + this.getExtField1() + ", extField2=" + this.getExtField2() + ", extField3=" + this.getExtField3() + ", extField4=" + this.getExtField4() + ", extField5=" + this.getExtField5() + ", orderBy=" + this.getOrderBy() + ")";
}
}
