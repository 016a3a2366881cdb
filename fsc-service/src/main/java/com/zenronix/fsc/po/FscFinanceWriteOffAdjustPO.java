/*
 * Holds one write-off adjustment record as a mutable, serializable bean, in which every private
 * field has a plain getter that returns the stored reference and a plain setter that stores the
 * argument unchanged. Beside single values it carries list-valued and start/end counterparts of
 * several fields, such as adjustIds, billStatusList and createTimeStart/createTimeEnd, but nothing
 * here links a single field to its list or range partner. equals, hashCode and toString each walk
 * every instance field by hand in declaration order, so all three agree on which fields matter. No
 * method depends on call order, and a field stays null until its setter is called.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable with no custom readObject or writeObject, so default Java serialization
 * writes every non-static field. The List and Date values go into the stream as well, so
 * serializing succeeds only if the concrete list objects callers passed in are themselves
 * serializable.
 */
public class FscFinanceWriteOffAdjustPO implements Serializable {
    /**
     * Fixed version identifier for default serialization. Changing it makes streams written with
     * the old value fail with InvalidClassException. Keeping it while adding fields lets old
     * streams load, with the new fields left at null.
     */
    private static final long serialVersionUID = 2316650835044070769L;

    /**
     * Single identifier kept apart from adjustIds below. Nothing in this class requires adjustIds
     * to contain it or fills one from the other, so setting only one leaves the other null.
     */
    private Long adjustId;

    /**
     * Stored by reference: setAdjustIds keeps the caller's list object and getAdjustIds hands it
     * back. Adding to that list later changes what equals and hashCode see for this instance.
     */
    private List<Long> adjustIds;

    private String billNo;

    /**
     * Boxed Integer, so null is a state of its own. Two instances both holding null match in
     * equals, while one holding null and one holding 0 do not.
     */
    private Integer billType;

    /**
     * Integer code with no range check. Any value, including a negative one, is accepted and
     * compared as it is.
     */
    private Integer billStatus;

    /**
     * A Long id and the String number below are kept side by side with no consistency check.
     * equals compares both, so two instances with the same id but different numbers are unequal.
     */
    private Long fscOrderId;

    private String fscOrderNo;

    /**
     * Amount stored exactly as set, keeping its own scale and precision; no rounding mode is
     * applied anywhere in this class.
     */
    private BigDecimal writeOffAmt;

    /**
     * Separate value from writeOffAmt. No conversion or rate is applied here, so the two are
     * related only by whatever the caller sets.
     */
    private BigDecimal writeOffAmtLocal;

    /**
     * Record time as java.util.Date. Date.equals compares millisecond values, so two times one
     * millisecond apart make otherwise identical instances unequal.
     */
    private Date createTime;

    /**
     * Paired with createTimeEnd by name only. Nothing here checks that start is not after end, and
     * either one may be null while the other is set.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    /**
     * Long, while createUserAccount and createUserName are Strings. The three are set separately,
     * and nothing keeps them describing the same user.
     */
    private Long createUserId;

    private String createUserAccount;

    private String createUserName;

    private Date updateTime;

    private Date updateTimeStart;

    private Date updateTimeEnd;

    private Long updateUserId;

    private String updateUserAccount;

    private String updateUserName;

    /**
     * ext1, ext2 and ext3 are plain Strings with no length or format check; like every other
     * field, they take part in equals, hashCode and toString.
     */
    private String ext1;

    private String ext2;

    private String ext3;

    /**
     * Stored verbatim as a String. This class neither parses nor restricts it, so getOrderBy
     * returns whatever text the caller set.
     */
    private String orderBy;

    // 已付款总金额
    private BigDecimal paidAmount;

    // 已核销总金额
    private BigDecimal paidWriteOffAmount;

    /**
     * Not computed from paidAmount and paidWriteOffAmount in this class; it holds only what
     * setRemainWriteOffAmount was given. The three can therefore disagree, for example paid 100
     * and written off 30 with remaining still null.
     */
    private BigDecimal remainWriteOffAmount;

    //备注
    private String note;

    /**
     * contractNo and contractName are independent Strings. String comparison in equals is exact
     * and case-sensitive, so a trailing space makes two instances unequal.
     */
    private String contractNo;

    private String contractName;

    /**
     * Numeric supplier id with a separate supplierName; no lookup fills the name from the id here.
     */
    private Long supplierId;

    private String supplierName;

    /**
     * Integer code that may be null. Like any null field, it contributes the constant 43 to
     * hashCode.
     */
    private Integer orderType;
    /**
     * 订单类型名称
     */
    private String orderTypeStr;
    /**
     * Separate from createUserName above; equals compares the two Strings independently.
     */
    private String createOperName;

    /**
     * Long id with a separate vendorSiteName String. No code here derives either one from the
     * other.
     */
    private Long vendorSiteId;

    private String vendorSiteName;

    /**
     * Its Integer elements are compared by value. A null element is allowed and matches another
     * list that has null at the same position.
     */
    private List<Integer> billStatusList;

    /**
     * Text held on its own; this class does not derive it from billStatus or billStatusList.
     */
    private String billStatusStr;

    /**
     * BigDecimal with the same scale-sensitive equality as writeOffAmt. No link to the other
     * amounts is computed here.
     */
    private BigDecimal totalCharge;

    /**
     * Unlike createUserId and updateUserId, this operator id is a String, so comparing it with
     * those Long fields needs an explicit conversion by the caller.
     */
    private String auditOperId;

    private String auditOperName;

    /**
     * Single time next to the auditOperTimeStart and auditOperTimeEnd pair. All three are Dates
     * held by reference, and none is checked against the others.
     */
    private Date auditOperTime;

    private Date auditOperTimeStart;

    private Date auditOperTimeEnd;

    /**
     * Paired by name with cancelAdjustIds. As with adjustId and adjustIds, the two are independent
     * and may both be set, both be null, or disagree.
     */
    private Long cancelAdjustId;

    private List<Long> cancelAdjustIds;

    /**
     * Free text kept apart from note and pushFinanceRemark; equals compares the three Strings
     * separately.
     */
    private String remark;
    /**
     * 委托用户id
     */
    private String entrustUserId;
    /**
     * 被委托用户id
     */
    private String commissionedUserId;

    /**
     * 任务处理人
     */
    private String taskOperId;
    /**
     * List of Long ids, while taskOperId above is a String. No conversion between them happens
     * here, so moving a value from one to the other means parsing or formatting it.
     */
    private List<Long> taskOperIds;
    /**
     * 已办处理人
     */
    private String auditedOperId;
    /**
     * Same split as the task pair: a String single value with a List<Long> counterpart, kept and
     * compared independently.
     */
    private List<Long> auditedOperIds;

    /**
     * List of Long ids stored and returned by reference. A null list and an empty list are
     * distinct states for equals and toString.
     */
    private List<Long> operIdList;

    /**
     * Long id that may be null; unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long userId;
    /**
     * 推送财务备注
     */
    private String pushFinanceRemark;
    //审批状态
    private Integer auditStatus;

    /**
     * equals, hashCode and toString name fields by hand, so a field added to this class is ignored
     * by all three until it is written into each of them in the same position.
     */
    private Integer pushFinanceStatus;

    public Long getAdjustId() {
        return adjustId;
    }

    /**
     * Returns the stored list itself, or null when it was never set. Callers get no copy and no
     * empty-list default.
     */
    public List<Long> getAdjustIds() {
        return adjustIds;
    }

    public String getBillNo() {
        return billNo;
    }

    public Integer getBillType() {
        return billType;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public BigDecimal getWriteOffAmt() {
        return writeOffAmt;
    }

    public BigDecimal getWriteOffAmtLocal() {
        return writeOffAmtLocal;
    }

    /**
     * Hands out the stored Date instance, so calling setTime on the result changes this object
     * without going through setCreateTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserAccount() {
        return createUserAccount;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns null when no start bound was set; the class supplies no default such as the current
     * time.
     */
    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserAccount() {
        return updateUserAccount;
    }

    public String getUpdateUserName() {
        return updateUserName;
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

    public String getOrderBy() {
        return orderBy;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getPaidWriteOffAmount() {
        return paidWriteOffAmount;
    }

    /**
     * Returns null until setRemainWriteOffAmount is called. There is no default of zero, so
     * arithmetic on the result needs a null check.
     */
    public BigDecimal getRemainWriteOffAmount() {
        return remainWriteOffAmount;
    }

    public String getNote() {
        return note;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    /**
     * Null and an empty list differ here: equals treats null and [] as unequal, and toString
     * prints them as null and [].
     */
    public List<Integer> getBillStatusList() {
        return billStatusList;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public String getAuditOperId() {
        return auditOperId;
    }

    public String getAuditOperName() {
        return auditOperName;
    }

    public Date getAuditOperTime() {
        return auditOperTime;
    }

    /**
     * Returns the stored Date or null. Only a caller that sets it gives it meaning, since the
     * class never compares it with auditOperTime.
     */
    public Date getAuditOperTimeStart() {
        return auditOperTimeStart;
    }

    public Date getAuditOperTimeEnd() {
        return auditOperTimeEnd;
    }

    public Long getCancelAdjustId() {
        return cancelAdjustId;
    }

    public List<Long> getCancelAdjustIds() {
        return cancelAdjustIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getEntrustUserId() {
        return entrustUserId;
    }

    public String getCommissionedUserId() {
        return commissionedUserId;
    }

    public String getTaskOperId() {
        return taskOperId;
    }

    public List<Long> getTaskOperIds() {
        return taskOperIds;
    }

    public String getAuditedOperId() {
        return auditedOperId;
    }

    public List<Long> getAuditedOperIds() {
        return auditedOperIds;
    }

    /**
     * Returns the same list object given to setOperIdList, or null; no defensive copy is made.
     */
    public List<Long> getOperIdList() {
        return operIdList;
    }

    public Long getUserId() {
        return userId;
    }

    public String getPushFinanceRemark() {
        return pushFinanceRemark;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    /**
     * May return null, so unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    /**
     * Setters perform no validation or conversion. Null, negative or duplicate values are stored
     * exactly as passed.
     */
    public void setAdjustId(final Long adjustId) {
        this.adjustId = adjustId;
    }

    /**
     * The caller's list becomes this object's state. If an unmodifiable list is passed, later code
     * that adds to getAdjustIds() gets UnsupportedOperationException.
     */
    public void setAdjustIds(final List<Long> adjustIds) {
        this.adjustIds = adjustIds;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setBillType(final Integer billType) {
        this.billType = billType;
    }

    /**
     * Changes billStatus alone; billStatusStr and billStatusList keep their previous values.
     */
    public void setBillStatus(final Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * A negative or zero amount is stored as readily as a positive one, because there is no sign
     * check in this class.
     */
    public void setWriteOffAmt(final BigDecimal writeOffAmt) {
        this.writeOffAmt = writeOffAmt;
    }

    public void setWriteOffAmtLocal(final BigDecimal writeOffAmtLocal) {
        this.writeOffAmtLocal = writeOffAmtLocal;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserAccount(final String createUserAccount) {
        this.createUserAccount = createUserAccount;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Does not touch updateTimeStart or updateTimeEnd. No field here is set automatically when
     * another changes, so callers must keep update times themselves.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserAccount(final String updateUserAccount) {
        this.updateUserAccount = updateUserAccount;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidWriteOffAmount(final BigDecimal paidWriteOffAmount) {
        this.paidWriteOffAmount = paidWriteOffAmount;
    }

    public void setRemainWriteOffAmount(final BigDecimal remainWriteOffAmount) {
        this.remainWriteOffAmount = remainWriteOffAmount;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Changing orderType does not refresh orderTypeStr. After this call the old text stays until
     * setOrderTypeStr is called too.
     */
    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(final String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setVendorSiteId(final Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(final String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    /**
     * Stores the list as given, duplicates included. [1, 1] and [1] are different values for
     * equals and hashCode.
     */
    public void setBillStatusList(final List<Integer> billStatusList) {
        this.billStatusList = billStatusList;
    }

    public void setBillStatusStr(final String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setAuditOperId(final String auditOperId) {
        this.auditOperId = auditOperId;
    }

    public void setAuditOperName(final String auditOperName) {
        this.auditOperName = auditOperName;
    }

    /**
     * Stores the Date reference, so a caller that reuses and mutates the same Date object changes
     * this field as well.
     */
    public void setAuditOperTime(final Date auditOperTime) {
        this.auditOperTime = auditOperTime;
    }

    public void setAuditOperTimeStart(final Date auditOperTimeStart) {
        this.auditOperTimeStart = auditOperTimeStart;
    }

    public void setAuditOperTimeEnd(final Date auditOperTimeEnd) {
        this.auditOperTimeEnd = auditOperTimeEnd;
    }

    public void setCancelAdjustId(final Long cancelAdjustId) {
        this.cancelAdjustId = cancelAdjustId;
    }

    public void setCancelAdjustIds(final List<Long> cancelAdjustIds) {
        this.cancelAdjustIds = cancelAdjustIds;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setEntrustUserId(final String entrustUserId) {
        this.entrustUserId = entrustUserId;
    }

    public void setCommissionedUserId(final String commissionedUserId) {
        this.commissionedUserId = commissionedUserId;
    }

    public void setTaskOperId(final String taskOperId) {
        this.taskOperId = taskOperId;
    }

    /**
     * Takes the list without copying. Sharing one list across several instances makes them change
     * together.
     */
    public void setTaskOperIds(final List<Long> taskOperIds) {
        this.taskOperIds = taskOperIds;
    }

    public void setAuditedOperId(final String auditedOperId) {
        this.auditedOperId = auditedOperId;
    }

    public void setAuditedOperIds(final List<Long> auditedOperIds) {
        this.auditedOperIds = auditedOperIds;
    }

    public void setOperIdList(final List<Long> operIdList) {
        this.operIdList = operIdList;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setPushFinanceRemark(final String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Accepts null or any Integer. No transition rule between status codes is enforced here.
     */
    public void setPushFinanceStatus(final Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    /**
     * Equality is by value over every instance field, not by adjustId alone. Two objects with the
     * same adjustId but a different note or updateTime are unequal, while two fresh instances with
     * all fields null are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference argument returns true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. It also admits
        // subclasses, which the canEqual call below then filters.
        if (!(o instanceof FscFinanceWriteOffAdjustPO)) {
            return false;
        }
        FscFinanceWriteOffAdjustPO other = (FscFinanceWriteOffAdjustPO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // demand its own type, base.equals(sub) and sub.equals(base) are both false, which keeps
        // the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block reads one field through its getter on both sides and returns false at the
        // first mismatch. A null on one side matches only a null on the other, and non-null values
        // use that type's own equals.
        Object this$adjustId = getAdjustId();
        Object other$adjustId = other.getAdjustId();
        if (this$adjustId == null ? other$adjustId != null : !this$adjustId.equals(other$adjustId)) {
            return false;
        }
        // List equality is ordered and element-wise: [1, 2] equals any List holding 1 then 2, but
        // not [2, 1].
        Object this$adjustIds = getAdjustIds();
        Object other$adjustIds = other.getAdjustIds();
        if (this$adjustIds == null ? other$adjustIds != null : !this$adjustIds.equals(other$adjustIds)) {
            return false;
        }
        Object this$billNo = getBillNo();
        Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        Object this$billType = getBillType();
        Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) {
            return false;
        }
        Object this$billStatus = getBillStatus();
        Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$fscOrderNo = getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so writeOffAmt 10.5 against 10.50
        // returns false here even though compareTo would give 0.
        Object this$writeOffAmt = getWriteOffAmt();
        Object other$writeOffAmt = other.getWriteOffAmt();
        if (this$writeOffAmt == null ? other$writeOffAmt != null : !this$writeOffAmt.equals(other$writeOffAmt)) {
            return false;
        }
        Object this$writeOffAmtLocal = getWriteOffAmtLocal();
        Object other$writeOffAmtLocal = other.getWriteOffAmtLocal();
        if (this$writeOffAmtLocal == null ? other$writeOffAmtLocal != null : !this$writeOffAmtLocal.equals(other$writeOffAmtLocal)) {
            return false;
        }
        // Date.equals compares getTime() values, so it is exact to the millisecond.
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createTimeStart = getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        Object this$createTimeEnd = getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        Object this$createUserId = getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) {
            return false;
        }
        Object this$createUserAccount = getCreateUserAccount();
        Object other$createUserAccount = other.getCreateUserAccount();
        if (this$createUserAccount == null ? other$createUserAccount != null : !this$createUserAccount.equals(other$createUserAccount)) {
            return false;
        }
        Object this$createUserName = getCreateUserName();
        Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName)) {
            return false;
        }
        Object this$updateTime = getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        Object this$updateTimeStart = getUpdateTimeStart();
        Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        Object this$updateTimeEnd = getUpdateTimeEnd();
        Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        Object this$updateUserId = getUpdateUserId();
        Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId)) {
            return false;
        }
        Object this$updateUserAccount = getUpdateUserAccount();
        Object other$updateUserAccount = other.getUpdateUserAccount();
        if (this$updateUserAccount == null ? other$updateUserAccount != null : !this$updateUserAccount.equals(other$updateUserAccount)) {
            return false;
        }
        Object this$updateUserName = getUpdateUserName();
        Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName)) {
            return false;
        }
        Object this$ext1 = getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        Object this$ext2 = getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        Object this$ext3 = getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // The same scale-sensitive rule applies to each BigDecimal block: paidAmount,
        // paidWriteOffAmount, remainWriteOffAmount and totalCharge.
        Object this$paidAmount = getPaidAmount();
        Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) {
            return false;
        }
        Object this$paidWriteOffAmount = getPaidWriteOffAmount();
        Object other$paidWriteOffAmount = other.getPaidWriteOffAmount();
        if (this$paidWriteOffAmount == null ? other$paidWriteOffAmount != null : !this$paidWriteOffAmount.equals(other$paidWriteOffAmount)) {
            return false;
        }
        Object this$remainWriteOffAmount = getRemainWriteOffAmount();
        Object other$remainWriteOffAmount = other.getRemainWriteOffAmount();
        if (this$remainWriteOffAmount == null ? other$remainWriteOffAmount != null : !this$remainWriteOffAmount.equals(other$remainWriteOffAmount)) {
            return false;
        }
        Object this$note = getNote();
        Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            return false;
        }
        Object this$contractNo = getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        Object this$contractName = getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) {
            return false;
        }
        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        Object this$supplierName = getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        Object this$orderType = getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        Object this$orderTypeStr = getOrderTypeStr();
        Object other$orderTypeStr = other.getOrderTypeStr();
        if (this$orderTypeStr == null ? other$orderTypeStr != null : !this$orderTypeStr.equals(other$orderTypeStr)) {
            return false;
        }
        Object this$createOperName = getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$vendorSiteId = getVendorSiteId();
        Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId)) {
            return false;
        }
        Object this$vendorSiteName = getVendorSiteName();
        Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName)) {
            return false;
        }
        Object this$billStatusList = getBillStatusList();
        Object other$billStatusList = other.getBillStatusList();
        if (this$billStatusList == null ? other$billStatusList != null : !this$billStatusList.equals(other$billStatusList)) {
            return false;
        }
        Object this$billStatusStr = getBillStatusStr();
        Object other$billStatusStr = other.getBillStatusStr();
        if (this$billStatusStr == null ? other$billStatusStr != null : !this$billStatusStr.equals(other$billStatusStr)) {
            return false;
        }
        Object this$totalCharge = getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
            return false;
        }
        // Plain String comparison, so "7" and "07" are different operator ids here.
        Object this$auditOperId = getAuditOperId();
        Object other$auditOperId = other.getAuditOperId();
        if (this$auditOperId == null ? other$auditOperId != null : !this$auditOperId.equals(other$auditOperId)) {
            return false;
        }
        Object this$auditOperName = getAuditOperName();
        Object other$auditOperName = other.getAuditOperName();
        if (this$auditOperName == null ? other$auditOperName != null : !this$auditOperName.equals(other$auditOperName)) {
            return false;
        }
        Object this$auditOperTime = getAuditOperTime();
        Object other$auditOperTime = other.getAuditOperTime();
        if (this$auditOperTime == null ? other$auditOperTime != null : !this$auditOperTime.equals(other$auditOperTime)) {
            return false;
        }
        Object this$auditOperTimeStart = getAuditOperTimeStart();
        Object other$auditOperTimeStart = other.getAuditOperTimeStart();
        if (this$auditOperTimeStart == null ? other$auditOperTimeStart != null : !this$auditOperTimeStart.equals(other$auditOperTimeStart)) {
            return false;
        }
        Object this$auditOperTimeEnd = getAuditOperTimeEnd();
        Object other$auditOperTimeEnd = other.getAuditOperTimeEnd();
        if (this$auditOperTimeEnd == null ? other$auditOperTimeEnd != null : !this$auditOperTimeEnd.equals(other$auditOperTimeEnd)) {
            return false;
        }
        Object this$cancelAdjustId = getCancelAdjustId();
        Object other$cancelAdjustId = other.getCancelAdjustId();
        if (this$cancelAdjustId == null ? other$cancelAdjustId != null : !this$cancelAdjustId.equals(other$cancelAdjustId)) {
            return false;
        }
        Object this$cancelAdjustIds = getCancelAdjustIds();
        Object other$cancelAdjustIds = other.getCancelAdjustIds();
        if (this$cancelAdjustIds == null ? other$cancelAdjustIds != null : !this$cancelAdjustIds.equals(other$cancelAdjustIds)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$entrustUserId = getEntrustUserId();
        Object other$entrustUserId = other.getEntrustUserId();
        if (this$entrustUserId == null ? other$entrustUserId != null : !this$entrustUserId.equals(other$entrustUserId)) {
            return false;
        }
        Object this$commissionedUserId = getCommissionedUserId();
        Object other$commissionedUserId = other.getCommissionedUserId();
        if (this$commissionedUserId == null ? other$commissionedUserId != null : !this$commissionedUserId.equals(other$commissionedUserId)) {
            return false;
        }
        // The String taskOperId and the List<Long> taskOperIds are compared separately, and
        // neither is converted to match the other.
        Object this$taskOperId = getTaskOperId();
        Object other$taskOperId = other.getTaskOperId();
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId)) {
            return false;
        }
        Object this$taskOperIds = getTaskOperIds();
        Object other$taskOperIds = other.getTaskOperIds();
        if (this$taskOperIds == null ? other$taskOperIds != null : !this$taskOperIds.equals(other$taskOperIds)) {
            return false;
        }
        Object this$auditedOperId = getAuditedOperId();
        Object other$auditedOperId = other.getAuditedOperId();
        if (this$auditedOperId == null ? other$auditedOperId != null : !this$auditedOperId.equals(other$auditedOperId)) {
            return false;
        }
        Object this$auditedOperIds = getAuditedOperIds();
        Object other$auditedOperIds = other.getAuditedOperIds();
        if (this$auditedOperIds == null ? other$auditedOperIds != null : !this$auditedOperIds.equals(other$auditedOperIds)) {
            return false;
        }
        Object this$operIdList = getOperIdList();
        Object other$operIdList = other.getOperIdList();
        if (this$operIdList == null ? other$operIdList != null : !this$operIdList.equals(other$operIdList)) {
            return false;
        }
        Object this$userId = getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        Object this$pushFinanceRemark = getPushFinanceRemark();
        Object other$pushFinanceRemark = other.getPushFinanceRemark();
        if (this$pushFinanceRemark == null ? other$pushFinanceRemark != null : !this$pushFinanceRemark.equals(other$pushFinanceRemark)) {

            return false;
        }
        Object this$auditStatus = getAuditStatus();
        Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) {
            return false;
        }
        Object this$pushFinanceStatus = getPushFinanceStatus();
        Object other$pushFinanceStatus = other.getPushFinanceStatus();
        // The last field's result is returned directly. The negated test is true only when both
        // values are null or both are equal.
        return !(this$pushFinanceStatus == null ? other$pushFinanceStatus != null :
                !this$pushFinanceStatus.equals(other$pushFinanceStatus));
    }

    /**
     * Protected hook used by equals. As written it accepts any FscFinanceWriteOffAdjustPO,
     * including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceWriteOffAdjustPO;
    }

    /**
     * Folds in every field that equals compares, in the same order, so equal instances get equal
     * hash codes. Each step is result = result * 59 + fieldHash, and a null field contributes 43.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Start value 1. With every field null, the first steps give 1*59+43 = 102, then 102*59+43
        // = 6061; later steps overflow int and wrap silently, which Java defines and which leaves
        // the hash contract intact.
        int result = 1;
        Object $adjustId = getAdjustId();
        // adjustId = 5L contributes its Long hash of 5, so the first step gives 1*59+5 = 64
        // instead of the 102 that a null adjustId would give.
        result = result * 59 + ($adjustId == null ? 43 : $adjustId.hashCode());
        Object $adjustIds = getAdjustIds();
        // List.hashCode depends on element order, which matches the ordered List.equals used in
        // equals.
        result = result * 59 + ($adjustIds == null ? 43 : $adjustIds.hashCode());
        Object $billNo = getBillNo();
        result = result * 59 + ($billNo == null ? 43 : $billNo.hashCode());
        Object $billType = getBillType();
        result = result * 59 + ($billType == null ? 43 : $billType.hashCode());
        Object $billStatus = getBillStatus();
        result = result * 59 + ($billStatus == null ? 43 : $billStatus.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderNo = getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $writeOffAmt = getWriteOffAmt();
        // BigDecimal.hashCode includes the scale, so 10.5 and 10.50 hash differently, in line with
        // equals treating them as different.
        result = result * 59 + ($writeOffAmt == null ? 43 : $writeOffAmt.hashCode());
        Object $writeOffAmtLocal = getWriteOffAmtLocal();
        result = result * 59 + ($writeOffAmtLocal == null ? 43 : $writeOffAmtLocal.hashCode());
        Object $createTime = getCreateTime();
        // Date hashes from its millisecond value. If a stored Date is mutated after this object is
        // put in a HashSet or used as a HashMap key, this result changes and the entry can no
        // longer be found.
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $createUserId = getCreateUserId();
        result = result * 59 + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createUserAccount = getCreateUserAccount();
        result = result * 59 + ($createUserAccount == null ? 43 : $createUserAccount.hashCode());
        Object $createUserName = getCreateUserName();
        result = result * 59 + ($createUserName == null ? 43 : $createUserName.hashCode());
        Object $updateTime = getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateTimeStart = getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $updateUserId = getUpdateUserId();
        result = result * 59 + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        Object $updateUserAccount = getUpdateUserAccount();
        result = result * 59 + ($updateUserAccount == null ? 43 : $updateUserAccount.hashCode());
        Object $updateUserName = getUpdateUserName();
        result = result * 59 + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        Object $ext1 = getExt1();
        result = result * 59 + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $orderBy = getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $paidAmount = getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $paidWriteOffAmount = getPaidWriteOffAmount();
        result = result * 59 + ($paidWriteOffAmount == null ? 43 : $paidWriteOffAmount.hashCode());
        Object $remainWriteOffAmount = getRemainWriteOffAmount();
        result = result * 59 + ($remainWriteOffAmount == null ? 43 : $remainWriteOffAmount.hashCode());
        Object $note = getNote();
        result = result * 59 + ($note == null ? 43 : $note.hashCode());
        Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $contractName = getContractName();
        result = result * 59 + ($contractName == null ? 43 : $contractName.hashCode());
        Object $supplierId = getSupplierId();
        result = result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierName = getSupplierName();
        result = result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $orderType = getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderTypeStr = getOrderTypeStr();
        result = result * 59 + ($orderTypeStr == null ? 43 : $orderTypeStr.hashCode());
        Object $createOperName = getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $vendorSiteId = getVendorSiteId();
        result = result * 59 + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        Object $vendorSiteName = getVendorSiteName();
        result = result * 59 + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        Object $billStatusList = getBillStatusList();
        result = result * 59 + ($billStatusList == null ? 43 : $billStatusList.hashCode());
        Object $billStatusStr = getBillStatusStr();
        result = result * 59 + ($billStatusStr == null ? 43 : $billStatusStr.hashCode());
        Object $totalCharge = getTotalCharge();
        result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $auditOperId = getAuditOperId();
        result = result * 59 + ($auditOperId == null ? 43 : $auditOperId.hashCode());
        Object $auditOperName = getAuditOperName();
        result = result * 59 + ($auditOperName == null ? 43 : $auditOperName.hashCode());
        Object $auditOperTime = getAuditOperTime();
        result = result * 59 + ($auditOperTime == null ? 43 : $auditOperTime.hashCode());
        Object $auditOperTimeStart = getAuditOperTimeStart();
        result = result * 59 + ($auditOperTimeStart == null ? 43 : $auditOperTimeStart.hashCode());
        Object $auditOperTimeEnd = getAuditOperTimeEnd();
        result = result * 59 + ($auditOperTimeEnd == null ? 43 : $auditOperTimeEnd.hashCode());
        Object $cancelAdjustId = getCancelAdjustId();
        result = result * 59 + ($cancelAdjustId == null ? 43 : $cancelAdjustId.hashCode());
        Object $cancelAdjustIds = getCancelAdjustIds();
        result = result * 59 + ($cancelAdjustIds == null ? 43 : $cancelAdjustIds.hashCode());
        Object $remark = getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $entrustUserId = getEntrustUserId();
        result = result * 59 + ($entrustUserId == null ? 43 : $entrustUserId.hashCode());
        Object $commissionedUserId = getCommissionedUserId();
        result = result * 59 + ($commissionedUserId == null ? 43 : $commissionedUserId.hashCode());
        Object $taskOperId = getTaskOperId();
        result = result * 59 + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        Object $taskOperIds = getTaskOperIds();
        result = result * 59 + ($taskOperIds == null ? 43 : $taskOperIds.hashCode());
        Object $auditedOperId = getAuditedOperId();
        result = result * 59 + ($auditedOperId == null ? 43 : $auditedOperId.hashCode());
        Object $auditedOperIds = getAuditedOperIds();
        result = result * 59 + ($auditedOperIds == null ? 43 : $auditedOperIds.hashCode());
        Object $operIdList = getOperIdList();
        result = result * 59 + ($operIdList == null ? 43 : $operIdList.hashCode());
        Object $userId = getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        Object $pushFinanceRemark = getPushFinanceRemark();
        result = result * 59 + ($pushFinanceRemark == null ? 43 : $pushFinanceRemark.hashCode());
        Object $auditStatus = getAuditStatus();
        result = result * 59 + ($auditStatus == null ? 43 : $auditStatus.hashCode());

        Object $pushFinanceStatus = getPushFinanceStatus();
        result = result * 59 + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        // The accumulated int may be negative after overflow; callers that bucket by it must
        // handle the sign.
        return result;
    }

    /**
     * Builds one string from every field through its getter. Nulls print as null, lists use their
     * own toString such as [1, 2], and Dates use Date.toString in the JVM default time zone.
     */
    @Override
    public String toString() {
        // The labels in the output match the field names. The text includes user ids, names and
        // accounts as well as amounts, so anything that logs this object writes all of them.
        return "FscFinanceWriteOffAdjustPO(adjustId=" + this.getAdjustId() +
                ", adjustIds=" + this.getAdjustIds() +
                ", billNo=" + this.getBillNo() +
                ", billType=" + this.getBillType() +
                ", billStatus=" + this.getBillStatus() +
                ", fscOrderId=" + this.getFscOrderId() +
                ", fscOrderNo=" + this.getFscOrderNo() +
                ", writeOffAmt=" + this.getWriteOffAmt() +
                ", writeOffAmtLocal=" + this.getWriteOffAmtLocal() +
                ", createTime=" + this.getCreateTime() +
                ", createTimeStart=" + this.getCreateTimeStart() +
                ", createTimeEnd=" + this.getCreateTimeEnd() +
                ", createUserId=" + this.getCreateUserId() +
                ", createUserAccount=" + this.getCreateUserAccount() +
                ", createUserName=" + this.getCreateUserName() +
                ", updateTime=" + this.getUpdateTime() +
                ", updateTimeStart=" + this.getUpdateTimeStart() +
                ", updateTimeEnd=" + this.getUpdateTimeEnd() +
                ", updateUserId=" + this.getUpdateUserId() +
                ", updateUserAccount=" + this.getUpdateUserAccount() +
                ", updateUserName=" + this.getUpdateUserName() +
                ", ext1=" + this.getExt1() +
                ", ext2=" + this.getExt2() +
                ", ext3=" + this.getExt3() +
                ", orderBy=" + this.getOrderBy() +
                ", paidAmount=" + this.getPaidAmount() +
                ", paidWriteOffAmount=" + this.getPaidWriteOffAmount() +
                ", remainWriteOffAmount=" + this.getRemainWriteOffAmount() +
                ", note=" + this.getNote() +
                ", contractNo=" + this.getContractNo() +
                ", contractName=" + this.getContractName() +
                ", supplierId=" + this.getSupplierId() +
                ", supplierName=" + this.getSupplierName() +
                ", orderType=" + this.getOrderType() +
                ", orderTypeStr=" + this.getOrderTypeStr() +
                ", createOperName=" + this.getCreateOperName() +
                ", vendorSiteId=" + this.getVendorSiteId() +
                ", vendorSiteName=" + this.getVendorSiteName() +
                ", billStatusList=" + this.getBillStatusList() +
                ", billStatusStr=" + this.getBillStatusStr() +
                ", totalCharge=" + this.getTotalCharge() +
                ", auditOperId=" + this.getAuditOperId() +
                ", auditOperName=" + this.getAuditOperName() +
                ", auditOperTime=" + this.getAuditOperTime() +
                ", auditOperTimeStart=" + this.getAuditOperTimeStart() +
                ", auditOperTimeEnd=" + this.getAuditOperTimeEnd() +
                ", cancelAdjustId=" + this.getCancelAdjustId() +
                ", cancelAdjustIds=" + this.getCancelAdjustIds() +
                ", remark=" + this.getRemark() +
                ", entrustUserId=" + this.getEntrustUserId() +
                ", commissionedUserId=" + this.getCommissionedUserId() +
                ", taskOperId=" + this.getTaskOperId() +
                ", taskOperIds=" + this.getTaskOperIds() +
                ", auditedOperId=" + this.getAuditedOperId() +
                ", auditedOperIds=" + this.getAuditedOperIds() +
                ", operIdList=" + this.getOperIdList() +
                ", userId=" + this.getUserId() +
                ", pushFinanceRemark=" + this.getPushFinanceRemark() +
                ", auditStatus=" + this.getAuditStatus() +
                ", pushFinanceStatus=" + this.getPushFinanceStatus() +
                ")";
    }
}
