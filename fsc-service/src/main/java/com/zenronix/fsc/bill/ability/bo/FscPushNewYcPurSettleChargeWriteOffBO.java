/*
 * Holds the prepayment that a settlement push writes off: the customer account, the approval
 * organisation, and the prepayment number and ID. fastjson maps each field to the upper-case key
 * named in its @JSONField. equals, hashCode and toString all cover the same five string fields in
 * declaration order, so two objects with the same values count as one.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * None of the fields are checked or required, so a caller building a request must fill each one
 * itself. A field it leaves out stays null.
 */
public class FscPushNewYcPurSettleChargeWriteOffBO implements Serializable {

    /**
     * Keeps Java serialization compatible across recompiles; a different value makes older
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = 8634178759546689L;

    /**
     * 客户账号
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;

    /**
     * 审批组织ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    /**
     * 审批组织名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 预付款单号
     */
    @JSONField(name = "EG_HCPREPAY_NUM")
    private String EG_HCPREPAY_NUM;

    /**
     * 预付款单ID
     */
    @JSONField(name = "EG_HCPREPAY_ID")
    private String EG_HCPREPAY_ID;

    /**
     * fastjson and similar bean tools instantiate through this constructor before applying
     * setters, so a new object has all five fields null.
     */
    public FscPushNewYcPurSettleChargeWriteOffBO() {
    }

    public String getUSER_ID() {
        return this.USER_ID;
    }

    public String getORG_ID() {
        return this.ORG_ID;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public String getEG_HCPREPAY_NUM() {
        return this.EG_HCPREPAY_NUM;
    }

    public String getEG_HCPREPAY_ID() {
        return this.EG_HCPREPAY_ID;
    }

    public void setUSER_ID(final String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEG_HCPREPAY_NUM(final String EG_HCPREPAY_NUM) {
        this.EG_HCPREPAY_NUM = EG_HCPREPAY_NUM;
    }

    public void setEG_HCPREPAY_ID(final String EG_HCPREPAY_ID) {
        this.EG_HCPREPAY_ID = EG_HCPREPAY_ID;
    }

    /**
     * Compares identity, type and canEqual first, then each field null-safely: both null counts as
     * a match, null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushNewYcPurSettleChargeWriteOffBO)) {
            return false;
        }
        FscPushNewYcPurSettleChargeWriteOffBO other = (FscPushNewYcPurSettleChargeWriteOffBO) o;
        // The other object is asked, so a subclass that overrides canEqual can reject this type
        // and equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$USER_ID = this.getUSER_ID();
        Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) {
            return false;
        }
        Object this$ORG_ID = this.getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) {
            return false;
        }
        Object this$ORG_NAME = this.getORG_NAME();
        Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) {
            return false;
        }
        Object this$EG_HCPREPAY_NUM = this.getEG_HCPREPAY_NUM();
        Object other$EG_HCPREPAY_NUM = other.getEG_HCPREPAY_NUM();
        if (this$EG_HCPREPAY_NUM == null ? other$EG_HCPREPAY_NUM != null : !this$EG_HCPREPAY_NUM.equals(other$EG_HCPREPAY_NUM)) {
            return false;
        }
        Object this$EG_HCPREPAY_ID = this.getEG_HCPREPAY_ID();
        Object other$EG_HCPREPAY_ID = other.getEG_HCPREPAY_ID();
        if (this$EG_HCPREPAY_ID == null ? other$EG_HCPREPAY_ID != null : !this$EG_HCPREPAY_ID.equals(other$EG_HCPREPAY_ID)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushNewYcPurSettleChargeWriteOffBO;
    }

    /**
     * Each field adds its hash, or 43 when null, after the running value is multiplied by 59. With
     * only USER_ID set and a hash of h, the first step gives 59+h. With all five fields null the
     * steps give 102, then 6061, and so on. This uses the same fields as equals, so equal objects
     * hash alike.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $USER_ID = this.getUSER_ID();
        result = result * 59 + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        Object $ORG_ID = this.getORG_ID();
        result = result * 59 + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $ORG_NAME = this.getORG_NAME();
        result = result * 59 + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        Object $EG_HCPREPAY_NUM = this.getEG_HCPREPAY_NUM();
        result = result * 59 + ($EG_HCPREPAY_NUM == null ? 43 : $EG_HCPREPAY_NUM.hashCode());
        Object $EG_HCPREPAY_ID = this.getEG_HCPREPAY_ID();
        result = result * 59 + ($EG_HCPREPAY_ID == null ? 43 : $EG_HCPREPAY_ID.hashCode());
        return result;
    }

    /**
     * Prints all five fields in declaration order, showing unset ones as "null".
     */
    @Override
    public String toString() {
        return "FscPushNewYcPurSettleChargeWriteOffBO(USER_ID=" + this.getUSER_ID() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EG_HCPREPAY_NUM=" + this.getEG_HCPREPAY_NUM() + ", EG_HCPREPAY_ID=" + this.getEG_HCPREPAY_ID() + ")";
    }
}
