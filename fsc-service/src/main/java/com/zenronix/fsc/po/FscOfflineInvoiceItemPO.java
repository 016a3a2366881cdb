/*
 * Holds one item row of an offline invoice task as a mutable, serializable bean. It carries IDs
 * for the item, its task and an fscOrderId, the invoice number and code, an integer dealResult
 * with a text resultInfo, two timestamps, an ordering number and an extOrderNo. Callers fill it
 * through the setters and read it through the getters, and no field is validated, so any of them
 * may be null. Equality, hashing and toString each cover all eleven instance fields in declaration
 * order, so two items match only when every field matches, timestamps included.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class FscOfflineInvoiceItemPO implements Serializable {
    /**
     * Fixes the version of the serialized form; streams written under a different value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1517347905314849107L;

    /**
     * 任务明细ID
     */
    private Long taskItemId;

    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 处理情况
     */
    private Integer dealResult;

    /**
     * Stored as a mutable java.util.Date and compared by its millisecond value in equals, so two
     * otherwise identical items created a millisecond apart are unequal.
     */
    private Date createTime;

    /**
     * Only setUpdateTime writes this field; nothing in the class refreshes it when other setters
     * run.
     */
    private Date updateTime;

    /**
     * 处理情况
     */
    private String resultInfo;

    /**
     * 序号
     */
    private Integer orderNo;

    /**
     * 业务标识
     */
    private String extOrderNo;

    public Long getTaskItemId() {
        return taskItemId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public Integer getDealResult() {
        return dealResult;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public void setTaskItemId(final Long taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTaskId(final Long taskId) {
        this.taskId = taskId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setDealResult(final Integer dealResult) {
        this.dealResult = dealResult;
    }

    /**
     * Keeps the passed reference as it is; null is accepted and later counts as equal only to
     * another null createTime.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setResultInfo(final String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public void setOrderNo(final Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; the
     * canEqual call keeps the test symmetric when a subclass overrides canEqual to reject plain
     * instances.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOfflineInvoiceItemPO)) return false;
        final FscOfflineInvoiceItemPO other = (FscOfflineInvoiceItemPO) o;
        // Asks the other object whether it accepts this one, so a.equals(b) and b.equals(a) give
        // the same answer across a subclass boundary.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskItemId = this.getTaskItemId();
        final Object other$taskItemId = other.getTaskItemId();
        // Null-safe comparison: two nulls match, a null against a value does not, and otherwise
        // Long.equals compares the numeric values.
        if (this$taskItemId == null ? other$taskItemId != null : !this$taskItemId.equals(other$taskItemId)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$dealResult = this.getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        final Object this$resultInfo = this.getResultInfo();
        final Object other$resultInfo = other.getResultInfo();
        if (this$resultInfo == null ? other$resultInfo != null : !this$resultInfo.equals(other$resultInfo))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain
     * FscOfflineInvoiceItemPO instances, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOfflineInvoiceItemPO;
    }

    /**
     * Folds each field into the running result as result*59 plus the field's hash, or 43 for null.
     * It uses the same fields in the same order as equals, so equal objects always hash alike, and
     * int arithmetic wraps on overflow without error. Changing a field while the item sits in a
     * hash-based collection changes its hash and hides it from lookups.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskItemId = this.getTaskItemId();
        // With taskItemId null, result becomes 1*59+43 = 102; if taskId is then 5L (hash 5), it
        // becomes 102*59+5 = 6023.
        result = result * PRIME + ($taskItemId == null ? 43 : $taskItemId.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $dealResult = this.getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $resultInfo = this.getResultInfo();
        result = result * PRIME + ($resultInfo == null ? 43 : $resultInfo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter; nulls show as "null", and dates use Date.toString, so
     * the text depends on the JVM's default time zone.
     */
    public String toString() {
        return "FscOfflineInvoiceItemPO(taskItemId=" + this.getTaskItemId() + ", taskId=" + this.getTaskId() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", dealResult=" + this.getDealResult() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", resultInfo=" + this.getResultInfo() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ")";
    }
}
