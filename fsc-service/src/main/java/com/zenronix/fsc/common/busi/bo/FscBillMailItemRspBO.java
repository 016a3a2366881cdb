/*
 * Holds the data for one invoice linked to a mail record, as a serializable response bean that is
 * filled and read only through its setters and getters. Its 27 fields cover the invoice amounts
 * and identifiers, the buyer party's billing details, the issuer, the recipient, type and category
 * codes with their display text, signing data, the linked order, the mail id, and the send moment
 * in two forms. The setters check nothing and accept null, so every field may be absent. equals,
 * hashCode and toString each cover all 27 fields in the same order. Two beans are equal only when
 * every field matches.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 功能描述：发票邮寄关联发票信息
 *
 */
public class FscBillMailItemRspBO implements Serializable {

    /**
     * Fixes the serialized form's version id, so instances written by one build can be read by
     * another; changing it makes older serialized bytes fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8483308633698895557L;
    /**
     * 开票金额
     */
    private BigDecimal amt;
    /**
     * 开票税金
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 发票编号
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 乙方名称
     */
    private String buyName;
    /**
     * 乙方税号
     */
    private String taxNo;
    /**
     * 乙方开户行
     */
    private String bank;
    /**
     * 乙方银行账号
     */
    private String account;
    /**
     * 乙方地址
     */
    private String address;
    /**
     * 乙方电话
     */
    private String phone;
    /**
     * 开票人
     */
    private String createOperId;
    /**
     * 开票人名称
     */
    private String createOperName;
    /**
     * 收票人
     */
    private String receiveName;
    /**
     * 开票日期
     */
    private String billDate;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类型翻译
     */
    private String invoiceTypeStr;
    /**
     * 发票种类
     */
    private Integer invoiceCategory;
    /**
     * 发票种类翻译
     */
    private String invoiceCategoryStr;
    /**
     * 签字时间
     */
    private Date signTime;
    /**
     * 签字人名称
     */
    private String signOperName;
    /**
     * 签字人id
     */
    private String signOperId;
    /**
     * 计划清单编号
     */
    private String fscOrderNo;
    /**
     * 计划清单id
     */
    private Long fscOrderId;
    /**
     * 邮寄id
     */
    private Long mailId;
    /**
     * 邮寄时间
     */
    private Date sendDate;
    /**
     * 邮寄时间
     */
    private Long sendTime;

    /**
     * Returns the stored BigDecimal as set, or null; nothing here keeps it consistent with taxAmt
     * plus untaxAmt.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    /**
     * The billing date is kept as free text rather than a Date, so no format is parsed or checked,
     * and equals compares it character by character.
     */
    public String getBillDate() {
        return billDate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    /**
     * The category is a numeric code and invoiceCategoryStr is its separate display text; the two
     * are set independently, and nothing here derives one from the other.
     */
    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return invoiceCategoryStr;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so a caller that mutates it also
     * changes this bean's equals and hashCode results.
     */
    public Date getSignTime() {
        return signTime;
    }

    public String getSignOperName() {
        return signOperName;
    }

    public String getSignOperId() {
        return signOperId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getMailId() {
        return mailId;
    }

    /**
     * sendDate and sendTime are independent fields; setting one leaves the other unchanged, so a
     * reader cannot assume they describe the same moment.
     */
    public Date getSendDate() {
        return sendDate;
    }

    /**
     * A Long with no unit fixed by this class; it is compared and hashed by value, like the other
     * boxed numbers.
     */
    public Long getSendTime() {
        return sendTime;
    }

    /**
     * Stores the reference as given, including null, with no rounding or scale change; the scale
     * is kept and later matters to equals.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * Any string is accepted, including an empty one, because billDate is never parsed here.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    /**
     * A null category is allowed and stays distinct from any numeric code in equals and hashCode.
     */
    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    public void setSignOperId(final String signOperId) {
        this.signOperId = signOperId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setMailId(final Long mailId) {
        this.mailId = mailId;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that object show
     * through getSendDate.
     */
    public void setSendDate(final Date sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Does not update sendDate; callers that need both forms must set each one.
     */
    public void setSendTime(final Long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Compares field by field through the getters, in declaration order, and returns false at the
     * first mismatch; the result must stay consistent with hashCode, which hashes the same 27
     * fields.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once and skips all 27 field checks.
        if (o == this) return true;
        // The instanceof test is false for null and for unrelated types, so equals(null) returns
        // false without throwing.
        if (!(o instanceof FscBillMailItemRspBO)) return false;
        final FscBillMailItemRspBO other = (FscBillMailItemRspBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes base.equals(sub) false, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // Each field check treats two nulls as equal and a null against a value as unequal.
        // BigDecimal.equals also compares scale, so an amt of 2.0 against 2.00 returns false here,
        // even though compareTo would call them equal.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // billDate is compared as exact text, so the same day written in two formats makes the
        // beans unequal.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        // Integer.equals compares values, so two separately boxed category codes of equal value
        // still match.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
        final Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr))
            return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same instant
        // are equal.
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
            return false;
        final Object this$signOperId = this.getSignOperId();
        final Object other$signOperId = other.getSignOperId();
        if (this$signOperId == null ? other$signOperId != null : !this$signOperId.equals(other$signOperId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$mailId = this.getMailId();
        final Object other$mailId = other.getMailId();
        if (this$mailId == null ? other$mailId != null : !this$mailId.equals(other$mailId)) return false;
        final Object this$sendDate = this.getSendDate();
        final Object other$sendDate = other.getSendDate();
        // sendDate and sendTime are checked separately, so beans that differ only in one of them
        // are unequal.
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        final Object this$sendTime = this.getSendTime();
        final Object other$sendTime = other.getSendTime();
        if (this$sendTime == null ? other$sendTime != null : !this$sendTime.equals(other$sendTime)) return false;
        // This is reached only when all 27 field pairs matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields should override it so
     * mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailItemRspBO;
    }

    /**
     * Builds a hash from the same 27 fields that equals compares, so equal beans always give the
     * same value.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added, so the field
        // order affects the outcome.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps a leading null or zero-hash field from vanishing. With
        // every field null, the result runs 1, then 1*59+43 = 102, then 102*59+43 = 6061, and so
        // on through all 27 fields.
        int result = 1;
        final Object $amt = this.getAmt();
        // A null field adds the fixed 43 instead of calling hashCode, which avoids a
        // NullPointerException. BigDecimal.hashCode depends on scale, matching the scale-sensitive
        // equals.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $signOperId = this.getSignOperId();
        result = result * PRIME + ($signOperId == null ? 43 : $signOperId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $mailId = this.getMailId();
        result = result * PRIME + ($mailId == null ? 43 : $mailId.hashCode());
        final Object $sendDate = this.getSendDate();
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        final Object $sendTime = this.getSendTime();
        // The multiplications overflow int and wrap silently; that is allowed, since only equal
        // inputs need equal hashes.
        result = result * PRIME + ($sendTime == null ? 43 : $sendTime.hashCode());
        return result;
    }

    /**
     * Renders every field, including nulls, in a ClassName(field=value, ...) form for logs and
     * debugging.
     */
    @Override
    public String toString() {
        // Nulls print as the text null, and Date fields use Date.toString in the JVM's default
        // time zone. The buyer's tax number, bank, account, address and phone appear in full, so
        // anything that logs this bean records them as they are.
        return "FscBillMailItemRspBO(amt=" + this.getAmt() + ", taxAmt=" + this.getTaxAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", receiveName=" + this.getReceiveName() + ", billDate=" + this.getBillDate() + ", invoiceType=" + this.getInvoiceType() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", signTime=" + this.getSignTime() + ", signOperName=" + this.getSignOperName() + ", signOperId=" + this.getSignOperId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderId=" + this.getFscOrderId() + ", mailId=" + this.getMailId() + ", sendDate=" + this.getSendDate() + ", sendTime=" + this.getSendTime() + ")";
    }
}
