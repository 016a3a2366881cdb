/*
 * A mutable, serializable holder of nineteen fields, each read and written only through a plain
 * getter and setter that does no checking or conversion. Alongside the record values it carries a
 * start and end bound on the cancel date and an order-by string. equals, hashCode and toString
 * each read every one of the nineteen fields through its getter, so they stay consistent with each
 * other. Any field added later has to be added to all three to keep that agreement.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a reference type and so starts as null; nothing here requires any of them to be
 * set before the object is compared, hashed or printed.
 */
public class FscOrderCancelNoticeLogPO implements Serializable {

    /**
     * Fixing the value keeps serialized forms compatible across recompiles; changing it makes
     * streams written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3666916796867996732L;
    private Long sysTenantId; //租户id
    private String sysTenantName;//租户名称

    /**
     * id is not treated as a key: it takes part in equals and hashCode on the same footing as
     * every other field, so two objects with the same id but any other differing value are
     * unequal.
     */
    private Long id;
    private Long fscOrderId;
    private String fscOrderNo;
    private Long purchaseId;
    private String purchaseName;
    private String sendType;
    private Long createUserId;
    private String createUserName;
    /**
     * Dates are stored by the setters and returned by the getters as the same reference; since
     * java.util.Date is mutable, changing a Date after handing it in or getting it out changes
     * this object's state and its hashCode.
     */
    private Date cancelDate;
    /** cancelDate起始时间条件 */
    private Date cancelDateStart;
    /** cancelDate截至时间条件 */
    private Date cancelDateEnd;
    private String remark;
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    /**
     * orderBy and the cancel-date bounds count in equals and hashCode like the record fields, so
     * two objects holding the same record values but a different orderBy or range are not equal.
     */
    private String orderBy;

    //get
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getSendType() {
        return sendType;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public Date getCancelDateStart() {
        return cancelDateStart;
    }

    public Date getCancelDateEnd() {
        return cancelDateEnd;
    }

    public String getRemark() {
        return remark;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public String getColumn4() {
        return column4;
    }


    //set
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelDateStart(Date cancelDateStart) {
        this.cancelDateStart = cancelDateStart;
    }

    public void setCancelDateEnd(Date cancelDateEnd) {
        this.cancelDateEnd = cancelDateEnd;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    /**
     * The orderBy accessors sit after the other setters but behave like the rest, storing and
     * returning the string unchanged with no trimming or validation.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns true only when o is this class or a subclass, o accepts this through canEqual, and
     * all nineteen fields match; it stops at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The same-reference check comes before any field is read, so an object always equals
        // itself, even with every field null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter.
        if (!(o instanceof FscOrderCancelNoticeLogPO)) return false;
        final FscOrderCancelNoticeLogPO other = (FscOrderCancelNoticeLogPO) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // This null-safe test repeats for every field: both null counts as a match, exactly one
        // null is a mismatch, and otherwise the value's own equals decides; for example null
        // against 5L fails, while 5L against 5L moves on.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$sendType = this.getSendType();
        final Object other$sendType = other.getSendType();
        if (this$sendType == null ? other$sendType != null : !this$sendType.equals(other$sendType)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$cancelDate = this.getCancelDate();
        final Object other$cancelDate = other.getCancelDate();
        // Date equality compares the millisecond instant, so two dates that print the same but
        // differ by a few milliseconds are unequal.
        if (this$cancelDate == null ? other$cancelDate != null : !this$cancelDate.equals(other$cancelDate))
            return false;
        final Object this$cancelDateStart = this.getCancelDateStart();
        final Object other$cancelDateStart = other.getCancelDateStart();
        if (this$cancelDateStart == null ? other$cancelDateStart != null : !this$cancelDateStart.equals(other$cancelDateStart))
            return false;
        final Object this$cancelDateEnd = this.getCancelDateEnd();
        final Object other$cancelDateEnd = other.getCancelDateEnd();
        if (this$cancelDateEnd == null ? other$cancelDateEnd != null : !this$cancelDateEnd.equals(other$cancelDateEnd))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$column1 = this.getColumn1();
        final Object other$column1 = other.getColumn1();
        if (this$column1 == null ? other$column1 != null : !this$column1.equals(other$column1)) return false;
        final Object this$column2 = this.getColumn2();
        final Object other$column2 = other.getColumn2();
        if (this$column2 == null ? other$column2 != null : !this$column2.equals(other$column2)) return false;
        final Object this$column3 = this.getColumn3();
        final Object other$column3 = other.getColumn3();
        if (this$column3 == null ? other$column3 != null : !this$column3.equals(other$column3)) return false;
        final Object this$column4 = this.getColumn4();
        final Object other$column4 = other.getColumn4();
        if (this$column4 == null ? other$column4 != null : !this$column4.equals(other$column4)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only after all nineteen field checks have passed.
        return true;
    }

    /**
     * True for this class and every subclass; a subclass that adds fields of its own can override
     * this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCancelNoticeLogPO;
    }

    /**
     * Mixes exactly the fields that equals compares, so equal objects always produce equal hashes,
     * as HashMap and HashSet require. Changing a field while the object sits in such a collection
     * changes its hash and can make it impossible to find again.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each field applies result * 59 + fieldHash, with 43 standing in for a
        // null field; with the first two fields null the value goes 1 * 59 + 43 = 102, then 102 *
        // 59 + 43 = 6061.
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $cancelDate = this.getCancelDate();
        result = result * PRIME + ($cancelDate == null ? 43 : $cancelDate.hashCode());
        final Object $cancelDateStart = this.getCancelDateStart();
        result = result * PRIME + ($cancelDateStart == null ? 43 : $cancelDateStart.hashCode());
        final Object $cancelDateEnd = this.getCancelDateEnd();
        result = result * PRIME + ($cancelDateEnd == null ? 43 : $cancelDateEnd.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $column1 = this.getColumn1();
        result = result * PRIME + ($column1 == null ? 43 : $column1.hashCode());
        final Object $column2 = this.getColumn2();
        result = result * PRIME + ($column2 == null ? 43 : $column2.hashCode());
        final Object $column3 = this.getColumn3();
        result = result * PRIME + ($column3 == null ? 43 : $column3.hashCode());
        final Object $column4 = this.getColumn4();
        result = result * PRIME + ($column4 == null ? 43 : $column4.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The int multiplications overflow and wrap after a few fields, so the result can be any
        // int, including a negative one.
        return result;
    }

    /**
     * Builds one line listing every field as name=value in a fixed order. Null fields print as
     * null, and dates use Date.toString, which renders in the JVM's default time zone.
     */
    @Override
    public String toString() {
        return "FscOrderCancelNoticeLogPO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", sendType=" + this.getSendType() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", cancelDate=" + this.getCancelDate() + ", cancelDateStart=" + this.getCancelDateStart() + ", cancelDateEnd=" + this.getCancelDateEnd() + ", remark=" + this.getRemark() + ", column1=" + this.getColumn1() + ", column2=" + this.getColumn2() + ", column3=" + this.getColumn3() + ", column4=" + this.getColumn4() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
