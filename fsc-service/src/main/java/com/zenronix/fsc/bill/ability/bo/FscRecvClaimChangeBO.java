/*
 * Carries one receipt-claim change record as a mutable serializable bean: identifiers and names of
 * the change, claim, departments and users, bank-receipt details, amounts, dates, and status codes
 * kept beside their display strings. Data enters only through the setters and leaves through the
 * getters. No method derives one field from another, so each code and its text field must both be
 * filled by the caller. Two lists carry the change details and the original detail entries.
 * equals, hashCode and toString each read every field through its getter in declaration order, so
 * a new field must be added to all three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscClaimDetailChangeBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and neither list allocated; code that reads getFscClaimDetailChangeBOList or
 * getOriginalChangeBOList before a setter runs must handle null.
 */
public class FscRecvClaimChangeBO implements Serializable {

    /**
     * Fixed stream version for Java serialization: a serialized instance can be read back only by
     * a class carrying this same value. Serializing the two lists also needs their element classes
     * to be serializable, or writing the bean fails at run time.
     */
    private static final long serialVersionUID = 829107180703961682L;
    //异动编号
    private Long changeId;
    //认领单编号
    private Long claimId;
    //认领单号
    private String claimNo;
    //变更编号
    private String changeNo;
    //变更申请部门编号
    private Long changeDeptId;
    //变更申请部门名称
    private String changeDeptName;
    //变更申请人编号
    private Long changeUserId;
    //变更申请人名称
    private String changeUserName;
    //到账金额
    private BigDecimal recvAmt;
    //待认领金额
    private BigDecimal noClaimAmt;
    //异动金额
    private BigDecimal changeAmt;
    //异动日期
    private Date changeDate;
    //备注
    private String remark;
    //单据状态（0保存、1提交）
    private Integer billStatus;
    //单据状态str
    private String billStatusStr;
    //推送状态描述
    private String pushStatusStr;
    //推送状态（0待推送、1推送成功、2推送失败）
    private Integer pushStatus;
    //确认归属日期
    private Date confirmDate;
    //数据创建时间
    private Date createTime;
    //创建人id
    private Long createUserId;
    //更新时间
    private Date updateTime;
    //更新人id
    private Long updateUserId;
    //认领部门编号
    private Long recvDeptId;
    //认领部门名称
    private String recvDeptName;
    //维护部门名称
    private String maintainDeptName;
    //维护人名称
    private String maintainUserName;
    //到账流水号
    private String serialNumber;
    //银行交易流水流水类型来源
    private String recvType;
    //银行交易流水流水类型来源str
    private String recvTypeStr;
    //客商名称
    private String customerName;
    //客商编码
    private Long customerNo;
    //子账号
    private String childAccount;
    //银行名称
    private String bankName;
    //分行
    private String accountBranch;
    //银行账号
    private String bankAccount;
    //到账日期
    private Date recvDate;
    //币种
    private String currency;
    //推送时间
    private Date pushDate;
    //失败原因
    private String failReason;
    //结算单号
    private String settleNo;
    //处理人名称
    private String handleUserName;
    //处理人编号
    private Long handleUserId;
    //流程发起部门名称
    private String handleDeptName;
    //流程发起部门编号
    private Long handleDeptId;

    //异动明细列表
    private List<FscClaimDetailChangeBO> fscClaimDetailChangeBOList;
    //过账状态
    private Integer postingStatus;
    //过账状态 str
    private String postingStatusStr;
    //原被异动明细信息
    private List<FscClaimDetailOriginalChangeBO> originalChangeBOList;

    // 异动类型：0认领异动1取消认领异动
    private Integer changeType;
    // 异动类型str
    private String changeTypeStr;
    // 审核状态
    private Integer auitState;
    // 审核状态 str
    private String auitStateStr;
    // 审核时间
    private Date auitTime;

    /**
     * Every getter returns the field exactly as stored, with no default, so null comes back for
     * anything never set, including the numeric ids held as Long.
     */
    public Long getChangeId() {
        return changeId;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public Long getChangeDeptId() {
        return changeDeptId;
    }

    public String getChangeDeptName() {
        return changeDeptName;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public String getChangeUserName() {
        return changeUserName;
    }

    /**
     * BigDecimal is immutable, so handing out this reference lets no caller alter the stored
     * amount; the value keeps whatever scale the setter received, which later affects equals and
     * hashCode.
     */
    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    /**
     * No method in this class checks or computes this amount against recvAmt or changeAmt; the
     * three amounts are independent fields here and may hold any values, including null or
     * negatives.
     */
    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    /**
     * Date is mutable and the stored object itself is returned, so calling setTime on the result
     * changes this bean, its equals outcome and its hashCode; every other Date getter here behaves
     * the same way.
     */
    public Date getChangeDate() {
        return changeDate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The code and its text from getBillStatusStr are separate fields that this class never
     * reconciles; any Integer or null is accepted, not only the codes the field comment lists.
     */
    public Integer getBillStatus() {
        return billStatus;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    public String getPushStatusStr() {
        return pushStatusStr;
    }

    /**
     * Like billStatus, this code is paired with pushStatusStr without any syncing; a value outside
     * the listed codes, or null, is stored and returned unchanged.
     */
    public Integer getPushStatus() {
        return pushStatus;
    }

    public Date getConfirmDate() {
        return confirmDate;
    }

    /**
     * Nothing here stamps createTime or updateTime; both stay null until a caller sets them, and
     * because they take part in equals, two copies of one record carrying different times compare
     * unequal.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public Long getRecvDeptId() {
        return recvDeptId;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Held as a String code while getRecvTypeStr holds display text; the two are separate fields
     * and equals compares them separately, so a matching code with different text still fails.
     */
    public String getRecvType() {
        return recvType;
    }

    public String getRecvTypeStr() {
        return recvTypeStr;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Held as Long, unlike the String serialNumber and settleNo, so a customer code with leading
     * zeros cannot be kept in this form.
     */
    public Long getCustomerNo() {
        return customerNo;
    }

    public String getChildAccount() {
        return childAccount;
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

    public Date getRecvDate() {
        return recvDate;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getPushDate() {
        return pushDate;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getHandleDeptName() {
        return handleDeptName;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    /**
     * Returns the list object itself, or null if never set; adding or removing entries through it
     * changes this bean's equals and hashCode results, since both walk the list.
     */
    public List<FscClaimDetailChangeBO> getFscClaimDetailChangeBOList() {
        return fscClaimDetailChangeBOList;
    }

    /**
     * Paired with postingStatusStr like the other status fields, with no mapping kept between code
     * and text in this class.
     */
    public Integer getPostingStatus() {
        return postingStatus;
    }

    public String getPostingStatusStr() {
        return postingStatusStr;
    }

    /**
     * FscClaimDetailOriginalChangeBO has no import, so it resolves to a class in this same
     * package; the returned list is the stored instance, not a copy.
     */
    public List<FscClaimDetailOriginalChangeBO> getOriginalChangeBOList() {
        return originalChangeBOList;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public String getChangeTypeStr() {
        return changeTypeStr;
    }

    /**
     * By JavaBeans naming this accessor pair exposes a property called auitState, spelled as the
     * field; renaming either side changes that property name for any tool that binds by it.
     */
    public Integer getAuitState() {
        return auitState;
    }

    public String getAuitStateStr() {
        return auitStateStr;
    }

    /**
     * Returns the stored Date itself, so changes made to it through this reference show up in
     * equals, hashCode and toString.
     */
    public Date getAuitTime() {
        return auitTime;
    }

    /**
     * Setters store the argument as given with no checks; null is allowed for every field, and
     * equals later treats two nulls as a match.
     */
    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setChangeNo(final String changeNo) {
        this.changeNo = changeNo;
    }

    public void setChangeDeptId(final Long changeDeptId) {
        this.changeDeptId = changeDeptId;
    }

    public void setChangeDeptName(final String changeDeptName) {
        this.changeDeptName = changeDeptName;
    }

    public void setChangeUserId(final Long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeUserName(final String changeUserName) {
        this.changeUserName = changeUserName;
    }

    /**
     * The amount is kept with its scale: equals and hashCode use BigDecimal's own methods, so
     * 100.0 and 100.00 make two beans unequal even though compareTo would rank them the same.
     */
    public void setRecvAmt(final BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    public void setNoClaimAmt(final BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setChangeAmt(final BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    public void setChangeDate(final Date changeDate) {
        this.changeDate = changeDate;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Setting the code leaves billStatusStr untouched; a caller that changes one must change the
     * other or the two will disagree, and equals compares them independently.
     */
    public void setBillStatus(final Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusStr(final String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    public void setPushStatusStr(final String pushStatusStr) {
        this.pushStatusStr = pushStatusStr;
    }

    /**
     * Same as setBillStatus: pushStatusStr keeps its old text until it is set separately.
     */
    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    /**
     * The Date reference is kept, not copied, so later changes the caller makes to that object
     * show through here and shift hashCode.
     */
    public void setConfirmDate(final Date confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setRecvDeptId(final Long recvDeptId) {
        this.recvDeptId = recvDeptId;
    }

    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setMaintainDeptName(final String maintainDeptName) {
        this.maintainDeptName = maintainDeptName;
    }

    public void setMaintainUserName(final String maintainUserName) {
        this.maintainUserName = maintainUserName;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setRecvType(final String recvType) {
        this.recvType = recvType;
    }

    public void setRecvTypeStr(final String recvTypeStr) {
        this.recvTypeStr = recvTypeStr;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(final Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setChildAccount(final String childAccount) {
        this.childAccount = childAccount;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setAccountBranch(final String accountBranch) {
        this.accountBranch = accountBranch;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setRecvDate(final Date recvDate) {
        this.recvDate = recvDate;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setPushDate(final Date pushDate) {
        this.pushDate = pushDate;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setSettleNo(final String settleNo) {
        this.settleNo = settleNo;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    /**
     * Stores the caller's list reference, so caller and bean then share one list; passing null
     * leaves the getter returning null rather than an empty list.
     */
    public void setFscClaimDetailChangeBOList(final List<FscClaimDetailChangeBO> fscClaimDetailChangeBOList) {
        this.fscClaimDetailChangeBOList = fscClaimDetailChangeBOList;
    }

    public void setPostingStatus(final Integer postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPostingStatusStr(final String postingStatusStr) {
        this.postingStatusStr = postingStatusStr;
    }

    /**
     * Same sharing as setFscClaimDetailChangeBOList; equals later compares this list element by
     * element in order.
     */
    public void setOriginalChangeBOList(final List<FscClaimDetailOriginalChangeBO> originalChangeBOList) {
        this.originalChangeBOList = originalChangeBOList;
    }

    /**
     * Does not update changeTypeStr; the field comment names 0 and 1, but no check here rejects
     * other values or null.
     */
    public void setChangeType(final Integer changeType) {
        this.changeType = changeType;
    }

    public void setChangeTypeStr(final String changeTypeStr) {
        this.changeTypeStr = changeTypeStr;
    }

    public void setAuitState(final Integer auitState) {
        this.auitState = auitState;
    }

    public void setAuitStateStr(final String auitStateStr) {
        this.auitStateStr = auitStateStr;
    }

    public void setAuitTime(final Date auitTime) {
        this.auitTime = auitTime;
    }

    /**
     * Value equality over every field, read through the getters in declaration order; the first
     * differing field returns false, so cost grows with how far the two beans agree.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscRecvClaimChangeBO)) return false;
        final FscRecvClaimChangeBO other = (FscRecvClaimChangeBO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, keeping equality
        // symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        // Each field uses this null-safe test: both null counts as equal, one null fails,
        // otherwise the value's own equals decides; for example Long 5 against Long 5 passes, and
        // Long 5 against null fails.
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$changeNo = this.getChangeNo();
        final Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) return false;
        final Object this$changeDeptId = this.getChangeDeptId();
        final Object other$changeDeptId = other.getChangeDeptId();
        if (this$changeDeptId == null ? other$changeDeptId != null : !this$changeDeptId.equals(other$changeDeptId))
            return false;
        final Object this$changeDeptName = this.getChangeDeptName();
        final Object other$changeDeptName = other.getChangeDeptName();
        if (this$changeDeptName == null ? other$changeDeptName != null : !this$changeDeptName.equals(other$changeDeptName))
            return false;
        final Object this$changeUserId = this.getChangeUserId();
        final Object other$changeUserId = other.getChangeUserId();
        if (this$changeUserId == null ? other$changeUserId != null : !this$changeUserId.equals(other$changeUserId))
            return false;
        final Object this$changeUserName = this.getChangeUserName();
        final Object other$changeUserName = other.getChangeUserName();
        if (this$changeUserName == null ? other$changeUserName != null : !this$changeUserName.equals(other$changeUserName))
            return false;
        final Object this$recvAmt = this.getRecvAmt();
        final Object other$recvAmt = other.getRecvAmt();
        // BigDecimal.equals compares value and scale, so new BigDecimal("1.0") against new
        // BigDecimal("1.00") fails here and the whole bean comparison returns false.
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$changeAmt = this.getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) return false;
        // Date.equals compares the millisecond instants, so two Dates on the same calendar day but
        // at different times of day are unequal.
        final Object this$changeDate = this.getChangeDate();
        final Object other$changeDate = other.getChangeDate();
        if (this$changeDate == null ? other$changeDate != null : !this$changeDate.equals(other$changeDate))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        // String comparison is exact and case-sensitive; a trailing space or different letter case
        // in remark is enough to fail.
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$billStatusStr = this.getBillStatusStr();
        final Object other$billStatusStr = other.getBillStatusStr();
        if (this$billStatusStr == null ? other$billStatusStr != null : !this$billStatusStr.equals(other$billStatusStr))
            return false;
        final Object this$pushStatusStr = this.getPushStatusStr();
        final Object other$pushStatusStr = other.getPushStatusStr();
        if (this$pushStatusStr == null ? other$pushStatusStr != null : !this$pushStatusStr.equals(other$pushStatusStr))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$confirmDate = this.getConfirmDate();
        final Object other$confirmDate = other.getConfirmDate();
        if (this$confirmDate == null ? other$confirmDate != null : !this$confirmDate.equals(other$confirmDate))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$recvDeptId = this.getRecvDeptId();
        final Object other$recvDeptId = other.getRecvDeptId();
        if (this$recvDeptId == null ? other$recvDeptId != null : !this$recvDeptId.equals(other$recvDeptId))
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
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$recvType = this.getRecvType();
        final Object other$recvType = other.getRecvType();
        if (this$recvType == null ? other$recvType != null : !this$recvType.equals(other$recvType)) return false;
        final Object this$recvTypeStr = this.getRecvTypeStr();
        final Object other$recvTypeStr = other.getRecvTypeStr();
        if (this$recvTypeStr == null ? other$recvTypeStr != null : !this$recvTypeStr.equals(other$recvTypeStr))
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
        final Object this$recvDate = this.getRecvDate();
        final Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null ? other$recvDate != null : !this$recvDate.equals(other$recvDate)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$pushDate = this.getPushDate();
        final Object other$pushDate = other.getPushDate();
        if (this$pushDate == null ? other$pushDate != null : !this$pushDate.equals(other$pushDate)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$settleNo = this.getSettleNo();
        final Object other$settleNo = other.getSettleNo();
        if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo)) return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId))
            return false;
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId))
            return false;
        final Object this$fscClaimDetailChangeBOList = this.getFscClaimDetailChangeBOList();
        final Object other$fscClaimDetailChangeBOList = other.getFscClaimDetailChangeBOList();
        // List.equals is order-sensitive and delegates to each element's equals, so the same
        // detail entries in a different order make the beans unequal; a null list and an empty
        // list also differ here.
        if (this$fscClaimDetailChangeBOList == null ? other$fscClaimDetailChangeBOList != null : !this$fscClaimDetailChangeBOList.equals(other$fscClaimDetailChangeBOList))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$postingStatusStr = this.getPostingStatusStr();
        final Object other$postingStatusStr = other.getPostingStatusStr();
        if (this$postingStatusStr == null ? other$postingStatusStr != null : !this$postingStatusStr.equals(other$postingStatusStr))
            return false;
        final Object this$originalChangeBOList = this.getOriginalChangeBOList();
        final Object other$originalChangeBOList = other.getOriginalChangeBOList();
        if (this$originalChangeBOList == null ? other$originalChangeBOList != null : !this$originalChangeBOList.equals(other$originalChangeBOList))
            return false;
        final Object this$changeType = this.getChangeType();
        final Object other$changeType = other.getChangeType();
        if (this$changeType == null ? other$changeType != null : !this$changeType.equals(other$changeType))
            return false;
        final Object this$changeTypeStr = this.getChangeTypeStr();
        final Object other$changeTypeStr = other.getChangeTypeStr();
        if (this$changeTypeStr == null ? other$changeTypeStr != null : !this$changeTypeStr.equals(other$changeTypeStr))
            return false;
        final Object this$auitState = this.getAuitState();
        final Object other$auitState = other.getAuitState();
        if (this$auitState == null ? other$auitState != null : !this$auitState.equals(other$auitState))
            return false;
        final Object this$auitStateStr = this.getAuitStateStr();
        final Object other$auitStateStr = other.getAuitStateStr();
        if (this$auitStateStr == null ? other$auitStateStr != null : !this$auitStateStr.equals(other$auitStateStr))
            return false;
        final Object this$auitTime = this.getAuitTime();
        final Object other$auitTime = other.getAuitTime();
        if (this$auitTime == null ? other$auitTime != null : !this$auitTime.equals(other$auitTime)) return false;
        // Reached only when every field matched under the rules above.
        return true;
    }

    /**
     * Hook for the symmetry check in equals; a subclass that adds fields overrides it to accept
     * only its own type, together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimChangeBO;
    }

    /**
     * Combines the same fields as equals, in the same order, so beans that are equal hash alike;
     * because every field is mutable, changing one after the bean is put in a HashSet or used as a
     * HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
        // null field, so an all-null bean still gets a fixed value rather than zero.
        final int PRIME = 59;
        int result = 1;
        final Object $changeId = this.getChangeId();
        // Worked start: with changeId null the result is 1*59+43 = 102, a null claimId then gives
        // 102*59+43 = 6061, and a null claimNo gives 6061*59+43 = 357642; with changeId = 5L
        // instead, Long's hash is 5 and the first step gives 1*59+5 = 64.
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $changeNo = this.getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        final Object $changeDeptId = this.getChangeDeptId();
        result = result * PRIME + ($changeDeptId == null ? 43 : $changeDeptId.hashCode());
        final Object $changeDeptName = this.getChangeDeptName();
        result = result * PRIME + ($changeDeptName == null ? 43 : $changeDeptName.hashCode());
        final Object $changeUserId = this.getChangeUserId();
        result = result * PRIME + ($changeUserId == null ? 43 : $changeUserId.hashCode());
        final Object $changeUserName = this.getChangeUserName();
        result = result * PRIME + ($changeUserName == null ? 43 : $changeUserName.hashCode());
        final Object $recvAmt = this.getRecvAmt();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 may hash
        // differently, which is consistent because they are unequal here.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        final Object $changeDate = this.getChangeDate();
        // Date.hashCode comes from the millisecond value, so two Dates equal under equals always
        // contribute the same amount.
        result = result * PRIME + ($changeDate == null ? 43 : $changeDate.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $billStatusStr = this.getBillStatusStr();
        result = result * PRIME + ($billStatusStr == null ? 43 : $billStatusStr.hashCode());
        final Object $pushStatusStr = this.getPushStatusStr();
        result = result * PRIME + ($pushStatusStr == null ? 43 : $pushStatusStr.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $confirmDate = this.getConfirmDate();
        result = result * PRIME + ($confirmDate == null ? 43 : $confirmDate.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $recvDeptId = this.getRecvDeptId();
        result = result * PRIME + ($recvDeptId == null ? 43 : $recvDeptId.hashCode());
        final Object $recvDeptName = this.getRecvDeptName();
        result = result * PRIME + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        final Object $maintainDeptName = this.getMaintainDeptName();
        result = result * PRIME + ($maintainDeptName == null ? 43 : $maintainDeptName.hashCode());
        final Object $maintainUserName = this.getMaintainUserName();
        result = result * PRIME + ($maintainUserName == null ? 43 : $maintainUserName.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $recvType = this.getRecvType();
        result = result * PRIME + ($recvType == null ? 43 : $recvType.hashCode());
        final Object $recvTypeStr = this.getRecvTypeStr();
        result = result * PRIME + ($recvTypeStr == null ? 43 : $recvTypeStr.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $childAccount = this.getChildAccount();
        result = result * PRIME + ($childAccount == null ? 43 : $childAccount.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $accountBranch = this.getAccountBranch();
        result = result * PRIME + ($accountBranch == null ? 43 : $accountBranch.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $recvDate = this.getRecvDate();
        result = result * PRIME + ($recvDate == null ? 43 : $recvDate.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $pushDate = this.getPushDate();
        result = result * PRIME + ($pushDate == null ? 43 : $pushDate.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $settleNo = this.getSettleNo();
        result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * PRIME + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * PRIME + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * PRIME + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $fscClaimDetailChangeBOList = this.getFscClaimDetailChangeBOList();
        // List.hashCode folds in each element's hashCode in order, so reordering or editing
        // details shifts this value; it agrees with equals only as far as the element classes keep
        // their own hashCode and equals consistent.
        result = result * PRIME + ($fscClaimDetailChangeBOList == null ? 43 : $fscClaimDetailChangeBOList.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingStatusStr = this.getPostingStatusStr();
        result = result * PRIME + ($postingStatusStr == null ? 43 : $postingStatusStr.hashCode());
        final Object $originalChangeBOList = this.getOriginalChangeBOList();
        result = result * PRIME + ($originalChangeBOList == null ? 43 : $originalChangeBOList.hashCode());
        final Object $changeType = this.getChangeType();
        result = result * PRIME + ($changeType == null ? 43 : $changeType.hashCode());
        final Object $changeTypeStr = this.getChangeTypeStr();
        result = result * PRIME + ($changeTypeStr == null ? 43 : $changeTypeStr.hashCode());
        final Object $auitState = this.getAuitState();
        result = result * PRIME + ($auitState == null ? 43 : $auitState.hashCode());
        final Object $auitStateStr = this.getAuitStateStr();
        result = result * PRIME + ($auitStateStr == null ? 43 : $auitStateStr.hashCode());
        final Object $auitTime = this.getAuitTime();
        result = result * PRIME + ($auitTime == null ? 43 : $auitTime.hashCode());
        // int arithmetic wraps silently on overflow, which happens after only a few steps at this
        // multiplier; the result can be negative, and only its consistency with equals matters.
        return result;
    }

    /**
     * Lists every field through its getter as name=value in declaration order; null fields print
     * as null.
     */
    @Override
    public String toString() {
        // The two lists print through List.toString, which calls each element's toString, so
        // output length grows with the number of detail entries; bank account, customer and user
        // names all appear in this text wherever it is logged.
        return "FscRecvClaimChangeBO(changeId=" + this.getChangeId() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", changeNo=" + this.getChangeNo() + ", changeDeptId=" + this.getChangeDeptId() + ", changeDeptName=" + this.getChangeDeptName() + ", changeUserId=" + this.getChangeUserId() + ", changeUserName=" + this.getChangeUserName() + ", recvAmt=" + this.getRecvAmt() + ", noClaimAmt=" + this.getNoClaimAmt() + ", changeAmt=" + this.getChangeAmt() + ", changeDate=" + this.getChangeDate() + ", remark=" + this.getRemark() + ", billStatus=" + this.getBillStatus() + ", billStatusStr=" + this.getBillStatusStr() + ", pushStatusStr=" + this.getPushStatusStr() + ", pushStatus=" + this.getPushStatus() + ", confirmDate=" + this.getConfirmDate() + ", createTime=" + this.getCreateTime() + ", createUserId=" + this.getCreateUserId() + ", updateTime=" + this.getUpdateTime() + ", updateUserId=" + this.getUpdateUserId() + ", recvDeptId=" + this.getRecvDeptId() + ", recvDeptName=" + this.getRecvDeptName() + ", maintainDeptName=" + this.getMaintainDeptName() + ", maintainUserName=" + this.getMaintainUserName() + ", serialNumber=" + this.getSerialNumber() + ", recvType=" + this.getRecvType() + ", recvTypeStr=" + this.getRecvTypeStr() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", childAccount=" + this.getChildAccount() + ", bankName=" + this.getBankName() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", recvDate=" + this.getRecvDate() + ", currency=" + this.getCurrency() + ", pushDate=" + this.getPushDate() + ", failReason=" + this.getFailReason() + ", settleNo=" + this.getSettleNo() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", handleDeptName=" + this.getHandleDeptName() + ", handleDeptId=" + this.getHandleDeptId() + ", fscClaimDetailChangeBOList=" + this.getFscClaimDetailChangeBOList() + ", postingStatus=" + this.getPostingStatus() + ", postingStatusStr=" + this.getPostingStatusStr() + ", originalChangeBOList=" + this.getOriginalChangeBOList() + ", changeType=" + this.getChangeType() + ", changeTypeStr=" + this.getChangeTypeStr() + ", auitState=" + this.getAuitState() + ", auitStateStr=" + this.getAuitStateStr() + ", auitTime=" + this.getAuitTime() + ")";
    }
}
