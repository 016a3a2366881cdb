/*
 * Carries one offline invoice task as a mutable, serializable bean. It holds task, order and
 * supplier IDs, integer status and dealResult codes, two timestamps, the operator's ID and name
 * with their org and company IDs, names and org path, an invoiceType string, and two lists,
 * invoiceNoList and statusList. Values go in through setters and come out through getters with no
 * validation or copying, so any field may be null and the list fields share their backing list
 * with the caller. Equality, hashing and toString each cover all seventeen instance fields in
 * declaration order, the lists included.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FscOfflineInvoiceTaskPO implements Serializable {
    /**
     * Fixes the version of the serialized form; streams written under a different value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2097487586136644332L;

    /**
     * Like every other field, this ID may be null and is not checked against fscOrderId or
     * supplierId; the three are independent values.
     */
    private Long taskId;

    private Long fscOrderId;

    private Long supplierId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 处理结果
     */
    private Integer dealResult;

    /**
     * Compared by millisecond value in equals, so tasks that differ only in creation time are
     * unequal.
     */
    private Date createTime;

    /**
     * Only setUpdateTime assigns this; other setters leave it untouched.
     */
    private Date updateTime;

    /**
     * The operator fields form a group. The ID, name, org and company values are set one by one,
     * and nothing in this class keeps a name consistent with its ID.
     */
    private Long operId;

    private String operName;

    private Long operOrgId;

    private String operOrgName;

    private Long operCompanyId;

    private String operCompanyName;

    /**
     * Kept as a plain String with no parsing or format check, and equals needs an exact,
     * case-sensitive match.
     */
    private String operOrgPath;

    /**
     * Unlike status and dealResult, this is a String, compared character by character in equals
     * and hashed through String.hashCode.
     */
    private String invoiceType;

    /**
     * A null list and an empty list are not equal here: equals treats null as matching only null,
     * and hashCode adds 43 for null but 1 for an empty list.
     */
    private List<String> invoiceNoList;

    /**
     * Order counts for equality and hashing. List.hashCode of [1, 2] is 31*(31*1+1)+2 = 994, while
     * [2, 1] gives 31*(31*1+2)+1 = 1024, and equals compares position by position.
     */
    private List<Integer> statusList;

    public Long getTaskId() {
        return taskId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDealResult() {
        return dealResult;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Long getOperOrgId() {
        return operOrgId;
    }

    public String getOperOrgName() {
        return operOrgName;
    }

    public Long getOperCompanyId() {
        return operCompanyId;
    }

    public String getOperCompanyName() {
        return operCompanyName;
    }

    public String getOperOrgPath() {
        return operOrgPath;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Returns the held list itself. Adding to it changes this task's equals and hashCode results,
     * so it must not be mutated while the task is a key in a hash-based collection.
     */
    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setTaskId(final Long taskId) {
        this.taskId = taskId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setDealResult(final Integer dealResult) {
        this.dealResult = dealResult;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOperOrgId(final Long operOrgId) {
        this.operOrgId = operOrgId;
    }

    public void setOperOrgName(final String operOrgName) {
        this.operOrgName = operOrgName;
    }

    public void setOperCompanyId(final Long operCompanyId) {
        this.operCompanyId = operCompanyId;
    }

    public void setOperCompanyName(final String operCompanyName) {
        this.operCompanyName = operCompanyName;
    }

    public void setOperOrgPath(final String operOrgPath) {
        this.operOrgPath = operOrgPath;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up in this task.
     */
    public void setInvoiceNoList(final List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch. Each pair is compared
     * null-safely, and the two lists are compared with List.equals, meaning the same size and
     * equal elements at each position.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOfflineInvoiceTaskPO)) return false;
        final FscOfflineInvoiceTaskPO other = (FscOfflineInvoiceTaskPO) o;
        // Lets the other side veto the comparison, which keeps equals symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$dealResult = this.getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$operOrgId = this.getOperOrgId();
        final Object other$operOrgId = other.getOperOrgId();
        if (this$operOrgId == null ? other$operOrgId != null : !this$operOrgId.equals(other$operOrgId)) return false;
        final Object this$operOrgName = this.getOperOrgName();
        final Object other$operOrgName = other.getOperOrgName();
        if (this$operOrgName == null ? other$operOrgName != null : !this$operOrgName.equals(other$operOrgName))
            return false;
        final Object this$operCompanyId = this.getOperCompanyId();
        final Object other$operCompanyId = other.getOperCompanyId();
        if (this$operCompanyId == null ? other$operCompanyId != null : !this$operCompanyId.equals(other$operCompanyId))
            return false;
        final Object this$operCompanyName = this.getOperCompanyName();
        final Object other$operCompanyName = other.getOperCompanyName();
        if (this$operCompanyName == null ? other$operCompanyName != null : !this$operCompanyName.equals(other$operCompanyName))
            return false;
        final Object this$operOrgPath = this.getOperOrgPath();
        final Object other$operOrgPath = other.getOperOrgPath();
        if (this$operOrgPath == null ? other$operOrgPath != null : !this$operOrgPath.equals(other$operOrgPath))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceNoList = this.getInvoiceNoList();
        final Object other$invoiceNoList = other.getInvoiceNoList();
        // Compares element by element: ["A","B"] equals ["A","B"] even when one is an ArrayList
        // and the other a LinkedList, since List.equals ignores the implementation class.
        if (this$invoiceNoList == null ? other$invoiceNoList != null : !this$invoiceNoList.equals(other$invoiceNoList))
            return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain
     * FscOfflineInvoiceTaskPO objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOfflineInvoiceTaskPO;
    }

    /**
     * Uses the same fields as equals. It starts at 1, then for each field sets result = result*59
     * + (the field's hash, or 43 when null). Equal tasks therefore share a hash, and overflow
     * simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskId = this.getTaskId();
        // With taskId 7L and fscOrderId null, the result goes 1*59+7 = 66, then 66*59+43 = 3937.
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $dealResult = this.getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $operOrgId = this.getOperOrgId();
        result = result * PRIME + ($operOrgId == null ? 43 : $operOrgId.hashCode());
        final Object $operOrgName = this.getOperOrgName();
        result = result * PRIME + ($operOrgName == null ? 43 : $operOrgName.hashCode());
        final Object $operCompanyId = this.getOperCompanyId();
        result = result * PRIME + ($operCompanyId == null ? 43 : $operCompanyId.hashCode());
        final Object $operCompanyName = this.getOperCompanyName();
        result = result * PRIME + ($operCompanyName == null ? 43 : $operCompanyName.hashCode());
        final Object $operOrgPath = this.getOperOrgPath();
        result = result * PRIME + ($operOrgPath == null ? 43 : $operOrgPath.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceNoList = this.getInvoiceNoList();
        // Each list's hash comes from List.hashCode, which visits every element, so hashing time
        // grows with the list's length.
        result = result * PRIME + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, for example [A, B], so the output grows with the
     * number of invoice numbers and statuses. Dates use Date.toString and the default time zone.
     */
    public String toString() {
        return "FscOfflineInvoiceTaskPO(taskId=" + this.getTaskId() + ", fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", status=" + this.getStatus() + ", dealResult=" + this.getDealResult() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", operOrgId=" + this.getOperOrgId() + ", operOrgName=" + this.getOperOrgName() + ", operCompanyId=" + this.getOperCompanyId() + ", operCompanyName=" + this.getOperCompanyName() + ", operOrgPath=" + this.getOperOrgPath() + ", invoiceType=" + this.getInvoiceType() + ", invoiceNoList=" + this.getInvoiceNoList() + ", statusList=" + this.getStatusList() + ")";
    }
}
