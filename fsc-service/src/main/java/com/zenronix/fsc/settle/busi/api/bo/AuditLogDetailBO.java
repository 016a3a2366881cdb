/*
 * Carries one audit log detail record as a plain serializable bean. Every field is read and
 * written through its own getter and setter with no checks, defaults or conversion, so each field
 * stays null until a caller sets it. The current step and operator, the previous operator, and the
 * next step and operator sit side by side, together with order and object references, two
 * timestamps, a sort expression and a free-form extension map. Nothing here keeps those groups
 * consistent with each other. toString renders all of them for logging.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class AuditLogDetailBO implements Serializable {
    /**
     * Fixed serialization version. If it changes, instances serialized under the old value fail to
     * deserialize with InvalidClassException, so keep it as is when fields are added.
     */
    private static final long serialVersionUID = -6865957509162016970L;

    private Long id;// 主键
    private Long auditOrderId;// 记录ID
    private Integer auditResult;// 审核结果
    private String auditAdvice;// 审核意见
    /**
     * Spelled with a lower-case i, so bean introspection exposes this property as "operid" and not
     * "operId". Mappers that match properties by name must use that spelling.
     */
    private String operid;// 操作人ID
    private String operDept;// 操作人部门ID
    private String stepId;// 审核步骤id
    private String stepName;// 审核步骤NAME
    private String stepDesc;// 审核步骤DESC
    private String preOperId;// 前一审核步骤操作人ID
    private Long orderId;// 订单id
    /**
     * This field and dealTime are mutable Date objects kept by reference in both directions.
     * Changing a returned Date therefore changes this bean's value too.
     */
    private Date createTime;// 审核日期
    private Date dealTime;// 审核处理时间
    private Integer objType;// 要审核的对象类型
    private Integer objNum;// 要审核的对象数量
    /**
     * Stored verbatim. No check here limits the column name or the direction, so whatever consumes
     * it receives exactly the caller's text.
     */
    private String orderBy;// 排序字段，需要拼接desc或者asc
    /**
     * The setter keeps the caller's map reference itself, not a copy. Later changes the caller
     * makes to that map show up here, and the getter hands out the same live map.
     */
    private Map<String, Object> ext;// 扩展参数
    /**
     * The next-step fields are independent of stepId and stepName. Setting one group never fills
     * or clears the other, so moving a record to the next step means setting each field
     * explicitly.
     */
    private String nextStepName;//下一审核步骤NAME
    private String nextStepDesc;//下一审核步骤DESC
    private String nextOperId;//下一步操作人ID
    private String nextOperName;//下一步操作人名称
    /**
     * Boxed Integer, so besides 0 and 1 it can be null when never set. Code that compares it as an
     * int must guard against unboxing a null.
     */
    private Integer finish;//是否结束 ：0：否，1是
    private String operName;//操作人名称
    private String nextStepId;//下一审核步骤ID
    private String preOperName;//上一操作人名称


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public void setAuditOrderId(Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperDept() {
        return operDept;
    }

    public void setOperDept(String operDept) {
        this.operDept = operDept;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }

    public String getPreOperId() {
        return preOperId;
    }

    public void setPreOperId(String preOperId) {
        this.preOperId = preOperId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getDealTime() {
        return dealTime;
    }

    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Integer getObjNum() {
        return objNum;
    }

    public void setObjNum(Integer objNum) {
        this.objNum = objNum;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public String getNextStepName() {
        return nextStepName;
    }

    public void setNextStepName(String nextStepName) {
        this.nextStepName = nextStepName;
    }

    public String getNextStepDesc() {
        return nextStepDesc;
    }

    public void setNextStepDesc(String nextStepDesc) {
        this.nextStepDesc = nextStepDesc;
    }

    public String getNextOperId() {
        return nextOperId;
    }

    public void setNextOperId(String nextOperId) {
        this.nextOperId = nextOperId;
    }

    public String getNextOperName() {
        return nextOperName;
    }

    public void setNextOperName(String nextOperName) {
        this.nextOperName = nextOperName;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public String getPreOperName() {
        return preOperName;
    }

    public void setPreOperName(String preOperName) {
        this.preOperName = preOperName;
    }

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, while numbers, dates and the map print bare.
		// A null String therefore appears as 'null', for example id=5 with no advice gives
		// "AuditLogDetailBO{id=5, ..., auditAdvice='null', ...}". Dates print through
		// Date.toString and the map through its own toString.
		return "AuditLogDetailBO{" +
				"id=" + id +
				", auditOrderId=" + auditOrderId +
				", auditResult=" + auditResult +
				", auditAdvice='" + auditAdvice + '\'' +
				", operid='" + operid + '\'' +
				", operDept='" + operDept + '\'' +
				", stepId='" + stepId + '\'' +
				", stepName='" + stepName + '\'' +
				", stepDesc='" + stepDesc + '\'' +
				", preOperId='" + preOperId + '\'' +
				", orderId=" + orderId +
				", createTime=" + createTime +
				", dealTime=" + dealTime +
				", objType=" + objType +
				", objNum=" + objNum +
				", orderBy='" + orderBy + '\'' +
				", ext=" + ext +
				", nextStepName='" + nextStepName + '\'' +
				", nextStepDesc='" + nextStepDesc + '\'' +
				", nextOperId='" + nextOperId + '\'' +
				", nextOperName='" + nextOperName + '\'' +
				", finish=" + finish +
				", operName='" + operName + '\'' +
				", nextStepId='" + nextStepId + '\'' +
				", preOperName='" + preOperName + '\'' +
				'}';
	}
}
