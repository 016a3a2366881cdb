/*
 * Holds, as a mutable request object extending FscReqBaseBO, the values sent to save or submit a
 * finance payment bill. These cover the operation choice, bill identifiers, item, attachment,
 * draft, bank-serial and log lists, submitter identity, accounting segment codes and names,
 * currency figures and several integer flags. Callers fill it through setters and read it through
 * getters, and nothing here checks, defaults or copies input. Every field stays null until set,
 * and lists and dates are shared by reference with whoever passed them in. equals, hashCode and
 * toString each walk every instance field in the same declaration order through the getters.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 财务付款单保存/提交单据请求BO
 */
public class FscFinancePayBillUpdateReqBO extends FscReqBaseBO {

    /**
     * Java serialization compares this value between a stream and the loaded class. Keeping it
     * fixed lets instances written earlier be read back after compatible field changes. Changing
     * it makes older streams fail with InvalidClassException. Being static, it takes no part in
     * equals, hashCode or toString.
     */
    private static final long serialVersionUID = -622153538416774396L;
    /**
     * 操作类型：save(保存) submit(提交)--
     */
    private String saveOrSubmit;
    /**
     * 财务付款单id-
     */
    private Long tempId;
    /**
     * 付款单id
     */
    private Long fscOrderId;
    /**
     * 支付方式-
     */
    private String payMethod;
    /** 支付渠道 0:默认充值渠道  1:网关支付-允许组合网关支付渠道 **/
    private String payChannel;
    /**
     * 付款单明细列表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 附件：
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 备注：
     */
    private String remark;
    /**
     * 结算单据类型：
     */
    private Integer shouldPayType;

    /**
     * Nullable Integer with no range check here. It is stored, compared and printed separately
     * from shouldPayType, so setting one never changes the other.
     */
    private Integer settleType;
    /**
     * 应付方式/是否实时支付：
     */
    private Integer shouldPayMethod;
    /**
     * 实际付款日期：
     */
    private Date payDate;

    /**
     * Held as an Integer rather than a boolean, so it has a third state: null when the caller
     * never set it. equals treats null and 0 as different, so a request that leaves it unset does
     * not match one that sets it to 0.
     */
    private Integer isEquipPurchase;
    /**
     * 是否对接支付结算平台
     */
    private Integer dockPaySettlePlatFormYn;
    /**
     * 归一提交人员标识
     */
    private Long unifyUserId;
    /**
     * 归一提交人名称
     */
    private String unifyUserName;
    /**
     * 归一提交人部门标识
     */
    private Long unifyDeptId;
    /**
     * 归一提交人部门名称
     */
    private String unifyDeptName;
    /**
     * 归一提交人机构标识
     */
    private Long unifyOrgId;
    /**
     * 归一提交人机构名称
     */
    private String unifyOrgName;
    /**
     * 归一提交人公司编码
     */
    private String unifyComCode;
    /**
     * 归一提交人工号
     */
    private String handlerUserId;
    /**
     * 归一业务性质
     */
    private String unifyBusinessNature;
    /**
     * 草稿单据列表
     */
    private List<FscDraftAbilityBO> draftList;
    /**
     * 业务流程单号
     */
    private String busiCode;
    /**
     * 交易模式
     */
    private Integer tradeMode;
    /**
     * 收款单位代码
     */
    private String agentCompanyCode;

    /**
     * 收款单位名称
     */
    private String agentCompanyName;
    /**
     * 成本中心代码
     */
    private String bizDeptCode;

    /**
     * 成本中心名称
     */
    private String bizDeptName;
    /**
     * 行业类型代码
     */
    private String bizTypeCode;

    /**
     * 行业类型名称
     */
    private String bizTypeName;
    /**
     * 业务日期
     */
    private Date businessDate;

    /**
     * Nothing in this class ties businessItemName to this code. Each setter touches only its own
     * field, so a caller that changes the code must also set the name if the two are meant to
     * agree.
     */
    private String businessItemCode;

    /**
     * Compared by equals and printed by toString as plain text. An empty string and null count as
     * different values, and toString prints the latter as the word null.
     */
    private String businessItemName;
    /**
     * 现金流项目代码
     */
    private String cashItemCode;

    /**
     * 现金流项目名称
     */
    private String cashItemName;
    /**
     * 公司段代码
     */
    private String companySegmentCode;

    /**
     * 公司段名称
     */
    private String companySegmentName;
    /**
     * 合同段代码
     */
    private String contractSegmentCode;

    /**
     * 合同段名称
     */
    private String contractSegmentName;
    /**
     * 币种
     */
    private String currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 主责部门代码
     */
    private String financeDeptId;

    /**
     * 主责部门名称
     */
    private String financeDeptName;
    /**
     * 主责组织代码
     */
    private String financeOrgId;


    /**
     * 主责组织名称
     */
    private String financeOrgName;
    /**
     * 业务员代码
     */
    private String financeUserId;

    /**
     * 业务员名称
     */
    private String financeUserName;
    /**
     * 中台代垫成本中心编码
     */
    private String independenceCostCode;

    /**
     * 中台代垫成本中心名称
     */
    private String independenceCostName;
    /**
     * 是否代收代付
     */
    private Integer isAgent;
    /**
     * 核算维度1（款项类型）代码
     */
    private String paymentPhase;
    /**
     * 款项类型代码
     */
    private Integer paymentType;

    /**
     * 项目段代码
     */
    private String projectSegmentCode;
    /**
     * 项目段名称
     */
    private String projectSegmentName;
    /**
     * 扣款金额
     */
    private BigDecimal reduceAmt;
    /**
     * 明细项目段代码
     */
    private String segmentCode;
    /**
     * 明细项目段名称
     */
    private String segmentName;
    /**
     * 供应商子账户id
     */
    private Long vendorSiteId;
    /**
     * 供应商子账户名称
     */
    private String vendorSiteName;
    /**
     * 备注
     */
    private String note;
    /**
     *流水银行列表
     * @mock []
     */
    private List<FscFinanceBankSerialBO> serialList;

    /**
     * 财务公司
     * @mock 13003
     */
    private String cwOrgId;

    /**
     * 账套代码
     * @mock 501
     */
    private String accountEntityCode;

    /**
     * 账户名称
     * @mock CN01
     */
    private String accountEntityName;

    /**
     * 急速付标识
     * @mock 0:非急速付; 1:急速付
     */
    private Integer emergencyPayFlag;

    /**
     * 关联网改LOG列表
     */
    private List<FscXwgSaveLogBO> xwglLogs;

    /**
     * Returns the operation string exactly as set, with no trimming or case folding. A caller
     * sending "Submit" therefore hands later code a value that differs from "submit", both here
     * and in equals.
     */
    public String getSaveOrSubmit() {
        return this.saveOrSubmit;
    }

    /**
     * Returns a Long wrapper, so an unset id comes back as null. Unboxing it into a primitive long
     * at a call site throws NullPointerException instead of giving 0.
     */
    public Long getTempId() {
        return this.tempId;
    }

    /**
     * Stored independently of tempId, though both are Long ids. Neither setter fills the other,
     * and equals requires each to match on its own.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    /**
     * Any string is accepted as the payment method. No mapping or check against the channel in
     * payChannel happens here, so the two can hold values that do not belong together.
     */
    public String getPayMethod() {
        return this.payMethod;
    }

    /**
     * The channel codes are held as a String, not a number, so they compare as text. "1" and " 1"
     * differ in equals, and the Integer 1 cannot be stored here at all.
     */
    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing items through the
     * returned reference changes this request, and with it the result of equals and hashCode.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return this.fscOrderPayItemBOS;
    }

    /**
     * Returns the stored attachment list by reference. A caller clearing it empties this request's
     * attachments, and null comes back if the setter was never called, not an empty list.
     */
    public List<AttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    /**
     * remark and note are separate String fields with separate setters. Setting one leaves the
     * other untouched, and equals checks both.
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the nullable Integer as stored. Callers comparing it to a number should use equals
     * or unbox only after a null check, since unboxing null throws NullPointerException.
     */
    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public Integer getSettleType() {
        return this.settleType;
    }

    /**
     * Returns the stored Integer with no translation into an enum or boolean. Any number the
     * caller set, including ones outside the meanings given in the field comment, comes back
     * unchanged.
     */
    public Integer getShouldPayMethod() {
        return this.shouldPayMethod;
    }

    /**
     * Returns the same mutable Date object the setter received. Calling setTime on it moves this
     * request's payment date, and changes its hash if the request already sits in a hash-based
     * collection.
     */
    public Date getPayDate() {
        return this.payDate;
    }

    public Integer getIsEquipPurchase() {
        return this.isEquipPurchase;
    }

    /**
     * Held as an Integer, so null, 0 and any other number are all distinct states. Nothing here
     * turns the value into a yes/no answer.
     */
    public Integer getDockPaySettlePlatFormYn() {
        return this.dockPaySettlePlatFormYn;
    }

    /**
     * Returns a Long id. The related handlerUserId is a String, so code matching the two must
     * convert one side itself, since a Long never equals a String.
     */
    public Long getUnifyUserId() {
        return this.unifyUserId;
    }

    public String getUnifyUserName() {
        return this.unifyUserName;
    }

    /**
     * Kept as a Long, while financeDeptId further down is a String. The two department fields are
     * unrelated in this class, and setting one never fills the other.
     */
    public Long getUnifyDeptId() {
        return this.unifyDeptId;
    }

    public String getUnifyDeptName() {
        return this.unifyDeptName;
    }

    /**
     * Returns the Long as stored. A value of 0 and null are different here, and equals
     * distinguishes them.
     */
    public Long getUnifyOrgId() {
        return this.unifyOrgId;
    }

    public String getUnifyOrgName() {
        return this.unifyOrgName;
    }

    public String getUnifyComCode() {
        return this.unifyComCode;
    }

    /**
     * Held as a String, unlike unifyUserId, which is a Long. Leading zeros and spaces are kept, so
     * "007" and "7" are different values in equals.
     */
    public String getHandlerUserId() {
        return this.handlerUserId;
    }

    public String getUnifyBusinessNature() {
        return this.unifyBusinessNature;
    }

    /**
     * Returns the draft list by reference. Mutating it changes this request, and an unset list
     * comes back as null rather than empty.
     */
    public List<FscDraftAbilityBO> getDraftList() {
        return this.draftList;
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    /**
     * Returns the nullable Integer mode unchanged. Nothing here restricts it to a fixed set of
     * codes.
     */
    public Integer getTradeMode() {
        return tradeMode;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    /**
     * Returns the stored Date itself, independent of payDate. The two dates are never kept in
     * step, and mutating the returned object changes this request.
     */
    public Date getBusinessDate() {
        return businessDate;
    }

    public String getBusinessItemCode() {
        return businessItemCode;
    }

    public String getBusinessItemName() {
        return businessItemName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the BigDecimal exactly as set, with its scale intact. That scale matters for
     * equality: a rate set as 6.5 does not equal one set as 6.50.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Returns a String id, not a Long like unifyDeptId. Comparison against numeric ids must be
     * done by the caller after converting types.
     */
    public String getFinanceDeptId() {
        return financeDeptId;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    /**
     * Returns text as stored. Any whitespace or case differences the caller sends are kept and
     * affect equals.
     */
    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getFinanceUserId() {
        return financeUserId;
    }

    public String getFinanceUserName() {
        return financeUserName;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    /**
     * Integer flag with no range check. Null, 0 and 1 are all stored and compared as distinct
     * values.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    /**
     * Returns a String code, while paymentType just below is an Integer. The two are separate
     * fields with no link maintained between them.
     */
    public String getPaymentPhase() {
        return paymentPhase;
    }

    /**
     * Returns the nullable Integer. Unboxing it without a null check throws NullPointerException
     * when the caller never set it.
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    /**
     * Returns the BigDecimal with its original scale. 100 and 100.00 therefore count as different
     * amounts in equals and usually give different hash codes.
     */
    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getSegmentName() {
        return segmentName;
    }

    /**
     * Returns the Long id. vendorSiteName is set separately and never derived from it, so the two
     * can disagree if only one is updated.
     */
    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the bank serial list by reference. Changes made through it are visible in this
     * request's equals, hashCode and toString.
     */
    public List<FscFinanceBankSerialBO> getSerialList() {
        return serialList;
    }

    /**
     * Held as a String even when the value looks numeric. It compares as text, so leading zeros or
     * padding make two otherwise equal values differ.
     */
    public String getCwOrgId() {
        return cwOrgId;
    }

    /**
     * Returns the text code as stored. No lookup or check against accountEntityName happens here.
     */
    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    /**
     * Returns the Integer as stored. The setter accepts values outside the pair listed in the
     * field comment, so readers cannot assume only those two appear.
     */
    public Integer getEmergencyPayFlag() {
        return emergencyPayFlag;
    }

    /**
     * Returns the log list itself. Adding entries through it changes this request, and an unset
     * list comes back as null.
     */
    public List<FscXwgSaveLogBO> getXwglLogs() {
        return xwglLogs;
    }

    /**
     * Accepts any string, including null. No check that it is one of the operations named in the
     * field comment happens here.
     */
    public void setSaveOrSubmit(final String saveOrSubmit) {
        this.saveOrSubmit = saveOrSubmit;
    }

    /**
     * Stores the id without any check. A null argument clears a previously set value.
     */
    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    /**
     * Stores the Long as given. Setting it does not touch tempId.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Stores the channel string as given. Nothing here checks it against the codes in the field
     * comment.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * that list show up in this request.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * Stores the caller's list reference. Passing null leaves the request with no attachment list,
     * which is different from an empty list in equals.
     */
    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Keeps the caller's Date object itself. If the caller later mutates it, this request's
     * payment date and hash change with it.
     */
    public void setPayDate(final Date payDate) {
        this.payDate = payDate;
    }

    public void setIsEquipPurchase(final Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setDockPaySettlePlatFormYn(final Integer dockPaySettlePlatFormYn) {
        this.dockPaySettlePlatFormYn = dockPaySettlePlatFormYn;
    }

    public void setUnifyUserId(final Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyUserName(final String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    public void setUnifyDeptId(final Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyDeptName(final String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyOrgId(final Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyOrgName(final String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(final String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setHandlerUserId(final String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setUnifyBusinessNature(final String unifyBusinessNature) {
        this.unifyBusinessNature = unifyBusinessNature;
    }

    /**
     * Stores the draft list reference unchanged. An empty list and null remain distinct in equals.
     */
    public void setDraftList(final List<FscDraftAbilityBO> draftList) {
        this.draftList = draftList;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    /**
     * Stores the Date reference without copying. Changes to the caller's Date show up here.
     */
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public void setBusinessItemCode(String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores the BigDecimal with no rounding or scale change. Whatever scale the caller supplies
     * decides later equality results.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Stores the string id as given. It is not converted to or checked against any numeric id.
     */
    public void setFinanceDeptId(String financeDeptId) {
        this.financeDeptId = financeDeptId;
    }

    public void setFinanceDeptName(String financeDeptName) {
        this.financeDeptName = financeDeptName;
    }

    public void setFinanceOrgId(String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setFinanceOrgName(String financeOrgName) {
        this.financeOrgName = financeOrgName;
    }

    public void setFinanceUserId(String financeUserId) {
        this.financeUserId = financeUserId;
    }

    public void setFinanceUserName(String financeUserName) {
        this.financeUserName = financeUserName;
    }

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    /**
     * Accepts any Integer, including null. Nothing here limits it to a yes/no pair.
     */
    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setPaymentPhase(String paymentPhase) {
        this.paymentPhase = paymentPhase;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setProjectSegmentCode(String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    /**
     * Stores the amount unchanged, keeping its scale. A negative value or null is accepted as is.
     */
    public void setReduceAmt(BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Keeps the caller's list reference. Elements added afterwards by the caller become part of
     * this request.
     */
    public void setSerialList(List<FscFinanceBankSerialBO> serialList) {
        this.serialList = serialList;
    }

    public void setCwOrgId(String cwOrgId) {
        this.cwOrgId = cwOrgId;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    /**
     * Accepts any Integer, including null and values other than the two listed on the field.
     */
    public void setEmergencyPayFlag(Integer emergencyPayFlag) {
        this.emergencyPayFlag = emergencyPayFlag;
    }

    /**
     * Stores the log list by reference without copying.
     */
    public void setXwglLogs(List<FscXwgSaveLogBO> xwglLogs) {
        this.xwglLogs = xwglLogs;
    }

    /**
     * Compares every instance field declared in this class, in declaration order, through the
     * getters, and stops at the first mismatch. It never calls super.equals, so anything held only
     * by FscReqBaseBO plays no part in the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true at once, so an instance always equals itself without
        // any field being read.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException. It also rejects objects of unrelated types.
        if (!(o instanceof FscFinancePayBillUpdateReqBO)) return false;
        final FscFinancePayBillUpdateReqBO other = (FscFinancePayBillUpdateReqBO) o;
        // canEqual is asked from the other side. A subclass that overrides it to accept only its
        // own type then makes comparisons fail in both directions, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$saveOrSubmit = this.getSaveOrSubmit();
        final Object other$saveOrSubmit = other.getSaveOrSubmit();
        // Each field uses this same test. Both null counts as a match; exactly one null is a
        // mismatch. Otherwise the values' own equals decides. Example: null against "save" takes
        // the first branch, finds the other side non-null and returns false.
        if (this$saveOrSubmit == null ? other$saveOrSubmit != null : !this$saveOrSubmit.equals(other$saveOrSubmit))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // List equality checks size and then elements pairwise in order, using the element type's
        // own equals. The same items in a different order make two requests unequal.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // Date equality compares the millisecond instant. Two dates on the same day but a second
        // apart are unequal.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$isEquipPurchase = this.getIsEquipPurchase();
        final Object other$isEquipPurchase = other.getIsEquipPurchase();
        if (this$isEquipPurchase == null ? other$isEquipPurchase != null : !this$isEquipPurchase.equals(other$isEquipPurchase))
            return false;
        final Object this$dockPaySettlePlatFormYn = this.getDockPaySettlePlatFormYn();
        final Object other$dockPaySettlePlatFormYn = other.getDockPaySettlePlatFormYn();
        if (this$dockPaySettlePlatFormYn == null ? other$dockPaySettlePlatFormYn != null : !this$dockPaySettlePlatFormYn.equals(other$dockPaySettlePlatFormYn))
            return false;
        final Object this$unifyUserId = this.getUnifyUserId();
        final Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        final Object this$unifyUserName = this.getUnifyUserName();
        final Object other$unifyUserName = other.getUnifyUserName();
        if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$unifyOrgId = this.getUnifyOrgId();
        final Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        final Object this$unifyOrgName = this.getUnifyOrgName();
        final Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        final Object this$unifyComCode = this.getUnifyComCode();
        final Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        final Object this$handlerUserId = this.getHandlerUserId();
        final Object other$handlerUserId = other.getHandlerUserId();
        if (this$handlerUserId == null ? other$handlerUserId != null : !this$handlerUserId.equals(other$handlerUserId))
            return false;
        final Object this$unifyBusinessNature = this.getUnifyBusinessNature();
        final Object other$unifyBusinessNature = other.getUnifyBusinessNature();
        if (this$unifyBusinessNature == null ? other$unifyBusinessNature != null : !this$unifyBusinessNature.equals(other$unifyBusinessNature))
            return false;
        final Object this$draftList = this.getDraftList();
        final Object other$draftList = other.getDraftList();
        // Order-sensitive like the other lists. An empty list and a null list are not a match.
        if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$agentCompanyCode = this.getAgentCompanyCode();
        final Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        final Object this$agentCompanyName = this.getAgentCompanyName();
        final Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        final Object this$bizDeptCode = this.getBizDeptCode();
        final Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        final Object this$bizDeptName = this.getBizDeptName();
        final Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        final Object this$businessDate = this.getBusinessDate();
        final Object other$businessDate = other.getBusinessDate();
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        final Object this$businessItemCode = this.getBusinessItemCode();
        final Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        final Object this$businessItemName = this.getBusinessItemName();
        final Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$companySegmentCode = this.getCompanySegmentCode();
        final Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        final Object this$companySegmentName = this.getCompanySegmentName();
        final Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        final Object this$contractSegmentCode = this.getContractSegmentCode();
        final Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // BigDecimal.equals also compares scale. An exchange rate of 6.5 against 6.50 returns
        // false here, even though compareTo would report them as equal.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$financeDeptId = this.getFinanceDeptId();
        final Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        final Object this$financeDeptName = this.getFinanceDeptName();
        final Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        final Object this$financeOrgName = this.getFinanceOrgName();
        final Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        final Object this$financeUserId = this.getFinanceUserId();
        final Object other$financeUserId = other.getFinanceUserId();
        if (this$financeUserId == null ? other$financeUserId != null : !this$financeUserId.equals(other$financeUserId))
            return false;
        final Object this$financeUserName = this.getFinanceUserName();
        final Object other$financeUserName = other.getFinanceUserName();
        if (this$financeUserName == null ? other$financeUserName != null : !this$financeUserName.equals(other$financeUserName))
            return false;
        final Object this$independenceCostCode = this.getIndependenceCostCode();
        final Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        final Object this$independenceCostName = this.getIndependenceCostName();
        final Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        final Object this$paymentPhase = this.getPaymentPhase();
        final Object other$paymentPhase = other.getPaymentPhase();
        if (this$paymentPhase == null ? other$paymentPhase != null : !this$paymentPhase.equals(other$paymentPhase))
            return false;
        final Object this$paymentType = this.getPaymentType();
        final Object other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$reduceAmt = this.getReduceAmt();
        final Object other$reduceAmt = other.getReduceAmt();
        // Scale-sensitive for the same reason as exchangeRate. An amount of 100 against 100.00
        // ends the comparison with false.
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt)) return false;
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        final Object this$vendorSiteId = this.getVendorSiteId();
        final Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$serialList = this.getSerialList();
        final Object other$serialList = other.getSerialList();
        // The serial lists must match element by element in the same order.
        if (this$serialList == null ? other$serialList != null : !this$serialList.equals(other$serialList))
            return false;
        final Object this$cwOrgId = this.getCwOrgId();
        final Object other$cwOrgId = other.getCwOrgId();
        if (this$cwOrgId == null ? other$cwOrgId != null : !this$cwOrgId.equals(other$cwOrgId)) return false;
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        final Object this$emergencyPayFlag = this.getEmergencyPayFlag();
        final Object other$emergencyPayFlag = other.getEmergencyPayFlag();
        if (this$emergencyPayFlag == null ? other$emergencyPayFlag != null : !this$emergencyPayFlag.equals(other$emergencyPayFlag))
            return false;
        final Object this$xwglLogs = this.getXwglLogs();
        final Object other$xwglLogs = other.getXwglLogs();
        // The last field checked is the log list. Reaching this point means every earlier field
        // has already matched.
        if (this$xwglLogs == null ? other$xwglLogs != null : !this$xwglLogs.equals(other$xwglLogs)) return false;
        // Reached only when every field has passed its test.
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass can narrow it to keep comparisons symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayBillUpdateReqBO;
    }

    /**
     * Mixes every field equals compares, in the same order, so objects that are equal always get
     * the same hash. Like equals, it ignores superclass state.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by this odd constant before adding the next
        // field's hash. Fields in different positions therefore weigh differently.
        final int PRIME = 59;
        // The starting value. With all fields null, each step adds 43, so even an empty request
        // does not hash to 0.
        int result = 1;
        final Object $saveOrSubmit = this.getSaveOrSubmit();
        // Null fields add 43 rather than 0, so a null field and a field whose hash is 0 usually
        // give different results. Example: with saveOrSubmit null, result becomes 1 * 59 + 43 =
        // 102.
        result = result * PRIME + ($saveOrSubmit == null ? 43 : $saveOrSubmit.hashCode());
        final Object $tempId = this.getTempId();
        // Continuing the example: with tempId = 5L, Long.hashCode gives 5, so result becomes 102 *
        // 59 + 5 = 6023.
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        // A list's hash is derived from its elements. Adding an item to a held list after storing
        // this request in a HashSet or HashMap changes its hash, so the lookup can no longer find
        // it.
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $payDate = this.getPayDate();
        // The Date hash comes from its millisecond value. Mutating the stored Date changes this
        // request's hash too.
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $isEquipPurchase = this.getIsEquipPurchase();
        result = result * PRIME + ($isEquipPurchase == null ? 43 : $isEquipPurchase.hashCode());
        final Object $dockPaySettlePlatFormYn = this.getDockPaySettlePlatFormYn();
        result = result * PRIME + ($dockPaySettlePlatFormYn == null ? 43 : $dockPaySettlePlatFormYn.hashCode());
        final Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        final Object $unifyUserName = this.getUnifyUserName();
        result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        final Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        final Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        final Object $handlerUserId = this.getHandlerUserId();
        result = result * PRIME + ($handlerUserId == null ? 43 : $handlerUserId.hashCode());
        final Object $unifyBusinessNature = this.getUnifyBusinessNature();
        result = result * PRIME + ($unifyBusinessNature == null ? 43 : $unifyBusinessNature.hashCode());
        final Object $draftList = this.getDraftList();
        result = result * PRIME + ($draftList == null ? 43 : $draftList.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $agentCompanyCode = this.getAgentCompanyCode();
        result = result * PRIME + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        final Object $agentCompanyName = this.getAgentCompanyName();
        result = result * PRIME + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        final Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        final Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $businessDate = this.getBusinessDate();
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        final Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        final Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        final Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        final Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // BigDecimal's hash also depends on scale, matching equals. Rates of 6.5 and 6.50 usually
        // land in different buckets.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        final Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $financeOrgName = this.getFinanceOrgName();
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        final Object $financeUserId = this.getFinanceUserId();
        result = result * PRIME + ($financeUserId == null ? 43 : $financeUserId.hashCode());
        final Object $financeUserName = this.getFinanceUserName();
        result = result * PRIME + ($financeUserName == null ? 43 : $financeUserName.hashCode());
        final Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        final Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $paymentPhase = this.getPaymentPhase();
        result = result * PRIME + ($paymentPhase == null ? 43 : $paymentPhase.hashCode());
        final Object $paymentType = this.getPaymentType();
        result = result * PRIME + ($paymentType == null ? 43 : $paymentType.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $reduceAmt = this.getReduceAmt();
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $serialList = this.getSerialList();
        result = result * PRIME + ($serialList == null ? 43 : $serialList.hashCode());
        final Object $cwOrgId = this.getCwOrgId();
        result = result * PRIME + ($cwOrgId == null ? 43 : $cwOrgId.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $emergencyPayFlag = this.getEmergencyPayFlag();
        result = result * PRIME + ($emergencyPayFlag == null ? 43 : $emergencyPayFlag.hashCode());
        final Object $xwglLogs = this.getXwglLogs();
        // All arithmetic is int, so the repeated multiplications overflow and wrap silently. This
        // is expected and only spreads the bits further.
        result = result * PRIME + ($xwglLogs == null ? 43 : $xwglLogs.hashCode());
        // The wrapped int is returned as is and may be negative.
        return result;
    }

    /**
     * Prints every field through its getter in declaration order, prefixed with the class name
     * written literally. Superclass fields do not appear.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, lists print their elements through each element's
        // toString, and Date prints in the default time zone. BigDecimal uses its own toString, so
        // a value such as 0.00000001 appears as 1E-8.
        return "FscFinancePayBillUpdateReqBO(saveOrSubmit=" + this.getSaveOrSubmit() + ", tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", attachmentList=" + this.getAttachmentList() + ", remark=" + this.getRemark() + ", shouldPayType=" + this.getShouldPayType() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payDate=" + this.getPayDate() + ", isEquipPurchase=" + this.getIsEquipPurchase() + ", dockPaySettlePlatFormYn=" + this.getDockPaySettlePlatFormYn() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", unifyBusinessNature=" + this.getUnifyBusinessNature() + ", draftList=" + this.getDraftList() + ", busiCode=" + this.getBusiCode() + ", tradeMode=" + this.getTradeMode() + ", agentCompanyCode=" + this.getAgentCompanyCode() + ", agentCompanyName=" + this.getAgentCompanyName() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", businessDate=" + this.getBusinessDate() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", companySegmentName=" + this.getCompanySegmentName() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", contractSegmentName=" + this.getContractSegmentName() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeOrgId=" + this.getFinanceOrgId() + ", financeOrgName=" + this.getFinanceOrgName() + ", financeUserId=" + this.getFinanceUserId() + ", financeUserName=" + this.getFinanceUserName() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", isAgent=" + this.getIsAgent() + ", paymentPhase=" + this.getPaymentPhase() + ", paymentType=" + this.getPaymentType() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", reduceAmt=" + this.getReduceAmt() + ", segmentCode=" + this.getSegmentCode() + ", segmentName=" + this.getSegmentName() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", note=" + this.getNote() + ", serialList=" + this.getSerialList() + ", cwOrgId=" + this.getCwOrgId() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", emergencyPayFlag=" + this.getEmergencyPayFlag() + ", xwglLogs=" + this.getXwglLogs() + ")";
    }
}
