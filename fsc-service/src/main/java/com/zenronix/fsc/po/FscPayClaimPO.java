/*
 * Holds one receipt record (a received payment with its bank, customer, claim and handling
 * details) as a mutable, serializable bean. Beside the record columns sit fields whose own
 * comments mark them as date-range bounds, exclusion values, a claim-status list and a sort key,
 * so one instance can carry either a stored row or a search. Each field is reached only through a
 * plain getter and setter, and no method checks, converts or defaults a value. equals, hashCode
 * and toString each read every field through the getters in declaration order, so two instances
 * are equal only when every column and every filter field match.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 *收款管理 Po
 */
public class FscPayClaimPO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable after a recompile, as long as the
     * field layout stays compatible. Changing this number makes Java deserialization reject
     * earlier streams with InvalidClassException. A field added later reads back as null from
     * older streams.
     */
    private static final long serialVersionUID = 6243314241179297837L;
    /**收款管理ID*/
    private Long claimId;
    /**付款单位（库表单位）*/
    private String payDeptName;
    /**维护部门*/
    private String maintainDeptName;
    /**维护人*/
    private String maintainUserName;

    /**收款单号*/
    private String claimNo;
    /**流水号*/
    private String serialNumber;

    /**付款类型*/
    private String payType;
    /**客户名称（库表单位）*/
    private String customerName;
    /**客户编号 查询*/
    private Long customerNo;
    /**子账户*/
    private String childAccount;
    /**收款金额*/
    private BigDecimal payAmt;
    /**银行名称*/
    private String bankName;
    /**账户支行*/
    private String accountBranch;
    /**银行账号*/
    private String bankAccount;
    /**未认领金额*/
    private BigDecimal noClaimAmt;
    /**收款日期*/
    private Date payDate;

    /**收款日期范围 begin*/
    private Date payDateBegin;
    /**收款日期范围 end*/
    private Date payDateEnd;

    /**收款状态*/
    private String payStatus;
    /**认领状态*/
    private String claimStatus;

    /**备注*/
    private String remark;

    /**创建时间*/
    private Date createTime;
    /**创建时间范围 begin*/
    private Date createTimeStart;
    /**创建时间范围 end*/
    private Date createTimeEnd;
    /**修改时间*/
    private Date updateTime;
    /**修改时间范围 begin*/
    private Date updateTimeStart;
    /**修改时间范围 end*/
    private Date updateTimeEnd;

    /**处理人*/
    private String handleUserName;
    /**处理人Id*/
    private Long handleUserId;
    /**币种*/
    private String currency;
    /**处理部门*/
    private String handleDeptName;
    /**处理部门Id*/
    private Long handleDeptId;

    /**结算单号*/
    private String settleNo;
    /**维护部门ID*/
    private Long maintainDeptId;
    /**维护人ID*/
    private Long maintainUserId;

    /**付款单位ID*/
    private Long payDeptId;
    /**状态*/
    private Integer status;
    /**银行的id*/
    private Long bankId;

    /**失败原因*/
    private String failReason;

    /**排序字段*/
    private String orderBy;

    /**认领状态集合*/
    private List<String> claimStatusList;
    /**排除的付款状态代码*/
    private String excludePayStatus;
    /**挂账类型*/
    private String claimType;
    /**排除的挂账类型*/
    private String exClaimType;
    /**推送状态*/
    private String pushStatus;
    /**系统来源*/
    private Integer sysSource;
    /**收款编号*/
    private String detailNo;
    /**非当前的收款Id*/
    private Long claimIdNot;
    /**业务组织Id*/
    private Long busiOrgId;

    /**
     * Returns the boxed id as stored, so a record whose id was never set yields null. Unboxing the
     * result into a long without a null check throws NullPointerException.
     */
    public Long getClaimId() {
        return claimId;
    }

    public String getPayDeptName() {
        return payDeptName;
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

    public String getPayType() {
        return payType;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * The customer number is a Long, not text. Compare two of them with equals: == on boxed Long
     * values only matches by identity outside the cached range -128 to 127.
     */
    public Long getCustomerNo() {
        return customerNo;
    }

    public String getChildAccount() {
        return childAccount;
    }

    /**
     * Returns the BigDecimal itself. BigDecimal is immutable, so handing it out cannot change this
     * record, but its scale travels with it and later decides equals and hashCode here.
     */
    public BigDecimal getPayAmt() {
        return payAmt;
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

    /**
     * No method in the class ties this amount to payAmt. Any bound between the two, such as the
     * unclaimed part staying within the received amount, has to be kept by whoever sets them.
     */
    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    /**
     * Hands out the stored java.util.Date, which is mutable. Calling setTime on the result changes
     * this record's pay date, and with it the hash code, without any setter being called.
     */
    public Date getPayDate() {
        return payDate;
    }

    /**
     * Neither range bound is checked against the other, so a begin later than payDateEnd is kept
     * exactly as given. The create-time and update-time pairs below behave the same way.
     */
    public Date getPayDateBegin() {
        return payDateBegin;
    }

    public Date getPayDateEnd() {
        return payDateEnd;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * This single claim status and claimStatusList are separate fields that the class never
     * relates. Setting one neither clears nor fills the other, and both take part in equals.
     */
    public String getClaimStatus() {
        return claimStatus;
    }

    public String getRemark() {
        return remark;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    /**
     * Each id and name pair (handle user, handle department, maintain user and department, pay
     * department) is two independent fields. Setting the id never updates the name, or the
     * reverse.
     */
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

    /**
     * As with the other id/name pairs, payDeptId and payDeptName can disagree. Nothing here keeps
     * them consistent.
     */
    public Long getPayDeptId() {
        return payDeptId;
    }

    /**
     * The status is an Integer rather than an int, so an unset value reads as null, not 0.
     * Unboxing it without a check throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public Long getBankId() {
        return bankId;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * The sort key is returned exactly as it was set. The class accepts any string and applies no
     * check or default.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the same List instance that was set, not a copy. Adding or removing elements through
     * the result changes this object, including its equals and hashCode results. A null list and
     * an empty list are different values here.
     */
    public List<String> getClaimStatusList() {
        return claimStatusList;
    }

    /**
     * Each exclusion field (excludePayStatus, exClaimType, claimIdNot) holds one value only, not a
     * set.
     */
    public String getExcludePayStatus() {
        return excludePayStatus;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getExClaimType() {
        return exClaimType;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public Integer getSysSource() {
        return sysSource;
    }

    public String getDetailNo() {
        return detailNo;
    }

    /**
     * claimIdNot is independent of claimId. Both can be set at the same time, and equals compares
     * each of them.
     */
    public Long getClaimIdNot() {
        return claimIdNot;
    }

    public Long getBusiOrgId() {
        return busiOrgId;
    }

    /**
     * Accepts null, which clears the id. No setter in this class rejects, trims or normalises its
     * argument.
     */
    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setPayDeptName(String payDeptName) {
        this.payDeptName = payDeptName;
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

    public void setPayType(String payType) {
        this.payType = payType;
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
     * Stores the amount with its scale intact, so 100 and 100.00 stay different values. That
     * difference alone makes two otherwise identical records unequal.
     */
    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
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

    /**
     * Keeps the caller's Date instance rather than a copy. If the caller later changes that Date,
     * this record's pay date changes too.
     */
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public void setPayDateBegin(Date payDateBegin) {
        this.payDateBegin = payDateBegin;
    }

    public void setPayDateEnd(Date payDateEnd) {
        this.payDateEnd = payDateEnd;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Setting the department name leaves handleDeptId untouched. Callers keep the pair in step
     * themselves.
     */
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

    public void setPayDeptId(Long payDeptId) {
        this.payDeptId = payDeptId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's list by reference. An unmodifiable list passed in stays unmodifiable
     * through getClaimStatusList, and later changes the caller makes to the list show up in this
     * record.
     */
    public void setClaimStatusList(List<String> claimStatusList) {
        this.claimStatusList = claimStatusList;
    }

    public void setExcludePayStatus(String excludePayStatus) {
        this.excludePayStatus = excludePayStatus;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setExClaimType(String exClaimType) {
        this.exClaimType = exClaimType;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setSysSource(Integer sysSource) {
        this.sysSource = sysSource;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setClaimIdNot(Long claimIdNot) {
        this.claimIdNot = claimIdNot;
    }

    public void setBusiOrgId(Long busiOrgId) {
        this.busiOrgId = busiOrgId;
    }

    /**
     * Compares field by field through the getters and returns false at the first pair that
     * differs; two nulls count as equal. Filter fields such as the range bounds, orderBy and
     * claimIdNot weigh as much as record columns, so a record and a search built from it are
     * unequal unless those match as well.
     */
    public boolean equals(final Object o) {
        // An object always equals itself, and this check skips the field walk for that case.
        if (o == this) return true;
        // instanceof is false for null, so this line also turns away null arguments and unrelated
        // types without a separate null check.
        if (!(o instanceof FscPayClaimPO)) return false;
        final FscPayClaimPO other = (FscPayClaimPO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes this return false, which keeps equals symmetric between
        // parent and subclass instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        // Every field below follows this rule: if this side is null the other side must be null
        // too, otherwise the value's own equals decides. For example, 7L and 7L match, while 7L
        // and null do not.
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$payDeptName = this.getPayDeptName();
        final Object other$payDeptName = other.getPayDeptName();
        if (this$payDeptName == null ? other$payDeptName != null : !this$payDeptName.equals(other$payDeptName))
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
        // String fields compare exactly, including case and whitespace, so "A1" and "a1 " are
        // different claim numbers here.
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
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
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 are unequal here,
        // even though compareTo would report them equal.
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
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
        // The same scale rule applies to the unclaimed amount, so an amount rewritten with a
        // different scale breaks equality.
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // Date.equals compares millisecond instants. Two pay dates on the same day but at
        // different times of day are unequal.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$payDateBegin = this.getPayDateBegin();
        final Object other$payDateBegin = other.getPayDateBegin();
        // The date-range bounds count toward equality too. Two searches that differ only in their
        // range are unequal.
        if (this$payDateBegin == null ? other$payDateBegin != null : !this$payDateBegin.equals(other$payDateBegin))
            return false;
        final Object this$payDateEnd = this.getPayDateEnd();
        final Object other$payDateEnd = other.getPayDateEnd();
        if (this$payDateEnd == null ? other$payDateEnd != null : !this$payDateEnd.equals(other$payDateEnd))
            return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$claimStatus = this.getClaimStatus();
        final Object other$claimStatus = other.getClaimStatus();
        if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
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
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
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
        if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo)) return false;
        final Object this$maintainDeptId = this.getMaintainDeptId();
        final Object other$maintainDeptId = other.getMaintainDeptId();
        if (this$maintainDeptId == null ? other$maintainDeptId != null : !this$maintainDeptId.equals(other$maintainDeptId))
            return false;
        final Object this$maintainUserId = this.getMaintainUserId();
        final Object other$maintainUserId = other.getMaintainUserId();
        if (this$maintainUserId == null ? other$maintainUserId != null : !this$maintainUserId.equals(other$maintainUserId))
            return false;
        final Object this$payDeptId = this.getPayDeptId();
        final Object other$payDeptId = other.getPayDeptId();
        if (this$payDeptId == null ? other$payDeptId != null : !this$payDeptId.equals(other$payDeptId)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares numeric values, so boxed statuses match by value here whatever
        // their identity.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$bankId = this.getBankId();
        final Object other$bankId = other.getBankId();
        if (this$bankId == null ? other$bankId != null : !this$bankId.equals(other$bankId)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // Even the sort key is compared, so two otherwise identical objects with different
        // ordering text are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$claimStatusList = this.getClaimStatusList();
        final Object other$claimStatusList = other.getClaimStatusList();
        // List equality goes element by element in order. ["A", "B"] and ["B", "A"] differ, and an
        // empty list differs from null.
        if (this$claimStatusList == null ? other$claimStatusList != null : !this$claimStatusList.equals(other$claimStatusList))
            return false;
        final Object this$excludePayStatus = this.getExcludePayStatus();
        final Object other$excludePayStatus = other.getExcludePayStatus();
        if (this$excludePayStatus == null ? other$excludePayStatus != null : !this$excludePayStatus.equals(other$excludePayStatus))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$exClaimType = this.getExClaimType();
        final Object other$exClaimType = other.getExClaimType();
        if (this$exClaimType == null ? other$exClaimType != null : !this$exClaimType.equals(other$exClaimType))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$sysSource = this.getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) return false;
        final Object this$detailNo = this.getDetailNo();
        final Object other$detailNo = other.getDetailNo();
        if (this$detailNo == null ? other$detailNo != null : !this$detailNo.equals(other$detailNo)) return false;
        final Object this$claimIdNot = this.getClaimIdNot();
        final Object other$claimIdNot = other.getClaimIdNot();
        if (this$claimIdNot == null ? other$claimIdNot != null : !this$claimIdNot.equals(other$claimIdNot))
            return false;
        final Object this$busiOrgId = this.getBusiOrgId();
        final Object other$busiOrgId = other.getBusiOrgId();
        if (this$busiOrgId == null ? other$busiOrgId != null : !this$busiOrgId.equals(other$busiOrgId))
            return false;
        // Reached only when every field pair has matched.
        return true;
    }

    /**
     * Accepts this class and every subclass. It is protected so a subclass can narrow it, which
     * equals then respects through its call on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimPO;
    }

    /**
     * Mixes in every field that equals compares, so equal objects always hash alike. All fields
     * are mutable, so changing any of them after the object is stored in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each field is folded in as result times 59 plus that field's hash, with
        // 43 used for null. Int multiplication wraps on overflow without any error.
        int result = 1;
        final Object $claimId = this.getClaimId();
        // Worked example: a claimId of 5 gives 1*59+5 = 64, since Long hashes small values to
        // themselves. A null claimId gives 1*59+43 = 102, and a null payDeptName after it turns
        // 102 into 102*59+43 = 6061.
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $payDeptName = this.getPayDeptName();
        result = result * PRIME + ($payDeptName == null ? 43 : $payDeptName.hashCode());
        final Object $maintainDeptName = this.getMaintainDeptName();
        result = result * PRIME + ($maintainDeptName == null ? 43 : $maintainDeptName.hashCode());
        final Object $maintainUserName = this.getMaintainUserName();
        result = result * PRIME + ($maintainUserName == null ? 43 : $maintainUserName.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $childAccount = this.getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $payAmt = this.getPayAmt();
        // BigDecimal's hash also depends on scale, so 10.0 and 10.00 hash differently, matching
        // the scale-sensitive equals.
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $payDate = this.getPayDate();
        // Date hashes from its millisecond value, so any change made through a returned Date
        // shifts this result.
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $payDateBegin = this.getPayDateBegin();
        result = result * PRIME + ($payDateBegin == null ? 43 : $payDateBegin.hashCode());
        final Object $payDateEnd = this.getPayDateEnd();
        result = result * PRIME + ($payDateEnd == null ? 43 : $payDateEnd.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $claimStatus = this.getClaimStatus();
        result = result * PRIME + ($claimStatus == null ? 43 : $claimStatus.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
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
        final Object $payDeptId = this.getPayDeptId();
        result = result * PRIME + ($payDeptId == null ? 43 : $payDeptId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $bankId = this.getBankId();
        result = result * PRIME + ($bankId == null ? 43 : $bankId.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $claimStatusList = this.getClaimStatusList();
        // An empty list contributes List's hash of 1, while null contributes 43. The element order
        // changes the list hash, just as it changes list equality.
        result = result * PRIME + ($claimStatusList == null ? 43 : $claimStatusList.hashCode());
        final Object $excludePayStatus = this.getExcludePayStatus();
        result = result * PRIME + ($excludePayStatus == null ? 43 : $excludePayStatus.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $exClaimType = this.getExClaimType();
        result = result * PRIME + ($exClaimType == null ? 43 : $exClaimType.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $sysSource = this.getSysSource();
        // An Integer hashes to its own value; for example, a sysSource of 2 folds in as
        // result*59+2.
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $detailNo = this.getDetailNo();
        result = result * PRIME + ($detailNo == null ? 43 : $detailNo.hashCode());
        final Object $claimIdNot = this.getClaimIdNot();
        result = result * PRIME + ($claimIdNot == null ? 43 : $claimIdNot.hashCode());
        final Object $busiOrgId = this.getBusiOrgId();
        result = result * PRIME + ($busiOrgId == null ? 43 : $busiOrgId.hashCode());
        // After wrapping, the result can be any int, negative values included.
        return result;
    }

    /**
     * Builds one string that names every field in declaration order. Null fields print as the text
     * null, Date values use Date.toString in the JVM's default time zone, and the bank account,
     * account branch and name fields appear in full.
     */
    public String toString() {
        // Amounts print through BigDecimal.toString, which can switch to exponent form for some
        // scales. For example, an unscaled value of 1 with scale -3 prints as 1E+3. The
        // claim-status list prints through the list's own toString, such as [A, B].
        return "FscPayClaimPO(claimId=" + this.getClaimId() + ", payDeptName=" + this.getPayDeptName() + ", maintainDeptName=" + this.getMaintainDeptName() + ", maintainUserName=" + this.getMaintainUserName() + ", claimNo=" + this.getClaimNo() + ", serialNumber=" + this.getSerialNumber() + ", payType=" + this.getPayType() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", childAccount=" + this.getChildAccount() + ", payAmt=" + this.getPayAmt() + ", bankName=" + this.getBankName() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", noClaimAmt=" + this.getNoClaimAmt() + ", payDate=" + this.getPayDate() + ", payDateBegin=" + this.getPayDateBegin() + ", payDateEnd=" + this.getPayDateEnd() + ", payStatus=" + this.getPayStatus() + ", claimStatus=" + this.getClaimStatus() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", currency=" + this.getCurrency() + ", handleDeptName=" + this.getHandleDeptName() + ", handleDeptId=" + this.getHandleDeptId() + ", settleNo=" + this.getSettleNo() + ", maintainDeptId=" + this.getMaintainDeptId() + ", maintainUserId=" + this.getMaintainUserId() + ", payDeptId=" + this.getPayDeptId() + ", status=" + this.getStatus() + ", bankId=" + this.getBankId() + ", failReason=" + this.getFailReason() + ", orderBy=" + this.getOrderBy() + ", claimStatusList=" + this.getClaimStatusList() + ", excludePayStatus=" + this.getExcludePayStatus() + ", claimType=" + this.getClaimType() + ", exClaimType=" + this.getExClaimType() + ", pushStatus=" + this.getPushStatus() + ", sysSource=" + this.getSysSource() + ", detailNo=" + this.getDetailNo() + ", claimIdNot=" + this.getClaimIdNot() + ", busiOrgId=" + this.getBusiOrgId() + ")";
    }
}
