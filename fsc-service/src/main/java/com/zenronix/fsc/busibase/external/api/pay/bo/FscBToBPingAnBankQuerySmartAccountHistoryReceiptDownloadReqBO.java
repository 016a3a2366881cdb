/*
 * Holds a request made of nine string fields, a list of history receipt download entries, and a
 * tenant ID and name. The setters store each value as given, with no parsing, trimming or
 * validation, so dates and counts stay in whatever string form the caller supplies. Equality and
 * hashing cover all twelve fields and read them through the getters. Both descend into the list,
 * so the entries' own equals and hashCode decide part of the result.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;
import java.util.List;

public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it stops previously serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    /**
     * Every scalar field except the tenant ID is a String, so values such as the dates and pdfNum
     * are neither typed nor checked here.
     */
    private String mrchCode;
    private String recvLength;
    private String tradeDate;
    private String tradeTime;
    private String cnsmrSeqNo;
    private String outAccNo;
    private String accountBeginDate;
    private String accountEndDate;
    private String pdfNum;
    /**
     * Holds entries of the sibling entry class. Its contents feed equals, hashCode and toString of
     * this object.
     */
    private List<FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO> list;

    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getMrchCode() {
        return this.mrchCode;
    }

    public String getRecvLength() {
        return this.recvLength;
    }

    public String getTradeDate() {
        return this.tradeDate;
    }

    public String getTradeTime() {
        return this.tradeTime;
    }

    public String getCnsmrSeqNo() {
        return this.cnsmrSeqNo;
    }

    public String getOutAccNo() {
        return this.outAccNo;
    }

    public String getAccountBeginDate() {
        return this.accountBeginDate;
    }

    public String getAccountEndDate() {
        return this.accountEndDate;
    }

    public String getPdfNum() {
        return this.pdfNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's equality and hash as well.
     */
    public List<FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO> getList() {
        return this.list;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setMrchCode(final String mrchCode) {
        this.mrchCode = mrchCode;
    }

    public void setRecvLength(final String recvLength) {
        this.recvLength = recvLength;
    }

    public void setTradeDate(final String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setCnsmrSeqNo(final String cnsmrSeqNo) {
        this.cnsmrSeqNo = cnsmrSeqNo;
    }

    public void setOutAccNo(final String outAccNo) {
        this.outAccNo = outAccNo;
    }

    public void setAccountBeginDate(final String accountBeginDate) {
        this.accountBeginDate = accountBeginDate;
    }

    public void setAccountEndDate(final String accountEndDate) {
        this.accountEndDate = accountEndDate;
    }

    public void setPdfNum(final String pdfNum) {
        this.pdfNum = pdfNum;
    }

    /**
     * Keeps the caller's list by reference with no copy. Null is accepted, and it compares
     * differently from an empty list.
     */
    public void setList(final List<FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO> list) {
        this.list = list;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO))
            return false;
        final FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO other = (FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO) o;
        // Consulting the other object's canEqual keeps equality symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mrchCode = this.getMrchCode();
        final Object other$mrchCode = other.getMrchCode();
        // Null-aware check: matching nulls pass, and a single null fails. The same test repeats
        // for each of the twelve fields.
        if (this$mrchCode == null ? other$mrchCode != null : !this$mrchCode.equals(other$mrchCode))
            return false;
        final Object this$recvLength = this.getRecvLength();
        final Object other$recvLength = other.getRecvLength();
        if (this$recvLength == null ? other$recvLength != null : !this$recvLength.equals(other$recvLength))
            return false;
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate))
            return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime))
            return false;
        final Object this$cnsmrSeqNo = this.getCnsmrSeqNo();
        final Object other$cnsmrSeqNo = other.getCnsmrSeqNo();
        if (this$cnsmrSeqNo == null ? other$cnsmrSeqNo != null : !this$cnsmrSeqNo.equals(other$cnsmrSeqNo))
            return false;
        final Object this$outAccNo = this.getOutAccNo();
        final Object other$outAccNo = other.getOutAccNo();
        if (this$outAccNo == null ? other$outAccNo != null : !this$outAccNo.equals(other$outAccNo))
            return false;
        final Object this$accountBeginDate = this.getAccountBeginDate();
        final Object other$accountBeginDate = other.getAccountBeginDate();
        if (this$accountBeginDate == null ? other$accountBeginDate != null : !this$accountBeginDate.equals(other$accountBeginDate))
            return false;
        final Object this$accountEndDate = this.getAccountEndDate();
        final Object other$accountEndDate = other.getAccountEndDate();
        if (this$accountEndDate == null ? other$accountEndDate != null : !this$accountEndDate.equals(other$accountEndDate))
            return false;
        final Object this$pdfNum = this.getPdfNum();
        final Object other$pdfNum = other.getPdfNum();
        if (this$pdfNum == null ? other$pdfNum != null : !this$pdfNum.equals(other$pdfNum))
            return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        // Under the java.util.List contract, list equality is element by element and in order,
        // using each entry's equals. Two lists holding the same entries in a different order are
        // therefore unequal.
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all twelve fields, including every list element, have matched.
        return true;
    }

    /**
     * A subclass that overrides this can refuse equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 because the superclass is Object, whose identity-based hash would break
        // consistency with equals.
        int result = 1;
        final Object $mrchCode = this.getMrchCode();
        // Each field multiplies the running value by 59 and adds its hash, or 43 for null. After
        // five null fields the value is 1244954382. The sixth multiply exceeds the int range and
        // wraps silently, which Java integer arithmetic allows, so the final value can be
        // negative.
        result = result * PRIME + ($mrchCode == null ? 43 : $mrchCode.hashCode());
        final Object $recvLength = this.getRecvLength();
        result = result * PRIME + ($recvLength == null ? 43 : $recvLength.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        final Object $cnsmrSeqNo = this.getCnsmrSeqNo();
        result = result * PRIME + ($cnsmrSeqNo == null ? 43 : $cnsmrSeqNo.hashCode());
        final Object $outAccNo = this.getOutAccNo();
        result = result * PRIME + ($outAccNo == null ? 43 : $outAccNo.hashCode());
        final Object $accountBeginDate = this.getAccountBeginDate();
        result = result * PRIME + ($accountBeginDate == null ? 43 : $accountBeginDate.hashCode());
        final Object $accountEndDate = this.getAccountEndDate();
        result = result * PRIME + ($accountEndDate == null ? 43 : $accountEndDate.hashCode());
        final Object $pdfNum = this.getPdfNum();
        result = result * PRIME + ($pdfNum == null ? 43 : $pdfNum.hashCode());
        final Object $list = this.getList();
        // List.hashCode combines element hashes in order. An empty list hashes to 1 while a null
        // list adds 43, so the two cases hash differently, as they also compare differently.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Printing the list calls each entry's toString, so every entry's five fields appear
        // nested inside this output.
        return "FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO(mrchCode=" + this.getMrchCode() + ", recvLength=" + this.getRecvLength() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", cnsmrSeqNo=" + this.getCnsmrSeqNo() + ", outAccNo=" + this.getOutAccNo() + ", accountBeginDate=" + this.getAccountBeginDate() + ", accountEndDate=" + this.getAccountEndDate() + ", pdfNum=" + this.getPdfNum() + ", list=" + this.getList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
