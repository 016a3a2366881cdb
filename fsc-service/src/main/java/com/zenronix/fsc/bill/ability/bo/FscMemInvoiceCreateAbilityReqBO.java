/*
 * Request for generating a bill from an invoice application, bundling the bill ID, who makes and
 * who receives the bill, the settlement flow, both trading parties, the payment amount, invoice
 * header and bank details, and the applicant's department and user. It is a plain holder: setters
 * store whatever they are given without checks, and the numeric codes are not range-checked here.
 * Equality, hashing and the text form all cover the same 22 own fields in the same order, read
 * through the getters, and none of them includes fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * 会员开票生成账单能力接口请求参数
 */
public class FscMemInvoiceCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * A fixed serial version keeps serialized requests readable across builds while the field
     * layout stays compatible; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -7337553538416774396L;

    //账单编号
    private Long fscOrderId;

    //开票制作方:0供应商开票,1采购方开票
    private Integer makeType;

    //账单接收方:0供应商接收1采购方
    private Integer receiveType;

    //账单流程:0直接结算,1到货结算
    private Integer orderFlow;

    //供应商ID
    private Long supplierId;

    //供应商名称
    private String supplierName;

    //采购方id
    private Long purchaserId;

    //采购方名称
    private String purchaserName;

    //本次付款金额
    private BigDecimal totalCharge;

    //申请单id
    private Long invoiceId;

    //购买人名称
    private String buyName;

    //纳税人识别号
    private String taxNo;

    //发票类型：SPECIAL_INVOICE("CN01","增值税专用发票"),GENERAL_INVOICE("CN02","普通发票"),REGISTRATION_FORM("CN03","登记表"),
    private String invoiceType;

    //发票种类
    private String invoiceCategory;

    //开户行
    private String bank;

    //销售方银行账号
    private String account;

    //地址
    private String address;

    //电话
    private String phone;

    //申请人部门名称
    private String ycDeptName;

    //申请人部门ID
    private Long ycDeptId;

    //申请人员名称
    private String ycUserName;

    //申请人员id
    private Long ycUserId;

    /**
     * Getters hand back the stored values as they are; every field is a Long, Integer, String or
     * BigDecimal, all immutable, so a caller cannot change this object through a returned value.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * totalCharge keeps whatever scale it was set with, which matters for equals and hashCode
     * because BigDecimal equality and hashing both depend on scale.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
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

    public String getInvoiceCategory() {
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

    public String getYcDeptName() {
        return ycDeptName;
    }

    public Long getYcDeptId() {
        return ycDeptId;
    }

    public String getYcUserName() {
        return ycUserName;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    /**
     * Setters accept null and any value; for example setMakeType(7) is stored even though the
     * field comment only lists 0 and 1, so validation has to happen in the code that consumes this
     * request.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    /**
     * The amount is stored without rounding or sign checks, so a negative value or one with many
     * decimals passes through unchanged.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(String invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setYcDeptName(String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setYcDeptId(Long ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcUserName(String ycUserName) {
        this.ycUserName = ycUserName;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    /**
     * Two requests are equal only when all 22 fields match pairwise, where two nulls count as a
     * match and a null against a value does not; the first mismatch returns false without checking
     * the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof FscMemInvoiceCreateAbilityReqBO)) return false;
        final FscMemInvoiceCreateAbilityReqBO other = (FscMemInvoiceCreateAbilityReqBO) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual refuse
        // equality with a plain instance of this class, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // A null fscOrderId on one side and a value on the other is a mismatch, so a request with
        // no bill ID assigned never equals one that has an ID.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        // BigDecimal.equals compares scale as well as value, so two requests whose totalCharge is
        // 100.0 and 100.00 are unequal although the amounts are numerically the same.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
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
        final Object this$ycDeptName = this.getYcDeptName();
        final Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
            return false;
        final Object this$ycDeptId = this.getYcDeptId();
        final Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        final Object this$ycUserName = this.getYcUserName();
        final Object other$ycUserName = other.getYcUserName();
        if (this$ycUserName == null ? other$ycUserName != null : !this$ycUserName.equals(other$ycUserName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        // Reaching this point means all 22 pairs matched, including the applicant fields, so two
        // requests for the same bill from different applicants are not equal.
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields and overrides this
     * to test for its own type makes comparisons with base instances fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMemInvoiceCreateAbilityReqBO;
    }

    /**
     * The hash folds the same 22 fields, in the same order as equals, so equal requests always
     * produce equal hashes; a field added to equals must be added here too, or that guarantee
     * breaks for hash-based collections.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each step multiplies the running value by 59 and adds the field's hash,
        // or 43 for null; int arithmetic wraps on overflow without error, and the result only
        // needs to agree for equal objects.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // With every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061,
        // continuing the same way through all 22 fields.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode mixes in the scale as well, in line with its equals, so amounts
        // differing only in scale need not share a hash.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        final Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        final Object $ycUserName = this.getYcUserName();
        result = result * PRIME + ($ycUserName == null ? 43 : $ycUserName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        // The result is recomputed on every call rather than cached, so changing any field through
        // a setter changes the hash; a request mutated while stored in a HashSet or used as a
        // HashMap key can no longer be found there.
        return result;
    }

    /**
     * Builds a text form listing all 22 fields by name in declaration order; null fields appear as
     * the word null, and BigDecimal amounts print through their own toString, which can use
     * exponent notation for some scales.
     */
    @Override
    public String toString() {
        // Every value is read through its getter, so a subclass that overrides a getter changes
        // what is printed, compared and hashed alike.
        return "FscMemInvoiceCreateAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", totalCharge=" + this.getTotalCharge() + ", invoiceId=" + this.getInvoiceId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", ycDeptName=" + this.getYcDeptName() + ", ycDeptId=" + this.getYcDeptId() + ", ycUserName=" + this.getYcUserName() + ", ycUserId=" + this.getYcUserId() + ")";
    }
}
