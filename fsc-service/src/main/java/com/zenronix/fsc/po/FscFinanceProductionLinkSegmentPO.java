/*
 * Holds one segment record as a plain serializable bean. It carries a numeric id, a segment code
 * with seven description slots, a submitting-unit string, a string key, audit users and times,
 * start and end dates for creation and update, and an ordering string. Every field is read and
 * written only through its own getter and setter, with no validation, defaults or conversion, so
 * any field may be null. Equality, hashing and the text form each read all twenty fields through
 * the getters in declaration order, so they stay consistent with one another. No method relates a
 * time to its start or end bound.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class FscFinanceProductionLinkSegmentPO implements Serializable {
    /**
     * Java serialization compares this fixed value with the one recorded in a stream. Changing it
     * makes instances written under the old value fail to deserialize with InvalidClassException.
     * Keeping it unchanged lets streams still load after compatible field changes.
     */
    private static final long serialVersionUID = 8726645941711424757L;
    /**
     * Boxed so that it can be null; equals treats two null ids as equal, so two instances without
     * an id and with matching other fields compare equal.
     */
    private Long id;
    /**
     * 段码
     */
    private String CODE;
    /**
     * 段描述1
     */
    private String DESC1;
    /**
     * 段描述2
     */
    private String DESC2;
    /**
     * 段描述3
     */
    private String DESC3;
    /**
     * 段描述4
     */
    private String DESC4;
    /**
     * 段描述5
     */
    private String DESC5;
    /**
     * 段描述6
     */
    private String DESC6;
    /**
     * 段描述7
     */
    private String DESC7;
    /**
     * 提交单位
     */
    private String SUBMITCORP;
    /**
     * 主id
     */
    private String UUID;
    /**
     * These audit values are plain fields; nothing in this class fills them in, so they stay null
     * until a caller sets them.
     */
    private String createUser;
    private Date createTime;
    /**
     * Stored independently of createTime; nothing here checks that the start precedes the end or
     * that createTime lies between them.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUser;
    private Date updateTime;
    /**
     * Like the creation bounds, these two dates are independent values with no ordering enforced
     * between them or against updateTime.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    /**
     * Held as free text and included in equals, so two instances that differ only in this string
     * are unequal.
     */
    private String orderBy;

    public Long getId() {
        return this.id;
    }

    public String getCODE() {
        return this.CODE;
    }

    public String getDESC1() {
        return this.DESC1;
    }

    public String getDESC2() {
        return this.DESC2;
    }

    public String getDESC3() {
        return this.DESC3;
    }

    public String getDESC4() {
        return this.DESC4;
    }

    public String getDESC5() {
        return this.DESC5;
    }

    public String getDESC6() {
        return this.DESC6;
    }

    public String getDESC7() {
        return this.DESC7;
    }

    public String getSUBMITCORP() {
        return this.SUBMITCORP;
    }

    public String getUUID() {
        return this.UUID;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates the result changes this object, and
     * with it the value hashCode returns.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Stores the argument as given, including null or an empty string; no trimming or length check
     * happens here.
     */
    public void setCODE(final String CODE) {
        this.CODE = CODE;
    }

    public void setDESC1(final String DESC1) {
        this.DESC1 = DESC1;
    }

    public void setDESC2(final String DESC2) {
        this.DESC2 = DESC2;
    }

    public void setDESC3(final String DESC3) {
        this.DESC3 = DESC3;
    }

    public void setDESC4(final String DESC4) {
        this.DESC4 = DESC4;
    }

    public void setDESC5(final String DESC5) {
        this.DESC5 = DESC5;
    }

    public void setDESC6(final String DESC6) {
        this.DESC6 = DESC6;
    }

    public void setDESC7(final String DESC7) {
        this.DESC7 = DESC7;
    }

    public void setSUBMITCORP(final String SUBMITCORP) {
        this.SUBMITCORP = SUBMITCORP;
    }

    public void setUUID(final String UUID) {
        this.UUID = UUID;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this object too.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateUser(final String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Two instances are equal only when all twenty fields match, including the start and end
     * bounds and orderBy, not just id or UUID.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscFinanceProductionLinkSegmentPO)) {
            return false;
        }
        final FscFinanceProductionLinkSegmentPO other = (FscFinanceProductionLinkSegmentPO)o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to require its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls match, a null against a value fails, and otherwise the
        // value's own equals decides; every field below repeats this pattern.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$CODE = this.getCODE();
        final Object other$CODE = other.getCODE();
        if (this$CODE == null ? other$CODE != null : !this$CODE.equals(other$CODE)) {
            return false;
        }
        final Object this$DESC1 = this.getDESC1();
        final Object other$DESC1 = other.getDESC1();
        if (this$DESC1 == null ? other$DESC1 != null : !this$DESC1.equals(other$DESC1)) {
            return false;
        }
        final Object this$DESC2 = this.getDESC2();
        final Object other$DESC2 = other.getDESC2();
        if (this$DESC2 == null ? other$DESC2 != null : !this$DESC2.equals(other$DESC2)) {
            return false;
        }
        final Object this$DESC3 = this.getDESC3();
        final Object other$DESC3 = other.getDESC3();
        if (this$DESC3 == null ? other$DESC3 != null : !this$DESC3.equals(other$DESC3)) {
            return false;
        }
        final Object this$DESC4 = this.getDESC4();
        final Object other$DESC4 = other.getDESC4();
        if (this$DESC4 == null ? other$DESC4 != null : !this$DESC4.equals(other$DESC4)) {
            return false;
        }
        final Object this$DESC5 = this.getDESC5();
        final Object other$DESC5 = other.getDESC5();
        if (this$DESC5 == null ? other$DESC5 != null : !this$DESC5.equals(other$DESC5)) {
            return false;
        }
        final Object this$DESC6 = this.getDESC6();
        final Object other$DESC6 = other.getDESC6();
        if (this$DESC6 == null ? other$DESC6 != null : !this$DESC6.equals(other$DESC6)) {
            return false;
        }
        final Object this$DESC7 = this.getDESC7();
        final Object other$DESC7 = other.getDESC7();
        if (this$DESC7 == null ? other$DESC7 != null : !this$DESC7.equals(other$DESC7)) {
            return false;
        }
        final Object this$SUBMITCORP = this.getSUBMITCORP();
        final Object other$SUBMITCORP = other.getSUBMITCORP();
        if (this$SUBMITCORP == null ? other$SUBMITCORP != null : !this$SUBMITCORP.equals(other$SUBMITCORP)) {
            return false;
        }
        final Object this$UUID = this.getUUID();
        final Object other$UUID = other.getUUID();
        if (this$UUID == null ? other$UUID != null : !this$UUID.equals(other$UUID)) {
            return false;
        }
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two distinct Date objects holding the same
        // instant match here.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
            : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$updateUser = this.getUpdateUser();
        final Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null
            : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when every comparison above passed; the method returns false at the first
        // field that differs.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * narrow equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceProductionLinkSegmentPO;
    }

    /**
     * Combines the same twenty fields that equals compares, so equal instances get equal hashes.
     * Because every field has a setter, changing one after the instance is placed in a hash-based
     * set or map changes its hash. The entry can then no longer be found through this object.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With all fields null, the value goes from 1 to 102 after id and to 6061 after CODE.
        // Later steps overflow int and wrap silently, so the result may be negative.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $CODE = this.getCODE();
        result = result * 59 + ($CODE == null ? 43 : $CODE.hashCode());
        final Object $DESC1 = this.getDESC1();
        result = result * 59 + ($DESC1 == null ? 43 : $DESC1.hashCode());
        final Object $DESC2 = this.getDESC2();
        result = result * 59 + ($DESC2 == null ? 43 : $DESC2.hashCode());
        final Object $DESC3 = this.getDESC3();
        result = result * 59 + ($DESC3 == null ? 43 : $DESC3.hashCode());
        final Object $DESC4 = this.getDESC4();
        result = result * 59 + ($DESC4 == null ? 43 : $DESC4.hashCode());
        final Object $DESC5 = this.getDESC5();
        result = result * 59 + ($DESC5 == null ? 43 : $DESC5.hashCode());
        final Object $DESC6 = this.getDESC6();
        result = result * 59 + ($DESC6 == null ? 43 : $DESC6.hashCode());
        final Object $DESC7 = this.getDESC7();
        result = result * 59 + ($DESC7 == null ? 43 : $DESC7.hashCode());
        final Object $SUBMITCORP = this.getSUBMITCORP();
        result = result * 59 + ($SUBMITCORP == null ? 43 : $SUBMITCORP.hashCode());
        final Object $UUID = this.getUUID();
        result = result * 59 + ($UUID == null ? 43 : $UUID.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * 59 + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * 59 + ($updateUser == null ? 43 : $updateUser.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Field order affects the result: earlier fields are multiplied by 59 more times, so
        // swapping the values of two fields generally changes the hash.
        return result;
    }

    /**
     * Lists all twenty fields by name in declaration order. Null fields print as null, and Date
     * fields use Date.toString, which formats in the JVM default time zone.
     */
    @Override
    public String toString() {
        // Plain string concatenation that calls each getter once. Every stored value appears in
        // full, so the output grows with the length of the code and description strings.
        return "FscFinanceProductionLinkSegmentPO(" + "id=" + this.getId() + ", CODE=" + this.getCODE() + ", DESC1="
            + this.getDESC1() + ", DESC2=" + this.getDESC2() + ", DESC3=" + this.getDESC3() + ", DESC4=" + this
            .getDESC4() + ", DESC5=" + this.getDESC5() + ", DESC6=" + this.getDESC6() + ", DESC7=" + this.getDESC7()
            + ", SUBMITCORP=" + this.getSUBMITCORP() + ", UUID=" + this.getUUID() + ", createUser=" + this
            .getCreateUser() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this
            .getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateUser=" + this
            .getUpdateUser() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this
            .getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", orderBy=" + this.getOrderBy()
            + ")";
    }
}
