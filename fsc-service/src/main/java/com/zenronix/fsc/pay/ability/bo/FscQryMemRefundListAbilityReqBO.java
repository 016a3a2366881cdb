/*
 * Paged filter for listing member refunds. It combines text filters (refund number, payment
 * number, member unit, handler name and department), status codes, a source code, a tab selector,
 * and two lists that restrict by task executor and task exit status. The paging state comes from
 * FscReqPageBaseBO, and equals and hashCode include it through the super calls before comparing
 * these eleven fields in declaration order. The setters store values as given, so callers fill in
 * only the filters they need and leave the rest null.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscQryMemRefundListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 6889955386405751427L;

    // 退款单号
    private String refundNo;
    // 付款单单号
    private String payNo;
    // 会员单位名称
    private String supplierName;
    // 经办人姓名
    private String agentUserName;
    // 经办人部门
    private String agentDeptName;
    // 退款单状态
    private Integer refundStatus;
    // 推送状态
    private Integer pushStatus;
    // 来源
    private Integer webSource;
    // tab类型 1：待处理（机构级别：待确认 统筹级别：待复核） 2：已处理
    private Integer tabId;
    // 任务执行人id
    private List<Long> taskOperIdList;
    // 任务出口策略
    private List<Integer> outStatsList;


    /**
     * Two filters are equal only when the superclass part and all eleven fields match, with null
     * matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryMemRefundListAbilityReqBO)) return false;
        FscQryMemRefundListAbilityReqBO other = (FscQryMemRefundListAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        // Placed after canEqual so the paging part is compared only between compatible types.
        if (!super.equals(o)) return false;
        Object this$refundNo = this.getRefundNo();
        Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        Object this$payNo = this.getPayNo();
        Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        Object this$agentUserName = this.getAgentUserName();
        Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        Object this$agentDeptName = this.getAgentDeptName();
        Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        Object this$refundStatus = this.getRefundStatus();
        Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        Object this$pushStatus = this.getPushStatus();
        Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        Object this$webSource = this.getWebSource();
        Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource)) return false;
        Object this$tabId = this.getTabId();
        Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        Object this$taskOperIdList = this.getTaskOperIdList();
        Object other$taskOperIdList = other.getTaskOperIdList();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] differ. An empty
        // list also differs from null.
        if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
            return false;
        Object this$outStatsList = this.getOutStatsList();
        Object other$outStatsList = other.getOutStatsList();
        if (this$outStatsList == null ? other$outStatsList != null : !this$outStatsList.equals(other$outStatsList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryMemRefundListAbilityReqBO;
    }

    /**
     * Starts from the superclass hash and mixes in each field with multiplier 59, in the same
     * order as equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        Object $taskOperIdList = this.getTaskOperIdList();
        // List.hashCode depends on element order, matching the order-sensitive list comparison in
        // equals.
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        Object $outStatsList = this.getOutStatsList();
        result = result * PRIME + ($outStatsList == null ? 43 : $outStatsList.hashCode());
        return result;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Integer getWebSource() {
        return webSource;
    }

    public Integer getTabId() {
        return tabId;
    }

    public List<Long> getTaskOperIdList() {
        return taskOperIdList;
    }

    public List<Integer> getOutStatsList() {
        return outStatsList;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptName(String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setWebSource(Integer webSource) {
        this.webSource = webSource;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this request.
     */
    public void setTaskOperIdList(List<Long> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }

    public void setOutStatsList(List<Integer> outStatsList) {
        this.outStatsList = outStatsList;
    }

    /**
     * Prints the eleven own fields. Paging values from the superclass are left out.
     */
    @Override
    public String toString() {
        return "FscQryMemRefundListAbilityReqBO(refundNo=" + this.getRefundNo() + ", payNo=" + this.getPayNo() + ", supplierName=" + this.getSupplierName() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptName=" + this.getAgentDeptName() + ", refundStatus=" + this.getRefundStatus() + ", pushStatus=" + this.getPushStatus() + ", webSource=" + this.getWebSource() + ", tabId=" + this.getTabId() + ", taskOperIdList=" + this.getTaskOperIdList() + ", outStatsList=" + this.getOutStatsList() + ")";
    }
}
