/*
 * Holds a buyer's invoicing details: buyer name, bank account and deposit bank, invoice category
 * and type codes, registered address, tax number, fixed and contact phones, the invoice order key
 * and the tenant id and name. Every field has a plain getter and setter that store and return the
 * value as given, with no checks, so any field may be null. equals, hashCode and toString all
 * cover the same twelve fields in declaration order. A new field therefore has to be added to all
 * three to keep equality, hashing and output consistent.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscUocAcceptOrderInvoiceExtBO implements Serializable {
    /**
     * Fixed serial version; keeping it unchanged when fields are added lets earlier serialized
     * instances still deserialize.
     */
    private static final long serialVersionUID = -2011392538022626211L;
    /**
     * 单位银行账号
     */
    private String bankAccount;
    /**
     * 开户行
     */
    private String depositBank;
    /**
     * 采购方名称
     */
    private String buyerName;
    /**
     * 发票类别
     */
    private Integer invoceCategory;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 单位注册地址
     */
    private String companyAddress;
    /**
     * 纳税人识别号
     */
    private String invoiceNo;
    /**
     * 单位固定电话
     */
    private String fixPhone;
    /**
     * 采购方联系人电话
     */
    private String relaPhone;
    /**
     * 发票订单表主键ID
     */
    private Long invoiceSn;
    /**
     * 租户Id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getBuyerName() {
        return buyerName;
    }

    /**
     * The accessor keeps the field's spelling, so tools that derive bean property names from
     * getters see invoceCategory rather than invoiceCategory.
     */
    public Integer getInvoceCategory() {
        return invoceCategory;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public String getRelaPhone() {
        return relaPhone;
    }

    /**
     * Returns the wrapper as stored, so a caller that unboxes it to long gets a
     * NullPointerException when the key was never set.
     */
    public Long getInvoiceSn() {
        return invoiceSn;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setInvoceCategory(Integer invoceCategory) {
        this.invoceCategory = invoceCategory;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    public void setRelaPhone(String relaPhone) {
        this.relaPhone = relaPhone;
    }

    public void setInvoiceSn(Long invoiceSn) {
        this.invoiceSn = invoiceSn;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Field-by-field comparison in declaration order that stops at the first difference; a null
     * field matches only another null field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // null check.
        if (!(o instanceof com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderInvoiceExtBO)) return false;
        FscUocAcceptOrderInvoiceExtBO other = (FscUocAcceptOrderInvoiceExtBO) o;
        // Letting the other object veto through canEqual keeps equality symmetric when a subclass
        // overrides canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        Object this$bankAccount = this.getBankAccount();
        Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        Object this$depositBank = this.getDepositBank();
        Object other$depositBank = other.getDepositBank();
        if (this$depositBank == null ? other$depositBank != null : !this$depositBank.equals(other$depositBank))
            return false;
        Object this$buyerName = this.getBuyerName();
        Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        Object this$invoceCategory = this.getInvoceCategory();
        Object other$invoceCategory = other.getInvoceCategory();
        // Integer and Long wrappers are compared with equals, so they match by numeric value, not
        // by identity; two separately built Integer objects holding 1 are equal here.
        if (this$invoceCategory == null ? other$invoceCategory != null : !this$invoceCategory.equals(other$invoceCategory))
            return false;
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        Object this$companyAddress = this.getCompanyAddress();
        Object other$companyAddress = other.getCompanyAddress();
        if (this$companyAddress == null ? other$companyAddress != null : !this$companyAddress.equals(other$companyAddress))
            return false;
        Object this$invoiceNo = this.getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        Object this$fixPhone = this.getFixPhone();
        Object other$fixPhone = other.getFixPhone();
        if (this$fixPhone == null ? other$fixPhone != null : !this$fixPhone.equals(other$fixPhone)) return false;
        Object this$relaPhone = this.getRelaPhone();
        Object other$relaPhone = other.getRelaPhone();
        if (this$relaPhone == null ? other$relaPhone != null : !this$relaPhone.equals(other$relaPhone)) return false;
        Object this$invoiceSn = this.getInvoiceSn();
        Object other$invoiceSn = other.getInvoiceSn();
        if (this$invoiceSn == null ? other$invoiceSn != null : !this$invoiceSn.equals(other$invoiceSn)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields and overrides this to test
     * for its own type makes comparisons against a plain instance fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscUocAcceptOrderInvoiceExtBO;
    }

    /**
     * Combines the same twelve fields as equals, so equal objects hash alike. Starting from 1,
     * each field multiplies the running value by 59 and adds its hash, or 43 when null. With all
     * fields null, the first two steps give 1*59+43=102 and 102*59+43=6061, and larger values wrap
     * on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        Object $depositBank = this.getDepositBank();
        result = result * PRIME + ($depositBank == null ? 43 : $depositBank.hashCode());
        Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        Object $invoceCategory = this.getInvoceCategory();
        result = result * PRIME + ($invoceCategory == null ? 43 : $invoceCategory.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $companyAddress = this.getCompanyAddress();
        result = result * PRIME + ($companyAddress == null ? 43 : $companyAddress.hashCode());
        Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $fixPhone = this.getFixPhone();
        result = result * PRIME + ($fixPhone == null ? 43 : $fixPhone.hashCode());
        Object $relaPhone = this.getRelaPhone();
        result = result * PRIME + ($relaPhone == null ? 43 : $relaPhone.hashCode());
        Object $invoiceSn = this.getInvoiceSn();
        result = result * PRIME + ($invoiceSn == null ? 43 : $invoiceSn.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters and prints null for unset fields; the result includes the
     * bank account, tax number and phone numbers, so anything that logs it records those values
     * too.
     */
    @Override
    public String toString() {
        return "FscUocAcceptOrderInvoiceExtBO(bankAccount=" + this.getBankAccount() + ", depositBank=" + this.getDepositBank() + ", buyerName=" + this.getBuyerName() + ", invoceCategory=" + this.getInvoceCategory() + ", invoiceType=" + this.getInvoiceType() + ", companyAddress=" + this.getCompanyAddress() + ", invoiceNo=" + this.getInvoiceNo() + ", fixPhone=" + this.getFixPhone() + ", relaPhone=" + this.getRelaPhone() + ", invoiceSn=" + this.getInvoiceSn() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
