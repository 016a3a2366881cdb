/*
 * A response object extending FscRspBaseBO that holds twelve string values about one transaction's
 * status, plus a tenant id and name. Values are only set and read through the accessors and are
 * never parsed or checked, so amounts, dates and codes stay as the exact text they were given.
 * equals, hashCode and toString all read the same fourteen values through the getters, which keeps
 * equal objects hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBToPingAnBankQueryRefundStatusRspBO extends FscRspBaseBO {

    /**
     * Fixed explicitly so the serialized form stays readable after recompiles; changing it makes
     * earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    /**
     * 交易时间
     */
    private String TranTime;
    /**
     * 失败原因
     */
    private String FailMsg;
    /**
     * 交易日期
     */
    private String TranDate;

    /**
     * Both values are plain text like the rest; null is allowed, and equals treats two nulls as
     * equal.
     */
    private String InSubAcctNo;
    private String OutSubAcctNo;
    /**
     * 记录状态
     */
    private String TranStatus;
    /**
     * 返回信息
     */
    private String TxnReturnMsg;
    /**
     * 原付方流水号
     */
    private String OldTranFrontSeqNo;
    /**
     * 交易金额
     */
    private String TranAmt;
    /**
     * 记账状态
     */
    private String BookingFlag;
    /**
     * 对方流水号
     */
    private String CnsmrSeqNo;
    /**
     * 返回代码
     */
    private String TxnReturnCode;

    /**
     * Each getter returns the stored reference as is, including null; equals, hashCode and
     * toString all read values through these getters, so a subclass overriding one changes
     * equality, hashing and printing too.
     */
    public String getTranTime() {
        return TranTime;
    }

    public String getFailMsg() {
        return FailMsg;
    }

    public String getTranDate() {
        return TranDate;
    }

    public String getInSubAcctNo() {
        return InSubAcctNo;
    }

    public String getOutSubAcctNo() {
        return OutSubAcctNo;
    }

    public String getTranStatus() {
        return TranStatus;
    }

    public String getTxnReturnMsg() {
        return TxnReturnMsg;
    }

    public String getOldTranFrontSeqNo() {
        return OldTranFrontSeqNo;
    }

    public String getTranAmt() {
        return TranAmt;
    }

    public String getBookingFlag() {
        return BookingFlag;
    }

    public String getCnsmrSeqNo() {
        return CnsmrSeqNo;
    }

    public String getTxnReturnCode() {
        return TxnReturnCode;
    }

    /**
     * Fields are upper-camel while parameters are lower-camel, so the bare assignment reaches the
     * field; a parameter spelled exactly like its field would shadow it and this line would assign
     * the parameter to itself.
     */
    public void setTranTime(final String tranTime) {
        TranTime = tranTime;
    }

    public void setFailMsg(final String failMsg) {
        FailMsg = failMsg;
    }

    public void setTranDate(final String tranDate) {
        TranDate = tranDate;
    }

    public void setInSubAcctNo(final String inSubAcctNo) {
        InSubAcctNo = inSubAcctNo;
    }

    public void setOutSubAcctNo(final String outSubAcctNo) {
        OutSubAcctNo = outSubAcctNo;
    }

    public void setTranStatus(final String tranStatus) {
        TranStatus = tranStatus;
    }

    public void setTxnReturnMsg(final String txnReturnMsg) {
        TxnReturnMsg = txnReturnMsg;
    }

    public void setOldTranFrontSeqNo(final String oldTranFrontSeqNo) {
        OldTranFrontSeqNo = oldTranFrontSeqNo;
    }

    /**
     * The amount is kept as a string, so "10.0" and "10.00" count as different values in equals
     * and hashCode.
     */
    public void setTranAmt(final String tranAmt) {
        TranAmt = tranAmt;
    }

    public void setBookingFlag(final String bookingFlag) {
        BookingFlag = bookingFlag;
    }

    public void setCnsmrSeqNo(final String cnsmrSeqNo) {
        CnsmrSeqNo = cnsmrSeqNo;
    }

    public void setTxnReturnCode(final String txnReturnCode) {
        TxnReturnCode = txnReturnCode;
    }

    /**
     * Returns true at once for the same reference, then requires the argument to be this type and
     * to accept this object through its canEqual, then compares the fourteen values in order, null
     * matching only null, and returns false at the first difference; super.equals is not called,
     * so only values read through these getters take part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToPingAnBankQueryRefundStatusRspBO)) return false;
        final FscBToPingAnBankQueryRefundStatusRspBO other = (FscBToPingAnBankQueryRefundStatusRspBO) o;
        // Asking the other object lets a subclass that narrows canEqual refuse a plain instance,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$TranTime = this.getTranTime();
        final Object other$TranTime = other.getTranTime();
        if (this$TranTime == null ? other$TranTime != null : !this$TranTime.equals(other$TranTime)) return false;
        final Object this$FailMsg = this.getFailMsg();
        final Object other$FailMsg = other.getFailMsg();
        if (this$FailMsg == null ? other$FailMsg != null : !this$FailMsg.equals(other$FailMsg)) return false;
        final Object this$TranDate = this.getTranDate();
        final Object other$TranDate = other.getTranDate();
        if (this$TranDate == null ? other$TranDate != null : !this$TranDate.equals(other$TranDate)) return false;
        final Object this$InSubAcctNo = this.getInSubAcctNo();
        final Object other$InSubAcctNo = other.getInSubAcctNo();
        if (this$InSubAcctNo == null ? other$InSubAcctNo != null : !this$InSubAcctNo.equals(other$InSubAcctNo))
            return false;
        final Object this$OutSubAcctNo = this.getOutSubAcctNo();
        final Object other$OutSubAcctNo = other.getOutSubAcctNo();
        if (this$OutSubAcctNo == null ? other$OutSubAcctNo != null : !this$OutSubAcctNo.equals(other$OutSubAcctNo))
            return false;
        final Object this$TranStatus = this.getTranStatus();
        final Object other$TranStatus = other.getTranStatus();
        if (this$TranStatus == null ? other$TranStatus != null : !this$TranStatus.equals(other$TranStatus))
            return false;
        final Object this$TxnReturnMsg = this.getTxnReturnMsg();
        final Object other$TxnReturnMsg = other.getTxnReturnMsg();
        if (this$TxnReturnMsg == null ? other$TxnReturnMsg != null : !this$TxnReturnMsg.equals(other$TxnReturnMsg))
            return false;
        final Object this$OldTranFrontSeqNo = this.getOldTranFrontSeqNo();
        final Object other$OldTranFrontSeqNo = other.getOldTranFrontSeqNo();
        if (this$OldTranFrontSeqNo == null ? other$OldTranFrontSeqNo != null : !this$OldTranFrontSeqNo.equals(other$OldTranFrontSeqNo))
            return false;
        final Object this$TranAmt = this.getTranAmt();
        final Object other$TranAmt = other.getTranAmt();
        if (this$TranAmt == null ? other$TranAmt != null : !this$TranAmt.equals(other$TranAmt)) return false;
        final Object this$BookingFlag = this.getBookingFlag();
        final Object other$BookingFlag = other.getBookingFlag();
        if (this$BookingFlag == null ? other$BookingFlag != null : !this$BookingFlag.equals(other$BookingFlag))
            return false;
        final Object this$CnsmrSeqNo = this.getCnsmrSeqNo();
        final Object other$CnsmrSeqNo = other.getCnsmrSeqNo();
        if (this$CnsmrSeqNo == null ? other$CnsmrSeqNo != null : !this$CnsmrSeqNo.equals(other$CnsmrSeqNo))
            return false;
        final Object this$TxnReturnCode = this.getTxnReturnCode();
        final Object other$TxnReturnCode = other.getTxnReturnCode();
        if (this$TxnReturnCode == null ? other$TxnReturnCode != null : !this$TxnReturnCode.equals(other$TxnReturnCode))
            return false;
        // The tenant values come after the transaction fields; the Long id compares by value, so
        // two separately boxed 7L ids match.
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
     * Hook used by equals; a subclass adding its own state should override both this and equals so
     * equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToPingAnBankQueryRefundStatusRspBO;
    }

    /**
     * Folds the values in the same order as equals: result starts at 1, and each step multiplies
     * by 59 and adds the value's hash, or 43 for null. With TranTime and FailMsg both null the
     * running value goes 1, then 102, then 6061. Overflow wraps silently, which does no harm
     * because only agreement with equals matters.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TranTime = this.getTranTime();
        result = result * PRIME + ($TranTime == null ? 43 : $TranTime.hashCode());
        final Object $FailMsg = this.getFailMsg();
        result = result * PRIME + ($FailMsg == null ? 43 : $FailMsg.hashCode());
        final Object $TranDate = this.getTranDate();
        result = result * PRIME + ($TranDate == null ? 43 : $TranDate.hashCode());
        final Object $InSubAcctNo = this.getInSubAcctNo();
        result = result * PRIME + ($InSubAcctNo == null ? 43 : $InSubAcctNo.hashCode());
        final Object $OutSubAcctNo = this.getOutSubAcctNo();
        result = result * PRIME + ($OutSubAcctNo == null ? 43 : $OutSubAcctNo.hashCode());
        final Object $TranStatus = this.getTranStatus();
        result = result * PRIME + ($TranStatus == null ? 43 : $TranStatus.hashCode());
        final Object $TxnReturnMsg = this.getTxnReturnMsg();
        result = result * PRIME + ($TxnReturnMsg == null ? 43 : $TxnReturnMsg.hashCode());
        final Object $OldTranFrontSeqNo = this.getOldTranFrontSeqNo();
        result = result * PRIME + ($OldTranFrontSeqNo == null ? 43 : $OldTranFrontSeqNo.hashCode());
        final Object $TranAmt = this.getTranAmt();
        result = result * PRIME + ($TranAmt == null ? 43 : $TranAmt.hashCode());
        final Object $BookingFlag = this.getBookingFlag();
        result = result * PRIME + ($BookingFlag == null ? 43 : $BookingFlag.hashCode());
        final Object $CnsmrSeqNo = this.getCnsmrSeqNo();
        result = result * PRIME + ($CnsmrSeqNo == null ? 43 : $CnsmrSeqNo.hashCode());
        final Object $TxnReturnCode = this.getTxnReturnCode();
        result = result * PRIME + ($TxnReturnCode == null ? 43 : $TxnReturnCode.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every value including FailMsg and the tenant fields, showing "null" for unset ones,
     * so anything logging this object writes all fourteen.
     */
    @Override
    public String toString() {
        return "FscBToPingAnBankQueryRefundStatusRspBO(TranTime=" + this.getTranTime() + ", FailMsg=" + this.getFailMsg() + ", TranDate=" + this.getTranDate() + ", InSubAcctNo=" + this.getInSubAcctNo() + ", OutSubAcctNo=" + this.getOutSubAcctNo() + ", TranStatus=" + this.getTranStatus() + ", TxnReturnMsg=" + this.getTxnReturnMsg() + ", OldTranFrontSeqNo=" + this.getOldTranFrontSeqNo() + ", TranAmt=" + this.getTranAmt() + ", BookingFlag=" + this.getBookingFlag() + ", CnsmrSeqNo=" + this.getCnsmrSeqNo() + ", TxnReturnCode=" + this.getTxnReturnCode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }


    /**
     * Declared after toString yet still covered by equals, hashCode and toString through its
     * getter; it is the only value here that is not a String.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
