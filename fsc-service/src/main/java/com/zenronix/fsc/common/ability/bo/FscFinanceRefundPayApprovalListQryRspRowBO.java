/*
 * Holds twenty-nine values for one refund row (numbers, ids, party and handler names, two
 * BigDecimal amounts, several Dates, status codes with separate display strings, a Set of invoice
 * statuses and a List of handler names) and gives them field-by-field value semantics. Callers
 * fill it through the setters and read it through the getters; nothing validates, converts or
 * defaults a value, so null is a legal state for every field. equals, hashCode and toString each
 * read all twenty-nine fields through the getters in declaration order, so a new field must be
 * added to all three to keep equal rows hashing alike. canEqual is called from equals so that a
 * subclass can refuse comparison and keep equality symmetric.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 退款财务审核列表查询出参行业务对象
 *
 */
public class FscFinanceRefundPayApprovalListQryRspRowBO implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in the stream, so changing it
     * makes rows serialized under the old value fail to read back with an InvalidClassException,
     * while keeping it fixed lets streams written before compatible field additions still
     * deserialize.
     */
    private static final long serialVersionUID = 100000000248182871L;
    /**
     * Compared first in equals and mixed in first by hashCode, so two rows that differ only here
     * are told apart after a single comparison.
     */
    private String refundNo;
    private String orderFlowStr;
    private String payerName;
    private String agentUserName;
    private String agentDeptName;
    /**
     * Held as BigDecimal, whose equals and hashCode count the scale, so 10.0 and 10.00 make two
     * otherwise identical rows unequal.
     */
    private BigDecimal refundAmount;
    /**
     * No method here relates this amount to refundAmount or checks the sign of either; any such
     * rule has to be kept by whoever calls the setters.
     */
    private BigDecimal paidAmount;
    /**
     * Kept as the caller's own mutable Date instance, so a later setTime on that object changes
     * this row, including its equals and hashCode results.
     */
    private Date refundDate;
    /**
     * Stored independently of financeAuditStatusStr; setting one never updates the other, and
     * equals compares both, so rows with the same code but different display text are unequal.
     */
    private String financeAuditStatus;
    private String financeAuditStatusStr;
    /**
     * Like the finance audit pair, this code and pushFinanceStatusStr are set and compared
     * separately, with no shown method keeping them in step.
     */
    private String pushFinanceStatus;
    private String pushFinanceStatusStr;
    /**
     * Boxed Long compared in equals with Long.equals, so two distinct instances holding 1000 count
     * as equal even though == would report false for them.
     */
    private Long refundId;
    private String buynerName;
    private String supplierName;
    private String orderTypeStr;
    private String refundReason;
    /**
     * Compared by value like refundId; null and a value never match, and two nulls do.
     */
    private Long fscOrderId;
    private String fscOrderNo;
    /**
     * 驳回人
     */
    private String operatorName;
    /**
     * 驳回环节
     */
    private String operationName;
    /**
     * 退款方式
     */
    private String refundMethod;
    /**
     * 发票状态
     */
    private Set<Integer> invoiceStatus;
    /**
     * 付款来源
     */
    private String paySource;
    /**
     * 推送给财务的备注
     */
    private String pushFinanceRemark;
    /**
     * 采购环节-上一节点处理人
     */
    private String purPreviousHandler;
    /**
     * 采购环节-到达时间
     */
    private Date purArrivalTime;
    /**
     * 采购环节-处理人
     */
    private List<String> purAuditOperName;
    /**
     * 采购环节-处理时间
     */
    private Date purAuditTime;


    /**
     * Each getter returns the stored field as is, with no copy or default, so null comes back
     * whenever the matching setter was never called or was given null.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public String getOrderFlowStr() {
        return orderFlowStr;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public Date getRefundDate() {
        return refundDate;
    }

    public String getFinanceAuditStatus() {
        return financeAuditStatus;
    }

    public String getFinanceAuditStatusStr() {
        return financeAuditStatusStr;
    }

    public String getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceStatusStr() {
        return pushFinanceStatusStr;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    /**
     * Returns the very Set the setter received, so adding to or removing from it through this
     * getter changes this row's equals and hashCode results.
     */
    public Set<Integer> getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getPaySource() {
        return paySource;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public String getPurPreviousHandler() {
        return purPreviousHandler;
    }

    public Date getPurArrivalTime() {
        return purArrivalTime;
    }

    /**
     * Returns the stored List itself; changes made through it are seen by equals, hashCode and
     * toString.
     */
    public List<String> getPurAuditOperName() {
        return purAuditOperName;
    }

    public Date getPurAuditTime() {
        return purAuditTime;
    }

    /**
     * Every setter stores its argument directly: null, empty strings and untrimmed text are
     * accepted unchanged, and each call overwrites whatever was there.
     */
    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setAgentUserName(final String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptName(final String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    /**
     * The BigDecimal keeps the scale it arrives with; equals and hashCode later depend on that
     * scale, not only on the numeric value.
     */
    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Stores the reference, not a copy; a caller that reuses one Date object for several rows
     * makes all of them change together.
     */
    public void setRefundDate(final Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setFinanceAuditStatus(final String financeAuditStatus) {
        this.financeAuditStatus = financeAuditStatus;
    }

    public void setFinanceAuditStatusStr(final String financeAuditStatusStr) {
        this.financeAuditStatusStr = financeAuditStatusStr;
    }

    public void setPushFinanceStatus(final String pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceStatusStr(final String pushFinanceStatusStr) {
        this.pushFinanceStatusStr = pushFinanceStatusStr;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setOrderTypeStr(final String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setRefundReason(final String refundReason) {
        this.refundReason = refundReason;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setRefundMethod(final String refundMethod) {
        this.refundMethod = refundMethod;
    }

    /**
     * Keeps the caller's Set; set equality ignores iteration order and any Set type with the same
     * elements compares equal, so a HashSet and a TreeSet of 1 and 2 match.
     */
    public void setInvoiceStatus(final Set<Integer> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPaySource(final String paySource) {
        this.paySource = paySource;
    }

    public void setPushFinanceRemark(final String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setPurPreviousHandler(final String purPreviousHandler) {
        this.purPreviousHandler = purPreviousHandler;
    }

    public void setPurArrivalTime(final Date purArrivalTime) {
        this.purArrivalTime = purArrivalTime;
    }

    /**
     * Keeps the caller's List; list equality counts order and repeats, so the lists a,b and b,a
     * make two rows unequal.
     */
    public void setPurAuditOperName(final List<String> purAuditOperName) {
        this.purAuditOperName = purAuditOperName;
    }

    public void setPurAuditTime(final Date purAuditTime) {
        this.purAuditTime = purAuditTime;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch; true comes
     * out only when every one of the twenty-nine values matches under its own equals.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: a row always equals itself without comparing any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceRefundPayApprovalListQryRspRowBO)) {
            // Also the path for null, since instanceof yields false for a null reference.
            return false;
        } else {
            FscFinanceRefundPayApprovalListQryRspRowBO other = (FscFinanceRefundPayApprovalListQryRspRowBO)o;
            // Asks the other object whether it accepts this one; a subclass that overrides
            // canEqual to demand its own type rejects a base row here, so a.equals(b) and
            // b.equals(a) give the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Null-safe rule used for every field: both null counts as a match, exactly one
                // null is a mismatch, otherwise the field's own equals decides.
                Object this$refundNo = this.getRefundNo();
                Object other$refundNo = other.getRefundNo();
                if (this$refundNo == null) {
                    if (other$refundNo != null) {
                        return false;
                    }
                } else if (!this$refundNo.equals(other$refundNo)) {
                    return false;
                }

                Object this$orderFlowStr = this.getOrderFlowStr();
                Object other$orderFlowStr = other.getOrderFlowStr();
                if (this$orderFlowStr == null) {
                    if (other$orderFlowStr != null) {
                        return false;
                    }
                } else if (!this$orderFlowStr.equals(other$orderFlowStr)) {
                    return false;
                }

                Object this$payerName = this.getPayerName();
                Object other$payerName = other.getPayerName();
                if (this$payerName == null) {
                    if (other$payerName != null) {
                        return false;
                    }
                } else if (!this$payerName.equals(other$payerName)) {
                    return false;
                }

                // The labeled block applies the same null-safe rule in another form: each matching
                // case breaks out past the return false, and any other case falls through to it.
                agentUserNameCheck: {
                    Object this$agentUserName = this.getAgentUserName();
                    Object other$agentUserName = other.getAgentUserName();
                    if (this$agentUserName == null) {
                        if (other$agentUserName == null) {
                            break agentUserNameCheck;
                        }
                    } else if (this$agentUserName.equals(other$agentUserName)) {
                        break agentUserNameCheck;
                    }

                    return false;
                }

                agentDeptNameCheck: {
                    Object this$agentDeptName = this.getAgentDeptName();
                    Object other$agentDeptName = other.getAgentDeptName();
                    if (this$agentDeptName == null) {
                        if (other$agentDeptName == null) {
                            break agentDeptNameCheck;
                        }
                    } else if (this$agentDeptName.equals(other$agentDeptName)) {
                        break agentDeptNameCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares scale too, so 5.0 against 5.00 ends the comparison
                // here with false even though compareTo would call them equal.
                Object this$refundAmount = this.getRefundAmount();
                Object other$refundAmount = other.getRefundAmount();
                if (this$refundAmount == null) {
                    if (other$refundAmount != null) {
                        return false;
                    }
                } else if (!this$refundAmount.equals(other$refundAmount)) {
                    return false;
                }

                Object this$paidAmount = this.getPaidAmount();
                Object other$paidAmount = other.getPaidAmount();
                if (this$paidAmount == null) {
                    if (other$paidAmount != null) {
                        return false;
                    }
                } else if (!this$paidAmount.equals(other$paidAmount)) {
                    return false;
                }

                // Date.equals compares the millisecond instants returned by getTime, so two Dates
                // equal to the second but different in milliseconds do not match.
                refundDateCheck: {
                    Object this$refundDate = this.getRefundDate();
                    Object other$refundDate = other.getRefundDate();
                    if (this$refundDate == null) {
                        if (other$refundDate == null) {
                            break refundDateCheck;
                        }
                    } else if (this$refundDate.equals(other$refundDate)) {
                        break refundDateCheck;
                    }

                    return false;
                }

                Object this$financeAuditStatus = this.getFinanceAuditStatus();
                Object other$financeAuditStatus = other.getFinanceAuditStatus();
                if (this$financeAuditStatus == null) {
                    if (other$financeAuditStatus != null) {
                        return false;
                    }
                } else if (!this$financeAuditStatus.equals(other$financeAuditStatus)) {
                    return false;
                }

                financeAuditStatusStrCheck: {
                    Object this$financeAuditStatusStr = this.getFinanceAuditStatusStr();
                    Object other$financeAuditStatusStr = other.getFinanceAuditStatusStr();
                    if (this$financeAuditStatusStr == null) {
                        if (other$financeAuditStatusStr == null) {
                            break financeAuditStatusStrCheck;
                        }
                    } else if (this$financeAuditStatusStr.equals(other$financeAuditStatusStr)) {
                        break financeAuditStatusStrCheck;
                    }

                    return false;
                }

                pushFinanceStatusCheck: {
                    Object this$pushFinanceStatus = this.getPushFinanceStatus();
                    Object other$pushFinanceStatus = other.getPushFinanceStatus();
                    if (this$pushFinanceStatus == null) {
                        if (other$pushFinanceStatus == null) {
                            break pushFinanceStatusCheck;
                        }
                    } else if (this$pushFinanceStatus.equals(other$pushFinanceStatus)) {
                        break pushFinanceStatusCheck;
                    }

                    return false;
                }

                pushFinanceStatusStrCheck: {
                    Object this$pushFinanceStatusStr = this.getPushFinanceStatusStr();
                    Object other$pushFinanceStatusStr = other.getPushFinanceStatusStr();
                    if (this$pushFinanceStatusStr == null) {
                        if (other$pushFinanceStatusStr == null) {
                            break pushFinanceStatusStrCheck;
                        }
                    } else if (this$pushFinanceStatusStr.equals(other$pushFinanceStatusStr)) {
                        break pushFinanceStatusStrCheck;
                    }

                    return false;
                }

                // Long.equals compares the wrapped values, never the object identities.
                Object this$refundId = this.getRefundId();
                Object other$refundId = other.getRefundId();
                if (this$refundId == null) {
                    if (other$refundId != null) {
                        return false;
                    }
                } else if (!this$refundId.equals(other$refundId)) {
                    return false;
                }

                Object this$buynerName = this.getBuynerName();
                Object other$buynerName = other.getBuynerName();
                if (this$buynerName == null) {
                    if (other$buynerName != null) {
                        return false;
                    }
                } else if (!this$buynerName.equals(other$buynerName)) {
                    return false;
                }

                Object this$supplierName = this.getSupplierName();
                Object other$supplierName = other.getSupplierName();
                if (this$supplierName == null) {
                    if (other$supplierName != null) {
                        return false;
                    }
                } else if (!this$supplierName.equals(other$supplierName)) {
                    return false;
                }

                Object this$orderTypeStr = this.getOrderTypeStr();
                Object other$orderTypeStr = other.getOrderTypeStr();
                if (this$orderTypeStr == null) {
                    if (other$orderTypeStr != null) {
                        return false;
                    }
                } else if (!this$orderTypeStr.equals(other$orderTypeStr)) {
                    return false;
                }

                Object this$refundReason = this.getRefundReason();
                Object other$refundReason = other.getRefundReason();
                if (this$refundReason == null) {
                    if (other$refundReason != null) {
                        return false;
                    }
                } else if (!this$refundReason.equals(other$refundReason)) {
                    return false;
                }

                fscOrderIdCheck: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break fscOrderIdCheck;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break fscOrderIdCheck;
                    }

                    return false;
                }

                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                Object this$operatorName = this.getOperatorName();
                Object other$operatorName = other.getOperatorName();
                if (this$operatorName == null) {
                    if (other$operatorName != null) {
                        return false;
                    }
                } else if (!this$operatorName.equals(other$operatorName)) {
                    return false;
                }

                operationNameCheck: {
                    Object this$operationName = this.getOperationName();
                    Object other$operationName = other.getOperationName();
                    if (this$operationName == null) {
                        if (other$operationName == null) {
                            break operationNameCheck;
                        }
                    } else if (this$operationName.equals(other$operationName)) {
                        break operationNameCheck;
                    }

                    return false;
                }

                Object this$refundMethod = this.getRefundMethod();
                Object other$refundMethod = other.getRefundMethod();
                if (this$refundMethod == null) {
                    if (other$refundMethod != null) {
                        return false;
                    }
                } else if (!this$refundMethod.equals(other$refundMethod)) {
                    return false;
                }

                // Set equality holds when both sets contain the same elements, whatever their
                // order or implementation.
                invoiceStatusCheck: {
                    Object this$invoiceStatus = this.getInvoiceStatus();
                    Object other$invoiceStatus = other.getInvoiceStatus();
                    if (this$invoiceStatus == null) {
                        if (other$invoiceStatus == null) {
                            break invoiceStatusCheck;
                        }
                    } else if (this$invoiceStatus.equals(other$invoiceStatus)) {
                        break invoiceStatusCheck;
                    }

                    return false;
                }

                Object this$paySource = this.getPaySource();
                Object other$paySource = other.getPaySource();
                if (this$paySource == null) {
                    if (other$paySource != null) {
                        return false;
                    }
                } else if (!this$paySource.equals(other$paySource)) {
                    return false;
                }

                Object this$pushFinanceRemark = this.getPushFinanceRemark();
                Object other$pushFinanceRemark = other.getPushFinanceRemark();
                if (this$pushFinanceRemark == null) {
                    if (other$pushFinanceRemark != null) {
                        return false;
                    }
                } else if (!this$pushFinanceRemark.equals(other$pushFinanceRemark)) {
                    return false;
                }

                purPreviousHandlerCheck: {
                    Object this$purPreviousHandler = this.getPurPreviousHandler();
                    Object other$purPreviousHandler = other.getPurPreviousHandler();
                    if (this$purPreviousHandler == null) {
                        if (other$purPreviousHandler == null) {
                            break purPreviousHandlerCheck;
                        }
                    } else if (this$purPreviousHandler.equals(other$purPreviousHandler)) {
                        break purPreviousHandlerCheck;
                    }

                    return false;
                }

                Object this$purArrivalTime = this.getPurArrivalTime();
                Object other$purArrivalTime = other.getPurArrivalTime();
                if (this$purArrivalTime == null) {
                    if (other$purArrivalTime != null) {
                        return false;
                    }
                } else if (!this$purArrivalTime.equals(other$purArrivalTime)) {
                    return false;
                }

                // List equality needs the same elements at the same positions; one extra duplicate
                // or a swapped pair fails it.
                purAuditOperNameCheck: {
                    Object this$purAuditOperName = this.getPurAuditOperName();
                    Object other$purAuditOperName = other.getPurAuditOperName();
                    if (this$purAuditOperName == null) {
                        if (other$purAuditOperName == null) {
                            break purAuditOperNameCheck;
                        }
                    } else if (this$purAuditOperName.equals(other$purAuditOperName)) {
                        break purAuditOperNameCheck;
                    }

                    return false;
                }

                Object this$purAuditTime = this.getPurAuditTime();
                Object other$purAuditTime = other.getPurAuditTime();
                if (this$purAuditTime == null) {
                    if (other$purAuditTime != null) {
                        return false;
                    }
                } else if (!this$purAuditTime.equals(other$purAuditTime)) {
                    return false;
                }

                // Reached only after all twenty-nine fields have matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this type and any subclass; a subclass that adds fields should override it
     * to check its own type so that it never equals a plain base row.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundPayApprovalListQryRspRowBO;
    }

    /**
     * Combines the same twenty-nine fields equals compares, each through its own hashCode and in
     * the same order, so rows equal under equals always hash alike; int overflow simply wraps,
     * which keeps the result deterministic.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundNo = this.getRefundNo();
        // Starting from 1, a null refundNo gives 1*59+43 = 102; if orderFlowStr is also null the
        // next step gives 102*59+43 = 6061, and each later field repeats the multiply-and-add.
        result = result * 59 + ($refundNo == null ? 43 : $refundNo.hashCode());
        Object $orderFlowStr = this.getOrderFlowStr();
        result = result * 59 + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $agentUserName = this.getAgentUserName();
        result = result * 59 + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        Object $agentDeptName = this.getAgentDeptName();
        result = result * 59 + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        Object $refundAmount = this.getRefundAmount();
        // BigDecimal.hashCode also depends on the scale, which keeps it consistent with the
        // scale-sensitive equals used for the same field.
        result = result * 59 + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $refundDate = this.getRefundDate();
        // Date.hashCode is derived from the millisecond value, so a caller mutating the stored
        // Date changes this row's hash; a row must not be changed while it is a key in a
        // hash-based collection.
        result = result * 59 + ($refundDate == null ? 43 : $refundDate.hashCode());
        Object $financeAuditStatus = this.getFinanceAuditStatus();
        result = result * 59 + ($financeAuditStatus == null ? 43 : $financeAuditStatus.hashCode());
        Object $financeAuditStatusStr = this.getFinanceAuditStatusStr();
        result = result * 59 + ($financeAuditStatusStr == null ? 43 : $financeAuditStatusStr.hashCode());
        Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * 59 + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        Object $pushFinanceStatusStr = this.getPushFinanceStatusStr();
        result = result * 59 + ($pushFinanceStatusStr == null ? 43 : $pushFinanceStatusStr.hashCode());
        Object $refundId = this.getRefundId();
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $buynerName = this.getBuynerName();
        result = result * 59 + ($buynerName == null ? 43 : $buynerName.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $orderTypeStr = this.getOrderTypeStr();
        result = result * 59 + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        Object $refundReason = this.getRefundReason();
        result = result * 59 + ($refundReason == null ? 43 : $refundReason.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $operatorName = this.getOperatorName();
        result = result * 59 + ($operatorName == null ? 43 : $operatorName.hashCode());
        Object $operationName = this.getOperationName();
        result = result * 59 + ($operationName == null ? 43 : $operationName.hashCode());
        Object $refundMethod = this.getRefundMethod();
        result = result * 59 + ($refundMethod == null ? 43 : $refundMethod.hashCode());
        Object $invoiceStatus = this.getInvoiceStatus();
        // Set.hashCode is the sum of its elements' hashes, so it ignores order just as set
        // equality does.
        result = result * 59 + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        Object $paySource = this.getPaySource();
        result = result * 59 + ($paySource == null ? 43 : $paySource.hashCode());
        Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * 59 + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        Object $purPreviousHandler = this.getPurPreviousHandler();
        result = result * 59 + ($purPreviousHandler == null ? 43 : $purPreviousHandler.hashCode());
        Object $purArrivalTime = this.getPurArrivalTime();
        result = result * 59 + ($purArrivalTime == null ? 43 : $purArrivalTime.hashCode());
        Object $purAuditOperName = this.getPurAuditOperName();
        // List.hashCode folds its elements in order, matching the order-sensitive list equality in
        // equals.
        result = result * 59 + ($purAuditOperName == null ? 43 : $purAuditOperName.hashCode());
        Object $purAuditTime = this.getPurAuditTime();
        result = result * 59 + ($purAuditTime == null ? 43 : $purAuditTime.hashCode());
        // Every field is mutable through a setter, so the value returned here is only valid until
        // the next setter call or change to a stored collection or Date.
        return result;
    }

    /**
     * Lists every field by name in declaration order; null fields print as the text null, Dates
     * use Date.toString in the JVM default time zone, and the Set and List use their own toString.
     */
    public String toString() {
        return "FscFinanceRefundPayApprovalListQryRspRowBO(refundNo=" + this.getRefundNo() + ", orderFlowStr=" + this.getOrderFlowStr() + ", payerName=" + this.getPayerName() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptName=" + this.getAgentDeptName() + ", refundAmount=" + this.getRefundAmount() + ", paidAmount=" + this.getPaidAmount() + ", refundDate=" + this.getRefundDate() + ", financeAuditStatus=" + this.getFinanceAuditStatus() + ", financeAuditStatusStr=" + this.getFinanceAuditStatusStr() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", pushFinanceStatusStr=" + this.getPushFinanceStatusStr() + ", refundId=" + this.getRefundId() + ", buynerName=" + this.getBuynerName() + ", supplierName=" + this.getSupplierName() + ", orderTypeStr=" + this.getOrderTypeStr() + ", refundReason=" + this.getRefundReason() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", operatorName=" + this.getOperatorName() + ", operationName=" + this.getOperationName() + ", refundMethod=" + this.getRefundMethod() + ", invoiceStatus=" + this.getInvoiceStatus() + ", paySource=" + this.getPaySource() + ", pushFinanceRemark=" + this.getPushFinanceRemark() + ", purPreviousHandler=" + this.getPurPreviousHandler() + ", purArrivalTime=" + this.getPurArrivalTime() + ", purAuditOperName=" + this.getPurAuditOperName() + ", purAuditTime=" + this.getPurAuditTime() + ")";
    }
}
