/*
 * Carries the result of a financial account detail query as a mutable holder that extends
 * FscRspBaseBO. It holds the account's identity, its organisation, status and creation codes with
 * their display text, bank details, and many BigDecimal balances and credit figures. Each setter
 * stores its argument as given and each getter hands it back, so no field is derived from, checked
 * against or kept in step with another. equals, hashCode and toString read the fields declared
 * above them through the getters, in one fixed order. The tenant id and tenant name declared after
 * toString take no part in any of the three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 类功能描述 财务账户详情查询出参
 */
public class FscAccountDetailQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 4822926246264912259L;
    /**
     * ID
     */
    private Long id;
    /**
     * 账户编码
     */
    private String accountNo;

    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 账户种类
     */
    private Integer accountCategory;
    /**
     * 账户种类描述
     */
    private String accountCategoryStr;
    /**
     * 机构Id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 状态 FscAccountStatusEnum
     */
    private Integer status;
    /**
     * 状态 FscAccountStatusEnum 描述
     */
    private String statusStr;
    /**
     * 账户生成方式
     */
    private Integer createMethod;
    /**
     * 账户生成方式描述
     */
    private String createMethodStr;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间 起始
     */
    private Date createTimeStart;
    /**
     * 创建时间 结束
     */
    private Date createTimeEnd;
    /**
     * 创建人
     */
    private String createOperId;
    /**
     * 账户ID
     */
    private Long accountMainId;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 开户行名称
     */
    private String bankName;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 业务类型集合
     */
    private List<String> busiTypeList;
    /**
     * 额度项余额
     */
    private BigDecimal advanceAmount;
    /**
     * 冻结金额
     */
    private BigDecimal freezeAmount;
    /**
     * 使用金额
     */
    private BigDecimal useAmount;
    /**
     * 是否全部使用授信额度
     */
    private Integer isAllCredit;
    /**
     * 剩余金额
     */
    private BigDecimal remainAmount;
    /**
     * 透支额度
     */
    private BigDecimal overdraftAmount;
    /**
     * 可用透支额度
     */
    private BigDecimal availableOverdraftAmount;
    /**
     * 需归还金额
     */
    private BigDecimal needRetrunAmount;
    /**
     * 授信额度模式
     */
    private Integer fscModel;
    /**
     * 授信额度模式描述
     */
    private String fscModelStr;
    /**
     * 授信支付合同可用额度
     */
    private BigDecimal payCreditAmount;
    /**
     * 电商合同可用支付额度
     */
    private BigDecimal electricityPayCreditAmount;
    /**
     * 协议合同可用支付额度
     */
    private BigDecimal agreePayCreditAmount;
    /**
     * 非协议合同可用支付额度
     */
    private BigDecimal noAgreePayCreditAmount;
    /**
     * 未下单转采购可用额度
     */
    private BigDecimal availableCreditAmount;
    /**
     * 电商合同未下单转采购可用额度
     */
    private BigDecimal electricityAvailableCreditAmount;
    /**
     * 协议合同未下单转采购可用额度
     */
    private BigDecimal agreeAvailableCreditAmount;
    /**
     * 非协议合同未下单转采购可用额度
     */
    private BigDecimal noAgreeAvailableCreditAmount;
    /**
     * 机构编码
     */
    private String orgCode;

    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 额度需要归还金额
     */
    private BigDecimal advanceNeedBackAmt;
    /**
     * 电商合同需归还金额
     */
    private BigDecimal electricityCreditNeedBackAmtAmount;
    /**
     * 协议合同需归还金额
     */
    private BigDecimal agreeCreditNeedBackAmtAmount;
    /**
     * 非协议合同需归还金额
     */
    private BigDecimal noAgreeCreditNeedBackAmtAmount;

    /**
     * Invoice title for the account; it has no Javadoc of its own, unlike the fields above.
     */
    private String invoiceTitle;
    /**
     * Invoice record id; it may be null when no invoice applies.
     */
    private Long invoiceId;
    //透支额度
    private BigDecimal overdraft;
    //剩余余额
    private BigDecimal validAmount;
    //透支余额
    private BigDecimal overDraftRemaining;
    //已开票金额
    private BigDecimal remBillAmt;
    /**
     * The id is a Long wrapper, so it reads null until setId is called. It is a separate value
     * from accountMainId, and equals compares the two independently.
     */
    public Long getId() {
		return id;
	}
	/**
	 * accountNo is compared with String.equals, which is exact and case-sensitive. For example,
	 * "A001" and "a001" make two responses unequal.
	 */
	public String getAccountNo() {
		return accountNo;
	}
	public String getAccountName() {
		return accountName;
	}
	/**
	 * The category code and accountCategoryStr are filled by separate setters. A response can
	 * carry a code with no text, or text with no code, and both fields still take part in equals.
	 */
	public Integer getAccountCategory() {
		return accountCategory;
	}
	public String getAccountCategoryStr() {
		return accountCategoryStr;
	}
	/**
	 * orgId, orgName, orgCode and orgTreePath describe the organisation through four unrelated
	 * fields. Changing one of them here does not refresh the others.
	 */
	public Long getOrgId() {
		return orgId;
	}
	public String getOrgName() {
		return orgName;
	}
	/**
	 * The numeric status and statusStr are set separately, so nothing here keeps the two in
	 * agreement.
	 */
	public Integer getStatus() {
		// This getter is also what equals, hashCode and toString call, so a subclass that
		// overrides it changes all three results as well.
		return status;
	}
	public String getStatusStr() {
		return statusStr;
	}
	/**
	 * createMethod and createMethodStr follow the same code-plus-text pattern as status. Each half
	 * has to be set on its own.
	 */
	public Integer getCreateMethod() {
		return createMethod;
	}
	public String getCreateMethodStr() {
		return createMethodStr;
	}
	/**
	 * This returns the stored Date reference itself. java.util.Date is mutable, so a caller that
	 * calls setTime on the result changes this object, its equality and its hash.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * The start and end creation times are carried back as given; nothing here checks that the
	 * start is before the end.
	 */
	public Date getCreateTimeStart() {
		// Like createTime, the start bound is handed out as the same mutable Date object that the
		// field holds.
		return createTimeStart;
	}
	public Date getCreateTimeEnd() {
		// The end bound is returned by reference too. An object whose end Date is changed after it
		// was placed in a hash-based collection may then no longer be found there.
		return createTimeEnd;
	}
	/**
	 * The creator is held as a String, unlike the Long ids above, so it is compared by text and
	 * not by number.
	 */
	public String getCreateOperId() {
		return createOperId;
	}
	/**
	 * accountMainId is read by equals and hashCode right after createOperId. Its position in that
	 * sequence changes the hash, but not whether two objects are equal.
	 */
	public Long getAccountMainId() {
		return accountMainId;
	}
	/**
	 * The bank account is kept as a String, so leading zeros and any spacing are preserved exactly
	 * as set.
	 */
	public String getBankAccount() {
		return bankAccount;
	}
	public String getBankName() {
		return bankName;
	}
	/**
	 * The single busiType and busiTypeList are unrelated fields. Nothing requires the single value
	 * to appear in the list, or the list to be non-empty when busiType is set.
	 */
	public String getBusiType() {
		return busiType;
	}
	/**
	 * This returns the stored list itself, not a copy, so changes a caller makes to it change this
	 * object and its hash.
	 */
	public List<String> getBusiTypeList() {
		return busiTypeList;
	}
	/**
	 * This returns the BigDecimal exactly as set, with its scale kept. The scale matters for
	 * equals and hashCode.
	 */
	public BigDecimal getAdvanceAmount() {
		return advanceAmount;
	}
	/**
	 * freezeAmount is not tied to advanceAmount. A frozen figure larger than the balance is stored
	 * without complaint.
	 */
	public BigDecimal getFreezeAmount() {
		return freezeAmount;
	}
	public BigDecimal getUseAmount() {
		// useAmount is not subtracted from anything here. With advance 100, freeze 30 and use 50,
		// remainAmount still holds only what its own setter was given, not 20.
		return useAmount;
	}
	/**
	 * Integer flag kept as set; its allowed values are not checked in this class.
	 */
	public Integer getIsAllCredit() {
		return isAllCredit;
	}
	public BigDecimal getRemainAmount() {
		// remainAmount and validAmount are separate fields that can hold different numbers for the
		// same account. Both are compared in equals.
		return remainAmount;
	}
	public BigDecimal getOverdraftAmount() {
		// overdraftAmount and the later overdraft field are two distinct BigDecimal slots with
		// their own getters. Reading one never returns the other's value.
		return overdraftAmount;
	}
	public BigDecimal getAvailableOverdraftAmount() {
		// availableOverdraftAmount and overDraftRemaining are likewise independent. Setting one
		// leaves the other null until it is set too.
		return availableOverdraftAmount;
	}
	public BigDecimal getNeedRetrunAmount() {
		// The spelling needRetrunAmount is part of the getter name and of the toString label.
		// Renaming it changes the name that bean-based mapping code would look for.
		return needRetrunAmount;
	}
	/**
	 * The mode code and fscModelStr are independent fields with no link enforced here.
	 */
	public Integer getFscModel() {
		// This is a wrapper Integer, so it can be null. Unboxing it straight into an int would
		// throw a NullPointerException when it is unset.
		return fscModel;
	}
	public String getFscModelStr() {
		return fscModelStr;
	}
	public BigDecimal getPayCreditAmount() {
		// payCreditAmount is not the sum of the three contract-type figures that follow. With 50,
		// 30 and 20 set below, this field still holds whatever was set here, or null.
		return payCreditAmount;
	}
	public BigDecimal getElectricityPayCreditAmount() {
		// The e-commerce, agreement and non-agreement pay-credit figures are stored separately,
		// with no check that they add up to payCreditAmount.
		return electricityPayCreditAmount;
	}
	public BigDecimal getAgreePayCreditAmount() {
		return agreePayCreditAmount;
	}
	public BigDecimal getNoAgreePayCreditAmount() {
		return noAgreePayCreditAmount;
	}
	public BigDecimal getAvailableCreditAmount() {
		// availableCreditAmount stands alone in the same way. Its three per-contract counterparts
		// below are neither summed into it nor capped by it.
		return availableCreditAmount;
	}
	public BigDecimal getElectricityAvailableCreditAmount() {
		return electricityAvailableCreditAmount;
	}
	public BigDecimal getAgreeAvailableCreditAmount() {
		return agreeAvailableCreditAmount;
	}
	public BigDecimal getNoAgreeAvailableCreditAmount() {
		return noAgreeAvailableCreditAmount;
	}
	public String getOrgCode() {
		// orgCode is a String, so "01" and "1" are different codes in equals.
		return orgCode;
	}
	public String getOrgTreePath() {
		// The tree path is returned exactly as set. No parsing or separator handling happens in
		// this class.
		return orgTreePath;
	}
	public BigDecimal getAdvanceNeedBackAmt() {
		// advanceNeedBackAmt and needRetrunAmount are separate fields. Neither is computed from
		// the other, nor from the three per-contract need-back amounts.
		return advanceNeedBackAmt;
	}
	public BigDecimal getElectricityCreditNeedBackAmtAmount() {
		// The doubled wording in this getter name is kept as declared. The matching setter and
		// toString label use the same spelling.
		return electricityCreditNeedBackAmtAmount;
	}
	public BigDecimal getAgreeCreditNeedBackAmtAmount() {
		return agreeCreditNeedBackAmtAmount;
	}
	public BigDecimal getNoAgreeCreditNeedBackAmtAmount() {
		return noAgreeCreditNeedBackAmtAmount;
	}
	public String getInvoiceTitle() {
		// invoiceTitle can be null or empty independently of invoiceId. Nothing here makes one
		// depend on the other.
		return invoiceTitle;
	}
	public Long getInvoiceId() {
		// A null invoiceId and an unset one cannot be told apart. Both read as null and compare
		// equal to another null.
		return invoiceId;
	}
	public BigDecimal getOverdraft() {
		// overdraft sits near the end of the equals and hashCode sequence, well after
		// overdraftAmount, although both hold the same kind of value.
		return overdraft;
	}
	public BigDecimal getValidAmount() {
		// validAmount is returned with whatever scale it was set with. The scale decides whether
		// two otherwise equal-looking amounts match.
		return validAmount;
	}
	public BigDecimal getOverDraftRemaining() {
		// Note the capital D in overDraftRemaining. The field, getter, setter and toString label
		// all use this exact casing.
		return overDraftRemaining;
	}
	public BigDecimal getRemBillAmt() {
		// remBillAmt is the last field that equals, hashCode and toString read, so it is checked
		// last in equals.
		return remBillAmt;
	}
	/**
	 * Setters accept null for every field, including id.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	public void setAccountNo(String accountNo) {
		// Blank strings are stored as they are, with no trimming. " A001" and "A001" therefore
		// differ in equals.
		this.accountNo = accountNo;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setAccountCategory(Integer accountCategory) {
		this.accountCategory = accountCategory;
	}
	public void setAccountCategoryStr(String accountCategoryStr) {
		this.accountCategoryStr = accountCategoryStr;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	/**
	 * Setting the status does not update statusStr; callers must set both if both are shown.
	 */
	public void setStatus(Integer status) {
		// Only the numeric field changes here. A statusStr set earlier keeps its old text even
		// when the new code means something else.
		this.status = status;
	}
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}
	public void setCreateMethod(Integer createMethod) {
		this.createMethod = createMethod;
	}
	public void setCreateMethodStr(String createMethodStr) {
		this.createMethodStr = createMethodStr;
	}
	public void setCreateTime(Date createTime) {
		// The caller's Date object is kept by reference. Changing it afterwards through setTime
		// also changes this response.
		this.createTime = createTime;
	}
	public void setCreateTimeStart(Date createTimeStart) {
		// The start bound is stored without comparing it to createTimeEnd. Either order is
		// accepted, and so is null.
		this.createTimeStart = createTimeStart;
	}
	public void setCreateTimeEnd(Date createTimeEnd) {
		// The end bound is stored by reference, like the other Date fields.
		this.createTimeEnd = createTimeEnd;
	}
	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}
	public void setAccountMainId(Long accountMainId) {
		// accountMainId can be set to the same value as id or a different one. The two are never
		// reconciled.
		this.accountMainId = accountMainId;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setBusiType(String busiType) {
		// Setting busiType does not touch busiTypeList, and setting the list does not touch this
		// field.
		this.busiType = busiType;
	}
	/**
	 * This stores the given list reference as is. Later changes the caller makes to that list are
	 * seen here and alter equals and hashCode.
	 */
	public void setBusiTypeList(List<String> busiTypeList) {
		// Passing null clears the list. equals then treats it as matching only another null list,
		// not an empty one.
		this.busiTypeList = busiTypeList;
	}
	/**
	 * No rounding or scale change is applied to the amount here, and null is accepted.
	 */
	public void setAdvanceAmount(BigDecimal advanceAmount) {
		// A value such as new BigDecimal("100.00") keeps scale 2. A later comparison with 100 or
		// 100.0 in equals fails even though the amounts are numerically the same.
		this.advanceAmount = advanceAmount;
	}
	public void setFreezeAmount(BigDecimal freezeAmount) {
		this.freezeAmount = freezeAmount;
	}
	public void setUseAmount(BigDecimal useAmount) {
		// No arithmetic is done on set. Other amount fields stay unchanged when useAmount changes.
		this.useAmount = useAmount;
	}
	public void setIsAllCredit(Integer isAllCredit) {
		this.isAllCredit = isAllCredit;
	}
	public void setRemainAmount(BigDecimal remainAmount) {
		// remainAmount is not recomputed from the other amounts. The caller decides its value.
		this.remainAmount = remainAmount;
	}
	public void setOverdraftAmount(BigDecimal overdraftAmount) {
		this.overdraftAmount = overdraftAmount;
	}
	public void setAvailableOverdraftAmount(BigDecimal availableOverdraftAmount) {
		this.availableOverdraftAmount = availableOverdraftAmount;
	}
	public void setNeedRetrunAmount(BigDecimal needRetrunAmount) {
		// The parameter name carries the same spelling as the field, so this setter is found under
		// needRetrunAmount by bean-based tools.
		this.needRetrunAmount = needRetrunAmount;
	}
	public void setFscModel(Integer fscModel) {
		// A null or any out-of-range mode code is stored as given. fscModelStr is not updated
		// here.
		this.fscModel = fscModel;
	}
	public void setFscModelStr(String fscModelStr) {
		this.fscModelStr = fscModelStr;
	}
	public void setPayCreditAmount(BigDecimal payCreditAmount) {
		this.payCreditAmount = payCreditAmount;
	}
	public void setElectricityPayCreditAmount(BigDecimal electricityPayCreditAmount) {
		this.electricityPayCreditAmount = electricityPayCreditAmount;
	}
	public void setAgreePayCreditAmount(BigDecimal agreePayCreditAmount) {
		this.agreePayCreditAmount = agreePayCreditAmount;
	}
	public void setNoAgreePayCreditAmount(BigDecimal noAgreePayCreditAmount) {
		this.noAgreePayCreditAmount = noAgreePayCreditAmount;
	}
	public void setAvailableCreditAmount(BigDecimal availableCreditAmount) {
		// The three per-contract available amounts are not adjusted when this total is set.
		this.availableCreditAmount = availableCreditAmount;
	}
	public void setElectricityAvailableCreditAmount(BigDecimal electricityAvailableCreditAmount) {
		this.electricityAvailableCreditAmount = electricityAvailableCreditAmount;
	}
	public void setAgreeAvailableCreditAmount(BigDecimal agreeAvailableCreditAmount) {
		this.agreeAvailableCreditAmount = agreeAvailableCreditAmount;
	}
	public void setNoAgreeAvailableCreditAmount(BigDecimal noAgreeAvailableCreditAmount) {
		this.noAgreeAvailableCreditAmount = noAgreeAvailableCreditAmount;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}
	public void setAdvanceNeedBackAmt(BigDecimal advanceNeedBackAmt) {
		// Setting this need-back total does not change needRetrunAmount or the three contract-type
		// need-back amounts.
		this.advanceNeedBackAmt = advanceNeedBackAmt;
	}
	public void setElectricityCreditNeedBackAmtAmount(BigDecimal electricityCreditNeedBackAmtAmount) {
		this.electricityCreditNeedBackAmtAmount = electricityCreditNeedBackAmtAmount;
	}
	public void setAgreeCreditNeedBackAmtAmount(BigDecimal agreeCreditNeedBackAmtAmount) {
		this.agreeCreditNeedBackAmtAmount = agreeCreditNeedBackAmtAmount;
	}
	public void setNoAgreeCreditNeedBackAmtAmount(BigDecimal noAgreeCreditNeedBackAmtAmount) {
		this.noAgreeCreditNeedBackAmtAmount = noAgreeCreditNeedBackAmtAmount;
	}
	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}
	public void setOverdraft(BigDecimal overdraft) {
		// This writes only the overdraft field. overdraftAmount is set only through
		// setOverdraftAmount, so the two can disagree.
		this.overdraft = overdraft;
	}
	public void setValidAmount(BigDecimal validAmount) {
		// validAmount is stored independently of remainAmount.
		this.validAmount = validAmount;
	}
	public void setOverDraftRemaining(BigDecimal overDraftRemaining) {
		// Only overDraftRemaining changes here. availableOverdraftAmount keeps its own value.
		this.overDraftRemaining = overDraftRemaining;
	}
	public void setRemBillAmt(BigDecimal remBillAmt) {
		// The billed amount is kept exactly as passed, null included.
		this.remBillAmt = remBillAmt;
	}
	/**
	 * Two instances are equal only when every field declared in this class matches, field by
	 * field, in declaration order. A mismatch on any one field ends the comparison at once and
	 * returns false, so the later getters are not called. When adding a field, add it here, in
	 * hashCode and in toString together. Otherwise two objects that differ only in the new field
	 * would compare equal, or equal objects could hash apart.
	 */
	@Override
	public boolean equals(final Object o) {
	    // The same reference is equal to itself at once, and no fields are read.
	    if (o == this) return true;
	    // instanceof is false for null, so equals(null) returns false here without throwing. It
	    // also accepts any subclass instance before the canEqual check.
	    if (!(o instanceof FscAccountDetailQueryAbilityRspBO)) return false;
	    // The cast cannot fail, because the instanceof test above has already passed.
	    final FscAccountDetailQueryAbilityRspBO other = (FscAccountDetailQueryAbilityRspBO) o;
	    // The other object must also accept this class through its own canEqual. A subclass that
	    // overrides canEqual to demand its own type then makes equality fail in both directions.
	    // That keeps a.equals(b) and b.equals(a) in agreement when one side is a subclass
	    // instance.
	    if (!other.canEqual((Object) this)) return false;
	    // Fields are read through getters, not directly. A subclass that overrides a getter
	    // therefore changes what is compared for that field.
	    final Object this$id = this.getId();
	    // Fields inherited from FscRspBaseBO are never read in this method, so two responses with
	    // different base data can still be equal.
	    final Object other$id = other.getId();
	    // Each field comparison treats two nulls as equal and a null against a non-null as
	    // unequal. The field's own equals is called only when this side is non-null, so a null
	    // here never throws.
	    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
	    // Comparison runs in declaration order. A mismatch on accountNo returns before accountName
	    // or any later field is read.
	    final Object this$accountNo = this.getAccountNo();
	    final Object other$accountNo = other.getAccountNo();
	    if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
	    final Object this$accountName = this.getAccountName();
	    final Object other$accountName = other.getAccountName();
	    if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
	        return false;
	    final Object this$accountCategory = this.getAccountCategory();
	    final Object other$accountCategory = other.getAccountCategory();
	    if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory))
	        return false;
	    final Object this$accountCategoryStr = this.getAccountCategoryStr();
	    final Object other$accountCategoryStr = other.getAccountCategoryStr();
	    if (this$accountCategoryStr == null ? other$accountCategoryStr != null : !this$accountCategoryStr.equals(other$accountCategoryStr))
	        return false;
	    final Object this$orgId = this.getOrgId();
	    final Object other$orgId = other.getOrgId();
	    if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
	    final Object this$orgName = this.getOrgName();
	    final Object other$orgName = other.getOrgName();
	    if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
	    // Integer.equals matches only another Integer with the same value. The raw codes are
	    // compared, not their text.
	    final Object this$status = this.getStatus();
	    final Object other$status = other.getStatus();
	    if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
	    final Object this$statusStr = this.getStatusStr();
	    final Object other$statusStr = other.getStatusStr();
	    // statusStr is compared on its own. A matching code with different text still makes the
	    // objects unequal.
	    if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) return false;
	    final Object this$createMethod = this.getCreateMethod();
	    final Object other$createMethod = other.getCreateMethod();
	    if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
	        return false;
	    final Object this$createMethodStr = this.getCreateMethodStr();
	    final Object other$createMethodStr = other.getCreateMethodStr();
	    if (this$createMethodStr == null ? other$createMethodStr != null : !this$createMethodStr.equals(other$createMethodStr))
	        return false;
	    final Object this$createTime = this.getCreateTime();
	    final Object other$createTime = other.getCreateTime();
	    // Date.equals compares the millisecond instant, so two times that show the same to the
	    // second can still differ here.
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
	    final Object this$createOperId = this.getCreateOperId();
	    final Object other$createOperId = other.getCreateOperId();
	    if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
	        return false;
	    final Object this$accountMainId = this.getAccountMainId();
	    final Object other$accountMainId = other.getAccountMainId();
	    if (this$accountMainId == null ? other$accountMainId != null : !this$accountMainId.equals(other$accountMainId))
	        return false;
	    final Object this$bankAccount = this.getBankAccount();
	    final Object other$bankAccount = other.getBankAccount();
	    if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
	        return false;
	    final Object this$bankName = this.getBankName();
	    final Object other$bankName = other.getBankName();
	    if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
	    final Object this$busiType = this.getBusiType();
	    final Object other$busiType = other.getBusiType();
	    if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
	    // List.equals compares by elements, so two different List implementations holding the same
	    // elements in the same order are equal.
	    final Object this$busiTypeList = this.getBusiTypeList();
	    final Object other$busiTypeList = other.getBusiTypeList();
	    // List equality depends on order as well as content. The same business types in a
	    // different order make the two responses unequal.
	    if (this$busiTypeList == null ? other$busiTypeList != null : !this$busiTypeList.equals(other$busiTypeList))
	        return false;
	    final Object this$advanceAmount = this.getAdvanceAmount();
	    final Object other$advanceAmount = other.getAdvanceAmount();
	    // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 count as different
	    // amounts here. The same rule applies to every BigDecimal field below. Callers that need
	    // numeric equality must compare the amounts with compareTo themselves, or normalise the
	    // scale before setting them.
	    if (this$advanceAmount == null ? other$advanceAmount != null : !this$advanceAmount.equals(other$advanceAmount))
	        return false;
	    final Object this$freezeAmount = this.getFreezeAmount();
	    final Object other$freezeAmount = other.getFreezeAmount();
	    if (this$freezeAmount == null ? other$freezeAmount != null : !this$freezeAmount.equals(other$freezeAmount))
	        return false;
	    final Object this$useAmount = this.getUseAmount();
	    final Object other$useAmount = other.getUseAmount();
	    if (this$useAmount == null ? other$useAmount != null : !this$useAmount.equals(other$useAmount)) return false;
	    // The flag is compared as a plain Integer, with no meaning given to particular values.
	    final Object this$isAllCredit = this.getIsAllCredit();
	    final Object other$isAllCredit = other.getIsAllCredit();
	    if (this$isAllCredit == null ? other$isAllCredit != null : !this$isAllCredit.equals(other$isAllCredit))
	        return false;
	    final Object this$remainAmount = this.getRemainAmount();
	    final Object other$remainAmount = other.getRemainAmount();
	    if (this$remainAmount == null ? other$remainAmount != null : !this$remainAmount.equals(other$remainAmount))
	        return false;
	    final Object this$overdraftAmount = this.getOverdraftAmount();
	    final Object other$overdraftAmount = other.getOverdraftAmount();
	    if (this$overdraftAmount == null ? other$overdraftAmount != null : !this$overdraftAmount.equals(other$overdraftAmount))
	        return false;
	    final Object this$availableOverdraftAmount = this.getAvailableOverdraftAmount();
	    final Object other$availableOverdraftAmount = other.getAvailableOverdraftAmount();
	    if (this$availableOverdraftAmount == null ? other$availableOverdraftAmount != null : !this$availableOverdraftAmount.equals(other$availableOverdraftAmount))
	        return false;
	    final Object this$needRetrunAmount = this.getNeedRetrunAmount();
	    final Object other$needRetrunAmount = other.getNeedRetrunAmount();
	    if (this$needRetrunAmount == null ? other$needRetrunAmount != null : !this$needRetrunAmount.equals(other$needRetrunAmount))
	        return false;
	    final Object this$fscModel = this.getFscModel();
	    final Object other$fscModel = other.getFscModel();
	    if (this$fscModel == null ? other$fscModel != null : !this$fscModel.equals(other$fscModel)) return false;
	    final Object this$fscModelStr = this.getFscModelStr();
	    final Object other$fscModelStr = other.getFscModelStr();
	    if (this$fscModelStr == null ? other$fscModelStr != null : !this$fscModelStr.equals(other$fscModelStr))
	        return false;
	    final Object this$payCreditAmount = this.getPayCreditAmount();
	    final Object other$payCreditAmount = other.getPayCreditAmount();
	    if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
	        return false;
	    final Object this$electricityPayCreditAmount = this.getElectricityPayCreditAmount();
	    final Object other$electricityPayCreditAmount = other.getElectricityPayCreditAmount();
	    if (this$electricityPayCreditAmount == null ? other$electricityPayCreditAmount != null : !this$electricityPayCreditAmount.equals(other$electricityPayCreditAmount))
	        return false;
	    final Object this$agreePayCreditAmount = this.getAgreePayCreditAmount();
	    final Object other$agreePayCreditAmount = other.getAgreePayCreditAmount();
	    if (this$agreePayCreditAmount == null ? other$agreePayCreditAmount != null : !this$agreePayCreditAmount.equals(other$agreePayCreditAmount))
	        return false;
	    final Object this$noAgreePayCreditAmount = this.getNoAgreePayCreditAmount();
	    final Object other$noAgreePayCreditAmount = other.getNoAgreePayCreditAmount();
	    if (this$noAgreePayCreditAmount == null ? other$noAgreePayCreditAmount != null : !this$noAgreePayCreditAmount.equals(other$noAgreePayCreditAmount))
	        return false;
	    final Object this$availableCreditAmount = this.getAvailableCreditAmount();
	    final Object other$availableCreditAmount = other.getAvailableCreditAmount();
	    if (this$availableCreditAmount == null ? other$availableCreditAmount != null : !this$availableCreditAmount.equals(other$availableCreditAmount))
	        return false;
	    final Object this$electricityAvailableCreditAmount = this.getElectricityAvailableCreditAmount();
	    final Object other$electricityAvailableCreditAmount = other.getElectricityAvailableCreditAmount();
	    if (this$electricityAvailableCreditAmount == null ? other$electricityAvailableCreditAmount != null : !this$electricityAvailableCreditAmount.equals(other$electricityAvailableCreditAmount))
	        return false;
	    final Object this$agreeAvailableCreditAmount = this.getAgreeAvailableCreditAmount();
	    final Object other$agreeAvailableCreditAmount = other.getAgreeAvailableCreditAmount();
	    if (this$agreeAvailableCreditAmount == null ? other$agreeAvailableCreditAmount != null : !this$agreeAvailableCreditAmount.equals(other$agreeAvailableCreditAmount))
	        return false;
	    final Object this$noAgreeAvailableCreditAmount = this.getNoAgreeAvailableCreditAmount();
	    final Object other$noAgreeAvailableCreditAmount = other.getNoAgreeAvailableCreditAmount();
	    if (this$noAgreeAvailableCreditAmount == null ? other$noAgreeAvailableCreditAmount != null : !this$noAgreeAvailableCreditAmount.equals(other$noAgreeAvailableCreditAmount))
	        return false;
	    final Object this$orgCode = this.getOrgCode();
	    final Object other$orgCode = other.getOrgCode();
	    if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
	    final Object this$orgTreePath = this.getOrgTreePath();
	    final Object other$orgTreePath = other.getOrgTreePath();
	    if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
	        return false;
	    final Object this$advanceNeedBackAmt = this.getAdvanceNeedBackAmt();
	    final Object other$advanceNeedBackAmt = other.getAdvanceNeedBackAmt();
	    if (this$advanceNeedBackAmt == null ? other$advanceNeedBackAmt != null : !this$advanceNeedBackAmt.equals(other$advanceNeedBackAmt))
	        return false;
	    final Object this$electricityCreditNeedBackAmtAmount = this.getElectricityCreditNeedBackAmtAmount();
	    final Object other$electricityCreditNeedBackAmtAmount = other.getElectricityCreditNeedBackAmtAmount();
	    if (this$electricityCreditNeedBackAmtAmount == null ? other$electricityCreditNeedBackAmtAmount != null : !this$electricityCreditNeedBackAmtAmount.equals(other$electricityCreditNeedBackAmtAmount))
	        return false;
	    final Object this$agreeCreditNeedBackAmtAmount = this.getAgreeCreditNeedBackAmtAmount();
	    final Object other$agreeCreditNeedBackAmtAmount = other.getAgreeCreditNeedBackAmtAmount();
	    if (this$agreeCreditNeedBackAmtAmount == null ? other$agreeCreditNeedBackAmtAmount != null : !this$agreeCreditNeedBackAmtAmount.equals(other$agreeCreditNeedBackAmtAmount))
	        return false;
	    final Object this$noAgreeCreditNeedBackAmtAmount = this.getNoAgreeCreditNeedBackAmtAmount();
	    final Object other$noAgreeCreditNeedBackAmtAmount = other.getNoAgreeCreditNeedBackAmtAmount();
	    if (this$noAgreeCreditNeedBackAmtAmount == null ? other$noAgreeCreditNeedBackAmtAmount != null : !this$noAgreeCreditNeedBackAmtAmount.equals(other$noAgreeCreditNeedBackAmtAmount))
	        return false;
	    final Object this$invoiceTitle = this.getInvoiceTitle();
	    final Object other$invoiceTitle = other.getInvoiceTitle();
	    if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle))
	        return false;
	    final Object this$invoiceId = this.getInvoiceId();
	    final Object other$invoiceId = other.getInvoiceId();
	    // Long.equals needs both sides to be Long with the same value. Two null invoice ids match.
	    if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
	    final Object this$overdraft = this.getOverdraft();
	    final Object other$overdraft = other.getOverdraft();
	    // overdraft is checked here separately from overdraftAmount, which was compared much
	    // earlier in the sequence.
	    if (this$overdraft == null ? other$overdraft != null : !this$overdraft.equals(other$overdraft)) return false;
	    final Object this$validAmount = this.getValidAmount();
	    final Object other$validAmount = other.getValidAmount();
	    if (this$validAmount == null ? other$validAmount != null : !this$validAmount.equals(other$validAmount))
	        return false;
	    final Object this$overDraftRemaining = this.getOverDraftRemaining();
	    final Object other$overDraftRemaining = other.getOverDraftRemaining();
	    if (this$overDraftRemaining == null ? other$overDraftRemaining != null : !this$overDraftRemaining.equals(other$overDraftRemaining))
	        return false;
	    final Object this$remBillAmt = this.getRemBillAmt();
	    final Object other$remBillAmt = other.getRemBillAmt();
	    // This is the final field check. Reaching the next line means every compared field
	    // matched.
	    if (this$remBillAmt == null ? other$remBillAmt != null : !this$remBillAmt.equals(other$remBillAmt))
	        return false;
	    // sysTenantId and sysTenantName are not read anywhere above. Two responses that differ
	    // only in tenant still return true here.
	    return true;
	}

	/**
	 * This returns true for this class and any subclass. equals calls it on the other object so
	 * that a subclass can narrow what it will accept as equal. Overriding equals in a subclass
	 * without overriding this breaks symmetry.
	 */
	protected boolean canEqual(final Object other) {
	    // Returns false for null, and true for this class and any subclass that does not override
	    // it.
	    return other instanceof FscAccountDetailQueryAbilityRspBO;
	}
	/**
	 * The hash is built from the same fields equals compares, in the same order, so equal objects
	 * always get equal hashes. Each step multiplies the running result by 59 and adds the field's
	 * hash, or 43 when the field is null. With every field null, the first two steps give 1*59+43
	 * = 102 and then 102*59+43 = 6061. The int result may overflow and wrap, which Java defines
	 * and which does not affect correctness.
	 */
	@Override
	public int hashCode() {
	    // 59 is the multiplier applied to the running result before each field's hash is added.
	    final int PRIME = 59;
	    // Starting at 1 rather than 0 means even the first field's contribution is mixed by the
	    // first multiply.
	    int result = 1;
	    final Object $id = this.getId();
	    // A null field contributes the fixed value 43 rather than 0, so a null still shifts the
	    // result at its position in the sequence.
	    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
	    // accountNo uses String.hashCode, which is fixed for a given sequence of characters. Equal
	    // strings always add the same amount.
	    final Object $accountNo = this.getAccountNo();
	    result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
	    final Object $accountName = this.getAccountName();
	    result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
	    final Object $accountCategory = this.getAccountCategory();
	    result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
	    final Object $accountCategoryStr = this.getAccountCategoryStr();
	    result = result * PRIME + ($accountCategoryStr == null ? 43 : $accountCategoryStr.hashCode());
	    final Object $orgId = this.getOrgId();
	    result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
	    final Object $orgName = this.getOrgName();
	    result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
	    final Object $status = this.getStatus();
	    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
	    final Object $statusStr = this.getStatusStr();
	    result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
	    final Object $createMethod = this.getCreateMethod();
	    result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
	    final Object $createMethodStr = this.getCreateMethodStr();
	    result = result * PRIME + ($createMethodStr == null ? 43 : $createMethodStr.hashCode());
	    final Object $createTime = this.getCreateTime();
	    // Date.hashCode is derived from the millisecond value returned by getTime. Two dates that
	    // are equal under Date.equals always hash alike here.
	    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
	    final Object $createTimeStart = this.getCreateTimeStart();
	    result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
	    final Object $createTimeEnd = this.getCreateTimeEnd();
	    result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
	    final Object $createOperId = this.getCreateOperId();
	    result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
	    final Object $accountMainId = this.getAccountMainId();
	    result = result * PRIME + ($accountMainId == null ? 43 : $accountMainId.hashCode());
	    final Object $bankAccount = this.getBankAccount();
	    result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
	    final Object $bankName = this.getBankName();
	    result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
	    final Object $busiType = this.getBusiType();
	    result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
	    final Object $busiTypeList = this.getBusiTypeList();
	    // The list hash depends on element order, the same as list equality.
	    result = result * PRIME + ($busiTypeList == null ? 43 : $busiTypeList.hashCode());
	    final Object $advanceAmount = this.getAdvanceAmount();
	    // BigDecimal.hashCode also depends on scale, matching the equals rule above. 1.0 and 1.00
	    // may therefore hash differently, and using these objects as map keys or set members keeps
	    // those amounts apart.
	    result = result * PRIME + ($advanceAmount == null ? 43 : $advanceAmount.hashCode());
	    final Object $freezeAmount = this.getFreezeAmount();
	    result = result * PRIME + ($freezeAmount == null ? 43 : $freezeAmount.hashCode());
	    final Object $useAmount = this.getUseAmount();
	    // Each BigDecimal field from here on adds a hash that depends on its scale, as
	    // advanceAmount does.
	    result = result * PRIME + ($useAmount == null ? 43 : $useAmount.hashCode());
	    final Object $isAllCredit = this.getIsAllCredit();
	    result = result * PRIME + ($isAllCredit == null ? 43 : $isAllCredit.hashCode());
	    final Object $remainAmount = this.getRemainAmount();
	    result = result * PRIME + ($remainAmount == null ? 43 : $remainAmount.hashCode());
	    final Object $overdraftAmount = this.getOverdraftAmount();
	    result = result * PRIME + ($overdraftAmount == null ? 43 : $overdraftAmount.hashCode());
	    final Object $availableOverdraftAmount = this.getAvailableOverdraftAmount();
	    result = result * PRIME + ($availableOverdraftAmount == null ? 43 : $availableOverdraftAmount.hashCode());
	    final Object $needRetrunAmount = this.getNeedRetrunAmount();
	    result = result * PRIME + ($needRetrunAmount == null ? 43 : $needRetrunAmount.hashCode());
	    final Object $fscModel = this.getFscModel();
	    result = result * PRIME + ($fscModel == null ? 43 : $fscModel.hashCode());
	    final Object $fscModelStr = this.getFscModelStr();
	    result = result * PRIME + ($fscModelStr == null ? 43 : $fscModelStr.hashCode());
	    final Object $payCreditAmount = this.getPayCreditAmount();
	    result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
	    final Object $electricityPayCreditAmount = this.getElectricityPayCreditAmount();
	    result = result * PRIME + ($electricityPayCreditAmount == null ? 43 : $electricityPayCreditAmount.hashCode());
	    final Object $agreePayCreditAmount = this.getAgreePayCreditAmount();
	    result = result * PRIME + ($agreePayCreditAmount == null ? 43 : $agreePayCreditAmount.hashCode());
	    final Object $noAgreePayCreditAmount = this.getNoAgreePayCreditAmount();
	    result = result * PRIME + ($noAgreePayCreditAmount == null ? 43 : $noAgreePayCreditAmount.hashCode());
	    final Object $availableCreditAmount = this.getAvailableCreditAmount();
	    result = result * PRIME + ($availableCreditAmount == null ? 43 : $availableCreditAmount.hashCode());
	    final Object $electricityAvailableCreditAmount = this.getElectricityAvailableCreditAmount();
	    result = result * PRIME + ($electricityAvailableCreditAmount == null ? 43 : $electricityAvailableCreditAmount.hashCode());
	    final Object $agreeAvailableCreditAmount = this.getAgreeAvailableCreditAmount();
	    result = result * PRIME + ($agreeAvailableCreditAmount == null ? 43 : $agreeAvailableCreditAmount.hashCode());
	    final Object $noAgreeAvailableCreditAmount = this.getNoAgreeAvailableCreditAmount();
	    result = result * PRIME + ($noAgreeAvailableCreditAmount == null ? 43 : $noAgreeAvailableCreditAmount.hashCode());
	    final Object $orgCode = this.getOrgCode();
	    result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
	    final Object $orgTreePath = this.getOrgTreePath();
	    result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
	    final Object $advanceNeedBackAmt = this.getAdvanceNeedBackAmt();
	    result = result * PRIME + ($advanceNeedBackAmt == null ? 43 : $advanceNeedBackAmt.hashCode());
	    final Object $electricityCreditNeedBackAmtAmount = this.getElectricityCreditNeedBackAmtAmount();
	    result = result * PRIME + ($electricityCreditNeedBackAmtAmount == null ? 43 : $electricityCreditNeedBackAmtAmount.hashCode());
	    final Object $agreeCreditNeedBackAmtAmount = this.getAgreeCreditNeedBackAmtAmount();
	    result = result * PRIME + ($agreeCreditNeedBackAmtAmount == null ? 43 : $agreeCreditNeedBackAmtAmount.hashCode());
	    final Object $noAgreeCreditNeedBackAmtAmount = this.getNoAgreeCreditNeedBackAmtAmount();
	    result = result * PRIME + ($noAgreeCreditNeedBackAmtAmount == null ? 43 : $noAgreeCreditNeedBackAmtAmount.hashCode());
	    final Object $invoiceTitle = this.getInvoiceTitle();
	    result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
	    final Object $invoiceId = this.getInvoiceId();
	    // Long.hashCode folds the 64-bit value into an int. Distinct invoice ids can therefore
	    // collide, which is allowed because equals still decides.
	    result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
	    final Object $overdraft = this.getOverdraft();
	    result = result * PRIME + ($overdraft == null ? 43 : $overdraft.hashCode());
	    final Object $validAmount = this.getValidAmount();
	    result = result * PRIME + ($validAmount == null ? 43 : $validAmount.hashCode());
	    final Object $overDraftRemaining = this.getOverDraftRemaining();
	    result = result * PRIME + ($overDraftRemaining == null ? 43 : $overDraftRemaining.hashCode());
	    final Object $remBillAmt = this.getRemBillAmt();
	    // remBillAmt is the last field mixed in, matching the last field that equals reads.
	    result = result * PRIME + ($remBillAmt == null ? 43 : $remBillAmt.hashCode());
	    // The tenant fields and inherited fields are left out, the same set that equals skips.
	    // Objects that equals treats as equal still get equal hashes.
	    return result;
	}

	/**
	 * The text lists every field of this class by name with its getter value, and a null field
	 * prints as "null". Amounts print through BigDecimal.toString, which can use exponent notation
	 * for some scales. Bank account and other account details in this object appear in full
	 * wherever this string is logged.
	 */
	@Override
	public String toString() {
	    // The field order here follows the declaration order. Keep the names in step with the
	    // getters when renaming a field, because the labels are plain strings and the compiler
	    // will not catch a stale one.
	    return "FscAccountDetailQueryAbilityRspBO(id=" + this.getId() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", accountCategory=" + this.getAccountCategory() + ", accountCategoryStr=" + this.getAccountCategoryStr() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", createMethod=" + this.getCreateMethod() + ", createMethodStr=" + this.getCreateMethodStr() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", accountMainId=" + this.getAccountMainId() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this.getBankName() + ", busiType=" + this.getBusiType() + ", busiTypeList=" + this.getBusiTypeList() + ", advanceAmount=" + this.getAdvanceAmount() + ", freezeAmount=" + this.getFreezeAmount() + ", useAmount=" + this.getUseAmount() + ", isAllCredit=" + this.getIsAllCredit() + ", remainAmount=" + this.getRemainAmount() + ", overdraftAmount=" + this.getOverdraftAmount() + ", availableOverdraftAmount=" + this.getAvailableOverdraftAmount() + ", needRetrunAmount=" + this.getNeedRetrunAmount() + ", fscModel=" + this.getFscModel() + ", fscModelStr=" + this.getFscModelStr() + ", payCreditAmount=" + this.getPayCreditAmount() + ", electricityPayCreditAmount=" + this.getElectricityPayCreditAmount() + ", agreePayCreditAmount=" + this.getAgreePayCreditAmount() + ", noAgreePayCreditAmount=" + this.getNoAgreePayCreditAmount() + ", availableCreditAmount=" + this.getAvailableCreditAmount() + ", electricityAvailableCreditAmount=" + this.getElectricityAvailableCreditAmount() + ", agreeAvailableCreditAmount=" + this.getAgreeAvailableCreditAmount() + ", noAgreeAvailableCreditAmount=" + this.getNoAgreeAvailableCreditAmount() + ", orgCode=" + this.getOrgCode() + ", orgTreePath=" + this.getOrgTreePath() + ", advanceNeedBackAmt=" + this.getAdvanceNeedBackAmt() + ", electricityCreditNeedBackAmtAmount=" + this.getElectricityCreditNeedBackAmtAmount() + ", agreeCreditNeedBackAmtAmount=" + this.getAgreeCreditNeedBackAmtAmount() + ", noAgreeCreditNeedBackAmtAmount=" + this.getNoAgreeCreditNeedBackAmtAmount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", invoiceId=" + this.getInvoiceId() + ", overdraft=" + this.getOverdraft() + ", validAmount=" + this.getValidAmount() + ", overDraftRemaining=" + this.getOverDraftRemaining() + ", remBillAmt=" + this.getRemBillAmt() + ")";
	}

 // 创建者

	private Long sysTenantId;

	/**
	 * Declared after toString, sysTenantId and sysTenantName are not included in the equals,
	 * hashCode or toString output above. Setting them changes neither equality nor the logged
	 * text.
	 */
	private String sysTenantName;

	/**
	 * Returns null until setSysTenantId is called. The explicit this. prefix makes no difference
	 * to behaviour.
	 */
	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	/**
	 * The tenant name is returned as stored, with no check against sysTenantId.
	 */
	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * The final modifier only stops the parameter from being reassigned inside this method. The
	 * stored value can still be replaced by a later call.
	 */
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	/**
	 * The name is stored without any check and can be set before or after the tenant id. The two
	 * are unrelated as far as this class is concerned.
	 */
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
}
