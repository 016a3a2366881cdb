/*
 * Holds one finance subject segment record as a mutable bean: an id, a code, thirteen descriptive
 * segment strings, a submitting-unit value, a UUID string, audit users and times, start and end
 * dates for both create and update times, and an ordering string. The fields are private, so other
 * code reaches them only through the getters and setters. equals, hashCode and toString also read
 * every field through those getters rather than directly. Equality and hashing both cover all
 * twenty-six instance fields, so two instances differ as soon as any single field differs.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no explicit constructor, so the default no-argument one leaves every field null and
 * callers fill it through the setters, which return void and cannot be chained. Any field added
 * later must also be added by hand to equals, hashCode and toString, or those methods will ignore
 * it.
 */
public class FscFinanceMajorSubjectSegmentPO implements Serializable {
    /**
     * Java serialization checks this value when reading an object back, so changing it makes
     * earlier serialized instances unreadable as this class.
     */
    private static final long serialVersionUID = 937162868912850836L;
    /**
     * A boxed Long lets an instance carry no id at all; two null ids count as equal in equals, and
     * a null id hashes as 43.
     */
    private Long id;
    /**
     * 编码
     */
    private String CODE;
    /**
     * 总账科目
     */
    private String DESC1;
    /**
     * 主项
     */
    private String DESC2;
    /**
     * 亚项
     */
    private String DESC3;
    //DESC4Main Subject Code	主题细分段
    private String DESC4;

    //DESC5Branches	支系
    private String DESC5;
    //Industry Code 行业代码
    private String DESC6;

    //Region Code 地区段
    private String DESC7;

    //Leval Code	人员级别段
    private String DESC8;

    //Job Code	岗位段
    private String DESC9;

    /**
     * Like the other DESC fields, DESC10 through DESC12 are unchecked Strings, and the code gives
     * them no role beyond their place in equals, hashCode and toString.
     */
    private String DESC10;
    private String DESC11;
    private String DESC12;
    //Intracountry子段(13)Nature科目性质
    private String DESC13;


    //板块（申请单位）(默认存字典码表编码SUBMITCORP)
    private String SUBMITCORP;
    /**
     * The UUID is held as a String rather than java.util.UUID, so no format is enforced here; that
     * class is not imported, so the field name clashes with nothing.
     */
    private String UUID;
    private String createUser;
    private Date createTime;
    /**
     * The start and end dates for create and update times are independent fields; nothing here
     * checks that a start precedes its end or that either relates to createTime or updateTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUser;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;

    /**
     * orderBy is stored as given, with no check on its content, and it takes part in equals and
     * hashCode like the data fields, so two objects with identical row data but different orderBy
     * values are unequal.
     */
    private String orderBy;

    /**
     * Getters hand back the stored reference itself, with no copy and no default for null.
     */
    public Long getId() {
        return id;
    }

    public String getCODE() {
        return CODE;
    }

    public String getDESC1() {
        return DESC1;
    }

    public String getDESC2() {
        return DESC2;
    }

    public String getDESC3() {
        return DESC3;
    }

    public String getDESC4() {
        return DESC4;
    }

    public String getDESC5() {
        return DESC5;
    }

    public String getDESC6() {
        return DESC6;
    }

    public String getDESC7() {
        return DESC7;
    }

    public String getDESC8() {
        return DESC8;
    }

    public String getDESC9() {
        return DESC9;
    }

    public String getDESC10() {
        return DESC10;
    }

    public String getDESC11() {
        return DESC11;
    }

    public String getDESC12() {
        return DESC12;
    }

    public String getDESC13() {
        return DESC13;
    }

    public String getSUBMITCORP() {
        return SUBMITCORP;
    }

    public String getUUID() {
        return UUID;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * The returned Date is the stored mutable object, so changing it afterwards changes what
     * equals and hashCode report for this instance, for example while it sits in a HashSet.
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

    public String getUpdateUser() {
        return updateUser;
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

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters assign the argument without validation or copying, so null is accepted for every
     * field and simply clears it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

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

    public void setDESC8(final String DESC8) {
        this.DESC8 = DESC8;
    }

    public void setDESC9(final String DESC9) {
        this.DESC9 = DESC9;
    }

    public void setDESC10(final String DESC10) {
        this.DESC10 = DESC10;
    }

    public void setDESC11(final String DESC11) {
        this.DESC11 = DESC11;
    }

    public void setDESC12(final String DESC12) {
        this.DESC12 = DESC12;
    }

    public void setDESC13(final String DESC13) {
        this.DESC13 = DESC13;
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

    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscFinanceMajorSubjectSegmentPO)) {
            return false;
        }
        final FscFinanceMajorSubjectSegmentPO other = (FscFinanceMajorSubjectSegmentPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes this fail, so a.equals(b) and b.equals(a) give the same
        // answer.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field below follows this pattern: both null counts as a match, exactly one null
        // fails, and otherwise the value's own equals decides. Fields are checked in declaration
        // order, and the first mismatch returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        // CODE is compared with String.equals, which is case-sensitive, so codes that differ only
        // in letter case are unequal.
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
        final Object this$DESC8 = this.getDESC8();
        final Object other$DESC8 = other.getDESC8();
        if (this$DESC8 == null ? other$DESC8 != null : !this$DESC8.equals(other$DESC8)) {
            return false;
        }
        final Object this$DESC9 = this.getDESC9();
        final Object other$DESC9 = other.getDESC9();
        if (this$DESC9 == null ? other$DESC9 != null : !this$DESC9.equals(other$DESC9)) {
            return false;
        }
        final Object this$DESC10 = this.getDESC10();
        final Object other$DESC10 = other.getDESC10();
        if (this$DESC10 == null ? other$DESC10 != null : !this$DESC10.equals(other$DESC10)) {
            return false;
        }
        final Object this$DESC11 = this.getDESC11();
        final Object other$DESC11 = other.getDESC11();
        if (this$DESC11 == null ? other$DESC11 != null : !this$DESC11.equals(other$DESC11)) {
            return false;
        }
        final Object this$DESC12 = this.getDESC12();
        final Object other$DESC12 = other.getDESC12();
        if (this$DESC12 == null ? other$DESC12 != null : !this$DESC12.equals(other$DESC12)) {
            return false;
        }
        final Object this$DESC13 = this.getDESC13();
        final Object other$DESC13 = other.getDESC13();
        if (this$DESC13 == null ? other$DESC13 != null : !this$DESC13.equals(other$DESC13)) {
            return false;
        }
        final Object this$SUBMITCORP = this.getSUBMITCORP();
        final Object other$SUBMITCORP = other.getSUBMITCORP();
        if (this$SUBMITCORP == null ? other$SUBMITCORP != null : !this$SUBMITCORP.equals(other$SUBMITCORP)) {
            return false;
        }
        // UUID strings also compare character by character, so the same identifier written in
        // different letter case does not match.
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
        // Date equality compares millisecond values, so two distinct Date objects for the same
        // instant match.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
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
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        // orderBy is compared last, and reaching the return below means all twenty-six fields
        // matched.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it so
     * that base instances never equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceMajorSubjectSegmentPO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = result * 59 + fieldHash, with 43 standing in for null.
        // Fields are folded in the same order and set that equals checks, so equal objects always
        // produce equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id set to 5L, Long.hashCode gives 5, so result becomes 1 * 59 + 5 = 64; with id
        // null it becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $CODE = this.getCODE();
        // Continuing with id and CODE both null gives 102 * 59 + 43 = 6061. Over twenty-six fields
        // the multiplication soon passes the int range and wraps silently, which Java int
        // arithmetic allows without error.
        result = result * PRIME + ($CODE == null ? 43 : $CODE.hashCode());
        final Object $DESC1 = this.getDESC1();
        result = result * PRIME + ($DESC1 == null ? 43 : $DESC1.hashCode());
        final Object $DESC2 = this.getDESC2();
        result = result * PRIME + ($DESC2 == null ? 43 : $DESC2.hashCode());
        final Object $DESC3 = this.getDESC3();
        result = result * PRIME + ($DESC3 == null ? 43 : $DESC3.hashCode());
        final Object $DESC4 = this.getDESC4();
        result = result * PRIME + ($DESC4 == null ? 43 : $DESC4.hashCode());
        final Object $DESC5 = this.getDESC5();
        result = result * PRIME + ($DESC5 == null ? 43 : $DESC5.hashCode());
        final Object $DESC6 = this.getDESC6();
        result = result * PRIME + ($DESC6 == null ? 43 : $DESC6.hashCode());
        final Object $DESC7 = this.getDESC7();
        result = result * PRIME + ($DESC7 == null ? 43 : $DESC7.hashCode());
        final Object $DESC8 = this.getDESC8();
        result = result * PRIME + ($DESC8 == null ? 43 : $DESC8.hashCode());
        final Object $DESC9 = this.getDESC9();
        result = result * PRIME + ($DESC9 == null ? 43 : $DESC9.hashCode());
        final Object $DESC10 = this.getDESC10();
        result = result * PRIME + ($DESC10 == null ? 43 : $DESC10.hashCode());
        final Object $DESC11 = this.getDESC11();
        result = result * PRIME + ($DESC11 == null ? 43 : $DESC11.hashCode());
        final Object $DESC12 = this.getDESC12();
        result = result * PRIME + ($DESC12 == null ? 43 : $DESC12.hashCode());
        final Object $DESC13 = this.getDESC13();
        result = result * PRIME + ($DESC13 == null ? 43 : $DESC13.hashCode());
        final Object $SUBMITCORP = this.getSUBMITCORP();
        result = result * PRIME + ($SUBMITCORP == null ? 43 : $SUBMITCORP.hashCode());
        final Object $UUID = this.getUUID();
        result = result * PRIME + ($UUID == null ? 43 : $UUID.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        // orderBy and the four start and end dates are hashed too, so setting any of them while
        // the object is a key in a hash-based map or set moves it to a different bucket.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every field in declaration order through the getters. Null fields
        // print as null, and Dates use Date.toString, which formats in the JVM default time zone.
        return "FscFinanceMajorSubjectSegmentPO(id=" + this.getId() + ", CODE=" + this.getCODE() + ", DESC1=" + this.getDESC1() + ", DESC2=" + this.getDESC2() + ", DESC3=" + this.getDESC3() + ", DESC4=" + this.getDESC4() + ", DESC5=" + this.getDESC5() + ", DESC6=" + this.getDESC6() + ", DESC7=" + this.getDESC7() + ", DESC8=" + this.getDESC8() + ", DESC9=" + this.getDESC9() + ", DESC10=" + this.getDESC10() + ", DESC11=" + this.getDESC11() + ", DESC12=" + this.getDESC12() + ", DESC13=" + this.getDESC13() + ", SUBMITCORP=" + this.getSUBMITCORP() + ", UUID=" + this.getUUID() + ", createUser=" + this.getCreateUser() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateUser=" + this.getUpdateUser() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }

}
