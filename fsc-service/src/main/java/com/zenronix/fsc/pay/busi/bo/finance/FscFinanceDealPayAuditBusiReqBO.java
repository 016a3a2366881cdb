/*
 * Holds the inputs and prepared changes for one payment-order audit step as a plain mutable bean.
 * It carries scalar order, accounting-segment and finance-organisation attributes. It also carries
 * collections of persistence objects grouped into add, update and delete lists, plus sets and
 * lists of ids. Callers fill it through the setters and read it back through the getters; no
 * method here validates, copies or derives a value, so any rule about which values belong together
 * lives with the callers. Equality, hashing and the string form walk every instance field declared
 * here in declaration order, and none of them consults FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 订单付款单审核流程 待处理业务对象
 */
public class FscFinanceDealPayAuditBusiReqBO extends FscReqBaseBO {

    /**
     * For Java serialization, this fixes the stream version of the class. Without it the runtime
     * would derive a version from the class shape, so adding or removing a field would make
     * earlier serialized forms unreadable. Changing the number breaks compatibility with forms
     * written under the old value in the same way.
     */
    private static final long serialVersionUID = -3451253538416774396L;

    /**
     * Boxed, so it can be null, and equals treats two null ids as equal. Two beans with no order
     * id and otherwise identical content therefore compare equal. It is the first term folded into
     * hashCode: with orderId 5 the running result starts at 1*59+5 = 64.
     */
    private Long orderId;

    /**
     * Integer code with no range checked in this class. The setter accepts any value including
     * null, and equals compares it by value.
     */
    private Integer auditResult;

    /**
     * Free text compared character by character and case-sensitively in equals, so a trailing
     * space alone makes two otherwise identical beans unequal.
     */
    private String auditAdvice;

    private String orderNo;

    private Integer paymentType;

    /**
     * Held as an Integer rather than a Boolean, so any integer value passes through unchanged;
     * nothing here maps it to true or false.
     */
    private Integer isAgent;

    /**
     * Currency and exchange rate are independent fields; setting one never checks or adjusts the
     * other.
     */
    private String currency;

    /**
     * BigDecimal equality includes scale, so a rate of 1.0 and a rate of 1.00 make two beans
     * unequal, and usually give them different hash codes. To compare numeric value only, use
     * compareTo on the getter results rather than equals on the beans.
     */
    private BigDecimal exchangeRate;

    /**
     * Code and name are separate fields with no link between them: setting one never updates the
     * other, and each takes part in equality on its own. The same holds for every later code and
     * name pair in this class.
     */
    private String businessItemCode;

    private String businessItemName;

    private String bizDeptCode;

    private String bizDeptName;

    private String segmentName;

    private String segmentCode;

    /**
     * Null and BigDecimal.ZERO are different values here. A null reduceAmt adds 43 at its step in
     * hashCode, while ZERO adds its own hash, and equals treats the two as unequal.
     */
    private BigDecimal reduceAmt;

    private String independenceCostCode;

    private String independenceCostName;

    private String cashItemCode;

    private String cashItemName;

    /**
     * The contract segment pair is kept apart from contractNo and contractName further down;
     * neither pair is filled from the other in this class.
     */
    private String contractSegmentName;

    private String contractSegmentCode;

    private String projectSegmentCode;

    private String projectSegmentName;

    private String companySegmentName;

    private String companySegmentCode;

    /**
     * Filled independently of isAgent; nothing here requires the agent company fields to be set,
     * or left empty, for any isAgent value.
     */
    private String agentCompanyName;

    private String agentCompanyCode;

    /**
     * java.util.Date is mutable and stored by reference, so changing the Date object after setting
     * it changes this bean's equality and hash. Equality compares millisecond instants, so two
     * dates on the same day but at different times are unequal.
     */
    private Date businessDate;

    private String paymentPhase;

    /**
     * Both phase fields are plain Strings set separately; paymentPhaseStr is never derived from
     * paymentPhase in this class.
     */
    private String paymentPhaseStr;

    private String bizTypeCode;

    private String bizTypeName;

    private String extBillId;

    /**
     * The finance organisation and department ids are Strings, not numbers, so they compare as
     * text: "007" and "7" are different values for equals and hashCode.
     */
    private String financeOrgId;

    private String financeOrgName;

    private String financeDeptId;

    private String financeDeptName;

    private String financeUserName;

    private String cashUnitCode;

    private String cashUnitName;

    private String cashDetailCode;

    private String cashDetailName;

    private String contractNo;

    private String contractName;

    /**
     * Integer codes like auditResult: unchecked, null allowed, compared by value.
     */
    private Integer orderFlow;

    private Integer orderState;

    /**
     * No relation among actualAmount, totalCharge and reduceAmt is computed or enforced here; any
     * arithmetic linking them happens in the callers. Like exchangeRate, each compares with scale
     * included.
     */
    private BigDecimal actualAmount;

    private BigDecimal totalCharge;

    /**
     * Stored as given. List equality is order-sensitive, so the same items in another order make
     * two beans unequal. Element equality is whatever FscOrderPayItemBO defines.
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * Defaults to false rather than null, so a freshly built bean reports false. The setter still
     * accepts null, and equals treats null and false as different values.
     */
    private Boolean isChange = false;

    /**
     * Same element type as planUpdList and planAddList but held in a separate list; the bean does
     * not stop one object from appearing in several of them.
     */
    private List<FscFinanceCapitalPlanPO> releasePlanList;

    /**
     * A List, unlike the draft and supply id groups, which are Sets. It keeps duplicates and
     * order, and both count in equality: ["X1","X2"] and ["X2","X1"] differ.
     */
    private List<String> bankExtIds;

    /**
     * Set semantics: each id appears at most once, and equality ignores order, so {"X1","X2"}
     * equals {"X2","X1"}.
     */
    private Set<String> draftExtIds;

    private Set<String> supplyExtIds;

    /**
     * Set of numeric ids with no order; equality depends only on which ids are present.
     */
    private Set<Long> orderPayItemIds;

    /**
     * The del* id fields from here to delReduceIds are Lists. They allow the same id twice, and
     * equals compares them element by element in order.
     */
    private List<Long> delPlanIds;

    private List<Long> delBankIds;

    private List<Long> delDraftIds;

    private List<Long> delReduceIds;

    /**
     * Unlike the other del* id fields this is a Set, so duplicate ids collapse, and two beans
     * holding the same ids in different order are equal.
     */
    private Set<Long> delFinanceItemIds;
    
    /**
     * Same element type as updatePayingAmtList but a separate list; nothing here keeps the two in
     * step or prevents overlap.
     */
    private List<FscOrderPayItemPO> updOrderPayItemPOS;

    /**
     * The update and add lists come in pairs per record type: reduce, plan, bank, finance and
     * draft. Each list is kept apart, and nothing is enforced about overlap between a pair, empty
     * lists or null elements. An unset list reads as null, not empty.
     */
    private List<FscFinancePayReducePO> reduceUpdList;

    private List<FscFinancePayReducePO> reduceAddList;

    private List<FscFinanceCapitalPlanPO> planUpdList;

    private List<FscFinanceCapitalPlanPO> planAddList;

    private List<FscFinanceBankStatementPO> bankUpdList;

    private List<FscFinanceBankStatementPO> bankAddList;

    private List<FscFinancePayItemPO> financeUpdList;

    private List<FscFinancePayItemPO> financeAddList;

    private List<FscFinanceDraftInfoPO> draftUpdList;

    private List<FscFinanceDraftInfoPO> draftAddList;

    private List<FscOrderPayItemPO> updatePayingAmtList;

    /**
     * Defaults to false like isChange, with the same null behaviour if the setter is given null.
     */
    private Boolean isFinanceAudit = false;

    /**
     * Each getter returns the field exactly as stored, with no defaulting or copying. A field
     * never set reads as null, except isChange and isFinanceAudit, which start as false.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getBusinessItemCode() {
        return businessItemCode;
    }

    public String getBusinessItemName() {
        return businessItemName;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    /**
     * Returns the Date object the bean holds, not a copy, so mutating the result changes this
     * bean's state and hash.
     */
    public Date getBusinessDate() {
        return businessDate;
    }

    public String getPaymentPhase() {
        return paymentPhase;
    }

    public String getPaymentPhaseStr() {
        return paymentPhaseStr;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public String getExtBillId() {
        return extBillId;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getFinanceDeptId() {
        return financeDeptId;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    public String getFinanceUserName() {
        return financeUserName;
    }

    public String getCashUnitCode() {
        return cashUnitCode;
    }

    public String getCashUnitName() {
        return cashUnitName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Returns the live list. Adding to or removing from it edits this bean directly and changes
     * its hashCode; the same applies to every collection getter below.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    /**
     * Can return null after setIsChange(null), so unboxing the result in a condition would throw
     * NullPointerException.
     */
    public Boolean getIsChange() {
        return isChange;
    }

    public List<FscFinanceCapitalPlanPO> getReleasePlanList() {
        return releasePlanList;
    }

    /**
     * Returns the caller-shared List; duplicates and order are kept exactly as supplied.
     */
    public List<String> getBankExtIds() {
        return bankExtIds;
    }

    public Set<String> getDraftExtIds() {
        return draftExtIds;
    }

    public Set<String> getSupplyExtIds() {
        return supplyExtIds;
    }

    public Set<Long> getOrderPayItemIds() {
        return orderPayItemIds;
    }

    public List<Long> getDelPlanIds() {
        return delPlanIds;
    }

    public List<Long> getDelBankIds() {
        return delBankIds;
    }

    public List<Long> getDelDraftIds() {
        return delDraftIds;
    }

    public List<Long> getDelReduceIds() {
        return delReduceIds;
    }

    /**
     * Returns the live Set, so membership changes made by the caller show here immediately.
     */
    public Set<Long> getDelFinanceItemIds() {
        return delFinanceItemIds;
    }

    public List<FscOrderPayItemPO> getUpdOrderPayItemPOS() {
        return updOrderPayItemPOS;
    }

    public List<FscFinancePayReducePO> getReduceUpdList() {
        return reduceUpdList;
    }

    public List<FscFinancePayReducePO> getReduceAddList() {
        return reduceAddList;
    }

    public List<FscFinanceCapitalPlanPO> getPlanUpdList() {
        return planUpdList;
    }

    public List<FscFinanceCapitalPlanPO> getPlanAddList() {
        return planAddList;
    }

    public List<FscFinanceBankStatementPO> getBankUpdList() {
        return bankUpdList;
    }

    public List<FscFinanceBankStatementPO> getBankAddList() {
        return bankAddList;
    }

    public List<FscFinancePayItemPO> getFinanceUpdList() {
        return financeUpdList;
    }

    public List<FscFinancePayItemPO> getFinanceAddList() {
        return financeAddList;
    }

    public List<FscFinanceDraftInfoPO> getDraftUpdList() {
        return draftUpdList;
    }

    public List<FscFinanceDraftInfoPO> getDraftAddList() {
        return draftAddList;
    }

    public List<FscOrderPayItemPO> getUpdatePayingAmtList() {
        return updatePayingAmtList;
    }

    /**
     * Same null caveat as getIsChange: false by default, null only if the setter was given null.
     */
    public Boolean getIsFinanceAudit() {
        return isFinanceAudit;
    }

    /**
     * Setters store the argument as given, including null, with no validation, and touch no
     * related field. So a code and its name, or a rate and its currency, can drift apart.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setBusinessItemCode(String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setReduceAmt(BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setProjectSegmentCode(String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    /**
     * Keeps the caller's Date object itself; later changes by the caller to that object show
     * through this bean.
     */
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public void setPaymentPhase(String paymentPhase) {
        this.paymentPhase = paymentPhase;
    }

    public void setPaymentPhaseStr(String paymentPhaseStr) {
        this.paymentPhaseStr = paymentPhaseStr;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public void setExtBillId(String extBillId) {
        this.extBillId = extBillId;
    }

    public void setFinanceOrgId(String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setFinanceOrgName(String financeOrgName) {
        this.financeOrgName = financeOrgName;
    }

    public void setFinanceDeptId(String financeDeptId) {
        this.financeDeptId = financeDeptId;
    }

    public void setFinanceDeptName(String financeDeptName) {
        this.financeDeptName = financeDeptName;
    }

    public void setFinanceUserName(String financeUserName) {
        this.financeUserName = financeUserName;
    }

    public void setCashUnitCode(String cashUnitCode) {
        this.cashUnitCode = cashUnitCode;
    }

    public void setCashUnitName(String cashUnitName) {
        this.cashUnitName = cashUnitName;
    }

    public void setCashDetailCode(String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setCashDetailName(String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Keeps the caller's list itself, not a copy. Later edits by the caller show through here and
     * change hashCode, so the bean should not sit in a hash-based collection while its collections
     * are being edited. The same holds for every collection setter below.
     */
    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * Passing null replaces the false default, after which getIsChange returns null.
     */
    public void setIsChange(Boolean isChange) {
        this.isChange = isChange;
    }

    public void setReleasePlanList(List<FscFinanceCapitalPlanPO> releasePlanList) {
        this.releasePlanList = releasePlanList;
    }

    public void setBankExtIds(List<String> bankExtIds) {
        this.bankExtIds = bankExtIds;
    }

    public void setDraftExtIds(Set<String> draftExtIds) {
        this.draftExtIds = draftExtIds;
    }

    public void setSupplyExtIds(Set<String> supplyExtIds) {
        this.supplyExtIds = supplyExtIds;
    }

    public void setOrderPayItemIds(Set<Long> orderPayItemIds) {
        this.orderPayItemIds = orderPayItemIds;
    }

    /**
     * Stores the list as given; nothing removes duplicate ids or checks that they match the plan
     * update lists.
     */
    public void setDelPlanIds(List<Long> delPlanIds) {
        this.delPlanIds = delPlanIds;
    }

    public void setDelBankIds(List<Long> delBankIds) {
        this.delBankIds = delBankIds;
    }

    public void setDelDraftIds(List<Long> delDraftIds) {
        this.delDraftIds = delDraftIds;
    }

    public void setDelReduceIds(List<Long> delReduceIds) {
        this.delReduceIds = delReduceIds;
    }

    /**
     * Any Set implementation is accepted and kept as the caller's own object; its iteration order
     * then controls the order in toString output.
     */
    public void setDelFinanceItemIds(Set<Long> delFinanceItemIds) {
        this.delFinanceItemIds = delFinanceItemIds;
    }

    public void setUpdOrderPayItemPOS(List<FscOrderPayItemPO> updOrderPayItemPOS) {
        this.updOrderPayItemPOS = updOrderPayItemPOS;
    }

    public void setReduceUpdList(List<FscFinancePayReducePO> reduceUpdList) {
        this.reduceUpdList = reduceUpdList;
    }

    public void setReduceAddList(List<FscFinancePayReducePO> reduceAddList) {
        this.reduceAddList = reduceAddList;
    }

    public void setPlanUpdList(List<FscFinanceCapitalPlanPO> planUpdList) {
        this.planUpdList = planUpdList;
    }

    public void setPlanAddList(List<FscFinanceCapitalPlanPO> planAddList) {
        this.planAddList = planAddList;
    }

    public void setBankUpdList(List<FscFinanceBankStatementPO> bankUpdList) {
        this.bankUpdList = bankUpdList;
    }

    public void setBankAddList(List<FscFinanceBankStatementPO> bankAddList) {
        this.bankAddList = bankAddList;
    }

    public void setFinanceUpdList(List<FscFinancePayItemPO> financeUpdList) {
        this.financeUpdList = financeUpdList;
    }

    public void setFinanceAddList(List<FscFinancePayItemPO> financeAddList) {
        this.financeAddList = financeAddList;
    }

    public void setDraftUpdList(List<FscFinanceDraftInfoPO> draftUpdList) {
        this.draftUpdList = draftUpdList;
    }

    public void setDraftAddList(List<FscFinanceDraftInfoPO> draftAddList) {
        this.draftAddList = draftAddList;
    }

    public void setUpdatePayingAmtList(List<FscOrderPayItemPO> updatePayingAmtList) {
        this.updatePayingAmtList = updatePayingAmtList;
    }

    /**
     * Passing null replaces the false default, as with setIsChange.
     */
    public void setIsFinanceAudit(Boolean isFinanceAudit) {
        this.isFinanceAudit = isFinanceAudit;
    }

    /**
     * Uses the canEqual pattern: two beans are equal only if each accepts the other's type and
     * every declared field matches by null-safe equals. Fields are checked in declaration order,
     * stopping at the first mismatch. Nothing from FscReqBaseBO is compared, because super.equals
     * is never called.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut; makes equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this test, which is why canEqual is
        // consulted next.
        if (!(o instanceof FscFinanceDealPayAuditBusiReqBO)) return false;
        FscFinanceDealPayAuditBusiReqBO other = (FscFinanceDealPayAuditBusiReqBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // demand its own type, then base.equals(sub) passes the instanceof check but fails here.
        // sub.equals(base) fails instanceof, so equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        // Pattern repeated for every field: equal if both are null, unequal if exactly one is
        // null, otherwise the value's own equals decides. A null vs 7 returns false; 7 vs 7 moves
        // on to the next field.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$auditResult = getAuditResult();
        Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        Object this$auditAdvice = getAuditAdvice();
        Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        Object this$orderNo = getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$paymentType = getPaymentType();
        Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        Object this$isAgent = getIsAgent();
        Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        Object this$currency = getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        Object this$exchangeRate = getExchangeRate();
        Object other$exchangeRate = other.getExchangeRate();
        // BigDecimal.equals also compares scale: 2.5 and 2.50 stop the comparison here with false
        // even though they are numerically equal.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        Object this$businessItemCode = getBusinessItemCode();
        Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        Object this$businessItemName = getBusinessItemName();
        Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        Object this$bizDeptCode = getBizDeptCode();
        Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        Object this$bizDeptName = getBizDeptName();
        Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        Object this$segmentName = getSegmentName();
        Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        Object this$segmentCode = getSegmentCode();
        Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        Object this$reduceAmt = getReduceAmt();
        Object other$reduceAmt = other.getReduceAmt();
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt)) return false;
        Object this$independenceCostCode = getIndependenceCostCode();
        Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        Object this$independenceCostName = getIndependenceCostName();
        Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        Object this$cashItemCode = getCashItemCode();
        Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        Object this$cashItemName = getCashItemName();
        Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        Object this$contractSegmentName = getContractSegmentName();
        Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        Object this$contractSegmentCode = getContractSegmentCode();
        Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        Object this$projectSegmentCode = getProjectSegmentCode();
        Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        Object this$projectSegmentName = getProjectSegmentName();
        Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        Object this$companySegmentName = getCompanySegmentName();
        Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        Object this$companySegmentCode = getCompanySegmentCode();
        Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        Object this$agentCompanyName = getAgentCompanyName();
        Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        Object this$agentCompanyCode = getAgentCompanyCode();
        Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        Object this$businessDate = getBusinessDate();
        Object other$businessDate = other.getBusinessDate();
        // Date.equals compares millisecond instants, so dates that print alike can still differ
        // here if their milliseconds differ.
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        Object this$paymentPhase = getPaymentPhase();
        Object other$paymentPhase = other.getPaymentPhase();
        if (this$paymentPhase == null ? other$paymentPhase != null : !this$paymentPhase.equals(other$paymentPhase))
            return false;
        Object this$paymentPhaseStr = getPaymentPhaseStr();
        Object other$paymentPhaseStr = other.getPaymentPhaseStr();
        if (this$paymentPhaseStr == null ? other$paymentPhaseStr != null : !this$paymentPhaseStr.equals(other$paymentPhaseStr))
            return false;
        Object this$bizTypeCode = getBizTypeCode();
        Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        Object this$bizTypeName = getBizTypeName();
        Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        Object this$extBillId = getExtBillId();
        Object other$extBillId = other.getExtBillId();
        if (this$extBillId == null ? other$extBillId != null : !this$extBillId.equals(other$extBillId)) return false;
        Object this$financeOrgId = getFinanceOrgId();
        Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        Object this$financeOrgName = getFinanceOrgName();
        Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        Object this$financeDeptId = getFinanceDeptId();
        Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        Object this$financeDeptName = getFinanceDeptName();
        Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        Object this$financeUserName = getFinanceUserName();
        Object other$financeUserName = other.getFinanceUserName();
        if (this$financeUserName == null ? other$financeUserName != null : !this$financeUserName.equals(other$financeUserName))
            return false;
        Object this$cashUnitCode = getCashUnitCode();
        Object other$cashUnitCode = other.getCashUnitCode();
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        Object this$cashUnitName = getCashUnitName();
        Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        Object this$cashDetailCode = getCashDetailCode();
        Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        Object this$cashDetailName = getCashDetailName();
        Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        Object this$contractNo = getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        Object this$contractName = getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        Object this$orderFlow = getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        Object this$orderState = getOrderState();
        Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        Object this$actualAmount = getActualAmount();
        Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        Object this$totalCharge = getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        Object this$fscOrderPayItemBOS = getFscOrderPayItemBOS();
        Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // List.equals requires the same size and pairwise-equal elements in the same order, so
        // reordering the same items yields false.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        Object this$isChange = getIsChange();
        Object other$isChange = other.getIsChange();
        // Boolean comparison: a null set through the setter differs from the false default, so
        // such a bean is unequal to a freshly built one.
        if (this$isChange == null ? other$isChange != null : !this$isChange.equals(other$isChange)) return false;
        Object this$releasePlanList = getReleasePlanList();
        Object other$releasePlanList = other.getReleasePlanList();
        if (this$releasePlanList == null ? other$releasePlanList != null : !this$releasePlanList.equals(other$releasePlanList))
            return false;
        Object this$bankExtIds = getBankExtIds();
        Object other$bankExtIds = other.getBankExtIds();
        if (this$bankExtIds == null ? other$bankExtIds != null : !this$bankExtIds.equals(other$bankExtIds))
            return false;
        Object this$draftExtIds = getDraftExtIds();
        Object other$draftExtIds = other.getDraftExtIds();
        // Set.equals ignores order and requires the same members, so sets built from lists with
        // repeated ids can still match.
        if (this$draftExtIds == null ? other$draftExtIds != null : !this$draftExtIds.equals(other$draftExtIds))
            return false;
        Object this$supplyExtIds = getSupplyExtIds();
        Object other$supplyExtIds = other.getSupplyExtIds();
        if (this$supplyExtIds == null ? other$supplyExtIds != null : !this$supplyExtIds.equals(other$supplyExtIds))
            return false;
        Object this$orderPayItemIds = getOrderPayItemIds();
        Object other$orderPayItemIds = other.getOrderPayItemIds();
        if (this$orderPayItemIds == null ? other$orderPayItemIds != null : !this$orderPayItemIds.equals(other$orderPayItemIds))
            return false;
        Object this$delPlanIds = getDelPlanIds();
        Object other$delPlanIds = other.getDelPlanIds();
        if (this$delPlanIds == null ? other$delPlanIds != null : !this$delPlanIds.equals(other$delPlanIds))
            return false;
        Object this$delBankIds = getDelBankIds();
        Object other$delBankIds = other.getDelBankIds();
        if (this$delBankIds == null ? other$delBankIds != null : !this$delBankIds.equals(other$delBankIds))
            return false;
        Object this$delDraftIds = getDelDraftIds();
        Object other$delDraftIds = other.getDelDraftIds();
        if (this$delDraftIds == null ? other$delDraftIds != null : !this$delDraftIds.equals(other$delDraftIds))
            return false;
        Object this$delReduceIds = getDelReduceIds();
        Object other$delReduceIds = other.getDelReduceIds();
        if (this$delReduceIds == null ? other$delReduceIds != null : !this$delReduceIds.equals(other$delReduceIds))
            return false;
        Object this$delFinanceItemIds = getDelFinanceItemIds();
        Object other$delFinanceItemIds = other.getDelFinanceItemIds();
        // The only Set among the del* id fields, so this is the only one of them whose comparison
        // ignores order.
        if (this$delFinanceItemIds == null ? other$delFinanceItemIds != null : !this$delFinanceItemIds.equals(other$delFinanceItemIds))
            return false;
        Object this$updOrderPayItemPOS = getUpdOrderPayItemPOS();
        Object other$updOrderPayItemPOS = other.getUpdOrderPayItemPOS();
        if (this$updOrderPayItemPOS == null ? other$updOrderPayItemPOS != null : !this$updOrderPayItemPOS.equals(other$updOrderPayItemPOS))
            return false;
        Object this$reduceUpdList = getReduceUpdList();
        Object other$reduceUpdList = other.getReduceUpdList();
        if (this$reduceUpdList == null ? other$reduceUpdList != null : !this$reduceUpdList.equals(other$reduceUpdList))
            return false;
        Object this$reduceAddList = getReduceAddList();
        Object other$reduceAddList = other.getReduceAddList();
        if (this$reduceAddList == null ? other$reduceAddList != null : !this$reduceAddList.equals(other$reduceAddList))
            return false;
        Object this$planUpdList = getPlanUpdList();
        Object other$planUpdList = other.getPlanUpdList();
        if (this$planUpdList == null ? other$planUpdList != null : !this$planUpdList.equals(other$planUpdList))
            return false;
        Object this$planAddList = getPlanAddList();
        Object other$planAddList = other.getPlanAddList();
        if (this$planAddList == null ? other$planAddList != null : !this$planAddList.equals(other$planAddList))
            return false;
        Object this$bankUpdList = getBankUpdList();
        Object other$bankUpdList = other.getBankUpdList();
        if (this$bankUpdList == null ? other$bankUpdList != null : !this$bankUpdList.equals(other$bankUpdList))
            return false;
        Object this$bankAddList = getBankAddList();
        Object other$bankAddList = other.getBankAddList();
        if (this$bankAddList == null ? other$bankAddList != null : !this$bankAddList.equals(other$bankAddList))
            return false;
        Object this$financeUpdList = getFinanceUpdList();
        Object other$financeUpdList = other.getFinanceUpdList();
        if (this$financeUpdList == null ? other$financeUpdList != null : !this$financeUpdList.equals(other$financeUpdList))
            return false;
        Object this$financeAddList = getFinanceAddList();
        Object other$financeAddList = other.getFinanceAddList();
        if (this$financeAddList == null ? other$financeAddList != null : !this$financeAddList.equals(other$financeAddList))
            return false;
        Object this$draftUpdList = getDraftUpdList();
        Object other$draftUpdList = other.getDraftUpdList();
        if (this$draftUpdList == null ? other$draftUpdList != null : !this$draftUpdList.equals(other$draftUpdList))
            return false;
        Object this$draftAddList = getDraftAddList();
        Object other$draftAddList = other.getDraftAddList();
        if (this$draftAddList == null ? other$draftAddList != null : !this$draftAddList.equals(other$draftAddList))
            return false;
        Object this$updatePayingAmtList = getUpdatePayingAmtList();
        Object other$updatePayingAmtList = other.getUpdatePayingAmtList();
        if (this$updatePayingAmtList == null ? other$updatePayingAmtList != null : !this$updatePayingAmtList.equals(other$updatePayingAmtList))
            return false;
        Object this$isFinanceAudit = getIsFinanceAudit();
        Object other$isFinanceAudit = other.getIsFinanceAudit();
        if (this$isFinanceAudit == null ? other$isFinanceAudit != null : !this$isFinanceAudit.equals(other$isFinanceAudit))
            return false;
        // Reached only when every declared field matched.
        return true;
    }

    /**
     * Protected hook for the canEqual pattern. A subclass that adds fields to equality has to
     * override both equals and this method; otherwise a base and a subclass instance could compare
     * equal in one direction only.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceDealPayAuditBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a base-59 polynomial over the fields' hashes, in the same order
        // equals uses, so beans that are equal always get equal hashes.
        int PRIME = 59;
        // Start value. With orderId and auditResult null, the first step gives 1*59+43 = 102 and
        // the second 102*59+43 = 6061.
        int result = 1;
        Object $orderId = getOrderId();
        // A null field adds 43 instead of a hash, so a null orderId and an orderId of 0 differ at
        // this step, adding 43 versus 0.
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $auditResult = getAuditResult();
        // The multiplier alone passes the int range after six fields, since 59^6 is larger than
        // 2^31. Java int arithmetic wraps silently, so the result can be any int, negative
        // included.
        result = result * 59 + ($auditResult == null ? 43 : $auditResult.hashCode());
        Object $auditAdvice = getAuditAdvice();
        result = result * 59 + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $paymentType = getPaymentType();
        result = result * 59 + ($paymentType == null ? 43 : $paymentType.hashCode());
        Object $isAgent = getIsAgent();
        result = result * 59 + ($isAgent == null ? 43 : $isAgent.hashCode());
        Object $currency = getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        Object $exchangeRate = getExchangeRate();
        // BigDecimal's hash depends on scale just as its equals does, so 1.0 and 1.00 usually hash
        // differently, keeping hashCode consistent with equals.
        result = result * 59 + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        Object $businessItemCode = getBusinessItemCode();
        result = result * 59 + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        Object $businessItemName = getBusinessItemName();
        result = result * 59 + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        Object $bizDeptCode = getBizDeptCode();
        result = result * 59 + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        Object $bizDeptName = getBizDeptName();
        result = result * 59 + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        Object $segmentName = getSegmentName();
        result = result * 59 + ($segmentName == null ? 43 : $segmentName.hashCode());
        Object $segmentCode = getSegmentCode();
        result = result * 59 + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        Object $reduceAmt = getReduceAmt();
        result = result * 59 + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        Object $independenceCostCode = getIndependenceCostCode();
        result = result * 59 + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        Object $independenceCostName = getIndependenceCostName();
        result = result * 59 + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        Object $cashItemCode = getCashItemCode();
        result = result * 59 + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        Object $cashItemName = getCashItemName();
        result = result * 59 + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        Object $contractSegmentName = getContractSegmentName();
        result = result * 59 + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        Object $contractSegmentCode = getContractSegmentCode();
        result = result * 59 + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        Object $projectSegmentCode = getProjectSegmentCode();
        result = result * 59 + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        Object $projectSegmentName = getProjectSegmentName();
        result = result * 59 + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        Object $companySegmentName = getCompanySegmentName();
        result = result * 59 + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        Object $companySegmentCode = getCompanySegmentCode();
        result = result * 59 + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        Object $agentCompanyName = getAgentCompanyName();
        result = result * 59 + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        Object $agentCompanyCode = getAgentCompanyCode();
        result = result * 59 + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        Object $businessDate = getBusinessDate();
        result = result * 59 + ($businessDate == null ? 43 : $businessDate.hashCode());
        Object $paymentPhase = getPaymentPhase();
        result = result * 59 + ($paymentPhase == null ? 43 : $paymentPhase.hashCode());
        Object $paymentPhaseStr = getPaymentPhaseStr();
        result = result * 59 + ($paymentPhaseStr == null ? 43 : $paymentPhaseStr.hashCode());
        Object $bizTypeCode = getBizTypeCode();
        result = result * 59 + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        Object $bizTypeName = getBizTypeName();
        result = result * 59 + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        Object $extBillId = getExtBillId();
        result = result * 59 + ($extBillId == null ? 43 : $extBillId.hashCode());
        Object $financeOrgId = getFinanceOrgId();
        result = result * 59 + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        Object $financeOrgName = getFinanceOrgName();
        result = result * 59 + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        Object $financeDeptId = getFinanceDeptId();
        result = result * 59 + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        Object $financeDeptName = getFinanceDeptName();
        result = result * 59 + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        Object $financeUserName = getFinanceUserName();
        result = result * 59 + ($financeUserName == null ? 43 : $financeUserName.hashCode());
        Object $cashUnitCode = getCashUnitCode();
        result = result * 59 + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        Object $cashUnitName = getCashUnitName();
        result = result * 59 + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        Object $cashDetailCode = getCashDetailCode();
        result = result * 59 + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        Object $cashDetailName = getCashDetailName();
        result = result * 59 + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $orderFlow = getOrderFlow();
        result = result * 59 + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        Object $orderState = getOrderState();
        result = result * 59 + ($orderState == null ? 43 : $orderState.hashCode());
        Object $actualAmount = getActualAmount();
        result = result * 59 + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        Object $totalCharge = getTotalCharge();
        result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $fscOrderPayItemBOS = getFscOrderPayItemBOS();
        // List hash codes are recomputed from every element on each call, so cost grows with list
        // size, and any edit to the list changes the result.
        result = result * 59 + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        Object $isChange = getIsChange();
        // Boolean.FALSE hashes to 1237 and Boolean.TRUE to 1231, so the false default adds a real
        // term here, not 43.
        result = result * 59 + ($isChange == null ? 43 : $isChange.hashCode());
        Object $releasePlanList = getReleasePlanList();
        result = result * 59 + ($releasePlanList == null ? 43 : $releasePlanList.hashCode());
        Object $bankExtIds = getBankExtIds();
        result = result * 59 + ($bankExtIds == null ? 43 : $bankExtIds.hashCode());
        Object $draftExtIds = getDraftExtIds();
        // A Set's hash is the sum of its members' hashes, so it is independent of iteration order,
        // matching Set.equals.
        result = result * 59 + ($draftExtIds == null ? 43 : $draftExtIds.hashCode());
        Object $supplyExtIds = getSupplyExtIds();
        result = result * 59 + ($supplyExtIds == null ? 43 : $supplyExtIds.hashCode());
        Object $orderPayItemIds = getOrderPayItemIds();
        result = result * 59 + ($orderPayItemIds == null ? 43 : $orderPayItemIds.hashCode());
        Object $delPlanIds = getDelPlanIds();
        result = result * 59 + ($delPlanIds == null ? 43 : $delPlanIds.hashCode());
        Object $delBankIds = getDelBankIds();
        result = result * 59 + ($delBankIds == null ? 43 : $delBankIds.hashCode());
        Object $delDraftIds = getDelDraftIds();
        result = result * 59 + ($delDraftIds == null ? 43 : $delDraftIds.hashCode());
        Object $delReduceIds = getDelReduceIds();
        result = result * 59 + ($delReduceIds == null ? 43 : $delReduceIds.hashCode());
        Object $delFinanceItemIds = getDelFinanceItemIds();
        result = result * 59 + ($delFinanceItemIds == null ? 43 : $delFinanceItemIds.hashCode());
        Object $updOrderPayItemPOS = getUpdOrderPayItemPOS();
        result = result * 59 + ($updOrderPayItemPOS == null ? 43 : $updOrderPayItemPOS.hashCode());
        Object $reduceUpdList = getReduceUpdList();
        result = result * 59 + ($reduceUpdList == null ? 43 : $reduceUpdList.hashCode());
        Object $reduceAddList = getReduceAddList();
        result = result * 59 + ($reduceAddList == null ? 43 : $reduceAddList.hashCode());
        Object $planUpdList = getPlanUpdList();
        result = result * 59 + ($planUpdList == null ? 43 : $planUpdList.hashCode());
        Object $planAddList = getPlanAddList();
        result = result * 59 + ($planAddList == null ? 43 : $planAddList.hashCode());
        Object $bankUpdList = getBankUpdList();
        result = result * 59 + ($bankUpdList == null ? 43 : $bankUpdList.hashCode());
        Object $bankAddList = getBankAddList();
        result = result * 59 + ($bankAddList == null ? 43 : $bankAddList.hashCode());
        Object $financeUpdList = getFinanceUpdList();
        result = result * 59 + ($financeUpdList == null ? 43 : $financeUpdList.hashCode());
        Object $financeAddList = getFinanceAddList();
        result = result * 59 + ($financeAddList == null ? 43 : $financeAddList.hashCode());
        Object $draftUpdList = getDraftUpdList();
        result = result * 59 + ($draftUpdList == null ? 43 : $draftUpdList.hashCode());
        Object $draftAddList = getDraftAddList();
        result = result * 59 + ($draftAddList == null ? 43 : $draftAddList.hashCode());
        Object $updatePayingAmtList = getUpdatePayingAmtList();
        result = result * 59 + ($updatePayingAmtList == null ? 43 : $updatePayingAmtList.hashCode());
        Object $isFinanceAudit = getIsFinanceAudit();
        result = result * 59 + ($isFinanceAudit == null ? 43 : $isFinanceAudit.hashCode());
        // Equal field values always give the same result. Because the collections and the Date are
        // held by reference, editing them after the bean is stored in a HashSet or used as a
        // HashMap key leaves it filed under its old hash.
        return result;
    }

    /**
     * Prints each declared field in declaration order as name=value and never calls
     * super.toString, so FscReqBaseBO's state does not appear.
     */
    @Override
    public String toString() {
        // Null fields print as "null", and each collection is expanded through its elements' own
        // toString, so the output grows with collection size. Free text such as auditAdvice
        // appears verbatim.
        return "FscFinanceDealPayAuditBusiReqBO(orderId=" + getOrderId() + ", auditResult=" + getAuditResult() + ", auditAdvice=" + getAuditAdvice() + ", orderNo=" + getOrderNo() + ", paymentType=" + getPaymentType() + ", isAgent=" + getIsAgent() + ", currency=" + getCurrency() + ", exchangeRate=" + getExchangeRate() + ", businessItemCode=" + getBusinessItemCode() + ", businessItemName=" + getBusinessItemName() + ", bizDeptCode=" + getBizDeptCode() + ", bizDeptName=" + getBizDeptName() + ", segmentName=" + getSegmentName() + ", segmentCode=" + getSegmentCode() + ", reduceAmt=" + getReduceAmt() + ", independenceCostCode=" + getIndependenceCostCode() + ", independenceCostName=" + getIndependenceCostName() + ", cashItemCode=" + getCashItemCode() + ", cashItemName=" + getCashItemName() + ", contractSegmentName=" + getContractSegmentName() + ", contractSegmentCode=" + getContractSegmentCode() + ", projectSegmentCode=" + getProjectSegmentCode() + ", projectSegmentName=" + getProjectSegmentName() + ", companySegmentName=" + getCompanySegmentName() + ", companySegmentCode=" + getCompanySegmentCode() + ", agentCompanyName=" + getAgentCompanyName() + ", agentCompanyCode=" + getAgentCompanyCode() + ", businessDate=" + getBusinessDate() + ", paymentPhase=" + getPaymentPhase() + ", paymentPhaseStr=" + getPaymentPhaseStr() + ", bizTypeCode=" + getBizTypeCode() + ", bizTypeName=" + getBizTypeName() + ", extBillId=" + getExtBillId() + ", financeOrgId=" + getFinanceOrgId() + ", financeOrgName=" + getFinanceOrgName() + ", financeDeptId=" + getFinanceDeptId() + ", financeDeptName=" + getFinanceDeptName() + ", financeUserName=" + getFinanceUserName() + ", cashUnitCode=" + getCashUnitCode() + ", cashUnitName=" + getCashUnitName() + ", cashDetailCode=" + getCashDetailCode() + ", cashDetailName=" + getCashDetailName() + ", contractNo=" + getContractNo() + ", contractName=" + getContractName() + ", orderFlow=" + getOrderFlow() + ", orderState=" + getOrderState() + ", actualAmount=" + getActualAmount() + ", totalCharge=" + getTotalCharge() + ", fscOrderPayItemBOS=" + getFscOrderPayItemBOS() + ", isChange=" + getIsChange() + ", releasePlanList=" + getReleasePlanList() + ", bankExtIds=" + getBankExtIds() + ", draftExtIds=" + getDraftExtIds() + ", supplyExtIds=" + getSupplyExtIds() + ", orderPayItemIds=" + getOrderPayItemIds() + ", delPlanIds=" + getDelPlanIds() + ", delBankIds=" + getDelBankIds() + ", delDraftIds=" + getDelDraftIds() + ", delReduceIds=" + getDelReduceIds() + ", delFinanceItemIds=" + getDelFinanceItemIds() + ", updOrderPayItemPOS=" + getUpdOrderPayItemPOS() + ", reduceUpdList=" + getReduceUpdList() + ", reduceAddList=" + getReduceAddList() + ", planUpdList=" + getPlanUpdList() + ", planAddList=" + getPlanAddList() + ", bankUpdList=" + getBankUpdList() + ", bankAddList=" + getBankAddList() + ", financeUpdList=" + getFinanceUpdList() + ", financeAddList=" + getFinanceAddList() + ", draftUpdList=" + getDraftUpdList() + ", draftAddList=" + getDraftAddList() + ", updatePayingAmtList=" + getUpdatePayingAmtList() + ", isFinanceAudit=" + getIsFinanceAudit() + ")";
    }
}
