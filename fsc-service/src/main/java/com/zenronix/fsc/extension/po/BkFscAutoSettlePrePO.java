/*
 * Mutable, serializable data holder for one record of twenty-two fields: organisation ID, name and
 * type, settlement type and date, order source, trade mode, batch number, status, creation and
 * update dates, a sort string, a result text, a result ID, supplier, source and operator details,
 * a build action and two limits, an order count and a BigDecimal charge. None of the fields is
 * validated or computed from another, so any may be null. getStringOrgId is the only method that
 * derives a value, and it is not used by equals, hashCode or toString. Those three read all
 * twenty-two fields through the getters in declaration order, and canEqual lets a subclass refuse
 * equality with plain instances of this class.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 自动结算预结算pojo
 */
public class BkFscAutoSettlePrePO implements Serializable {
    /**
     * Fixed version ID for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 837698284537398691L;
    /**
     * 预结算ID
     */
    private Long preId;
    /**
     * 顶级组织ID
     */
    private Long orgId;
    /**
     * 顶级组织名称
     */
    private String orgName;
    /**
     * 顶级组织类型
     */
    private Integer orgType;
    /**
     * 结算类型
     */
    private Integer settleType;
    /**
     * 结算日
     */
    private String settleDate;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 交易模式
     */
    private Integer tradeMode;
    /**
     * 当前批次
     */
    private Integer batchNo;
    /**
     * 预结算状态
     */
    private Integer preStatus;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 时间节点执行结果
     */
    private String executeResult;
    /**
     * 结算单ID
     */
    private String fscOrderId;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 结算单创建来源
     */
    private String settleFrom;
    /**
     * 操作人ID
     */
    private Long operId;
    /**
     * 操作人名称(登录用户名)
     */
    private String operName;
    /**
     * 生单动作
     */
    private Integer buildAction;
    /**
     * 最大订单数
     */
    private Integer maxOrderCount;
    /**
     * 结算单最大金额
     */
    private BigDecimal maxCharge;

    /**
     * Converts orgId with String.valueOf, so 1001 gives "1001" and a null orgId gives the
     * four-letter text "null" rather than a null reference; callers cannot tell a missing ID from
     * the text itself by checking for null.
     */
    public String getStringOrgId() {
        return String.valueOf(this.orgId);
    }

    /**
     * Getters return the stored values with no defaulting or copying, so a null set earlier
     * reaches callers unchanged and also takes part in equals and hashCode as null.
     */
    public Long getPreId() {
        return this.preId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getOrgType() {
        return this.orgType;
    }

    public Integer getSettleType() {
        return this.settleType;
    }

    public String getSettleDate() {
        return this.settleDate;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public Integer getBatchNo() {
        return this.batchNo;
    }

    public Integer getPreStatus() {
        return this.preStatus;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getExecuteResult() {
        return this.executeResult;
    }

    /**
     * Held as a String here, whereas the item record in this package holds its fscOrderId as a
     * Long, so moving the value between the two needs an explicit conversion.
     */
    public String getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSettleFrom() {
        return this.settleFrom;
    }

    public Long getOperId() {
        return this.operId;
    }

    public String getOperName() {
        return this.operName;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public Integer getMaxOrderCount() {
        return this.maxOrderCount;
    }

    /**
     * Returned by reference; BigDecimal cannot be changed in place, so handing it out does not let
     * callers alter this object.
     */
    public BigDecimal getMaxCharge() {
        return this.maxCharge;
    }

    /**
     * Setters store the argument as given and accept null; no setter touches another field, so
     * they may be called in any order and partly filled objects are allowed.
     */
    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setSettleDate(final String settleDate) {
        this.settleDate = settleDate;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setBatchNo(final Integer batchNo) {
        this.batchNo = batchNo;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setExecuteResult(final String executeResult) {
        this.executeResult = executeResult;
    }

    /**
     * Takes a String, not a number, so any text is accepted; nothing here checks that it holds
     * digits.
     */
    public void setFscOrderId(final String fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSettleFrom(final String settleFrom) {
        this.settleFrom = settleFrom;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * Stored with whatever scale the caller used, which matters below because equals and hashCode
     * both see the scale.
     */
    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * Value equality over all twenty-two fields: the same reference returns true at once, and
     * otherwise fields are compared in declaration order and the first one that differs returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BkFscAutoSettlePrePO)) {
            // Handles null as well as any object that is not this class or a subclass, which also
            // guarantees that the cast below cannot fail.
            return false;
        } else {
            BkFscAutoSettlePrePO other = (BkFscAutoSettlePrePO)o;
            // Asks the other object as well: if it is a subclass whose canEqual rejects this
            // class, equality is refused in both directions, keeping a.equals(b) and b.equals(a)
            // in step.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block breaks out when its field matches, meaning both null or
                // equals returns true, and otherwise falls through to return false; the plain if
                // blocks apply the same rule written the other way round, so both styles give
                // identical results.
                label443: {
                    Object this$preId = this.getPreId();
                    Object other$preId = other.getPreId();
                    if (this$preId == null) {
                        if (other$preId == null) {
                            break label443;
                        }
                    } else if (this$preId.equals(other$preId)) {
                        break label443;
                    }

                    return false;
                }

                Object this$orgId = this.getOrgId();
                Object other$orgId = other.getOrgId();
                // A null on this side matches only a null on the other; a non-null value delegates
                // to its own equals, so orgId 7 against orgId 7 matches but 7 against null does
                // not.
                if (this$orgId == null) {
                    if (other$orgId != null) {
                        return false;
                    }
                } else if (!this$orgId.equals(other$orgId)) {
                    return false;
                }

                label429: {
                    Object this$orgName = this.getOrgName();
                    Object other$orgName = other.getOrgName();
                    if (this$orgName == null) {
                        if (other$orgName == null) {
                            break label429;
                        }
                    } else if (this$orgName.equals(other$orgName)) {
                        break label429;
                    }

                    return false;
                }

                Object this$orgType = this.getOrgType();
                Object other$orgType = other.getOrgType();
                if (this$orgType == null) {
                    if (other$orgType != null) {
                        return false;
                    }
                } else if (!this$orgType.equals(other$orgType)) {
                    return false;
                }

                Object this$settleType = this.getSettleType();
                Object other$settleType = other.getSettleType();
                if (this$settleType == null) {
                    if (other$settleType != null) {
                        return false;
                    }
                } else if (!this$settleType.equals(other$settleType)) {
                    return false;
                }

                // String.equals is case-sensitive and compares the full text, so settleDate "05"
                // and "5" count as different values.
                label408: {
                    Object this$settleDate = this.getSettleDate();
                    Object other$settleDate = other.getSettleDate();
                    if (this$settleDate == null) {
                        if (other$settleDate == null) {
                            break label408;
                        }
                    } else if (this$settleDate.equals(other$settleDate)) {
                        break label408;
                    }

                    return false;
                }

                label401: {
                    Object this$orderSource = this.getOrderSource();
                    Object other$orderSource = other.getOrderSource();
                    if (this$orderSource == null) {
                        if (other$orderSource == null) {
                            break label401;
                        }
                    } else if (this$orderSource.equals(other$orderSource)) {
                        break label401;
                    }

                    return false;
                }

                Object this$tradeMode = this.getTradeMode();
                Object other$tradeMode = other.getTradeMode();
                if (this$tradeMode == null) {
                    if (other$tradeMode != null) {
                        return false;
                    }
                } else if (!this$tradeMode.equals(other$tradeMode)) {
                    return false;
                }

                Object this$batchNo = this.getBatchNo();
                Object other$batchNo = other.getBatchNo();
                if (this$batchNo == null) {
                    if (other$batchNo != null) {
                        return false;
                    }
                } else if (!this$batchNo.equals(other$batchNo)) {
                    return false;
                }

                label380: {
                    Object this$preStatus = this.getPreStatus();
                    Object other$preStatus = other.getPreStatus();
                    if (this$preStatus == null) {
                        if (other$preStatus == null) {
                            break label380;
                        }
                    } else if (this$preStatus.equals(other$preStatus)) {
                        break label380;
                    }

                    return false;
                }

                label373: {
                    Object this$createDate = this.getCreateDate();
                    Object other$createDate = other.getCreateDate();
                    if (this$createDate == null) {
                        if (other$createDate == null) {
                            break label373;
                        }
                    } else if (this$createDate.equals(other$createDate)) {
                        break label373;
                    }

                    return false;
                }

                // updateDate takes part too, so two otherwise identical records that differ only
                // in their update time by one millisecond compare as unequal.
                Object this$updateDate = this.getUpdateDate();
                Object other$updateDate = other.getUpdateDate();
                if (this$updateDate == null) {
                    if (other$updateDate != null) {
                        return false;
                    }
                } else if (!this$updateDate.equals(other$updateDate)) {
                    return false;
                }

                label359: {
                    Object this$orderBy = this.getOrderBy();
                    Object other$orderBy = other.getOrderBy();
                    if (this$orderBy == null) {
                        if (other$orderBy == null) {
                            break label359;
                        }
                    } else if (this$orderBy.equals(other$orderBy)) {
                        break label359;
                    }

                    return false;
                }

                Object this$executeResult = this.getExecuteResult();
                Object other$executeResult = other.getExecuteResult();
                if (this$executeResult == null) {
                    if (other$executeResult != null) {
                        return false;
                    }
                } else if (!this$executeResult.equals(other$executeResult)) {
                    return false;
                }

                label345: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break label345;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break label345;
                    }

                    return false;
                }

                label338: {
                    Object this$supplierId = this.getSupplierId();
                    Object other$supplierId = other.getSupplierId();
                    if (this$supplierId == null) {
                        if (other$supplierId == null) {
                            break label338;
                        }
                    } else if (this$supplierId.equals(other$supplierId)) {
                        break label338;
                    }

                    return false;
                }

                Object this$settleFrom = this.getSettleFrom();
                Object other$settleFrom = other.getSettleFrom();
                if (this$settleFrom == null) {
                    if (other$settleFrom != null) {
                        return false;
                    }
                } else if (!this$settleFrom.equals(other$settleFrom)) {
                    return false;
                }

                label324: {
                    Object this$operId = this.getOperId();
                    Object other$operId = other.getOperId();
                    if (this$operId == null) {
                        if (other$operId == null) {
                            break label324;
                        }
                    } else if (this$operId.equals(other$operId)) {
                        break label324;
                    }

                    return false;
                }

                Object this$operName = this.getOperName();
                Object other$operName = other.getOperName();
                if (this$operName == null) {
                    if (other$operName != null) {
                        return false;
                    }
                } else if (!this$operName.equals(other$operName)) {
                    return false;
                }

                label310: {
                    Object this$buildAction = this.getBuildAction();
                    Object other$buildAction = other.getBuildAction();
                    if (this$buildAction == null) {
                        if (other$buildAction == null) {
                            break label310;
                        }
                    } else if (this$buildAction.equals(other$buildAction)) {
                        break label310;
                    }

                    return false;
                }

                Object this$maxOrderCount = this.getMaxOrderCount();
                Object other$maxOrderCount = other.getMaxOrderCount();
                if (this$maxOrderCount == null) {
                    if (other$maxOrderCount != null) {
                        return false;
                    }
                } else if (!this$maxOrderCount.equals(other$maxOrderCount)) {
                    return false;
                }

                // BigDecimal.equals also compares scale, so a maxCharge of 100.0 against one of
                // 100.00 makes two objects unequal even though the amounts are numerically the
                // same.
                Object this$maxCharge = this.getMaxCharge();
                Object other$maxCharge = other.getMaxCharge();
                if (this$maxCharge == null) {
                    if (other$maxCharge != null) {
                        return false;
                    }
                } else if (!this$maxCharge.equals(other$maxCharge)) {
                    return false;
                }

                // Reached only after every one of the twenty-two fields matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * return false for plain instances, which equals above then honours on both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscAutoSettlePrePO;
    }

    /**
     * Combines the same twenty-two fields as equals, so objects that are equal always get equal
     * hash codes; getStringOrgId is not part of it.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $preId = this.getPreId();
        // Starting from 1, each field turns result into result*59 plus its hash, or plus 43 when
        // null; with preId = 5 the first step gives 1*59+5 = 64, and with preId null it gives
        // 1*59+43 = 102.
        result = result * 59 + ($preId == null ? 43 : $preId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $orgType = this.getOrgType();
        result = result * 59 + ($orgType == null ? 43 : $orgType.hashCode());
        Object $settleType = this.getSettleType();
        result = result * 59 + ($settleType == null ? 43 : $settleType.hashCode());
        Object $settleDate = this.getSettleDate();
        result = result * 59 + ($settleDate == null ? 43 : $settleDate.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $tradeMode = this.getTradeMode();
        result = result * 59 + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        Object $batchNo = this.getBatchNo();
        result = result * 59 + ($batchNo == null ? 43 : $batchNo.hashCode());
        Object $preStatus = this.getPreStatus();
        result = result * 59 + ($preStatus == null ? 43 : $preStatus.hashCode());
        Object $createDate = this.getCreateDate();
        result = result * 59 + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateDate = this.getUpdateDate();
        result = result * 59 + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $executeResult = this.getExecuteResult();
        result = result * 59 + ($executeResult == null ? 43 : $executeResult.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $settleFrom = this.getSettleFrom();
        result = result * 59 + ($settleFrom == null ? 43 : $settleFrom.hashCode());
        Object $operId = this.getOperId();
        result = result * 59 + ($operId == null ? 43 : $operId.hashCode());
        Object $operName = this.getOperName();
        result = result * 59 + ($operName == null ? 43 : $operName.hashCode());
        Object $buildAction = this.getBuildAction();
        result = result * 59 + ($buildAction == null ? 43 : $buildAction.hashCode());
        Object $maxOrderCount = this.getMaxOrderCount();
        result = result * 59 + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        Object $maxCharge = this.getMaxCharge();
        // BigDecimal.hashCode depends on scale as well, matching equals, so 100.0 and 100.00
        // normally produce different hashes.
        result = result * 59 + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        // Int arithmetic wraps silently on overflow after a few steps, so the number has no
        // meaning of its own but is always the same for equal field values.
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, with null fields shown as null;
     * getStringOrgId is not included, only the raw orgId.
     */
    @Override
    public String toString() {
        return "BkFscAutoSettlePrePO(preId=" + this.getPreId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgType=" + this.getOrgType() + ", settleType=" + this.getSettleType() + ", settleDate=" + this.getSettleDate() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", batchNo=" + this.getBatchNo() + ", preStatus=" + this.getPreStatus() + ", createDate=" + this.getCreateDate() + ", updateDate=" + this.getUpdateDate() + ", orderBy=" + this.getOrderBy() + ", executeResult=" + this.getExecuteResult() + ", fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", settleFrom=" + this.getSettleFrom() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", buildAction=" + this.getBuildAction() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ")";
    }
}
