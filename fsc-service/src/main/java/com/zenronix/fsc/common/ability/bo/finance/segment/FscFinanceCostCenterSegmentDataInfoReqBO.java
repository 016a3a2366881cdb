/*
 * Holds one record as fifteen String fields: CODE, DESC1 to DESC10, DESC12, DESC13, SUBMITCORP and
 * UUID, each with a plain getter and setter. The first nine field names and comments match
 * FscFinanceCompanySegmentDataInfoReqBO, but the two types never compare equal to each other.
 * equals, hashCode and toString read the fields through the getters in the same declared order, so
 * equal instances always hash alike. Nothing is checked or converted, so each field keeps the
 * exact string a caller sets, null included.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

/**
 * The class extends nothing, so equals and hashCode cover exactly the fifteen fields declared
 * here. Even when the shared fields hold identical strings, an instance of
 * FscFinanceCompanySegmentDataInfoReqBO fails the instanceof test in equals.
 */
public class FscFinanceCostCenterSegmentDataInfoReqBO {

    // 公司段编码
    private String CODE;
    // 公司段描述
    private String DESC1;
    // 公司段全
    private String DESC2;
    // 类别(3:公司,4:成本中心,5:科目)
    private String DESC3;
    // 上级类别
    private String DESC4;
    // 阶层
    private String DESC5;
    // 上级
    private String DESC6;
    // 是否子项
    private String DESC7;
    // 是否生效
    private String DESC8;
    /**
     * DESC9 has no description here. It is stored, compared, hashed and printed like every other
     * field, at its declared position between DESC8 and DESC10.
     */
    private String DESC9;
    // NET或NI(利润型成本)
    private String DESC10;
    /**
     * DESC12 has no description either. In every member list below it follows DESC10 directly and
     * precedes DESC13.
     */
    private String DESC12;
    // 是否有子成本中心
    private String DESC13;
    // 流程结束后返回的子流程ID
    private String SUBMITCORP;
    // 接口标识号
    private String UUID;

    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString go through them
     * rather than the fields, so a subclass overriding a getter changes all three methods
     * consistently.
     */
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

    /**
     * Setters store the argument as given, with no trimming, null check or format check. A value
     * such as DESC10, whose comment names NET or NI, can therefore hold any string.
     */
    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setDESC1(String DESC1) {
        this.DESC1 = DESC1;
    }

    public void setDESC2(String DESC2) {
        this.DESC2 = DESC2;
    }

    public void setDESC3(String DESC3) {
        this.DESC3 = DESC3;
    }

    public void setDESC4(String DESC4) {
        this.DESC4 = DESC4;
    }

    public void setDESC5(String DESC5) {
        this.DESC5 = DESC5;
    }

    public void setDESC6(String DESC6) {
        this.DESC6 = DESC6;
    }

    public void setDESC7(String DESC7) {
        this.DESC7 = DESC7;
    }

    public void setDESC8(String DESC8) {
        this.DESC8 = DESC8;
    }

    public void setDESC9(String DESC9) {
        this.DESC9 = DESC9;
    }

    public void setDESC10(String DESC10) {
        this.DESC10 = DESC10;
    }

    public void setDESC12(String DESC12) {
        this.DESC12 = DESC12;
    }

    public void setDESC13(String DESC13) {
        this.DESC13 = DESC13;
    }

    public void setSUBMITCORP(String SUBMITCORP) {
        this.SUBMITCORP = SUBMITCORP;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * The fifteen fields are compared in declared order, from CODE through DESC10, DESC12 and
     * DESC13, then SUBMITCORP and UUID. The method returns false at the first mismatch. A null
     * field equals only a null field, and comparison is exact and case-sensitive.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceCostCenterSegmentDataInfoReqBO)) {
            return false;
        }
        FscFinanceCostCenterSegmentDataInfoReqBO other = (FscFinanceCostCenterSegmentDataInfoReqBO) o;
        // Calling canEqual on the other object makes equality symmetric. A subclass that overrides
        // canEqual to accept only its own type refuses to equal a base instance, whichever object
        // equals is invoked on.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$CODE = this.getCODE();
        Object other$CODE = other.getCODE();
        if (this$CODE == null ? other$CODE != null : !this$CODE.equals(other$CODE)) {
            return false;
        }
        Object this$DESC1 = this.getDESC1();
        Object other$DESC1 = other.getDESC1();
        if (this$DESC1 == null ? other$DESC1 != null : !this$DESC1.equals(other$DESC1)) {
            return false;
        }
        Object this$DESC2 = this.getDESC2();
        Object other$DESC2 = other.getDESC2();
        if (this$DESC2 == null ? other$DESC2 != null : !this$DESC2.equals(other$DESC2)) {
            return false;
        }
        Object this$DESC3 = this.getDESC3();
        Object other$DESC3 = other.getDESC3();
        if (this$DESC3 == null ? other$DESC3 != null : !this$DESC3.equals(other$DESC3)) {
            return false;
        }
        Object this$DESC4 = this.getDESC4();
        Object other$DESC4 = other.getDESC4();
        if (this$DESC4 == null ? other$DESC4 != null : !this$DESC4.equals(other$DESC4)) {
            return false;
        }
        Object this$DESC5 = this.getDESC5();
        Object other$DESC5 = other.getDESC5();
        if (this$DESC5 == null ? other$DESC5 != null : !this$DESC5.equals(other$DESC5)) {
            return false;
        }
        Object this$DESC6 = this.getDESC6();
        Object other$DESC6 = other.getDESC6();
        if (this$DESC6 == null ? other$DESC6 != null : !this$DESC6.equals(other$DESC6)) {
            return false;
        }
        Object this$DESC7 = this.getDESC7();
        Object other$DESC7 = other.getDESC7();
        if (this$DESC7 == null ? other$DESC7 != null : !this$DESC7.equals(other$DESC7)) {
            return false;
        }
        Object this$DESC8 = this.getDESC8();
        Object other$DESC8 = other.getDESC8();
        if (this$DESC8 == null ? other$DESC8 != null : !this$DESC8.equals(other$DESC8)) {
            return false;
        }
        Object this$DESC9 = this.getDESC9();
        Object other$DESC9 = other.getDESC9();
        if (this$DESC9 == null ? other$DESC9 != null : !this$DESC9.equals(other$DESC9)) {
            return false;
        }
        Object this$DESC10 = this.getDESC10();
        Object other$DESC10 = other.getDESC10();
        if (this$DESC10 == null ? other$DESC10 != null : !this$DESC10.equals(other$DESC10)) {
            return false;
        }
        Object this$DESC12 = this.getDESC12();
        Object other$DESC12 = other.getDESC12();
        if (this$DESC12 == null ? other$DESC12 != null : !this$DESC12.equals(other$DESC12)) {
            return false;
        }
        Object this$DESC13 = this.getDESC13();
        Object other$DESC13 = other.getDESC13();
        if (this$DESC13 == null ? other$DESC13 != null : !this$DESC13.equals(other$DESC13)) {
            return false;
        }
        Object this$SUBMITCORP = this.getSUBMITCORP();
        Object other$SUBMITCORP = other.getSUBMITCORP();
        if (this$SUBMITCORP == null ? other$SUBMITCORP != null : !this$SUBMITCORP.equals(other$SUBMITCORP)) {
            return false;
        }
        Object this$UUID = this.getUUID();
        Object other$UUID = other.getUUID();
        if (this$UUID == null ? other$UUID != null : !this$UUID.equals(other$UUID)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass that leaves it unchanged. equals uses it as the
     * second half of its type check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCostCenterSegmentDataInfoReqBO;
    }

    @Override
    public int hashCode() {
        // Each of the fifteen fields folds in as result*59 plus its hash, or 43 when null. For
        // example, CODE="A" (String hash 65) gives 1*59+65=124, and a null DESC1 then gives
        // 124*59+43=7359. The other thirteen fields continue in declared order. The int arithmetic
        // wraps on overflow without error, so large intermediate values are expected.
        final int PRIME = 59;
        int result = 1;
        Object $CODE = this.getCODE();
        result = result * PRIME + ($CODE == null ? 43 : $CODE.hashCode());
        Object $DESC1 = this.getDESC1();
        result = result * PRIME + ($DESC1 == null ? 43 : $DESC1.hashCode());
        Object $DESC2 = this.getDESC2();
        result = result * PRIME + ($DESC2 == null ? 43 : $DESC2.hashCode());
        Object $DESC3 = this.getDESC3();
        result = result * PRIME + ($DESC3 == null ? 43 : $DESC3.hashCode());
        Object $DESC4 = this.getDESC4();
        result = result * PRIME + ($DESC4 == null ? 43 : $DESC4.hashCode());
        Object $DESC5 = this.getDESC5();
        result = result * PRIME + ($DESC5 == null ? 43 : $DESC5.hashCode());
        Object $DESC6 = this.getDESC6();
        result = result * PRIME + ($DESC6 == null ? 43 : $DESC6.hashCode());
        Object $DESC7 = this.getDESC7();
        result = result * PRIME + ($DESC7 == null ? 43 : $DESC7.hashCode());
        Object $DESC8 = this.getDESC8();
        result = result * PRIME + ($DESC8 == null ? 43 : $DESC8.hashCode());
        Object $DESC9 = this.getDESC9();
        result = result * PRIME + ($DESC9 == null ? 43 : $DESC9.hashCode());
        Object $DESC10 = this.getDESC10();
        result = result * PRIME + ($DESC10 == null ? 43 : $DESC10.hashCode());
        Object $DESC12 = this.getDESC12();
        result = result * PRIME + ($DESC12 == null ? 43 : $DESC12.hashCode());
        Object $DESC13 = this.getDESC13();
        result = result * PRIME + ($DESC13 == null ? 43 : $DESC13.hashCode());
        Object $SUBMITCORP = this.getSUBMITCORP();
        result = result * PRIME + ($SUBMITCORP == null ? 43 : $SUBMITCORP.hashCode());
        Object $UUID = this.getUUID();
        result = result * PRIME + ($UUID == null ? 43 : $UUID.hashCode());
        return result;
    }

    /**
     * Prints all fifteen fields in declared order, showing null as the text null. The UUID and
     * SUBMITCORP values appear verbatim wherever this object is logged.
     */
    @Override
    public String toString() {
        return "FscFinanceCostCenterSegmentDataInfoReqBO(CODE=" + this.getCODE() + ", DESC1=" + this.getDESC1() + ", DESC2=" + this.getDESC2() + ", DESC3=" + this.getDESC3() + ", DESC4=" + this.getDESC4() + ", DESC5=" + this.getDESC5() + ", DESC6=" + this.getDESC6() + ", DESC7=" + this.getDESC7() + ", DESC8=" + this.getDESC8() + ", DESC9=" + this.getDESC9() + ", DESC10=" + this.getDESC10() + ", DESC12=" + this.getDESC12() + ", DESC13=" + this.getDESC13() + ", SUBMITCORP=" + this.getSUBMITCORP() + ", UUID=" + this.getUUID() + ")";
    }

}
