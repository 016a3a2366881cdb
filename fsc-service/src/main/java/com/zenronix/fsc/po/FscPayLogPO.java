/*
 * Holds one fund-automation account ledger entry as a serializable bean. It also carries filter
 * fields, such as time ranges, ID lists and sort and tab settings, so the same object can describe
 * a query. Values only move in and out through the getters and setters; nothing here computes
 * amounts, checks codes or links one field to another. The hand-written equals, hashCode and
 * toString all walk the same fields in the same order, from id through accountName with
 * payBusinessFlag, and leave out shouldPayId, sysTenantId and sysTenantName. Lombok's @Data skips
 * every method already written out, so the methods it adds here are the getters and setters for
 * sysTenantId and sysTenantName.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @ClassName: FscPayLogPO
 * @Description: 资金自动化账户流水
 */
@Data
public class FscPayLogPO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds. Changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8171034381561763963L;

    /**
     * A Long, so it is null until set. Because equals counts two nulls as a match, two unsaved
     * instances whose other fields agree compare equal even though they may become different rows.
     */
    private Long id;//主键
    /**
     * In equals and hashCode, List fields compare element by element in order, so the same IDs in
     * a different order make two instances unequal.
     */
    private List<Long> ids;//主键集合
    /**
     * Nothing in the class ties accountId to orgId, purAccountId or payeeId. Each is filled on its
     * own, and a mismatch between them is stored as given.
     */
    private Long accountId; //授信账户ID
    private Long orgId; //商家ID
    private Long companyIdWeb; //公司组织ID

    private String userName; //当前登录用户
    private Date busiTime; //业务发生时间
    /**
     * busiTime holds a single moment, while busiTimeStart and busiTimeEnd form a separate pair.
     * Nothing here checks that the start precedes the end, so an inverted range is kept unchanged.
     */
    private Date busiTimeStart; //业务发生时间开始
    private Date busiTimeEnd; //业务发生时间结束
    /**
     * No sign, scale or range is enforced on the amount; zero and negative values are stored as
     * passed.
     */
    private BigDecimal busiAmount; //业务操作金额
    /**
     * Only the codes listed here are described; code 3 is marked as no longer used.
     */
    private Integer busiCategory; //业务资金分类（1授信资金2透支资金3票据额度-废弃 4期票支付）
    /**
     * A String kept beside the Integer busiCategory. The class never derives one from the other,
     * so the two can hold values that disagree.
     */
    private String busiCategoryStr; //业务资金分类
    /**
     * The list form of busiCategory. Both may be set at once, and the class does not reconcile
     * them or drop duplicates, so [1, 1] stays two elements.
     */
    private List<Integer> busiCategoryList; //业务资金分类List
    /**
     * An order number held as text, unlike busiOrderId, which is a Long. The class keeps no link
     * between the two.
     */
    private String busiOrderNo; //业务订单号(也就是采购订单号)
    /**
     * Stored independently of busiOrderNo; no parent-child relation between the two numbers is
     * checked here.
     */
    private String busiParentOrderNo; //业务父订单号
    /**
     * Ordered and may contain duplicates. Two instances holding the same numbers in a different
     * order are unequal and usually hash differently.
     */
    private List<String> busiOrderNoList; //业务订单号List
    /**
     * By its comment this field uses 0 and 1 for forward and reverse orders, while fscModel uses 1
     * and 2 for forward and reverse. Copying one field into the other without translating shifts
     * the meaning.
     */
    private Integer busiOrderType; //业务订单类型 0正向订单 1 逆向订单
    /**
     * Example of the available amount from the field's own formula: an initial credit of 1000,
     * with 300 used and 100 in process, gives 600.
     */
    private BigDecimal busiBeforeAmount;  //业务发生前可用金额（授信余额=初始授信-已使用的授信-处理中的授信）
    /**
     * Expected to equal busiBeforeAmount adjusted by busiAmount for the same operation; isCredit
     * tells whether the amount was used or restored.
     */
    private BigDecimal busiAfterAmount; //业务发生后可用金额
    /**
     * An Integer with the codes 1 and 2 from its comment. Null means neither is set, and other
     * numbers are accepted without complaint.
     */
    private Integer isCredit; //是否为授信金额操作1使用  2恢复
    private Date createTime; //创建时间
    /**
     * The createTime range pair works like the busiTime pair. Neither end is required, and nothing
     * checks their order against each other or against createTime.
     */
    private Date createTimeStart; //创建时间开始
    private Date createTimeEnd; //创建时间结束
    /**
     * Unlike the numeric IDs in this class, the creator ID is a String. Comparing it with a Long
     * ID needs an explicit conversion.
     */
    private String createOperId; //创建人ID

    /**
     * Stored exactly as given; the class does not compare it against the field names.
     */
    private String orderBy; //排序字段
    /**
     * An Integer with no codes defined in this class, so any value, including null, is accepted.
     */
    private Integer tabId; // 页签标识

    /**
     * Kept apart from orgId and purAccountId; the class does not require any of the three to be
     * set together.
     */
    private Long payeeId; //收款组织Id
    private Long purAccountId; //采购方Id

    /**
     * A display name stored beside purAccountId. Nothing keeps the name in step with the ID.
     */
    private String purAccountName; //采购方名称

    /**
     * A new instance starts with payBusiness "1", not null. Any code that treats a null
     * payBusiness as "no filter" must clear it explicitly. The default also takes part in equals
     * and hashCode.
     */
    private String payBusiness = "1"; //账户业务操作
    /**
     * Unlike payBusiness, the list form starts null, so a fresh instance has a single-value
     * default and no list.
     */
    private List<String> payBusinessList; //账户业务操作List
    private String orgCode; //自定义授信编码ID

    /**
     * By the comments, busiType code 3 means prepaid deposit, while busiCategory code 3 is the
     * retired bill-quota code. The same number therefore stands for different things in the two
     * fields.
     */
    private Integer busiType; // 业务类型 1 授信 2 透支 3 预存款
    /**
     * Overdraft before and after amounts are separate columns, like the busiBeforeAmount and
     * busiAfterAmount pair. Nothing in the class computes one from the other or from busiAmount.
     */
    private BigDecimal overdraftBeforeAmount; // 业务发生前可用透支金额
    private BigDecimal overdraftAfterAmount; // 业务发生后可用透支金额
    /**
     * The advance-deposit before and after pair follows the same rule. Both values must be set by
     * the caller, and a null in either stays null.
     */
    private BigDecimal advanceBeforeAmount; // 业务发生前可用预存款金额
    private BigDecimal advanceAfterAmount; // 业务发生后可用预存款金额
    
    /**
     * No codes for orderType or tradeMode are defined in this class, so any Integer value,
     * including null, is kept.
     */
    private Integer orderType; // 业务单据类型
    private Integer tradeMode; // 交易方式
    /**
     * A single counterparty ID; objIds holds the list form, and the two are not reconciled.
     */
    private Long objId; // 交易对象ID
    
    // 账户流水状态回写
    private Integer isBack;	// 是否回写 1 已回写 2 未回写
	/**
	 * The isBack comment lists two codes, while the notBack, partBack and back fields name three
	 * write-back states. The class does not map between them.
	 */
	private List<Integer> isBackList;	// 是否回写集合
	/**
	 * notBack, partBack and back are separate nullable Integers. Setting one leaves the others
	 * unchanged, so a caller can fill any combination.
	 */
	private Integer notBack; 	// 未回写
	private Integer partBack; 	// 部分回写
	private Integer back; 		// 全部回写

	/**
	 * An ordered List, so it differs from objId in kind as well as count. Element order affects
	 * equals and hashCode.
	 */
	private List<Long> objIds; // 交易对象ID集合
	
	/**
	 * Uses 1 for yes and 2 for no, the same coding as isBooked. Zero is not a documented value
	 * here.
	 */
	private Integer isOverPay; // 是否透支垫付 1 是 2 否
	
	private List<String> orderCodeList;	// 采购单号集合
	/**
	 * Stored without any relation to busiAmount; the class does not check that the reimbursed
	 * amount fits within it.
	 */
	private BigDecimal reimbursementAmount; // 业务报销金额
	/**
	 * The numeric purchase order ID, held apart from the text busiOrderNo. Either can be set
	 * without the other.
	 */
	private Long busiOrderId;	// 采购订单ID
	/**
	 * This is a Set despite its name, so duplicate order IDs collapse to one entry and iteration
	 * order depends on the Set implementation passed in.
	 */
	private Set<Long> busiOrderIdList; // 采购订单ID集合 
	/**
	 * fscOrderNo, acceptCode, acceptId, erpAcceptCode and confTabState are plain Strings. An empty
	 * string and null are different values in equals and toString.
	 */
	private String fscOrderNo; //FSC订单号
	private String acceptCode; //接受结果编码
	private String acceptId; //接受结果ID
	private String erpAcceptCode; //ERP接受结果编码
	private String confTabState; //确认状态
    /**
     * Amount still awaiting write-back, alongside the isBack state of the same record.
     */
    private BigDecimal notBackAmt; //未回写金额
    /**
     * Only the values 1 and 2 are documented. As with other code fields, nothing rejects other
     * numbers.
     */
    private Integer fscModel;    // FSC来源 1 正向 2 逆向
    private Integer advancePayType; // 预存款单类型
	/**
	 * The list form of advancePayType. Like the other list filters it is ordered and starts null.
	 */
	private List<Integer> advancePayTypeList; // 预存款单类型列表
	/**
	 * Total fields stored beside the before and after amounts; no sum is checked against them.
	 */
	private BigDecimal advanceAmt; // 预存款总额
	private BigDecimal overdraftAmt; // 透支总额
    /**
     * Paired with bookedAmount further down, but nothing prevents isBooked = 2 while bookedAmount
     * is non-zero.
     */
    private Integer isBooked; // 是否圈存 1 是 2 否
    /**
     * The codes 1 and 2 come from its comment. The welfare fields below are not cleared or
     * required by this value.
     */
    private Integer accountType; // 账户类型 1 非福利 2 福利
	private String welfareChargeCode; // 福利积分费用编码
	private String welfarePointName; // 福利积分名称
	/**
	 * Holds a code string such as the examples given, not a numeric value, so leading zeros are
	 * kept.
	 */
	private String welfarePointCode; // 福利积分编码  如：积分编码  003 福利金编码 001
    /**
     * No codes are defined for dealType in this class.
     */
    private Integer dealType; // 操作类型 
    /**
     * Compare reimbursement dates by day rather than exact time, since the stored value is not
     * precise. equals still compares them to the millisecond.
     */
    private Date reimbursementDate; // 报销日期   现在记录的时候时间不是一个精确时间
    /**
     * A java.util.Date, compared and hashed to the millisecond, so two claim dates on the same day
     * with different times are unequal.
     */
    private Date claimDate; // 申领日期
	/**
	 * Stored independently of isBooked and of the other amount fields.
	 */
	private BigDecimal bookedAmount; // 已圈存金额

	/**
	 * accountName is the last field taken into equals, hashCode and toString.
	 */
	private String accountName; // 账户名称

	public Long getId() {
		return id;
	}
	/**
	 * Returns the stored List itself, not a copy. Adding to or removing from the result changes
	 * this object's equals and hashCode.
	 */
	public List<Long> getIds() {
		return ids;
	}
	public Long getAccountId() {
		return accountId;
	}
	public Long getOrgId() {
		return orgId;
	}
	public Long getCompanyIdWeb() {
		return companyIdWeb;
	}
	public String getUserName() {
		return userName;
	}
	public Date getBusiTime() {
		return busiTime;
	}
	public Date getBusiTimeStart() {
		return busiTimeStart;
	}
	public Date getBusiTimeEnd() {
		return busiTimeEnd;
	}
	public BigDecimal getBusiAmount() {
		return busiAmount;
	}
	public Integer getBusiCategory() {
		return busiCategory;
	}
	public String getBusiCategoryStr() {
		return busiCategoryStr;
	}
	public List<Integer> getBusiCategoryList() {
		return busiCategoryList;
	}
	public String getBusiOrderNo() {
		return busiOrderNo;
	}
	public String getBusiParentOrderNo() {
		return busiParentOrderNo;
	}
	public List<String> getBusiOrderNoList() {
		return busiOrderNoList;
	}
	public Integer getBusiOrderType() {
		return busiOrderType;
	}
	public BigDecimal getBusiBeforeAmount() {
		return busiBeforeAmount;
	}
	public BigDecimal getBusiAfterAmount() {
		return busiAfterAmount;
	}
	public Integer getIsCredit() {
		return isCredit;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getCreateTimeStart() {
		return createTimeStart;
	}
	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}
	public String getCreateOperId() {
		return createOperId;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public Integer getTabId() {
		return tabId;
	}
	public Long getPayeeId() {
		return payeeId;
	}
	public Long getPurAccountId() {
		return purAccountId;
	}
	public String getPurAccountName() {
		return purAccountName;
	}
	/**
	 * Returns "1" on a fresh instance, and null only after setPayBusiness(null).
	 */
	public String getPayBusiness() {
		return payBusiness;
	}
	public List<String> getPayBusinessList() {
		return payBusinessList;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public Integer getBusiType() {
		return busiType;
	}
	public BigDecimal getOverdraftBeforeAmount() {
		return overdraftBeforeAmount;
	}
	public BigDecimal getOverdraftAfterAmount() {
		return overdraftAfterAmount;
	}
	public BigDecimal getAdvanceBeforeAmount() {
		return advanceBeforeAmount;
	}
	public BigDecimal getAdvanceAfterAmount() {
		return advanceAfterAmount;
	}
	public Integer getOrderType() {
		return orderType;
	}
	public Integer getTradeMode() {
		return tradeMode;
	}
	public Long getObjId() {
		return objId;
	}
	public Integer getIsBack() {
		return isBack;
	}
	public List<Integer> getIsBackList() {
		return isBackList;
	}
	public Integer getNotBack() {
		return notBack;
	}
	public Integer getPartBack() {
		return partBack;
	}
	public Integer getBack() {
		return back;
	}
	public List<Long> getObjIds() {
		return objIds;
	}
	public Integer getIsOverPay() {
		return isOverPay;
	}
	public List<String> getOrderCodeList() {
		return orderCodeList;
	}
	public BigDecimal getReimbursementAmount() {
		return reimbursementAmount;
	}
	public Long getBusiOrderId() {
		return busiOrderId;
	}
	/**
	 * Returns the caller's own Set reference. Changing it changes this object, including its hash.
	 */
	public Set<Long> getBusiOrderIdList() {
		return busiOrderIdList;
	}
	public String getFscOrderNo() {
		return fscOrderNo;
	}
	public String getAcceptCode() {
		return acceptCode;
	}
	public String getAcceptId() {
		return acceptId;
	}
	public String getErpAcceptCode() {
		return erpAcceptCode;
	}
	public String getConfTabState() {
		return confTabState;
	}
	public BigDecimal getNotBackAmt() {
		return notBackAmt;
	}
	public Integer getFscModel() {
		return fscModel;
	}
	public Integer getAdvancePayType() {
		return advancePayType;
	}
	public List<Integer> getAdvancePayTypeList() {
		return advancePayTypeList;
	}
	public BigDecimal getAdvanceAmt() {
		return advanceAmt;
	}
	public BigDecimal getOverdraftAmt() {
		return overdraftAmt;
	}
	public Integer getIsBooked() {
		return isBooked;
	}
	public Integer getAccountType() {
		return accountType;
	}
	public String getWelfareChargeCode() {
		return welfareChargeCode;
	}
	public String getWelfarePointName() {
		return welfarePointName;
	}
	public String getWelfarePointCode() {
		return welfarePointCode;
	}
	public Integer getDealType() {
		return dealType;
	}

	public Date getReimbursementDate() {
		return reimbursementDate;
	}

	public Date getClaimDate() {
		return claimDate;
	}

	public BigDecimal getBookedAmount() {
		return bookedAmount;
	}

	/**
	 * payBusinessFlag is declared below its getter; Java allows field use before its textual
	 * declaration inside methods.
	 */
	public Integer getPayBusinessFlag() {
		return payBusinessFlag;
	}

	/**
	 * An Integer with no default and no codes defined here, unlike payBusiness, which starts at
	 * "1". It still takes part in equals, hashCode and toString.
	 */
	private Integer payBusinessFlag;

	public String getAccountName() {
		return accountName;
	}

	/**
	 * Setters store the value as passed, with no checks. If an instance sits in a HashSet or is a
	 * HashMap key, any setter call changes its hashCode and the entry can no longer be found.
	 */
	public void setId(Long id) {
		this.id = id;
    }

    /**
     * Keeps the caller's List reference. Later changes the caller makes to that list show through
     * this object.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setCompanyIdWeb(Long companyIdWeb) {
		this.companyIdWeb = companyIdWeb;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setBusiTime(Date busiTime) {
		this.busiTime = busiTime;
	}
	public void setBusiTimeStart(Date busiTimeStart) {
		this.busiTimeStart = busiTimeStart;
	}
	public void setBusiTimeEnd(Date busiTimeEnd) {
		this.busiTimeEnd = busiTimeEnd;
	}
	public void setBusiAmount(BigDecimal busiAmount) {
		this.busiAmount = busiAmount;
	}
	public void setBusiCategory(Integer busiCategory) {
		this.busiCategory = busiCategory;
	}
	public void setBusiCategoryStr(String busiCategoryStr) {
		this.busiCategoryStr = busiCategoryStr;
	}
	public void setBusiCategoryList(List<Integer> busiCategoryList) {
		this.busiCategoryList = busiCategoryList;
	}
	public void setBusiOrderNo(String busiOrderNo) {
		this.busiOrderNo = busiOrderNo;
	}
	public void setBusiParentOrderNo(String busiParentOrderNo) {
		this.busiParentOrderNo = busiParentOrderNo;
	}
	public void setBusiOrderNoList(List<String> busiOrderNoList) {
		this.busiOrderNoList = busiOrderNoList;
	}
	public void setBusiOrderType(Integer busiOrderType) {
		this.busiOrderType = busiOrderType;
	}
	public void setBusiBeforeAmount(BigDecimal busiBeforeAmount) {
		this.busiBeforeAmount = busiBeforeAmount;
	}
	public void setBusiAfterAmount(BigDecimal busiAfterAmount) {
		this.busiAfterAmount = busiAfterAmount;
	}
	public void setIsCredit(Integer isCredit) {
		this.isCredit = isCredit;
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
	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}
	public void setPayeeId(Long payeeId) {
		this.payeeId = payeeId;
	}
	public void setPurAccountId(Long purAccountId) {
		this.purAccountId = purAccountId;
	}
	public void setPurAccountName(String purAccountName) {
		this.purAccountName = purAccountName;
	}
	/**
	 * Passing null here is the only way to drop the "1" default.
	 */
	public void setPayBusiness(String payBusiness) {
		this.payBusiness = payBusiness;
	}
	public void setPayBusinessList(List<String> payBusinessList) {
		this.payBusinessList = payBusinessList;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public void setBusiType(Integer busiType) {
		this.busiType = busiType;
	}
	public void setOverdraftBeforeAmount(BigDecimal overdraftBeforeAmount) {
		this.overdraftBeforeAmount = overdraftBeforeAmount;
	}
	public void setOverdraftAfterAmount(BigDecimal overdraftAfterAmount) {
		this.overdraftAfterAmount = overdraftAfterAmount;
	}
	public void setAdvanceBeforeAmount(BigDecimal advanceBeforeAmount) {
		this.advanceBeforeAmount = advanceBeforeAmount;
	}
	public void setAdvanceAfterAmount(BigDecimal advanceAfterAmount) {
		this.advanceAfterAmount = advanceAfterAmount;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public void setTradeMode(Integer tradeMode) {
		this.tradeMode = tradeMode;
	}
	public void setObjId(Long objId) {
		this.objId = objId;
	}
	public void setIsBack(Integer isBack) {
		this.isBack = isBack;
	}
	public void setIsBackList(List<Integer> isBackList) {
		this.isBackList = isBackList;
	}
	public void setNotBack(Integer notBack) {
		this.notBack = notBack;
	}
	public void setPartBack(Integer partBack) {
		this.partBack = partBack;
	}
	public void setBack(Integer back) {
		this.back = back;
	}
	public void setObjIds(List<Long> objIds) {
		this.objIds = objIds;
	}
	public void setIsOverPay(Integer isOverPay) {
		this.isOverPay = isOverPay;
	}
	public void setOrderCodeList(List<String> orderCodeList) {
		this.orderCodeList = orderCodeList;
	}
	public void setReimbursementAmount(BigDecimal reimbursementAmount) {
		this.reimbursementAmount = reimbursementAmount;
	}
	public void setBusiOrderId(Long busiOrderId) {
		this.busiOrderId = busiOrderId;
	}
	/**
	 * Stores the Set as given. Under the Set contract, a HashSet and a TreeSet with the same IDs
	 * compare equal, so the implementation chosen does not affect equals.
	 */
	public void setBusiOrderIdList(Set<Long> busiOrderIdList) {
		this.busiOrderIdList = busiOrderIdList;
	}
	public void setFscOrderNo(String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}
	public void setAcceptCode(String acceptCode) {
		this.acceptCode = acceptCode;
	}
	public void setAcceptId(String acceptId) {
		this.acceptId = acceptId;
	}
	public void setErpAcceptCode(String erpAcceptCode) {
		this.erpAcceptCode = erpAcceptCode;
	}
	public void setConfTabState(String confTabState) {
		this.confTabState = confTabState;
	}
	public void setNotBackAmt(BigDecimal notBackAmt) {
		this.notBackAmt = notBackAmt;
	}
	public void setFscModel(Integer fscModel) {
		this.fscModel = fscModel;
	}
	public void setAdvancePayType(Integer advancePayType) {
		this.advancePayType = advancePayType;
	}
	public void setAdvancePayTypeList(List<Integer> advancePayTypeList) {
		this.advancePayTypeList = advancePayTypeList;
	}
	public void setAdvanceAmt(BigDecimal advanceAmt) {
		this.advanceAmt = advanceAmt;
	}
	public void setOverdraftAmt(BigDecimal overdraftAmt) {
		this.overdraftAmt = overdraftAmt;
	}
	public void setIsBooked(Integer isBooked) {
		this.isBooked = isBooked;
	}
	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}
	public void setWelfareChargeCode(String welfareChargeCode) {
		this.welfareChargeCode = welfareChargeCode;
	}
	public void setWelfarePointName(String welfarePointName) {
		this.welfarePointName = welfarePointName;
	}
	public void setWelfarePointCode(String welfarePointCode) {
		this.welfarePointCode = welfarePointCode;
	}
	public void setDealType(Integer dealType) {
		this.dealType = dealType;
	}

	public void setReimbursementDate(Date reimbursementDate) {
		this.reimbursementDate = reimbursementDate;
	}

	public void setClaimDate(Date claimDate) {
		this.claimDate = claimDate;
	}

	public void setBookedAmount(BigDecimal bookedAmount) {
		this.bookedAmount = bookedAmount;
	}

	/**
	 * Stores the flag as given; null is accepted.
	 */
	public void setPayBusinessFlag(Integer payBusinessFlag) {
		this.payBusinessFlag = payBusinessFlag;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	/**
	 * Two instances are equal only when all fields match, including query-only fields such as ids,
	 * the time ranges, orderBy and tabId. Two logs for the same row can therefore differ once a
	 * caller fills a filter field.
	 */
	@Override
	public boolean equals(Object o) {
		// The identity shortcut returns before any field is read, so an object always equals
		// itself even while its lists are being changed elsewhere.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without reaching any getter.
		if (!(o instanceof FscPayLogPO))
			return false;
		// The cast cannot fail here because the instanceof check above already passed.
		FscPayLogPO other = (FscPayLogPO) o;
		// canEqual is checked from the other side so that a subclass which narrows canEqual keeps
		// equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		// Every block below follows one pattern. Two nulls match, exactly one null fails, and
		// otherwise the field's own equals decides. The method returns at the first mismatch, so
		// field order affects only how soon it stops.
		Object this$id = getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$ids = getIds();
		Object other$ids = other.getIds();
		if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids))
			return false;
		Object this$accountId = getAccountId();
		Object other$accountId = other.getAccountId();
		if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId))
			return false;
		Object this$orgId = getOrgId();
		Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		Object this$companyIdWeb = getCompanyIdWeb();
		Object other$companyIdWeb = other.getCompanyIdWeb();
		if (this$companyIdWeb == null ? other$companyIdWeb != null : !this$companyIdWeb.equals(other$companyIdWeb))
			return false;
		Object this$userName = getUserName();
		Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
			return false;
		// Date.equals compares the millisecond values from getTime, so 10:00:00.000 and
		// 10:00:00.001 on the same day are different.
		Object this$busiTime = getBusiTime();
		Object other$busiTime = other.getBusiTime();
		if (this$busiTime == null ? other$busiTime != null : !this$busiTime.equals(other$busiTime))
			return false;
		Object this$busiTimeStart = getBusiTimeStart();
		Object other$busiTimeStart = other.getBusiTimeStart();
		if (this$busiTimeStart == null ? other$busiTimeStart != null
				: !this$busiTimeStart.equals(other$busiTimeStart))
			return false;
		Object this$busiTimeEnd = getBusiTimeEnd();
		Object other$busiTimeEnd = other.getBusiTimeEnd();
		if (this$busiTimeEnd == null ? other$busiTimeEnd != null : !this$busiTimeEnd.equals(other$busiTimeEnd))
			return false;
		// BigDecimal.equals also checks scale. So a busiAmount of 10.0 does not equal 10.00, and
		// the same holds for every amount field below.
		Object this$busiAmount = getBusiAmount();
		Object other$busiAmount = other.getBusiAmount();
		if (this$busiAmount == null ? other$busiAmount != null : !this$busiAmount.equals(other$busiAmount))
			return false;
		Object this$busiCategory = getBusiCategory();
		Object other$busiCategory = other.getBusiCategory();
		if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
			return false;
		Object this$busiCategoryStr = getBusiCategoryStr();
		Object other$busiCategoryStr = other.getBusiCategoryStr();
		if (this$busiCategoryStr == null ? other$busiCategoryStr != null
				: !this$busiCategoryStr.equals(other$busiCategoryStr))
			return false;
		// List.equals compares element by element through the List contract. An ArrayList and a
		// LinkedList holding [1, 2] are therefore equal, while [2, 1] is not.
		Object this$busiCategoryList = getBusiCategoryList();
		Object other$busiCategoryList = other.getBusiCategoryList();
		if (this$busiCategoryList == null ? other$busiCategoryList != null
				: !this$busiCategoryList.equals(other$busiCategoryList))
			return false;
		Object this$busiOrderNo = getBusiOrderNo();
		Object other$busiOrderNo = other.getBusiOrderNo();
		if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo))
			return false;
		Object this$busiParentOrderNo = getBusiParentOrderNo();
		Object other$busiParentOrderNo = other.getBusiParentOrderNo();
		if (this$busiParentOrderNo == null ? other$busiParentOrderNo != null
				: !this$busiParentOrderNo.equals(other$busiParentOrderNo))
			return false;
		Object this$busiOrderNoList = getBusiOrderNoList();
		Object other$busiOrderNoList = other.getBusiOrderNoList();
		if (this$busiOrderNoList == null ? other$busiOrderNoList != null
				: !this$busiOrderNoList.equals(other$busiOrderNoList))
			return false;
		Object this$busiOrderType = getBusiOrderType();
		Object other$busiOrderType = other.getBusiOrderType();
		if (this$busiOrderType == null ? other$busiOrderType != null : !this$busiOrderType.equals(other$busiOrderType))
			return false;
		Object this$busiBeforeAmount = getBusiBeforeAmount();
		Object other$busiBeforeAmount = other.getBusiBeforeAmount();
		if (this$busiBeforeAmount == null ? other$busiBeforeAmount != null
				: !this$busiBeforeAmount.equals(other$busiBeforeAmount))
			return false;
		Object this$busiAfterAmount = getBusiAfterAmount();
		Object other$busiAfterAmount = other.getBusiAfterAmount();
		if (this$busiAfterAmount == null ? other$busiAfterAmount != null
				: !this$busiAfterAmount.equals(other$busiAfterAmount))
			return false;
		Object this$isCredit = getIsCredit();
		Object other$isCredit = other.getIsCredit();
		if (this$isCredit == null ? other$isCredit != null : !this$isCredit.equals(other$isCredit))
			return false;
		Object this$createTime = getCreateTime();
		Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		Object this$createTimeStart = getCreateTimeStart();
		Object other$createTimeStart = other.getCreateTimeStart();
		if (this$createTimeStart == null ? other$createTimeStart != null
				: !this$createTimeStart.equals(other$createTimeStart))
			return false;
		Object this$createTimeEnd = getCreateTimeEnd();
		Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		Object this$createOperId = getCreateOperId();
		Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		Object this$orderBy = getOrderBy();
		Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
			return false;
		Object this$tabId = getTabId();
		Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId))
			return false;
		Object this$payeeId = getPayeeId();
		Object other$payeeId = other.getPayeeId();
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId))
			return false;
		Object this$purAccountId = getPurAccountId();
		Object other$purAccountId = other.getPurAccountId();
		if (this$purAccountId == null ? other$purAccountId != null : !this$purAccountId.equals(other$purAccountId))
			return false;
		Object this$purAccountName = getPurAccountName();
		Object other$purAccountName = other.getPurAccountName();
		if (this$purAccountName == null ? other$purAccountName != null
				: !this$purAccountName.equals(other$purAccountName))
			return false;
		// Two fresh instances both hold "1" here, so this check passes unless a caller changed
		// payBusiness on one side.
		Object this$payBusiness = getPayBusiness();
		Object other$payBusiness = other.getPayBusiness();
		if (this$payBusiness == null ? other$payBusiness != null : !this$payBusiness.equals(other$payBusiness))
			return false;
		Object this$payBusinessList = getPayBusinessList();
		Object other$payBusinessList = other.getPayBusinessList();
		if (this$payBusinessList == null ? other$payBusinessList != null
				: !this$payBusinessList.equals(other$payBusinessList))
			return false;
		Object this$orgCode = getOrgCode();
		Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		Object this$busiType = getBusiType();
		Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
			return false;
		Object this$overdraftBeforeAmount = getOverdraftBeforeAmount();
		Object other$overdraftBeforeAmount = other.getOverdraftBeforeAmount();
		if (this$overdraftBeforeAmount == null ? other$overdraftBeforeAmount != null
				: !this$overdraftBeforeAmount.equals(other$overdraftBeforeAmount))
			return false;
		Object this$overdraftAfterAmount = getOverdraftAfterAmount();
		Object other$overdraftAfterAmount = other.getOverdraftAfterAmount();
		if (this$overdraftAfterAmount == null ? other$overdraftAfterAmount != null
				: !this$overdraftAfterAmount.equals(other$overdraftAfterAmount))
			return false;
		Object this$advanceBeforeAmount = getAdvanceBeforeAmount();
		Object other$advanceBeforeAmount = other.getAdvanceBeforeAmount();
		if (this$advanceBeforeAmount == null ? other$advanceBeforeAmount != null
				: !this$advanceBeforeAmount.equals(other$advanceBeforeAmount))
			return false;
		Object this$advanceAfterAmount = getAdvanceAfterAmount();
		Object other$advanceAfterAmount = other.getAdvanceAfterAmount();
		if (this$advanceAfterAmount == null ? other$advanceAfterAmount != null
				: !this$advanceAfterAmount.equals(other$advanceAfterAmount))
			return false;
		Object this$orderType = getOrderType();
		Object other$orderType = other.getOrderType();
		if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
			return false;
		Object this$tradeMode = getTradeMode();
		Object other$tradeMode = other.getTradeMode();
		if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
			return false;
		Object this$objId = getObjId();
		Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId))
			return false;
		Object this$isBack = getIsBack();
		Object other$isBack = other.getIsBack();
		if (this$isBack == null ? other$isBack != null : !this$isBack.equals(other$isBack))
			return false;
		Object this$isBackList = getIsBackList();
		Object other$isBackList = other.getIsBackList();
		if (this$isBackList == null ? other$isBackList != null : !this$isBackList.equals(other$isBackList))
			return false;
		Object this$notBack = getNotBack();
		Object other$notBack = other.getNotBack();
		if (this$notBack == null ? other$notBack != null : !this$notBack.equals(other$notBack))
			return false;
		Object this$partBack = getPartBack();
		Object other$partBack = other.getPartBack();
		if (this$partBack == null ? other$partBack != null : !this$partBack.equals(other$partBack))
			return false;
		Object this$back = getBack();
		Object other$back = other.getBack();
		if (this$back == null ? other$back != null : !this$back.equals(other$back))
			return false;
		Object this$objIds = getObjIds();
		Object other$objIds = other.getObjIds();
		if (this$objIds == null ? other$objIds != null : !this$objIds.equals(other$objIds))
			return false;
		Object this$isOverPay = getIsOverPay();
		Object other$isOverPay = other.getIsOverPay();
		if (this$isOverPay == null ? other$isOverPay != null : !this$isOverPay.equals(other$isOverPay))
			return false;
		Object this$orderCodeList = getOrderCodeList();
		Object other$orderCodeList = other.getOrderCodeList();
		if (this$orderCodeList == null ? other$orderCodeList != null : !this$orderCodeList.equals(other$orderCodeList))
			return false;
		Object this$reimbursementAmount = getReimbursementAmount();
		Object other$reimbursementAmount = other.getReimbursementAmount();
		if (this$reimbursementAmount == null ? other$reimbursementAmount != null
				: !this$reimbursementAmount.equals(other$reimbursementAmount))
			return false;
		Object this$busiOrderId = getBusiOrderId();
		Object other$busiOrderId = other.getBusiOrderId();
		if (this$busiOrderId == null ? other$busiOrderId != null : !this$busiOrderId.equals(other$busiOrderId))
			return false;
		// Set.equals ignores order, so {1, 2} and {2, 1} match. This differs from the List fields
		// such as ids and objIds.
		Object this$busiOrderIdList = getBusiOrderIdList();
		Object other$busiOrderIdList = other.getBusiOrderIdList();
		if (this$busiOrderIdList == null ? other$busiOrderIdList != null
				: !this$busiOrderIdList.equals(other$busiOrderIdList))
			return false;
		Object this$fscOrderNo = getFscOrderNo();
		Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		Object this$acceptCode = getAcceptCode();
		Object other$acceptCode = other.getAcceptCode();
		if (this$acceptCode == null ? other$acceptCode != null : !this$acceptCode.equals(other$acceptCode))
			return false;
		Object this$acceptId = getAcceptId();
		Object other$acceptId = other.getAcceptId();
		if (this$acceptId == null ? other$acceptId != null : !this$acceptId.equals(other$acceptId))
			return false;
		Object this$erpAcceptCode = getErpAcceptCode();
		Object other$erpAcceptCode = other.getErpAcceptCode();
		if (this$erpAcceptCode == null ? other$erpAcceptCode != null : !this$erpAcceptCode.equals(other$erpAcceptCode))
			return false;
		Object this$confTabState = getConfTabState();
		Object other$confTabState = other.getConfTabState();
		if (this$confTabState == null ? other$confTabState != null : !this$confTabState.equals(other$confTabState))
			return false;
		Object this$notBackAmt = getNotBackAmt();
		Object other$notBackAmt = other.getNotBackAmt();
		if (this$notBackAmt == null ? other$notBackAmt != null : !this$notBackAmt.equals(other$notBackAmt))
			return false;
		Object this$fscModel = getFscModel();
		Object other$fscModel = other.getFscModel();
		if (this$fscModel == null ? other$fscModel != null : !this$fscModel.equals(other$fscModel))
			return false;
		Object this$advancePayType = getAdvancePayType();
		Object other$advancePayType = other.getAdvancePayType();
		if (this$advancePayType == null ? other$advancePayType != null
				: !this$advancePayType.equals(other$advancePayType))
			return false;
		Object this$advancePayTypeList = getAdvancePayTypeList();
		Object other$advancePayTypeList = other.getAdvancePayTypeList();
		if (this$advancePayTypeList == null ? other$advancePayTypeList != null
				: !this$advancePayTypeList.equals(other$advancePayTypeList))
			return false;
		Object this$advanceAmt = getAdvanceAmt();
		Object other$advanceAmt = other.getAdvanceAmt();
		if (this$advanceAmt == null ? other$advanceAmt != null : !this$advanceAmt.equals(other$advanceAmt))
			return false;
		Object this$overdraftAmt = getOverdraftAmt();
		Object other$overdraftAmt = other.getOverdraftAmt();
		if (this$overdraftAmt == null ? other$overdraftAmt != null : !this$overdraftAmt.equals(other$overdraftAmt))
			return false;
		Object this$isBooked = getIsBooked();
		Object other$isBooked = other.getIsBooked();
		if (this$isBooked == null ? other$isBooked != null : !this$isBooked.equals(other$isBooked))
			return false;
		Object this$accountType = getAccountType();
		Object other$accountType = other.getAccountType();
		if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType))
			return false;
		Object this$welfareChargeCode = getWelfareChargeCode();
		Object other$welfareChargeCode = other.getWelfareChargeCode();
		if (this$welfareChargeCode == null ? other$welfareChargeCode != null
				: !this$welfareChargeCode.equals(other$welfareChargeCode))
			return false;
		Object this$welfarePointName = getWelfarePointName();
		Object other$welfarePointName = other.getWelfarePointName();
		if (this$welfarePointName == null ? other$welfarePointName != null
				: !this$welfarePointName.equals(other$welfarePointName))
			return false;
		Object this$welfarePointCode = getWelfarePointCode();
		Object other$welfarePointCode = other.getWelfarePointCode();
		if (this$welfarePointCode == null ? other$welfarePointCode != null
				: !this$welfarePointCode.equals(other$welfarePointCode))
			return false;
		Object this$dealType = getDealType();
		Object other$dealType = other.getDealType();
		if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType))
			return false;
		Object this$reimbursementDate = getReimbursementDate();
		Object other$reimbursementDate = other.getReimbursementDate();
		if (this$reimbursementDate == null ? other$reimbursementDate != null : !this$reimbursementDate.equals(other$reimbursementDate))
			return false;
		Object this$claimDate = getClaimDate();
		Object other$claimDate = other.getClaimDate();
		if (this$claimDate == null ? other$claimDate != null : !this$claimDate.equals(other$claimDate))
			return false;
		Object this$bookedAmount = getBookedAmount();
		Object other$bookedAmount = other.getBookedAmount();
		if (this$bookedAmount == null ? other$bookedAmount != null : !this$bookedAmount.equals(other$bookedAmount))
			return false;
		// payBusinessFlag is compared even though it is declared after the getters; only its
		// position in the source differs.
		Object this$payBusinessFlag = getPayBusinessFlag();
		Object other$payBusinessFlag = other.getPayBusinessFlag();
		if (this$payBusinessFlag == null ? other$payBusinessFlag != null : !this$payBusinessFlag.equals(other$payBusinessFlag))
			return false;
		// shouldPayId, sysTenantId and sysTenantName come after this field and are never compared.
		// Two instances that differ only in them are equal.
		Object this$accountName = getAccountName();
		Object other$accountName = other.getAccountName();
		if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
			return false;
		// Reached only when every listed field matched.
		return true;
	}

	/**
	 * A subclass that adds fields to equals should override this to accept only its own type.
	 * Otherwise a base instance and a subclass instance could compare equal one way and not the
	 * other.
	 */
	protected boolean canEqual(Object other) {
		// Accepts any FscPayLogPO, including subclasses.
		return other instanceof FscPayLogPO;
	}

	/**
	 * Each field folds in as result * 59 plus the field's hash, and a null field adds 43. For
	 * example, with id null the first step gives 1 * 59 + 43 = 102. With id = 5L it gives 59 + 5 =
	 * 64, and a null ids then gives 64 * 59 + 43 = 3819. int overflow wraps silently. The fields
	 * must match the ones equals compares, so that equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// Starting from 1 rather than 0 means even an object with every field null hashes to a
		// non-zero value built from repeated 43 terms.
		int result = 1;
		Object $id = getId();
		// Long.hashCode folds the high 32 bits into the low 32. For example, id = 4294967296L
		// (2^32) gives (int)(2^32 ^ 1) = 1, the same contribution as id = 1L.
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		Object $ids = getIds();
		// List.hashCode depends on order. [1L, 2L] gives 31 * (31 * 1 + 1) + 2 = 994, while [2L,
		// 1L] gives 31 * (31 + 2) + 1 = 1024, which matches the ordered comparison in equals.
		result = result * 59 + ($ids == null ? 43 : $ids.hashCode());
		Object $accountId = getAccountId();
		result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
		Object $orgId = getOrgId();
		result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
		Object $companyIdWeb = getCompanyIdWeb();
		result = result * 59 + ($companyIdWeb == null ? 43 : $companyIdWeb.hashCode());
		Object $userName = getUserName();
		result = result * 59 + ($userName == null ? 43 : $userName.hashCode());
		Object $busiTime = getBusiTime();
		// Date.hashCode folds the millisecond value the same way Long does. Dates that differ only
		// in milliseconds usually land on different hashes.
		result = result * 59 + ($busiTime == null ? 43 : $busiTime.hashCode());
		Object $busiTimeStart = getBusiTimeStart();
		result = result * 59 + ($busiTimeStart == null ? 43 : $busiTimeStart.hashCode());
		Object $busiTimeEnd = getBusiTimeEnd();
		result = result * 59 + ($busiTimeEnd == null ? 43 : $busiTimeEnd.hashCode());
		Object $busiAmount = getBusiAmount();
		// BigDecimal.hashCode depends on both the unscaled value and the scale, which matches its
		// scale-sensitive equals.
		result = result * 59 + ($busiAmount == null ? 43 : $busiAmount.hashCode());
		Object $busiCategory = getBusiCategory();
		// Integer.hashCode is the value itself, so busiCategory = 2 adds exactly 2 at this step.
		result = result * 59 + ($busiCategory == null ? 43 : $busiCategory.hashCode());
		Object $busiCategoryStr = getBusiCategoryStr();
		result = result * 59 + ($busiCategoryStr == null ? 43 : $busiCategoryStr.hashCode());
		Object $busiCategoryList = getBusiCategoryList();
		result = result * 59 + ($busiCategoryList == null ? 43 : $busiCategoryList.hashCode());
		Object $busiOrderNo = getBusiOrderNo();
		result = result * 59 + ($busiOrderNo == null ? 43 : $busiOrderNo.hashCode());
		Object $busiParentOrderNo = getBusiParentOrderNo();
		result = result * 59 + ($busiParentOrderNo == null ? 43 : $busiParentOrderNo.hashCode());
		Object $busiOrderNoList = getBusiOrderNoList();
		result = result * 59 + ($busiOrderNoList == null ? 43 : $busiOrderNoList.hashCode());
		Object $busiOrderType = getBusiOrderType();
		result = result * 59 + ($busiOrderType == null ? 43 : $busiOrderType.hashCode());
		Object $busiBeforeAmount = getBusiBeforeAmount();
		result = result * 59 + ($busiBeforeAmount == null ? 43 : $busiBeforeAmount.hashCode());
		Object $busiAfterAmount = getBusiAfterAmount();
		result = result * 59 + ($busiAfterAmount == null ? 43 : $busiAfterAmount.hashCode());
		Object $isCredit = getIsCredit();
		result = result * 59 + ($isCredit == null ? 43 : $isCredit.hashCode());
		Object $createTime = getCreateTime();
		result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
		Object $createTimeStart = getCreateTimeStart();
		result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		Object $createTimeEnd = getCreateTimeEnd();
		result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		Object $createOperId = getCreateOperId();
		result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
		Object $orderBy = getOrderBy();
		result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
		Object $tabId = getTabId();
		result = result * 59 + ($tabId == null ? 43 : $tabId.hashCode());
		Object $payeeId = getPayeeId();
		result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
		Object $purAccountId = getPurAccountId();
		result = result * 59 + ($purAccountId == null ? 43 : $purAccountId.hashCode());
		Object $purAccountName = getPurAccountName();
		result = result * 59 + ($purAccountName == null ? 43 : $purAccountName.hashCode());
		Object $payBusiness = getPayBusiness();
		// On a fresh instance payBusiness is "1", whose String hash is 49, so this step adds 49
		// rather than the null term 43.
		result = result * 59 + ($payBusiness == null ? 43 : $payBusiness.hashCode());
		Object $payBusinessList = getPayBusinessList();
		result = result * 59 + ($payBusinessList == null ? 43 : $payBusinessList.hashCode());
		Object $orgCode = getOrgCode();
		result = result * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $busiType = getBusiType();
		result = result * 59 + ($busiType == null ? 43 : $busiType.hashCode());
		Object $overdraftBeforeAmount = getOverdraftBeforeAmount();
		result = result * 59 + ($overdraftBeforeAmount == null ? 43 : $overdraftBeforeAmount.hashCode());
		Object $overdraftAfterAmount = getOverdraftAfterAmount();
		result = result * 59 + ($overdraftAfterAmount == null ? 43 : $overdraftAfterAmount.hashCode());
		Object $advanceBeforeAmount = getAdvanceBeforeAmount();
		result = result * 59 + ($advanceBeforeAmount == null ? 43 : $advanceBeforeAmount.hashCode());
		Object $advanceAfterAmount = getAdvanceAfterAmount();
		result = result * 59 + ($advanceAfterAmount == null ? 43 : $advanceAfterAmount.hashCode());
		Object $orderType = getOrderType();
		result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
		Object $tradeMode = getTradeMode();
		result = result * 59 + ($tradeMode == null ? 43 : $tradeMode.hashCode());
		Object $objId = getObjId();
		result = result * 59 + ($objId == null ? 43 : $objId.hashCode());
		Object $isBack = getIsBack();
		result = result * 59 + ($isBack == null ? 43 : $isBack.hashCode());
		Object $isBackList = getIsBackList();
		result = result * 59 + ($isBackList == null ? 43 : $isBackList.hashCode());
		Object $notBack = getNotBack();
		result = result * 59 + ($notBack == null ? 43 : $notBack.hashCode());
		Object $partBack = getPartBack();
		result = result * 59 + ($partBack == null ? 43 : $partBack.hashCode());
		Object $back = getBack();
		result = result * 59 + ($back == null ? 43 : $back.hashCode());
		Object $objIds = getObjIds();
		result = result * 59 + ($objIds == null ? 43 : $objIds.hashCode());
		Object $isOverPay = getIsOverPay();
		result = result * 59 + ($isOverPay == null ? 43 : $isOverPay.hashCode());
		Object $orderCodeList = getOrderCodeList();
		result = result * 59 + ($orderCodeList == null ? 43 : $orderCodeList.hashCode());
		Object $reimbursementAmount = getReimbursementAmount();
		result = result * 59 + ($reimbursementAmount == null ? 43 : $reimbursementAmount.hashCode());
		Object $busiOrderId = getBusiOrderId();
		result = result * 59 + ($busiOrderId == null ? 43 : $busiOrderId.hashCode());
		Object $busiOrderIdList = getBusiOrderIdList();
		// Set.hashCode is the sum of the element hashes. {1L, 2L} gives 1 + 2 = 3 in any iteration
		// order, which stays consistent with Set.equals.
		result = result * 59 + ($busiOrderIdList == null ? 43 : $busiOrderIdList.hashCode());
		Object $fscOrderNo = getFscOrderNo();
		result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		Object $acceptCode = getAcceptCode();
		result = result * 59 + ($acceptCode == null ? 43 : $acceptCode.hashCode());
		Object $acceptId = getAcceptId();
		result = result * 59 + ($acceptId == null ? 43 : $acceptId.hashCode());
		Object $erpAcceptCode = getErpAcceptCode();
		result = result * 59 + ($erpAcceptCode == null ? 43 : $erpAcceptCode.hashCode());
		Object $confTabState = getConfTabState();
		result = result * 59 + ($confTabState == null ? 43 : $confTabState.hashCode());
		Object $notBackAmt = getNotBackAmt();
		result = result * 59 + ($notBackAmt == null ? 43 : $notBackAmt.hashCode());
		Object $fscModel = getFscModel();
		result = result * 59 + ($fscModel == null ? 43 : $fscModel.hashCode());
		Object $advancePayType = getAdvancePayType();
		result = result * 59 + ($advancePayType == null ? 43 : $advancePayType.hashCode());
		Object $advancePayTypeList = getAdvancePayTypeList();
		result = result * 59 + ($advancePayTypeList == null ? 43 : $advancePayTypeList.hashCode());
		Object $advanceAmt = getAdvanceAmt();
		result = result * 59 + ($advanceAmt == null ? 43 : $advanceAmt.hashCode());
		Object $overdraftAmt = getOverdraftAmt();
		result = result * 59 + ($overdraftAmt == null ? 43 : $overdraftAmt.hashCode());
		Object $isBooked = getIsBooked();
		result = result * 59 + ($isBooked == null ? 43 : $isBooked.hashCode());
		Object $accountType = getAccountType();
		result = result * 59 + ($accountType == null ? 43 : $accountType.hashCode());
		Object $welfareChargeCode = getWelfareChargeCode();
		result = result * 59 + ($welfareChargeCode == null ? 43 : $welfareChargeCode.hashCode());
		Object $welfarePointName = getWelfarePointName();
		result = result * 59 + ($welfarePointName == null ? 43 : $welfarePointName.hashCode());
		Object $welfarePointCode = getWelfarePointCode();
		result = result * 59 + ($welfarePointCode == null ? 43 : $welfarePointCode.hashCode());
		Object $dealType = getDealType();
		result = result * 59 + ($dealType == null ? 43 : $dealType.hashCode());
		Object $reimbursementDate = getReimbursementDate();
		result = result * 59 + ($reimbursementDate == null ? 43 : $reimbursementDate.hashCode());
		Object $claimDate = getClaimDate();
		result = result * 59 + ($claimDate == null ? 43 : $claimDate.hashCode());
		Object $bookedAmount = getBookedAmount();
		result = result * 59 + ($bookedAmount == null ? 43 : $bookedAmount.hashCode());
		Object $payBusinessFlag = getPayBusinessFlag();
		// payBusinessFlag and accountName are folded last, in the same order equals checks them.
		result = result * 59 + ($payBusinessFlag == null ? 43 : $payBusinessFlag.hashCode());
		Object $accountName = getAccountName();
		result = result * 59 + ($accountName == null ? 43 : $accountName.hashCode());
		// The excluded fields shouldPayId, sysTenantId and sysTenantName never reach this result.
		return result;
	}

	/**
	 * Null fields print as the text "null". shouldPayId, sysTenantId and sysTenantName do not
	 * appear in the output.
	 */
	@Override
	public String toString() {
		// Prints every field, including userName and whole lists, so logging an instance with
		// large ID lists produces long output.
		return "FscPayLogPO(id=" + getId() + ", ids=" + getIds() + ", accountId=" + getAccountId() + ", orgId=" + getOrgId() + ", companyIdWeb=" + getCompanyIdWeb() + ", userName=" + getUserName() + ", busiTime=" + getBusiTime() + ", busiTimeStart=" + getBusiTimeStart() + ", busiTimeEnd=" + getBusiTimeEnd() + ", busiAmount=" + getBusiAmount() + ", busiCategory=" + getBusiCategory() + ", busiCategoryStr=" + getBusiCategoryStr() + ", busiCategoryList=" + getBusiCategoryList() + ", busiOrderNo=" + getBusiOrderNo() + ", busiParentOrderNo=" + getBusiParentOrderNo() + ", busiOrderNoList=" + getBusiOrderNoList() + ", busiOrderType=" + getBusiOrderType() + ", busiBeforeAmount=" + getBusiBeforeAmount() + ", busiAfterAmount=" + getBusiAfterAmount() + ", isCredit=" + getIsCredit() + ", createTime=" + getCreateTime() + ", createTimeStart=" + getCreateTimeStart() + ", createTimeEnd=" + getCreateTimeEnd() + ", createOperId=" + getCreateOperId() + ", orderBy=" + getOrderBy() + ", tabId=" + getTabId() + ", payeeId=" + getPayeeId() + ", purAccountId=" + getPurAccountId() + ", purAccountName=" + getPurAccountName() + ", payBusiness=" + getPayBusiness() + ", payBusinessList=" + getPayBusinessList() + ", orgCode=" + getOrgCode() + ", busiType=" + getBusiType() + ", overdraftBeforeAmount=" + getOverdraftBeforeAmount() + ", overdraftAfterAmount=" + getOverdraftAfterAmount() + ", advanceBeforeAmount=" + getAdvanceBeforeAmount() + ", advanceAfterAmount=" + getAdvanceAfterAmount() + ", orderType=" + getOrderType() + ", tradeMode=" + getTradeMode() + ", objId=" + getObjId() + ", isBack=" + getIsBack() + ", isBackList=" + getIsBackList() + ", notBack=" + getNotBack() + ", partBack=" + getPartBack() + ", back=" + getBack() + ", objIds=" + getObjIds() + ", isOverPay=" + getIsOverPay() + ", orderCodeList=" + getOrderCodeList() + ", reimbursementAmount=" + getReimbursementAmount() + ", busiOrderId=" + getBusiOrderId() + ", busiOrderIdList=" + getBusiOrderIdList() + ", fscOrderNo=" + getFscOrderNo() + ", acceptCode=" + getAcceptCode() + ", acceptId=" + getAcceptId() + ", erpAcceptCode=" + getErpAcceptCode() + ", confTabState=" + getConfTabState() + ", notBackAmt=" + getNotBackAmt() + ", fscModel=" + getFscModel() + ", advancePayType=" + getAdvancePayType() + ", advancePayTypeList=" + getAdvancePayTypeList() + ", advanceAmt=" + getAdvanceAmt() + ", overdraftAmt=" + getOverdraftAmt() + ", isBooked=" + getIsBooked() + ", accountType=" + getAccountType() + ", welfareChargeCode=" + getWelfareChargeCode() + ", welfarePointName=" + getWelfarePointName() + ", welfarePointCode=" + getWelfarePointCode() + ", dealType=" + getDealType() + ", reimbursementDate=" + getReimbursementDate() + ", claimDate=" + getClaimDate() + ", bookedAmount=" + getBookedAmount() + ", payBusinessFlag=" + getPayBusinessFlag() + ", accountName=" + getAccountName() + ")";
	}

    /**
     * Declared after toString, with hand-written accessors, but left out of equals, hashCode and
     * toString. Setting it does not change equality or the hash.
     */
    private Long shouldPayId;

    /**
     * Returns the stored Long as is; it stays null until setShouldPayId is called.
     */
    public Long getShouldPayId() {
        return shouldPayId;
    }

    /**
     * Stores the value without checks; null clears it.
     */
    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    private Long sysTenantId;

    /**
     * Also gets Lombok-generated accessors and, like sysTenantId, plays no part in equals,
     * hashCode or toString.
     */
    private String sysTenantName;
}
