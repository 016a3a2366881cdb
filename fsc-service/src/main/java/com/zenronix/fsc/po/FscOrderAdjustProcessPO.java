/*
 * Carries one adjustment entry tied to an order: a type code, a result text, an adjustment amount
 * and a credit amount as BigDecimal, a remark, an attachment link, and who created it, from which
 * department and when. It also holds tenant data and fields named for a creation-time range and a
 * sort order. It is a passive bean: setters store values, getters hand them back, and no method
 * computes, validates or relates fields. equals, hashCode and toString each walk all eighteen
 * fields in the same declared order, so adding or renaming a field means updating all three
 * together to keep equality and hashing consistent.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts
 * null, with all state then filled in through the setters. Serialization works because each field
 * type (Long, Integer, String, BigDecimal, Date) is itself serializable.
 */
public class FscOrderAdjustProcessPO implements Serializable {
    /**
     * Java rejects serialized data whose stored value differs from this one, so changing it makes
     * earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 6861530713593980689L;

    /**
     * 表主键ID
     */
    private Long adjustProcessId;

    /**
     * 订单主表ID
     */
    private Long fscOrderId;

    /**
     * 类型
     */
    private Integer adjustType;

    /**
     * 调整结果
     */
    private String adjustResult;

    /**
     * 调整金额
     */
    private BigDecimal adjustAmount;

    /**
     * 授信金额
     */
    private BigDecimal creditAmount;

    /**
     * 调整备注
     */
    private String adjustRemark;

    /**
     * 附件地址
     */
    private String attrUrl;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间 起始时间
     */
    private Date createTimeStart;

    /**
     * 创建时间 结束时间
     */
    private Date createTimeEnd;

    /**
     * 创建人ID
     */
    private Long createOperId;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建人部门ID
     */
    private Long createOrgId;

    /**
     * 创建人部门名称
     */
    private String createOrgName;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * The key is named adjustProcessId rather than id. This getter and all the others return
     * fields exactly as stored, and a field never set reads back as null.
     */
    public Long getAdjustProcessId() {
        return adjustProcessId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getAdjustType() {
        return adjustType;
    }

    public String getAdjustResult() {
        return adjustResult;
    }

    /**
     * Returns the held BigDecimal itself; because BigDecimal is immutable, unlike the Date fields
     * it cannot be changed through the returned reference.
     */
    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    /**
     * creditAmount is stored separately from adjustAmount, and no method here derives one from the
     * other or checks the sign of either.
     */
    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public String getAdjustRemark() {
        return adjustRemark;
    }

    public String getAttrUrl() {
        return attrUrl;
    }

    /**
     * Returns the stored Date object, not a copy, so calling setTime on it changes this entry's
     * createTime and therefore its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * createTimeStart and createTimeEnd are plain fields independent of createTime, and nothing in
     * this class orders them or checks createTime against them.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    /**
     * createOperId and createOperName are stored independently, and nothing keeps them in
     * agreement; the same holds for createOrgId and createOrgName.
     */
    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the argument unchanged, with no null, range or format check; final only
     * prevents reassigning the parameter inside the method body.
     */
    public void setAdjustProcessId(final Long adjustProcessId) {
        this.adjustProcessId = adjustProcessId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setAdjustType(final Integer adjustType) {
        this.adjustType = adjustType;
    }

    public void setAdjustResult(final String adjustResult) {
        this.adjustResult = adjustResult;
    }

    /**
     * The BigDecimal keeps the scale it was given. Because equals and hashCode compare scale too,
     * an entry set with 10.0 and one set with 10.00 are not equal.
     */
    public void setAdjustAmount(final BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setAdjustRemark(final String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }

    /**
     * attrUrl is kept as an opaque String, with no parsing or format check.
     */
    public void setAttrUrl(final String attrUrl) {
        this.attrUrl = attrUrl;
    }

    /**
     * Stores the caller's Date reference, so the caller's later changes to that Date also change
     * this entry.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equality requires all eighteen fields to match, not just adjustProcessId, so two entries
     * with the same key but different remarks are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscOrderAdjustProcessPO)) {
            return false;
        } else {
            FscOrderAdjustProcessPO other = (FscOrderAdjustProcessPO) o;
            // The check runs on the other object, so a subclass that overrides canEqual can
            // decline; this keeps a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // For each field, both null counts as a match, exactly one null fails, and
                // otherwise the value's own equals decides. The first mismatch returns false and
                // skips the remaining fields.
                Object this$adjustProcessId = this.getAdjustProcessId();
                Object other$adjustProcessId = other.getAdjustProcessId();
                if (this$adjustProcessId == null) {
                    if (other$adjustProcessId != null) {
                        return false;
                    }
                } else if (!this$adjustProcessId.equals(other$adjustProcessId)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                Object this$adjustType = this.getAdjustType();
                Object other$adjustType = other.getAdjustType();
                if (this$adjustType == null) {
                    if (other$adjustType != null) {
                        return false;
                    }
                } else if (!this$adjustType.equals(other$adjustType)) {
                    return false;
                }

                Object this$adjustResult = this.getAdjustResult();
                Object other$adjustResult = other.getAdjustResult();
                if (this$adjustResult == null) {
                    if (other$adjustResult != null) {
                        return false;
                    }
                } else if (!this$adjustResult.equals(other$adjustResult)) {
                    return false;
                }

                // BigDecimal.equals compares value and scale, so 100, 100.0 and 100.00 count as
                // different amounts here even though compareTo would call them equal.
                Object this$adjustAmount = this.getAdjustAmount();
                Object other$adjustAmount = other.getAdjustAmount();
                if (this$adjustAmount == null) {
                    if (other$adjustAmount != null) {
                        return false;
                    }
                } else if (!this$adjustAmount.equals(other$adjustAmount)) {
                    return false;
                }

                // The same scale-sensitive comparison applies to creditAmount, so 5.0 and 5.00
                // make two entries unequal.
                Object this$creditAmount = this.getCreditAmount();
                Object other$creditAmount = other.getCreditAmount();
                if (this$creditAmount == null) {
                    if (other$creditAmount != null) {
                        return false;
                    }
                } else if (!this$creditAmount.equals(other$creditAmount)) {
                    return false;
                }

                Object this$adjustRemark = this.getAdjustRemark();
                Object other$adjustRemark = other.getAdjustRemark();
                if (this$adjustRemark == null) {
                    if (other$adjustRemark != null) {
                        return false;
                    }
                } else if (!this$adjustRemark.equals(other$adjustRemark)) {
                    return false;
                }

                Object this$attrUrl = this.getAttrUrl();
                Object other$attrUrl = other.getAttrUrl();
                if (this$attrUrl == null) {
                    if (other$attrUrl != null) {
                        return false;
                    }
                } else if (!this$attrUrl.equals(other$attrUrl)) {
                    return false;
                }

                // Date.equals compares millisecond instants, so separate Date objects for the same
                // moment match.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                Object this$createTimeStart = this.getCreateTimeStart();
                Object other$createTimeStart = other.getCreateTimeStart();
                if (this$createTimeStart == null) {
                    if (other$createTimeStart != null) {
                        return false;
                    }
                } else if (!this$createTimeStart.equals(other$createTimeStart)) {
                    return false;
                }

                Object this$createTimeEnd = this.getCreateTimeEnd();
                Object other$createTimeEnd = other.getCreateTimeEnd();
                if (this$createTimeEnd == null) {
                    if (other$createTimeEnd != null) {
                        return false;
                    }
                } else if (!this$createTimeEnd.equals(other$createTimeEnd)) {
                    return false;
                }

                // Long.equals compares by value, so large ids outside the small boxed cache still
                // match correctly, which a reference comparison would not ensure.
                Object this$createOperId = this.getCreateOperId();
                Object other$createOperId = other.getCreateOperId();
                if (this$createOperId == null) {
                    if (other$createOperId != null) {
                        return false;
                    }
                } else if (!this$createOperId.equals(other$createOperId)) {
                    return false;
                }

                Object this$createOperName = this.getCreateOperName();
                Object other$createOperName = other.getCreateOperName();
                if (this$createOperName == null) {
                    if (other$createOperName != null) {
                        return false;
                    }
                } else if (!this$createOperName.equals(other$createOperName)) {
                    return false;
                }

                Object this$createOrgId = this.getCreateOrgId();
                Object other$createOrgId = other.getCreateOrgId();
                if (this$createOrgId == null) {
                    if (other$createOrgId != null) {
                        return false;
                    }
                } else if (!this$createOrgId.equals(other$createOrgId)) {
                    return false;
                }

                Object this$createOrgName = this.getCreateOrgName();
                Object other$createOrgName = other.getCreateOrgName();
                if (this$createOrgName == null) {
                    if (other$createOrgName != null) {
                        return false;
                    }
                } else if (!this$createOrgName.equals(other$createOrgName)) {
                    return false;
                }

                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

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

                // Reached only when all eighteen fields have matched.
                return true;
            }
        }
    }

    /**
     * Accepts this class and any subclass; equals calls it on the other object as the symmetry
     * guard.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderAdjustProcessPO;
    }

    /**
     * Combines the fields in the order that equals checks them, so equal entries hash alike.
     * result starts at 1, and each field adds result * 59 plus its hash, or plus 43 for null. With
     * only adjustProcessId = 7 set, the first step gives 1 * 59 + 7 = 66, and the second gives 66
     * * 59 + 43 = 3937 for the null fscOrderId. Over eighteen steps the int overflows and wraps
     * silently, which is allowed for a hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $adjustProcessId = this.getAdjustProcessId();
        result = result * 59 + ($adjustProcessId == null ? 43 : $adjustProcessId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $adjustType = this.getAdjustType();
        result = result * 59 + ($adjustType == null ? 43 : $adjustType.hashCode());
        Object $adjustResult = this.getAdjustResult();
        result = result * 59 + ($adjustResult == null ? 43 : $adjustResult.hashCode());
        Object $adjustAmount = this.getAdjustAmount();
        // BigDecimal.hashCode depends on scale as well, so 2.0 and 2.00 hash differently, matching
        // the equals rule for these amounts.
        result = result * 59 + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        Object $creditAmount = this.getCreditAmount();
        result = result * 59 + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        Object $adjustRemark = this.getAdjustRemark();
        result = result * 59 + ($adjustRemark == null ? 43 : $adjustRemark.hashCode());
        Object $attrUrl = this.getAttrUrl();
        result = result * 59 + ($attrUrl == null ? 43 : $attrUrl.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so changing a stored Date after
        // insertion into a hash-based collection changes this result.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $createOperId = this.getCreateOperId();
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $createOrgId = this.getCreateOrgId();
        result = result * 59 + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        Object $createOrgName = this.getCreateOrgName();
        result = result * 59 + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declared order, printing null for unset fields. BigDecimal
     * values print with BigDecimal.toString, which can use exponent form: an amount built from
     * "1E+3" prints as 1E+3, not 1000.
     */
    public String toString() {
        return "FscOrderAdjustProcessPO(adjustProcessId=" + this.getAdjustProcessId() + ", fscOrderId=" + this.getFscOrderId() + ", adjustType=" + this.getAdjustType() + ", adjustResult=" + this.getAdjustResult() + ", adjustAmount=" + this.getAdjustAmount() + ", creditAmount=" + this.getCreditAmount() + ", adjustRemark=" + this.getAdjustRemark() + ", attrUrl=" + this.getAttrUrl() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
