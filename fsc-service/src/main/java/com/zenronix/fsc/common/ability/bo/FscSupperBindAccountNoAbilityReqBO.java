/*
 * Carries the request for binding a supplier's scanned merchant account: the scan results
 * (merchant number, name, QR record number), bank details, an operation type and the tenant, on
 * top of the inherited base request fields. Callers fill it through the setters and read it back
 * through the getters. No field is validated or defaulted here, so each may be null. equals and
 * hashCode walk the same ten fields in the same order, and both fold in the superclass result
 * first. Objects that agree on their own fields but differ in inherited state are therefore not
 * equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description:扫描绑定供应商商户号请求参数
 */
public class FscSupperBindAccountNoAbilityReqBO extends FscReqBaseBO {

    /**
     * Pinned serialization id; changing it makes instances serialized under the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 5969392485112667725L;

    //操作类型（N新增，Y修改）
    private String operType;

    //扫码返回的商户号
    private String accountNo;

    //扫码返回的商户名称
    private String accountName;

    //开户行名称
    private String depositBankName;

    //是否PABC 0是 1否
    private Integer isPabc;

    //扫码返回的二维码记录号
    private String recvSubLedgerAcctNo;

    //联行号
    private String pbcLineNumber;

    //备注
    private String memo;
    /**
     * Tenant id and name travel with the request like the other fields and take part in equals,
     * hashCode and toString.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Checks run from cheapest to dearest: identity, type, the other side's canEqual, the
     * superclass, then each own field, and the first mismatch returns false. Two nulls count as
     * equal; null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSupperBindAccountNoAbilityReqBO)) return false;
        final FscSupperBindAccountNoAbilityReqBO other = (FscSupperBindAccountNoAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject base instances.
        if (!other.canEqual((Object) this)) return false;
        // Inherited request fields must match before any of this class's own fields are compared.
        if (!super.equals(o)) return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$depositBankName = this.getDepositBankName();
        final Object other$depositBankName = other.getDepositBankName();
        if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName))
            return false;
        // isPabc is an Integer, so values compare by value through equals and not by reference.
        final Object this$isPabc = this.getIsPabc();
        final Object other$isPabc = other.getIsPabc();
        if (this$isPabc == null ? other$isPabc != null : !this$isPabc.equals(other$isPabc)) return false;
        final Object this$recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        final Object other$recvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
        if (this$recvSubLedgerAcctNo == null ? other$recvSubLedgerAcctNo != null : !this$recvSubLedgerAcctNo.equals(other$recvSubLedgerAcctNo))
            return false;
        final Object this$pbcLineNumber = this.getPbcLineNumber();
        final Object other$pbcLineNumber = other.getPbcLineNumber();
        if (this$pbcLineNumber == null ? other$pbcLineNumber != null : !this$pbcLineNumber.equals(other$pbcLineNumber))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise a
     * base instance could report equality with it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSupperBindAccountNoAbilityReqBO;
    }

    /**
     * Starts from the superclass hash and, for each field, multiplies by 59 and adds the field's
     * hash, or 43 when the field is null; int overflow simply wraps. The fields and their order
     * mirror equals, so equal objects get equal hashes. Every field has a setter, so changing one
     * after the object is placed in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $operType = this.getOperType();
        // Example: with a superclass hash of h and a null operType, result becomes h*59+43 after
        // this step.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $depositBankName = this.getDepositBankName();
        result = result * PRIME + ($depositBankName == null ? 43 : $depositBankName.hashCode());
        final Object $isPabc = this.getIsPabc();
        result = result * PRIME + ($isPabc == null ? 43 : $isPabc.hashCode());
        final Object $recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        result = result * PRIME + ($recvSubLedgerAcctNo == null ? 43 : $recvSubLedgerAcctNo.hashCode());
        final Object $pbcLineNumber = this.getPbcLineNumber();
        result = result * PRIME + ($pbcLineNumber == null ? 43 : $pbcLineNumber.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getOperType() {
        return operType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public Integer getIsPabc() {
        return isPabc;
    }

    public String getRecvSubLedgerAcctNo() {
        return recvSubLedgerAcctNo;
    }

    public String getPbcLineNumber() {
        return pbcLineNumber;
    }

    public String getMemo() {
        return memo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setDepositBankName(final String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public void setIsPabc(final Integer isPabc) {
        this.isPabc = isPabc;
    }

    public void setRecvSubLedgerAcctNo(final String recvSubLedgerAcctNo) {
        this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
    }

    public void setPbcLineNumber(final String pbcLineNumber) {
        this.pbcLineNumber = pbcLineNumber;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Lists every own field, including accountNo and accountName, but not the inherited ones, so
     * any log of this object prints those values.
     */
    @Override
    public String toString() {
        return "FscSupperBindAccountNoAbilityReqBO(operType=" + this.getOperType() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", depositBankName=" + this.getDepositBankName() + ", isPabc=" + this.getIsPabc() + ", recvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() + ", pbcLineNumber=" + this.getPbcLineNumber() + ", memo=" + this.getMemo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
