/*
 * Mutable, serializable data holder for one record made of fifteen fields: four record IDs, a
 * settlement mode and fee-bearer ID, two codes, a supplier ID, a status, a creation date, a result
 * ID, a sort string and two lists of IDs. No field is validated or derived from another; each is
 * written only through its setter and read through its getter, so any of them may be null. equals,
 * hashCode and toString all read the fields through the getters, in declaration order, so two
 * instances are equal exactly when all fifteen fields match, the sort string and both lists
 * included. canEqual lets a subclass refuse equality with plain instances of this class.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 自动结算预结算明细pojo
 */
public class BkFscAutoSettlePreItemPO implements Serializable {
    /**
     * Fixed version ID for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException, while keeping it lets compatible field
     * changes still read old data.
     */
    private static final long serialVersionUID = -8176766073167332925L;
    /**
     * 预结算ID
     */
    private Long preId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 验收单Id
     */
    private Long acceptOrderId;
    /**
     * 订单明细ID
     */
    private Long orderItemId;
    /**
     * 结算模式
     */
    private Integer modelSettle;
    /**
     * 费用承担
     */
    private Long feeBearId;
    /**
     * 协议编码
     */
    private String agrCode;
    /**
     * 合同编码
     */
    private String contractCode;
    /**
     * 供应商id
     */
    private Long supId;
    /**
     * 预结算状态
     */
    private Integer status;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 结算单号
     */
    private Long fscOrderId;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 明细id列表
     */
    private List<Long> orderItemIds;
    /**
     * 验收单Id列表
     */
    private List<Long> acceptIds;

    /**
     * Getters return the fields exactly as stored, with no defaulting, so a null set earlier
     * reaches callers and also takes part in equals and hashCode as null.
     */
    public Long getPreId() {
        return preId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    public Long getFeeBearId() {
        return feeBearId;
    }

    public String getAgrCode() {
        return agrCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public Long getSupId() {
        return supId;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the list reference held here, not a copy, so a caller that adds or removes IDs
     * through it changes this object, including its equals and hashCode results.
     */
    public List<Long> getOrderItemIds() {
        return orderItemIds;
    }

    public List<Long> getAcceptIds() {
        return acceptIds;
    }

    /**
     * Setters store the argument as given and accept null; no setter touches another field, so
     * they may be called in any order and partially filled objects are allowed.
     */
    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setFeeBearId(final Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setAgrCode(final String agrCode) {
        this.agrCode = agrCode;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * The list is kept by reference; if the caller keeps changing its own list afterwards, this
     * object's hash changes too, which breaks lookups when the object already sits in a HashSet or
     * as a HashMap key.
     */
    public void setOrderItemIds(final List<Long> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setAcceptIds(final List<Long> acceptIds) {
        this.acceptIds = acceptIds;
    }

    /**
     * Value equality over all fifteen fields: the same reference returns true at once, and
     * otherwise fields are compared in declaration order and the first one that differs returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BkFscAutoSettlePreItemPO)) {
            // Handles null as well as any object that is not this class or a subclass, which also
            // guarantees that the cast below cannot fail.
            return false;
        } else {
            BkFscAutoSettlePreItemPO other = (BkFscAutoSettlePreItemPO)o;
            // Asks the other object as well: if it is a subclass whose canEqual rejects this
            // class, equality is refused in both directions, keeping a.equals(b) and b.equals(a)
            // in step.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block breaks out when its field matches, meaning both null or
                // equals returns true, and otherwise falls through to return false; the plain if
                // blocks further down apply the same rule written the other way round.
                label203: {
                    Object this$preId = this.getPreId();
                    Object other$preId = other.getPreId();
                    // A null on this side matches only a null on the other; a non-null value
                    // delegates to its own equals, so Long 5 against Long 5 matches but Long 5
                    // against a null or a different Long does not.
                    if (this$preId == null) {
                        if (other$preId == null) {
                            break label203;
                        }
                    } else if (this$preId.equals(other$preId)) {
                        break label203;
                    }

                    return false;
                }

                label196: {
                    Object this$orderId = this.getOrderId();
                    Object other$orderId = other.getOrderId();
                    if (this$orderId == null) {
                        if (other$orderId == null) {
                            break label196;
                        }
                    } else if (this$orderId.equals(other$orderId)) {
                        break label196;
                    }

                    return false;
                }

                label189: {
                    Object this$acceptOrderId = this.getAcceptOrderId();
                    Object other$acceptOrderId = other.getAcceptOrderId();
                    if (this$acceptOrderId == null) {
                        if (other$acceptOrderId == null) {
                            break label189;
                        }
                    } else if (this$acceptOrderId.equals(other$acceptOrderId)) {
                        break label189;
                    }

                    return false;
                }

                label182: {
                    Object this$orderItemId = this.getOrderItemId();
                    Object other$orderItemId = other.getOrderItemId();
                    if (this$orderItemId == null) {
                        if (other$orderItemId == null) {
                            break label182;
                        }
                    } else if (this$orderItemId.equals(other$orderItemId)) {
                        break label182;
                    }

                    return false;
                }

                Object this$modelSettle = this.getModelSettle();
                Object other$modelSettle = other.getModelSettle();
                if (this$modelSettle == null) {
                    if (other$modelSettle != null) {
                        return false;
                    }
                } else if (!this$modelSettle.equals(other$modelSettle)) {
                    return false;
                }

                Object this$feeBearId = this.getFeeBearId();
                Object other$feeBearId = other.getFeeBearId();
                if (this$feeBearId == null) {
                    if (other$feeBearId != null) {
                        return false;
                    }
                } else if (!this$feeBearId.equals(other$feeBearId)) {
                    return false;
                }

                label161: {
                    Object this$agrCode = this.getAgrCode();
                    Object other$agrCode = other.getAgrCode();
                    if (this$agrCode == null) {
                        if (other$agrCode == null) {
                            break label161;
                        }
                    } else if (this$agrCode.equals(other$agrCode)) {
                        break label161;
                    }

                    return false;
                }

                Object this$contractCode = this.getContractCode();
                Object other$contractCode = other.getContractCode();
                if (this$contractCode == null) {
                    if (other$contractCode != null) {
                        return false;
                    }
                } else if (!this$contractCode.equals(other$contractCode)) {
                    return false;
                }

                Object this$supId = this.getSupId();
                Object other$supId = other.getSupId();
                if (this$supId == null) {
                    if (other$supId != null) {
                        return false;
                    }
                } else if (!this$supId.equals(other$supId)) {
                    return false;
                }

                label140: {
                    Object this$status = this.getStatus();
                    Object other$status = other.getStatus();
                    if (this$status == null) {
                        if (other$status == null) {
                            break label140;
                        }
                    } else if (this$status.equals(other$status)) {
                        break label140;
                    }

                    return false;
                }

                label133: {
                    // Date.equals compares millisecond timestamps, so two distinct Date objects
                    // for the same instant match, but dates that differ by one millisecond do not.
                    Object this$createDate = this.getCreateDate();
                    Object other$createDate = other.getCreateDate();
                    if (this$createDate == null) {
                        if (other$createDate == null) {
                            break label133;
                        }
                    } else if (this$createDate.equals(other$createDate)) {
                        break label133;
                    }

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

                label119: {
                    Object this$orderBy = this.getOrderBy();
                    Object other$orderBy = other.getOrderBy();
                    if (this$orderBy == null) {
                        if (other$orderBy == null) {
                            break label119;
                        }
                    } else if (this$orderBy.equals(other$orderBy)) {
                        break label119;
                    }

                    return false;
                }

                // List.equals compares size and elements in order, so [1, 2] and [2, 1] are
                // unequal, and an empty list is not equal to null.
                Object this$orderItemIds = this.getOrderItemIds();
                Object other$orderItemIds = other.getOrderItemIds();
                if (this$orderItemIds == null) {
                    if (other$orderItemIds != null) {
                        return false;
                    }
                } else if (!this$orderItemIds.equals(other$orderItemIds)) {
                    return false;
                }

                Object this$acceptIds = this.getAcceptIds();
                Object other$acceptIds = other.getAcceptIds();
                if (this$acceptIds == null) {
                    if (other$acceptIds != null) {
                        return false;
                    }
                } else if (!this$acceptIds.equals(other$acceptIds)) {
                    return false;
                }

                // Reached only after every one of the fifteen fields matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * return false for plain instances, which equals above then honours on both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscAutoSettlePreItemPO;
    }

    /**
     * Combines the same fifteen fields as equals, so objects that are equal always get equal hash
     * codes.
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
        Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $acceptOrderId = this.getAcceptOrderId();
        result = result * 59 + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        Object $orderItemId = this.getOrderItemId();
        result = result * 59 + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        Object $modelSettle = this.getModelSettle();
        result = result * 59 + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        Object $feeBearId = this.getFeeBearId();
        result = result * 59 + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        Object $agrCode = this.getAgrCode();
        result = result * 59 + ($agrCode == null ? 43 : $agrCode.hashCode());
        Object $contractCode = this.getContractCode();
        result = result * 59 + ($contractCode == null ? 43 : $contractCode.hashCode());
        Object $supId = this.getSupId();
        result = result * 59 + ($supId == null ? 43 : $supId.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $createDate = this.getCreateDate();
        result = result * 59 + ($createDate == null ? 43 : $createDate.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $orderItemIds = this.getOrderItemIds();
        result = result * 59 + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        Object $acceptIds = this.getAcceptIds();
        result = result * 59 + ($acceptIds == null ? 43 : $acceptIds.hashCode());
        // Int arithmetic wraps silently on overflow after a few steps, so the number has no
        // meaning of its own but is always the same for equal field values.
        return result;
    }

    /**
     * Prints every field as name=value in declaration order; null fields show as null and lists
     * use their own toString, for example orderItemIds=[1, 2].
     */
    @Override
    public String toString() {
        return "BkFscAutoSettlePreItemPO(preId=" + this.getPreId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", orderItemId=" + this.getOrderItemId() + ", modelSettle=" + this.getModelSettle() + ", feeBearId=" + this.getFeeBearId() + ", agrCode=" + this.getAgrCode() + ", contractCode=" + this.getContractCode() + ", supId=" + this.getSupId() + ", status=" + this.getStatus() + ", createDate=" + this.getCreateDate() + ", fscOrderId=" + this.getFscOrderId() + ", orderBy=" + this.getOrderBy() + ", orderItemIds=" + this.getOrderItemIds() + ", acceptIds=" + this.getAcceptIds() + ")";
    }
}
