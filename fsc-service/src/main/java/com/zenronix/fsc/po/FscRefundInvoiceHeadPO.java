/*
 * Holds one record as a mutable, serializable bean of sixteen private fields, each with a plain
 * getter and setter that store and return values without checks, so any field may be null. equals
 * and hashCode compare and fold all sixteen fields through the getters in declaration order, and
 * toString prints them in that same order. Callers fill an instance with setters and then read,
 * compare or serialize it; the class keeps no state beyond these fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class FscRefundInvoiceHeadPO implements Serializable {
    /**
     * 变更ID
     */
    private Long changeId;

    /**
     * Boxed Long, so equality uses Long.equals: values compare by number rather than by identity,
     * and null never equals 0.
     */
    private Long refundId;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 发票抬头
     */
    private String buyName;

    /**
     * 税登记号
     */
    private String taxNo;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票类目
     */
    private Integer invoiceCategory;

    /**
     * 银行
     */
    private String bank;

    /**
     * 账号
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 电话
     */
    private String phone;

    /**
     * 创建时间
     */
    private Date createTiem;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * Read only by Java serialization, not by equals or hashCode; changing it makes streams
     * written with 1L fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public Long getChangeId() {
        return changeId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * invoiceCategory is an Integer while invoiceType is a String, so both take part in equality
     * but by different rules: numeric value for one, exact text for the other.
     */
    public Integer getInvoiceCategory() {
        return invoiceCategory;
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

    /**
     * Returns the stored Date reference itself, and the setter stores the caller's reference, so
     * mutating either Date afterwards changes this object's state, equality and hash code.
     */
    public Date getCreateTiem() {
        return createTiem;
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

    public String getExt4() {
        return ext4;
    }

    /**
     * Setters assign without checks. Every field feeds hashCode, so changing one while the object
     * is a HashMap key or HashSet member leaves it under its old hash, and lookups and removals
     * miss it.
     */
    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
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

    public void setCreateTiem(final Date createTiem) {
        this.createTiem = createTiem;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    /**
     * Two instances are equal only when all sixteen getter values match, with null matching only
     * null; checking stops at the first difference. The field set here and in hashCode must stay
     * the same so that equal objects always hash alike.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundInvoiceHeadPO)) return false;
        FscRefundInvoiceHeadPO other = (FscRefundInvoiceHeadPO) o;
        // Asks the other object whether it accepts this one; a subclass whose canEqual requires
        // its own type makes this return false, which keeps equals symmetric between base and
        // subclass instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$changeId = this.getChangeId();
        Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$invoiceId = this.getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        Object this$taxNo = this.getTaxNo();
        Object other$taxNo = other.getTaxNo();
        // String fields compare with String.equals, which is case- and whitespace-sensitive: "a"
        // and "A" differ, and so do "" and " ", while null matches only null.
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        Object this$bank = this.getBank();
        Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        Object this$account = this.getAccount();
        Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$phone = this.getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        Object this$createTiem = this.getCreateTiem();
        Object other$createTiem = other.getCreateTiem();
        if (this$createTiem == null ? other$createTiem != null : !this$createTiem.equals(other$createTiem))
            return false;
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        Object this$ext2 = this.getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        Object this$ext4 = this.getExt4();
        Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        return true;
    }

    /**
     * Protected hook called by equals; it accepts any instance of this class or a subclass, so a
     * subclass adding fields overrides it to narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundInvoiceHeadPO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = result * 59 + fieldHash, with 43 for a null field. With
        // only changeId set to 1L: Long.hashCode gives 1, so 1*59+1 = 60, then the next null field
        // gives 60*59+43 = 3583, and so on; int overflow wraps silently.
        int PRIME = 59;
        int result = 1;
        Object $changeId = this.getChangeId();
        result = result * PRIME + ($changeId == null ? 43 : $changeId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        Object $createTiem = this.getCreateTiem();
        result = result * PRIME + ($createTiem == null ? 43 : $createTiem.hashCode());
        Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        // Field order matters: the same values in a different fold order give a different hash,
        // though equality is unaffected.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints every field through its getter: nulls appear as the text null, and
        // createTiem uses Date.toString in the JVM default time zone.
        return "FscRefundInvoiceHeadPO(changeId=" + this.getChangeId() + ", refundId=" + this.getRefundId() + ", invoiceId=" + this.getInvoiceId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", createTiem=" + this.getCreateTiem() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ")";
    }
}
