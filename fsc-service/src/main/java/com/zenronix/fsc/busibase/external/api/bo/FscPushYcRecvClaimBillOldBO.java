/*
 * Holds one receivable-claim record that is mapped to and from JSON with fastjson. Each of the 27
 * instance fields is bound by @JSONField to an upper-case key of the same name, and has a plain
 * getter and setter. Values are stored exactly as given, so nulls and unparsed text pass through
 * unchanged. equals, canEqual and hashCode compare and hash every field in the same declaration
 * order, which gives the whole record value semantics. toString prints every field, and because
 * instances are mutable, a record used as a hash key must not be changed afterwards.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so a record can also pass through Java serialization, and the fixed
 * serialVersionUID pins the stream class identity independently of field edits. The upper-case
 * field and accessor names are used by every accessor and by equals, hashCode and toString, so a
 * rename has to be carried through all of them together.
 */
public class FscPushYcRecvClaimBillOldBO implements Serializable {
    /**
     * ORG_ID - 企业ID
     * ORG_NAME - 企业名称
     * CHARGEMAN_ID - 责任人ID
     * CHARGEMAN_NAME - 责任人名称
     * DEPT_ID - 责任部门ID
     * DEPT_NAME - 责任部门名称
     * RECEIVABLE_CLAIM_NUMBER - 认领单号
     * BANK_SERIAL_NUMBER - 银行流水号
     * RECEIVABLE_CLAIM_TYPE - 认领类型
     * CUSTOMER_NAME - 客户名称
     * CUSTOMER_ID - 客户id
     * CUSTOMER_SITE_ID - 客户站点id
     * CUSTOMER_SITE_NAME - 客户站点名称
     * SUB_ACCOUNT - 子账户
     * RECEIVABLE_AMT - 入账金额
     * RECEIVE_BANK - 收款银行
     * BANK_ACCOUNT - 银行账号
     * SUB_BRANCH - 支行
     * RECEIVABLE_DATE - 入账日期
     * CLAIM_STATUS - 认领状态
     * REMARKS - 说明
     * RECEIVE_BANK_ID - 收款银行id
     * TESCO_ID - 同城id
     * RECEIVABLE_CLAIM_ID - 应收认领主键
     * PAYEE - 收款方
     * UNCLAIM_AMT - 未认领金额
     * DRAFT_ID - 转账id
     */

    private static final long serialVersionUID = -444047382596226307L;


    /**
     * Each annotation fixes the JSON key to the upper-case name written in it. Renaming the Java
     * field leaves the key unchanged, but changing the name attribute stops the field matching
     * payloads that use the old key.
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "CHARGEMAN_ID")
    private String CHARGEMAN_ID;

    @JSONField(name = "CHARGEMAN_NAME")
    private String CHARGEMAN_NAME;

    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    /**
     * The claim number and the RECEIVABLE_CLAIM_ID field further down are separate String fields,
     * and equals checks each on its own, so two records with the same number but different IDs are
     * unequal.
     */
    @JSONField(name = "RECEIVABLE_CLAIM_NUMBER")
    private String RECEIVABLE_CLAIM_NUMBER;

    @JSONField(name = "BANK_SERIAL_NUMBER")
    private String BANK_SERIAL_NUMBER;

    @JSONField(name = "RECEIVABLE_CLAIM_TYPE")
    private String RECEIVABLE_CLAIM_TYPE;

    @JSONField(name = "CUSTOMER_NAME")
    private String CUSTOMER_NAME;

    @JSONField(name = "CUSTOMER_ID")
    private String CUSTOMER_ID;

    @JSONField(name = "CUSTOMER_SITE_ID")
    private String CUSTOMER_SITE_ID;

    @JSONField(name = "CUSTOMER_SITE_NAME")
    private String CUSTOMER_SITE_NAME;

    @JSONField(name = "SUB_ACCOUNT")
    private String SUB_ACCOUNT;

    /**
     * The received amount is kept as text rather than as a number, so nothing is parsed or rounded
     * on the way in. Any arithmetic must parse it first, and a non-numeric value is stored without
     * complaint.
     */
    @JSONField(name = "RECEIVABLE_AMT")
    private String RECEIVABLE_AMT;

    @JSONField(name = "RECEIVE_BANK")
    private String RECEIVE_BANK;

    /**
     * Declared ahead of BANK_ACCOUNT, and equals, hashCode and toString all visit the fields in
     * this declaration order, so toString prints SUB_BRANCH before BANK_ACCOUNT.
     */
    @JSONField(name = "SUB_BRANCH")
    private String SUB_BRANCH;

    @JSONField(name = "BANK_ACCOUNT")
    private String BANK_ACCOUNT;

    /**
     * The entry date is plain text with no parsing or format check, so its layout is whatever the
     * payload supplies.
     */
    @JSONField(name = "RECEIVABLE_DATE")
    private String RECEIVABLE_DATE;

    @JSONField(name = "CLAIM_STATUS")
    private String CLAIM_STATUS;

    @JSONField(name = "REMARKS")
    private String REMARKS;

    /**
     * Boxed Long rather than long, so an absent key leaves null instead of 0. The same holds for
     * TESCO_ID below, and callers that unbox either value must check for null first.
     */
    @JSONField(name = "RECEIVE_BANK_ID")
    private Long RECEIVE_BANK_ID;

    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    /**
     * Unlike the two Long identifiers above, this identifier is held as a String, so it is
     * compared and hashed as text.
     */
    @JSONField(name = "RECEIVABLE_CLAIM_ID")
    private String RECEIVABLE_CLAIM_ID;

    /**
     * 收款方
     */
    @JSONField(name = "PAYEE")
    private String PAYEE;

    /**
     * 未认领金额
     */
    @JSONField(name = "UNCLAIM_AMT")
    private BigDecimal UNCLAIM_AMT;

    /**
     * 转账id
     */
    @JSONField(name = "DRAFT_ID")
    private String DRAFT_ID;

    /**
     * Getters return the stored reference with no defaulting, so any field that was never set or
     * was missing from the payload reads as null.
     */
    public String getORG_ID() {
        return this.ORG_ID;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public String getCHARGEMAN_ID() {
        return this.CHARGEMAN_ID;
    }

    public String getCHARGEMAN_NAME() {
        return this.CHARGEMAN_NAME;
    }

    public String getDEPT_ID() {
        return this.DEPT_ID;
    }

    public String getDEPT_NAME() {
        return this.DEPT_NAME;
    }

    public String getRECEIVABLE_CLAIM_NUMBER() {
        return this.RECEIVABLE_CLAIM_NUMBER;
    }

    public String getBANK_SERIAL_NUMBER() {
        return this.BANK_SERIAL_NUMBER;
    }

    public String getRECEIVABLE_CLAIM_TYPE() {
        return this.RECEIVABLE_CLAIM_TYPE;
    }

    public String getCUSTOMER_NAME() {
        return this.CUSTOMER_NAME;
    }

    public String getCUSTOMER_ID() {
        return this.CUSTOMER_ID;
    }

    public String getCUSTOMER_SITE_ID() {
        return this.CUSTOMER_SITE_ID;
    }

    public String getCUSTOMER_SITE_NAME() {
        return this.CUSTOMER_SITE_NAME;
    }

    public String getSUB_ACCOUNT() {
        return this.SUB_ACCOUNT;
    }

    /**
     * Returns the amount text unchanged, so comparing two amounts through this getter is a string
     * comparison: "100" and "100.00" differ.
     */
    public String getRECEIVABLE_AMT() {
        return this.RECEIVABLE_AMT;
    }

    public String getRECEIVE_BANK() {
        return this.RECEIVE_BANK;
    }

    public String getSUB_BRANCH() {
        return this.SUB_BRANCH;
    }

    public String getBANK_ACCOUNT() {
        return this.BANK_ACCOUNT;
    }

    public String getRECEIVABLE_DATE() {
        return this.RECEIVABLE_DATE;
    }

    public String getCLAIM_STATUS() {
        return this.CLAIM_STATUS;
    }

    public String getREMARKS() {
        return this.REMARKS;
    }

    public Long getRECEIVE_BANK_ID() {
        return this.RECEIVE_BANK_ID;
    }

    public Long getTESCO_ID() {
        return this.TESCO_ID;
    }

    /**
     * Returns the identifier string as stored; text with different spelling or padding counts as a
     * different identifier in equals.
     */
    public String getRECEIVABLE_CLAIM_ID() {
        return this.RECEIVABLE_CLAIM_ID;
    }

    public String getPAYEE() {
        return this.PAYEE;
    }

    /**
     * This is the only amount held as BigDecimal, and it keeps whatever scale was stored, which
     * matters for equals and hashCode below.
     */
    public BigDecimal getUNCLAIM_AMT() {
        return this.UNCLAIM_AMT;
    }

    public String getDRAFT_ID() {
        return this.DRAFT_ID;
    }

    /**
     * Setters store the argument directly with no validation or trimming. They accept null, which
     * clears the field.
     */
    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setCHARGEMAN_ID(final String CHARGEMAN_ID) {
        this.CHARGEMAN_ID = CHARGEMAN_ID;
    }

    public void setCHARGEMAN_NAME(final String CHARGEMAN_NAME) {
        this.CHARGEMAN_NAME = CHARGEMAN_NAME;
    }

    public void setDEPT_ID(final String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setRECEIVABLE_CLAIM_NUMBER(final String RECEIVABLE_CLAIM_NUMBER) {
        this.RECEIVABLE_CLAIM_NUMBER = RECEIVABLE_CLAIM_NUMBER;
    }

    public void setBANK_SERIAL_NUMBER(final String BANK_SERIAL_NUMBER) {
        this.BANK_SERIAL_NUMBER = BANK_SERIAL_NUMBER;
    }

    public void setRECEIVABLE_CLAIM_TYPE(final String RECEIVABLE_CLAIM_TYPE) {
        this.RECEIVABLE_CLAIM_TYPE = RECEIVABLE_CLAIM_TYPE;
    }

    public void setCUSTOMER_NAME(final String CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    public void setCUSTOMER_ID(final String CUSTOMER_ID) {
        this.CUSTOMER_ID = CUSTOMER_ID;
    }

    public void setCUSTOMER_SITE_ID(final String CUSTOMER_SITE_ID) {
        this.CUSTOMER_SITE_ID = CUSTOMER_SITE_ID;
    }

    public void setCUSTOMER_SITE_NAME(final String CUSTOMER_SITE_NAME) {
        this.CUSTOMER_SITE_NAME = CUSTOMER_SITE_NAME;
    }

    public void setSUB_ACCOUNT(final String SUB_ACCOUNT) {
        this.SUB_ACCOUNT = SUB_ACCOUNT;
    }

    /**
     * Accepts any text, including a non-numeric one, since nothing in this class parses the
     * amount.
     */
    public void setRECEIVABLE_AMT(final String RECEIVABLE_AMT) {
        this.RECEIVABLE_AMT = RECEIVABLE_AMT;
    }

    public void setRECEIVE_BANK(final String RECEIVE_BANK) {
        this.RECEIVE_BANK = RECEIVE_BANK;
    }

    public void setSUB_BRANCH(final String SUB_BRANCH) {
        this.SUB_BRANCH = SUB_BRANCH;
    }

    public void setBANK_ACCOUNT(final String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public void setRECEIVABLE_DATE(final String RECEIVABLE_DATE) {
        this.RECEIVABLE_DATE = RECEIVABLE_DATE;
    }

    public void setCLAIM_STATUS(final String CLAIM_STATUS) {
        this.CLAIM_STATUS = CLAIM_STATUS;
    }

    public void setREMARKS(final String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public void setRECEIVE_BANK_ID(final Long RECEIVE_BANK_ID) {
        this.RECEIVE_BANK_ID = RECEIVE_BANK_ID;
    }

    /**
     * Takes a boxed Long, so passing null stores null rather than 0.
     */
    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setRECEIVABLE_CLAIM_ID(final String RECEIVABLE_CLAIM_ID) {
        this.RECEIVABLE_CLAIM_ID = RECEIVABLE_CLAIM_ID;
    }

    public void setPAYEE(final String PAYEE) {
        this.PAYEE = PAYEE;
    }

    /**
     * Stores the given BigDecimal with its scale unchanged, so setting 5 on one record and 5.00 on
     * another makes the two records unequal.
     */
    public void setUNCLAIM_AMT(final BigDecimal UNCLAIM_AMT) {
        this.UNCLAIM_AMT = UNCLAIM_AMT;
    }

    public void setDRAFT_ID(final String DRAFT_ID) {
        this.DRAFT_ID = DRAFT_ID;
    }

    /**
     * Two records are equal only when all 27 fields match. The fields are checked in declaration
     * order, and the method returns on the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits every field check.
        if (o == this) return true;
        // Rejects null and unrelated types together, because instanceof is false for null and no
        // separate null check is needed.
        if (!(o instanceof FscPushYcRecvClaimBillOldBO)) return false;
        final FscPushYcRecvClaimBillOldBO other = (FscPushYcRecvClaimBillOldBO) o;
        // Asks the other object whether it accepts this class as a peer, so a subclass that
        // overrides canEqual is not judged equal to a plain instance, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        // Null-safe check repeated for every field: two nulls match, a null and a non-null never
        // match, and otherwise the field's own equals decides. For example, null against null
        // passes, while null against "A" returns false.
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$CHARGEMAN_ID = this.getCHARGEMAN_ID();
        final Object other$CHARGEMAN_ID = other.getCHARGEMAN_ID();
        if (this$CHARGEMAN_ID == null ? other$CHARGEMAN_ID != null : !this$CHARGEMAN_ID.equals(other$CHARGEMAN_ID))
            return false;
        final Object this$CHARGEMAN_NAME = this.getCHARGEMAN_NAME();
        final Object other$CHARGEMAN_NAME = other.getCHARGEMAN_NAME();
        if (this$CHARGEMAN_NAME == null ? other$CHARGEMAN_NAME != null : !this$CHARGEMAN_NAME.equals(other$CHARGEMAN_NAME))
            return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$RECEIVABLE_CLAIM_NUMBER = this.getRECEIVABLE_CLAIM_NUMBER();
        final Object other$RECEIVABLE_CLAIM_NUMBER = other.getRECEIVABLE_CLAIM_NUMBER();
        if (this$RECEIVABLE_CLAIM_NUMBER == null ? other$RECEIVABLE_CLAIM_NUMBER != null : !this$RECEIVABLE_CLAIM_NUMBER.equals(other$RECEIVABLE_CLAIM_NUMBER))
            return false;
        final Object this$BANK_SERIAL_NUMBER = this.getBANK_SERIAL_NUMBER();
        final Object other$BANK_SERIAL_NUMBER = other.getBANK_SERIAL_NUMBER();
        if (this$BANK_SERIAL_NUMBER == null ? other$BANK_SERIAL_NUMBER != null : !this$BANK_SERIAL_NUMBER.equals(other$BANK_SERIAL_NUMBER))
            return false;
        final Object this$RECEIVABLE_CLAIM_TYPE = this.getRECEIVABLE_CLAIM_TYPE();
        final Object other$RECEIVABLE_CLAIM_TYPE = other.getRECEIVABLE_CLAIM_TYPE();
        if (this$RECEIVABLE_CLAIM_TYPE == null ? other$RECEIVABLE_CLAIM_TYPE != null : !this$RECEIVABLE_CLAIM_TYPE.equals(other$RECEIVABLE_CLAIM_TYPE))
            return false;
        final Object this$CUSTOMER_NAME = this.getCUSTOMER_NAME();
        final Object other$CUSTOMER_NAME = other.getCUSTOMER_NAME();
        if (this$CUSTOMER_NAME == null ? other$CUSTOMER_NAME != null : !this$CUSTOMER_NAME.equals(other$CUSTOMER_NAME))
            return false;
        final Object this$CUSTOMER_ID = this.getCUSTOMER_ID();
        final Object other$CUSTOMER_ID = other.getCUSTOMER_ID();
        if (this$CUSTOMER_ID == null ? other$CUSTOMER_ID != null : !this$CUSTOMER_ID.equals(other$CUSTOMER_ID))
            return false;
        final Object this$CUSTOMER_SITE_ID = this.getCUSTOMER_SITE_ID();
        final Object other$CUSTOMER_SITE_ID = other.getCUSTOMER_SITE_ID();
        if (this$CUSTOMER_SITE_ID == null ? other$CUSTOMER_SITE_ID != null : !this$CUSTOMER_SITE_ID.equals(other$CUSTOMER_SITE_ID))
            return false;
        final Object this$CUSTOMER_SITE_NAME = this.getCUSTOMER_SITE_NAME();
        final Object other$CUSTOMER_SITE_NAME = other.getCUSTOMER_SITE_NAME();
        if (this$CUSTOMER_SITE_NAME == null ? other$CUSTOMER_SITE_NAME != null : !this$CUSTOMER_SITE_NAME.equals(other$CUSTOMER_SITE_NAME))
            return false;
        final Object this$SUB_ACCOUNT = this.getSUB_ACCOUNT();
        final Object other$SUB_ACCOUNT = other.getSUB_ACCOUNT();
        if (this$SUB_ACCOUNT == null ? other$SUB_ACCOUNT != null : !this$SUB_ACCOUNT.equals(other$SUB_ACCOUNT))
            return false;
        final Object this$RECEIVABLE_AMT = this.getRECEIVABLE_AMT();
        final Object other$RECEIVABLE_AMT = other.getRECEIVABLE_AMT();
        // String equality on the amount text, so "100" and "100.0" are unequal even though they
        // denote the same sum.
        if (this$RECEIVABLE_AMT == null ? other$RECEIVABLE_AMT != null : !this$RECEIVABLE_AMT.equals(other$RECEIVABLE_AMT))
            return false;
        final Object this$RECEIVE_BANK = this.getRECEIVE_BANK();
        final Object other$RECEIVE_BANK = other.getRECEIVE_BANK();
        if (this$RECEIVE_BANK == null ? other$RECEIVE_BANK != null : !this$RECEIVE_BANK.equals(other$RECEIVE_BANK))
            return false;
        final Object this$SUB_BRANCH = this.getSUB_BRANCH();
        final Object other$SUB_BRANCH = other.getSUB_BRANCH();
        if (this$SUB_BRANCH == null ? other$SUB_BRANCH != null : !this$SUB_BRANCH.equals(other$SUB_BRANCH))
            return false;
        final Object this$BANK_ACCOUNT = this.getBANK_ACCOUNT();
        final Object other$BANK_ACCOUNT = other.getBANK_ACCOUNT();
        if (this$BANK_ACCOUNT == null ? other$BANK_ACCOUNT != null : !this$BANK_ACCOUNT.equals(other$BANK_ACCOUNT))
            return false;
        final Object this$RECEIVABLE_DATE = this.getRECEIVABLE_DATE();
        final Object other$RECEIVABLE_DATE = other.getRECEIVABLE_DATE();
        if (this$RECEIVABLE_DATE == null ? other$RECEIVABLE_DATE != null : !this$RECEIVABLE_DATE.equals(other$RECEIVABLE_DATE))
            return false;
        final Object this$CLAIM_STATUS = this.getCLAIM_STATUS();
        final Object other$CLAIM_STATUS = other.getCLAIM_STATUS();
        if (this$CLAIM_STATUS == null ? other$CLAIM_STATUS != null : !this$CLAIM_STATUS.equals(other$CLAIM_STATUS))
            return false;
        final Object this$REMARKS = this.getREMARKS();
        final Object other$REMARKS = other.getREMARKS();
        if (this$REMARKS == null ? other$REMARKS != null : !this$REMARKS.equals(other$REMARKS)) return false;
        final Object this$RECEIVE_BANK_ID = this.getRECEIVE_BANK_ID();
        final Object other$RECEIVE_BANK_ID = other.getRECEIVE_BANK_ID();
        // Long.equals compares the numeric values of the two boxed Longs, so distinct Long
        // instances holding the same number still match.
        if (this$RECEIVE_BANK_ID == null ? other$RECEIVE_BANK_ID != null : !this$RECEIVE_BANK_ID.equals(other$RECEIVE_BANK_ID))
            return false;
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) return false;
        final Object this$RECEIVABLE_CLAIM_ID = this.getRECEIVABLE_CLAIM_ID();
        final Object other$RECEIVABLE_CLAIM_ID = other.getRECEIVABLE_CLAIM_ID();
        if (this$RECEIVABLE_CLAIM_ID == null ? other$RECEIVABLE_CLAIM_ID != null : !this$RECEIVABLE_CLAIM_ID.equals(other$RECEIVABLE_CLAIM_ID))
            return false;
        final Object this$PAYEE = this.getPAYEE();
        final Object other$PAYEE = other.getPAYEE();
        if (this$PAYEE == null ? other$PAYEE != null : !this$PAYEE.equals(other$PAYEE)) return false;
        final Object this$UNCLAIM_AMT = this.getUNCLAIM_AMT();
        final Object other$UNCLAIM_AMT = other.getUNCLAIM_AMT();
        // BigDecimal.equals also compares scale, so 2.5 and 2.50 are unequal here. Code that needs
        // purely numeric equality of unclaimed amounts must use compareTo instead of this method.
        if (this$UNCLAIM_AMT == null ? other$UNCLAIM_AMT != null : !this$UNCLAIM_AMT.equals(other$UNCLAIM_AMT))
            return false;
        final Object this$DRAFT_ID = this.getDRAFT_ID();
        final Object other$DRAFT_ID = other.getDRAFT_ID();
        if (this$DRAFT_ID == null ? other$DRAFT_ID != null : !this$DRAFT_ID.equals(other$DRAFT_ID)) return false;
        // Reached only after all 27 field checks have passed.
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds fields should override both
     * this method and equals so that comparisons stay symmetric in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcRecvClaimBillOldBO;
    }

    @Override
    public int hashCode() {
        // Odd prime multiplier applied to the running total before each field is added. The field
        // order here matches equals, so equal records always produce the same hash.
        final int PRIME = 59;
        // Starts at 1 so that the first field's contribution is also multiplied into the total.
        int result = 1;
        final Object $ORG_ID = this.getORG_ID();
        // A null field adds the constant 43 in place of a hash. For example, with ORG_ID and
        // ORG_NAME both null, result goes from 1 to 1*59+43 = 102, then to 102*59+43 = 6061. The
        // int arithmetic wraps silently on overflow, which still yields a valid hash.
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $CHARGEMAN_ID = this.getCHARGEMAN_ID();
        result = result * PRIME + ($CHARGEMAN_ID == null ? 43 : $CHARGEMAN_ID.hashCode());
        final Object $CHARGEMAN_NAME = this.getCHARGEMAN_NAME();
        result = result * PRIME + ($CHARGEMAN_NAME == null ? 43 : $CHARGEMAN_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $RECEIVABLE_CLAIM_NUMBER = this.getRECEIVABLE_CLAIM_NUMBER();
        result = result * PRIME + ($RECEIVABLE_CLAIM_NUMBER == null ? 43 : $RECEIVABLE_CLAIM_NUMBER.hashCode());
        final Object $BANK_SERIAL_NUMBER = this.getBANK_SERIAL_NUMBER();
        result = result * PRIME + ($BANK_SERIAL_NUMBER == null ? 43 : $BANK_SERIAL_NUMBER.hashCode());
        final Object $RECEIVABLE_CLAIM_TYPE = this.getRECEIVABLE_CLAIM_TYPE();
        result = result * PRIME + ($RECEIVABLE_CLAIM_TYPE == null ? 43 : $RECEIVABLE_CLAIM_TYPE.hashCode());
        final Object $CUSTOMER_NAME = this.getCUSTOMER_NAME();
        result = result * PRIME + ($CUSTOMER_NAME == null ? 43 : $CUSTOMER_NAME.hashCode());
        final Object $CUSTOMER_ID = this.getCUSTOMER_ID();
        result = result * PRIME + ($CUSTOMER_ID == null ? 43 : $CUSTOMER_ID.hashCode());
        final Object $CUSTOMER_SITE_ID = this.getCUSTOMER_SITE_ID();
        result = result * PRIME + ($CUSTOMER_SITE_ID == null ? 43 : $CUSTOMER_SITE_ID.hashCode());
        final Object $CUSTOMER_SITE_NAME = this.getCUSTOMER_SITE_NAME();
        result = result * PRIME + ($CUSTOMER_SITE_NAME == null ? 43 : $CUSTOMER_SITE_NAME.hashCode());
        final Object $SUB_ACCOUNT = this.getSUB_ACCOUNT();
        result = result * PRIME + ($SUB_ACCOUNT == null ? 43 : $SUB_ACCOUNT.hashCode());
        final Object $RECEIVABLE_AMT = this.getRECEIVABLE_AMT();
        // Hashes the amount text, which agrees with the string comparison equals uses for this
        // field.
        result = result * PRIME + ($RECEIVABLE_AMT == null ? 43 : $RECEIVABLE_AMT.hashCode());
        final Object $RECEIVE_BANK = this.getRECEIVE_BANK();
        result = result * PRIME + ($RECEIVE_BANK == null ? 43 : $RECEIVE_BANK.hashCode());
        final Object $SUB_BRANCH = this.getSUB_BRANCH();
        result = result * PRIME + ($SUB_BRANCH == null ? 43 : $SUB_BRANCH.hashCode());
        final Object $BANK_ACCOUNT = this.getBANK_ACCOUNT();
        result = result * PRIME + ($BANK_ACCOUNT == null ? 43 : $BANK_ACCOUNT.hashCode());
        final Object $RECEIVABLE_DATE = this.getRECEIVABLE_DATE();
        result = result * PRIME + ($RECEIVABLE_DATE == null ? 43 : $RECEIVABLE_DATE.hashCode());
        final Object $CLAIM_STATUS = this.getCLAIM_STATUS();
        result = result * PRIME + ($CLAIM_STATUS == null ? 43 : $CLAIM_STATUS.hashCode());
        final Object $REMARKS = this.getREMARKS();
        result = result * PRIME + ($REMARKS == null ? 43 : $REMARKS.hashCode());
        final Object $RECEIVE_BANK_ID = this.getRECEIVE_BANK_ID();
        result = result * PRIME + ($RECEIVE_BANK_ID == null ? 43 : $RECEIVE_BANK_ID.hashCode());
        final Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        final Object $RECEIVABLE_CLAIM_ID = this.getRECEIVABLE_CLAIM_ID();
        result = result * PRIME + ($RECEIVABLE_CLAIM_ID == null ? 43 : $RECEIVABLE_CLAIM_ID.hashCode());
        final Object $PAYEE = this.getPAYEE();
        result = result * PRIME + ($PAYEE == null ? 43 : $PAYEE.hashCode());
        final Object $UNCLAIM_AMT = this.getUNCLAIM_AMT();
        // BigDecimal.hashCode depends on scale just as equals does, so 2.5 and 2.50 hash
        // differently and stay consistent with equals.
        result = result * PRIME + ($UNCLAIM_AMT == null ? 43 : $UNCLAIM_AMT.hashCode());
        final Object $DRAFT_ID = this.getDRAFT_ID();
        result = result * PRIME + ($DRAFT_ID == null ? 43 : $DRAFT_ID.hashCode());
        // The result depends on every mutable field, so changing a record after it is used as a
        // HashSet element or HashMap key leaves it in the wrong bucket, where lookups fail to find
        // it.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as NAME=value, read through the getters. Null
        // fields appear as the word null, and UNCLAIM_AMT appears in BigDecimal's toString form.
        return "FscPushYcRecvClaimBillOldBO(ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", CHARGEMAN_ID=" + this.getCHARGEMAN_ID() + ", CHARGEMAN_NAME=" + this.getCHARGEMAN_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", RECEIVABLE_CLAIM_NUMBER=" + this.getRECEIVABLE_CLAIM_NUMBER() + ", BANK_SERIAL_NUMBER=" + this.getBANK_SERIAL_NUMBER() + ", RECEIVABLE_CLAIM_TYPE=" + this.getRECEIVABLE_CLAIM_TYPE() + ", CUSTOMER_NAME=" + this.getCUSTOMER_NAME() + ", CUSTOMER_ID=" + this.getCUSTOMER_ID() + ", CUSTOMER_SITE_ID=" + this.getCUSTOMER_SITE_ID() + ", CUSTOMER_SITE_NAME=" + this.getCUSTOMER_SITE_NAME() + ", SUB_ACCOUNT=" + this.getSUB_ACCOUNT() + ", RECEIVABLE_AMT=" + this.getRECEIVABLE_AMT() + ", RECEIVE_BANK=" + this.getRECEIVE_BANK() + ", SUB_BRANCH=" + this.getSUB_BRANCH() + ", BANK_ACCOUNT=" + this.getBANK_ACCOUNT() + ", RECEIVABLE_DATE=" + this.getRECEIVABLE_DATE() + ", CLAIM_STATUS=" + this.getCLAIM_STATUS() + ", REMARKS=" + this.getREMARKS() + ", RECEIVE_BANK_ID=" + this.getRECEIVE_BANK_ID() + ", TESCO_ID=" + this.getTESCO_ID() + ", RECEIVABLE_CLAIM_ID=" + this.getRECEIVABLE_CLAIM_ID() + ", PAYEE=" + this.getPAYEE() + ", UNCLAIM_AMT=" + this.getUNCLAIM_AMT() + ", DRAFT_ID=" + this.getDRAFT_ID() + ")";
    }
}
