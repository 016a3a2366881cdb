/*
 * Holds one record of 92 values as a mutable, serializable bean, each value reachable only through
 * its own public getter and setter. Nothing validates or converts: setters store whatever
 * reference they get, null included, and getters return it unchanged. equals, hashCode and
 * toString all read the fields through the getters in declaration order, so they stay in step only
 * while all three list the same fields. Two records are equal only when all 92 values match, and
 * equal records always produce the same hash code.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field null until a
 * setter runs. All field types (String, Double, Long, Boolean) are serializable, so default Java
 * serialization covers the whole object. The class is not final; canEqual below keeps equals
 * symmetric if a subclass adds state and overrides it.
 */
public class FscFinanceEstimateBillListQryRspBoBillList implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles while this value is kept;
     * changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000204635614L;

	/**
	 * Stored as text, not a date type, so no parsing or format check happens; equals compares it
	 * character by character, and the same day written in two layouts makes two records unequal.
	 */
	private String accountDate;

	/**
	 * A code and its matching name are separate fields that nothing keeps consistent; equals
	 * checks each on its own, so a matching code with a different name still makes the records
	 * unequal.
	 */
	private String accountEntityCode;

	/**
	 * Like every field, null until set because there are no initializers; toString then prints the
	 * four letters null in its place.
	 */
	private String accountEntityName;

	/**
	 * Boxed Double, so an unset amount is null rather than 0.0. Equality goes through
	 * Double.equals, which compares bit patterns: 0.0 and -0.0 differ, NaN equals NaN, and 0.1 +
	 * 0.2 (0.30000000000000004) is not equal to 0.3, so amounts reached by different arithmetic
	 * can make records unequal.
	 */
	private Double amount;

	/**
	 * Boxed Long, so null and 0 are distinct states and compare as different in equals;
	 * Long.hashCode folds the high and low 32 bits together, so a value of 2 contributes 2 to the
	 * hash.
	 */
	private Long attachmentNum;

	/**
	 * Plain text with no uniqueness rule here; two records sharing the same value are still
	 * unequal when any other field differs.
	 */
	private String billCode;

	/**
	 * Text rather than a date; sorting these as strings matches calendar order only when every
	 * value uses one fixed-width layout, which nothing in this class enforces.
	 */
	private String billDate;

	/**
	 * Free text compared exactly, so a trailing space or a case difference is enough to make two
	 * records unequal.
	 */
	private String billName;

	/**
	 * Code half of a code and name pair; the class never looks a name up from a code or checks
	 * that they agree.
	 */
	private String billTypeCode;

	private String billTypeName;

	/**
	 * A String, not a number, so values that differ only by leading zeros or surrounding spaces
	 * compare as different and hash differently.
	 */
	private String billYear;

	/**
	 * Independent of deptCode below; the class never relates the two, and each is compared in its
	 * own position in equals.
	 */
	private String bizDeptCode;

	private String bizDeptName;

	/**
	 * Code half of a pair with bizItemName; both must match for equality, and a null in one record
	 * against a value in the other counts as a mismatch.
	 */
	private String bizItemCode;

	private String bizItemName;

	/**
	 * Not linked to writeBizTypeCode at the end of the class; each is stored, compared and printed
	 * on its own.
	 */
	private String bizTypeCode;

	private String bizTypeName;

	/**
	 * Separate from segCalcCostCode further down; the class copies nothing between them, so they
	 * can hold different values.
	 */
	private String calcCostCode;

	private String calcCostName;

	/**
	 * Free text of any length; toString prints it in full and hashCode runs String.hashCode over
	 * every character of it.
	 */
	private String cause;

	/**
	 * Typed as one String, so whatever it holds is a single opaque value to this class; equals and
	 * hashCode compare the whole text, and any difference in order or spacing inside it makes
	 * records unequal.
	 */
	private String cmAttachmentList;

	/**
	 * Paired with contractName; both take part in equality separately, and neither is derived from
	 * segContractCode.
	 */
	private String contractCode;

	private String contractName;

	/**
	 * Text like the other date-like fields, compared exactly; a record re-read with the same time
	 * in another format is unequal to the original.
	 */
	private String createDate;

	/**
	 * Paired with createUserName; a record holding the code with a null name is unequal to one
	 * holding both.
	 */
	private String createUser;

	private String createUserName;

	/**
	 * Kept beside currencyName with no lookup between them; null is allowed and simply compares
	 * equal only to another null.
	 */
	private String currencyCode;

	private String currencyName;

	/**
	 * A String rather than a Boolean, so no set of allowed values is enforced; "1" and " 1" or
	 * differently cased letters all compare as different.
	 */
	private String delFlag;

	/**
	 * Paired with deptName; see bizDeptCode above for the separate pair.
	 */
	private String deptCode;

	private String deptName;

	/**
	 * Another single-String field whose content the class never splits or parses; equality needs
	 * the exact same text.
	 */
	private String detailList;

	/**
	 * Stored and compared as text; this class computes nothing from it.
	 */
	private String digest;

	/**
	 * Independent of billCode; equals checks both, so two records can share one and still differ
	 * on the other.
	 */
	private String estimateBillCode;

	/**
	 * Single String, treated as one opaque value; no element-wise comparison happens, only
	 * String.equals on the whole text.
	 */
	private String estimateContractList;

	/**
	 * Distinct from guid below; equality is not keyed on either one but on all 92 fields together.
	 */
	private String estimateGuid;

	/**
	 * Text, compared exactly; no fixed set of values is checked here.
	 */
	private String estimateType;

	/**
	 * Boxed Boolean with three states, null, TRUE and FALSE; equals treats null as different from
	 * FALSE, and hashCode gives them 43, 1231 and 1237.
	 */
	private Boolean flag;

	/**
	 * One of six flow-prefixed fields that the class stores side by side without relating them to
	 * each other.
	 */
	private String flowCode;

	/**
	 * Plain text; no format is assumed, so an empty string and null are different values for
	 * equality.
	 */
	private String flowInstanceId;

	private String flowNode;

	/**
	 * Kept separately from flowStatusName and from status below; updating one never changes the
	 * others.
	 */
	private String flowStatus;

	private String flowStatusName;

	/**
	 * Last of the flow-prefixed fields; compared after flowStatusName in equals because equality
	 * follows declaration order.
	 */
	private String flowTaskId;

	/**
	 * Not used as a primary key by equals or hashCode; two records with the same value but any
	 * other difference are unequal.
	 */
	private String guid;

	/**
	 * A String rather than a Boolean, so equals compares it as text and accepts any content, null
	 * included.
	 */
	private String isOffset;

	/**
	 * Same kind of text flag as isOffset, with no allowed values checked.
	 */
	private String isStartWriteoff;

	/**
	 * A second Double, separate from amount and rate; nothing here computes it from them, so
	 * amount times rate need not equal it.
	 */
	private Double localAmount;

	/**
	 * Free text, compared and hashed over its full length.
	 */
	private String note;

	/**
	 * A String even if its content looks numeric, so "007" and "7" compare as different
	 * identifiers.
	 */
	private String orgId;

	private String orgName;

	/**
	 * Text, compared exactly; no range or layout is checked.
	 */
	private String period;

	/**
	 * Boxed Double, only stored and compared; the class applies it to no amount, and the
	 * Double.equals bit-pattern rules from amount apply here too.
	 */
	private Double rate;

	/**
	 * Starts eleven seg-prefixed code and name pairs, counting segment, ending with
	 * segSubSubjectName; each pair is two independent fields, and equality needs every one of the
	 * 22 values to match.
	 */
	private String segBakCode;

	private String segBakName;

	/**
	 * Separate from calcCostCode above; nothing copies one into the other.
	 */
	private String segCalcCostCode;

	private String segCalcCostName;

	private String segCompanyCode;

	private String segCompanyName;

	/**
	 * Separate from contractCode above; each is compared in its own position.
	 */
	private String segContractCode;

	private String segContractName;

	private String segCorrespondentCode;

	private String segCorrespondentName;

	private String segMainSubjectCode;

	private String segMainSubjectName;

	/**
	 * Declared between segMainSubjectName and segProduceStageCode; since equals, hashCode and
	 * toString follow declaration order, moving it would change the hash value of every record
	 * that holds it.
	 */
	private String segmentCode;

	private String segmentName;

	private String segProduceStageCode;

	private String segProduceStageName;

	private String segProductCode;

	private String segProductName;

	private String segProjectCode;

	private String segProjectName;

	private String segSubSubjectCode;

	private String segSubSubjectName;

	/**
	 * Paired with srcBillId; both are plain text compared exactly, and the class never checks that
	 * they belong together.
	 */
	private String srcBillCode;

	private String srcBillId;

	/**
	 * Text like the other time-like fields; no parsing or time-zone handling takes place.
	 */
	private String srcReceiveTime;

	/**
	 * Stored and compared as text; this class chooses no behaviour from it.
	 */
	private String srcSys;

	/**
	 * Independent of flowStatus; a record can hold different values in each, and both take part in
	 * equality.
	 */
	private String status;

	/**
	 * Paired with submitUser and submitUserName; all three are separate fields compared one by
	 * one.
	 */
	private String submitTime;

	private String submitUser;

	private String submitUserName;

	/**
	 * Code and name kept separately for the supplier area, with no lookup between them.
	 */
	private String supplierAreaCode;

	private String supplierAreaName;

	/**
	 * Paired with supplierName; a null code with a set name is a valid state that this class
	 * accepts.
	 */
	private String supplierCode;

	private String supplierName;

	/**
	 * Text; like createDate it is compared exactly and not parsed.
	 */
	private String updateDate;

	private String updateUser;

	private String updateUserName;

	/**
	 * Not tied to billTypeCode; the two are stored, compared and printed independently.
	 */
	private String writeBillTypeCode;

	/**
	 * Last field, and therefore the last value checked by equals, the last term mixed into
	 * hashCode and the last entry printed by toString.
	 */
	private String writeBizTypeCode;

    /**
     * Getters return the stored reference directly; String, Double, Long and Boolean are
     * immutable, so a caller cannot change the record through a returned value.
     */
    public String getAccountDate() {
        return accountDate;
    }
    public String getAccountEntityCode() {
        return accountEntityCode;
    }
    public String getAccountEntityName() {
        return accountEntityName;
    }
    /**
     * Returns null when unset; unboxing it to a double, for example in arithmetic, then throws
     * NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }
    /**
     * May return null; comparing it with == against another Long tests identity, not value,
     * outside the small cached range, so equals is what this class uses.
     */
    public Long getAttachmentNum() {
        return attachmentNum;
    }
    public String getBillCode() {
        return billCode;
    }
    public String getBillDate() {
        return billDate;
    }
    public String getBillName() {
        return billName;
    }
    public String getBillTypeCode() {
        return billTypeCode;
    }
    public String getBillTypeName() {
        return billTypeName;
    }
    public String getBillYear() {
        return billYear;
    }
    public String getBizDeptCode() {
        return bizDeptCode;
    }
    public String getBizDeptName() {
        return bizDeptName;
    }
    public String getBizItemCode() {
        return bizItemCode;
    }
    public String getBizItemName() {
        return bizItemName;
    }
    public String getBizTypeCode() {
        return bizTypeCode;
    }
    public String getBizTypeName() {
        return bizTypeName;
    }
    public String getCalcCostCode() {
        return calcCostCode;
    }
    public String getCalcCostName() {
        return calcCostName;
    }
    public String getCause() {
        return cause;
    }
    public String getCmAttachmentList() {
        return cmAttachmentList;
    }
    public String getContractCode() {
        return contractCode;
    }
    public String getContractName() {
        return contractName;
    }
    public String getCreateDate() {
        return createDate;
    }
    public String getCreateUser() {
        return createUser;
    }
    public String getCreateUserName() {
        return createUserName;
    }
    public String getCurrencyCode() {
        return currencyCode;
    }
    public String getCurrencyName() {
        return currencyName;
    }
    public String getDelFlag() {
        return delFlag;
    }
    public String getDeptCode() {
        return deptCode;
    }
    public String getDeptName() {
        return deptName;
    }
    public String getDetailList() {
        return detailList;
    }
    public String getDigest() {
        return digest;
    }
    public String getEstimateBillCode() {
        return estimateBillCode;
    }
    public String getEstimateContractList() {
        return estimateContractList;
    }
    public String getEstimateGuid() {
        return estimateGuid;
    }
    public String getEstimateType() {
        return estimateType;
    }
    /**
     * Returns null when unset; using the result directly as an if condition unboxes it and throws
     * NullPointerException for null.
     */
    public Boolean getFlag() {
        return flag;
    }
    public String getFlowCode() {
        return flowCode;
    }
    public String getFlowInstanceId() {
        return flowInstanceId;
    }
    public String getFlowNode() {
        return flowNode;
    }
    public String getFlowStatus() {
        return flowStatus;
    }
    public String getFlowStatusName() {
        return flowStatusName;
    }
    public String getFlowTaskId() {
        return flowTaskId;
    }
    public String getGuid() {
        return guid;
    }
    public String getIsOffset() {
        return isOffset;
    }
    public String getIsStartWriteoff() {
        return isStartWriteoff;
    }
    /**
     * Nullable like amount; the value is not derived from amount or rate here.
     */
    public Double getLocalAmount() {
        return localAmount;
    }
    public String getNote() {
        return note;
    }
    public String getOrgId() {
        return orgId;
    }
    public String getOrgName() {
        return orgName;
    }
    public String getPeriod() {
        return period;
    }
    /**
     * Nullable; callers that multiply with it must handle null before unboxing.
     */
    public Double getRate() {
        return rate;
    }
    public String getSegBakCode() {
        return segBakCode;
    }
    public String getSegBakName() {
        return segBakName;
    }
    public String getSegCalcCostCode() {
        return segCalcCostCode;
    }
    public String getSegCalcCostName() {
        return segCalcCostName;
    }
    public String getSegCompanyCode() {
        return segCompanyCode;
    }
    public String getSegCompanyName() {
        return segCompanyName;
    }
    public String getSegContractCode() {
        return segContractCode;
    }
    public String getSegContractName() {
        return segContractName;
    }
    public String getSegCorrespondentCode() {
        return segCorrespondentCode;
    }
    public String getSegCorrespondentName() {
        return segCorrespondentName;
    }
    public String getSegMainSubjectCode() {
        return segMainSubjectCode;
    }
    public String getSegMainSubjectName() {
        return segMainSubjectName;
    }
    public String getSegmentCode() {
        return segmentCode;
    }
    public String getSegmentName() {
        return segmentName;
    }
    public String getSegProduceStageCode() {
        return segProduceStageCode;
    }
    public String getSegProduceStageName() {
        return segProduceStageName;
    }
    public String getSegProductCode() {
        return segProductCode;
    }
    public String getSegProductName() {
        return segProductName;
    }
    public String getSegProjectCode() {
        return segProjectCode;
    }
    public String getSegProjectName() {
        return segProjectName;
    }
    public String getSegSubSubjectCode() {
        return segSubSubjectCode;
    }
    public String getSegSubSubjectName() {
        return segSubSubjectName;
    }
    public String getSrcBillCode() {
        return srcBillCode;
    }
    public String getSrcBillId() {
        return srcBillId;
    }
    public String getSrcReceiveTime() {
        return srcReceiveTime;
    }
    public String getSrcSys() {
        return srcSys;
    }
    public String getStatus() {
        return status;
    }
    public String getSubmitTime() {
        return submitTime;
    }
    public String getSubmitUser() {
        return submitUser;
    }
    public String getSubmitUserName() {
        return submitUserName;
    }
    public String getSupplierAreaCode() {
        return supplierAreaCode;
    }
    public String getSupplierAreaName() {
        return supplierAreaName;
    }
    public String getSupplierCode() {
        return supplierCode;
    }
    public String getSupplierName() {
        return supplierName;
    }
    public String getUpdateDate() {
        return updateDate;
    }
    public String getUpdateUser() {
        return updateUser;
    }
    public String getUpdateUserName() {
        return updateUserName;
    }
    public String getWriteBillTypeCode() {
        return writeBillTypeCode;
    }
    public String getWriteBizTypeCode() {
        return writeBizTypeCode;
    }

    /**
     * Setters store the given reference as is, with no null check, trimming or format check; the
     * last call wins.
     */
    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }
    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }
    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }
    /**
     * Accepts null, NaN and infinities alike; none is rejected, and each is later compared by
     * Double.equals.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    /**
     * Accepts null and negative values; no range check applies.
     */
    public void setAttachmentNum(Long attachmentNum) {
        this.attachmentNum = attachmentNum;
    }
    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }
    public void setBillName(String billName) {
        this.billName = billName;
    }
    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }
    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }
    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }
    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }
    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }
    public void setBizItemCode(String bizItemCode) {
        this.bizItemCode = bizItemCode;
    }
    public void setBizItemName(String bizItemName) {
        this.bizItemName = bizItemName;
    }
    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }
    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }
    public void setCalcCostCode(String calcCostCode) {
        this.calcCostCode = calcCostCode;
    }
    public void setCalcCostName(String calcCostName) {
        this.calcCostName = calcCostName;
    }
    public void setCause(String cause) {
        this.cause = cause;
    }
    public void setCmAttachmentList(String cmAttachmentList) {
        this.cmAttachmentList = cmAttachmentList;
    }
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public void setDetailList(String detailList) {
        this.detailList = detailList;
    }
    public void setDigest(String digest) {
        this.digest = digest;
    }
    public void setEstimateBillCode(String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }
    public void setEstimateContractList(String estimateContractList) {
        this.estimateContractList = estimateContractList;
    }
    public void setEstimateGuid(String estimateGuid) {
        this.estimateGuid = estimateGuid;
    }
    public void setEstimateType(String estimateType) {
        this.estimateType = estimateType;
    }
    /**
     * Accepts null, which keeps the third state that equals and hashCode tell apart from FALSE.
     */
    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }
    public void setFlowInstanceId(String flowInstanceId) {
        this.flowInstanceId = flowInstanceId;
    }
    public void setFlowNode(String flowNode) {
        this.flowNode = flowNode;
    }
    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }
    public void setFlowStatusName(String flowStatusName) {
        this.flowStatusName = flowStatusName;
    }
    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public void setIsOffset(String isOffset) {
        this.isOffset = isOffset;
    }
    public void setIsStartWriteoff(String isStartWriteoff) {
        this.isStartWriteoff = isStartWriteoff;
    }
    /**
     * Nothing here recomputes this from amount or rate, and setting either of those leaves it
     * unchanged.
     */
    public void setLocalAmount(Double localAmount) {
        this.localAmount = localAmount;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    public void setPeriod(String period) {
        this.period = period;
    }
    /**
     * Stored only; changing it does not update amount or localAmount.
     */
    public void setRate(Double rate) {
        this.rate = rate;
    }
    public void setSegBakCode(String segBakCode) {
        this.segBakCode = segBakCode;
    }
    public void setSegBakName(String segBakName) {
        this.segBakName = segBakName;
    }
    public void setSegCalcCostCode(String segCalcCostCode) {
        this.segCalcCostCode = segCalcCostCode;
    }
    public void setSegCalcCostName(String segCalcCostName) {
        this.segCalcCostName = segCalcCostName;
    }
    public void setSegCompanyCode(String segCompanyCode) {
        this.segCompanyCode = segCompanyCode;
    }
    public void setSegCompanyName(String segCompanyName) {
        this.segCompanyName = segCompanyName;
    }
    public void setSegContractCode(String segContractCode) {
        this.segContractCode = segContractCode;
    }
    public void setSegContractName(String segContractName) {
        this.segContractName = segContractName;
    }
    public void setSegCorrespondentCode(String segCorrespondentCode) {
        this.segCorrespondentCode = segCorrespondentCode;
    }
    public void setSegCorrespondentName(String segCorrespondentName) {
        this.segCorrespondentName = segCorrespondentName;
    }
    public void setSegMainSubjectCode(String segMainSubjectCode) {
        this.segMainSubjectCode = segMainSubjectCode;
    }
    public void setSegMainSubjectName(String segMainSubjectName) {
        this.segMainSubjectName = segMainSubjectName;
    }
    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }
    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }
    public void setSegProduceStageCode(String segProduceStageCode) {
        this.segProduceStageCode = segProduceStageCode;
    }
    public void setSegProduceStageName(String segProduceStageName) {
        this.segProduceStageName = segProduceStageName;
    }
    public void setSegProductCode(String segProductCode) {
        this.segProductCode = segProductCode;
    }
    public void setSegProductName(String segProductName) {
        this.segProductName = segProductName;
    }
    public void setSegProjectCode(String segProjectCode) {
        this.segProjectCode = segProjectCode;
    }
    public void setSegProjectName(String segProjectName) {
        this.segProjectName = segProjectName;
    }
    public void setSegSubSubjectCode(String segSubSubjectCode) {
        this.segSubSubjectCode = segSubSubjectCode;
    }
    public void setSegSubSubjectName(String segSubSubjectName) {
        this.segSubSubjectName = segSubSubjectName;
    }
    public void setSrcBillCode(String srcBillCode) {
        this.srcBillCode = srcBillCode;
    }
    public void setSrcBillId(String srcBillId) {
        this.srcBillId = srcBillId;
    }
    public void setSrcReceiveTime(String srcReceiveTime) {
        this.srcReceiveTime = srcReceiveTime;
    }
    public void setSrcSys(String srcSys) {
        this.srcSys = srcSys;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
    public void setSubmitUser(String submitUser) {
        this.submitUser = submitUser;
    }
    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }
    public void setSupplierAreaCode(String supplierAreaCode) {
        this.supplierAreaCode = supplierAreaCode;
    }
    public void setSupplierAreaName(String supplierAreaName) {
        this.supplierAreaName = supplierAreaName;
    }
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
    public void setWriteBillTypeCode(String writeBillTypeCode) {
        this.writeBillTypeCode = writeBillTypeCode;
    }
    /**
     * Last setter; like the others it affects equals and hashCode, so changing a record held as a
     * key in a HashMap or HashSet makes it unreachable there.
     */
    public void setWriteBizTypeCode(String writeBizTypeCode) {
        this.writeBizTypeCode = writeBizTypeCode;
    }

	
    /**
     * Compares all 92 fields and returns false at the first mismatch, so cost grows with how many
     * leading fields match.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, which also skips the 92
        // comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscFinanceEstimateBillListQryRspBoBillList)) {
            return false;
        }
        // The cast cannot fail because the instanceof check above passed.
        final FscFinanceEstimateBillListQryRspBoBillList other = (FscFinanceEstimateBillListQryRspBoBillList) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes base.equals(sub) false, matching sub.equals(base) and keeping
        // equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through getters, so a subclass overriding a getter changes what equality
        // sees.
        final Object this$accountDate = this.getAccountDate();
        final Object other$accountDate = other.getAccountDate();
        // Null-safe test: both null counts as a match and moves on; null against "X" returns
        // false; "X" against null calls "X".equals(null), which is false, so it also returns
        // false.
        if (this$accountDate == null ? other$accountDate != null : !this$accountDate.equals(other$accountDate)) {
            return false;
        }
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode)) {
            return false;
        }
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName)) {
            return false;
        }
        // Double.equals compares bits: NaN matches NaN here although NaN == NaN is false, and 0.0
        // does not match -0.0 although 0.0 == -0.0 is true.
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        // Long.equals compares values for any two Long objects, so two separately boxed 1000
        // values match even though == on them would normally be false.
        final Object this$attachmentNum = this.getAttachmentNum();
        final Object other$attachmentNum = other.getAttachmentNum();
        if (this$attachmentNum == null ? other$attachmentNum != null : !this$attachmentNum.equals(other$attachmentNum)) {
            return false;
        }
        final Object this$billCode = this.getBillCode();
        final Object other$billCode = other.getBillCode();
        if (this$billCode == null ? other$billCode != null : !this$billCode.equals(other$billCode)) {
            return false;
        }
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        final Object this$billName = this.getBillName();
        final Object other$billName = other.getBillName();
        if (this$billName == null ? other$billName != null : !this$billName.equals(other$billName)) {
            return false;
        }
        final Object this$billTypeCode = this.getBillTypeCode();
        final Object other$billTypeCode = other.getBillTypeCode();
        if (this$billTypeCode == null ? other$billTypeCode != null : !this$billTypeCode.equals(other$billTypeCode)) {
            return false;
        }
        final Object this$billTypeName = this.getBillTypeName();
        final Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName)) {
            return false;
        }
        final Object this$billYear = this.getBillYear();
        final Object other$billYear = other.getBillYear();
        if (this$billYear == null ? other$billYear != null : !this$billYear.equals(other$billYear)) {
            return false;
        }
        final Object this$bizDeptCode = this.getBizDeptCode();
        final Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode)) {
            return false;
        }
        final Object this$bizDeptName = this.getBizDeptName();
        final Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName)) {
            return false;
        }
        final Object this$bizItemCode = this.getBizItemCode();
        final Object other$bizItemCode = other.getBizItemCode();
        if (this$bizItemCode == null ? other$bizItemCode != null : !this$bizItemCode.equals(other$bizItemCode)) {
            return false;
        }
        final Object this$bizItemName = this.getBizItemName();
        final Object other$bizItemName = other.getBizItemName();
        if (this$bizItemName == null ? other$bizItemName != null : !this$bizItemName.equals(other$bizItemName)) {
            return false;
        }
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode)) {
            return false;
        }
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName)) {
            return false;
        }
        final Object this$calcCostCode = this.getCalcCostCode();
        final Object other$calcCostCode = other.getCalcCostCode();
        if (this$calcCostCode == null ? other$calcCostCode != null : !this$calcCostCode.equals(other$calcCostCode)) {
            return false;
        }
        final Object this$calcCostName = this.getCalcCostName();
        final Object other$calcCostName = other.getCalcCostName();
        if (this$calcCostName == null ? other$calcCostName != null : !this$calcCostName.equals(other$calcCostName)) {
            return false;
        }
        final Object this$cause = this.getCause();
        final Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) {
            return false;
        }
        // String.equals on the whole stored text; two values holding the same items in another
        // order do not match.
        final Object this$cmAttachmentList = this.getCmAttachmentList();
        final Object other$cmAttachmentList = other.getCmAttachmentList();
        if (this$cmAttachmentList == null ? other$cmAttachmentList != null : !this$cmAttachmentList.equals(other$cmAttachmentList)) {
            return false;
        }
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode)) {
            return false;
        }
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) {
            return false;
        }
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName)) {
            return false;
        }
        final Object this$currencyCode = this.getCurrencyCode();
        final Object other$currencyCode = other.getCurrencyCode();
        if (this$currencyCode == null ? other$currencyCode != null : !this$currencyCode.equals(other$currencyCode)) {
            return false;
        }
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName)) {
            return false;
        }
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        final Object this$deptCode = this.getDeptCode();
        final Object other$deptCode = other.getDeptCode();
        if (this$deptCode == null ? other$deptCode != null : !this$deptCode.equals(other$deptCode)) {
            return false;
        }
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) {
            return false;
        }
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList)) {
            return false;
        }
        final Object this$digest = this.getDigest();
        final Object other$digest = other.getDigest();
        if (this$digest == null ? other$digest != null : !this$digest.equals(other$digest)) {
            return false;
        }
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode)) {
            return false;
        }
        final Object this$estimateContractList = this.getEstimateContractList();
        final Object other$estimateContractList = other.getEstimateContractList();
        if (this$estimateContractList == null ? other$estimateContractList != null : !this$estimateContractList.equals(other$estimateContractList)) {
            return false;
        }
        final Object this$estimateGuid = this.getEstimateGuid();
        final Object other$estimateGuid = other.getEstimateGuid();
        if (this$estimateGuid == null ? other$estimateGuid != null : !this$estimateGuid.equals(other$estimateGuid)) {
            return false;
        }
        final Object this$estimateType = this.getEstimateType();
        final Object other$estimateType = other.getEstimateType();
        if (this$estimateType == null ? other$estimateType != null : !this$estimateType.equals(other$estimateType)) {
            return false;
        }
        // Boolean.equals makes TRUE match only TRUE; a null on one side and FALSE on the other is
        // a mismatch, caught by the null branch.
        final Object this$flag = this.getFlag();
        final Object other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) {
            return false;
        }
        final Object this$flowCode = this.getFlowCode();
        final Object other$flowCode = other.getFlowCode();
        if (this$flowCode == null ? other$flowCode != null : !this$flowCode.equals(other$flowCode)) {
            return false;
        }
        final Object this$flowInstanceId = this.getFlowInstanceId();
        final Object other$flowInstanceId = other.getFlowInstanceId();
        if (this$flowInstanceId == null ? other$flowInstanceId != null : !this$flowInstanceId.equals(other$flowInstanceId)) {
            return false;
        }
        final Object this$flowNode = this.getFlowNode();
        final Object other$flowNode = other.getFlowNode();
        if (this$flowNode == null ? other$flowNode != null : !this$flowNode.equals(other$flowNode)) {
            return false;
        }
        final Object this$flowStatus = this.getFlowStatus();
        final Object other$flowStatus = other.getFlowStatus();
        if (this$flowStatus == null ? other$flowStatus != null : !this$flowStatus.equals(other$flowStatus)) {
            return false;
        }
        final Object this$flowStatusName = this.getFlowStatusName();
        final Object other$flowStatusName = other.getFlowStatusName();
        if (this$flowStatusName == null ? other$flowStatusName != null : !this$flowStatusName.equals(other$flowStatusName)) {
            return false;
        }
        final Object this$flowTaskId = this.getFlowTaskId();
        final Object other$flowTaskId = other.getFlowTaskId();
        if (this$flowTaskId == null ? other$flowTaskId != null : !this$flowTaskId.equals(other$flowTaskId)) {
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            return false;
        }
        final Object this$isOffset = this.getIsOffset();
        final Object other$isOffset = other.getIsOffset();
        if (this$isOffset == null ? other$isOffset != null : !this$isOffset.equals(other$isOffset)) {
            return false;
        }
        final Object this$isStartWriteoff = this.getIsStartWriteoff();
        final Object other$isStartWriteoff = other.getIsStartWriteoff();
        if (this$isStartWriteoff == null ? other$isStartWriteoff != null : !this$isStartWriteoff.equals(other$isStartWriteoff)) {
            return false;
        }
        // Same Double.equals rules as amount; amounts that differ only in their last bits are
        // unequal.
        final Object this$localAmount = this.getLocalAmount();
        final Object other$localAmount = other.getLocalAmount();
        if (this$localAmount == null ? other$localAmount != null : !this$localAmount.equals(other$localAmount)) {
            return false;
        }
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) {
            return false;
        }
        // Same bit-pattern comparison; a rate of 0.0 against -0.0 is a mismatch.
        final Object this$rate = this.getRate();
        final Object other$rate = other.getRate();
        if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) {
            return false;
        }
        final Object this$segBakCode = this.getSegBakCode();
        final Object other$segBakCode = other.getSegBakCode();
        if (this$segBakCode == null ? other$segBakCode != null : !this$segBakCode.equals(other$segBakCode)) {
            return false;
        }
        final Object this$segBakName = this.getSegBakName();
        final Object other$segBakName = other.getSegBakName();
        if (this$segBakName == null ? other$segBakName != null : !this$segBakName.equals(other$segBakName)) {
            return false;
        }
        final Object this$segCalcCostCode = this.getSegCalcCostCode();
        final Object other$segCalcCostCode = other.getSegCalcCostCode();
        if (this$segCalcCostCode == null ? other$segCalcCostCode != null : !this$segCalcCostCode.equals(other$segCalcCostCode)) {
            return false;
        }
        final Object this$segCalcCostName = this.getSegCalcCostName();
        final Object other$segCalcCostName = other.getSegCalcCostName();
        if (this$segCalcCostName == null ? other$segCalcCostName != null : !this$segCalcCostName.equals(other$segCalcCostName)) {
            return false;
        }
        final Object this$segCompanyCode = this.getSegCompanyCode();
        final Object other$segCompanyCode = other.getSegCompanyCode();
        if (this$segCompanyCode == null ? other$segCompanyCode != null : !this$segCompanyCode.equals(other$segCompanyCode)) {
            return false;
        }
        final Object this$segCompanyName = this.getSegCompanyName();
        final Object other$segCompanyName = other.getSegCompanyName();
        if (this$segCompanyName == null ? other$segCompanyName != null : !this$segCompanyName.equals(other$segCompanyName)) {
            return false;
        }
        final Object this$segContractCode = this.getSegContractCode();
        final Object other$segContractCode = other.getSegContractCode();
        if (this$segContractCode == null ? other$segContractCode != null : !this$segContractCode.equals(other$segContractCode)) {
            return false;
        }
        final Object this$segContractName = this.getSegContractName();
        final Object other$segContractName = other.getSegContractName();
        if (this$segContractName == null ? other$segContractName != null : !this$segContractName.equals(other$segContractName)) {
            return false;
        }
        final Object this$segCorrespondentCode = this.getSegCorrespondentCode();
        final Object other$segCorrespondentCode = other.getSegCorrespondentCode();
        if (this$segCorrespondentCode == null ? other$segCorrespondentCode != null : !this$segCorrespondentCode.equals(other$segCorrespondentCode)) {
            return false;
        }
        final Object this$segCorrespondentName = this.getSegCorrespondentName();
        final Object other$segCorrespondentName = other.getSegCorrespondentName();
        if (this$segCorrespondentName == null ? other$segCorrespondentName != null : !this$segCorrespondentName.equals(other$segCorrespondentName)) {
            return false;
        }
        final Object this$segMainSubjectCode = this.getSegMainSubjectCode();
        final Object other$segMainSubjectCode = other.getSegMainSubjectCode();
        if (this$segMainSubjectCode == null ? other$segMainSubjectCode != null : !this$segMainSubjectCode.equals(other$segMainSubjectCode)) {
            return false;
        }
        final Object this$segMainSubjectName = this.getSegMainSubjectName();
        final Object other$segMainSubjectName = other.getSegMainSubjectName();
        if (this$segMainSubjectName == null ? other$segMainSubjectName != null : !this$segMainSubjectName.equals(other$segMainSubjectName)) {
            return false;
        }
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode)) {
            return false;
        }
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName)) {
            return false;
        }
        final Object this$segProduceStageCode = this.getSegProduceStageCode();
        final Object other$segProduceStageCode = other.getSegProduceStageCode();
        if (this$segProduceStageCode == null ? other$segProduceStageCode != null : !this$segProduceStageCode.equals(other$segProduceStageCode)) {
            return false;
        }
        final Object this$segProduceStageName = this.getSegProduceStageName();
        final Object other$segProduceStageName = other.getSegProduceStageName();
        if (this$segProduceStageName == null ? other$segProduceStageName != null : !this$segProduceStageName.equals(other$segProduceStageName)) {
            return false;
        }
        final Object this$segProductCode = this.getSegProductCode();
        final Object other$segProductCode = other.getSegProductCode();
        if (this$segProductCode == null ? other$segProductCode != null : !this$segProductCode.equals(other$segProductCode)) {
            return false;
        }
        final Object this$segProductName = this.getSegProductName();
        final Object other$segProductName = other.getSegProductName();
        if (this$segProductName == null ? other$segProductName != null : !this$segProductName.equals(other$segProductName)) {
            return false;
        }
        final Object this$segProjectCode = this.getSegProjectCode();
        final Object other$segProjectCode = other.getSegProjectCode();
        if (this$segProjectCode == null ? other$segProjectCode != null : !this$segProjectCode.equals(other$segProjectCode)) {
            return false;
        }
        final Object this$segProjectName = this.getSegProjectName();
        final Object other$segProjectName = other.getSegProjectName();
        if (this$segProjectName == null ? other$segProjectName != null : !this$segProjectName.equals(other$segProjectName)) {
            return false;
        }
        final Object this$segSubSubjectCode = this.getSegSubSubjectCode();
        final Object other$segSubSubjectCode = other.getSegSubSubjectCode();
        if (this$segSubSubjectCode == null ? other$segSubSubjectCode != null : !this$segSubSubjectCode.equals(other$segSubSubjectCode)) {
            return false;
        }
        final Object this$segSubSubjectName = this.getSegSubSubjectName();
        final Object other$segSubSubjectName = other.getSegSubSubjectName();
        if (this$segSubSubjectName == null ? other$segSubSubjectName != null : !this$segSubSubjectName.equals(other$segSubSubjectName)) {
            return false;
        }
        final Object this$srcBillCode = this.getSrcBillCode();
        final Object other$srcBillCode = other.getSrcBillCode();
        if (this$srcBillCode == null ? other$srcBillCode != null : !this$srcBillCode.equals(other$srcBillCode)) {
            return false;
        }
        final Object this$srcBillId = this.getSrcBillId();
        final Object other$srcBillId = other.getSrcBillId();
        if (this$srcBillId == null ? other$srcBillId != null : !this$srcBillId.equals(other$srcBillId)) {
            return false;
        }
        final Object this$srcReceiveTime = this.getSrcReceiveTime();
        final Object other$srcReceiveTime = other.getSrcReceiveTime();
        if (this$srcReceiveTime == null ? other$srcReceiveTime != null : !this$srcReceiveTime.equals(other$srcReceiveTime)) {
            return false;
        }
        final Object this$srcSys = this.getSrcSys();
        final Object other$srcSys = other.getSrcSys();
        if (this$srcSys == null ? other$srcSys != null : !this$srcSys.equals(other$srcSys)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$submitTime = this.getSubmitTime();
        final Object other$submitTime = other.getSubmitTime();
        if (this$submitTime == null ? other$submitTime != null : !this$submitTime.equals(other$submitTime)) {
            return false;
        }
        final Object this$submitUser = this.getSubmitUser();
        final Object other$submitUser = other.getSubmitUser();
        if (this$submitUser == null ? other$submitUser != null : !this$submitUser.equals(other$submitUser)) {
            return false;
        }
        final Object this$submitUserName = this.getSubmitUserName();
        final Object other$submitUserName = other.getSubmitUserName();
        if (this$submitUserName == null ? other$submitUserName != null : !this$submitUserName.equals(other$submitUserName)) {
            return false;
        }
        final Object this$supplierAreaCode = this.getSupplierAreaCode();
        final Object other$supplierAreaCode = other.getSupplierAreaCode();
        if (this$supplierAreaCode == null ? other$supplierAreaCode != null : !this$supplierAreaCode.equals(other$supplierAreaCode)) {
            return false;
        }
        final Object this$supplierAreaName = this.getSupplierAreaName();
        final Object other$supplierAreaName = other.getSupplierAreaName();
        if (this$supplierAreaName == null ? other$supplierAreaName != null : !this$supplierAreaName.equals(other$supplierAreaName)) {
            return false;
        }
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate)) {
            return false;
        }
        final Object this$updateUser = this.getUpdateUser();
        final Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser)) {
            return false;
        }
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName)) {
            return false;
        }
        final Object this$writeBillTypeCode = this.getWriteBillTypeCode();
        final Object other$writeBillTypeCode = other.getWriteBillTypeCode();
        if (this$writeBillTypeCode == null ? other$writeBillTypeCode != null : !this$writeBillTypeCode.equals(other$writeBillTypeCode)) {
            return false;
        }
        // Final field check; reaching it means all 91 earlier fields matched.
        final Object this$writeBizTypeCode = this.getWriteBizTypeCode();
        final Object other$writeBizTypeCode = other.getWriteBizTypeCode();
        if (this$writeBizTypeCode == null ? other$writeBizTypeCode != null : !this$writeBizTypeCode.equals(other$writeBizTypeCode)) {
            return false;
        }
        // Reached only when all 92 fields matched, null against null included.
        return true;
    }
    /**
     * Hook for the symmetry check in equals; a subclass adding fields would override this so base
     * instances refuse to equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceEstimateBillListQryRspBoBillList;
    }
    /**
     * Mixes all 92 fields in the same order as equals, so equal records always give equal hashes;
     * int overflow simply wraps, which keeps the result deterministic.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, so the same
        // values in different fields give different results.
        final int PRIME = 59;
        // Starts at 1 so the first field still passes through the multiply-and-add step.
        int result = 1;
        final Object $accountDate = this.getAccountDate();
        // A null field adds 43. Worked trace: all fields null gives 1 * 59 + 43 = 102 after
        // accountDate, then 102 * 59 + 43 = 6061 after accountEntityCode; with accountDate set to
        // "A" (String hash 65) the first step gives 1 * 59 + 65 = 124 instead.
        result = result * PRIME + ($accountDate == null ? 43 : $accountDate.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $amount = this.getAmount();
        // Double.hashCode folds the 64 raw bits into 32, so 0.0 adds 0 while -0.0 adds
        // -2147483648, matching equals treating them as different.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $attachmentNum = this.getAttachmentNum();
        // Long.hashCode xors the high and low halves; for small non-negative values such as 2 the
        // contribution is the value itself.
        result = result * PRIME + ($attachmentNum == null ? 43 : $attachmentNum.hashCode());
        final Object $billCode = this.getBillCode();
        result = result * PRIME + ($billCode == null ? 43 : $billCode.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $billName = this.getBillName();
        result = result * PRIME + ($billName == null ? 43 : $billName.hashCode());
        final Object $billTypeCode = this.getBillTypeCode();
        result = result * PRIME + ($billTypeCode == null ? 43 : $billTypeCode.hashCode());
        final Object $billTypeName = this.getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        final Object $billYear = this.getBillYear();
        result = result * PRIME + ($billYear == null ? 43 : $billYear.hashCode());
        final Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        final Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        final Object $bizItemCode = this.getBizItemCode();
        result = result * PRIME + ($bizItemCode == null ? 43 : $bizItemCode.hashCode());
        final Object $bizItemName = this.getBizItemName();
        result = result * PRIME + ($bizItemName == null ? 43 : $bizItemName.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $calcCostCode = this.getCalcCostCode();
        result = result * PRIME + ($calcCostCode == null ? 43 : $calcCostCode.hashCode());
        final Object $calcCostName = this.getCalcCostName();
        result = result * PRIME + ($calcCostName == null ? 43 : $calcCostName.hashCode());
        final Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 43 : $cause.hashCode());
        final Object $cmAttachmentList = this.getCmAttachmentList();
        result = result * PRIME + ($cmAttachmentList == null ? 43 : $cmAttachmentList.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $currencyCode = this.getCurrencyCode();
        result = result * PRIME + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $deptCode = this.getDeptCode();
        result = result * PRIME + ($deptCode == null ? 43 : $deptCode.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        final Object $digest = this.getDigest();
        result = result * PRIME + ($digest == null ? 43 : $digest.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $estimateContractList = this.getEstimateContractList();
        result = result * PRIME + ($estimateContractList == null ? 43 : $estimateContractList.hashCode());
        final Object $estimateGuid = this.getEstimateGuid();
        result = result * PRIME + ($estimateGuid == null ? 43 : $estimateGuid.hashCode());
        final Object $estimateType = this.getEstimateType();
        result = result * PRIME + ($estimateType == null ? 43 : $estimateType.hashCode());
        final Object $flag = this.getFlag();
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null adds 43, so all three
        // states contribute differently.
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        final Object $flowCode = this.getFlowCode();
        result = result * PRIME + ($flowCode == null ? 43 : $flowCode.hashCode());
        final Object $flowInstanceId = this.getFlowInstanceId();
        result = result * PRIME + ($flowInstanceId == null ? 43 : $flowInstanceId.hashCode());
        final Object $flowNode = this.getFlowNode();
        result = result * PRIME + ($flowNode == null ? 43 : $flowNode.hashCode());
        final Object $flowStatus = this.getFlowStatus();
        result = result * PRIME + ($flowStatus == null ? 43 : $flowStatus.hashCode());
        final Object $flowStatusName = this.getFlowStatusName();
        result = result * PRIME + ($flowStatusName == null ? 43 : $flowStatusName.hashCode());
        final Object $flowTaskId = this.getFlowTaskId();
        result = result * PRIME + ($flowTaskId == null ? 43 : $flowTaskId.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $isOffset = this.getIsOffset();
        result = result * PRIME + ($isOffset == null ? 43 : $isOffset.hashCode());
        final Object $isStartWriteoff = this.getIsStartWriteoff();
        result = result * PRIME + ($isStartWriteoff == null ? 43 : $isStartWriteoff.hashCode());
        final Object $localAmount = this.getLocalAmount();
        result = result * PRIME + ($localAmount == null ? 43 : $localAmount.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $period = this.getPeriod();
        result = result * PRIME + ($period == null ? 43 : $period.hashCode());
        final Object $rate = this.getRate();
        // Same bit-folding as amount; any change to rate, however small, usually changes the hash.
        result = result * PRIME + ($rate == null ? 43 : $rate.hashCode());
        final Object $segBakCode = this.getSegBakCode();
        result = result * PRIME + ($segBakCode == null ? 43 : $segBakCode.hashCode());
        final Object $segBakName = this.getSegBakName();
        result = result * PRIME + ($segBakName == null ? 43 : $segBakName.hashCode());
        final Object $segCalcCostCode = this.getSegCalcCostCode();
        result = result * PRIME + ($segCalcCostCode == null ? 43 : $segCalcCostCode.hashCode());
        final Object $segCalcCostName = this.getSegCalcCostName();
        result = result * PRIME + ($segCalcCostName == null ? 43 : $segCalcCostName.hashCode());
        final Object $segCompanyCode = this.getSegCompanyCode();
        result = result * PRIME + ($segCompanyCode == null ? 43 : $segCompanyCode.hashCode());
        final Object $segCompanyName = this.getSegCompanyName();
        result = result * PRIME + ($segCompanyName == null ? 43 : $segCompanyName.hashCode());
        final Object $segContractCode = this.getSegContractCode();
        result = result * PRIME + ($segContractCode == null ? 43 : $segContractCode.hashCode());
        final Object $segContractName = this.getSegContractName();
        result = result * PRIME + ($segContractName == null ? 43 : $segContractName.hashCode());
        final Object $segCorrespondentCode = this.getSegCorrespondentCode();
        result = result * PRIME + ($segCorrespondentCode == null ? 43 : $segCorrespondentCode.hashCode());
        final Object $segCorrespondentName = this.getSegCorrespondentName();
        result = result * PRIME + ($segCorrespondentName == null ? 43 : $segCorrespondentName.hashCode());
        final Object $segMainSubjectCode = this.getSegMainSubjectCode();
        result = result * PRIME + ($segMainSubjectCode == null ? 43 : $segMainSubjectCode.hashCode());
        final Object $segMainSubjectName = this.getSegMainSubjectName();
        result = result * PRIME + ($segMainSubjectName == null ? 43 : $segMainSubjectName.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $segProduceStageCode = this.getSegProduceStageCode();
        result = result * PRIME + ($segProduceStageCode == null ? 43 : $segProduceStageCode.hashCode());
        final Object $segProduceStageName = this.getSegProduceStageName();
        result = result * PRIME + ($segProduceStageName == null ? 43 : $segProduceStageName.hashCode());
        final Object $segProductCode = this.getSegProductCode();
        result = result * PRIME + ($segProductCode == null ? 43 : $segProductCode.hashCode());
        final Object $segProductName = this.getSegProductName();
        result = result * PRIME + ($segProductName == null ? 43 : $segProductName.hashCode());
        final Object $segProjectCode = this.getSegProjectCode();
        result = result * PRIME + ($segProjectCode == null ? 43 : $segProjectCode.hashCode());
        final Object $segProjectName = this.getSegProjectName();
        result = result * PRIME + ($segProjectName == null ? 43 : $segProjectName.hashCode());
        final Object $segSubSubjectCode = this.getSegSubSubjectCode();
        result = result * PRIME + ($segSubSubjectCode == null ? 43 : $segSubSubjectCode.hashCode());
        final Object $segSubSubjectName = this.getSegSubSubjectName();
        result = result * PRIME + ($segSubSubjectName == null ? 43 : $segSubSubjectName.hashCode());
        final Object $srcBillCode = this.getSrcBillCode();
        result = result * PRIME + ($srcBillCode == null ? 43 : $srcBillCode.hashCode());
        final Object $srcBillId = this.getSrcBillId();
        result = result * PRIME + ($srcBillId == null ? 43 : $srcBillId.hashCode());
        final Object $srcReceiveTime = this.getSrcReceiveTime();
        result = result * PRIME + ($srcReceiveTime == null ? 43 : $srcReceiveTime.hashCode());
        final Object $srcSys = this.getSrcSys();
        result = result * PRIME + ($srcSys == null ? 43 : $srcSys.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $submitTime = this.getSubmitTime();
        result = result * PRIME + ($submitTime == null ? 43 : $submitTime.hashCode());
        final Object $submitUser = this.getSubmitUser();
        result = result * PRIME + ($submitUser == null ? 43 : $submitUser.hashCode());
        final Object $submitUserName = this.getSubmitUserName();
        result = result * PRIME + ($submitUserName == null ? 43 : $submitUserName.hashCode());
        final Object $supplierAreaCode = this.getSupplierAreaCode();
        result = result * PRIME + ($supplierAreaCode == null ? 43 : $supplierAreaCode.hashCode());
        final Object $supplierAreaName = this.getSupplierAreaName();
        result = result * PRIME + ($supplierAreaName == null ? 43 : $supplierAreaName.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $writeBillTypeCode = this.getWriteBillTypeCode();
        result = result * PRIME + ($writeBillTypeCode == null ? 43 : $writeBillTypeCode.hashCode());
        final Object $writeBizTypeCode = this.getWriteBizTypeCode();
        result = result * PRIME + ($writeBizTypeCode == null ? 43 : $writeBizTypeCode.hashCode());
        // Recomputed on every call with no caching, so a record whose fields change after it is
        // placed in a hash-based collection gets a new value and is no longer found there.
        return result;
    }
    /**
     * Lists every field in declaration order as name=value pairs inside the class name and
     * parentheses.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so a null field and a field
        // holding the string "null" look identical here; Doubles print in Java's default form, for
        // example 1.0E7 for ten million.
        return "FscFinanceEstimateBillListQryRspBoBillList(accountDate=" + this.getAccountDate() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", amount=" + this.getAmount() + ", attachmentNum=" + this.getAttachmentNum() + ", billCode=" + this.getBillCode() + ", billDate=" + this.getBillDate() + ", billName=" + this.getBillName() + ", billTypeCode=" + this.getBillTypeCode() + ", billTypeName=" + this.getBillTypeName() + ", billYear=" + this.getBillYear() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", bizItemCode=" + this.getBizItemCode() + ", bizItemName=" + this.getBizItemName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", calcCostCode=" + this.getCalcCostCode() + ", calcCostName=" + this.getCalcCostName() + ", cause=" + this.getCause() + ", cmAttachmentList=" + this.getCmAttachmentList() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", createDate=" + this.getCreateDate() + ", createUser=" + this.getCreateUser() + ", createUserName=" + this.getCreateUserName() + ", currencyCode=" + this.getCurrencyCode() + ", currencyName=" + this.getCurrencyName() + ", delFlag=" + this.getDelFlag() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", detailList=" + this.getDetailList() + ", digest=" + this.getDigest() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateContractList=" + this.getEstimateContractList() + ", estimateGuid=" + this.getEstimateGuid() + ", estimateType=" + this.getEstimateType() + ", flag=" + this.getFlag() + ", flowCode=" + this.getFlowCode() + ", flowInstanceId=" + this.getFlowInstanceId() + ", flowNode=" + this.getFlowNode() + ", flowStatus=" + this.getFlowStatus() + ", flowStatusName=" + this.getFlowStatusName() + ", flowTaskId=" + this.getFlowTaskId() + ", guid=" + this.getGuid() + ", isOffset=" + this.getIsOffset() + ", isStartWriteoff=" + this.getIsStartWriteoff() + ", localAmount=" + this.getLocalAmount() + ", note=" + this.getNote() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", period=" + this.getPeriod() + ", rate=" + this.getRate() + ", segBakCode=" + this.getSegBakCode() + ", segBakName=" + this.getSegBakName() + ", segCalcCostCode=" + this.getSegCalcCostCode() + ", segCalcCostName=" + this.getSegCalcCostName() + ", segCompanyCode=" + this.getSegCompanyCode() + ", segCompanyName=" + this.getSegCompanyName() + ", segContractCode=" + this.getSegContractCode() + ", segContractName=" + this.getSegContractName() + ", segCorrespondentCode=" + this.getSegCorrespondentCode() + ", segCorrespondentName=" + this.getSegCorrespondentName() + ", segMainSubjectCode=" + this.getSegMainSubjectCode() + ", segMainSubjectName=" + this.getSegMainSubjectName() + ", segmentCode=" + this.getSegmentCode() + ", segmentName=" + this.getSegmentName() + ", segProduceStageCode=" + this.getSegProduceStageCode() + ", segProduceStageName=" + this.getSegProduceStageName() + ", segProductCode=" + this.getSegProductCode() + ", segProductName=" + this.getSegProductName() + ", segProjectCode=" + this.getSegProjectCode() + ", segProjectName=" + this.getSegProjectName() + ", segSubSubjectCode=" + this.getSegSubSubjectCode() + ", segSubSubjectName=" + this.getSegSubSubjectName() + ", srcBillCode=" + this.getSrcBillCode() + ", srcBillId=" + this.getSrcBillId() + ", srcReceiveTime=" + this.getSrcReceiveTime() + ", srcSys=" + this.getSrcSys() + ", status=" + this.getStatus() + ", submitTime=" + this.getSubmitTime() + ", submitUser=" + this.getSubmitUser() + ", submitUserName=" + this.getSubmitUserName() + ", supplierAreaCode=" + this.getSupplierAreaCode() + ", supplierAreaName=" + this.getSupplierAreaName() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", updateDate=" + this.getUpdateDate() + ", updateUser=" + this.getUpdateUser() + ", updateUserName=" + this.getUpdateUserName() + ", writeBillTypeCode=" + this.getWriteBillTypeCode() + ", writeBizTypeCode=" + this.getWriteBizTypeCode() + ")";
    }
}
