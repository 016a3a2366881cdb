/*
 * Holds the criteria a caller fills in for a paged list query of charge records, and extends a
 * paged request base. The criteria cover record and claim ids, chosen claim relations, tab and
 * audit-status selectors, names and accounts, a payment time window, a charge amount range and
 * claim numbers. Apart from plain getters and setters, its only logic is value equality, hashing
 * and a readable dump. All three walk the same 24 declared fields in the same order. Nothing here
 * validates or normalises input, so any field may be null and a range may have its ends reversed;
 * handling that is left to the code that reads the request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The equals, hashCode and toString below read only the fields declared in this class and never
 * call the superclass versions, so the inherited state takes no part in them.
 */
public class FscAccountChargePageListQryAbilityReqBO extends FscReqPageBaseBO {


	/**
	 * Fixed identifier that Java serialization checks when a stored instance is read back;
	 * changing it makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -7337553538416774396L;
	
	/**
	 * The getter and setter pass this list by reference, so a caller that later mutates a list it
	 * set or got changes this request too, and equals and hashCode change with it.
	 */
	private List<Long> chargeIds;

	/**
	 * Boxed Long, so an unset value is null rather than zero, and equals matches null only against
	 * null.
	 */
	private Long claimDetailId;
    /**
     * 关联关系：报账单信息
     */
    private List<FscOrderRelationClaimBO> chooseList;
	/**
	 * 预存单编号
	 */
	private String advanceDepositNo;
	
	/**
	 * tab页签id：	
		0,	我发起的	（查询事业单位审批中/未通过数据，过滤掉草稿态）
		1	待我审批的         单条一级审核状态是待审核的数据
		2	我已审批的       单条一级审核状态是通过，未通过的数据、已提交二级审核的数据
		3	待我申请的	（查询事业单位审批中/未通过数据，包含草稿态）
	 */
	private Integer tabId;
	
	/**
     * 待审批传值	
	 */
	private List<Integer> tabIdList;
	
	/**
	 * Shares the list reference the same way as the other list fields; List equality is
	 * positional, so the same ids in a different order make two requests unequal.
	 */
	private List<Long> taskOperIdList;
	
	/**
	 * 充值流水号:精准查询
	 */
	private String serialNumber;
	
	/**
	 * 审核状态(前端传值)：0-审核中，1-审核通过，2-审核未通过，3-已提交二级审核,4-已中止
	 */
	private Integer auditStatus;
	
    /**
     * 使用部门：精准查询,前端传值
     */
	private String useDeptName;
	
	/**
	 * 付款账户：精准查询,前端传值
	 */
	private String payBankAccountName;
	
	/**
	 * 付款单位：精准查询,前端传值
	 */
	private String payDeptName;
	
	/**
	 * 收款单位：精准查询,前端传值
	 */
	private String recvDeptName;
	
	/**
	 * 打款时间：起始时间,前端传值
	 */
	private Date payTimeStart;
	
	/**
	 * 打款时间：截止时间,前端传值
	 */
    private Date payTimeEnd;
    
    /**
     * 平台来源,前端不传
     */
    private Integer webSource;
    
    /**
     * 查询时：（我发起的,我提交的）查询事业单位审批中/未通过的，过滤掉草稿；（我审批的/我的待办）  提交的code 不等于 删除的code
				当查询来源页签为“我申请的”时，查询提交和草稿（提交的code 不等于删除的code），同时要求创建人是当前登录人或代录人；
     */
	private String createUserName;

	/**
	 * Boxed like the other ids, so null means "not set" here and is distinct from zero for equals
	 * and hashCode.
	 */
	private Long accountId;

    /**
	 * 充值金额最小值
     */
	private BigDecimal chargeAmountMin;

    /**
	 * 充值金额最大值
     */
    private BigDecimal chargeAmountMax;

    /**
	 * 对应服务类型id（ISC,UOC）：1--ISC，2--UOC
     */
    private Integer busiType;

    /**
	 * 报账单号：精准查询，前端传值
     */
    private String claimNo;
    
   /**
    * 报账单号列表：精准查询，前端传值
    */
    private List<String> claimNoList;
    
    /**
	 * 充值部门查询，前参传值：精准查询
     */
    private String chargeDeptName; 
    
	/**
	 * Returns the stored list itself, not a copy, and returns null when nothing was ever set.
	 */
	public List<Long> getChargeIds() {
		return chargeIds;
	}

	public Long getClaimDetailId() {
		return claimDetailId;
	}

	public List<FscOrderRelationClaimBO> getChooseList() {
		return chooseList;
	}

	public String getAdvanceDepositNo() {
		return advanceDepositNo;
	}

	public Integer getTabId() {
		return tabId;
	}

	public List<Integer> getTabIdList() {
		return tabIdList;
	}

	public List<Long> getTaskOperIdList() {
		return taskOperIdList;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public String getUseDeptName() {
		return useDeptName;
	}

	public String getPayBankAccountName() {
		return payBankAccountName;
	}

	public String getPayDeptName() {
		return payDeptName;
	}

	public String getRecvDeptName() {
		return recvDeptName;
	}

	public Date getPayTimeStart() {
		return payTimeStart;
	}

	/**
	 * Returns the stored Date object itself; Date is mutable, so changing it through this
	 * reference changes the request.
	 */
	public Date getPayTimeEnd() {
		return payTimeEnd;
	}

	public Integer getWebSource() {
		return webSource;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public Long getAccountId() {
		return accountId;
	}

	/**
	 * No check links this to the maximum; either bound may be null, or the minimum may exceed the
	 * maximum.
	 */
	public BigDecimal getChargeAmountMin() {
		return chargeAmountMin;
	}

	public BigDecimal getChargeAmountMax() {
		return chargeAmountMax;
	}

	public Integer getBusiType() {
		return busiType;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public List<String> getClaimNoList() {
		return claimNoList;
	}

	public String getChargeDeptName() {
		return chargeDeptName;
	}

	/**
	 * Stores the given reference without copying it or checking it, so passing null simply stores
	 * null.
	 */
	public void setChargeIds(List<Long> chargeIds) {
		this.chargeIds = chargeIds;
	}

	public void setClaimDetailId(Long claimDetailId) {
		this.claimDetailId = claimDetailId;
	}

	public void setChooseList(List<FscOrderRelationClaimBO> chooseList) {
		this.chooseList = chooseList;
	}

	public void setAdvanceDepositNo(String advanceDepositNo) {
		this.advanceDepositNo = advanceDepositNo;
	}

	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}

	public void setTabIdList(List<Integer> tabIdList) {
		this.tabIdList = tabIdList;
	}

	public void setTaskOperIdList(List<Long> taskOperIdList) {
		this.taskOperIdList = taskOperIdList;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setUseDeptName(String useDeptName) {
		this.useDeptName = useDeptName;
	}

	public void setPayBankAccountName(String payBankAccountName) {
		this.payBankAccountName = payBankAccountName;
	}

	public void setPayDeptName(String payDeptName) {
		this.payDeptName = payDeptName;
	}

	public void setRecvDeptName(String recvDeptName) {
		this.recvDeptName = recvDeptName;
	}

	public void setPayTimeStart(Date payTimeStart) {
		this.payTimeStart = payTimeStart;
	}

	public void setPayTimeEnd(Date payTimeEnd) {
		this.payTimeEnd = payTimeEnd;
	}

	public void setWebSource(Integer webSource) {
		this.webSource = webSource;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * BigDecimal keeps its scale, so storing 100 here in one request and 100.00 in another makes
	 * equals report the two requests as different.
	 */
	public void setChargeAmountMin(BigDecimal chargeAmountMin) {
		this.chargeAmountMin = chargeAmountMin;
	}

	public void setChargeAmountMax(BigDecimal chargeAmountMax) {
		this.chargeAmountMax = chargeAmountMax;
	}

	public void setBusiType(Integer busiType) {
		this.busiType = busiType;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public void setClaimNoList(List<String> claimNoList) {
		this.claimNoList = claimNoList;
	}

	public void setChargeDeptName(String chargeDeptName) {
		this.chargeDeptName = chargeDeptName;
	}

	@Override
	public boolean equals(final Object o) {
		// The same instance short-circuits to true without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (!(o instanceof FscAccountChargePageListQryAbilityReqBO)) return false;
		final FscAccountChargePageListQryAbilityReqBO other = (FscAccountChargePageListQryAbilityReqBO) o;
		// Asks the other object whether it accepts this one; a subclass that overrides canEqual to
		// demand its own type refuses, which keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		// Each block below compares one field null-safely. Both null counts as a match, exactly
		// one null is a mismatch, and otherwise the field's own equals decides. The first mismatch
		// returns false at once.
		final Object this$chargeIds = this.getChargeIds();
		final Object other$chargeIds = other.getChargeIds();
		if (this$chargeIds == null ? other$chargeIds != null : !this$chargeIds.equals(other$chargeIds))
			return false;
		final Object this$claimDetailId = this.getClaimDetailId();
		final Object other$claimDetailId = other.getClaimDetailId();
		if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
			return false;
		final Object this$chooseList = this.getChooseList();
		final Object other$chooseList = other.getChooseList();
		// Delegates to the list's equals and so to FscOrderRelationClaimBO.equals for each element
		// pair, in order.
		if (this$chooseList == null ? other$chooseList != null : !this$chooseList.equals(other$chooseList))
			return false;
		final Object this$advanceDepositNo = this.getAdvanceDepositNo();
		final Object other$advanceDepositNo = other.getAdvanceDepositNo();
		if (this$advanceDepositNo == null ? other$advanceDepositNo != null : !this$advanceDepositNo.equals(other$advanceDepositNo))
			return false;
		final Object this$tabId = this.getTabId();
		final Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
		final Object this$tabIdList = this.getTabIdList();
		final Object other$tabIdList = other.getTabIdList();
		if (this$tabIdList == null ? other$tabIdList != null : !this$tabIdList.equals(other$tabIdList))
			return false;
		final Object this$taskOperIdList = this.getTaskOperIdList();
		final Object other$taskOperIdList = other.getTaskOperIdList();
		if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
			return false;
		final Object this$serialNumber = this.getSerialNumber();
		final Object other$serialNumber = other.getSerialNumber();
		if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
			return false;
		final Object this$auditStatus = this.getAuditStatus();
		final Object other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
			return false;
		final Object this$useDeptName = this.getUseDeptName();
		final Object other$useDeptName = other.getUseDeptName();
		if (this$useDeptName == null ? other$useDeptName != null : !this$useDeptName.equals(other$useDeptName))
			return false;
		final Object this$payBankAccountName = this.getPayBankAccountName();
		final Object other$payBankAccountName = other.getPayBankAccountName();
		if (this$payBankAccountName == null ? other$payBankAccountName != null : !this$payBankAccountName.equals(other$payBankAccountName))
			return false;
		final Object this$payDeptName = this.getPayDeptName();
		final Object other$payDeptName = other.getPayDeptName();
		if (this$payDeptName == null ? other$payDeptName != null : !this$payDeptName.equals(other$payDeptName))
			return false;
		final Object this$recvDeptName = this.getRecvDeptName();
		final Object other$recvDeptName = other.getRecvDeptName();
		if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName))
			return false;
		// Date equality compares millisecond instants, so two separately created Dates for the
		// same moment match.
		final Object this$payTimeStart = this.getPayTimeStart();
		final Object other$payTimeStart = other.getPayTimeStart();
		if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
			return false;
		final Object this$payTimeEnd = this.getPayTimeEnd();
		final Object other$payTimeEnd = other.getPayTimeEnd();
		if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
			return false;
		final Object this$webSource = this.getWebSource();
		final Object other$webSource = other.getWebSource();
		if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource))
			return false;
		final Object this$createUserName = this.getCreateUserName();
		final Object other$createUserName = other.getCreateUserName();
		if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
			return false;
		final Object this$accountId = this.getAccountId();
		final Object other$accountId = other.getAccountId();
		if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId))
			return false;
		// BigDecimal.equals counts scale, so 5.0 against 5.00 is a mismatch even though the
		// amounts are numerically equal.
		final Object this$chargeAmountMin = this.getChargeAmountMin();
		final Object other$chargeAmountMin = other.getChargeAmountMin();
		if (this$chargeAmountMin == null ? other$chargeAmountMin != null : !this$chargeAmountMin.equals(other$chargeAmountMin))
			return false;
		final Object this$chargeAmountMax = this.getChargeAmountMax();
		final Object other$chargeAmountMax = other.getChargeAmountMax();
		if (this$chargeAmountMax == null ? other$chargeAmountMax != null : !this$chargeAmountMax.equals(other$chargeAmountMax))
			return false;
		final Object this$busiType = this.getBusiType();
		final Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
			return false;
		final Object this$claimNo = this.getClaimNo();
		final Object other$claimNo = other.getClaimNo();
		if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo))
			return false;
		final Object this$claimNoList = this.getClaimNoList();
		final Object other$claimNoList = other.getClaimNoList();
		if (this$claimNoList == null ? other$claimNoList != null : !this$claimNoList.equals(other$claimNoList))
			return false;
		final Object this$chargeDeptName = this.getChargeDeptName();
		final Object other$chargeDeptName = other.getChargeDeptName();
		if (this$chargeDeptName == null ? other$chargeDeptName != null : !this$chargeDeptName.equals(other$chargeDeptName))
			return false;
		// Reached only when every one of the 24 fields matched.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass that overrides it to test for its
	 * own type stops base-class instances from equalling it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountChargePageListQryAbilityReqBO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result times 59 plus its hash, with 43 standing in for null; int
		// arithmetic wraps silently on overflow.
		final int PRIME = 59;
		// Worked start: with the first two fields null, the result goes from 1 to 1*59+43 = 102,
		// then to 102*59+43 = 6061.
		int result = 1;
		final Object $chargeIds = this.getChargeIds();
		// The fold order follows the field order used in equals; moving a line changes every hash
		// value but not equality.
		result = result * PRIME + ($chargeIds == null ? 43 : $chargeIds.hashCode());
		final Object $claimDetailId = this.getClaimDetailId();
		result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
		final Object $chooseList = this.getChooseList();
		result = result * PRIME + ($chooseList == null ? 43 : $chooseList.hashCode());
		final Object $advanceDepositNo = this.getAdvanceDepositNo();
		result = result * PRIME + ($advanceDepositNo == null ? 43 : $advanceDepositNo.hashCode());
		final Object $tabId = this.getTabId();
		result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
		final Object $tabIdList = this.getTabIdList();
		result = result * PRIME + ($tabIdList == null ? 43 : $tabIdList.hashCode());
		final Object $taskOperIdList = this.getTaskOperIdList();
		result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
		final Object $serialNumber = this.getSerialNumber();
		result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
		final Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		final Object $useDeptName = this.getUseDeptName();
		result = result * PRIME + ($useDeptName == null ? 43 : $useDeptName.hashCode());
		final Object $payBankAccountName = this.getPayBankAccountName();
		result = result * PRIME + ($payBankAccountName == null ? 43 : $payBankAccountName.hashCode());
		final Object $payDeptName = this.getPayDeptName();
		result = result * PRIME + ($payDeptName == null ? 43 : $payDeptName.hashCode());
		final Object $recvDeptName = this.getRecvDeptName();
		result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
		final Object $payTimeStart = this.getPayTimeStart();
		// Hashes the same fields that equals compares, so equal requests always hash alike; a
		// field added to one method must be added to the other as well.
		result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
		final Object $payTimeEnd = this.getPayTimeEnd();
		result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
		final Object $webSource = this.getWebSource();
		result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
		final Object $createUserName = this.getCreateUserName();
		result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
		final Object $accountId = this.getAccountId();
		result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
		final Object $chargeAmountMin = this.getChargeAmountMin();
		// BigDecimal's hashCode also depends on scale, which keeps it consistent with its
		// scale-sensitive equals.
		result = result * PRIME + ($chargeAmountMin == null ? 43 : $chargeAmountMin.hashCode());
		final Object $chargeAmountMax = this.getChargeAmountMax();
		result = result * PRIME + ($chargeAmountMax == null ? 43 : $chargeAmountMax.hashCode());
		final Object $busiType = this.getBusiType();
		result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
		final Object $claimNo = this.getClaimNo();
		result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
		final Object $claimNoList = this.getClaimNoList();
		result = result * PRIME + ($claimNoList == null ? 43 : $claimNoList.hashCode());
		final Object $chargeDeptName = this.getChargeDeptName();
		result = result * PRIME + ($chargeDeptName == null ? 43 : $chargeDeptName.hashCode());
		// The result may be negative after wraparound, which is valid for a hash code.
		return result;
	}

	@Override
	public String toString() {
		// The concatenation prints null fields as "null" and renders lists, dates and amounts
		// through their own toString.
		return "FscAccountChargePageListQryAbilityReqBO(chargeIds=" + this.getChargeIds() + ", claimDetailId=" + this.getClaimDetailId() + ", chooseList=" + this.getChooseList() + ", advanceDepositNo=" + this.getAdvanceDepositNo() + ", tabId=" + this.getTabId() + ", tabIdList=" + this.getTabIdList() + ", taskOperIdList=" + this.getTaskOperIdList() + ", serialNumber=" + this.getSerialNumber() + ", auditStatus=" + this.getAuditStatus() + ", useDeptName=" + this.getUseDeptName() + ", payBankAccountName=" + this.getPayBankAccountName() + ", payDeptName=" + this.getPayDeptName() + ", recvDeptName=" + this.getRecvDeptName() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", webSource=" + this.getWebSource() + ", createUserName=" + this.getCreateUserName() + ", accountId=" + this.getAccountId() + ", chargeAmountMin=" + this.getChargeAmountMin() + ", chargeAmountMax=" + this.getChargeAmountMax() + ", busiType=" + this.getBusiType() + ", claimNo=" + this.getClaimNo() + ", claimNoList=" + this.getClaimNoList() + ", chargeDeptName=" + this.getChargeDeptName() + ")";
	}

}
