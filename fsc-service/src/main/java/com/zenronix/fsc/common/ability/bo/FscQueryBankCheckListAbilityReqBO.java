/*
 * Holds the filter criteria for a paged query of bank check records, on top of the paging fields
 * inherited from the base request type. The criteria are exact identifiers, amount and date
 * ranges, payer and payee details, organisation lists and status codes. Every field starts null,
 * and nothing in the class checks values or ranges. Hand-written equals, hashCode and toString
 * cover the fields from bankCheckId through payerId, and each of them first defers to the base
 * class. Lombok's @Data supplies getters and setters for the fields declared after toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscQueryBankCheckListAbilityReqBO extends FscReqPageBaseBO {
	/**
	 * Java serialization checks this fixed value when reading an instance back; changing it makes
	 * data written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 3284261256813762194L;

	/**
	 * Single-record identifier; the bankCheckIds list declared near the end is a separate field,
	 * and only this single id is compared in equals.
	 */
	private Long bankCheckId;
    
    /**
     * BigDecimal equality depends on scale, so a tradeAmt of 100.0 and one of 100.00 make two
     * requests unequal even though the amounts match numerically.
     */
    private BigDecimal tradeAmt;

    /**
     * Lower bound of a charge range paired with totalChargeEnd; either may be null, and nothing
     * here ensures the start does not exceed the end.
     */
    private BigDecimal totalChargeStart;
    
    private BigDecimal totalChargeEnd;

    /**
     * Name fields are plain strings compared with String.equals, so case and surrounding spaces
     * decide whether two requests are equal.
     */
    private String payerName;

    private String payerSubAccountNo;

    private String payeeSubAccountNo;

    private String payeeName;

    /**
     * payeeId is a String while payerId near the end is a Long, so the two identifiers cannot be
     * copied into each other without conversion.
     */
    private String payeeId;

    /**
     * Trade-date range start, paired with tradeDateEnd; Date equality compares millisecond
     * instants, so two requests for the same day at different times are unequal.
     */
    private Date tradeDateStart;
    
    private Date tradeDateEnd;

    /**
     * Single sequence value; bankWitnessSeqList further down is a separate list field with its own
     * accessors.
     */
    private String bankWitnessSeq;

    private String bankTradeSeq;

    private String fileName;

    /**
     * writeOffFlag is held as text whereas status and withdrawalStatus are Integer codes; the
     * accepted values are not defined in this class.
     */
    private String writeOffFlag;

    private Integer status;

    /**
     * Range on last pay date, paired with lastPayDateEnd under the same null and ordering rules as
     * the other ranges.
     */
    private Date lastPayDateStart;
    
    private Date lastPayDateEnd;

    private String fscOrderNo;

    private String shouldPayNo;
    
    /**
     * This range uses Begin/End naming rather than Start/End, so its accessors are
     * getCreateTimeBegin, setCreateTimeBegin and the matching End pair.
     */
    private Date createTimeBegin;
    
    private Date createTimeEnd;
    
    /**
     * DocField attaches a documentation label to tabId; the annotation plays no part in equals,
     * hashCode or toString, which treat tabId as an ordinary string.
     */
    @DocField(value = "银行交易对账-对账清单")
    private String tabId;

    /**
     * Lists such as orgIds are stored by reference: the setter keeps the caller's list and the
     * getter returns that same object, so later changes to it show up in this request and alter
     * its hashCode.
     */
    private List<Long> orgIds;
    
    /**提现状态*/
    private Integer withdrawalStatus;
    
    /**采购单位orgIdList*/
    private List<Long> purOrgIdList;
    
    /**采购单位orgPathList*/
    private List<String> purOrgPathList;
    
    /**采购单号purNo*/
    private String purNo;
    /**付款方*/
    private Long payerId;

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * other object's canEqual is asked first, so a subclass that narrows canEqual is never equal
     * to a plain instance, which keeps the relation symmetric. Fields declared after toString are
     * not compared, so two requests differing only in those fields are equal.
     */
    @Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscQueryBankCheckListAbilityReqBO)) return false;
		final FscQueryBankCheckListAbilityReqBO other = (FscQueryBankCheckListAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Passes o to the base class so that the inherited paging fields must also match before
		// any field of this class is looked at.
		if (!super.equals(o)) return false;
		final Object this$bankCheckId = this.getBankCheckId();
		final Object other$bankCheckId = other.getBankCheckId();
		// Null-safe check: null against null passes, null against 5 or 5 against null returns
		// false, and 5 against 5 moves on to the next field.
		if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
			return false;
		final Object this$tradeAmt = this.getTradeAmt();
		final Object other$tradeAmt = other.getTradeAmt();
		if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt)) return false;
		final Object this$totalChargeStart = this.getTotalChargeStart();
		final Object other$totalChargeStart = other.getTotalChargeStart();
		if (this$totalChargeStart == null ? other$totalChargeStart != null : !this$totalChargeStart.equals(other$totalChargeStart))
			return false;
		final Object this$totalChargeEnd = this.getTotalChargeEnd();
		final Object other$totalChargeEnd = other.getTotalChargeEnd();
		if (this$totalChargeEnd == null ? other$totalChargeEnd != null : !this$totalChargeEnd.equals(other$totalChargeEnd))
			return false;
		final Object this$payerName = this.getPayerName();
		final Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
		final Object this$payerSubAccountNo = this.getPayerSubAccountNo();
		final Object other$payerSubAccountNo = other.getPayerSubAccountNo();
		if (this$payerSubAccountNo == null ? other$payerSubAccountNo != null : !this$payerSubAccountNo.equals(other$payerSubAccountNo))
			return false;
		final Object this$payeeSubAccountNo = this.getPayeeSubAccountNo();
		final Object other$payeeSubAccountNo = other.getPayeeSubAccountNo();
		if (this$payeeSubAccountNo == null ? other$payeeSubAccountNo != null : !this$payeeSubAccountNo.equals(other$payeeSubAccountNo))
			return false;
		final Object this$payeeName = this.getPayeeName();
		final Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
		final Object this$payeeId = this.getPayeeId();
		final Object other$payeeId = other.getPayeeId();
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
		final Object this$tradeDateStart = this.getTradeDateStart();
		final Object other$tradeDateStart = other.getTradeDateStart();
		if (this$tradeDateStart == null ? other$tradeDateStart != null : !this$tradeDateStart.equals(other$tradeDateStart))
			return false;
		final Object this$tradeDateEnd = this.getTradeDateEnd();
		final Object other$tradeDateEnd = other.getTradeDateEnd();
		if (this$tradeDateEnd == null ? other$tradeDateEnd != null : !this$tradeDateEnd.equals(other$tradeDateEnd))
			return false;
		final Object this$bankWitnessSeq = this.getBankWitnessSeq();
		final Object other$bankWitnessSeq = other.getBankWitnessSeq();
		if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
			return false;
		final Object this$bankTradeSeq = this.getBankTradeSeq();
		final Object other$bankTradeSeq = other.getBankTradeSeq();
		if (this$bankTradeSeq == null ? other$bankTradeSeq != null : !this$bankTradeSeq.equals(other$bankTradeSeq))
			return false;
		final Object this$fileName = this.getFileName();
		final Object other$fileName = other.getFileName();
		if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
		final Object this$writeOffFlag = this.getWriteOffFlag();
		final Object other$writeOffFlag = other.getWriteOffFlag();
		if (this$writeOffFlag == null ? other$writeOffFlag != null : !this$writeOffFlag.equals(other$writeOffFlag))
			return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$lastPayDateStart = this.getLastPayDateStart();
		final Object other$lastPayDateStart = other.getLastPayDateStart();
		if (this$lastPayDateStart == null ? other$lastPayDateStart != null : !this$lastPayDateStart.equals(other$lastPayDateStart))
			return false;
		final Object this$lastPayDateEnd = this.getLastPayDateEnd();
		final Object other$lastPayDateEnd = other.getLastPayDateEnd();
		if (this$lastPayDateEnd == null ? other$lastPayDateEnd != null : !this$lastPayDateEnd.equals(other$lastPayDateEnd))
			return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		final Object this$shouldPayNo = this.getShouldPayNo();
		final Object other$shouldPayNo = other.getShouldPayNo();
		if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
			return false;
		final Object this$createTimeBegin = this.getCreateTimeBegin();
		final Object other$createTimeBegin = other.getCreateTimeBegin();
		if (this$createTimeBegin == null ? other$createTimeBegin != null : !this$createTimeBegin.equals(other$createTimeBegin))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$tabId = this.getTabId();
		final Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
		// List.equals compares size and then elements in order, so [1, 2] and [2, 1] count as
		// different orgIds filters here.
		final Object this$orgIds = this.getOrgIds();
		final Object other$orgIds = other.getOrgIds();
		if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
		final Object this$withdrawalStatus = this.getWithdrawalStatus();
		final Object other$withdrawalStatus = other.getWithdrawalStatus();
		if (this$withdrawalStatus == null ? other$withdrawalStatus != null : !this$withdrawalStatus.equals(other$withdrawalStatus))
			return false;
		final Object this$purOrgIdList = this.getPurOrgIdList();
		final Object other$purOrgIdList = other.getPurOrgIdList();
		if (this$purOrgIdList == null ? other$purOrgIdList != null : !this$purOrgIdList.equals(other$purOrgIdList))
			return false;
		final Object this$purOrgPathList = this.getPurOrgPathList();
		final Object other$purOrgPathList = other.getPurOrgPathList();
		if (this$purOrgPathList == null ? other$purOrgPathList != null : !this$purOrgPathList.equals(other$purOrgPathList))
			return false;
		final Object this$purNo = this.getPurNo();
		final Object other$purNo = other.getPurNo();
		if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo)) return false;
		final Object this$payerId = this.getPayerId();
		final Object other$payerId = other.getPayerId();
		if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields can override this to reject plain instances, and equals consults
	 * it on the other object to enforce that from both sides.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscQueryBankCheckListAbilityReqBO;
	}

	/**
	 * Starts from the base hash and folds in the same fields that equals compares, in the same
	 * order, as result * 59 + fieldHash, using 43 for null. Keeping this field set identical to
	 * equals is what makes equal objects hash alike; a field added to one method must be added to
	 * the other.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $bankCheckId = this.getBankCheckId();
		// Example: with a base hash of 7 and bankCheckId null, result becomes 7 * 59 + 43 = 456;
		// with bankCheckId 5, whose Long hash is 5, it becomes 7 * 59 + 5 = 418.
		result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
		final Object $tradeAmt = this.getTradeAmt();
		// BigDecimal's hashCode also depends on scale, matching its equals, so 100.0 and 100.00
		// hash differently.
		result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
		final Object $totalChargeStart = this.getTotalChargeStart();
		result = result * PRIME + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
		final Object $totalChargeEnd = this.getTotalChargeEnd();
		result = result * PRIME + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
		final Object $payerName = this.getPayerName();
		result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
		final Object $payerSubAccountNo = this.getPayerSubAccountNo();
		result = result * PRIME + ($payerSubAccountNo == null ? 43 : $payerSubAccountNo.hashCode());
		final Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
		result = result * PRIME + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
		final Object $payeeName = this.getPayeeName();
		result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
		final Object $payeeId = this.getPayeeId();
		result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
		final Object $tradeDateStart = this.getTradeDateStart();
		result = result * PRIME + ($tradeDateStart == null ? 43 : $tradeDateStart.hashCode());
		final Object $tradeDateEnd = this.getTradeDateEnd();
		result = result * PRIME + ($tradeDateEnd == null ? 43 : $tradeDateEnd.hashCode());
		final Object $bankWitnessSeq = this.getBankWitnessSeq();
		result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
		final Object $bankTradeSeq = this.getBankTradeSeq();
		result = result * PRIME + ($bankTradeSeq == null ? 43 : $bankTradeSeq.hashCode());
		final Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
		final Object $writeOffFlag = this.getWriteOffFlag();
		result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $lastPayDateStart = this.getLastPayDateStart();
		result = result * PRIME + ($lastPayDateStart == null ? 43 : $lastPayDateStart.hashCode());
		final Object $lastPayDateEnd = this.getLastPayDateEnd();
		result = result * PRIME + ($lastPayDateEnd == null ? 43 : $lastPayDateEnd.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $shouldPayNo = this.getShouldPayNo();
		result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
		final Object $createTimeBegin = this.getCreateTimeBegin();
		result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $tabId = this.getTabId();
		result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
		final Object $orgIds = this.getOrgIds();
		result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
		final Object $withdrawalStatus = this.getWithdrawalStatus();
		result = result * PRIME + ($withdrawalStatus == null ? 43 : $withdrawalStatus.hashCode());
		final Object $purOrgIdList = this.getPurOrgIdList();
		result = result * PRIME + ($purOrgIdList == null ? 43 : $purOrgIdList.hashCode());
		final Object $purOrgPathList = this.getPurOrgPathList();
		result = result * PRIME + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
		final Object $purNo = this.getPurNo();
		result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
		final Object $payerId = this.getPayerId();
		result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
		// The repeated multiplication may overflow and wrap around in int arithmetic; the result
		// still agrees for equal objects, which is all a hash needs.
		return result;
	}

	/**
	 * Getters return the stored values directly with no defaulting, so any criterion that was
	 * never set reads back as null.
	 */
	public Long getBankCheckId() {
		return this.bankCheckId;
	}

	public BigDecimal getTradeAmt() {
		return this.tradeAmt;
	}

	public BigDecimal getTotalChargeStart() {
		return this.totalChargeStart;
	}

	public BigDecimal getTotalChargeEnd() {
		return this.totalChargeEnd;
	}

	public String getPayerName() {
		return this.payerName;
	}

	public String getPayerSubAccountNo() {
		return this.payerSubAccountNo;
	}

	public String getPayeeSubAccountNo() {
		return this.payeeSubAccountNo;
	}

	public String getPayeeName() {
		return this.payeeName;
	}

	public String getPayeeId() {
		return this.payeeId;
	}

	public Date getTradeDateStart() {
		return this.tradeDateStart;
	}

	public Date getTradeDateEnd() {
		return this.tradeDateEnd;
	}

	public String getBankWitnessSeq() {
		return this.bankWitnessSeq;
	}

	public String getBankTradeSeq() {
		return this.bankTradeSeq;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getWriteOffFlag() {
		return this.writeOffFlag;
	}

	public Integer getStatus() {
		return this.status;
	}

	public Date getLastPayDateStart() {
		return this.lastPayDateStart;
	}

	public Date getLastPayDateEnd() {
		return this.lastPayDateEnd;
	}

	public String getFscOrderNo() {
		return this.fscOrderNo;
	}

	public String getShouldPayNo() {
		return this.shouldPayNo;
	}

	public Date getCreateTimeBegin() {
		return this.createTimeBegin;
	}

	public Date getCreateTimeEnd() {
		return this.createTimeEnd;
	}

	public String getTabId() {
		return this.tabId;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
	 * request's filter and hash.
	 */
	public List<Long> getOrgIds() {
		return this.orgIds;
	}

	public Integer getWithdrawalStatus() {
		return this.withdrawalStatus;
	}

	public List<Long> getPurOrgIdList() {
		return this.purOrgIdList;
	}

	public List<String> getPurOrgPathList() {
		return this.purOrgPathList;
	}

	public String getPurNo() {
		return this.purNo;
	}

	public Long getPayerId() {
		return this.payerId;
	}

	/**
	 * Setters assign without checks; passing null clears a criterion, and no range or format rule
	 * is applied here.
	 */
	public void setBankCheckId(final Long bankCheckId) {
		this.bankCheckId = bankCheckId;
	}

	public void setTradeAmt(final BigDecimal tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public void setTotalChargeStart(final BigDecimal totalChargeStart) {
		this.totalChargeStart = totalChargeStart;
	}

	public void setTotalChargeEnd(final BigDecimal totalChargeEnd) {
		this.totalChargeEnd = totalChargeEnd;
	}

	public void setPayerName(final String payerName) {
		this.payerName = payerName;
	}

	public void setPayerSubAccountNo(final String payerSubAccountNo) {
		this.payerSubAccountNo = payerSubAccountNo;
	}

	public void setPayeeSubAccountNo(final String payeeSubAccountNo) {
		this.payeeSubAccountNo = payeeSubAccountNo;
	}

	public void setPayeeName(final String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayeeId(final String payeeId) {
		this.payeeId = payeeId;
	}

	public void setTradeDateStart(final Date tradeDateStart) {
		this.tradeDateStart = tradeDateStart;
	}

	public void setTradeDateEnd(final Date tradeDateEnd) {
		this.tradeDateEnd = tradeDateEnd;
	}

	public void setBankWitnessSeq(final String bankWitnessSeq) {
		this.bankWitnessSeq = bankWitnessSeq;
	}

	public void setBankTradeSeq(final String bankTradeSeq) {
		this.bankTradeSeq = bankTradeSeq;
	}

	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	public void setWriteOffFlag(final String writeOffFlag) {
		this.writeOffFlag = writeOffFlag;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setLastPayDateStart(final Date lastPayDateStart) {
		this.lastPayDateStart = lastPayDateStart;
	}

	public void setLastPayDateEnd(final Date lastPayDateEnd) {
		this.lastPayDateEnd = lastPayDateEnd;
	}

	public void setFscOrderNo(final String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	public void setShouldPayNo(final String shouldPayNo) {
		this.shouldPayNo = shouldPayNo;
	}

	public void setCreateTimeBegin(final Date createTimeBegin) {
		this.createTimeBegin = createTimeBegin;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setTabId(final String tabId) {
		this.tabId = tabId;
	}

	/**
	 * Keeps the given list instance, so the caller and this request share one list after the call.
	 */
	public void setOrgIds(final List<Long> orgIds) {
		this.orgIds = orgIds;
	}

	public void setWithdrawalStatus(final Integer withdrawalStatus) {
		this.withdrawalStatus = withdrawalStatus;
	}

	public void setPurOrgIdList(final List<Long> purOrgIdList) {
		this.purOrgIdList = purOrgIdList;
	}

	public void setPurOrgPathList(final List<String> purOrgPathList) {
		this.purOrgPathList = purOrgPathList;
	}

	public void setPurNo(final String purNo) {
		this.purNo = purNo;
	}

	public void setPayerId(final Long payerId) {
		this.payerId = payerId;
	}

	/**
	 * Builds the text from the same fields that equals compares, using each value's own toString.
	 * Nulls print as "null", Dates print in the default Date format and lists print in bracket
	 * form. Neither the inherited paging fields nor the fields declared after this method appear
	 * in the output.
	 */
	@Override
	public String toString() {
		return "FscQueryBankCheckListAbilityReqBO(bankCheckId=" + this.getBankCheckId() + ", tradeAmt=" + this.getTradeAmt() + ", totalChargeStart=" + this.getTotalChargeStart() + ", totalChargeEnd=" + this.getTotalChargeEnd() + ", payerName=" + this.getPayerName() + ", payerSubAccountNo=" + this.getPayerSubAccountNo() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo() + ", payeeName=" + this.getPayeeName() + ", payeeId=" + this.getPayeeId() + ", tradeDateStart=" + this.getTradeDateStart() + ", tradeDateEnd=" + this.getTradeDateEnd() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", bankTradeSeq=" + this.getBankTradeSeq() + ", fileName=" + this.getFileName() + ", writeOffFlag=" + this.getWriteOffFlag() + ", status=" + this.getStatus() + ", lastPayDateStart=" + this.getLastPayDateStart() + ", lastPayDateEnd=" + this.getLastPayDateEnd() + ", fscOrderNo=" + this.getFscOrderNo() + ", shouldPayNo=" + this.getShouldPayNo() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", tabId=" + this.getTabId() + ", orgIds=" + this.getOrgIds() + ", withdrawalStatus=" + this.getWithdrawalStatus() + ", purOrgIdList=" + this.getPurOrgIdList() + ", purOrgPathList=" + this.getPurOrgPathList() + ", purNo=" + this.getPurNo() + ", payerId=" + this.getPayerId() + ")";
	}

    // 对账清单id集合
    private List<Long> bankCheckIds;

    // 收款方账户号集合
    private List<String> payeeSubAccountNoList;

    //环境账户号
    private List<String> SubAccountNoList;

    /**
     * This field and the others declared after toString get their accessors only from Lombok and
     * are left out of equals, hashCode and toString. DocField labels it for the doc-generation
     * utility, which has no effect on its runtime handling.
     */
    @DocField("转入子账号名称")
    // 收款方账户名称
    private String payeeSubAccountName;

    // 收款方账户名称集合
    private List<String> payeeSubAccountNameList;

    //环境账户名称
    private List<String> SubAccountNameList;

    // 流水号集合
    private List<String> bankWitnessSeqList;

    // 财务订单id集合
    private List<Long> fscOrderIds;

    // 组织名称
    private List<String> orgNames;

    //结算单单号
    private String jsdOrderNo;

    //发票号码
    private String invoiceNo;

    //发票代码
    private String invoiceCode;

    //关联发票状态
    private Integer invoiceState;

    // 常规支付回款控制金额
    private Boolean isSelect;

    // 加入应收单 业务项目id
    private List<Long> toPayerIds;

    // 加入应收单 业务项目名称
    private List<String> toPayerNames;

    //采购事业部
    private Long secondOrgId;

    // 账号类型（2：单位账户，4：银行账号）
    private  String accountNoType;

    // 进入页面的菜单编码
    private String menuCode;

    // 经营主体id
    private Long sysTenantId;

    // 经营主体名称
    private String sysTenantName;

    // 查询缴款方集合
    private List<Long> qryPayerIds;

    // 查询缴款方名称
    private List<String> qryPayerNames;
}
