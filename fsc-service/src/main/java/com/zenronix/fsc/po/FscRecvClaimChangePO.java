/*
 * Holds one adjustment record as plain mutable state, along with values that serve only as query
 * input: begin/end pairs for dates and amounts, and lists of ids and status codes. No method
 * computes, validates or links any of these values. Setters store what they are given, and getters
 * hand the same references back. equals, hashCode and toString each read every field through its
 * getter in the same fixed order, so any field, filter values included, decides equality, the hash
 * and the printed form. Nothing is synchronized, so sharing one instance across threads needs
 * outside coordination.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no custom readObject or writeObject, so default Java serialization
 * writes every non-static field. The scalar field types here (Long, Integer, String, BigDecimal,
 * Date) are all serializable. The List fields are declared by interface, though, so serializing
 * succeeds only if the list objects actually stored are serializable; otherwise a
 * NotSerializableException is thrown. No constructor is declared, so the default no-argument
 * constructor leaves every field null.
 */
public class FscRecvClaimChangePO implements Serializable {
    /**
     * Fixing the stream version means that adding a field keeps older serialized instances
     * readable, with the new field left null on read. Changing this number makes any stream
     * written with the old value fail to deserialize with InvalidClassException. Keep it unchanged
     * unless old streams are meant to be rejected.
     */
    private static final long serialVersionUID = 829107180703961682L;
    //调整id
    private Long changeId;
    //调整id列表
    private List<Long> changeIdList;
    //导出使用  存储修改后的数据集合
    private List<Long> exportChangeIdList;
    //认领id
    private Long claimId;
    //认领编码
    private String claimNo;
    //调整编码
    private String changeNo;
    //调整部门id
    private Long changeDeptId;
    //调整部门名称
    private String changeDeptName;
    //调整人id
    private Long changeUserId;
    //调整人名称
    private String changeUserName;
    //收款金额
    private BigDecimal recvAmt;
    //未认领金额
    private BigDecimal noClaimAmt;
    //调整金额
    private BigDecimal changeAmt;
    //调整时间
    private Date changeDate;
    //备注
    private String remark;
    //单据状态
    private Integer billStatus;
    //服务推送状态:1未推送，2推送成功，3推送失败
    private Integer pushStatus;
    //确认时间
    private Date confirmDate;
    //创建时间
    private Date createTime;
    //创建人id
    private Long createUserId;
    //修改时间
    private Date updateTime;
    //修改人id
    private Long updateUserId;
    //收款部门id
    private Long recvDeptId;
    //收款部门名称
    private String recvDeptName;
    //认领部门
    private String maintainDeptName;
    //认领人员
    private String maintainUserName;
    //认领部门id
    private Long maintainDeptId;
    //认领人员id
    private Long maintainUserId;
    //银行流水号
    private String serialNumber;
    //收款类型
    private String recvType;
    //用户名称
    private String customerName;
    //用户编码
    private Long customerNo;
    //子账号
    private String childAccount;
    //收款银行
    private String bankName;
    //收款账户
    private String accountBranch;
    //账号
    private String bankAccount;
    //收款日期
    private Date recvDate;
    //币种：RMB:人民币；USD:美金；EUR:欧元；
    private String currency;
    //推送时间
    private Date pushDate;
    //失败原因
    private String failReason;
    //银行交易号:结算单号
    private String settleNo;
    //经办人员
    private String handleUserName;
    //经办人员id
    private Long handleUserId;
    //经办部门
    private String handleDeptName;
    //经办部门id
    private Long handleDeptId;
    //确认状态
    private Integer confirmStatus;
    //确认人名称
    private String confirmUserName;
    //调整日期开始
    private Date changeDateBegin;
    //调整日期结束
    private Date changeDateEnd;
    //创建日期开始
    private Date createTimeBegin;
    //创建日期结束
    private Date createTimeEnd;
    //收款日期开始
    private Date recvDateBegin;
    //收款日期结束
    private Date recvDateEnd;
    //单据状态 集合
    private List<Integer> billStatusList;
    //服务推送状态:1未推送，2推送成功，3推送失败
    private List<Integer> pushStatusList;
    //确认日期开始
    private Date confirmDateBegin;
    //确认日期结束
    private Date confirmDateEnd;
    //确认状态 集合
    private List<Integer> confirmStatusList;
    //本单号
    private String changeFscOrderNo;
    //对单号
    private String FscOrderNo;
    //本业务类型
    private Integer changeBusiType;
    //对业务类型
    private Integer BusiType;
    //单据号对单号
    private String orderCode;
    //本单号
    private String changeOrderCode;
    //本对账单
    private String changeChargeNo;
    //对账单号
    private String ChargeNo;
    //本明细ID
    private String changeDetailNo;
    //费用流水号
    private String operationNo;
    //本单建单来源
    private Integer sysSource;
    //对单建单来源
    private Integer changeSource;
    //调整金额开始
    private BigDecimal changeAmtBegin;
    //调整金额结束
    private BigDecimal changeAmtEnd;
    //删除标志
    private Integer delFlag;
    //过账状态
    private String postingStatus;
    //过账时间
    private Date postingDate;

    //调整单类型 0 调整单 , 1过账单
    private Integer changeType;
    //审核状态 0 审核通过 , 1审核未通过, 2待审核
    private Integer auitState;
    //审核时间
    private Date auitTime;
    //创建人id
    private String taskOperId;
    //审核人id
    private String auitOperId;

    //创建人id集合
    private List<Long> taskOperIdList;
    //审核人id集合
    private List<Long> auitOperIdList;

    //创建人和审核人id集合
    private List<Long> operIdList;

    /**
     * Returns the single id exactly as set. Nothing here ties it to changeIdList or
     * exportChangeIdList, so a caller may set one, several or none of the three, and each is read
     * and compared on its own. A null return means it was never set or was set to null.
     */
    public Long getChangeId() {
        return this.changeId;
    }
 
    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object, its equals outcome and its hashCode. If the instance sits in a HashSet or is a
     * HashMap key, altering this list afterwards leaves it filed under a stale hash and lookups
     * can miss it.
     */
    public List<Long> getChangeIdList() {
        return this.changeIdList;
    }
 
    /**
     * Follows the same live-reference rule as the id list above. This list is compared and hashed
     * separately, so two objects with identical changeIdList values but different export lists are
     * unequal.
     */
    public List<Long> getExportChangeIdList() {
        return this.exportChangeIdList;
    }
 
    public Long getClaimId() {
        return this.claimId;
    }
 
    public String getClaimNo() {
        return this.claimNo;
    }
 
    public String getChangeNo() {
        return this.changeNo;
    }
 
    public Long getChangeDeptId() {
        return this.changeDeptId;
    }
 
    public String getChangeDeptName() {
        return this.changeDeptName;
    }
 
    public Long getChangeUserId() {
        return this.changeUserId;
    }
 
    public String getChangeUserName() {
        return this.changeUserName;
    }
 
    /**
     * BigDecimal keeps its scale, and equals and hashCode below use BigDecimal.equals and
     * BigDecimal.hashCode, which treat 100.0 and 100.00 as different. Two records with the same
     * amount written at different scales therefore compare unequal. Normalise the scale before
     * setting if numeric equality is wanted.
     */
    public BigDecimal getRecvAmt() {
        return this.recvAmt;
    }
 
    /**
     * Stored independently. No method here derives it from recvAmt or changeAmt, so keeping any
     * arithmetic relation between the three amounts is left entirely to the caller.
     */
    public BigDecimal getNoClaimAmt() {
        return this.noClaimAmt;
    }
 
    /**
     * Returned exactly as stored, with no sign or range check. A negative or zero amount is held
     * just like a positive one.
     */
    public BigDecimal getChangeAmt() {
        return this.changeAmt;
    }
 
    /**
     * java.util.Date is mutable, and this getter returns the stored instance. Calling setTime on
     * the result therefore changes this object's changeDate and its hash. The same holds for every
     * Date getter in the class.
     */
    public Date getChangeDate() {
        return this.changeDate;
    }
 
    public String getRemark() {
        return this.remark;
    }
 
    public Integer getBillStatus() {
        return this.billStatus;
    }
 
    /**
     * Declared Integer, so it can be null; unboxing a null result into an int at the call site
     * throws NullPointerException. No check here keeps the value within the codes listed on the
     * field.
     */
    public Integer getPushStatus() {
        return this.pushStatus;
    }
 
    public Date getConfirmDate() {
        return this.confirmDate;
    }
 
    public Date getCreateTime() {
        return this.createTime;
    }
 
    public Long getCreateUserId() {
        return this.createUserId;
    }
 
    public Date getUpdateTime() {
        return this.updateTime;
    }
 
    public Long getUpdateUserId() {
        return this.updateUserId;
    }
 
    public Long getRecvDeptId() {
        return this.recvDeptId;
    }
 
    public String getRecvDeptName() {
        return this.recvDeptName;
    }
 
    public String getMaintainDeptName() {
        return this.maintainDeptName;
    }
 
    public String getMaintainUserName() {
        return this.maintainUserName;
    }
 
    public Long getMaintainDeptId() {
        return this.maintainDeptId;
    }
 
    public Long getMaintainUserId() {
        return this.maintainUserId;
    }
 
    public String getSerialNumber() {
        return this.serialNumber;
    }
 
    public String getRecvType() {
        return this.recvType;
    }
 
    public String getCustomerName() {
        return this.customerName;
    }
 
    /**
     * Declared Long, unlike the String code fields around it. A code with letters cannot be held
     * here, and leading zeros are lost when a textual code is parsed into it.
     */
    public Long getCustomerNo() {
        return this.customerNo;
    }
 
    public String getChildAccount() {
        return this.childAccount;
    }
 
    public String getBankName() {
        return this.bankName;
    }
 
    public String getAccountBranch() {
        return this.accountBranch;
    }
 
    public String getBankAccount() {
        return this.bankAccount;
    }
 
    public Date getRecvDate() {
        return this.recvDate;
    }
 
    /**
     * Returned as plain text with no check against the codes named on the field, so any string,
     * including null or an empty one, may come back.
     */
    public String getCurrency() {
        return this.currency;
    }
 
    public Date getPushDate() {
        return this.pushDate;
    }
 
    public String getFailReason() {
        return this.failReason;
    }
 
    public String getSettleNo() {
        return this.settleNo;
    }
 
    public String getHandleUserName() {
        return this.handleUserName;
    }
 
    public Long getHandleUserId() {
        return this.handleUserId;
    }
 
    public String getHandleDeptName() {
        return this.handleDeptName;
    }
 
    public Long getHandleDeptId() {
        return this.handleDeptId;
    }
 
    public Integer getConfirmStatus() {
        return this.confirmStatus;
    }
 
    public String getConfirmUserName() {
        return this.confirmUserName;
    }
 
    /**
     * The begin and end bounds are independent fields. Nothing here checks that begin precedes end
     * or that both are set, so an inverted or one-sided range is stored as given and left to
     * whatever reads it.
     */
    public Date getChangeDateBegin() {
        return this.changeDateBegin;
    }
 
    public Date getChangeDateEnd() {
        return this.changeDateEnd;
    }
 
    public Date getCreateTimeBegin() {
        return this.createTimeBegin;
    }
 
    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }
 
    public Date getRecvDateBegin() {
        return this.recvDateBegin;
    }
 
    public Date getRecvDateEnd() {
        return this.recvDateEnd;
    }
 
    /**
     * A null list and an empty list are different states. equals treats null as equal only to
     * null, so an object holding an empty list differs from one holding none. hashCode likewise
     * adds 43 for null but the list's own hash, 1 for an empty java.util List, otherwise.
     */
    public List<Integer> getBillStatusList() {
        return this.billStatusList;
    }
 
    /**
     * Entries are Integer objects and may include nulls. Nothing filters or deduplicates them, so
     * [1, 1] is held and compared as two elements.
     */
    public List<Integer> getPushStatusList() {
        return this.pushStatusList;
    }
 
    public Date getConfirmDateBegin() {
        return this.confirmDateBegin;
    }
 
    public Date getConfirmDateEnd() {
        return this.confirmDateEnd;
    }
 
    /**
     * Same rules as the other status lists: returned by reference, order-sensitive in equals, and
     * neither deduplicated nor range-checked.
     */
    public List<Integer> getConfirmStatusList() {
        return this.confirmStatusList;
    }
 
    public String getChangeFscOrderNo() {
        return this.changeFscOrderNo;
    }
 
    /**
     * The field is named FscOrderNo with a capital letter, but under JavaBeans naming this getter
     * exposes the property as fscOrderNo. Code that binds by property name sees fscOrderNo, while
     * code that reads fields by reflection sees FscOrderNo.
     */
    public String getFscOrderNo() {
        return this.FscOrderNo;
    }
 
    public Integer getChangeBusiType() {
        return this.changeBusiType;
    }
 
    /**
     * Same naming split as above: this getter exposes the bean property busiType from the field
     * BusiType, while toString prints the label BusiType=.
     */
    public Integer getBusiType() {
        return this.BusiType;
    }
 
    public String getOrderCode() {
        return this.orderCode;
    }
 
    public String getChangeOrderCode() {
        return this.changeOrderCode;
    }
 
    public String getChangeChargeNo() {
        return this.changeChargeNo;
    }
 
    /**
     * Same split again: the bean property is chargeNo and the field is ChargeNo. equals and
     * hashCode read the value through this getter.
     */
    public String getChargeNo() {
        return this.ChargeNo;
    }
 
    public String getChangeDetailNo() {
        return this.changeDetailNo;
    }
 
    public String getOperationNo() {
        return this.operationNo;
    }
 
    public Integer getSysSource() {
        return this.sysSource;
    }
 
    public Integer getChangeSource() {
        return this.changeSource;
    }
 
    /**
     * Amount bounds are stored unchecked, so a begin larger than the end, a negative value or a
     * null is kept as given. Because these are BigDecimal, a bound of 10 and one of 10.00 differ
     * in this class's equals even though compareTo calls them equal.
     */
    public BigDecimal getChangeAmtBegin() {
        return this.changeAmtBegin;
    }
 
    public BigDecimal getChangeAmtEnd() {
        return this.changeAmtEnd;
    }
 
    public Integer getDelFlag() {
        return this.delFlag;
    }
 
    /**
     * This status is a String, unlike billStatus, pushStatus and confirmStatus, which are Integer.
     * Comparisons against it go through String.equals and are therefore case- and
     * whitespace-sensitive.
     */
    public String getPostingStatus() {
        return this.postingStatus;
    }
 
    /**
     * Returns the stored Date instance, so mutating it changes this object. It is independent of
     * postingStatus: a posting date can be set while the status is null, or the reverse.
     */
    public Date getPostingDate() {
        return this.postingDate;
    }
 
    /**
     * Nothing ties this to the two values listed on the field; any Integer, including null, is
     * stored and returned.
     */
    public Integer getChangeType() {
        return this.changeType;
    }
 
    public Integer getAuitState() {
        return this.auitState;
    }
 
    /**
     * Like the other Date getters, returns the live instance rather than a snapshot.
     */
    public Date getAuitTime() {
        return this.auitTime;
    }
 
    /**
     * Held as a String, while taskOperIdList holds Long values. Moving a value between the single
     * field and the list therefore needs an explicit parse or toString, and Long.parseLong throws
     * NumberFormatException on non-numeric text.
     */
    public String getTaskOperId() {
        return this.taskOperId;
    }
 
    public String getAuitOperId() {
        return this.auitOperId;
    }
 
    public List<Long> getTaskOperIdList() {
        return this.taskOperIdList;
    }
 
    /**
     * A Long list, while auitOperId is a String. Setting one does not update the other.
     */
    public List<Long> getAuitOperIdList() {
        return this.auitOperIdList;
    }
 
    /**
     * A field of its own. No code here fills it from taskOperIdList or auitOperIdList, so a caller
     * wanting the combined ids must build and set it.
     */
    public List<Long> getOperIdList() {
        return this.operIdList;
    }
 
    /**
     * Every setter below assigns the argument directly, with no null check, validation or copying.
     * The last call wins, and passing null clears the field.
     */
    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }
 
    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up in
     * this object, in equals and in hashCode. Pass a fresh list if the caller will keep editing
     * its own.
     */
    public void setChangeIdList(final List<Long> changeIdList) {
        this.changeIdList = changeIdList;
    }
 
    public void setExportChangeIdList(final List<Long> exportChangeIdList) {
        this.exportChangeIdList = exportChangeIdList;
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
     * Stores the amount with whatever scale it carries. No rounding or setScale is applied, which
     * is why scale differences later surface in equals and hashCode.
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
 
    /**
     * Keeps the caller's Date instance. A caller that reuses one Date object for several records
     * and then mutates it changes all of them at once.
     */
    public void setChangeDate(final Date changeDate) {
        this.changeDate = changeDate;
    }
 
    public void setRemark(final String remark) {
        this.remark = remark;
    }
 
    public void setBillStatus(final Integer billStatus) {
        this.billStatus = billStatus;
    }
 
    /**
     * Accepts any Integer, including null and codes outside those the field comment lists.
     */
    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }
 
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
 
    public void setMaintainDeptId(final Long maintainDeptId) {
        this.maintainDeptId = maintainDeptId;
    }
 
    public void setMaintainUserId(final Long maintainUserId) {
        this.maintainUserId = maintainUserId;
    }
 
    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }
 
    public void setRecvType(final String recvType) {
        this.recvType = recvType;
    }
 
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }
 
    /**
     * Stores the Long as given. A caller converting from text must parse it first, and leading
     * zeros in that text do not survive.
     */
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
 
    /**
     * Free text with no check restricting it to the currency codes the field comment names. equals
     * compares it exactly, so RMB and rmb count as different.
     */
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
 
    public void setConfirmStatus(final Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
 
    public void setConfirmUserName(final String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }
 
    /**
     * Setting only one bound is allowed; the other keeps whatever it held, null by default.
     */
    public void setChangeDateBegin(final Date changeDateBegin) {
        this.changeDateBegin = changeDateBegin;
    }
 
    public void setChangeDateEnd(final Date changeDateEnd) {
        this.changeDateEnd = changeDateEnd;
    }
 
    public void setCreateTimeBegin(final Date createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }
 
    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
 
    public void setRecvDateBegin(final Date recvDateBegin) {
        this.recvDateBegin = recvDateBegin;
    }
 
    public void setRecvDateEnd(final Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
    }
 
    /**
     * Follows the same reference-keeping rule as the other list setters. An empty list and null
     * are stored and compared as different values.
     */
    public void setBillStatusList(final List<Integer> billStatusList) {
        this.billStatusList = billStatusList;
    }
 
    public void setPushStatusList(final List<Integer> pushStatusList) {
        this.pushStatusList = pushStatusList;
    }
 
    public void setConfirmDateBegin(final Date confirmDateBegin) {
        this.confirmDateBegin = confirmDateBegin;
    }
 
    public void setConfirmDateEnd(final Date confirmDateEnd) {
        this.confirmDateEnd = confirmDateEnd;
    }
 
    public void setConfirmStatusList(final List<Integer> confirmStatusList) {
        this.confirmStatusList = confirmStatusList;
    }
 
    public void setChangeFscOrderNo(final String changeFscOrderNo) {
        this.changeFscOrderNo = changeFscOrderNo;
    }
 
    /**
     * The parameter name matches the field name exactly, so the this. prefix is what makes the
     * assignment reach the field. Without it the statement would assign to the final parameter
     * itself, which does not compile.
     */
    public void setFscOrderNo(final String FscOrderNo) {
        this.FscOrderNo = FscOrderNo;
    }
 
    public void setChangeBusiType(final Integer changeBusiType) {
        this.changeBusiType = changeBusiType;
    }
 
    /**
     * Same shadowing as in setFscOrderNo: the final parameter BusiType hides the field, and only
     * this.BusiType reaches it.
     */
    public void setBusiType(final Integer BusiType) {
        this.BusiType = BusiType;
    }
 
    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }
 
    public void setChangeOrderCode(final String changeOrderCode) {
        this.changeOrderCode = changeOrderCode;
    }
 
    public void setChangeChargeNo(final String changeChargeNo) {
        this.changeChargeNo = changeChargeNo;
    }
 
    /**
     * Same shadowing again: the parameter ChargeNo hides the field of that name.
     */
    public void setChargeNo(final String ChargeNo) {
        this.ChargeNo = ChargeNo;
    }
 
    public void setChangeDetailNo(final String changeDetailNo) {
        this.changeDetailNo = changeDetailNo;
    }
 
    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }
 
    public void setSysSource(final Integer sysSource) {
        this.sysSource = sysSource;
    }
 
    public void setChangeSource(final Integer changeSource) {
        this.changeSource = changeSource;
    }
 
    /**
     * Makes no comparison against changeAmtEnd, so the bounds can be set in either order, or
     * inverted, and are accepted either way.
     */
    public void setChangeAmtBegin(final BigDecimal changeAmtBegin) {
        this.changeAmtBegin = changeAmtBegin;
    }
 
    public void setChangeAmtEnd(final BigDecimal changeAmtEnd) {
        this.changeAmtEnd = changeAmtEnd;
    }
 
    /**
     * Stored as given. Nothing in this class reads it to hide or skip a record, and equals treats
     * it like any other field.
     */
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }
 
    public void setPostingStatus(final String postingStatus) {
        this.postingStatus = postingStatus;
    }
 
    public void setPostingDate(final Date postingDate) {
        this.postingDate = postingDate;
    }
 
    public void setChangeType(final Integer changeType) {
        this.changeType = changeType;
    }
 
    public void setAuitState(final Integer auitState) {
        this.auitState = auitState;
    }
 
    public void setAuitTime(final Date auitTime) {
        this.auitTime = auitTime;
    }
 
    /**
     * Stored as text, independent of taskOperIdList; setting one does not update the other.
     */
    public void setTaskOperId(final String taskOperId) {
        this.taskOperId = taskOperId;
    }
 
    public void setAuitOperId(final String auitOperId) {
        this.auitOperId = auitOperId;
    }
 
    public void setTaskOperIdList(final List<Long> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }
 
    public void setAuitOperIdList(final List<Long> auitOperIdList) {
        this.auitOperIdList = auitOperIdList;
    }
 
    /**
     * Stores the combined list as given, without merging it with or checking it against the
     * creator and auditor lists.
     */
    public void setOperIdList(final List<Long> operIdList) {
        this.operIdList = operIdList;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference, so the
     * cost grows with how far the two objects agree. Each value is read through its getter, so a
     * subclass that overrides a getter changes what is compared. Query-only fields such as the
     * date bounds take part too, so two objects for the same record but with different filters are
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once and skips all the field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. An object of an unrelated class is rejected the same way.
        if (!(o instanceof FscRecvClaimChangePO)) return false;
        final FscRecvClaimChangePO other = (FscRecvClaimChangePO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric across
        // subclasses. A subclass that overrides canEqual to require its own type makes both
        // base.equals(sub) and sub.equals(base) false, rather than only one of them. For two plain
        // instances of this class the check passes, because the instanceof test just succeeded.
        if (!other.canEqual((Object) this)) return false;
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        // Each pair uses the same null-safe test. When this side is null, the pair matches only if
        // the other side is null too; otherwise the non-null value's equals decides. So null
        // equals null, and null never equals a set value.
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        final Object this$changeIdList = this.getChangeIdList();
        final Object other$changeIdList = other.getChangeIdList();
        // List.equals compares elements pairwise in order, so [1, 2] and [2, 1] are unequal. An
        // ArrayList and a LinkedList holding the same sequence are equal.
        if (this$changeIdList == null ? other$changeIdList != null : !this$changeIdList.equals(other$changeIdList))
            return false;
        final Object this$exportChangeIdList = this.getExportChangeIdList();
        final Object other$exportChangeIdList = other.getExportChangeIdList();
        if (this$exportChangeIdList == null ? other$exportChangeIdList != null : !this$exportChangeIdList.equals(other$exportChangeIdList))
            return false;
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
        // BigDecimal.equals checks scale as well as value. A recvAmt of 5.0 against 5.00 returns
        // false here and fails the whole comparison, even though compareTo would call them equal.
        if (this$recvAmt == null ? other$recvAmt != null : !this$recvAmt.equals(other$recvAmt)) return false;
        final Object this$noClaimAmt = this.getNoClaimAmt();
        final Object other$noClaimAmt = other.getNoClaimAmt();
        if (this$noClaimAmt == null ? other$noClaimAmt != null : !this$noClaimAmt.equals(other$noClaimAmt))
            return false;
        final Object this$changeAmt = this.getChangeAmt();
        final Object other$changeAmt = other.getChangeAmt();
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) return false;
        final Object this$changeDate = this.getChangeDate();
        final Object other$changeDate = other.getChangeDate();
        // Date.equals compares the millisecond instants from getTime, so two distinct Date objects
        // for the same moment match.
        if (this$changeDate == null ? other$changeDate != null : !this$changeDate.equals(other$changeDate))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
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
        final Object this$maintainDeptId = this.getMaintainDeptId();
        final Object other$maintainDeptId = other.getMaintainDeptId();
        if (this$maintainDeptId == null ? other$maintainDeptId != null : !this$maintainDeptId.equals(other$maintainDeptId))
            return false;
        final Object this$maintainUserId = this.getMaintainUserId();
        final Object other$maintainUserId = other.getMaintainUserId();
        if (this$maintainUserId == null ? other$maintainUserId != null : !this$maintainUserId.equals(other$maintainUserId))
            return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$recvType = this.getRecvType();
        final Object other$recvType = other.getRecvType();
        if (this$recvType == null ? other$recvType != null : !this$recvType.equals(other$recvType)) return false;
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
        final Object this$confirmStatus = this.getConfirmStatus();
        final Object other$confirmStatus = other.getConfirmStatus();
        if (this$confirmStatus == null ? other$confirmStatus != null : !this$confirmStatus.equals(other$confirmStatus))
            return false;
        final Object this$confirmUserName = this.getConfirmUserName();
        final Object other$confirmUserName = other.getConfirmUserName();
        if (this$confirmUserName == null ? other$confirmUserName != null : !this$confirmUserName.equals(other$confirmUserName))
            return false;
        final Object this$changeDateBegin = this.getChangeDateBegin();
        final Object other$changeDateBegin = other.getChangeDateBegin();
        if (this$changeDateBegin == null ? other$changeDateBegin != null : !this$changeDateBegin.equals(other$changeDateBegin))
            return false;
        final Object this$changeDateEnd = this.getChangeDateEnd();
        final Object other$changeDateEnd = other.getChangeDateEnd();
        if (this$changeDateEnd == null ? other$changeDateEnd != null : !this$changeDateEnd.equals(other$changeDateEnd))
            return false;
        final Object this$createTimeBegin = this.getCreateTimeBegin();
        final Object other$createTimeBegin = other.getCreateTimeBegin();
        if (this$createTimeBegin == null ? other$createTimeBegin != null : !this$createTimeBegin.equals(other$createTimeBegin))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$recvDateBegin = this.getRecvDateBegin();
        final Object other$recvDateBegin = other.getRecvDateBegin();
        if (this$recvDateBegin == null ? other$recvDateBegin != null : !this$recvDateBegin.equals(other$recvDateBegin))
            return false;
        final Object this$recvDateEnd = this.getRecvDateEnd();
        final Object other$recvDateEnd = other.getRecvDateEnd();
        if (this$recvDateEnd == null ? other$recvDateEnd != null : !this$recvDateEnd.equals(other$recvDateEnd))
            return false;
        final Object this$billStatusList = this.getBillStatusList();
        final Object other$billStatusList = other.getBillStatusList();
        if (this$billStatusList == null ? other$billStatusList != null : !this$billStatusList.equals(other$billStatusList))
            return false;
        final Object this$pushStatusList = this.getPushStatusList();
        final Object other$pushStatusList = other.getPushStatusList();
        if (this$pushStatusList == null ? other$pushStatusList != null : !this$pushStatusList.equals(other$pushStatusList))
            return false;
        final Object this$confirmDateBegin = this.getConfirmDateBegin();
        final Object other$confirmDateBegin = other.getConfirmDateBegin();
        // The confirm-date range bounds take part in equality like record fields, so changing only
        // a filter bound makes two otherwise identical objects unequal.
        if (this$confirmDateBegin == null ? other$confirmDateBegin != null : !this$confirmDateBegin.equals(other$confirmDateBegin))
            return false;
        final Object this$confirmDateEnd = this.getConfirmDateEnd();
        final Object other$confirmDateEnd = other.getConfirmDateEnd();
        if (this$confirmDateEnd == null ? other$confirmDateEnd != null : !this$confirmDateEnd.equals(other$confirmDateEnd))
            return false;
        final Object this$confirmStatusList = this.getConfirmStatusList();
        final Object other$confirmStatusList = other.getConfirmStatusList();
        if (this$confirmStatusList == null ? other$confirmStatusList != null : !this$confirmStatusList.equals(other$confirmStatusList))
            return false;
        final Object this$changeFscOrderNo = this.getChangeFscOrderNo();
        final Object other$changeFscOrderNo = other.getChangeFscOrderNo();
        if (this$changeFscOrderNo == null ? other$changeFscOrderNo != null : !this$changeFscOrderNo.equals(other$changeFscOrderNo))
            return false;
        final Object this$FscOrderNo = this.getFscOrderNo();
        final Object other$FscOrderNo = other.getFscOrderNo();
        if (this$FscOrderNo == null ? other$FscOrderNo != null : !this$FscOrderNo.equals(other$FscOrderNo))
            return false;
        final Object this$changeBusiType = this.getChangeBusiType();
        final Object other$changeBusiType = other.getChangeBusiType();
        if (this$changeBusiType == null ? other$changeBusiType != null : !this$changeBusiType.equals(other$changeBusiType))
            return false;
        final Object this$BusiType = this.getBusiType();
        final Object other$BusiType = other.getBusiType();
        // The value is read through getBusiType, so the capitalised field name makes no difference
        // to the comparison.
        if (this$BusiType == null ? other$BusiType != null : !this$BusiType.equals(other$BusiType)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$changeOrderCode = this.getChangeOrderCode();
        final Object other$changeOrderCode = other.getChangeOrderCode();
        if (this$changeOrderCode == null ? other$changeOrderCode != null : !this$changeOrderCode.equals(other$changeOrderCode))
            return false;
        final Object this$changeChargeNo = this.getChangeChargeNo();
        final Object other$changeChargeNo = other.getChangeChargeNo();
        if (this$changeChargeNo == null ? other$changeChargeNo != null : !this$changeChargeNo.equals(other$changeChargeNo))
            return false;
        final Object this$ChargeNo = this.getChargeNo();
        final Object other$ChargeNo = other.getChargeNo();
        if (this$ChargeNo == null ? other$ChargeNo != null : !this$ChargeNo.equals(other$ChargeNo)) return false;
        final Object this$changeDetailNo = this.getChangeDetailNo();
        final Object other$changeDetailNo = other.getChangeDetailNo();
        if (this$changeDetailNo == null ? other$changeDetailNo != null : !this$changeDetailNo.equals(other$changeDetailNo))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$sysSource = this.getSysSource();
        final Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) return false;
        final Object this$changeSource = this.getChangeSource();
        final Object other$changeSource = other.getChangeSource();
        if (this$changeSource == null ? other$changeSource != null : !this$changeSource.equals(other$changeSource))
            return false;
        final Object this$changeAmtBegin = this.getChangeAmtBegin();
        final Object other$changeAmtBegin = other.getChangeAmtBegin();
        // Range bounds in BigDecimal follow the same scale-sensitive rule as the amounts, so 10
        // and 10.00 fail here.
        if (this$changeAmtBegin == null ? other$changeAmtBegin != null : !this$changeAmtBegin.equals(other$changeAmtBegin))
            return false;
        final Object this$changeAmtEnd = this.getChangeAmtEnd();
        final Object other$changeAmtEnd = other.getChangeAmtEnd();
        if (this$changeAmtEnd == null ? other$changeAmtEnd != null : !this$changeAmtEnd.equals(other$changeAmtEnd))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        // The deletion flag is compared like any other field, so two copies of one record that
        // differ only in this flag are unequal.
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate))
            return false;
        final Object this$changeType = this.getChangeType();
        final Object other$changeType = other.getChangeType();
        if (this$changeType == null ? other$changeType != null : !this$changeType.equals(other$changeType))
            return false;
        final Object this$auitState = this.getAuitState();
        final Object other$auitState = other.getAuitState();
        if (this$auitState == null ? other$auitState != null : !this$auitState.equals(other$auitState)) return false;
        final Object this$auitTime = this.getAuitTime();
        final Object other$auitTime = other.getAuitTime();
        if (this$auitTime == null ? other$auitTime != null : !this$auitTime.equals(other$auitTime)) return false;
        final Object this$taskOperId = this.getTaskOperId();
        final Object other$taskOperId = other.getTaskOperId();
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId))
            return false;
        final Object this$auitOperId = this.getAuitOperId();
        final Object other$auitOperId = other.getAuitOperId();
        if (this$auitOperId == null ? other$auitOperId != null : !this$auitOperId.equals(other$auitOperId))
            return false;
        final Object this$taskOperIdList = this.getTaskOperIdList();
        final Object other$taskOperIdList = other.getTaskOperIdList();
        if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
            return false;
        final Object this$auitOperIdList = this.getAuitOperIdList();
        final Object other$auitOperIdList = other.getAuitOperIdList();
        if (this$auitOperIdList == null ? other$auitOperIdList != null : !this$auitOperIdList.equals(other$auitOperIdList))
            return false;
        final Object this$operIdList = this.getOperIdList();
        final Object other$operIdList = other.getOperIdList();
        if (this$operIdList == null ? other$operIdList != null : !this$operIdList.equals(other$operIdList))
            return false;
        // Reached only when every pair matched, including all list and range fields.
        return true;
    }

    /**
     * Returning true for any instance of this class lets the symmetry check in equals pass. A
     * subclass that adds its own fields can override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimChangePO;
    }

    /**
     * Combines every field's hash in the same order equals compares them, so objects that equals
     * calls equal get the same result, as the hashCode contract requires. Lists and Dates are held
     * by reference, so mutating them after the object is placed in a hash-based collection changes
     * this value and can make the entry unreachable.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running total before each field is added, so swapping the values of
        // two fields usually changes the hash. Null fields contribute a fixed 43 rather than 0, so
        // a null and a value whose hash is 0, such as Integer 0 or Long 0, give different results.
        final int PRIME = 59;
        int result = 1;
        final Object $changeId = this.getChangeId();
        // Worked start: with every field null, the first step gives 1 * 59 + 43 = 102 and the
        // second 102 * 59 + 43 = 6061. If changeId is 5L, Long.hashCode(5) is 5, so the first step
        // gives 1 * 59 + 5 = 64, and the second, with changeIdList null, gives 64 * 59 + 43 =
        // 3819.
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $changeIdList = this.getChangeIdList();
        result = result * PRIME + ($changeIdList == null ? 43 : $changeIdList.hashCode());
        final Object $exportChangeIdList = this.getExportChangeIdList();
        result = result * PRIME + ($exportChangeIdList == null ? 43 : $exportChangeIdList.hashCode());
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
        // BigDecimal.hashCode depends on scale as well as value, matching the BigDecimal.equals
        // used in equals, so 5.0 and 5.00 usually hash differently. This keeps equals and hashCode
        // consistent.
        result = result * PRIME + ($recvAmt == null ? 43 : $recvAmt.hashCode());
        final Object $noClaimAmt = this.getNoClaimAmt();
        result = result * PRIME + ($noClaimAmt == null ? 43 : $noClaimAmt.hashCode());
        final Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        final Object $changeDate = this.getChangeDate();
        // Date.hashCode is derived from the millisecond value, so two Dates for the same instant
        // contribute the same amount.
        result = result * PRIME + ($changeDate == null ? 43 : $changeDate.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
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
        final Object $maintainDeptId = this.getMaintainDeptId();
        result = result * PRIME + ($maintainDeptId == null ? 43 : $maintainDeptId.hashCode());
        final Object $maintainUserId = this.getMaintainUserId();
        result = result * PRIME + ($maintainUserId == null ? 43 : $maintainUserId.hashCode());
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
        final Object $confirmStatus = this.getConfirmStatus();
        result = result * PRIME + ($confirmStatus == null ? 43 : $confirmStatus.hashCode());
        final Object $confirmUserName = this.getConfirmUserName();
        result = result * PRIME + ($confirmUserName == null ? 43 : $confirmUserName.hashCode());
        final Object $changeDateBegin = this.getChangeDateBegin();
        result = result * PRIME + ($changeDateBegin == null ? 43 : $changeDateBegin.hashCode());
        final Object $changeDateEnd = this.getChangeDateEnd();
        result = result * PRIME + ($changeDateEnd == null ? 43 : $changeDateEnd.hashCode());
        final Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $recvDateBegin = this.getRecvDateBegin();
        result = result * PRIME + ($recvDateBegin == null ? 43 : $recvDateBegin.hashCode());
        final Object $recvDateEnd = this.getRecvDateEnd();
        result = result * PRIME + ($recvDateEnd == null ? 43 : $recvDateEnd.hashCode());
        final Object $billStatusList = this.getBillStatusList();
        // List.hashCode is computed from the elements in order, starting at 1 for an empty list.
        // Reordering the elements changes this result, and an empty list adds 1 where a null adds
        // 43.
        result = result * PRIME + ($billStatusList == null ? 43 : $billStatusList.hashCode());
        final Object $pushStatusList = this.getPushStatusList();
        result = result * PRIME + ($pushStatusList == null ? 43 : $pushStatusList.hashCode());
        final Object $confirmDateBegin = this.getConfirmDateBegin();
        result = result * PRIME + ($confirmDateBegin == null ? 43 : $confirmDateBegin.hashCode());
        final Object $confirmDateEnd = this.getConfirmDateEnd();
        result = result * PRIME + ($confirmDateEnd == null ? 43 : $confirmDateEnd.hashCode());
        final Object $confirmStatusList = this.getConfirmStatusList();
        result = result * PRIME + ($confirmStatusList == null ? 43 : $confirmStatusList.hashCode());
        final Object $changeFscOrderNo = this.getChangeFscOrderNo();
        result = result * PRIME + ($changeFscOrderNo == null ? 43 : $changeFscOrderNo.hashCode());
        final Object $FscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($FscOrderNo == null ? 43 : $FscOrderNo.hashCode());
        final Object $changeBusiType = this.getChangeBusiType();
        result = result * PRIME + ($changeBusiType == null ? 43 : $changeBusiType.hashCode());
        final Object $BusiType = this.getBusiType();
        result = result * PRIME + ($BusiType == null ? 43 : $BusiType.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $changeOrderCode = this.getChangeOrderCode();
        result = result * PRIME + ($changeOrderCode == null ? 43 : $changeOrderCode.hashCode());
        final Object $changeChargeNo = this.getChangeChargeNo();
        result = result * PRIME + ($changeChargeNo == null ? 43 : $changeChargeNo.hashCode());
        final Object $ChargeNo = this.getChargeNo();
        result = result * PRIME + ($ChargeNo == null ? 43 : $ChargeNo.hashCode());
        final Object $changeDetailNo = this.getChangeDetailNo();
        result = result * PRIME + ($changeDetailNo == null ? 43 : $changeDetailNo.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $sysSource = this.getSysSource();
        result = result * PRIME + ($sysSource == null ? 43 : $sysSource.hashCode());
        final Object $changeSource = this.getChangeSource();
        result = result * PRIME + ($changeSource == null ? 43 : $changeSource.hashCode());
        final Object $changeAmtBegin = this.getChangeAmtBegin();
        result = result * PRIME + ($changeAmtBegin == null ? 43 : $changeAmtBegin.hashCode());
        final Object $changeAmtEnd = this.getChangeAmtEnd();
        result = result * PRIME + ($changeAmtEnd == null ? 43 : $changeAmtEnd.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $changeType = this.getChangeType();
        result = result * PRIME + ($changeType == null ? 43 : $changeType.hashCode());
        final Object $auitState = this.getAuitState();
        result = result * PRIME + ($auitState == null ? 43 : $auitState.hashCode());
        final Object $auitTime = this.getAuitTime();
        result = result * PRIME + ($auitTime == null ? 43 : $auitTime.hashCode());
        final Object $taskOperId = this.getTaskOperId();
        result = result * PRIME + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        final Object $auitOperId = this.getAuitOperId();
        result = result * PRIME + ($auitOperId == null ? 43 : $auitOperId.hashCode());
        final Object $taskOperIdList = this.getTaskOperIdList();
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        final Object $auitOperIdList = this.getAuitOperIdList();
        result = result * PRIME + ($auitOperIdList == null ? 43 : $auitOperIdList.hashCode());
        final Object $operIdList = this.getOperIdList();
        result = result * PRIME + ($operIdList == null ? 43 : $operIdList.hashCode());
        // The int multiplication overflows after a few fields (59 to the sixth power already
        // exceeds Integer.MAX_VALUE) and wraps silently in Java. Negative results are therefore
        // normal and carry no meaning.
        return result;
    }

    /**
     * Builds a single line naming every field and its value, reading each through its getter. It
     * prints every value, the bank account fields and the remark included, so anything that logs
     * this object writes them out.
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text null and lists into their own toString
        // output. Dates print via Date.toString in the default time zone, and BigDecimal via its
        // toString, which can use exponent notation such as 1E+3 for some scales. The labels
        // FscOrderNo, BusiType and ChargeNo keep the capitalised field names rather than the bean
        // property names.
        return "FscRecvClaimChangePO(changeId=" + this.getChangeId() + ", changeIdList=" + this.getChangeIdList() + ", exportChangeIdList=" + this.getExportChangeIdList() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", changeNo=" + this.getChangeNo() + ", changeDeptId=" + this.getChangeDeptId() + ", changeDeptName=" + this.getChangeDeptName() + ", changeUserId=" + this.getChangeUserId() + ", changeUserName=" + this.getChangeUserName() + ", recvAmt=" + this.getRecvAmt() + ", noClaimAmt=" + this.getNoClaimAmt() + ", changeAmt=" + this.getChangeAmt() + ", changeDate=" + this.getChangeDate() + ", remark=" + this.getRemark() + ", billStatus=" + this.getBillStatus() + ", pushStatus=" + this.getPushStatus() + ", confirmDate=" + this.getConfirmDate() + ", createTime=" + this.getCreateTime() + ", createUserId=" + this.getCreateUserId() + ", updateTime=" + this.getUpdateTime() + ", updateUserId=" + this.getUpdateUserId() + ", recvDeptId=" + this.getRecvDeptId() + ", recvDeptName=" + this.getRecvDeptName() + ", maintainDeptName=" + this.getMaintainDeptName() + ", maintainUserName=" + this.getMaintainUserName() + ", maintainDeptId=" + this.getMaintainDeptId() + ", maintainUserId=" + this.getMaintainUserId() + ", serialNumber=" + this.getSerialNumber() + ", recvType=" + this.getRecvType() + ", customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", childAccount=" + this.getChildAccount() + ", bankName=" + this.getBankName() + ", accountBranch=" + this.getAccountBranch() + ", bankAccount=" + this.getBankAccount() + ", recvDate=" + this.getRecvDate() + ", currency=" + this.getCurrency() + ", pushDate=" + this.getPushDate() + ", failReason=" + this.getFailReason() + ", settleNo=" + this.getSettleNo() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", handleDeptName=" + this.getHandleDeptName() + ", handleDeptId=" + this.getHandleDeptId() + ", confirmStatus=" + this.getConfirmStatus() + ", confirmUserName=" + this.getConfirmUserName() + ", changeDateBegin=" + this.getChangeDateBegin() + ", changeDateEnd=" + this.getChangeDateEnd() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", recvDateBegin=" + this.getRecvDateBegin() + ", recvDateEnd=" + this.getRecvDateEnd() + ", billStatusList=" + this.getBillStatusList() + ", pushStatusList=" + this.getPushStatusList() + ", confirmDateBegin=" + this.getConfirmDateBegin() + ", confirmDateEnd=" + this.getConfirmDateEnd() + ", confirmStatusList=" + this.getConfirmStatusList() + ", changeFscOrderNo=" + this.getChangeFscOrderNo() + ", FscOrderNo=" + this.getFscOrderNo() + ", changeBusiType=" + this.getChangeBusiType() + ", BusiType=" + this.getBusiType() + ", orderCode=" + this.getOrderCode() + ", changeOrderCode=" + this.getChangeOrderCode() + ", changeChargeNo=" + this.getChangeChargeNo() + ", ChargeNo=" + this.getChargeNo() + ", changeDetailNo=" + this.getChangeDetailNo() + ", operationNo=" + this.getOperationNo() + ", sysSource=" + this.getSysSource() + ", changeSource=" + this.getChangeSource() + ", changeAmtBegin=" + this.getChangeAmtBegin() + ", changeAmtEnd=" + this.getChangeAmtEnd() + ", delFlag=" + this.getDelFlag() + ", postingStatus=" + this.getPostingStatus() + ", postingDate=" + this.getPostingDate() + ", changeType=" + this.getChangeType() + ", auitState=" + this.getAuitState() + ", auitTime=" + this.getAuitTime() + ", taskOperId=" + this.getTaskOperId() + ", auitOperId=" + this.getAuitOperId() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auitOperIdList=" + this.getAuitOperIdList() + ", operIdList=" + this.getOperIdList() + ")";
    }


}
