/*
 * A mutable request object holding, through plain getters and setters, the inputs for approving a
 * batch of refunds: the refund ids decided, the audit outcome and advice, cash-flow item codes,
 * agent company data, bank statement and draft entries, fund plan items, the users to notify and a
 * to-do code. Callers fill it with setters and read it with getters. Nothing is validated or
 * defaulted here, so every field starts as null. equals and hashCode treat two requests as equal
 * when sixteen fields match, and toString prints those same sixteen. The stationsList field
 * declared at the end takes part in none of the three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;

import java.util.List;

/**
 * 代发计划退款审批功能
 */
public class FscFinancePayRefundApprovalAbilityReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, Java serialization checks this fixed identifier, so keeping it
     * constant lets data written before a field was added still be read.
     */
    private static final long serialVersionUID = 100000000451886641L;

    /********************  页面信息  ********************/
    /**
     * 应收账款应付账款退款ids
     */
    private List<Long> refundIds;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 审批意见
     */
    private String auditAdvice;


    /**
     * 现金流量项 编码
     */
    private String cashItemCode;

    /**
     * 现金流量项 名称
     */
    private String cashItemName;

    /**
     * 现金流量项明细 编码
     */
    private String cashDetailCode;

    /**
     * 现金流量项明细 名称
     */
    private String cashDetailName;

    /**
     * 是否代理公司
     */
    private Integer isAgent;

    /**
     * 代理公司编码
     */
    private String agentCompanyCode;

    /**
     * 代理公司名称
     */
    private String agentCompanyName;

    /**
     * 退款标识
     */
    private Integer refundFlag;


    /**
     * 银行信息流水参数校验list
     */
    private List<FscFinancePayRefundApprovalReqBankStatementAbilityBO> bankStatementList;


    /**
     * 草稿参数校验list
     */
    private List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO> draftInfoList;

    /********************  放款信息  ********************/
    /**
     * 资金计划列表
     */
    private List<FscFinancePlanItemBO> planList;

    /********************  发送消息  ********************/
    /**
     * 消息执行人信息集合
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    /**
     * 待办code
     */
    private String objCode;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this request and in its equals and hashCode.
     */
    public List<Long> getRefundIds() {
        return refundIds;
    }

    /**
     * Boxed value that may be null; unboxing a null result into an int throws
     * NullPointerException, so callers must check it first.
     */
    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    /**
     * Returned as stored, possibly null, with no mapping to a boolean; reading it as an int
     * without a null check throws NullPointerException.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    /**
     * Same boxed-null caution as the other Integer getters; no default is applied when the caller
     * never set it.
     */
    public Integer getRefundFlag() {
        return refundFlag;
    }

    public List<FscFinancePayRefundApprovalReqBankStatementAbilityBO> getBankStatementList() {
        return bankStatementList;
    }

    public List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO> getDraftInfoList() {
        return draftInfoList;
    }

    /**
     * Hands out the same list object this request holds, so editing it edits the request.
     */
    public List<FscFinancePlanItemBO> getPlanList() {
        return planList;
    }

    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return noticeUserInfo;
    }

    public String getObjCode() {
        return objCode;
    }

    /**
     * Keeps the caller's list reference rather than copying it; later changes by the caller to
     * that list change this request too, and null is stored as is.
     */
    public void setRefundIds(List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    /**
     * No range check is made here; any Integer, including null, is accepted.
     */
    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashDetailCode(String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setCashDetailName(String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setRefundFlag(Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setBankStatementList(List<FscFinancePayRefundApprovalReqBankStatementAbilityBO> bankStatementList) {
        this.bankStatementList = bankStatementList;
    }

    public void setDraftInfoList(List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO> draftInfoList) {
        this.draftInfoList = draftInfoList;
    }

    public void setPlanList(List<FscFinancePlanItemBO> planList) {
        this.planList = planList;
    }

    public void setNoticeUserInfo(List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch. Lists
     * compare element by element in order, so the same ids in a different order make two requests
     * unequal. Superclass state is not compared because super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayRefundApprovalAbilityReqBO)) return false;
        final FscFinancePayRefundApprovalAbilityReqBO other = (FscFinancePayRefundApprovalAbilityReqBO) o;
        // Asking the other object's canEqual, not only this instanceof test, keeps equality
        // symmetric when a subclass overrides canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // Null-safe test used for every field: both null passes, exactly one null fails, otherwise
        // the stored object's equals decides.
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        final Object this$agentCompanyCode = this.getAgentCompanyCode();
        final Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        final Object this$agentCompanyName = this.getAgentCompanyName();
        final Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$bankStatementList = this.getBankStatementList();
        final Object other$bankStatementList = other.getBankStatementList();
        if (this$bankStatementList == null ? other$bankStatementList != null : !this$bankStatementList.equals(other$bankStatementList))
            return false;
        final Object this$draftInfoList = this.getDraftInfoList();
        final Object other$draftInfoList = other.getDraftInfoList();
        if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList))
            return false;
        final Object this$planList = this.getPlanList();
        final Object other$planList = other.getPlanList();
        if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList)) return false;
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        return true;
    }

    /**
     * Hook a subclass can override so its instances never equal plain instances of this class;
     * here any instance of this class or a subclass is accepted.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayRefundApprovalAbilityReqBO;
    }

    /**
     * Folds the same sixteen fields as equals, in the same order, so equal requests hash equally.
     * Each step multiplies by 59 and adds the field's hash, or 43 for null, wrapping silently on
     * int overflow. Example: refundIds null and auditResult 1 give 1*59+43 = 102, then 102*59+1 =
     * 6019 before the next field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $agentCompanyCode = this.getAgentCompanyCode();
        result = result * PRIME + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        final Object $agentCompanyName = this.getAgentCompanyName();
        result = result * PRIME + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $bankStatementList = this.getBankStatementList();
        result = result * PRIME + ($bankStatementList == null ? 43 : $bankStatementList.hashCode());
        final Object $draftInfoList = this.getDraftInfoList();
        result = result * PRIME + ($draftInfoList == null ? 43 : $draftInfoList.hashCode());
        // A list's hash comes from its elements, so mutating planList after the request is stored
        // in a HashMap or HashSet leaves it under the wrong hash.
        final Object $planList = this.getPlanList();
        result = result * PRIME + ($planList == null ? 43 : $planList.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        return result;
    }

    /**
     * Joins the sixteen compared fields with their names; nested lists print through their own
     * toString, so long statement or plan lists give long output, and stationsList is left out.
     */
    @Override
    public String toString() {
        return "FscFinancePayRefundApprovalAbilityReqBO(refundIds=" + this.getRefundIds() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", cashDetailCode=" + this.getCashDetailCode() + ", cashDetailName=" + this.getCashDetailName() + ", isAgent=" + this.getIsAgent() + ", agentCompanyCode=" + this.getAgentCompanyCode() + ", agentCompanyName=" + this.getAgentCompanyName() + ", refundFlag=" + this.getRefundFlag() + ", bankStatementList=" + this.getBankStatementList() + ", draftInfoList=" + this.getDraftInfoList() + ", planList=" + this.getPlanList() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }

    /**
     * Untyped list outside equals, hashCode and toString, so two requests differing only here
     * compare equal and print the same.
     */
    private List<Object> stationsList;

    /**
     * Returns the stored reference; elements are plain Object, so readers must cast each one.
     */
    public List<Object> getStationsList() {
        return stationsList;
    }

    /**
     * Stores the caller's reference without copying or checking element types.
     */
    public void setStationsList(List<Object> stationsList) {
        this.stationsList = stationsList;
    }
}
