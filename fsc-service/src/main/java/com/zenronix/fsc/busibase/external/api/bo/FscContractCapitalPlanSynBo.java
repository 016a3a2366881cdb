/*
 * Carries one contract capital-plan row as 22 mutable nullable fields: six Long IDs, six
 * BigDecimal amounts and ten strings, each reached through its own getter and setter. There is no
 * constructor with arguments and nothing is checked or derived, so callers fill it field by field
 * and read back exactly what they stored. Equality, hashing and the text form all read every field
 * through its getter, in the same declaration order. Two rows are therefore equal only when all 22
 * values match, and rows can serve as set members or map keys as long as they are not changed
 * while stored.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable with only Long, String and BigDecimal fields, and those types are
 * serializable themselves.
 */
public class FscContractCapitalPlanSynBo implements Serializable {
    /**
     * Fixed by hand, so Java serialization uses this value and does not compute an ID from the
     * class shape; changing it makes streams written with the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = -8689558972131507735L;
    // 序号
    private Long LINE_ID;
    // 头表ID
    private Long HEADER_ID;
    // 科目ID
    private Long ITEM_ID;
    // 科目名称
    private String ITEM_NAME;
    // 来源部门
    private String SOURCE;
    // 资金性质
    private String CAPITAL_TYPE;
    // 责任部门id
    private Long REC_ORG_ID;
    // 责任部门名称
    private String REC_ORG_NAME;
    // 合同金额
    private BigDecimal PAPER_AMOUNT;
    // 尚未付款金额
    private BigDecimal NOT_PAY_AMOUNT;
    // 拟提报付款计划金额
    private BigDecimal PLAN_AMOUNT;
    // 合同编码
    private String CONTRACT_NUM;
    // 合同名称
    private String CONTRACT_NAME;
    // 合同ID
    private Long CONTRACT_ID;
    // 写入期间
    private String PERIOD;
    // 组织名称
    private String ORG_NAME;
    // 在途流程金额
    private BigDecimal AMOUNT;
    // 上次执行数
    private BigDecimal EXE_AMOUNT;
    // 上次申请数
    private BigDecimal OCC_AMOUNT;
    // 备注
    private String REMARK;
    // 表头
    private String TAB_TYPE;
    // 组织ID
    private Long ORG_ID;
    /**
     * Every setter assigns straight to its field with no check, so null, negative amounts and
     * empty strings are all kept as given.
     */
    public void setLINE_ID(Long LINE_ID) {
        this.LINE_ID = LINE_ID;
    }
    public void setHEADER_ID(Long HEADER_ID) {
        this.HEADER_ID = HEADER_ID;
    }
    public void setITEM_ID(Long ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }
    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }
    public void setSOURCE(String SOURCE) {
        this.SOURCE = SOURCE;
    }
    public void setCAPITAL_TYPE(String CAPITAL_TYPE) {
        this.CAPITAL_TYPE = CAPITAL_TYPE;
    }
    public void setREC_ORG_ID(Long REC_ORG_ID) {
        this.REC_ORG_ID = REC_ORG_ID;
    }
    public void setREC_ORG_NAME(String REC_ORG_NAME) {
        this.REC_ORG_NAME = REC_ORG_NAME;
    }
    /**
     * Amounts are stored with whatever scale the caller's BigDecimal has, and that scale later
     * affects equals and hashCode.
     */
    public void setPAPER_AMOUNT(BigDecimal PAPER_AMOUNT) {
        this.PAPER_AMOUNT = PAPER_AMOUNT;
    }
    public void setNOT_PAY_AMOUNT(BigDecimal NOT_PAY_AMOUNT) {
        this.NOT_PAY_AMOUNT = NOT_PAY_AMOUNT;
    }
    public void setPLAN_AMOUNT(BigDecimal PLAN_AMOUNT) {
        this.PLAN_AMOUNT = PLAN_AMOUNT;
    }
    public void setCONTRACT_NUM(String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }
    public void setCONTRACT_NAME(String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }
    public void setCONTRACT_ID(Long CONTRACT_ID) {
        this.CONTRACT_ID = CONTRACT_ID;
    }
    public void setPERIOD(String PERIOD) {
        this.PERIOD = PERIOD;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setAMOUNT(BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setEXE_AMOUNT(BigDecimal EXE_AMOUNT) {
        this.EXE_AMOUNT = EXE_AMOUNT;
    }

    public void setOCC_AMOUNT(BigDecimal OCC_AMOUNT) {
        this.OCC_AMOUNT = OCC_AMOUNT;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setTAB_TYPE(String TAB_TYPE) {
        this.TAB_TYPE = TAB_TYPE;
    }

    public void setORG_ID(Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    /**
     * Under JavaBeans naming, getLINE_ID gives the property name LINE_ID and not lINE_ID, because
     * a name whose first two letters are upper case is left as it is.
     */
    public Long getLINE_ID() {
        return LINE_ID;
    }

    public Long getHEADER_ID() {
        return HEADER_ID;
    }

    public Long getITEM_ID() {
        return ITEM_ID;
    }

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public String getSOURCE() {
        return SOURCE;
    }

    public String getCAPITAL_TYPE() {
        return CAPITAL_TYPE;
    }

    public Long getREC_ORG_ID() {
        return REC_ORG_ID;
    }

    public String getREC_ORG_NAME() {
        return REC_ORG_NAME;
    }

    public BigDecimal getPAPER_AMOUNT() {
        return PAPER_AMOUNT;
    }

    public BigDecimal getNOT_PAY_AMOUNT() {
        return NOT_PAY_AMOUNT;
    }

    public BigDecimal getPLAN_AMOUNT() {
        return PLAN_AMOUNT;
    }

    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public Long getCONTRACT_ID() {
        return CONTRACT_ID;
    }

    public String getPERIOD() {
        return PERIOD;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public BigDecimal getEXE_AMOUNT() {
        return EXE_AMOUNT;
    }

    public BigDecimal getOCC_AMOUNT() {
        return OCC_AMOUNT;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getTAB_TYPE() {
        return TAB_TYPE;
    }

    public Long getORG_ID() {
        return ORG_ID;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * later fields are read only when the earlier ones all match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof FscContractCapitalPlanSynBo)) {
            return false;
        }
        final FscContractCapitalPlanSynBo other = (FscContractCapitalPlanSynBo) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // refuses equality in both directions, keeping a.equals(b) and b.equals(a) consistent.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$LINE_ID = this.getLINE_ID();
        final Object other$LINE_ID = other.getLINE_ID();
        // Two nulls count as equal, and null never equals a value; the same pattern repeats for
        // every field below.
        if (this$LINE_ID == null ? other$LINE_ID != null : !this$LINE_ID.equals(other$LINE_ID)) {
            return false;
        }
        final Object this$HEADER_ID = this.getHEADER_ID();
        final Object other$HEADER_ID = other.getHEADER_ID();
        if (this$HEADER_ID == null ? other$HEADER_ID != null : !this$HEADER_ID.equals(other$HEADER_ID)) {
            return false;
        }
        final Object this$ITEM_ID = this.getITEM_ID();
        final Object other$ITEM_ID = other.getITEM_ID();
        if (this$ITEM_ID == null ? other$ITEM_ID != null : !this$ITEM_ID.equals(other$ITEM_ID)) {
            return false;
        }
        final Object this$ITEM_NAME = this.getITEM_NAME();
        final Object other$ITEM_NAME = other.getITEM_NAME();
        if (this$ITEM_NAME == null ? other$ITEM_NAME != null : !this$ITEM_NAME.equals(other$ITEM_NAME)) {
            return false;
        }
        final Object this$SOURCE = this.getSOURCE();
        final Object other$SOURCE = other.getSOURCE();
        if (this$SOURCE == null ? other$SOURCE != null : !this$SOURCE.equals(other$SOURCE)) {
            return false;
        }
        final Object this$CAPITAL_TYPE = this.getCAPITAL_TYPE();
        final Object other$CAPITAL_TYPE = other.getCAPITAL_TYPE();
        if (this$CAPITAL_TYPE == null ? other$CAPITAL_TYPE != null : !this$CAPITAL_TYPE.equals(other$CAPITAL_TYPE)) {
            return false;
        }
        final Object this$REC_ORG_ID = this.getREC_ORG_ID();
        final Object other$REC_ORG_ID = other.getREC_ORG_ID();
        if (this$REC_ORG_ID == null ? other$REC_ORG_ID != null : !this$REC_ORG_ID.equals(other$REC_ORG_ID)) {
            return false;
        }
        final Object this$REC_ORG_NAME = this.getREC_ORG_NAME();
        final Object other$REC_ORG_NAME = other.getREC_ORG_NAME();
        if (this$REC_ORG_NAME == null ? other$REC_ORG_NAME != null : !this$REC_ORG_NAME.equals(other$REC_ORG_NAME)) {
            return false;
        }
        final Object this$PAPER_AMOUNT = this.getPAPER_AMOUNT();
        final Object other$PAPER_AMOUNT = other.getPAPER_AMOUNT();
        // BigDecimal.equals compares scale as well as value, so a PAPER_AMOUNT of 100.0 does not
        // equal 100.00; this holds for all six amount fields.
        if (this$PAPER_AMOUNT == null ? other$PAPER_AMOUNT != null : !this$PAPER_AMOUNT.equals(other$PAPER_AMOUNT)) {
            return false;
        }
        final Object this$NOT_PAY_AMOUNT = this.getNOT_PAY_AMOUNT();
        final Object other$NOT_PAY_AMOUNT = other.getNOT_PAY_AMOUNT();
        if (this$NOT_PAY_AMOUNT == null ? other$NOT_PAY_AMOUNT != null
            : !this$NOT_PAY_AMOUNT.equals(other$NOT_PAY_AMOUNT)) {
            return false;
        }
        final Object this$PLAN_AMOUNT = this.getPLAN_AMOUNT();
        final Object other$PLAN_AMOUNT = other.getPLAN_AMOUNT();
        if (this$PLAN_AMOUNT == null ? other$PLAN_AMOUNT != null : !this$PLAN_AMOUNT.equals(other$PLAN_AMOUNT)) {
            return false;
        }
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
            return false;
        }
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
            return false;
        }
        final Object this$CONTRACT_ID = this.getCONTRACT_ID();
        final Object other$CONTRACT_ID = other.getCONTRACT_ID();
        if (this$CONTRACT_ID == null ? other$CONTRACT_ID != null : !this$CONTRACT_ID.equals(other$CONTRACT_ID)) {
            return false;
        }
        final Object this$PERIOD = this.getPERIOD();
        final Object other$PERIOD = other.getPERIOD();
        if (this$PERIOD == null ? other$PERIOD != null : !this$PERIOD.equals(other$PERIOD)) {
            return false;
        }
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) {
            return false;
        }
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) {
            return false;
        }
        final Object this$EXE_AMOUNT = this.getEXE_AMOUNT();
        final Object other$EXE_AMOUNT = other.getEXE_AMOUNT();
        if (this$EXE_AMOUNT == null ? other$EXE_AMOUNT != null : !this$EXE_AMOUNT.equals(other$EXE_AMOUNT)) {
            return false;
        }
        final Object this$OCC_AMOUNT = this.getOCC_AMOUNT();
        final Object other$OCC_AMOUNT = other.getOCC_AMOUNT();
        if (this$OCC_AMOUNT == null ? other$OCC_AMOUNT != null : !this$OCC_AMOUNT.equals(other$OCC_AMOUNT)) {
            return false;
        }
        final Object this$REMARK = this.getREMARK();
        final Object other$REMARK = other.getREMARK();
        if (this$REMARK == null ? other$REMARK != null : !this$REMARK.equals(other$REMARK)) {
            return false;
        }
        final Object this$TAB_TYPE = this.getTAB_TYPE();
        final Object other$TAB_TYPE = other.getTAB_TYPE();
        if (this$TAB_TYPE == null ? other$TAB_TYPE != null : !this$TAB_TYPE.equals(other$TAB_TYPE)) {
            return false;
        }
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) {
            return false;
        }
        // Reached only when all 22 fields have matched.
        return true;
    }

    /**
     * Kept protected so subclasses can override it; the default accepts this class and any
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractCapitalPlanSynBo;
    }

    /**
     * Combines the same 22 fields that equals compares, so equal rows always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when
        // it is null. With LINE_ID and HEADER_ID both null, the first two steps give 1*59+43=102
        // and 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $LINE_ID = this.getLINE_ID();
        result = result * PRIME + ($LINE_ID == null ? 43 : $LINE_ID.hashCode());
        final Object $HEADER_ID = this.getHEADER_ID();
        result = result * PRIME + ($HEADER_ID == null ? 43 : $HEADER_ID.hashCode());
        final Object $ITEM_ID = this.getITEM_ID();
        result = result * PRIME + ($ITEM_ID == null ? 43 : $ITEM_ID.hashCode());
        final Object $ITEM_NAME = this.getITEM_NAME();
        result = result * PRIME + ($ITEM_NAME == null ? 43 : $ITEM_NAME.hashCode());
        final Object $SOURCE = this.getSOURCE();
        result = result * PRIME + ($SOURCE == null ? 43 : $SOURCE.hashCode());
        final Object $CAPITAL_TYPE = this.getCAPITAL_TYPE();
        result = result * PRIME + ($CAPITAL_TYPE == null ? 43 : $CAPITAL_TYPE.hashCode());
        final Object $REC_ORG_ID = this.getREC_ORG_ID();
        result = result * PRIME + ($REC_ORG_ID == null ? 43 : $REC_ORG_ID.hashCode());
        final Object $REC_ORG_NAME = this.getREC_ORG_NAME();
        result = result * PRIME + ($REC_ORG_NAME == null ? 43 : $REC_ORG_NAME.hashCode());
        final Object $PAPER_AMOUNT = this.getPAPER_AMOUNT();
        // BigDecimal's hash also depends on scale, which agrees with equals treating 100.0 and
        // 100.00 as different.
        result = result * PRIME + ($PAPER_AMOUNT == null ? 43 : $PAPER_AMOUNT.hashCode());
        final Object $NOT_PAY_AMOUNT = this.getNOT_PAY_AMOUNT();
        result = result * PRIME + ($NOT_PAY_AMOUNT == null ? 43 : $NOT_PAY_AMOUNT.hashCode());
        final Object $PLAN_AMOUNT = this.getPLAN_AMOUNT();
        result = result * PRIME + ($PLAN_AMOUNT == null ? 43 : $PLAN_AMOUNT.hashCode());
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        final Object $CONTRACT_ID = this.getCONTRACT_ID();
        result = result * PRIME + ($CONTRACT_ID == null ? 43 : $CONTRACT_ID.hashCode());
        final Object $PERIOD = this.getPERIOD();
        result = result * PRIME + ($PERIOD == null ? 43 : $PERIOD.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $EXE_AMOUNT = this.getEXE_AMOUNT();
        result = result * PRIME + ($EXE_AMOUNT == null ? 43 : $EXE_AMOUNT.hashCode());
        final Object $OCC_AMOUNT = this.getOCC_AMOUNT();
        result = result * PRIME + ($OCC_AMOUNT == null ? 43 : $OCC_AMOUNT.hashCode());
        final Object $REMARK = this.getREMARK();
        result = result * PRIME + ($REMARK == null ? 43 : $REMARK.hashCode());
        final Object $TAB_TYPE = this.getTAB_TYPE();
        result = result * PRIME + ($TAB_TYPE == null ? 43 : $TAB_TYPE.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        // The int arithmetic wraps on overflow, so after 22 steps the result can be any int,
        // negative included; only its agreement with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as NAME=value in declaration order; a null field prints as null, and
        // amounts use BigDecimal.toString, so a value built from "1E+3" prints as 1E+3 and not as
        // 1000.
        return "FscContractCapitalPlanSynBo(LINE_ID=" + this.getLINE_ID() + ", HEADER_ID=" + this.getHEADER_ID()
            + ", ITEM_ID=" + this.getITEM_ID() + ", ITEM_NAME=" + this.getITEM_NAME() + ", SOURCE=" + this.getSOURCE()
            + ", CAPITAL_TYPE=" + this.getCAPITAL_TYPE() + ", REC_ORG_ID=" + this.getREC_ORG_ID() + ", REC_ORG_NAME="
            + this.getREC_ORG_NAME() + ", PAPER_AMOUNT=" + this.getPAPER_AMOUNT() + ", NOT_PAY_AMOUNT="
            + this.getNOT_PAY_AMOUNT() + ", PLAN_AMOUNT=" + this.getPLAN_AMOUNT() + ", CONTRACT_NUM="
            + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", CONTRACT_ID="
            + this.getCONTRACT_ID() + ", PERIOD=" + this.getPERIOD() + ", ORG_NAME=" + this.getORG_NAME() + ", AMOUNT="
            + this.getAMOUNT() + ", EXE_AMOUNT=" + this.getEXE_AMOUNT() + ", OCC_AMOUNT=" + this.getOCC_AMOUNT()
            + ", REMARK=" + this.getREMARK() + ", TAB_TYPE=" + this.getTAB_TYPE() + ", ORG_ID=" + this.getORG_ID()
            + ")";
    }

}
