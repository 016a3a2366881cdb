/*
 * Holds one flat, mutable record of 114 refund-related values. The values are amounts, parties,
 * statuses, dates and finance-posting codes, stored as nullable Long, Integer, String, BigDecimal,
 * Date and List fields. Callers build it with the implicit no-argument constructor, fill it
 * through the setters and read it back through the getters. No method validates, converts or
 * derives one field from another, so each getter returns exactly what its setter last stored.
 * equals, hashCode and toString each walk every field through its getter in declaration order, so
 * a field added later must go into all three to keep equal objects hashing alike and printing
 * completely.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument constructor is the only way to create an
 * instance, and every field starts out null until a setter runs. Because it implements
 * Serializable, each field value must itself be serializable for an instance to be written out.
 * Long, Integer, String, BigDecimal and Date all are, but the List placed in refundIdList must
 * also be a serializable implementation, or writing the object throws NotSerializableException.
 */
public class FscOrderRefundBO implements Serializable {

    /**
     * Java serialization compares this number with the one recorded in a serialized stream.
     * Changing it makes instances written earlier fail to load with InvalidClassException. Adding
     * or removing fields while keeping it lets old streams load: fields absent from the stream
     * stay null, and fields absent from the class are skipped.
     */
    private static final long serialVersionUID = 734469621070761882L;

    /**
     * A boxed Long, so null stands for "not set" and a fresh instance holds null here. equals
     * compares it with Long.equals, which matches only another Long of the same value. hashCode
     * adds the Long hash, which for a small value such as 7 is simply 7.
     */
    private Long refundId;

    /**
     * Stored as whatever List the setter receives, with no copy taken, so the caller and this
     * object share one list. List.equals is order-sensitive: [1, 2] and [2, 1] make two otherwise
     * identical instances unequal. No method ties this list to refundId, so both may hold
     * unrelated values at once.
     */
    private List<Long> refundIdList;

    /**
     * Compared with String.equals, so matching is exact and case-sensitive. Two instances whose
     * refundNo differ only in letter case, or by a trailing space, are not equal and almost surely
     * hash differently.
     */
    private String refundNo;

    /**
     * Kept independently of fscOrderNo. Setting one never updates the other, so code that needs
     * both values consistent must set both itself.
     */
    private Long fscOrderId;

    private String fscOrderNo;

    /**
     * Independent of the later reason and refundNote fields. The class never copies text among
     * them, and each one takes part in equals, hashCode and toString on its own.
     */
    private String refundReason;

    /**
     * Integer status with no range check. Any value, negative ones included, is accepted by its
     * setter and compared by value in equals, so 1 and 01 parsed elsewhere both become the same
     * Integer 1 here.
     */
    private Integer invoiceStatus;

    /**
     * Numeric reason type with a text companion in refundReasonTypeStr. Only the number or the
     * text is stored by each setter, never both.
     */
    private Integer refundReasonType;

    /**
     * No method derives this text from refundReasonType. After calling setRefundReasonType alone,
     * the two fields can disagree until setRefundReasonTypeStr is also called, and equals compares
     * them separately.
     */
    private String refundReasonTypeStr;

    /**
     * A BigDecimal compared with BigDecimal.equals, which counts scale as well as value. 10.0 and
     * 10.00 therefore make two otherwise identical instances unequal and give them different hash
     * codes. Comparing amounts by numeric value needs compareTo outside this class.
     */
    private BigDecimal refundAmount;

    /**
     * No method checks totalCharge against refundAmount or actualPaidAmount. The three amounts are
     * independent values, and each may be null, zero or negative without any error from the
     * setters.
     */
    private BigDecimal totalCharge;

    /**
     * Same scale-sensitive equality and hashing as refundAmount. A value of 5 set as new
     * BigDecimal("5") is not equal to one set as new BigDecimal("5.00").
     */
    private BigDecimal actualPaidAmount;

    /**
     * Plain string taken as given, with no trimming, length or format check. It is paired with
     * buynerName only by position in the field list.
     */
    private String buynerNo;

    private String buynerName;

    private String supplierName;

    /**
     * Numeric id kept next to supplierName, vendorSiteId and vendorSiteName. The class stores each
     * separately and does not check that they describe the same party.
     */
    private Long supplierId;

    /**
     * Integer code stored as given. A null here and a null in another instance count as equal,
     * while null against any number counts as different.
     */
    private Integer orderSource;

    private Integer orderType;

    /**
     * Like the other fields ending in Str, this is filled only through its own setter. Changes to
     * orderType never reach it.
     */
    private String orderTypeStr;

    /**
     * Integer code with no range or null check. It is compared, hashed and printed exactly like
     * the other Integer fields.
     */
    private Integer makeType;

    private Integer receiveType;

    private String refundNote;

    /**
     * Free text with no link to auditStatus or refundStatus. Clearing a status does not clear this
     * reason, and the reverse holds too.
     */
    private String rejectReason;

    /**
     * Boxed Integer rather than a primitive, so it can be null and defaults to null on a new
     * instance instead of 0.
     */
    private Integer certification;

    /**
     * agentUserId and agentDeptId are Longs, while financeDeptId and financeOrgId further down are
     * Strings. Moving an id between the two groups needs an explicit conversion by the caller.
     */
    private Long agentUserId;

    private String agentUserName;

    private Long agentDeptId;

    private String agentDeptName;

    private String createUserName;

    private Long createUserId;

    /**
     * java.util.Date is mutable and stored by reference. Code that changes the Date it passed to
     * setCreateTime, or got back from getCreateTime, changes this object, its equality and its
     * hash code without calling any setter.
     */
    private Date createTime;

    /**
     * No setter refreshes this value. It keeps whatever Date was last passed in, even after other
     * fields change.
     */
    private Date updateTime;

    /**
     * Same mutable-reference behaviour as createTime. Two confirmDate values are equal only when
     * their millisecond times match exactly, so dates that differ by a single millisecond make the
     * instances unequal.
     */
    private Date confirmDate;

    /**
     * Integer paired with the String orderFlowKey. The two have different types and are set,
     * compared and hashed independently.
     */
    private Integer orderFlow;

    private String orderFlowKey;

    /**
     * refundStatus, auditStatus and pushStatus are three separate Integers. Nothing in the class
     * moves one when another changes, or limits the values any of them takes.
     */
    private Integer refundStatus;

    private Integer auditStatus;

    private Integer pushStatus;

    /**
     * payerId and payeeId are Longs, and payerName and payeeName are Strings. Each of the four is
     * stored on its own, with no check that an id and a name belong together.
     */
    private Long payerId;

    private Long payeeId;

    private String payerName;

    private String payeeName;

    /**
     * A String rather than a number, so leading zeros and letters survive unchanged. Equality is
     * an exact string match.
     */
    private String taskId;

    /**
     * operatorName and operatorId form one pair and operationName and operationId another. The
     * class keeps all four distinct and never copies one into another.
     */
    private String operatorName;

    private Long operatorId;

    private String operationName;

    private Long operationId;

    /**
     * Integer code stored as given, with no link to refundPayMethod or refundMethod.
     */
    private Integer settleType;

    /**
     * ext1 through ext4 are free strings with no meaning assigned anywhere in this class. They are
     * compared, hashed and printed like every other field, so a difference in any of them alone
     * makes two instances unequal.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    /**
     * refundDate, payDate and postingDate are three separate mutable Dates. No ordering between
     * them is enforced, so a postingDate earlier than the refundDate is stored without complaint.
     */
    private Date refundDate;

    /**
     * Long id kept next to the String claimNo. Setting one leaves the other unchanged.
     */
    private Long claimId;

    private String accountBranch;

    /**
     * Printed by toString like every other field, so its full value appears wherever an instance
     * is converted to a string.
     */
    private String bankAccount;

    private String customerName;

    /**
     * Integer code with no range check, compared by value in equals.
     */
    private Integer userType;

    private String claimNo;

    /**
     * A second free-text field separate from refundReason, rejectReason and refundNote. Each is
     * set, compared and printed independently.
     */
    private String reason;

    /**
     * Declared as Integer rather than Boolean, so it can carry null or any number, not just two
     * states. equals tells null apart from every set value.
     */
    private Integer isPushUnify;

    /**
     * String identifier stored as given. Equality is an exact string match.
     */
    private String instanceId;

    /**
     * Each code field in this block has a matching name field, but no lookup fills one from the
     * other. Both must be set by the caller.
     */
    private String accountEntityCode;

    private String accountEntityName;

    private String agentCompanyCode;

    private String agentCompanyName;

    private String cashDetailCode;

    private String cashDetailName;

    private String cashItemCode;

    private String cashItemName;

    private String cashUnitCode;

    private String cashUnitName;

    private String companyCode;

    private String companySegmentCode;

    private String companySegmentName;

    /**
     * currency and currencyName are independent strings. The class does not check that a name
     * matches its code.
     */
    private String currency;

    private String currencyName;

    /**
     * Uses the same scale-sensitive BigDecimal equality as the amounts. The class never multiplies
     * any amount by this rate, so any currency conversion takes place outside it.
     */
    private BigDecimal exchangeRate;

    /**
     * Both extBillId and extBillNo are Strings, unlike the Long ids elsewhere in the class.
     * Equality for them is exact text matching.
     */
    private String extBillId;

    private String extBillNo;

    private String financeAuditAccount;

    private String financeAuditName;

    /**
     * A String id, whereas agentDeptId is a Long. The two cannot be compared directly without
     * converting one of them.
     */
    private String financeDeptId;

    private String financeDeptName;

    private String financeOrgId;

    private String financeOrgName;

    private String independenceCostCode;

    private String independenceCostName;

    /**
     * Integer flag with a text companion, isAgentStr. Neither setter updates the other field.
     */
    private Integer isAgent;

    private String isAgentStr;

    private String note;

    private Date postingDate;

    /**
     * Integer status whose text form sits far below in postingStatusStr. The fields are
     * independent despite their related names and distant positions.
     */
    private Integer postingStatus;

    private String pushFinanceRemark;

    /**
     * Separate from pushStatus and isPushUnify. Each of the three push-related fields is set,
     * compared and hashed on its own.
     */
    private Integer pushFinanceStatus;

    /**
     * String method code with a text companion, refundPayMethodStr. It is also distinct from the
     * later refundMethod field, and no code copies between them.
     */
    private String refundPayMethod;

    private String refundPayMethodStr;

    private String segmentCode;

    private String segmentName;

    /**
     * Declared away from postingStatus, but the pairing is still by caller convention only. No
     * method here sets this text when the status changes.
     */
    private String postingStatusStr;

    private Date payDate;

    private String businessItemCode;

    private String businessItemName;

    /**
     * Unlike businessType, this code is a String, so a value such as "1" does not equal an Integer
     * 1 held elsewhere. Comparison is exact text.
     */
    private String contractType;

    private String contractTypeStr;

    /**
     * Integer code with a String companion, businessTypeStr. The two are filled by separate
     * setters.
     */
    private Integer businessType;

    private String businessTypeStr;

    private String projectSegmentCode;

    private String projectSegmentName;

    /**
     * Long id paired with vendorSiteName. The class does not check the pair against supplierId.
     */
    private Long vendorSiteId;

    private String vendorSiteName;

    /**
     * String field independent of refundPayMethod and settleType. Each is stored and compared as
     * given.
     */
    private String refundMethod;

    /**
     * Last field in declaration order, so it is the last term folded into hashCode and the last
     * entry printed by toString.
     */
    private String ccProjectCode;

    private String ccProjectName;

    /**
     * Each getter returns the stored reference directly. For immutable types such as Long, callers
     * cannot alter this object through the result.
     */
    public Long getRefundId() {
        return refundId;
    }

    /**
     * Returns the same List object held in the field, not a copy. Adding or removing elements
     * through the result changes this instance, its equals outcome and its hashCode.
     */
    public List<Long> getRefundIdList() {
        return refundIdList;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public Integer getRefundReasonType() {
        return refundReasonType;
    }

    public String getRefundReasonTypeStr() {
        return refundReasonTypeStr;
    }

    /**
     * BigDecimal is immutable, so callers cannot change the stored amount through the returned
     * value. They can only replace it with setRefundAmount.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public BigDecimal getActualPaidAmount() {
        return actualPaidAmount;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public String getRefundNote() {
        return refundNote;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public Integer getCertification() {
        return certification;
    }

    public Long getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public Long getAgentDeptId() {
        return agentDeptId;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    /**
     * Returns the stored Date itself. Calling setTime on the result changes createTime inside this
     * object as well.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Same shared-reference behaviour as getCreateTime. Changes made to the returned Date are
     * visible in this object.
     */
    public Date getConfirmDate() {
        return confirmDate;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getOrderFlowKey() {
        return orderFlowKey;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperationName() {
        return operationName;
    }

    public Long getOperationId() {
        return operationId;
    }

    public Integer getSettleType() {
        return settleType;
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

    public Date getRefundDate() {
        return refundDate;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getReason() {
        return reason;
    }

    public Integer getIsPushUnify() {
        return isPushUnify;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    public String getAgentCompanyCode() {
        return agentCompanyCode;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashUnitCode() {
        return cashUnitCode;
    }

    public String getCashUnitName() {
        return cashUnitName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Returns the stored rate unchanged, including its scale. A rate set as 1.0 comes back with
     * scale 1, not normalised.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getExtBillId() {
        return extBillId;
    }

    public String getExtBillNo() {
        return extBillNo;
    }

    public String getFinanceAuditAccount() {
        return financeAuditAccount;
    }

    public String getFinanceAuditName() {
        return financeAuditName;
    }

    public String getFinanceDeptId() {
        return financeDeptId;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public String getIsAgentStr() {
        return isAgentStr;
    }

    public String getNote() {
        return note;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public Integer getPostingStatus() {
        return postingStatus;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getRefundPayMethod() {
        return refundPayMethod;
    }

    public String getRefundPayMethodStr() {
        return refundPayMethodStr;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getPostingStatusStr() {
        return postingStatusStr;
    }

    public Date getPayDate() {
        return payDate;
    }

    public String getBusinessItemCode() {
        return businessItemCode;
    }

    public String getBusinessItemName() {
        return businessItemName;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public String getCcProjectCode() {
        return ccProjectCode;
    }

    /**
     * Last getter. Like every getter here, it does no null handling, so an unset field comes back
     * as null.
     */
    public String getCcProjectName() {
        return ccProjectName;
    }

    /**
     * Setters store the argument as given, with no null, range or format check. Passing null
     * simply clears the field back to its initial state.
     */
    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Keeps a reference to the caller's list instead of copying it. Later changes the caller makes
     * to that list show up here and alter this object's hash code.
     */
    public void setRefundIdList(List<Long> refundIdList) {
        this.refundIdList = refundIdList;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setRefundReasonType(Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public void setRefundReasonTypeStr(String refundReasonTypeStr) {
        this.refundReasonTypeStr = refundReasonTypeStr;
    }

    /**
     * Accepts null, zero and negative amounts alike. The scale of the argument is kept as passed,
     * which affects equals and hashCode.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setActualPaidAmount(BigDecimal actualPaidAmount) {
        this.actualPaidAmount = actualPaidAmount;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setCertification(Integer certification) {
        this.certification = certification;
    }

    public void setAgentUserId(Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptId(Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Stores the caller's Date by reference. Changing that Date afterwards also changes this
     * object's createTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setConfirmDate(Date confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowKey(String orderFlowKey) {
        this.orderFlowKey = orderFlowKey;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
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

    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setAccountBranch(String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setIsPushUnify(Integer isPushUnify) {
        this.isPushUnify = isPushUnify;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    public void setAgentCompanyCode(String agentCompanyCode) {
        this.agentCompanyCode = agentCompanyCode;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setCashDetailCode(String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setCashDetailName(String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashItemCode(String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashUnitCode(String cashUnitCode) {
        this.cashUnitCode = cashUnitCode;
    }

    public void setCashUnitName(String cashUnitName) {
        this.cashUnitName = cashUnitName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * No check for null, zero or negative rates. The value is stored with the scale the caller
     * gave it.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExtBillId(String extBillId) {
        this.extBillId = extBillId;
    }

    public void setExtBillNo(String extBillNo) {
        this.extBillNo = extBillNo;
    }

    public void setFinanceAuditAccount(String financeAuditAccount) {
        this.financeAuditAccount = financeAuditAccount;
    }

    public void setFinanceAuditName(String financeAuditName) {
        this.financeAuditName = financeAuditName;
    }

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

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsAgentStr(String isAgentStr) {
        this.isAgentStr = isAgentStr;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setPostingStatus(Integer postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setRefundPayMethod(String refundPayMethod) {
        this.refundPayMethod = refundPayMethod;
    }

    public void setRefundPayMethodStr(String refundPayMethodStr) {
        this.refundPayMethodStr = refundPayMethodStr;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setPostingStatusStr(String postingStatusStr) {
        this.postingStatusStr = postingStatusStr;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public void setBusinessItemCode(String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public void setProjectSegmentCode(String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setCcProjectCode(String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    /**
     * Last setter. Like all the others, it replaces only its own field and leaves every related
     * code or name field untouched.
     */
    public void setCcProjectName(String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    @Override
    public boolean equals(final Object o) {
        // Returns true at once when both references point to the same object, skipping every field
        // comparison below.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any null check.
        if (!(o instanceof FscOrderRefundBO)) return false;
        final FscOrderRefundBO other = (FscOrderRefundBO) o;
        // Asks the other object whether it accepts this class as an equality partner. A subclass
        // that overrides canEqual then refuses equality with a plain instance in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each block reads the field through its getter on both sides. Two nulls count as equal; a
        // null on one side only means not equal; otherwise the field's own equals decides. For
        // example, refundId 7 against 7 passes, and 7 against null returns false.
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundIdList = this.getRefundIdList();
        final Object other$refundIdList = other.getRefundIdList();
        // List.equals compares size and then elements pairwise in order. A list [3] against [3, 3]
        // fails on size, and [1, 2] against [2, 1] fails on the first element.
        if (this$refundIdList == null ? other$refundIdList != null : !this$refundIdList.equals(other$refundIdList))
            return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        // The first field that differs ends the method with false. Later fields are not examined,
        // so the order of these blocks only affects speed, not the result.
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$refundReason = this.getRefundReason();
        final Object other$refundReason = other.getRefundReason();
        if (this$refundReason == null ? other$refundReason != null : !this$refundReason.equals(other$refundReason))
            return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$refundReasonType = this.getRefundReasonType();
        final Object other$refundReasonType = other.getRefundReasonType();
        if (this$refundReasonType == null ? other$refundReasonType != null : !this$refundReasonType.equals(other$refundReasonType))
            return false;
        final Object this$refundReasonTypeStr = this.getRefundReasonTypeStr();
        final Object other$refundReasonTypeStr = other.getRefundReasonTypeStr();
        if (this$refundReasonTypeStr == null ? other$refundReasonTypeStr != null : !this$refundReasonTypeStr.equals(other$refundReasonTypeStr))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals is scale-sensitive. An amount of 2.5 against 2.50 returns false here
        // even though the numeric values match.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$actualPaidAmount = this.getActualPaidAmount();
        final Object other$actualPaidAmount = other.getActualPaidAmount();
        if (this$actualPaidAmount == null ? other$actualPaidAmount != null : !this$actualPaidAmount.equals(other$actualPaidAmount))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        // Plain String comparison, so the result is exact and case-sensitive.
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        // Integer.equals compares values, not references. Two separately boxed Integers holding
        // 300 therefore compare equal here, even though == on them could be false.
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderTypeStr = this.getOrderTypeStr();
        final Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$refundNote = this.getRefundNote();
        final Object other$refundNote = other.getRefundNote();
        if (this$refundNote == null ? other$refundNote != null : !this$refundNote.equals(other$refundNote))
            return false;
        final Object this$rejectReason = this.getRejectReason();
        final Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        final Object this$certification = this.getCertification();
        final Object other$certification = other.getCertification();
        if (this$certification == null ? other$certification != null : !this$certification.equals(other$certification))
            return false;
        final Object this$agentUserId = this.getAgentUserId();
        final Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDeptId = this.getAgentDeptId();
        final Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond times from getTime. Two Date objects built
        // separately for the same instant are equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$confirmDate = this.getConfirmDate();
        final Object other$confirmDate = other.getConfirmDate();
        if (this$confirmDate == null ? other$confirmDate != null : !this$confirmDate.equals(other$confirmDate))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        final Object this$orderFlowKey = this.getOrderFlowKey();
        final Object other$orderFlowKey = other.getOrderFlowKey();
        if (this$orderFlowKey == null ? other$orderFlowKey != null : !this$orderFlowKey.equals(other$orderFlowKey))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operationId = this.getOperationId();
        final Object other$operationId = other.getOperationId();
        if (this$operationId == null ? other$operationId != null : !this$operationId.equals(other$operationId))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        // ext1 through ext4 take part in equality like any other field. Two instances differing
        // only in one of these strings are unequal.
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
        final Object this$refundDate = this.getRefundDate();
        final Object other$refundDate = other.getRefundDate();
        if (this$refundDate == null ? other$refundDate != null : !this$refundDate.equals(other$refundDate))
            return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        // Long.equals compares value and type. Both sides here are Long, so only the numeric value
        // matters.
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$isPushUnify = this.getIsPushUnify();
        final Object other$isPushUnify = other.getIsPushUnify();
        if (this$isPushUnify == null ? other$isPushUnify != null : !this$isPushUnify.equals(other$isPushUnify))
            return false;
        final Object this$instanceId = this.getInstanceId();
        final Object other$instanceId = other.getInstanceId();
        if (this$instanceId == null ? other$instanceId != null : !this$instanceId.equals(other$instanceId))
            return false;
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        final Object this$agentCompanyCode = this.getAgentCompanyCode();
        final Object other$agentCompanyCode = other.getAgentCompanyCode();
        if (this$agentCompanyCode == null ? other$agentCompanyCode != null : !this$agentCompanyCode.equals(other$agentCompanyCode))
            return false;
        final Object this$agentCompanyName = this.getAgentCompanyName();
        final Object other$agentCompanyName = other.getAgentCompanyName();
        if (this$agentCompanyName == null ? other$agentCompanyName != null : !this$agentCompanyName.equals(other$agentCompanyName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$cashUnitCode = this.getCashUnitCode();
        final Object other$cashUnitCode = other.getCashUnitCode();
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        final Object this$cashUnitName = this.getCashUnitName();
        final Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        final Object this$companyCode = this.getCompanyCode();
        final Object other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        final Object this$companySegmentCode = this.getCompanySegmentCode();
        final Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        final Object this$companySegmentName = this.getCompanySegmentName();
        final Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // The exchange rate follows the same scale rule as the amounts. A rate of 1.0 against 1.00
        // returns false.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$extBillId = this.getExtBillId();
        final Object other$extBillId = other.getExtBillId();
        if (this$extBillId == null ? other$extBillId != null : !this$extBillId.equals(other$extBillId)) return false;
        final Object this$extBillNo = this.getExtBillNo();
        final Object other$extBillNo = other.getExtBillNo();
        if (this$extBillNo == null ? other$extBillNo != null : !this$extBillNo.equals(other$extBillNo)) return false;
        final Object this$financeAuditAccount = this.getFinanceAuditAccount();
        final Object other$financeAuditAccount = other.getFinanceAuditAccount();
        if (this$financeAuditAccount == null ? other$financeAuditAccount != null : !this$financeAuditAccount.equals(other$financeAuditAccount))
            return false;
        final Object this$financeAuditName = this.getFinanceAuditName();
        final Object other$financeAuditName = other.getFinanceAuditName();
        if (this$financeAuditName == null ? other$financeAuditName != null : !this$financeAuditName.equals(other$financeAuditName))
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
        final Object this$isAgentStr = this.getIsAgentStr();
        final Object other$isAgentStr = other.getIsAgentStr();
        if (this$isAgentStr == null ? other$isAgentStr != null : !this$isAgentStr.equals(other$isAgentStr))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$pushFinanceRemark = this.getPushFinanceRemark();
        final Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$refundPayMethod = this.getRefundPayMethod();
        final Object other$refundPayMethod = other.getRefundPayMethod();
        if (this$refundPayMethod == null ? other$refundPayMethod != null : !this$refundPayMethod.equals(other$refundPayMethod))
            return false;
        final Object this$refundPayMethodStr = this.getRefundPayMethodStr();
        final Object other$refundPayMethodStr = other.getRefundPayMethodStr();
        if (this$refundPayMethodStr == null ? other$refundPayMethodStr != null : !this$refundPayMethodStr.equals(other$refundPayMethodStr))
            return false;
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        final Object this$postingStatusStr = this.getPostingStatusStr();
        final Object other$postingStatusStr = other.getPostingStatusStr();
        if (this$postingStatusStr == null ? other$postingStatusStr != null : !this$postingStatusStr.equals(other$postingStatusStr))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // payDate is compared by millisecond time like the other Date fields, so a difference of
        // one millisecond makes the instances unequal.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$businessItemCode = this.getBusinessItemCode();
        final Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        final Object this$businessItemName = this.getBusinessItemName();
        final Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$contractTypeStr = this.getContractTypeStr();
        final Object other$contractTypeStr = other.getContractTypeStr();
        if (this$contractTypeStr == null ? other$contractTypeStr != null : !this$contractTypeStr.equals(other$contractTypeStr))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$businessTypeStr = this.getBusinessTypeStr();
        final Object other$businessTypeStr = other.getBusinessTypeStr();
        if (this$businessTypeStr == null ? other$businessTypeStr != null : !this$businessTypeStr.equals(other$businessTypeStr))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$vendorSiteId = this.getVendorSiteId();
        final Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        final Object this$refundMethod = this.getRefundMethod();
        final Object other$refundMethod = other.getRefundMethod();
        if (this$refundMethod == null ? other$refundMethod != null : !this$refundMethod.equals(other$refundMethod))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$ccProjectName = this.getCcProjectName();
        final Object other$ccProjectName = other.getCcProjectName();
        // Last comparison, on ccProjectName, the final field in declaration order.
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        // Reached only when every field matched, either as equal values or as nulls on both sides.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override it
     * to require its own type, so that equals on the base class and on the subclass agree with
     * each other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRefundBO;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field's hash is added, and 43 is the fixed
        // contribution of a null field. The method folds in the same fields equals compares, in
        // the same order, so equal instances produce equal hash codes.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means an instance whose first fields are null still builds a
        // nonzero value as the multiplications proceed.
        int result = 1;
        final Object $refundId = this.getRefundId();
        // Worked start: with refundId set to 7L, whose Long hash is 7, result becomes 1 × 59 + 7 =
        // 66.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundIdList = this.getRefundIdList();
        // Continuing the example: a null refundIdList adds 43, so result becomes 66 × 59 + 43 =
        // 3937. A non-null list adds List.hashCode, which depends on element order.
        result = result * PRIME + ($refundIdList == null ? 43 : $refundIdList.hashCode());
        final Object $refundNo = this.getRefundNo();
        // With refundNo set to "A", whose String hash is 65, result becomes 3937 × 59 + 65 =
        // 232348. Later steps soon exceed the int range, and the arithmetic then silently wraps
        // around with no error.
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $refundReason = this.getRefundReason();
        result = result * PRIME + ($refundReason == null ? 43 : $refundReason.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $refundReasonType = this.getRefundReasonType();
        result = result * PRIME + ($refundReasonType == null ? 43 : $refundReasonType.hashCode());
        final Object $refundReasonTypeStr = this.getRefundReasonTypeStr();
        result = result * PRIME + ($refundReasonTypeStr == null ? 43 : $refundReasonTypeStr.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        // BigDecimal.hashCode includes the scale, so 10.0 and 10.00 hash differently. This matches
        // the scale-sensitive comparison in equals.
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $actualPaidAmount = this.getActualPaidAmount();
        result = result * PRIME + ($actualPaidAmount == null ? 43 : $actualPaidAmount.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderTypeStr = this.getOrderTypeStr();
        result = result * PRIME + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $refundNote = this.getRefundNote();
        result = result * PRIME + ($refundNote == null ? 43 : $refundNote.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        final Object $certification = this.getCertification();
        result = result * PRIME + ($certification == null ? 43 : $certification.hashCode());
        final Object $agentUserId = this.getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDeptId = this.getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond time. Changing a stored Date in place
        // changes this result, so an instance used as a key in a HashMap or HashSet can no longer
        // be found after such a change.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $confirmDate = this.getConfirmDate();
        result = result * PRIME + ($confirmDate == null ? 43 : $confirmDate.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderFlowKey = this.getOrderFlowKey();
        result = result * PRIME + ($orderFlowKey == null ? 43 : $orderFlowKey.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operationId = this.getOperationId();
        result = result * PRIME + ($operationId == null ? 43 : $operationId.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $ext1 = this.getExt1();
        // The ext fields are folded in like any other string. Two instances differing only in ext1
        // almost surely hash differently, though collisions are still possible.
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $refundDate = this.getRefundDate();
        result = result * PRIME + ($refundDate == null ? 43 : $refundDate.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $isPushUnify = this.getIsPushUnify();
        result = result * PRIME + ($isPushUnify == null ? 43 : $isPushUnify.hashCode());
        final Object $instanceId = this.getInstanceId();
        result = result * PRIME + ($instanceId == null ? 43 : $instanceId.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $agentCompanyCode = this.getAgentCompanyCode();
        result = result * PRIME + ($agentCompanyCode == null ? 43 : $agentCompanyCode.hashCode());
        final Object $agentCompanyName = this.getAgentCompanyName();
        result = result * PRIME + ($agentCompanyName == null ? 43 : $agentCompanyName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashUnitCode = this.getCashUnitCode();
        result = result * PRIME + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        final Object $cashUnitName = this.getCashUnitName();
        result = result * PRIME + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        final Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        final Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        final Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // The stored scale of exchangeRate also affects the hash, consistent with equals.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $extBillId = this.getExtBillId();
        result = result * PRIME + ($extBillId == null ? 43 : $extBillId.hashCode());
        final Object $extBillNo = this.getExtBillNo();
        result = result * PRIME + ($extBillNo == null ? 43 : $extBillNo.hashCode());
        final Object $financeAuditAccount = this.getFinanceAuditAccount();
        result = result * PRIME + ($financeAuditAccount == null ? 43 : $financeAuditAccount.hashCode());
        final Object $financeAuditName = this.getFinanceAuditName();
        result = result * PRIME + ($financeAuditName == null ? 43 : $financeAuditName.hashCode());
        final Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        final Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $financeOrgName = this.getFinanceOrgName();
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        final Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        final Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $isAgentStr = this.getIsAgentStr();
        result = result * PRIME + ($isAgentStr == null ? 43 : $isAgentStr.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $pushFinanceRemark = this.getPushFinanceRemark();
        result = result * PRIME + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $refundPayMethod = this.getRefundPayMethod();
        result = result * PRIME + ($refundPayMethod == null ? 43 : $refundPayMethod.hashCode());
        final Object $refundPayMethodStr = this.getRefundPayMethodStr();
        result = result * PRIME + ($refundPayMethodStr == null ? 43 : $refundPayMethodStr.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $postingStatusStr = this.getPostingStatusStr();
        result = result * PRIME + ($postingStatusStr == null ? 43 : $postingStatusStr.hashCode());
        final Object $payDate = this.getPayDate();
        // Like every field here, a setter call after insertion into a hashed collection changes
        // this value and leaves the instance stored under its old hash.
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        final Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $contractTypeStr = this.getContractTypeStr();
        result = result * PRIME + ($contractTypeStr == null ? 43 : $contractTypeStr.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $businessTypeStr = this.getBusinessTypeStr();
        result = result * PRIME + ($businessTypeStr == null ? 43 : $businessTypeStr.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $refundMethod = this.getRefundMethod();
        result = result * PRIME + ($refundMethod == null ? 43 : $refundMethod.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $ccProjectName = this.getCcProjectName();
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        // Every one of the fields has been folded in by this point. Any int, including a negative
        // one after wrap-around, is a valid result.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every field through its getter, in declaration order,
        // as name=value pairs inside FscOrderRefundBO(...). Null fields print as "null". Dates use
        // Date.toString, lists use their own toString, and BigDecimals keep their scale, so 10.00
        // prints as 10.00.
        return "FscOrderRefundBO(refundId=" + this.getRefundId() + ", refundIdList=" + this.getRefundIdList() + ", refundNo=" + this.getRefundNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", refundReason=" + this.getRefundReason() + ", invoiceStatus=" + this.getInvoiceStatus() + ", refundReasonType=" + this.getRefundReasonType() + ", refundReasonTypeStr=" + this.getRefundReasonTypeStr() + ", refundAmount=" + this.getRefundAmount() + ", totalCharge=" + this.getTotalCharge() + ", actualPaidAmount=" + this.getActualPaidAmount() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", orderTypeStr=" + this.getOrderTypeStr() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", refundNote=" + this.getRefundNote() + ", rejectReason=" + this.getRejectReason() + ", certification=" + this.getCertification() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", createUserName=" + this.getCreateUserName() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", confirmDate=" + this.getConfirmDate() + ", orderFlow=" + this.getOrderFlow() + ", orderFlowKey=" + this.getOrderFlowKey() + ", refundStatus=" + this.getRefundStatus() + ", auditStatus=" + this.getAuditStatus() + ", pushStatus=" + this.getPushStatus() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", payerName=" + this.getPayerName() + ", payeeName=" + this.getPayeeName() + ", taskId=" + this.getTaskId() + ", operatorName=" + this.getOperatorName() + ", operatorId=" + this.getOperatorId() + ", operationName=" + this.getOperationName() + ", operationId=" + this.getOperationId() + ", settleType=" + this.getSettleType() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", refundDate=" + this.getRefundDate() + ", claimId=" + this.getClaimId() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", customerName=" + this.getCustomerName() + ", userType=" + this.getUserType() + ", claimNo=" + this.getClaimNo() + ", reason=" + this.getReason() + ", isPushUnify=" + this.getIsPushUnify() + ", instanceId=" + this.getInstanceId() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", agentCompanyCode=" + this.getAgentCompanyCode() + ", agentCompanyName=" + this.getAgentCompanyName() + ", cashDetailCode=" + this.getCashDetailCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", cashUnitCode=" + this.getCashUnitCode() + ", cashUnitName=" + this.getCashUnitName() + ", companyCode=" + this.getCompanyCode() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", companySegmentName=" + this.getCompanySegmentName() + ", currency=" + this.getCurrency() + ", currencyName=" + this.getCurrencyName() + ", exchangeRate=" + this.getExchangeRate() + ", extBillId=" + this.getExtBillId() + ", extBillNo=" + this.getExtBillNo() + ", financeAuditAccount=" + this.getFinanceAuditAccount() + ", financeAuditName=" + this.getFinanceAuditName() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeOrgId=" + this.getFinanceOrgId() + ", financeOrgName=" + this.getFinanceOrgName() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", isAgent=" + this.getIsAgent() + ", isAgentStr=" + this.getIsAgentStr() + ", note=" + this.getNote() + ", postingDate=" + this.getPostingDate() + ", postingStatus=" + this.getPostingStatus() + ", pushFinanceRemark=" + this.getPushFinanceRemark() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", refundPayMethod=" + this.getRefundPayMethod() + ", refundPayMethodStr=" + this.getRefundPayMethodStr() + ", segmentCode=" + this.getSegmentCode() + ", segmentName=" + this.getSegmentName() + ", postingStatusStr=" + this.getPostingStatusStr() + ", payDate=" + this.getPayDate() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", contractType=" + this.getContractType() + ", contractTypeStr=" + this.getContractTypeStr() + ", businessType=" + this.getBusinessType() + ", businessTypeStr=" + this.getBusinessTypeStr() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", refundMethod=" + this.getRefundMethod() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ")";
    }
}
