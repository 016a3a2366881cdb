/*
 * Holds one order-related finance record as a mutable, serializable bean made of private fields,
 * each with one getter and one setter. Values enter only through the setters and leave only
 * through the getters, so the value methods at the end of the class see exactly what the getters
 * return. equals and hashCode walk the same fields in the same order, and both treat two nulls as
 * matching, which keeps them consistent for as long as both lists are edited together. toString
 * prints the same fields. No method validates, copies, converts or defaults any value, so every
 * field starts as null and holds whatever was last set.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. Callers fill the object field by field through the setters. Because equals and hashCode
 * read every field, two freshly created instances are equal and share one hash until any setter is
 * called on one of them.
 */
public class FscOrderFinancePO implements Serializable {

    /**
     * The fixed stream identifier lets Java serialization accept bytes written by another build of
     * this class only while this number matches. Without it, the runtime computes a value from the
     * class shape, and adding or removing any field would make older serialized forms fail to
     * deserialize. Keep the number unchanged for compatible field additions; change it only when
     * old data must be rejected.
     */
    private static final long serialVersionUID = -4149600310945614862L;

    /**
     * 主订单ID
     */
    private Long fscOrderId;

    /**
     * 主订单ID集合
     */
    private List<Long> fscOrderIds;

    /**
     * 付款类型（集中结算）
     */
    private Integer paymentType;

    /**
     * 是否运营商代收
     */
    private Integer isAgent;

    /**
     * 币种
     */
    private String currency;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 事项编码
     */
    private String businessItemCode;

    /**
     * 事项名称
     */
    private String businessItemName;

    /**
     * 业务部门
     */
    private String bizDeptCode;

    /**
     * 业务部门
     */
    private String bizDeptName;

    /**
     * 业务部门财务id
     */
    private String bizDeptOrgId;

    /**
     * 专业名称
     */
    private String segmentName;

    /**
     * 专业编码
     */
    private String segmentCode;

    /**
     * 预扣金额
     */
    private BigDecimal reduceAmt;

    /**
     * 独立成本编码
     */
    private String independenceCostCode;

    /**
     * 独立成本名称
     */
    private String independenceCostName;

    /**
     * 现金流量项目编码
     */
    private String cashItemCode;

    /**
     * 现金流量项目名称
     */
    private String cashItemName;

    /**
     * 分摊专业名称
     */
    private String contractSegmentName;

    /**
     * 分摊专业编码
     */
    private String contractSegmentCode;

    /**
     * 项目编码
     */
    private String projectSegmentCode;

    /**
     * 项目名称
     */
    private String projectSegmentName;

    //独立核算单位名称
    private String companySegmentName;

    //独立核算单位编码
    private String companySegmentCode;

    /**
     * 供应商地点ID
     **/
    private Long vendorSiteId;

    /**
     * 供应商地点名字
     **/
    private String vendorSiteName;

    /**
     * 代理公司名字
     **/
    private String agentCompanyName;

    /**
     * 代理公司编码
     **/
    private String agentCompanyCode;

    /**
     * 业务日期
     **/
    private Date businessDate;

    //业务日期开始
    private Date businessDateStart;

    //业务日期结束
    private Date businessDateEnd;


    //付款阶段编码
    private String paymentPhase;

    //付款阶段描述
    private String paymentPhaseStr;

    /**
     * 业务细分码
     */
    private String bizTypeCode;

    /**
     * 业务细分描述
     */
    private String bizTypeName;

    /**
     * 外部单据id
     */
    private String extBillId;

    /**
     * 外部单据编码
     */
    private String extBillNo;

    /**
     * 财务单元ID
     */
    private String financeOrgId;

    /**
     * 财务单元名称
     */
    private String financeOrgName;

    /**
     * 预算运营人员部门编码
     */
    private String financeDeptId;

    /**
     * 预算运营人员部门名称
     */
    private String financeDeptName;

    /**
     * 预算运营人员姓名
     */
    private String financeUserName;

    /**
     * 预算运营人员员工编码
     */
    private String financeUserId;

    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 更新人姓名
     */
    private String updateUserName;

    /**
     * 更新人ID
     */
    private String updateUserId;

    /**
     * 财务推送状态  0:未推送  1:已推送 2：推送失败 5：调整确认最终支付推送失败 7：调整确认最终支付推送成功
     */
    private Integer pushFinanceStatus;

    /**
     * 推送备注
     */
    private String pushFinanceRemark;

    /**
     * 备注
     */
    private String note;

    /**
     * 创建时间
     */
    private Date createTime;

    //创建时间开始
    private Date createTimeStart;

    //创建时间结束
    private Date createTimeEnd;

    /**
     * 修改时间
     */
    private Date updateTime;

    //修改时间开始
    private Date updateTimeStart;

    //修改时间结束
    private Date updateTimeEnd;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * 每页排序
     */
    private String orderBy;

    /**
     * 资金单元编码
     */
    private String cashUnitCode;

    /**
     * 资金单元名称
     */
    private String cashUnitName;

    /**
     * 现金流量明细编码
     */
    private String cashDetailCode;

    /**
     * 现金流量明细名称
     */
    private String cashDetailName;

    /**
     * 付款方账户编码
     */
    private String payerAccountCode;

    /**
     * 付款方账户名称
     */
    private String payerAccountName;

    /**
     * 付款方银行编码
     */
    private String payerBankCode;

    /**
     * 付款方银行名称
     */
    private String payerBankName;

    /**
     * 付款方联行号
     */
    private String payerLinkBankCode;

    /**
     * 付款方银行账号
     */
    private String payerBankAccountNum;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 付款来源 0计划生成，1临时新增
     */
    private Integer paySource;

    /**
     * 核算主体code
     */
    private String accountEntityCode;

    /**
     * 核算主体名称
     */
    private String accountEntityName;

    /**
     * 付款日期
     */
    private Date payDate;

    /**
     * 财务稽核姓名
     */
    private String financeAuditName;

    /**
     * 财务稽核帐号
     */
    private String financeAuditAccount;

    /**
     * 过账状态 entry 分录中 auto_entry 自动过帐 success 成功 failed 失败
     */
    private String postingStatus;

    /**
     * 财务单据id
     */
    private List<String> billIds;
    /**
     * 过账完成时间
     */
    private Date postingDate;

    /**
     * 海外发票标识
     */
    private Integer foreignInvoiceFlag;

    /**
     * 数据来源 0：总部   1：运营商
     */
    private Integer source;

    /**
     * 正常预付单id
     */
    private String tjzBillId;
    /**
     * 是否空转订单标识 1：是（空转）  0：否（非空转）
     */
    private Integer emergencyPayFlag;
    /**
     * 诚意金-成本中心名称
     **/
    private String costCenterName;

    /**
     * 诚意金-成本中心编码
     **/
    private String costCenterCode;

    /**
     * 诚意金-事项明细编码
     **/
    private String businessItemDetailCode;

    /**
     * 诚意金事项明细名称
     **/
    private String businessItemDetailName;

    /**
     * 费用类别（费用类型编码）
     */
    private String expenseType;

    /**
     * 费用类型名称
     */
    private String expenseTypeName;

    /**
     * 对应订单no
     */
    private String orderNo;


    /**
     * Returns the single order id exactly as last set, or null. It is stored separately from the
     * id list below, and nothing in the class keeps the two in step, so a record may hold one,
     * both, or neither.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returns the stored list reference itself, not a copy. Any change a caller makes to the
     * returned list also changes this object's equals and hashCode results, because both methods
     * read this same list.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Held as a boxed Integer, so an unset value is null and stays distinct from zero. equals
     * compares the boxed values with Integer.equals, so 1 and 1 match whatever Integer instances
     * they come from.
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    /**
     * Stored as an Integer rather than a boolean, so any int, including values other than 0 and 1,
     * is accepted and kept. Nothing here maps the number to a true or false meaning.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    /**
     * Returned as given. equals compares strings exactly and is case-sensitive, so "cny" and "CNY"
     * make two records unequal.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * A BigDecimal whose equals and hashCode take scale into account: 6.5 and 6.50 are numerically
     * equal but compare unequal here and usually hash differently. Callers that need value
     * matching should normalise the scale before calling the setter.
     */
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

    public String getBizDeptOrgId() {
        return bizDeptOrgId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    /**
     * The amount is kept as the BigDecimal that was set, with no rounding, scale change or sign
     * check. A negative or zero value is held the same way as any other value.
     */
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

    /**
     * A boxed Long, so null means unset. Its hash in hashCode is Long.hashCode, which for small
     * non-negative ids equals the id itself, for example 7 hashes to 7.
     */
    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    /**
     * Returns the stored Date reference, not a copy. Date is mutable, so calling setTime on the
     * returned object changes this record's value, and with it equals and hashCode.
     */
    public Date getBusinessDate() {
        return businessDate;
    }

    /**
     * The start and end values sit beside the single date above as separate fields of the same
     * type. The class never compares them, so an end earlier than its start, or only one of the
     * two being set, is stored without complaint.
     */
    public Date getBusinessDateStart() {
        return businessDateStart;
    }

    public Date getBusinessDateEnd() {
        return businessDateEnd;
    }

    /**
     * The code and its description are two independent strings. Setting one never updates the
     * other, so they can drift apart unless callers always set both.
     */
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

    public String getExtBillNo() {
        return extBillNo;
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

    public String getFinanceUserId() {
        return financeUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Kept as a boxed Integer with no range check. The setter accepts any int, including values
     * outside the listed status codes, and null stays distinct from 0.
     */
    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public String getNote() {
        return note;
    }

    /**
     * Like the other Date getters, this returns the live stored reference. Its start and end
     * companions follow the same rule and are not checked against each other or against this
     * value.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    /**
     * The string is returned exactly as set. This class neither parses it nor limits it to field
     * names; whatever reads it later decides its meaning.
     */
    public String getOrderBy() {
        return orderBy;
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

    public String getPayerAccountCode() {
        return payerAccountCode;
    }

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public String getPayerBankCode() {
        return payerBankCode;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public String getPayerLinkBankCode() {
        return payerLinkBankCode;
    }

    /**
     * Kept as a String, so leading zeros and any separators survive exactly as set, which a
     * numeric type would lose. The value is also written out in full by toString.
     */
    public String getPayerBankAccountNum() {
        return payerBankAccountNum;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    /**
     * A boxed Integer with no check against the two documented values, so any int or null may be
     * stored.
     */
    public Integer getPaySource() {
        return paySource;
    }

    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    public Date getPayDate() {
        return payDate;
    }

    public String getFinanceAuditName() {
        return financeAuditName;
    }

    public String getFinanceAuditAccount() {
        return financeAuditAccount;
    }

    /**
     * A free string rather than an enum, so no value is rejected. equals is case-sensitive here:
     * "success" and "SUCCESS" make two records unequal.
     */
    public String getPostingStatus() {
        return postingStatus;
    }

    /**
     * Returns the stored list reference itself. Mutating it from outside changes this object's
     * equality and hash, in the same way as the order id list.
     */
    public List<String> getBillIds() {
        return billIds;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public Integer getForeignInvoiceFlag() {
        return foreignInvoiceFlag;
    }

    /**
     * A boxed Integer; no check ties it to the documented values, and null is kept apart from 0.
     */
    public Integer getSource() {
        return source;
    }

    public String getTjzBillId() {
        return tjzBillId;
    }

    /**
     * Another Integer flag rather than a boolean, so values other than 0 and 1 can be stored. It
     * is one of the fields that equals and hashCode compare.
     */
    public Integer getEmergencyPayFlag() {
        return emergencyPayFlag;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public String getBusinessItemDetailCode() {
        return businessItemDetailCode;
    }

    public String getBusinessItemDetailName() {
        return businessItemDetailName;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    /**
     * Last getter in declaration order. equals, hashCode and toString also end with this field, so
     * a new field added after it has to be appended to all three in the same position to keep them
     * in line.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Plain assignment with no null or range check. Changing any field of an object already stored
     * in a HashSet or used as a HashMap key changes its hash, and later lookups will not find it.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the caller's list reference itself. If the caller keeps and changes that list, this
     * object sees the change. A null list and an empty list stay different: equals treats them as
     * unequal and hashCode gives 43 for null but 1 for empty.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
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

    /**
     * No scale normalisation happens here. Setting 1.0 on one record and 1.00 on another makes the
     * two records unequal under equals.
     */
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

    public void setBizDeptOrgId(String bizDeptOrgId) {
        this.bizDeptOrgId = bizDeptOrgId;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    /**
     * Takes the BigDecimal unchanged. Zero, negative and high-precision values are all stored as
     * given, and null clears the field.
     */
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

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    /**
     * Keeps a reference to the caller's Date. A later setTime on that same Date object silently
     * changes this record, so callers that reuse Date objects should pass a fresh one.
     */
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Stores the start bound independently. No check makes sure it precedes the end bound or the
     * single business date.
     */
    public void setBusinessDateStart(Date businessDateStart) {
        this.businessDateStart = businessDateStart;
    }

    public void setBusinessDateEnd(Date businessDateEnd) {
        this.businessDateEnd = businessDateEnd;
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

    public void setExtBillNo(String extBillNo) {
        this.extBillNo = extBillNo;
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

    public void setFinanceUserId(String financeUserId) {
        this.financeUserId = financeUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Accepts any Integer, so codes outside the documented set are kept as they are. Nothing in
     * this class moves the value from one status to another.
     */
    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    /**
     * The value is stored unparsed. Because equals includes this field, two records that differ
     * only in their sort text are not equal.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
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

    public void setPayerAccountCode(String payerAccountCode) {
        this.payerAccountCode = payerAccountCode;
    }

    public void setPayerAccountName(String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public void setPayerBankCode(String payerBankCode) {
        this.payerBankCode = payerBankCode;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public void setPayerLinkBankCode(String payerLinkBankCode) {
        this.payerLinkBankCode = payerLinkBankCode;
    }

    public void setPayerBankAccountNum(String payerBankAccountNum) {
        this.payerBankAccountNum = payerBankAccountNum;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public void setFinanceAuditName(String financeAuditName) {
        this.financeAuditName = financeAuditName;
    }

    public void setFinanceAuditAccount(String financeAuditAccount) {
        this.financeAuditAccount = financeAuditAccount;
    }

    /**
     * Takes any string, including null or empty. No transition rule between statuses is enforced
     * here.
     */
    public void setPostingStatus(String postingStatus) {
        this.postingStatus = postingStatus;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here and in the
     * hash.
     */
    public void setBillIds(List<String> billIds) {
        this.billIds = billIds;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setForeignInvoiceFlag(Integer foreignInvoiceFlag) {
        this.foreignInvoiceFlag = foreignInvoiceFlag;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setTjzBillId(String tjzBillId) {
        this.tjzBillId = tjzBillId;
    }

    public void setEmergencyPayFlag(Integer emergencyPayFlag) {
        this.emergencyPayFlag = emergencyPayFlag;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setBusinessItemDetailCode(String businessItemDetailCode) {
        this.businessItemDetailCode = businessItemDetailCode;
    }

    public void setBusinessItemDetailName(String businessItemDetailName) {
        this.businessItemDetailName = businessItemDetailName;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }

    /**
     * Last setter. All setters follow the same plain-assignment pattern, so no setter call depends
     * on another having been made first.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Two records are equal only if they are of compatible type and every field matches. The
     * fields are checked one at a time in declaration order, and the method returns false at the
     * first mismatch, so later fields are not read at all.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, and skipping the field walk
        // saves work.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscOrderFinancePO)) return false;
        final FscOrderFinancePO other = (FscOrderFinancePO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric. A subclass
        // that overrides canEqual to accept only its own type makes both a.equals(b) and
        // b.equals(a) false when one side is a plain instance.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters, not fields directly, so a subclass that overrides a
        // getter changes what equals compares.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Null-safe comparison: both null counts as a match, exactly one null is a mismatch, and
        // otherwise the value's own equals decides. For example, null against 5L returns false,
        // and 5L against 5L goes on to the next field.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are unequal, as
        // are a null list and an empty one.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // BigDecimal.equals also requires the same scale, so 7.10 and 7.1 end the comparison here
        // with false.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$businessItemCode = this.getBusinessItemCode();
        final Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        final Object this$businessItemName = this.getBusinessItemName();
        final Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        final Object this$bizDeptCode = this.getBizDeptCode();
        final Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        final Object this$bizDeptName = this.getBizDeptName();
        final Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        final Object this$bizDeptOrgId = this.getBizDeptOrgId();
        final Object other$bizDeptOrgId = other.getBizDeptOrgId();
        if (this$bizDeptOrgId == null ? other$bizDeptOrgId != null : !this$bizDeptOrgId.equals(other$bizDeptOrgId))
            return false;
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        final Object this$reduceAmt = this.getReduceAmt();
        final Object other$reduceAmt = other.getReduceAmt();
        // The same scale rule applies to this amount: 100 and 100.00 do not match.
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt)) return false;
        final Object this$independenceCostCode = this.getIndependenceCostCode();
        final Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        final Object this$independenceCostName = this.getIndependenceCostName();
        final Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$contractSegmentCode = this.getContractSegmentCode();
        final Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$companySegmentName = this.getCompanySegmentName();
        final Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        final Object this$companySegmentCode = this.getCompanySegmentCode();
        final Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        final Object this$vendorSiteId = this.getVendorSiteId();
        final Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        final Object this$agentCompanyName = this.getAgentCompanyName();
        final Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        final Object this$agentCompanyCode = this.getAgentCompanyCode();
        final Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        final Object this$businessDate = this.getBusinessDate();
        final Object other$businessDate = other.getBusinessDate();
        // Date.equals compares the millisecond time values, so two distinct Date objects for the
        // same instant match.
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        final Object this$businessDateStart = this.getBusinessDateStart();
        final Object other$businessDateStart = other.getBusinessDateStart();
        if (this$businessDateStart == null ? other$businessDateStart != null : !this$businessDateStart.equals(other$businessDateStart))
            return false;
        final Object this$businessDateEnd = this.getBusinessDateEnd();
        final Object other$businessDateEnd = other.getBusinessDateEnd();
        if (this$businessDateEnd == null ? other$businessDateEnd != null : !this$businessDateEnd.equals(other$businessDateEnd))
            return false;
        final Object this$paymentPhase = this.getPaymentPhase();
        final Object other$paymentPhase = other.getPaymentPhase();
        if (this$paymentPhase == null ? other$paymentPhase != null : !this$paymentPhase.equals(other$paymentPhase))
            return false;
        final Object this$paymentPhaseStr = this.getPaymentPhaseStr();
        final Object other$paymentPhaseStr = other.getPaymentPhaseStr();
        if (this$paymentPhaseStr == null ? other$paymentPhaseStr != null : !this$paymentPhaseStr.equals(other$paymentPhaseStr))
            return false;
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        final Object this$extBillId = this.getExtBillId();
        final Object other$extBillId = other.getExtBillId();
        if (this$extBillId == null ? other$extBillId != null : !this$extBillId.equals(other$extBillId))
            return false;
        final Object this$extBillNo = this.getExtBillNo();
        final Object other$extBillNo = other.getExtBillNo();
        if (this$extBillNo == null ? other$extBillNo != null : !this$extBillNo.equals(other$extBillNo)) return false;
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        final Object this$financeOrgName = this.getFinanceOrgName();
        final Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        final Object this$financeDeptId = this.getFinanceDeptId();
        final Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        final Object this$financeDeptName = this.getFinanceDeptName();
        final Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        final Object this$financeUserName = this.getFinanceUserName();
        final Object other$financeUserName = other.getFinanceUserName();
        if (this$financeUserName == null ? other$financeUserName != null : !this$financeUserName.equals(other$financeUserName))
            return false;
        final Object this$financeUserId = this.getFinanceUserId();
        final Object other$financeUserId = other.getFinanceUserId();
        if (this$financeUserId == null ? other$financeUserId != null : !this$financeUserId.equals(other$financeUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$pushFinanceRemark = this.getPushFinanceRemark();
        final Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        // A null note on both sides counts as a match, so two records that both leave it unset do
        // not fail here.
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort text takes part in equality like any data field, so a record with it set and
        // one without never compare equal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$cashUnitCode = this.getCashUnitCode();
        final Object other$cashUnitCode = other.getCashUnitCode();
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        final Object this$cashUnitName = this.getCashUnitName();
        final Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$payerAccountCode = this.getPayerAccountCode();
        final Object other$payerAccountCode = other.getPayerAccountCode();
        if (this$payerAccountCode == null ? other$payerAccountCode != null : !this$payerAccountCode.equals(other$payerAccountCode))
            return false;
        final Object this$payerAccountName = this.getPayerAccountName();
        final Object other$payerAccountName = other.getPayerAccountName();
        if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
            return false;
        final Object this$payerBankCode = this.getPayerBankCode();
        final Object other$payerBankCode = other.getPayerBankCode();
        if (this$payerBankCode == null ? other$payerBankCode != null : !this$payerBankCode.equals(other$payerBankCode))
            return false;
        final Object this$payerBankName = this.getPayerBankName();
        final Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
            return false;
        final Object this$payerLinkBankCode = this.getPayerLinkBankCode();
        final Object other$payerLinkBankCode = other.getPayerLinkBankCode();
        if (this$payerLinkBankCode == null ? other$payerLinkBankCode != null : !this$payerLinkBankCode.equals(other$payerLinkBankCode))
            return false;
        final Object this$payerBankAccountNum = this.getPayerBankAccountNum();
        final Object other$payerBankAccountNum = other.getPayerBankAccountNum();
        if (this$payerBankAccountNum == null ? other$payerBankAccountNum != null : !this$payerBankAccountNum.equals(other$payerBankAccountNum))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource)) return false;
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$financeAuditName = this.getFinanceAuditName();
        final Object other$financeAuditName = other.getFinanceAuditName();
        if (this$financeAuditName == null ? other$financeAuditName != null : !this$financeAuditName.equals(other$financeAuditName))
            return false;
        final Object this$financeAuditAccount = this.getFinanceAuditAccount();
        final Object other$financeAuditAccount = other.getFinanceAuditAccount();
        if (this$financeAuditAccount == null ? other$financeAuditAccount != null : !this$financeAuditAccount.equals(other$financeAuditAccount))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$billIds = this.getBillIds();
        final Object other$billIds = other.getBillIds();
        // Both order and duplicates matter, so ["a", "a"] differs from ["a"].
        if (this$billIds == null ? other$billIds != null : !this$billIds.equals(other$billIds)) return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$foreignInvoiceFlag = this.getForeignInvoiceFlag();
        final Object other$foreignInvoiceFlag = other.getForeignInvoiceFlag();
        if (this$foreignInvoiceFlag == null ? other$foreignInvoiceFlag != null : !this$foreignInvoiceFlag.equals(other$foreignInvoiceFlag))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$tjzBillId = this.getTjzBillId();
        final Object other$tjzBillId = other.getTjzBillId();
        if (this$tjzBillId == null ? other$tjzBillId != null : !this$tjzBillId.equals(other$tjzBillId)) return false;
        final Object this$emergencyPayFlag = this.getEmergencyPayFlag();
        final Object other$emergencyPayFlag = other.getEmergencyPayFlag();
        if (this$emergencyPayFlag == null ? other$emergencyPayFlag != null : !this$emergencyPayFlag.equals(other$emergencyPayFlag))
            return false;
        final Object this$costCenterName = this.getCostCenterName();
        final Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        final Object this$costCenterCode = this.getCostCenterCode();
        final Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        final Object this$businessItemDetailCode = this.getBusinessItemDetailCode();
        final Object other$businessItemDetailCode = other.getBusinessItemDetailCode();
        if (this$businessItemDetailCode == null ? other$businessItemDetailCode != null : !this$businessItemDetailCode.equals(other$businessItemDetailCode))
            return false;
        final Object this$businessItemDetailName = this.getBusinessItemDetailName();
        final Object other$businessItemDetailName = other.getBusinessItemDetailName();
        if (this$businessItemDetailName == null ? other$businessItemDetailName != null : !this$businessItemDetailName.equals(other$businessItemDetailName))
            return false;
        final Object this$expenseType = this.getExpenseType();
        final Object other$expenseType = other.getExpenseType();
        if (this$expenseType == null ? other$expenseType != null : !this$expenseType.equals(other$expenseType))
            return false;
        final Object this$expenseTypeName = this.getExpenseTypeName();
        final Object other$expenseTypeName = other.getExpenseTypeName();
        if (this$expenseTypeName == null ? other$expenseTypeName != null : !this$expenseTypeName.equals(other$expenseTypeName))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Final field check; when it passes, every field compared equal.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        // Reached only when no field differed, including fields where both sides were null.
        return true;
    }

    /**
     * Hook called from equals on the other object. Any subclass that adds fields to equality
     * should override this to accept only its own type, so mixed comparisons stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        // Accepts any instance of this class or a subclass; equals relies on this test from the
        // other side's point of view.
        return other instanceof FscOrderFinancePO;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal objects always
     * produce equal hashes. The result is recomputed on each call, so it follows any setter call
     * made since.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash. The
        // multiplier makes field order matter: swapping values between two fields usually changes
        // the result.
        final int PRIME = 59;
        // Starts at 1 so that the first field's contribution is still scaled by the multiplier.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null field contributes 43. With a null order id: 1 * 59 + 43 = 102. With order id 7L,
        // whose Long hash is 7: 1 * 59 + 7 = 66.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // Continuing the all-null case: 102 * 59 + 43 = 6061. An empty list contributes 1 rather
        // than 43, so null and empty lists hash differently, matching equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $isAgent = this.getIsAgent();
        // Integer hashes are the int value itself, so a flag of 1 adds 1 and a flag of 0 adds 0,
        // which differs from the 43 used for null.
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $currency = this.getCurrency();
        // String.hashCode depends only on the characters, so equal strings from different sources
        // give the same contribution; for example, "a" adds 97.
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // BigDecimal.hashCode depends on scale as well as value, in line with its equals, so 1.0
        // and 1.00 usually hash differently.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        final Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        final Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        final Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        final Object $bizDeptOrgId = this.getBizDeptOrgId();
        result = result * PRIME + ($bizDeptOrgId == null ? 43 : $bizDeptOrgId.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $reduceAmt = this.getReduceAmt();
        // The amount follows the same scale-sensitive rule as the rate above.
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        final Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        final Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        final Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $agentCompanyName = this.getAgentCompanyName();
        result = result * PRIME + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        final Object $agentCompanyCode = this.getAgentCompanyCode();
        result = result * PRIME + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        final Object $businessDate = this.getBusinessDate();
        // Date.hashCode is derived from the millisecond value, so it changes if the shared Date is
        // modified through setTime.
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        final Object $businessDateStart = this.getBusinessDateStart();
        result = result * PRIME + ($businessDateStart == null ? 43 : $businessDateStart.hashCode());
        final Object $businessDateEnd = this.getBusinessDateEnd();
        result = result * PRIME + ($businessDateEnd == null ? 43 : $businessDateEnd.hashCode());
        final Object $paymentPhase = this.getPaymentPhase();
        result = result * PRIME + ($paymentPhase == null ? 43 : $paymentPhase.hashCode());
        final Object $paymentPhaseStr = this.getPaymentPhaseStr();
        result = result * PRIME + ($paymentPhaseStr == null ? 43 : $paymentPhaseStr.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $extBillId = this.getExtBillId();
        result = result * PRIME + ($extBillId == null ? 43 : $extBillId.hashCode());
        final Object $extBillNo = this.getExtBillNo();
        result = result * PRIME + ($extBillNo == null ? 43 : $extBillNo.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $financeOrgName = this.getFinanceOrgName();
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        final Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        final Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        final Object $financeUserName = this.getFinanceUserName();
        result = result * PRIME + ($financeUserName == null ? 43 : $financeUserName.hashCode());
        final Object $financeUserId = this.getFinanceUserId();
        result = result * PRIME + ($financeUserId == null ? 43 : $financeUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * PRIME + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $cashUnitCode = this.getCashUnitCode();
        result = result * PRIME + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        final Object $cashUnitName = this.getCashUnitName();
        result = result * PRIME + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $payerAccountCode = this.getPayerAccountCode();
        result = result * PRIME + ($payerAccountCode == null ? 43 : $payerAccountCode.hashCode());
        final Object $payerAccountName = this.getPayerAccountName();
        result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        final Object $payerBankCode = this.getPayerBankCode();
        result = result * PRIME + ($payerBankCode == null ? 43 : $payerBankCode.hashCode());
        final Object $payerBankName = this.getPayerBankName();
        result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        final Object $payerLinkBankCode = this.getPayerLinkBankCode();
        result = result * PRIME + ($payerLinkBankCode == null ? 43 : $payerLinkBankCode.hashCode());
        final Object $payerBankAccountNum = this.getPayerBankAccountNum();
        result = result * PRIME + ($payerBankAccountNum == null ? 43 : $payerBankAccountNum.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $financeAuditName = this.getFinanceAuditName();
        result = result * PRIME + ($financeAuditName == null ? 43 : $financeAuditName.hashCode());
        final Object $financeAuditAccount = this.getFinanceAuditAccount();
        result = result * PRIME + ($financeAuditAccount == null ? 43 : $financeAuditAccount.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $billIds = this.getBillIds();
        // List.hashCode folds in every element in order, so reordering the stored list changes the
        // record's hash.
        result = result * PRIME + ($billIds == null ? 43 : $billIds.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $foreignInvoiceFlag = this.getForeignInvoiceFlag();
        result = result * PRIME + ($foreignInvoiceFlag == null ? 43 : $foreignInvoiceFlag.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $tjzBillId = this.getTjzBillId();
        result = result * PRIME + ($tjzBillId == null ? 43 : $tjzBillId.hashCode());
        final Object $emergencyPayFlag = this.getEmergencyPayFlag();
        result = result * PRIME + ($emergencyPayFlag == null ? 43 : $emergencyPayFlag.hashCode());
        final Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        final Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        final Object $businessItemDetailCode = this.getBusinessItemDetailCode();
        result = result * PRIME + ($businessItemDetailCode == null ? 43 : $businessItemDetailCode.hashCode());
        final Object $businessItemDetailName = this.getBusinessItemDetailName();
        result = result * PRIME + ($businessItemDetailName == null ? 43 : $businessItemDetailName.hashCode());
        final Object $expenseType = this.getExpenseType();
        result = result * PRIME + ($expenseType == null ? 43 : $expenseType.hashCode());
        final Object $expenseTypeName = this.getExpenseTypeName();
        result = result * PRIME + ($expenseTypeName == null ? 43 : $expenseTypeName.hashCode());
        final Object $orderNo = this.getOrderNo();
        // The repeated multiply and add overflows int many times. Java wraps silently, so the
        // result can be any int, including a negative one, and this is expected.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        // The hash is not cached, so the cost grows with the field count and list sizes on every
        // call.
        return result;
    }

    /**
     * Builds the text from the getters, in the same field order as equals, in a
     * ClassName(field=value, ...) shape.
     */
    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation. Lists print through
        // List.toString, Dates through Date.toString in the JVM default time zone, and BigDecimals
        // through BigDecimal.toString, which may use exponent notation for some scales.
        return "FscOrderFinancePO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", paymentType=" + this.getPaymentType() + ", isAgent=" + this.getIsAgent() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", bizDeptOrgId=" + this.getBizDeptOrgId() + ", segmentName=" + this.getSegmentName() + ", segmentCode=" + this.getSegmentCode() + ", reduceAmt=" + this.getReduceAmt() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", contractSegmentName=" + this.getContractSegmentName() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", companySegmentName=" + this.getCompanySegmentName() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", agentCompanyName=" + this.getAgentCompanyName() + ", agentCompanyCode=" + this.getAgentCompanyCode() + ", businessDate=" + this.getBusinessDate() + ", businessDateStart=" + this.getBusinessDateStart() + ", businessDateEnd=" + this.getBusinessDateEnd() + ", paymentPhase=" + this.getPaymentPhase() + ", paymentPhaseStr=" + this.getPaymentPhaseStr() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", extBillId=" + this.getExtBillId() + ", extBillNo=" + this.getExtBillNo() + ", financeOrgId=" + this.getFinanceOrgId() + ", financeOrgName=" + this.getFinanceOrgName() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeUserName=" + this.getFinanceUserName() + ", financeUserId=" + this.getFinanceUserId() + ", createUserName=" + this.getCreateUserName() + ", createUserId=" + this.getCreateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateUserId=" + this.getUpdateUserId() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", pushFinanceRemark=" + this.getPushFinanceRemark() + ", note=" + this.getNote() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", orderBy=" + this.getOrderBy() + ", cashUnitCode=" + this.getCashUnitCode() + ", cashUnitName=" + this.getCashUnitName() + ", cashDetailCode=" + this.getCashDetailCode() + ", cashDetailName=" + this.getCashDetailName() + ", payerAccountCode=" + this.getPayerAccountCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankCode=" + this.getPayerBankCode() + ", payerBankName=" + this.getPayerBankName() + ", payerLinkBankCode=" + this.getPayerLinkBankCode() + ", payerBankAccountNum=" + this.getPayerBankAccountNum() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", paySource=" + this.getPaySource() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", payDate=" + this.getPayDate() + ", financeAuditName=" + this.getFinanceAuditName() + ", financeAuditAccount=" + this.getFinanceAuditAccount() + ", postingStatus=" + this.getPostingStatus() + ", billIds=" + this.getBillIds() + ", postingDate=" + this.getPostingDate() + ", foreignInvoiceFlag=" + this.getForeignInvoiceFlag() + ", source=" + this.getSource() + ", tjzBillId=" + this.getTjzBillId() + ", emergencyPayFlag=" + this.getEmergencyPayFlag() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", businessItemDetailCode=" + this.getBusinessItemDetailCode() + ", businessItemDetailName=" + this.getBusinessItemDetailName() + ", expenseType=" + this.getExpenseType() + ", expenseTypeName=" + this.getExpenseTypeName() + ", orderNo=" + this.getOrderNo() + ")";
    }
}
