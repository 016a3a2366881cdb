/*
 * Holds one record as a mutable, serializable bean of eighteen private fields, each with a plain
 * getter and setter that store and return values without checks, so any field may be null. equals
 * and hashCode are value-based over all eighteen fields, read through the getters in declaration
 * order. toString prints the same fields in the same order. Callers fill an instance with setters,
 * then read, compare or serialize it; the class keeps no state beyond its fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscRefundChangePO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances written with the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 604808141286502194L;

    /**
     * Compared first in equals, so instances that differ here are rejected before any other field
     * is read.
     */
    private Long changeId;

    private Long refundId;

    private String changeNo;

    private Long claimId;

    private String claimNo;

    /**
     * Compared with BigDecimal.equals, which also checks scale: 10.0 and 10.00 make two otherwise
     * identical instances unequal and usually give different hash codes, so comparing amounts
     * numerically needs compareTo on this field rather than equality of whole objects.
     */
    private BigDecimal changeAmt;

    private Long ycUserId;

    private String ycUserName;

    private String ycDeptName;

    private Long ycDeptId;

    private Long ycOrgId;

    private String ycOrgName;

    private Long createUserId;

    /**
     * The getter and setter pass this Date reference through unchanged, so mutating a Date after
     * setting it, or one obtained from getCreateTime, changes this object's state, equality and
     * hash code.
     */
    private Date createTime;

    /**
     * Boxed Integer, so null and 0 are different values for equals and hashCode.
     */
    private Integer delFlag;

    private String ext1;

    private String ext2;

    private String ext3;

    /**
     * Getters return fields directly; equals, hashCode and toString read through them, so a
     * subclass overriding a getter also changes comparison, hashing and printing.
     */
    public Long getChangeId() {
        return changeId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public BigDecimal getChangeAmt() {
        return changeAmt;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public String getYcUserName() {
        return ycUserName;
    }

    public String getYcDeptName() {
        return ycDeptName;
    }

    public Long getYcDeptId() {
        return ycDeptId;
    }

    public Long getYcOrgId() {
        return ycOrgId;
    }

    public String getYcOrgName() {
        return ycOrgName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getDelFlag() {
        return delFlag;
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

    /**
     * Setters assign without checks. Every field takes part in hashCode, so changing one while the
     * object is a HashMap key or HashSet member leaves it filed under its old hash, and lookups
     * and removals miss it.
     */
    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setChangeNo(final String changeNo) {
        this.changeNo = changeNo;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setChangeAmt(final BigDecimal changeAmt) {
        this.changeAmt = changeAmt;
    }

    public void setYcUserId(final Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setYcUserName(final String ycUserName) {
        this.ycUserName = ycUserName;
    }

    public void setYcDeptName(final String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setYcDeptId(final Long ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcOrgId(final Long ycOrgId) {
        this.ycOrgId = ycOrgId;
    }

    public void setYcOrgName(final String ycOrgName) {
        this.ycOrgName = ycOrgName;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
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

    /**
     * Two instances are equal only when every one of the eighteen getter values matches, with null
     * matching only null; checking stops at the first difference. The field set here and in
     * hashCode must stay the same so that equal objects always hash alike.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundChangePO)) return false;
        FscRefundChangePO other = (FscRefundChangePO) o;
        // Asks the other object whether it accepts this one; a subclass overriding canEqual to
        // require its own type returns false here, which keeps equals symmetric between base and
        // subclass instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$changeId = this.getChangeId();
        Object other$changeId = other.getChangeId();
        // Null-safe check repeated for each field: a null matches only a null, otherwise the
        // value's own equals decides.
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$changeNo = this.getChangeNo();
        Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) return false;
        Object this$claimId = this.getClaimId();
        Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        Object this$claimNo = this.getClaimNo();
        Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        Object this$changeAmt = this.getChangeAmt();
        Object other$changeAmt = other.getChangeAmt();
        if (this$changeAmt == null ? other$changeAmt != null : !this$changeAmt.equals(other$changeAmt)) return false;
        Object this$ycUserId = this.getYcUserId();
        Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        Object this$ycUserName = this.getYcUserName();
        Object other$ycUserName = other.getYcUserName();
        if (this$ycUserName == null ? other$ycUserName != null : !this$ycUserName.equals(other$ycUserName)) return false;
        Object this$ycDeptName = this.getYcDeptName();
        Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName)) return false;
        Object this$ycDeptId = this.getYcDeptId();
        Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        Object this$ycOrgId = this.getYcOrgId();
        Object other$ycOrgId = other.getYcOrgId();
        if (this$ycOrgId == null ? other$ycOrgId != null : !this$ycOrgId.equals(other$ycOrgId)) return false;
        Object this$ycOrgName = this.getYcOrgName();
        Object other$ycOrgName = other.getYcOrgName();
        if (this$ycOrgName == null ? other$ycOrgName != null : !this$ycOrgName.equals(other$ycOrgName)) return false;
        Object this$createUserId = this.getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        Object this$delFlag = this.getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        Object this$ext2 = this.getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        return true;
    }

    /**
     * Protected hook called by equals; it accepts any instance of this class or a subclass, so a
     * subclass that adds fields overrides it to narrow equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundChangePO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = result * 59 + fieldHash, with 43 used for a null field.
        // With every field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on through all
        // eighteen; int overflow wraps silently, which does no harm to a hash.
        int PRIME = 59;
        int result = 1;
        Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $changeNo = this.getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        Object $changeAmt = this.getChangeAmt();
        result = result * PRIME + ($changeAmt == null ? 43 : $changeAmt.hashCode());
        Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        Object $ycUserName = this.getYcUserName();
        result = result * PRIME + ($ycUserName == null ? 43 : $ycUserName.hashCode());
        Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        Object $ycOrgId = this.getYcOrgId();
        result = result * PRIME + ($ycOrgId == null ? 43 : $ycOrgId.hashCode());
        Object $ycOrgName = this.getYcOrgName();
        result = result * PRIME + ($ycOrgName == null ? 43 : $ycOrgName.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        // Field order matters: swapping two fields in this chain gives a different hash for the
        // same values, though equality is unaffected.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints each field through its getter: nulls appear as the text null,
        // changeAmt uses BigDecimal.toString, which can give exponent form such as 1E+3, and
        // createTime uses Date.toString in the JVM default time zone.
        return "FscRefundChangePO(changeId=" + this.getChangeId() + ", refundId=" + this.getRefundId() + ", changeNo=" + this.getChangeNo() + ", claimId=" + this.getClaimId() + ", claimNo=" + this.getClaimNo() + ", changeAmt=" + this.getChangeAmt() + ", ycUserId=" + this.getYcUserId() + ", ycUserName=" + this.getYcUserName() + ", ycDeptName=" + this.getYcDeptName() + ", ycDeptId=" + this.getYcDeptId() + ", ycOrgId=" + this.getYcOrgId() + ", ycOrgName=" + this.getYcOrgName() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ")";
    }
}
