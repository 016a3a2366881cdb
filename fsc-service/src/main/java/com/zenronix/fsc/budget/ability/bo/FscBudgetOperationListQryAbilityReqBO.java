/*
 * Holds the filter criteria for a paged query over operation log records: log and operation type
 * codes, an operation time window, the operator's id and name, the operation's name and
 * description, the budget subject and owning department, and the tenant. Paging parameters come
 * from the FscReqPageBaseBO parent, and this class adds only plain fields with getters and
 * setters. Its equals, hashCode and toString read the fourteen fields declared here and do not
 * call the parent's versions. As a result, two requests that differ only in inherited fields
 * compare equal and hash alike.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;

/**
 * 描述：记录查询API - 入参实体对象
 */
public class FscBudgetOperationListQryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Java serialization checks this value when it reads an instance back; a changed value makes
     * older serialized requests fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3516380477808708877L;
    /**
     * 日志类型
     */
    private Integer logType;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 操作时间开始
     */
    private Date operationTimeStart;
    /**
     * 操作时间结束
     */
    private Date operationTimeEnd;
    /**
     * 操作人ID
     */
    private String operationUserId;
    /**
     * 操作人用户名
     */
    private String operationUserName;
    /**
     * 操作名称
     */
    private String operationName;
    /**
     * 操作描述
     */
    private String operationContent;
    /**
     * 预算主体ID
     */
    private Long bussiId;
    /**
     * 预算主体名称
     */
    private String bussiName;
    /**
     * 预算归属部门ID
     */
    private Long orgId;
    /**
     * 预算归属部门名称
     */
    private String orgName;
    /**
     * 系统租户
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;


    /**
     * Every criterion starts null, and the class stores each one on its own: setting
     * operationTimeStart does not touch operationTimeEnd, and either bound may stay null.
     */
    public FscBudgetOperationListQryAbilityReqBO() {
    }

    public Integer getLogType() {
        return this.logType;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    /**
     * Returns the stored Date itself, so changes made through the returned object also change this
     * request and its hash.
     */
    public Date getOperationTimeStart() {
        return this.operationTimeStart;
    }

    public Date getOperationTimeEnd() {
        return this.operationTimeEnd;
    }

    public String getOperationUserId() {
        return this.operationUserId;
    }

    public String getOperationUserName() {
        return this.operationUserName;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getOperationContent() {
        return this.operationContent;
    }

    public Long getBussiId() {
        return this.bussiId;
    }

    public String getBussiName() {
        return this.bussiName;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setLogType(final Integer logType) {
        this.logType = logType;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Stores the caller's Date reference as is; mutating that Date afterwards alters this request,
     * including the results of equals and hashCode.
     */
    public void setOperationTimeStart(final Date operationTimeStart) {
        this.operationTimeStart = operationTimeStart;
    }

    public void setOperationTimeEnd(final Date operationTimeEnd) {
        this.operationTimeEnd = operationTimeEnd;
    }

    public void setOperationUserId(final String operationUserId) {
        this.operationUserId = operationUserId;
    }

    public void setOperationUserName(final String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperationContent(final String operationContent) {
        this.operationContent = operationContent;
    }

    public void setBussiId(final Long bussiId) {
        this.bussiId = bussiId;
    }

    public void setBussiName(final String bussiName) {
        this.bussiName = bussiName;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the fourteen declared fields one by one in declaration order and returns false at
     * the first difference; two nulls are equal, but null against a value is not. Inherited paging
     * fields take no part in the comparison.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBudgetOperationListQryAbilityReqBO)) {
            return false;
        } else {
            FscBudgetOperationListQryAbilityReqBO other = (FscBudgetOperationListQryAbilityReqBO) o;
            // Handing the type check to the other object keeps equals symmetric when a subclass
            // overrides canEqual to refuse instances of this class.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // This is the unlabelled form of the null-safe test: it returns false early unless
                // both values are null or this side's equals accepts the other side.
                Object this$logType = this.getLogType();
                Object other$logType = other.getLogType();
                if (this$logType == null) {
                    if (other$logType != null) {
                        return false;
                    }
                } else if (!this$logType.equals(other$logType)) {
                    return false;
                }

                // This is the labelled form of the same test: a match breaks out of the block to
                // the next field, while falling through to the end of the block means a mismatch.
                label246:
                {
                    Object this$operationType = this.getOperationType();
                    Object other$operationType = other.getOperationType();
                    if (this$operationType == null) {
                        if (other$operationType == null) {
                            break label246;
                        }
                    } else if (this$operationType.equals(other$operationType)) {
                        break label246;
                    }

                    return false;
                }

                label239:
                {
                    // Date.equals compares the millisecond instant, so two Dates for the same
                    // second but different milliseconds make the requests unequal.
                    Object this$operationTimeStart = this.getOperationTimeStart();
                    Object other$operationTimeStart = other.getOperationTimeStart();
                    if (this$operationTimeStart == null) {
                        if (other$operationTimeStart == null) {
                            break label239;
                        }
                    } else if (this$operationTimeStart.equals(other$operationTimeStart)) {
                        break label239;
                    }

                    return false;
                }

                label232:
                {
                    Object this$operationTimeEnd = this.getOperationTimeEnd();
                    Object other$operationTimeEnd = other.getOperationTimeEnd();
                    if (this$operationTimeEnd == null) {
                        if (other$operationTimeEnd == null) {
                            break label232;
                        }
                    } else if (this$operationTimeEnd.equals(other$operationTimeEnd)) {
                        break label232;
                    }

                    return false;
                }

                // String fields compare case-sensitively and by exact content, so an operator id
                // of a and one of A differ, and leading or trailing spaces also count.
                Object this$operationUserId = this.getOperationUserId();
                Object other$operationUserId = other.getOperationUserId();
                if (this$operationUserId == null) {
                    if (other$operationUserId != null) {
                        return false;
                    }
                } else if (!this$operationUserId.equals(other$operationUserId)) {
                    return false;
                }

                Object this$operationUserName = this.getOperationUserName();
                Object other$operationUserName = other.getOperationUserName();
                if (this$operationUserName == null) {
                    if (other$operationUserName != null) {
                        return false;
                    }
                } else if (!this$operationUserName.equals(other$operationUserName)) {
                    return false;
                }

                Object this$operationName = this.getOperationName();
                Object other$operationName = other.getOperationName();
                if (this$operationName == null) {
                    if (other$operationName != null) {
                        return false;
                    }
                } else if (!this$operationName.equals(other$operationName)) {
                    return false;
                }

                Object this$operationContent = this.getOperationContent();
                Object other$operationContent = other.getOperationContent();
                if (this$operationContent == null) {
                    if (other$operationContent != null) {
                        return false;
                    }
                } else if (!this$operationContent.equals(other$operationContent)) {
                    return false;
                }

                label155:
                {
                    // bussiId and orgId are Long values compared with Long.equals, which compares
                    // by value rather than by the boxed object identity that == would test.
                    Object this$bussiId = this.getBussiId();
                    Object other$bussiId = other.getBussiId();
                    if (this$bussiId == null) {
                        if (other$bussiId == null) {
                            break label155;
                        }
                    } else if (this$bussiId.equals(other$bussiId)) {
                        break label155;
                    }

                    return false;
                }

                Object this$bussiName = this.getBussiName();
                Object other$bussiName = other.getBussiName();
                if (this$bussiName == null) {
                    if (other$bussiName != null) {
                        return false;
                    }
                } else if (!this$bussiName.equals(other$bussiName)) {
                    return false;
                }

                label141:
                {
                    Object this$orgId = this.getOrgId();
                    Object other$orgId = other.getOrgId();
                    if (this$orgId == null) {
                        if (other$orgId == null) {
                            break label141;
                        }
                    } else if (this$orgId.equals(other$orgId)) {
                        break label141;
                    }

                    return false;
                }

                Object this$orgName = this.getOrgName();
                Object other$orgName = other.getOrgName();
                if (this$orgName == null) {
                    if (other$orgName != null) {
                        return false;
                    }
                } else if (!this$orgName.equals(other$orgName)) {
                    return false;
                }

                // The tenant fields come last in both equals and hashCode. Any field added to one
                // of these methods must also be added to the other, or equal objects could hash
                // differently.
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                // Reached only when every one of the fourteen fields matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and for any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetOperationListQryAbilityReqBO;
    }

    /**
     * Mixes in the same fourteen fields that equals compares, multiplying by 59 before each add
     * and using 43 for null, so objects that are equal under equals always hash alike; inherited
     * fields are not mixed in.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $logType = this.getLogType();
        // Worked example: with logType 1 and the rest null, result is 1 * 59 + 1 = 60 after this
        // line, then 60 * 59 + 43 = 3583 after operationType; later steps wrap on int overflow.
        result = result * 59 + ($logType == null ? 43 : $logType.hashCode());
        Object $operationType = this.getOperationType();
        result = result * 59 + ($operationType == null ? 43 : $operationType.hashCode());
        Object $operationTimeStart = this.getOperationTimeStart();
        // Date.hashCode is derived from the millisecond instant, which is consistent with the Date
        // comparison in equals.
        result = result * 59 + ($operationTimeStart == null ? 43 : $operationTimeStart.hashCode());
        Object $operationTimeEnd = this.getOperationTimeEnd();
        result = result * 59 + ($operationTimeEnd == null ? 43 : $operationTimeEnd.hashCode());
        Object $operationUserId = this.getOperationUserId();
        result = result * 59 + ($operationUserId == null ? 43 : $operationUserId.hashCode());
        Object $operationUserName = this.getOperationUserName();
        result = result * 59 + ($operationUserName == null ? 43 : $operationUserName.hashCode());
        Object $operationName = this.getOperationName();
        result = result * 59 + ($operationName == null ? 43 : $operationName.hashCode());
        Object $operationContent = this.getOperationContent();
        result = result * 59 + ($operationContent == null ? 43 : $operationContent.hashCode());
        Object $bussiId = this.getBussiId();
        result = result * 59 + ($bussiId == null ? 43 : $bussiId.hashCode());
        Object $bussiName = this.getBussiName();
        result = result * 59 + ($bussiName == null ? 43 : $bussiName.hashCode());
        Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        // sysTenantName is a String, whose hash depends only on its characters, so equal names
        // always add the same amount.
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // Dates print through Date.toString, which renders them in the JVM's default time zone.
        // Null criteria print as the text null, and inherited paging fields are left out.
        return "FscBudgetOperationListQryAbilityReqBO(logType=" + this.getLogType() + ", operationType=" + this.getOperationType() + ", operationTimeStart=" + this.getOperationTimeStart() + ", operationTimeEnd=" + this.getOperationTimeEnd() + ", operationUserId=" + this.getOperationUserId() + ", operationUserName=" + this.getOperationUserName() + ", operationName=" + this.getOperationName() + ", operationContent=" + this.getOperationContent() + ", bussiId=" + this.getBussiId() + ", bussiName=" + this.getBussiName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
