/*
 * Holds one row of a pay-bill draft list: draft id and type, the linked order and pay-item ids,
 * three BigDecimal amounts, bill, payer, acceptor and holder details, and several dates kept as
 * plain strings. Every field has a getter and a setter with no checks, so nulls and any string
 * format pass straight through. equals walks all 28 fields in declaration order and stops at the
 * first mismatch, hashCode folds the same 28 fields in the same order, and toString prints them
 * all. A field added to the class must therefore go into all three methods to keep them consistent
 * with each other.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 财务端-付款单票据列表-返回对象
 */
public class FscFinancePayBillDraftListDetailBO implements Serializable {

    /**
     * Fixed serialization id; changing it stops rows serialized under the old value from being
     * read back, so keep it while the field set stays compatible.
     */
    private static final long serialVersionUID = 100000000269829475L;

    /**
     * guid is compared by equals like every other field, so two rows that differ only in guid are
     * unequal and hash differently.
     */
    private String guid;// 幂等号
    /**
     * The three ext fields are free strings with no meaning given here; they still take part in
     * equals, hashCode and toString.
     */
    private String ext1;// 扩展字段1
    private String ext2;// 扩展字段2
    private String ext3;// 扩展字段3
    private Long draftId;// 票据id
    /**
     * draftType is a Long while billType is a String; nothing in this class ties the two together
     * or checks one against the other.
     */
    private Long draftType;// 票据类型
    private Long fscOrderId;// 应付单id
    private Long orderPayItemId;// 订单付款项目id
    /**
     * occAmt, billAmount and remainingAmount are BigDecimal with no scale, sign or range rule kept
     * here, and nothing checks one amount against another.
     */
    private BigDecimal occAmt;// 本次占用
    /**
     * billDate is a String, so no format is parsed or checked; sorting such strings as text
     * matches date order only if every value uses the same fixed-width layout.
     */
    private String billDate;// 票据日期
    private String billNo;// 票据号码
    private BigDecimal billAmount;// 票据金额
    private BigDecimal remainingAmount;// 剩余可用额
    private String billType;// 票据类型ID
    private String billTypeName;// 票据类型
    private String payName;// 出票人名称
    private String acceptName;// 承兑人名称
    private String draftOpenTypeCode;// 开票类型ID
    private String draftOpenTypeName;// 开票类型名称
    private String pledgeNo;// 电票质押流水号
    private String holderName;// 持票人名称
    private String holderNameCode;// 持票人名称代码
    private String holderBranchBankName;// 持票人开户网点
    /**
     * Holding the account number as a String keeps leading zeros that a numeric type would drop.
     */
    private String holderAccountNo;// 持票人开户帐号
    private String holderCnapsNo;// 持票人网点号
    /**
     * issueDate, dueDate and acceptDate are Strings as well, so an empty or malformed value is
     * stored and compared like any other text.
     */
    private String issueDate;// 汇票出票日期
    private String dueDate;// 汇票到期日期
    private String acceptDate;// 汇票承兑日期

    /**
     * Every field type here (String, Long, BigDecimal) is immutable, so the references the getters
     * hand out cannot be used to change this row; only the setters can.
     */
    public String getGuid() {
        return guid;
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

    public Long getDraftId() {
        return draftId;
    }

    public Long getDraftType() {
        return draftType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public BigDecimal getOccAmt() {
        return occAmt;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public BigDecimal getRemainingAmount() {
        return remainingAmount;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getPayName() {
        return payName;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public String getDraftOpenTypeCode() {
        return draftOpenTypeCode;
    }

    public String getDraftOpenTypeName() {
        return draftOpenTypeName;
    }

    public String getPledgeNo() {
        return pledgeNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHolderNameCode() {
        return holderNameCode;
    }

    public String getHolderBranchBankName() {
        return holderBranchBankName;
    }

    public String getHolderAccountNo() {
        return holderAccountNo;
    }

    public String getHolderCnapsNo() {
        return holderCnapsNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    /**
     * The setters accept null and any value. Changing a field after the row has been put in a
     * HashSet or used as a HashMap key changes its hashCode, and the entry can then no longer be
     * found.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public void setDraftType(Long draftType) {
        this.draftType = draftType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderPayItemId(Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setOccAmt(BigDecimal occAmt) {
        this.occAmt = occAmt;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public void setDraftOpenTypeCode(String draftOpenTypeCode) {
        this.draftOpenTypeCode = draftOpenTypeCode;
    }

    public void setDraftOpenTypeName(String draftOpenTypeName) {
        this.draftOpenTypeName = draftOpenTypeName;
    }

    public void setPledgeNo(String pledgeNo) {
        this.pledgeNo = pledgeNo;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setHolderNameCode(String holderNameCode) {
        this.holderNameCode = holderNameCode;
    }

    public void setHolderBranchBankName(String holderBranchBankName) {
        this.holderBranchBankName = holderBranchBankName;
    }

    public void setHolderAccountNo(String holderAccountNo) {
        this.holderAccountNo = holderAccountNo;
    }

    public void setHolderCnapsNo(String holderCnapsNo) {
        this.holderCnapsNo = holderCnapsNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    /**
     * Compares all 28 fields and returns false at the first pair that differs; the order matters
     * only for speed, not for the result.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal to itself, which skips all 28 field checks.
        if (o == this) return true;
        if (!(o instanceof FscFinancePayBillDraftListDetailBO)) return false;
        FscFinancePayBillDraftListDetailBO other = (FscFinancePayBillDraftListDetailBO) o;
        // The other object's canEqual is asked, so a subclass that overrides canEqual can refuse
        // equality from either side and the check stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$guid = this.getGuid();
        Object other$guid = other.getGuid();
        // Null-safe comparison used for every field: two nulls match, but a null on only one side
        // is a mismatch.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        Object this$ext2 = this.getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        Object this$draftId = this.getDraftId();
        Object other$draftId = other.getDraftId();
        if (this$draftId == null ? other$draftId != null : !this$draftId.equals(other$draftId)) return false;
        Object this$draftType = this.getDraftType();
        Object other$draftType = other.getDraftType();
        if (this$draftType == null ? other$draftType != null : !this$draftType.equals(other$draftType)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$orderPayItemId = this.getOrderPayItemId();
        Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        Object this$occAmt = this.getOccAmt();
        Object other$occAmt = other.getOccAmt();
        // BigDecimal.equals also compares scale, so an occAmt of 1.0 against 1.00 makes the rows
        // unequal even though compareTo would return 0.
        if (this$occAmt == null ? other$occAmt != null : !this$occAmt.equals(other$occAmt)) return false;
        Object this$billDate = this.getBillDate();
        Object other$billDate = other.getBillDate();
        // Date and code strings are compared character by character, so case, padding and spaces
        // all count.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        Object this$billNo = this.getBillNo();
        Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        Object this$billAmount = this.getBillAmount();
        Object other$billAmount = other.getBillAmount();
        // billAmount is compared by scale as well as value, like occAmt above.
        if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount))
            return false;
        Object this$remainingAmount = this.getRemainingAmount();
        Object other$remainingAmount = other.getRemainingAmount();
        // remainingAmount is also compared by scale, so a value read back with a different number
        // of decimals breaks equality.
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount))
            return false;
        Object this$billType = this.getBillType();
        Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        Object this$billTypeName = this.getBillTypeName();
        Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName))
            return false;
        Object this$payName = this.getPayName();
        Object other$payName = other.getPayName();
        if (this$payName == null ? other$payName != null : !this$payName.equals(other$payName)) return false;
        Object this$acceptName = this.getAcceptName();
        Object other$acceptName = other.getAcceptName();
        if (this$acceptName == null ? other$acceptName != null : !this$acceptName.equals(other$acceptName))
            return false;
        Object this$draftOpenTypeCode = this.getDraftOpenTypeCode();
        Object other$draftOpenTypeCode = other.getDraftOpenTypeCode();
        if (this$draftOpenTypeCode == null ? other$draftOpenTypeCode != null : !this$draftOpenTypeCode.equals(other$draftOpenTypeCode))
            return false;
        Object this$draftOpenTypeName = this.getDraftOpenTypeName();
        Object other$draftOpenTypeName = other.getDraftOpenTypeName();
        if (this$draftOpenTypeName == null ? other$draftOpenTypeName != null : !this$draftOpenTypeName.equals(other$draftOpenTypeName))
            return false;
        Object this$pledgeNo = this.getPledgeNo();
        Object other$pledgeNo = other.getPledgeNo();
        if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo)) return false;
        Object this$holderName = this.getHolderName();
        Object other$holderName = other.getHolderName();
        if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName))
            return false;
        Object this$holderNameCode = this.getHolderNameCode();
        Object other$holderNameCode = other.getHolderNameCode();
        if (this$holderNameCode == null ? other$holderNameCode != null : !this$holderNameCode.equals(other$holderNameCode))
            return false;
        Object this$holderBranchBankName = this.getHolderBranchBankName();
        Object other$holderBranchBankName = other.getHolderBranchBankName();
        if (this$holderBranchBankName == null ? other$holderBranchBankName != null : !this$holderBranchBankName.equals(other$holderBranchBankName))
            return false;
        Object this$holderAccountNo = this.getHolderAccountNo();
        Object other$holderAccountNo = other.getHolderAccountNo();
        if (this$holderAccountNo == null ? other$holderAccountNo != null : !this$holderAccountNo.equals(other$holderAccountNo))
            return false;
        Object this$holderCnapsNo = this.getHolderCnapsNo();
        Object other$holderCnapsNo = other.getHolderCnapsNo();
        if (this$holderCnapsNo == null ? other$holderCnapsNo != null : !this$holderCnapsNo.equals(other$holderCnapsNo))
            return false;
        Object this$issueDate = this.getIssueDate();
        Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) return false;
        Object this$dueDate = this.getDueDate();
        Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) return false;
        Object this$acceptDate = this.getAcceptDate();
        Object other$acceptDate = other.getAcceptDate();
        if (this$acceptDate == null ? other$acceptDate != null : !this$acceptDate.equals(other$acceptDate))
            return false;
        // Reached only when all 28 pairs have matched.
        return true;
    }

    /**
     * Overriding this in a subclass lets that subclass keep its instances unequal to plain rows,
     * because equals consults it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayBillDraftListDetailBO;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's hash,
     * or 43 when it is null. With guid and ext1 both null, the first two steps give 1*59+43 = 102,
     * then 102*59+43 = 6061. Over 28 fields the int arithmetic overflows and wraps without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $draftId = this.getDraftId();
        result = result * PRIME + ($draftId == null ? 43 : $draftId.hashCode());
        Object $draftType = this.getDraftType();
        result = result * PRIME + ($draftType == null ? 43 : $draftType.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $occAmt = this.getOccAmt();
        // BigDecimal.hashCode also depends on scale, which matches equals: 1.0 and 1.00 hash
        // differently, so no equal pair ever gets different hashes.
        result = result * PRIME + ($occAmt == null ? 43 : $occAmt.hashCode());
        Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        Object $billAmount = this.getBillAmount();
        // billAmount and remainingAmount feed the hash by scale as well, in the same order as
        // equals.
        result = result * PRIME + ($billAmount == null ? 43 : $billAmount.hashCode());
        Object $remainingAmount = this.getRemainingAmount();
        result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        Object $billTypeName = this.getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        Object $payName = this.getPayName();
        result = result * PRIME + ($payName == null ? 43 : $payName.hashCode());
        Object $acceptName = this.getAcceptName();
        result = result * PRIME + ($acceptName == null ? 43 : $acceptName.hashCode());
        Object $draftOpenTypeCode = this.getDraftOpenTypeCode();
        result = result * PRIME + ($draftOpenTypeCode == null ? 43 : $draftOpenTypeCode.hashCode());
        Object $draftOpenTypeName = this.getDraftOpenTypeName();
        result = result * PRIME + ($draftOpenTypeName == null ? 43 : $draftOpenTypeName.hashCode());
        Object $pledgeNo = this.getPledgeNo();
        result = result * PRIME + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        Object $holderName = this.getHolderName();
        result = result * PRIME + ($holderName == null ? 43 : $holderName.hashCode());
        Object $holderNameCode = this.getHolderNameCode();
        result = result * PRIME + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
        Object $holderBranchBankName = this.getHolderBranchBankName();
        result = result * PRIME + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
        Object $holderAccountNo = this.getHolderAccountNo();
        result = result * PRIME + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
        Object $holderCnapsNo = this.getHolderCnapsNo();
        result = result * PRIME + ($holderCnapsNo == null ? 43 : $holderCnapsNo.hashCode());
        Object $issueDate = this.getIssueDate();
        result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
        Object $dueDate = this.getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        Object $acceptDate = this.getAcceptDate();
        // acceptDate is folded in last, matching its place in equals; reordering fields here
        // changes every hash value but not correctness.
        result = result * PRIME + ($acceptDate == null ? 43 : $acceptDate.hashCode());
        return result;
    }

    /**
     * Prints all 28 fields in full, with null fields shown as the text null. That includes
     * holderAccountNo and the other holder details, so the whole row appears wherever this string
     * is logged.
     */
    public String toString() {
        return "FscFinancePayBillDraftListDetailBO(guid=" + this.getGuid() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", draftId=" + this.getDraftId() + ", draftType=" + this.getDraftType() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", occAmt=" + this.getOccAmt() + ", billDate=" + this.getBillDate() + ", billNo=" + this.getBillNo() + ", billAmount=" + this.getBillAmount() + ", remainingAmount=" + this.getRemainingAmount() + ", billType=" + this.getBillType() + ", billTypeName=" + this.getBillTypeName() + ", payName=" + this.getPayName() + ", acceptName=" + this.getAcceptName() + ", draftOpenTypeCode=" + this.getDraftOpenTypeCode() + ", draftOpenTypeName=" + this.getDraftOpenTypeName() + ", pledgeNo=" + this.getPledgeNo() + ", holderName=" + this.getHolderName() + ", holderNameCode=" + this.getHolderNameCode() + ", holderBranchBankName=" + this.getHolderBranchBankName() + ", holderAccountNo=" + this.getHolderAccountNo() + ", holderCnapsNo=" + this.getHolderCnapsNo() + ", issueDate=" + this.getIssueDate() + ", dueDate=" + this.getDueDate() + ", acceptDate=" + this.getAcceptDate() + ")";
    }
}
