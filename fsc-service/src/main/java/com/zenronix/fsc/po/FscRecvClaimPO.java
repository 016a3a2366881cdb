/*
 * Carries one record of amounts, dates, status codes and bank, customer and handler details as a
 * mutable, serializable bean. The record values sit beside the fields listed under the
 * query-condition comment and the fields ending in Dis. Every instance field is read and written
 * only through a plain getter and setter, with no checks, defaults, conversions or copies. equals,
 * hashCode and toString each walk every instance field in one fixed declared order through the
 * getters, so two instances match only when each value, filter and Dis field matches. Because
 * hashCode reads fields that setters can change, a setter call after the instance enters a
 * hash-based collection can leave it unfindable there.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable with an explicit version id. Each declared field type (Long, Integer, String,
 * BigDecimal, Date, List) is serializable, but a List field serializes only when the list object
 * handed to its setter is itself a serializable implementation; otherwise writing the instance
 * fails with NotSerializableException.
 */
public class FscRecvClaimPO implements Serializable{

	/**
	 * Fixed stream version. Keeping it unchanged while adding fields lets data written earlier
	 * still load, with the new fields left null. Changing it makes every earlier stream fail to
	 * load with InvalidClassException.
	 */
	private static final long serialVersionUID = -20059551620137000L;
	/**
	 * First field compared in equals and first mixed into hashCode. A null id is allowed and
	 * counts as equal to another null id, so two instances without an id can be equal when all
	 * their other fields match too.
	 */
	private Long claimId; //主键ID
    private Long claimDetailId; // 认款明细主键Id
    /**
     * Held independently of orderNo, fscOrderNo and orderIdList; setting one leaves the others
     * unchanged.
     */
    private Long fscOrderId; // 服务订单ID
    private String recvDeptName; // 接收部门名称
    private String maintainDeptName; // 维护部门名称
    private String maintainUserName; // 维护人
    private String claimNo; //认款单号
    /**
     * Independent of serialNumberList and serialNumberId; the single value, the list and the id
     * are neither merged nor checked against each other.
     */
    private String serialNumber; // 流水号
    /**
     * The code here and recvTypeDis are set separately; changing this field does not update
     * recvTypeDis.
     */
    private String recvType; // 接受方式
    private String customerName; // 客户名称
    private Long customerNo; // 客户编号
    private String childAccount; // 子账号  如果不是网上支付，这个字段没有数据
    /**
     * Compared with BigDecimal.equals, which counts scale: 100.0 and 100.00 make otherwise
     * identical instances unequal, and BigDecimal.hashCode also depends on scale. The same holds
     * for every BigDecimal field below.
     */
    private BigDecimal recvAmt; // 接收金额
    private String bankName; // 入账银行名称
    private String accountBranch; // 支行
    private String bankAccount; // 入账银行账号
    /**
     * Held independently of recvAmt and preClaimAmt. Nothing in this class derives one amount from
     * another or checks that they add up, so callers must keep any such relation themselves.
     */
    private BigDecimal noClaimAmt; // 未认款金额
    private BigDecimal preClaimAmt; // 预认款金额
    /**
     * Date is mutable and is kept by reference through both setter and getter, so changing that
     * Date object after setting it changes this instance, including its hash.
     */
    private Date recvDate; // 接收日期
    /**
     * Kept as text, so equality is an exact string match: "1" and "01" are different values.
     * Values outside the listed codes are accepted without error.
     */
    private String recvStatus; // 状态 0:初始化 1:已认款 2:部分认款 3:封账 4:部分冻结
    /**
     * The single status here and claimStatusList are separate fields; neither is filled from the
     * other.
     */
    private String claimStatus; // 状态 0:待审批,1:通过,2:不通过
    /**
     * Compared with List.equals, so order and duplicates matter: ["0","1"] and ["1","0"] make
     * instances unequal. A null list and an empty list also differ: null adds 43 to the hash, and
     * an empty list adds 1.
     */
    private List<String> claimStatusList;
    private String remark; // 备注
    /**
     * Not filled automatically by any code here; it stays null until a caller sets it, and the
     * same holds for updateTime.
     */
    private Date createTime; // 创建时间
    private Date updateTime; // 修改时间
    private String handleUserName; // 处理人名
    private Long handleUserId; // 处理人id
    private String currency;//币种
    private String handleDeptName; // 处理部门名称
    private Long handleDeptId; // 处理部门编码
    private String settleNo; // 冻结、解冻结算的单号
    private Long maintainDeptId;//维护部门ID
    private Long maintainUserId;//维护人ID

    // 查询条件字段
    private Integer status; // 记录状态 0：删除 1：可用
    /**
     * Separate from claimId; no code here links the two, and setting one leaves the other
     * unchanged.
     */
    private Long claimIdNot;
    private Long bankId;
    /**
     * Begin and end are stored as given, with no check that begin precedes end; either may be null
     * on its own.
     */
    private Date recvDateBegin; // 接收日期起
    private Date recvDateEnd; // 接收日期止
    private String detailNo; // 编号
    /**
     * The listed codes are stored as text and are not checked, so any string or null is accepted.
     */
    private String pushStatus; // 推送至机构反馈状态 0:未推送,1:推送中,2:已推送
    /**
     * Integer code kept apart from the String sysSourceDis; setting this does not change
     * sysSourceDis.
     */
    private Integer sysSource; // 来源系统
    /**
     * A single String, unlike the list-valued fields; it holds one value as set and is compared as
     * exact text.
     */
    private String excludeRecvStatus;
    private String claimType;
    /**
     * Kept alongside claimType with no link: setting claimType does not refresh claimTypeStr or
     * claimTypeDis.
     */
    private String claimTypeStr;
    private String exClaimType;//排除认款类型
    /**
     * List of ids kept by reference. equals and hashCode follow the list's own element order, so
     * the same ids in a different order give unequal instances.
     */
    private List<Long> claimIds;
    private BigDecimal changedAmt;
    /**
     * Text status stored as given; postingDate is a separate field and is not set when this
     * changes.
     */
    private String postingStatus;
    /**
     * recvAmtEff and recvAmtExp are plain stored amounts; nothing here computes them from recvAmt.
     */
    private BigDecimal recvAmtEff;
    private BigDecimal recvAmtExp;
    /**
     * Integer flag rather than boolean. Any value, including null or numbers other than the 0 and
     * 1 documented for isAbleWrite, is stored unchecked.
     */
    private Integer isAbleChange;
    private Integer isAbleWrite;// 是否允许核销，1：允许，0：不允许
    /**
     * Kept by reference like the other lists; duplicates and null elements inside it are kept and
     * take part in equals and hashCode.
     */
    private List<Long> orderIdList;
    private Long refundShouldPayId;//退款应付表主键ID
    private Long refundId;//退款id
    private String orderNo;
    private String fscOrderNo;
    private String handledBy;
    /**
     * Held as String, while the other id fields here are Long, so it compares by exact text and
     * values differing only in leading zeros stay distinct.
     */
    private String ledgerId;
    private List<String> serialNumberList;
    private Long changeId;
    /**
     * Integer with documented values 1 and 0. null is a third, distinct state for equals and
     * hashCode.
     */
    private Integer isSup; // 是否补录 1：是 0：否
    private Long serialNumberId;//流水号ID
    private String failReason;
    private BigDecimal preAmount;// 充值预存金额
    // dis字段加value
    private String recvTypeDis;
    private String claimStatusDis;
    private String recvStatusDis;
    private String claimTypeDis;
    private String objectNo;//被核销订单单号（售后单） changeId字段查询结果
    /**
     * Stored apart from recvAmt, noClaimAmt and writeOffAmount; no arithmetic between them happens
     * in this class.
     */
    private BigDecimal claimAmt;
    private Date claimDate;
    private String sysSourceDis;
    private String type;
    /**
     * Integer count held as set; it is not computed from claimIds, orderIdList or any other list
     * here.
     */
    private Integer totalNum;
    private BigDecimal refundAmt;//退款金额
    private Date postingDate;//记账日期
    private BigDecimal writeOffAmount;//可核销金额
    /**
     * Getters return the stored value directly with no defaulting, so a field that was never set
     * reads as null, including the BigDecimal amounts and the List fields.
     */
    public Long getClaimId() {
        return claimId;
    }

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getRecvDeptName() {
        return recvDeptName;
    }

    public String getMaintainDeptName() {
        return maintainDeptName;
    }

    public String getMaintainUserName() {
        return maintainUserName;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getRecvType() {
        return recvType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getCustomerNo() {
        return customerNo;
    }

    public String getChildAccount() {
        return childAccount;
    }

    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountBranch() {
        return accountBranch;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getPreClaimAmt() {
        return preClaimAmt;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it alters this
     * instance.
     */
    public Date getRecvDate() {
        return recvDate;
    }

    public String getRecvStatus() {
        return recvStatus;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    /**
     * Returns the stored list itself; adding to it from outside changes this instance's equality
     * and hash.
     */
    public List<String> getClaimStatusList() {
        return claimStatusList;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getHandleDeptName() {
        return handleDeptName;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public Long getMaintainDeptId() {
        return maintainDeptId;
    }

    public Long getMaintainUserId() {
        return maintainUserId;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getClaimIdNot() {
        return claimIdNot;
    }

    public Long getBankId() {
        return bankId;
    }

    public Date getRecvDateBegin() {
        return recvDateBegin;
    }

    public Date getRecvDateEnd() {
        return recvDateEnd;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public Integer getSysSource() {
        return sysSource;
    }

    public String getExcludeRecvStatus() {
        return excludeRecvStatus;
    }

    public String getClaimType() {
        return claimType;
    }
    public String getClaimTypeStr() {
        return claimTypeStr;
    }
    public String getExClaimType() {
        return exClaimType;
    }

    public List<Long> getClaimIds() {
        return claimIds;
    }

    public BigDecimal getChangedAmt() {
        return changedAmt;
    }

    public String getPostingStatus() {
        return postingStatus;
    }

    public BigDecimal getRecvAmtEff() {
        return recvAmtEff;
    }

    public BigDecimal getRecvAmtExp() {
        return recvAmtExp;
    }

    public Integer getIsAbleChange() {
        return isAbleChange;
    }

    public Integer getIsAbleWrite() {
        return isAbleWrite;
    }

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public Long getRefundShouldPayId() {
        return refundShouldPayId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getHandledBy() {
        return handledBy;
    }

    public String getLedgerId() {
        return ledgerId;
    }

    public List<String> getSerialNumberList() {
        return serialNumberList;
    }

    public Long getChangeId() {
        return changeId;
    }

    public Integer getIsSup() {
        return isSup;
    }

    public Long getSerialNumberId() {
        return serialNumberId;
    }

    public String getFailReason() {
        return failReason;
    }

    public BigDecimal getPreAmount() {
        return preAmount;
    }

    public String getRecvTypeDis() {
        return recvTypeDis;
    }

    public String getClaimStatusDis() {
        return claimStatusDis;
    }

    public String getRecvStatusDis() {
        return recvStatusDis;
    }

    public String getClaimTypeDis() {
        return claimTypeDis;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public BigDecimal getClaimAmt() {
        return claimAmt;
    }

    public Date getClaimDate() {
        return claimDate;
    }

    public String getSysSourceDis() {
        return sysSourceDis;
    }

    public String getType() {
        return type;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Behaves like the multi-line getters: the stored reference is returned unchanged.
     */
    public BigDecimal getRefundAmt() { return refundAmt; }

    public Date getPostingDate() { return postingDate; }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    /**
     * Setters assign with no validation. null, negative ids and duplicate values are stored as
     * given, and no other field is updated as a side effect.
     */
    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimDetailId(Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRecvDeptName(String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setMaintainDeptName(String maintainDeptName) {
        this.maintainDeptName = maintainDeptName;
    }

    public void setMaintainUserName(String maintainUserName) {
        this.maintainUserName = maintainUserName;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setRecvType(String recvType) {
        this.recvType = recvType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setChildAccount(String childAccount) {
        this.childAccount = childAccount;
    }

    /**
     * Stores the BigDecimal as passed, with no rounding or scale change, so the caller's scale
     * carries into equals and hashCode.
     */
    public void setRecvAmt(BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountBranch(String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setNoClaimAmt(BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setPreClaimAmt(BigDecimal preClaimAmt) {
        this.preClaimAmt = preClaimAmt;
    }

    /**
     * Keeps the caller's Date reference; later changes to that Date object show up here.
     */
    public void setRecvDate(Date recvDate) {
        this.recvDate = recvDate;
    }

    public void setRecvStatus(String recvStatus) {
        this.recvStatus = recvStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null, empty or
     * unmodifiable lists alike.
     */
    public void setClaimStatusList(List<String> claimStatusList) {
        this.claimStatusList = claimStatusList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHandleDeptName(String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setHandleDeptId(Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }

    public void setMaintainDeptId(Long maintainDeptId) {
        this.maintainDeptId = maintainDeptId;
    }

    public void setMaintainUserId(Long maintainUserId) {
        this.maintainUserId = maintainUserId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setClaimIdNot(Long claimIdNot) {
        this.claimIdNot = claimIdNot;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    /**
     * No check against recvDateEnd, so an inverted range is stored as given.
     */
    public void setRecvDateBegin(Date recvDateBegin) {
        this.recvDateBegin = recvDateBegin;
    }

    public void setRecvDateEnd(Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setSysSource(Integer sysSource) {
        this.sysSource = sysSource;
    }

    public void setExcludeRecvStatus(String excludeRecvStatus) {
        this.excludeRecvStatus = excludeRecvStatus;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }
    public void setClaimTypeStr(String claimTypeStr) {
        this.claimTypeStr = claimTypeStr;
    }
    public void setExClaimType(String exClaimType) {
        this.exClaimType = exClaimType;
    }

    /**
     * List stored by reference; duplicates and null elements inside it are kept.
     */
    public void setClaimIds(List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    public void setChangedAmt(BigDecimal changedAmt) {
        this.changedAmt = changedAmt;
    }

    public void setPostingStatus(String postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setRecvAmtEff(BigDecimal recvAmtEff) {
        this.recvAmtEff = recvAmtEff;
    }

    public void setRecvAmtExp(BigDecimal recvAmtExp) {
        this.recvAmtExp = recvAmtExp;
    }

    public void setIsAbleChange(Integer isAbleChange) {
        this.isAbleChange = isAbleChange;
    }

    public void setIsAbleWrite(Integer isAbleWrite) {
        this.isAbleWrite = isAbleWrite;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setRefundShouldPayId(Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setHandledBy(String handledBy) {
        this.handledBy = handledBy;
    }

    public void setLedgerId(String ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setSerialNumberList(List<String> serialNumberList) {
        this.serialNumberList = serialNumberList;
    }

    public void setChangeId(Long changeId) {
        this.changeId = changeId;
    }

    public void setIsSup(Integer isSup) {
        this.isSup = isSup;
    }

    public void setSerialNumberId(Long serialNumberId) {
        this.serialNumberId = serialNumberId;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setPreAmount(BigDecimal preAmount) {
        this.preAmount = preAmount;
    }

    public void setRecvTypeDis(String recvTypeDis) {
        this.recvTypeDis = recvTypeDis;
    }

    public void setClaimStatusDis(String claimStatusDis) {
        this.claimStatusDis = claimStatusDis;
    }

    public void setRecvStatusDis(String recvStatusDis) {
        this.recvStatusDis = recvStatusDis;
    }

    public void setClaimTypeDis(String claimTypeDis) {
        this.claimTypeDis = claimTypeDis;
    }

    public void setObjectNo(String objectNo) {
        this.objectNo = objectNo;
    }

    public void setClaimAmt(BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimDate(Date claimDate) {
        this.claimDate = claimDate;
    }

    public void setSysSourceDis(String sysSourceDis) {
        this.sysSourceDis = sysSourceDis;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setRefundAmt(BigDecimal refundAmt) { this.refundAmt = refundAmt; }

    public void setPostingDate(Date postingDate) { this.postingDate = postingDate; }

    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    /**
     * Value equality over every instance field in declaration order, returning false at the first
     * mismatch. Fields are read through the getters, so a subclass that overrides a getter changes
     * what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance equals itself without walking any field.
        if (o == this) return true;
        // instanceof rejects null and unrelated types in one test; subclasses still pass this
        // step.
        if (!(o instanceof FscRecvClaimPO)) return false;
        final FscRecvClaimPO other = (FscRecvClaimPO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own type then makes base.equals(sub) false as well as sub.equals(base),
        // which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each step reads one field from both sides and applies the same null-safe test: both null
        // counts as a match, one null is a mismatch, and otherwise the field's own equals decides.
        // For claimId 5L on both sides the test passes; for 5L against null it returns false.
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId))
            return false;
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$recvDeptName = this.getRecvDeptName();
        final Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName))
            return false;
        final Object this$maintainDeptName = this.getMaintainDeptName();
        final Object other$maintainDeptName = other.getMaintainDeptName();
        if (this$maintainDeptName == null ? other$maintainDeptName != null : !this$maintainDeptName.equals(other$maintainDeptName))
            return false;
        final Object this$maintainUserName = this.getMaintainUserName();
        final Object other$maintainUserName = other.getMaintainUserName();
        if (this$maintainUserName == null ? other$maintainUserName != null : !this$maintainUserName.equals(other$maintainUserName))
            return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$recvType = this.getRecvType();
        final Object other$recvType = other.getRecvType();
        if (this$recvType == null ? other$recvType != null : !this$recvType.equals(other$recvType))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$childAccount = this.getChildAccount();
        final Object other$childAccount = other.getChildAccount();
        if (this$childAccount == null ? other$childAccount != null : !this$childAccount.equals(other$childAccount))
            return false;
        // BigDecimal.equals compares scale too, so 10.5 against 10.50 returns false here.
        final Object this$recvAmt = this.getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt))
            return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName))
            return false;
        final Object this$accountBranch = this.getAccountBranch();
        final Object other$accountBranch = other.getAccountBranch();
        if (this$accountBranch == null ? other$accountBranch != null : !this$accountBranch.equals(other$accountBranch))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$preClaimAmt = this.getPreClaimAmt();
        final Object other$preClaimAmt = other.getPreClaimAmt();
        if (this$preClaimAmt == null ? other$preClaimAmt != null : !this$preClaimAmt.equals(other$preClaimAmt))
            return false;
        // Date.equals compares the millisecond time value, so two separately created Date objects
        // for the same instant match.
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate))
            return false;
        final Object this$recvStatus = this.getRecvStatus();
        final Object other$recvStatus = other.getRecvStatus();
        if (this$recvStatus == null ? other$recvStatus != null : !this$recvStatus.equals(other$recvStatus))
            return false;
        final Object this$claimStatus = this.getClaimStatus();
        final Object other$claimStatus = other.getClaimStatus();
        if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus))
            return false;
        // List.equals compares size and elements in order, so the list implementation class does
        // not matter, but order does.
        final Object this$claimStatusList = this.getClaimStatusList();
        final Object other$claimStatusList = other.getClaimStatusList();
        if (this$claimStatusList == null ? other$claimStatusList != null : !this$claimStatusList.equals(other$claimStatusList))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$settleNo = this.getSettleNo();
        final Object other$settleNo = other.getSettleNo();
        if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo))
            return false;
        final Object this$maintainDeptId = this.getMaintainDeptId();
        final Object other$maintainDeptId = other.getMaintainDeptId();
        if (this$maintainDeptId == null ? other$maintainDeptId != null : !this$maintainDeptId.equals(other$maintainDeptId))
            return false;
        final Object this$maintainUserId = this.getMaintainUserId();
        final Object other$maintainUserId = other.getMaintainUserId();
        if (this$maintainUserId == null ? other$maintainUserId != null : !this$maintainUserId.equals(other$maintainUserId))
            return false;
        // Integer.equals matches only another Integer with the same value, so null against 0 fails
        // here.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$claimIdNot = this.getClaimIdNot();
        final Object other$claimIdNot = other.getClaimIdNot();
        if (this$claimIdNot == null ? other$claimIdNot != null : !this$claimIdNot.equals(other$claimIdNot))
            return false;
        final Object this$bankId = this.getBankId();
        final Object other$bankId = other.getBankId();
        if (this$bankId == null ? other$bankId != null : !this$bankId.equals(other$bankId))
            return false;
        final Object this$recvDateBegin = this.getRecvDateBegin();
        final Object other$recvDateBegin = other.getRecvDateBegin();
        if (this$recvDateBegin == null ? other$recvDateBegin != null : !this$recvDateBegin.equals(other$recvDateBegin))
            return false;
        final Object this$recvDateEnd = this.getRecvDateEnd();
        final Object other$recvDateEnd = other.getRecvDateEnd();
        if (this$recvDateEnd == null ? other$recvDateEnd != null : !this$recvDateEnd.equals(other$recvDateEnd))
            return false;
        final Object this$detailNo = this.getDetailNo();
        final Object other$detailNo = other.getDetailNo();
        if (this$detailNo == null ? other$detailNo != null : !this$detailNo.equals(other$detailNo))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$sysSource = this.getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource))
            return false;
        final Object this$excludeRecvStatus = this.getExcludeRecvStatus();
        final Object other$excludeRecvStatus = other.getExcludeRecvStatus();
        if (this$excludeRecvStatus == null ? other$excludeRecvStatus != null : !this$excludeRecvStatus.equals(other$excludeRecvStatus))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType))
            return false;
        final Object this$claimTypeStr = this.getClaimTypeStr();
        final Object other$claimTypeStr = other.getClaimTypeStr();
        if (this$claimTypeStr == null ? other$claimTypeStr != null : !this$claimTypeStr.equals(other$claimTypeStr))
            return false;
        final Object this$exClaimType = this.getExClaimType();
        final Object other$exClaimType = other.getExClaimType();
        if (this$exClaimType == null ? other$exClaimType != null : !this$exClaimType.equals(other$exClaimType))
            return false;
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds))
            return false;
        final Object this$changedAmt = this.getChangedAmt();
        final Object other$changedAmt = other.getChangedAmt();
        if (this$changedAmt == null ? other$changedAmt != null : !this$changedAmt.equals(other$changedAmt))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$recvAmtEff = this.getRecvAmtEff();
        final Object other$recvAmtEff = other.getRecvAmtEff();
        if (this$recvAmtEff == null ? other$recvAmtEff != null : !this$recvAmtEff.equals(other$recvAmtEff))
            return false;
        final Object this$recvAmtExp = this.getRecvAmtExp();
        final Object other$recvAmtExp = other.getRecvAmtExp();
        if (this$recvAmtExp == null ? other$recvAmtExp != null : !this$recvAmtExp.equals(other$recvAmtExp))
            return false;
        final Object this$isAbleChange = this.getIsAbleChange();
        final Object other$isAbleChange = other.getIsAbleChange();
        if (this$isAbleChange == null ? other$isAbleChange != null : !this$isAbleChange.equals(other$isAbleChange))
            return false;
        final Object this$isAbleWrite = this.getIsAbleWrite();
        final Object other$isAbleWrite = other.getIsAbleWrite();
        if (this$isAbleWrite == null ? other$isAbleWrite != null : !this$isAbleWrite.equals(other$isAbleWrite))
            return false;
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$handledBy = this.getHandledBy();
        final Object other$handledBy = other.getHandledBy();
        if (this$handledBy == null ? other$handledBy != null : !this$handledBy.equals(other$handledBy))
            return false;
        final Object this$ledgerId = this.getLedgerId();
        final Object other$ledgerId = other.getLedgerId();
        if (this$ledgerId == null ? other$ledgerId != null : !this$ledgerId.equals(other$ledgerId))
            return false;
        final Object this$serialNumberList = this.getSerialNumberList();
        final Object other$serialNumberList = other.getSerialNumberList();
        if (this$serialNumberList == null ? other$serialNumberList != null : !this$serialNumberList.equals(other$serialNumberList))
            return false;
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId))
            return false;
        final Object this$isSup = this.getIsSup();
        final Object other$isSup = other.getIsSup();
        if (this$isSup == null ? other$isSup != null : !this$isSup.equals(other$isSup))
            return false;
        final Object this$serialNumberId = this.getSerialNumberId();
        final Object other$serialNumberId = other.getSerialNumberId();
        if (this$serialNumberId == null ? other$serialNumberId != null : !this$serialNumberId.equals(other$serialNumberId))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$preAmount = this.getPreAmount();
        final Object other$preAmount = other.getPreAmount();
        if (this$preAmount == null ? other$preAmount != null : !this$preAmount.equals(other$preAmount))
            return false;
        // From here the Dis fields are compared exactly like the data fields.
        final Object this$recvTypeDis = this.getRecvTypeDis();
        final Object other$recvTypeDis = other.getRecvTypeDis();
        if (this$recvTypeDis == null ? other$recvTypeDis != null : !this$recvTypeDis.equals(other$recvTypeDis))
            return false;
        final Object this$claimStatusDis = this.getClaimStatusDis();
        final Object other$claimStatusDis = other.getClaimStatusDis();
        if (this$claimStatusDis == null ? other$claimStatusDis != null : !this$claimStatusDis.equals(other$claimStatusDis))
            return false;
        final Object this$recvStatusDis = this.getRecvStatusDis();
        final Object other$recvStatusDis = other.getRecvStatusDis();
        if (this$recvStatusDis == null ? other$recvStatusDis != null : !this$recvStatusDis.equals(other$recvStatusDis))
            return false;
        final Object this$claimTypeDis = this.getClaimTypeDis();
        final Object other$claimTypeDis = other.getClaimTypeDis();
        if (this$claimTypeDis == null ? other$claimTypeDis != null : !this$claimTypeDis.equals(other$claimTypeDis))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        // Same null-safe test as the other fields, written on one line.
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt))
            return false;
        final Object this$claimDate = this.getClaimDate();
        final Object other$claimDate = other.getClaimDate();
        if (this$claimDate == null ? other$claimDate != null : !this$claimDate.equals(other$claimDate))
            return false;
        final Object this$sysSourceDis = this.getSysSourceDis();
        final Object other$sysSourceDis = other.getSysSourceDis();
        if (this$sysSourceDis == null ? other$sysSourceDis != null : !this$sysSourceDis.equals(other$sysSourceDis))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
            return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        // Reached only when every field pair matched, including all filter and Dis fields.
        return true;
    }

    /**
     * Hook for symmetric equality with subclasses: a subclass that adds fields should override
     * both equals and this method to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimPO;
    }

    /**
     * Mixes in every field compared in equals, in the same order and with matching null handling,
     * so equal instances produce equal hashes. The hash depends on mutable fields, so it changes
     * after any setter call that changes a value.
     */
    @Override
    public int hashCode() {
        // Multiplier applied to the running result before each field is added, which makes the
        // field order part of the result.
        final int PRIME = 59;
        // Start value. With every field null, the first step gives 1 * 59 + 43 = 102, the second
        // 102 * 59 + 43 = 6061, the third 6061 * 59 + 43 = 357642, and so on.
        int result = 1;
        final Object $claimId = this.getClaimId();
        // A null field contributes 43, and a set field contributes its own hashCode. int
        // arithmetic wraps silently on overflow, which happens within the first several fields, so
        // negative results are normal.
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $recvDeptName = this.getRecvDeptName();
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $maintainDeptName = this.getMaintainDeptName();
        result = result * PRIME + ($maintainDeptName == null ? 43 : $maintainDeptName.hashCode());
        final Object $maintainUserName = this.getMaintainUserName();
        result = result * PRIME + ($maintainUserName == null ? 43 : $maintainUserName.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $recvType = this.getRecvType();
        result = result * PRIME + ($recvType == null ? 43 : $recvType.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $childAccount = this.getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $recvAmt = this.getRecvAmt();
        // BigDecimal.hashCode uses the unscaled value and the scale, in line with the
        // scale-sensitive equals above.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $preClaimAmt = this.getPreClaimAmt();
        result = result * PRIME + ($preClaimAmt == null ? 43 : $preClaimAmt.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $recvStatus = this.getRecvStatus();
        result = result * PRIME + ($recvStatus == null ? 43 : $recvStatus.hashCode());
        final Object $claimStatus = this.getClaimStatus();
        result = result * PRIME + ($claimStatus == null ? 43 : $claimStatus.hashCode());
        final Object $claimStatusList = this.getClaimStatusList();
        // List.hashCode folds element hashes in order; an empty list contributes 1, and null
        // contributes 43.
        result = result * PRIME + ($claimStatusList == null ? 43 : $claimStatusList.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $settleNo = this.getSettleNo();
        result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
        final Object $maintainDeptId = this.getMaintainDeptId();
        result = result * PRIME + ($maintainDeptId == null ? 43 : $maintainDeptId.hashCode());
        final Object $maintainUserId = this.getMaintainUserId();
        result = result * PRIME + ($maintainUserId == null ? 43 : $maintainUserId.hashCode());
        final Object $status = this.getStatus();
        // Integer.hashCode is the int value itself, so status 1 adds 1 and status 0 adds 0, while
        // null adds 43. A status of 43 hashes the same as null, and equals still tells them apart.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $claimIdNot = this.getClaimIdNot();
        result = result * PRIME + ($claimIdNot == null ? 43 : $claimIdNot.hashCode());
        final Object $bankId = this.getBankId();
        result = result * PRIME + ($bankId == null ? 43 : $bankId.hashCode());
        final Object $recvDateBegin = this.getRecvDateBegin();
        result = result * PRIME + ($recvDateBegin == null ? 43 : $recvDateBegin.hashCode());
        final Object $recvDateEnd = this.getRecvDateEnd();
        result = result * PRIME + ($recvDateEnd == null ? 43 : $recvDateEnd.hashCode());
        final Object $detailNo = this.getDetailNo();
        result = result * PRIME + ($detailNo == null ? 43 : $detailNo.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $sysSource = this.getSysSource();
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $excludeRecvStatus = this.getExcludeRecvStatus();
        result = result * PRIME + ($excludeRecvStatus == null ? 43 : $excludeRecvStatus.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimTypeStr = this.getClaimTypeStr();
        result = result * PRIME + ($claimTypeStr == null ? 43 : $claimTypeStr.hashCode());
        final Object $exClaimType = this.getExClaimType();
        result = result * PRIME + ($exClaimType == null ? 43 : $exClaimType.hashCode());
        final Object $claimIds = this.getClaimIds();
        result = result * PRIME + ($claimIds == null ? 43 : $claimIds.hashCode());
        final Object $changedAmt = this.getChangedAmt();
        result = result * PRIME + ($changedAmt == null ? 43 : $changedAmt.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $recvAmtEff = this.getRecvAmtEff();
        result = result * PRIME + ($recvAmtEff == null ? 43 : $recvAmtEff.hashCode());
        final Object $recvAmtExp = this.getRecvAmtExp();
        result = result * PRIME + ($recvAmtExp == null ? 43 : $recvAmtExp.hashCode());
        final Object $isAbleChange = this.getIsAbleChange();
        result = result * PRIME + ($isAbleChange == null ? 43 : $isAbleChange.hashCode());
        final Object $isAbleWrite = this.getIsAbleWrite();
        result = result * PRIME + ($isAbleWrite == null ? 43 : $isAbleWrite.hashCode());
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $handledBy = this.getHandledBy();
        result = result * PRIME + ($handledBy == null ? 43 : $handledBy.hashCode());
        final Object $ledgerId = this.getLedgerId();
        result = result * PRIME + ($ledgerId == null ? 43 : $ledgerId.hashCode());
        final Object $serialNumberList = this.getSerialNumberList();
        result = result * PRIME + ($serialNumberList == null ? 43 : $serialNumberList.hashCode());
        final Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $isSup = this.getIsSup();
        result = result * PRIME + ($isSup == null ? 43 : $isSup.hashCode());
        final Object $serialNumberId = this.getSerialNumberId();
        result = result * PRIME + ($serialNumberId == null ? 43 : $serialNumberId.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $preAmount = this.getPreAmount();
        result = result * PRIME + ($preAmount == null ? 43 : $preAmount.hashCode());
        // The Dis fields are hashed too, so setting one after the instance is used as a HashSet
        // element or HashMap key leaves the entry under its old hash.
        final Object $recvTypeDis = this.getRecvTypeDis();
        result = result * PRIME + ($recvTypeDis == null ? 43 : $recvTypeDis.hashCode());
        final Object $claimStatusDis = this.getClaimStatusDis();
        result = result * PRIME + ($claimStatusDis == null ? 43 : $claimStatusDis.hashCode());
        final Object $recvStatusDis = this.getRecvStatusDis();
        result = result * PRIME + ($recvStatusDis == null ? 43 : $recvStatusDis.hashCode());
        final Object $claimTypeDis = this.getClaimTypeDis();
        result = result * PRIME + ($claimTypeDis == null ? 43 : $claimTypeDis.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimDate = this.getClaimDate();
        result = result * PRIME + ($claimDate == null ? 43 : $claimDate.hashCode());
        final Object $sysSourceDis = this.getSysSourceDis();
        result = result * PRIME + ($sysSourceDis == null ? 43 : $sysSourceDis.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        // The result may be any int, negative included.
        return result;
    }

    /**
     * Builds text listing every instance field as name=value in declaration order, read through
     * the getters.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as null and lists through their own toString,
        // such as [1, 2]. Dates print through Date.toString in the JVM default time zone.
        // BigDecimal prints through toString, which can switch to exponent form: 0.0000001 prints
        // as 1E-7.
        return "FscRecvClaimPO(claimId=" + this.getClaimId() + ", claimDetailId=" + this.getClaimDetailId() + ", fscOrderId=" + this.getFscOrderId() + ", recvDeptName=" + this.getRecvDeptName() + ", maintainDeptName=" + this.getMaintainDeptName() + ", maintainUserName=" + this.getMaintainUserName() + ", claimNo=" + this.getClaimNo() + ", serialNumber=" + this.getSerialNumber() + ", recvType=" + this.getRecvType() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", childAccount=" + this.getChildAccount() + ", recvAmt=" + this.getRecvAmt() + ", bankName=" + this.getBankName() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", noClaimAmt=" + this.getNoClaimAmt() + ", preClaimAmt=" + this.getPreClaimAmt() + ", recvDate=" + this.getRecvDate() + ", recvStatus=" + this.getRecvStatus() + ", claimStatus=" + this.getClaimStatus() + ", claimStatusList=" + this.getClaimStatusList() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", currency=" + this.getCurrency() + ", handleDeptName=" + this.getHandleDeptName() + ", handleDeptId=" + this.getHandleDeptId() + ", settleNo=" + this.getSettleNo() + ", maintainDeptId=" + this.getMaintainDeptId() + ", maintainUserId=" + this.getMaintainUserId() + ", status=" + this.getStatus() + ", claimIdNot=" + this.getClaimIdNot() + ", bankId=" + this.getBankId() + ", recvDateBegin=" + this.getRecvDateBegin() + ", recvDateEnd=" + this.getRecvDateEnd() + ", detailNo=" + this.getDetailNo() + ", pushStatus=" + this.getPushStatus() + ", sysSource=" + this.getSysSource() + ", excludeRecvStatus=" + this.getExcludeRecvStatus() + ", claimType=" + this.getClaimType() + ", claimTypeStr=" + this.getClaimTypeStr() + ", exClaimType=" + this.getExClaimType() + ", claimIds=" + this.getClaimIds() + ", changedAmt=" + this.getChangedAmt() + ", postingStatus=" + this.getPostingStatus() + ", recvAmtEff=" + this.getRecvAmtEff() + ", recvAmtExp=" + this.getRecvAmtExp() + ", isAbleChange=" + this.getIsAbleChange() + ", isAbleWrite=" + this.getIsAbleWrite() + ", orderIdList=" + this.getOrderIdList() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", refundId=" + this.getRefundId() + ", orderNo=" + this.getOrderNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", handledBy=" + this.getHandledBy() + ", ledgerId=" + this.getLedgerId() + ", serialNumberList=" + this.getSerialNumberList() + ", changeId=" + this.getChangeId() + ", isSup=" + this.getIsSup() + ", serialNumberId=" + this.getSerialNumberId() + ", failReason=" + this.getFailReason() + ", preAmount=" + this.getPreAmount() + ", recvTypeDis=" + this.getRecvTypeDis() + ", claimStatusDis=" + this.getClaimStatusDis() + ", recvStatusDis=" + this.getRecvStatusDis() + ", claimTypeDis=" + this.getClaimTypeDis() + ", objectNo=" + this.getObjectNo() + ", claimAmt=" + this.getClaimAmt() + ", claimDate=" + this.getClaimDate() + ", sysSourceDis=" + this.getSysSourceDis() + ", type=" + this.getType() + ", totalNum=" + this.getTotalNum() + ", refundAmt=" + this.getRefundAmt() + ", postingDate=" + this.getPostingDate() + ", writeOffAmount=" + this.getWriteOffAmount() + ")";
    }
}
