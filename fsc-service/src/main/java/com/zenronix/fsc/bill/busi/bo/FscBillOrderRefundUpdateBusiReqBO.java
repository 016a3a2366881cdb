/*
 * Carries the input of an update call on a refund bill as a mutable bean: the refund's identity
 * and type, agent and handler details, lists of attachment, invoice, acceptance and abnormal ids
 * to add or remove, and a block of finance and accounting codes. Callers fill it through setters,
 * and readers take values back through getters. No method here checks, converts or derives a
 * value, so every field can be null or hold any value. The equals, hashCode and toString methods
 * each walk every instance field in the same declaration order through its getter, so a new field
 * must join all three. Only operationDown starts non-null, at 0.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only the instance fields declared in this class feed equals, hashCode and toString below. State
 * inherited from FscReqBaseBO is never read by them, so two requests that differ only there
 * compare equal, hash alike and print the same. No constructor is declared, so instances come from
 * the implicit no-argument constructor and every value then arrives through a setter.
 */
public class FscBillOrderRefundUpdateBusiReqBO extends FscReqBaseBO {

    /**
     * When an instance goes through Java serialization, this stream version is compared on
     * reading. Changing the number makes instances written under the old number fail to
     * deserialize. Keeping it lets added or removed fields be tolerated, with new fields left at
     * their defaults.
     */
    private static final long serialVersionUID = -532153538416774396L;

    /**
     * 0保存
     * 1提交
     */
    private Integer operationType;
    /**
     * 防重复提交id
     */
    private Long tempId;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 退货单号
     */
    private String refundNo;
    /**
     * 退货单ID
     */
    private Long refundId;
    /**
     * 经办人部门ID
     */
    private Long agentDeptId;
    /**
     * 经办人部门名称
     */
    private String agentDeptName;
    /**
     * 经办人ID
     */
    private Long agentUserId;
    /**
     * 经办人名称
     */
    private String agentUserName;
    /**
     * 认证标志
     * 1：待认证
     * 2：已认证
     * 3:无需认证
     * 4:认证失败
     * 5:勾选
     */
    private Integer certification;
    /**
     * 退货原因
     */
    private String refundReason;
    /**
     * 退货原因类型
     */
    private Integer refundReasonType;
    /**
     * 备注
     */
    private String refundNote;
    /**
     * 附件列表
     */
    private List<FscAttachmentPO> fileList;
    /**
     * 删除的附件ids
     */
    private List<Long> deleteIds;
    /**
     * 删除的发票ids
     */
    private List<Long> delInvoiceIds;
    /**
     * 发票ids
     */
    private List<Long> invoiceIds;
    /**
     * 验收单id
     */
    private List<Long> acceptOrderIds;
    /**
     * 删除验收单id
     */
    private List<Long> delAcceptOrderIds;
    /**
     * 异常id
     */
    private List<Long> abnormalIds;
    /**
     * 删除异常id
     */
    private List<Long> delAbnormalIds;

    /**
     * 详情操作类型：0保存，1提交（默认为0）
     */
    private Integer operationDown = 0;

    /**
     * 发票关联集合
     */
    private List<FscInvoiceRefundRelationPO> invoiceList;
    /**
     * 订单关联集合
     */
    private List<FscOrderRelationPO> orderList;
    /**
     * 供应商用户id
     */
    private Long ycUserId;
    /**
     * 业财人员id
     */
    private Long ycPersonId;
    /**
     * 业财人员名字
     */
    private String ycPersonName;
    /**
     * 业财部门id
     */
    private Long ycDeptId;
    /**
     * 业财部门名称
     */
    private String ycDeptName;

    /**
     * 自定义字段
     */
    private String ext1;

    /**
     * 发票列表
     */
    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;
    /**
     * 0：否 1：是
     */
    private Integer isQuality;
    /**
     * 质保信息
     */
    private List<FscBillOrderRefundQualityBO> qualityBOS;

    /**
     * 退货类型
     * 1:实物退货
     * 2:售后申请
     * 3:索取发票
     */
    private Integer refundType;

    /**
     * 是否有经办人
     * 0否 1是
     */
    private Integer isAgent;

    /**
     * 经办人自定义填写公司名称
     */
    private String agentCompanyName;
    /**
     * 经办人自定义填写公司编码
     */
    private String agentCompanyCode;

    /**
     * 补充说明
     */
    private String note;

    /**
     * 退货单币种code
     */
    private String currency;

    /**
     * 退货单币种名称
     */
    private String currencyName;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 退货单付款方式（结算方式）
     */
    private String refundPayMethod;



    /**
     * 财务部门名称
     */
    private String financeDeptName;

    /**
     * 财务部门id
     */
    private String financeDeptId;

    /**
     * 财务组织名字
     */
    private String financeOrgName;

    /**
     * 财务组织ID
     */
    private String financeOrgId;

    /**
     * 经费项目编码
     */
    private String cashUnitCode;

    /**
     * 经费项目名称(收支项目名称)
     */
    private String cashUnitName;

    /**
     * 公司段名称
     */
    private String companySegmentName;

    /**
     * 公司段编码
     */
    private String companySegmentCode;

    /**
     * 村目名称
     */
    private String cashItemName;

    /**
     * 村目编码
     */
    private String cashItemCode;

    /**
     * 明细村目名称
     */
    private String cashDetailName;

    /**
     * 明细村目编码
     */
    private String cashDetailCode;

    /**
     * 入账状态(0未入账 1已入账)
     */
    private Integer postingStatus;

    /**
     * 入账日期
     */
    private Date postingDate;

    /**
     * 推送财务状态 (0 未推送1 推送成功 2推送失败)
     */
    private Integer pushFinanceStatus;

    /**
     * 推送失败原因
     */
    private String pushFinanceRemark;

    /**
     * 财务审批人名称
     */
    private String financeAuditName;

    /**
     * 财务审批人工号
     */
    private String financeAuditAccount;

    /**
     * OU段名称
     */
    private String segmentName;

    /**
     * OU段编码
     */
    private String segmentCode;

    /**
     * 独立核算OU段编码
     */
    private String independenceCostCode;

    /**
     * 独立核算OU段名称
     */
    private String independenceCostName;

    /**
     * 下支票对应赤字分配单ID
     */
    private String extBillId;

    /**
     * 下支票对应赤字分配单号
     */
    private String extBillNo;

    /**
     * 核算主体编码
     */
    private String accountEntityCode;

    /**
     * 核算主体名称
     */
    private String accountEntityName;

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 业务部门编码
     */
    private String bizDeptCode;

    /**
     * 业务部门名称
     */
    private String bizDeptName;

    /**
     * 订单扩展字段1
     */
    private String financeExt1;

    /**
     * 订单扩展字段2
     */
    private String financeExt2;

    /**
     * 订单扩展字段3
     */
    private String financeExt3;

    /**
     * 订单扩展字段4
     */
    private String financeExt4;
    /**
     * 次单位id
     */
    private String  cwOrgId;

    /**
     * Hands back the stored code unchanged, and null on a request whose setter never ran. Nothing
     * in this class limits it to the two documented codes, and unboxing a null result into an int
     * throws NullPointerException.
     */
    public Integer getOperationType() {
        return operationType;
    }

    /**
     * The class only stores this id: it neither generates one nor checks that it is set, or that
     * two requests carry different values.
     */
    public Long getTempId() {
        return tempId;
    }

    /**
     * Boxed Long, null until set. The id is independent of refundId and refundNo, and no code here
     * requires the three to agree.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * The number and refundId are stored separately and never cross-checked, so one request may
     * name one refund by number and another by id. Equals treats a mismatch in either as a
     * difference.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public Long getRefundId() {
        return refundId;
    }

    /**
     * Department id and name are set by separate setters and kept apart, so changing the id leaves
     * the old name in place until its own setter runs.
     */
    public Long getAgentDeptId() {
        return agentDeptId;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    /**
     * Same pairing rule as the department fields: the user id and the user name can drift apart,
     * because no method updates both.
     */
    public Long getAgentUserId() {
        return agentUserId;
    }

    /**
     * Returned exactly as stored, with no trimming. Leading or trailing spaces survive and count
     * as differences in equals.
     */
    public String getAgentUserName() {
        return agentUserName;
    }

    /**
     * Returns the raw status code. Nothing validates it against the five documented values, so any
     * Integer, or null, passes through.
     */
    public Integer getCertification() {
        return certification;
    }

    public String getRefundReason() {
        return refundReason;
    }

    /**
     * The type code and the free-text reason are independent fields. This class accepts a type
     * code with no text, or text with no type.
     */
    public Integer getRefundReasonType() {
        return refundReasonType;
    }

    /**
     * This text and the later note field are two separate values; setting one leaves the other
     * untouched, and both take part in equals.
     */
    public String getRefundNote() {
        return refundNote;
    }

    /**
     * Returns the very list this object holds, not a copy. Adding to or removing from the result
     * changes this request, its equality with others and its hash code.
     */
    public List<FscAttachmentPO> getFileList() {
        return fileList;
    }

    /**
     * The ids to remove and the fileList entries to add are separate lists. Nothing here
     * reconciles the two or rejects a request that both adds and removes the same attachment.
     */
    public List<Long> getDeleteIds() {
        return deleteIds;
    }

    /**
     * As with the attachment pair, the invoice ids to delete and invoiceIds are kept apart. This
     * class does not reject an id that appears on both lists.
     */
    public List<Long> getDelInvoiceIds() {
        return delInvoiceIds;
    }

    /**
     * Returns the stored list reference. Its ids are not checked against delInvoiceIds,
     * invoiceList or invoiceBOS.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    /**
     * The acceptance ids to add and to delete follow the same split as the other add/delete pairs.
     * Either list may be null or empty, or may overlap the other.
     */
    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public List<Long> getDelAcceptOrderIds() {
        return delAcceptOrderIds;
    }

    /**
     * The abnormal-id pair repeats that pattern. A null list and an empty list are different
     * values for equals and hashCode, so a caller that turns one into the other changes both
     * results.
     */
    public List<Long> getAbnormalIds() {
        return abnormalIds;
    }

    public List<Long> getDelAbnormalIds() {
        return delAbnormalIds;
    }

    /**
     * Unlike every other getter, this one returns 0 rather than null on a freshly built request,
     * because the field is initialised where it is declared. It becomes null only if
     * setOperationDown(null) is called.
     */
    public Integer getOperationDown() {
        return operationDown;
    }

    /**
     * This relation list, invoiceIds and invoiceBOS are three separate invoice collections. None
     * is built from another, so filling one leaves the other two as they were.
     */
    public List<FscInvoiceRefundRelationPO> getInvoiceList() {
        return invoiceList;
    }

    /**
     * The list is returned by reference, so edits made through the result alter this request in
     * place.
     */
    public List<FscOrderRelationPO> getOrderList() {
        return orderList;
    }

    /**
     * The supplier user id and the handler person id are separate Long fields. They may name
     * different users, or be null independently.
     */
    public Long getYcUserId() {
        return ycUserId;
    }

    public Long getYcPersonId() {
        return ycPersonId;
    }

    /**
     * Name and id for the handler are never tied together here; setting one does not look up or
     * clear the other.
     */
    public String getYcPersonName() {
        return ycPersonName;
    }

    public Long getYcDeptId() {
        return ycDeptId;
    }

    /**
     * The handler department's id and name drift apart if only one of their setters is called.
     */
    public String getYcDeptName() {
        return ycDeptName;
    }

    public String getExt1() {
        return ext1;
    }

    /**
     * Returns the invoice object list itself. Each element's own equals and hashCode decide how
     * this request compares and hashes, so changing an element after the request sits in a
     * hash-based collection changes its hash.
     */
    public List<FscBillOrderRefundCreateInvoiceBO> getInvoiceBOS() {
        return invoiceBOS;
    }

    /**
     * The flag and the quality list are not linked. A 0 flag with a filled qualityBOS, or a 1 flag
     * with null, is stored as given.
     */
    public Integer getIsQuality() {
        return isQuality;
    }

    /**
     * Returns the stored list reference, which may be null even when isQuality is 1.
     */
    public List<FscBillOrderRefundQualityBO> getQualityBOS() {
        return qualityBOS;
    }

    /**
     * Returns the stored type code without checking it against the three documented values, and
     * null when it was never set.
     */
    public Integer getRefundType() {
        return refundType;
    }

    /**
     * When this flag is 0, this class does not clear the agent fields above; they keep whatever
     * values were set.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    /**
     * The name and code of the agent's company are set independently, so either can be present
     * without the other.
     */
    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    /**
     * Separate from refundNote. Both are plain text, with no length or format check in this class.
     */
    public String getNote() {
        return note;
    }

    /**
     * Currency code and currency name are unrelated in this class; setting one never updates the
     * other or the exchange rate.
     */
    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * The rate comes back with whatever scale it was set with. Equality uses BigDecimal.equals, so
     * 6.5 and 6.50 count as different values even though compareTo finds them equal.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getRefundPayMethod() {
        return refundPayMethod;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    /**
     * Stored as a String, unlike the Long department ids elsewhere, so equality is text equality:
     * "12" and "012" are different ids here.
     */
    public String getFinanceDeptId() {
        return financeDeptId;
    }

    /**
     * The organization name and its String id have no link in this class; either may be set alone.
     */
    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    /**
     * Each code/name pair in this finance block is set separately and never checked against its
     * partner. That covers cash unit, company segment, cash item, cash detail, segment,
     * independent cost, account entity and business department.
     */
    public String getCashUnitCode() {
        return cashUnitCode;
    }

    public String getCashUnitName() {
        return cashUnitName;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    /**
     * The status code is independent of postingDate. Nothing here requires a date when the status
     * says posted, or clears the date when it does not.
     */
    public Integer getPostingStatus() {
        return postingStatus;
    }

    /**
     * Returns the mutable Date this object holds, not a copy. Calling setTime on the result
     * changes this request's posting date, its hash code and its equality with others.
     */
    public Date getPostingDate() {
        return postingDate;
    }

    /**
     * Status and remark are stored apart, and no method here touches both, so a remark can stay
     * after the status changes.
     */
    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    /**
     * The finance approver's name and account are set apart, and this class requires neither.
     */
    public String getFinanceAuditName() {
        return financeAuditName;
    }

    public String getFinanceAuditAccount() {
        return financeAuditAccount;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    /**
     * Stored as a String even though it is an id, so comparison and hashing are exact text
     * operations; the matching number below is an independent string.
     */
    public String getExtBillId() {
        return extBillId;
    }

    public String getExtBillNo() {
        return extBillNo;
    }

    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    /**
     * Kept apart from companySegmentCode and agentCompanyCode. The three codes are never compared
     * with each other here.
     */
    public String getCompanyCode() {
        return companyCode;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    /**
     * The four extension strings are opaque to this class: they are stored, compared and printed
     * but never interpreted.
     */
    public String getFinanceExt1() {
        return financeExt1;
    }

    public String getFinanceExt2() {
        return financeExt2;
    }

    public String getFinanceExt3() {
        return financeExt3;
    }

    public String getFinanceExt4() {
        return financeExt4;
    }

    public String getCwOrgId() {
        return cwOrgId;
    }

    /**
     * Stores any Integer, including null or values outside the documented codes, without
     * validation.
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Replaces the number without touching refundId, so the two can end up naming different
     * refunds.
     */
    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setAgentDeptId(Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setAgentUserId(Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setCertification(Integer certification) {
        this.certification = certification;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundReasonType(Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this request. Passing null clears the field, and equals treats null as different from an
     * empty list.
     */
    public void setFileList(List<FscAttachmentPO> fileList) {
        this.fileList = fileList;
    }

    public void setDeleteIds(List<Long> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public void setDelInvoiceIds(List<Long> delInvoiceIds) {
        this.delInvoiceIds = delInvoiceIds;
    }

    /**
     * Shares the caller's list rather than copying it, as every list setter here does.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setAcceptOrderIds(List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setDelAcceptOrderIds(List<Long> delAcceptOrderIds) {
        this.delAcceptOrderIds = delAcceptOrderIds;
    }

    public void setAbnormalIds(List<Long> abnormalIds) {
        this.abnormalIds = abnormalIds;
    }

    public void setDelAbnormalIds(List<Long> delAbnormalIds) {
        this.delAbnormalIds = delAbnormalIds;
    }

    /**
     * Replaces the default 0. Passing null removes it, after which getOperationDown returns null
     * and this field's hash contribution changes from 0 to 43.
     */
    public void setOperationDown(Integer operationDown) {
        this.operationDown = operationDown;
    }

    /**
     * Stores the given list object itself, so the caller and this request then share it.
     */
    public void setInvoiceList(List<FscInvoiceRefundRelationPO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setOrderList(List<FscOrderRelationPO> orderList) {
        this.orderList = orderList;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setYcPersonId(Long ycPersonId) {
        this.ycPersonId = ycPersonId;
    }

    public void setYcPersonName(String ycPersonName) {
        this.ycPersonName = ycPersonName;
    }

    public void setYcDeptId(Long ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcDeptName(String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    /**
     * Stores the list reference. The elements stay exactly as the caller built them, and nothing
     * here derives invoiceIds from them.
     */
    public void setInvoiceBOS(List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS) {
        this.invoiceBOS = invoiceBOS;
    }

    public void setIsQuality(Integer isQuality) {
        this.isQuality = isQuality;
    }

    /**
     * Sets only the list; isQuality is left as it was.
     */
    public void setQualityBOS(List<FscBillOrderRefundQualityBO> qualityBOS) {
        this.qualityBOS = qualityBOS;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    /**
     * Changing this flag does not touch agentUserId, agentDeptId or any other agent field.
     */
    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Leaves currencyName and exchangeRate as they were, so switching the currency here does not
     * reset the rate.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * Stores the rate as given, with no rounding or scale change. A rate of 7.10 stays at scale 2
     * and will not equal one set as 7.1.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setRefundPayMethod(String refundPayMethod) {
        this.refundPayMethod = refundPayMethod;
    }

    public void setFinanceDeptName(String financeDeptName) {
        this.financeDeptName = financeDeptName;
    }

    public void setFinanceDeptId(String financeDeptId) {
        this.financeDeptId = financeDeptId;
    }

    public void setFinanceOrgName(String financeOrgName) {
        this.financeOrgName = financeOrgName;
    }

    public void setFinanceOrgId(String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setCashUnitCode(String cashUnitCode) {
        this.cashUnitCode = cashUnitCode;
    }

    public void setCashUnitName(String cashUnitName) {
        this.cashUnitName = cashUnitName;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashDetailName(String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashDetailCode(String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    /**
     * Changing the status leaves postingDate untouched.
     */
    public void setPostingStatus(Integer postingStatus) {
        this.postingStatus = postingStatus;
    }

    /**
     * Keeps the caller's Date object, so a later setTime on it by the caller moves this request's
     * posting date too.
     */
    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    /**
     * Accepts any Integer; the three documented status codes are not enforced.
     */
    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setFinanceAuditName(String financeAuditName) {
        this.financeAuditName = financeAuditName;
    }

    public void setFinanceAuditAccount(String financeAuditAccount) {
        this.financeAuditAccount = financeAuditAccount;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    public void setExtBillId(String extBillId) {
        this.extBillId = extBillId;
    }

    public void setExtBillNo(String extBillNo) {
        this.extBillNo = extBillNo;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    /**
     * Accepts any text. The value is only stored, and later compared, hashed and printed.
     */
    public void setFinanceExt1(String financeExt1) {
        this.financeExt1 = financeExt1;
    }

    public void setFinanceExt2(String financeExt2) {
        this.financeExt2 = financeExt2;
    }

    public void setFinanceExt3(String financeExt3) {
        this.financeExt3 = financeExt3;
    }

    public void setFinanceExt4(String financeExt4) {
        this.financeExt4 = financeExt4;
    }

    /**
     * Like every other setter, this stores the value with no check. The value then feeds equals,
     * hashCode and toString.
     */
    public void setCwOrgId(String cwOrgId) {
        this.cwOrgId = cwOrgId;
    }

    /**
     * Two requests are equal when every instance field declared here matches, checked in
     * declaration order. The method returns false at the first mismatch, so the getters of later
     * fields are not called.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is always equal, which keeps the result reflexive without walking the
        // fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        // Objects of unrelated classes are rejected the same way.
        if (!(o instanceof FscBillOrderRefundUpdateBusiReqBO)) return false;
        final FscBillOrderRefundUpdateBusiReqBO other = (FscBillOrderRefundUpdateBusiReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes the comparison fail from both sides, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: null matches only null, otherwise the value's
        // own equals decides. Null against 5 fails on the first branch; 5 against null calls
        // 5.equals(null), which is false, so it also fails.
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        // Boxed ids are compared with equals, not ==. Two separately boxed Long values of 1000 can
        // be distinct objects, so == could report a difference where the numbers match.
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        // String fields compare exactly, including case and spaces: "R001" and "r001" differ, as
        // do "R001" and "R001 ".
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        // Agent fields are compared whatever isAgent holds, so leftover agent values make
        // otherwise matching requests unequal.
        final Object this$agentDeptId = this.getAgentDeptId();
        final Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$agentUserId = this.getAgentUserId();
        final Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$certification = this.getCertification();
        final Object other$certification = other.getCertification();
        if (this$certification == null ? other$certification != null : !this$certification.equals(other$certification))
            return false;
        final Object this$refundReason = this.getRefundReason();
        final Object other$refundReason = other.getRefundReason();
        if (this$refundReason == null ? other$refundReason != null : !this$refundReason.equals(other$refundReason))
            return false;
        final Object this$refundReasonType = this.getRefundReasonType();
        final Object other$refundReasonType = other.getRefundReasonType();
        if (this$refundReasonType == null ? other$refundReasonType != null : !this$refundReasonType.equals(other$refundReasonType))
            return false;
        final Object this$refundNote = this.getRefundNote();
        final Object other$refundNote = other.getRefundNote();
        if (this$refundNote == null ? other$refundNote != null : !this$refundNote.equals(other$refundNote))
            return false;
        // Lists compare by the List contract: same size, and pairwise equal elements in the same
        // order. So [1, 2] against [2, 1] is unequal, and an empty list against null is unequal
        // too.
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        final Object this$deleteIds = this.getDeleteIds();
        final Object other$deleteIds = other.getDeleteIds();
        if (this$deleteIds == null ? other$deleteIds != null : !this$deleteIds.equals(other$deleteIds)) return false;
        final Object this$delInvoiceIds = this.getDelInvoiceIds();
        final Object other$delInvoiceIds = other.getDelInvoiceIds();
        if (this$delInvoiceIds == null ? other$delInvoiceIds != null : !this$delInvoiceIds.equals(other$delInvoiceIds))
            return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$delAcceptOrderIds = this.getDelAcceptOrderIds();
        final Object other$delAcceptOrderIds = other.getDelAcceptOrderIds();
        if (this$delAcceptOrderIds == null ? other$delAcceptOrderIds != null : !this$delAcceptOrderIds.equals(other$delAcceptOrderIds))
            return false;
        final Object this$abnormalIds = this.getAbnormalIds();
        final Object other$abnormalIds = other.getAbnormalIds();
        if (this$abnormalIds == null ? other$abnormalIds != null : !this$abnormalIds.equals(other$abnormalIds))
            return false;
        final Object this$delAbnormalIds = this.getDelAbnormalIds();
        final Object other$delAbnormalIds = other.getDelAbnormalIds();
        if (this$delAbnormalIds == null ? other$delAbnormalIds != null : !this$delAbnormalIds.equals(other$delAbnormalIds))
            return false;
        // Two fresh requests both hold the default 0 here and pass. One whose setter received null
        // fails against one still at 0.
        final Object this$operationDown = this.getOperationDown();
        final Object other$operationDown = other.getOperationDown();
        if (this$operationDown == null ? other$operationDown != null : !this$operationDown.equals(other$operationDown))
            return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        final Object this$orderList = this.getOrderList();
        final Object other$orderList = other.getOrderList();
        if (this$orderList == null ? other$orderList != null : !this$orderList.equals(other$orderList)) return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$ycPersonId = this.getYcPersonId();
        final Object other$ycPersonId = other.getYcPersonId();
        if (this$ycPersonId == null ? other$ycPersonId != null : !this$ycPersonId.equals(other$ycPersonId))
            return false;
        final Object this$ycPersonName = this.getYcPersonName();
        final Object other$ycPersonName = other.getYcPersonName();
        if (this$ycPersonName == null ? other$ycPersonName != null : !this$ycPersonName.equals(other$ycPersonName))
            return false;
        final Object this$ycDeptId = this.getYcDeptId();
        final Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        final Object this$ycDeptName = this.getYcDeptName();
        final Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        // Element comparison in this list is left to the element type's own equals.
        final Object this$invoiceBOS = this.getInvoiceBOS();
        final Object other$invoiceBOS = other.getInvoiceBOS();
        if (this$invoiceBOS == null ? other$invoiceBOS != null : !this$invoiceBOS.equals(other$invoiceBOS))
            return false;
        final Object this$isQuality = this.getIsQuality();
        final Object other$isQuality = other.getIsQuality();
        if (this$isQuality == null ? other$isQuality != null : !this$isQuality.equals(other$isQuality))
            return false;
        final Object this$qualityBOS = this.getQualityBOS();
        final Object other$qualityBOS = other.getQualityBOS();
        if (this$qualityBOS == null ? other$qualityBOS != null : !this$qualityBOS.equals(other$qualityBOS))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        final Object this$agentCompanyName = this.getAgentCompanyName();
        final Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        final Object this$agentCompanyCode = this.getAgentCompanyCode();
        final Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        // BigDecimal.equals also compares scale. A rate of 6.5 against 6.50 returns false here,
        // even though the amounts are numerically the same.
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$refundPayMethod = this.getRefundPayMethod();
        final Object other$refundPayMethod = other.getRefundPayMethod();
        if (this$refundPayMethod == null ? other$refundPayMethod != null : !this$refundPayMethod.equals(other$refundPayMethod))
            return false;
        final Object this$financeDeptName = this.getFinanceDeptName();
        final Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        // This department id is a String, so "12" and "012" fail here even where the Long ids
        // above would match numerically.
        final Object this$financeDeptId = this.getFinanceDeptId();
        final Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        final Object this$financeOrgName = this.getFinanceOrgName();
        final Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        final Object this$cashUnitCode = this.getCashUnitCode();
        final Object other$cashUnitCode = other.getCashUnitCode();
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        final Object this$cashUnitName = this.getCashUnitName();
        final Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        final Object this$companySegmentName = this.getCompanySegmentName();
        final Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        final Object this$companySegmentCode = this.getCompanySegmentCode();
        final Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        // Date.equals compares the millisecond instant, so two dates on the same day but one
        // second apart are unequal.
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$pushFinanceRemark = this.getPushFinanceRemark();
        final Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark))
            return false;
        final Object this$financeAuditName = this.getFinanceAuditName();
        final Object other$financeAuditName = other.getFinanceAuditName();
        if (this$financeAuditName == null ? other$financeAuditName != null : !this$financeAuditName.equals(other$financeAuditName))
            return false;
        final Object this$financeAuditAccount = this.getFinanceAuditAccount();
        final Object other$financeAuditAccount = other.getFinanceAuditAccount();
        if (this$financeAuditAccount == null ? other$financeAuditAccount != null : !this$financeAuditAccount.equals(other$financeAuditAccount))
            return false;
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        final Object this$independenceCostCode = this.getIndependenceCostCode();
        final Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        final Object this$independenceCostName = this.getIndependenceCostName();
        final Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        final Object this$extBillId = this.getExtBillId();
        final Object other$extBillId = other.getExtBillId();
        if (this$extBillId == null ? other$extBillId != null : !this$extBillId.equals(other$extBillId)) return false;
        final Object this$extBillNo = this.getExtBillNo();
        final Object other$extBillNo = other.getExtBillNo();
        if (this$extBillNo == null ? other$extBillNo != null : !this$extBillNo.equals(other$extBillNo)) return false;
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        final Object this$companyCode = this.getCompanyCode();
        final Object other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        final Object this$bizDeptCode = this.getBizDeptCode();
        final Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        final Object this$bizDeptName = this.getBizDeptName();
        final Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        final Object this$financeExt1 = this.getFinanceExt1();
        final Object other$financeExt1 = other.getFinanceExt1();
        if (this$financeExt1 == null ? other$financeExt1 != null : !this$financeExt1.equals(other$financeExt1))
            return false;
        final Object this$financeExt2 = this.getFinanceExt2();
        final Object other$financeExt2 = other.getFinanceExt2();
        if (this$financeExt2 == null ? other$financeExt2 != null : !this$financeExt2.equals(other$financeExt2))
            return false;
        final Object this$financeExt3 = this.getFinanceExt3();
        final Object other$financeExt3 = other.getFinanceExt3();
        if (this$financeExt3 == null ? other$financeExt3 != null : !this$financeExt3.equals(other$financeExt3))
            return false;
        final Object this$financeExt4 = this.getFinanceExt4();
        final Object other$financeExt4 = other.getFinanceExt4();
        if (this$financeExt4 == null ? other$financeExt4 != null : !this$financeExt4.equals(other$financeExt4))
            return false;
        // Last field checked. Reaching the return below means every field matched.
        final Object this$cwOrgId = this.getCwOrgId();
        final Object other$cwOrgId = other.getCwOrgId();
        if (this$cwOrgId == null ? other$cwOrgId != null : !this$cwOrgId.equals(other$cwOrgId)) return false;
        return true;
    }

    /**
     * Lets subclasses narrow equality. Equals calls it on the other object, so each side must
     * accept the other's type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundUpdateBusiReqBO;
    }

    /**
     * Folds every field used by equals into one int, in the same order, so equal requests always
     * produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null. As a result, both field order and which fields are null change the
        // result.
        final int PRIME = 59;
        // Worked trace with operationType 1, tempId 7 and fscOrderId null: 1*59+1 = 60, then
        // 60*59+7 = 3547, then 3547*59+43 = 209316, and so on through the remaining fields.
        int result = 1;
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $agentDeptId = this.getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $agentUserId = this.getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $certification = this.getCertification();
        result = result * PRIME + ($certification == null ? 43 : $certification.hashCode());
        final Object $refundReason = this.getRefundReason();
        result = result * PRIME + ($refundReason == null ? 43 : $refundReason.hashCode());
        final Object $refundReasonType = this.getRefundReasonType();
        result = result * PRIME + ($refundReasonType == null ? 43 : $refundReasonType.hashCode());
        final Object $refundNote = this.getRefundNote();
        result = result * PRIME + ($refundNote == null ? 43 : $refundNote.hashCode());
        final Object $fileList = this.getFileList();
        // A list's hash comes from its elements in order. If a caller changes a list after the
        // request is placed in a HashSet or used as a HashMap key, the request's hash moves and
        // lookups stop finding it.
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        final Object $deleteIds = this.getDeleteIds();
        result = result * PRIME + ($deleteIds == null ? 43 : $deleteIds.hashCode());
        final Object $delInvoiceIds = this.getDelInvoiceIds();
        result = result * PRIME + ($delInvoiceIds == null ? 43 : $delInvoiceIds.hashCode());
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $delAcceptOrderIds = this.getDelAcceptOrderIds();
        result = result * PRIME + ($delAcceptOrderIds == null ? 43 : $delAcceptOrderIds.hashCode());
        final Object $abnormalIds = this.getAbnormalIds();
        result = result * PRIME + ($abnormalIds == null ? 43 : $abnormalIds.hashCode());
        final Object $delAbnormalIds = this.getDelAbnormalIds();
        result = result * PRIME + ($delAbnormalIds == null ? 43 : $delAbnormalIds.hashCode());
        final Object $operationDown = this.getOperationDown();
        // At its default, operationDown adds 0, the hash of Integer 0. Set to null it adds 43,
        // matching equals treating the two as different.
        result = result * PRIME + ($operationDown == null ? 43 : $operationDown.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        final Object $orderList = this.getOrderList();
        result = result * PRIME + ($orderList == null ? 43 : $orderList.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $ycPersonId = this.getYcPersonId();
        result = result * PRIME + ($ycPersonId == null ? 43 : $ycPersonId.hashCode());
        final Object $ycPersonName = this.getYcPersonName();
        result = result * PRIME + ($ycPersonName == null ? 43 : $ycPersonName.hashCode());
        final Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        final Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $invoiceBOS = this.getInvoiceBOS();
        result = result * PRIME + ($invoiceBOS == null ? 43 : $invoiceBOS.hashCode());
        final Object $isQuality = this.getIsQuality();
        result = result * PRIME + ($isQuality == null ? 43 : $isQuality.hashCode());
        final Object $qualityBOS = this.getQualityBOS();
        result = result * PRIME + ($qualityBOS == null ? 43 : $qualityBOS.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $agentCompanyName = this.getAgentCompanyName();
        result = result * PRIME + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        final Object $agentCompanyCode = this.getAgentCompanyCode();
        result = result * PRIME + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // BigDecimal's hash depends on scale as well as value, consistent with equals, so 6.5 and
        // 6.50 can hash differently.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $refundPayMethod = this.getRefundPayMethod();
        result = result * PRIME + ($refundPayMethod == null ? 43 : $refundPayMethod.hashCode());
        final Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        final Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        final Object $financeOrgName = this.getFinanceOrgName();
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $cashUnitCode = this.getCashUnitCode();
        result = result * PRIME + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        final Object $cashUnitName = this.getCashUnitName();
        result = result * PRIME + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        final Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        final Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        // Date's hash is derived from its millisecond value, so moving the date through the
        // returned reference changes this result.
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * PRIME + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        final Object $financeAuditName = this.getFinanceAuditName();
        result = result * PRIME + ($financeAuditName == null ? 43 : $financeAuditName.hashCode());
        final Object $financeAuditAccount = this.getFinanceAuditAccount();
        result = result * PRIME + ($financeAuditAccount == null ? 43 : $financeAuditAccount.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        final Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        final Object $extBillId = this.getExtBillId();
        result = result * PRIME + ($extBillId == null ? 43 : $extBillId.hashCode());
        final Object $extBillNo = this.getExtBillNo();
        result = result * PRIME + ($extBillNo == null ? 43 : $extBillNo.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        final Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        final Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        final Object $financeExt1 = this.getFinanceExt1();
        result = result * PRIME + ($financeExt1 == null ? 43 : $financeExt1.hashCode());
        final Object $financeExt2 = this.getFinanceExt2();
        result = result * PRIME + ($financeExt2 == null ? 43 : $financeExt2.hashCode());
        final Object $financeExt3 = this.getFinanceExt3();
        result = result * PRIME + ($financeExt3 == null ? 43 : $financeExt3.hashCode());
        final Object $financeExt4 = this.getFinanceExt4();
        result = result * PRIME + ($financeExt4 == null ? 43 : $financeExt4.hashCode());
        final Object $cwOrgId = this.getCwOrgId();
        result = result * PRIME + ($cwOrgId == null ? 43 : $cwOrgId.hashCode());
        // Overflow in the repeated multiplication wraps around without error, so the result can be
        // any int, negative ones included.
        return result;
    }

    /**
     * Prints the class name and every field declared here as name=value, in declaration order.
     * Null values appear as the text null, lists print through their own toString and the Date
     * through Date.toString. Inherited state is left out.
     */
    @Override
    public String toString() {
        return "FscBillOrderRefundUpdateBusiReqBO(operationType=" + this.getOperationType() + ", tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", refundNo=" + this.getRefundNo() + ", refundId=" + this.getRefundId() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", certification=" + this.getCertification() + ", refundReason=" + this.getRefundReason() + ", refundReasonType=" + this.getRefundReasonType() + ", refundNote=" + this.getRefundNote() + ", fileList=" + this.getFileList() + ", deleteIds=" + this.getDeleteIds() + ", delInvoiceIds=" + this.getDelInvoiceIds() + ", invoiceIds=" + this.getInvoiceIds() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", delAcceptOrderIds=" + this.getDelAcceptOrderIds() + ", abnormalIds=" + this.getAbnormalIds() + ", delAbnormalIds=" + this.getDelAbnormalIds() + ", operationDown=" + this.getOperationDown() + ", invoiceList=" + this.getInvoiceList() + ", orderList=" + this.getOrderList() + ", ycUserId=" + this.getYcUserId() + ", ycPersonId=" + this.getYcPersonId() + ", ycPersonName=" + this.getYcPersonName() + ", ycDeptId=" + this.getYcDeptId() + ", ycDeptName=" + this.getYcDeptName() + ", ext1=" + this.getExt1() + ", invoiceBOS=" + this.getInvoiceBOS() + ", isQuality=" + this.getIsQuality() + ", qualityBOS=" + this.getQualityBOS() + ", refundType=" + this.getRefundType() + ", isAgent=" + this.getIsAgent() + ", agentCompanyName=" + this.getAgentCompanyName() + ", agentCompanyCode=" + this.getAgentCompanyCode() + ", note=" + this.getNote() + ", currency=" + this.getCurrency() + ", currencyName=" + this.getCurrencyName() + ", exchangeRate=" + this.getExchangeRate() + ", refundPayMethod=" + this.getRefundPayMethod() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeOrgName=" + this.getFinanceOrgName() + ", financeOrgId=" + this.getFinanceOrgId() + ", cashUnitCode=" + this.getCashUnitCode() + ", cashUnitName=" + this.getCashUnitName() + ", companySegmentName=" + this.getCompanySegmentName() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", postingStatus=" + this.getPostingStatus() + ", postingDate=" + this.getPostingDate() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", pushFinanceRemark=" + this.getPushFinanceRemark() + ", financeAuditName=" + this.getFinanceAuditName() + ", financeAuditAccount=" + this.getFinanceAuditAccount() + ", segmentName=" + this.getSegmentName() + ", segmentCode=" + this.getSegmentCode() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", extBillId=" + this.getExtBillId() + ", extBillNo=" + this.getExtBillNo() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", companyCode=" + this.getCompanyCode() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", financeExt1=" + this.getFinanceExt1() + ", financeExt2=" + this.getFinanceExt2() + ", financeExt3=" + this.getFinanceExt3() + ", financeExt4=" + this.getFinanceExt4() + ", cwOrgId=" + this.getCwOrgId() + ")";
    }
}
