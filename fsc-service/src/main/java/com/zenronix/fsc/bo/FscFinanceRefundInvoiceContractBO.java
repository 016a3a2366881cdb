/*
 * Holds one contract row of a refund invoice record: the contract's identity and category, its
 * amounts in both the document currency and the local currency, its tax rate and tax amounts, the
 * payment request it links to, and three nested lists of invoices and order items. Callers fill it
 * through setters and read it through getters. Nothing is validated or derived here, so every
 * amount is stored exactly as it is given. Equality, hashing and the string form all use all 27
 * instance fields, including the three lists, so two rows are equal only when every field and
 * every list element matches.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 充值发票金额补录合同信息表
 */
public class FscFinanceRefundInvoiceContractBO implements Serializable {

    /**
     * Fixed version id for Java serialization. If it changes, any instance that was serialized
     * under the old value fails to deserialize with an InvalidClassException. Serialization of a
     * whole row also needs the list implementations and their elements to be serializable, or
     * writing the object throws NotSerializableException.
     */
    private static final long serialVersionUID = 100000000012947172L;
    /**
     * 主键
     */
    private String guid;
    /**
     * 合同编号
     */
    private String contractCode;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同金额
     */
    private BigDecimal contractAmt;
    /**
     * 应付金额
     */
    private BigDecimal settleAmt;
    /**
     * 预付款核销
     */
    private BigDecimal checkAdvPayAmt;
    /**
     * 应付金额_本位币
     */
    private BigDecimal settleLocalAmt;
    /**
     * 预付款核销_本位币
     */
    private BigDecimal checkAdvPayLocalAmt;

    /**
     * 细分合同编号
     */
    private String segContractCode;
    /**
     * 细分合同编号名称
     */
    private String segContractName;
    /**
     * 税率编号
     */
    private String taxRateCode;
    /**
     * 税率名称
     */
    private String taxRateName;
    /**
     * 税率值
     */
    private BigDecimal taxRateVal;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税额_本位币
     */
    private BigDecimal taxLocalAmt;
    /**
     * 对象id(付款申请)
     */
    private String estimateBillGuid;
    /**
     * 对象编码(付款申请)
     */
    private String estimateBillCode;
    /**
     * 业务类型(付款申请)
     */
    private String estimateBizTypeCode;
    /**
     * 合同单据类型Code
     */
    private String contractCategoryCode;
    /**
     * 合同单据类型名称
     */
    private String contractCategoryName;
    /**
     * 合同GUID
     */
    private String contractId;
    /**
     * 当前合同的发票对应税率
     */
    private BigDecimal invoiceTaxRate;
    /**
     * 本次须付款
     */
    private BigDecimal thisBillUnpayAmt;

    /**
     * 本次须付款_本位币
     */
    private BigDecimal thisBillUnpayLocalAmt;
    /**
     * 发票信息list
     */
    private List<FscFinanceRefundInvoiceBO> invoiceList;
    /**
     * 电商订单List
     */
    private List<FscFinanceRefundErpOrderItemBO> settleEbdetailList;

    /**
     * 非电商订单List
     */
    private List<FscFinanceRefundOrderItemBO> settleNodetailList;

    /**
     * Returns the stored key or null. The key does not decide equality on its own: equals also
     * compares every other field.
     */
    public String getGuid() {
        return guid;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public BigDecimal getContractAmt() {
        return contractAmt;
    }

    /**
     * Returns null when the amount was never set. No zero default exists, so callers that add
     * amounts together must handle null first.
     */
    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getCheckAdvPayAmt() {
        return checkAdvPayAmt;
    }

    /**
     * The local-currency amounts are separate fields set by the caller. No conversion from the
     * document-currency amount happens in this class, so the two can disagree if only one is
     * updated.
     */
    public BigDecimal getSettleLocalAmt() {
        return settleLocalAmt;
    }

    public BigDecimal getCheckAdvPayLocalAmt() {
        return checkAdvPayLocalAmt;
    }

    public String getSegContractCode() {
        return segContractCode;
    }

    public String getSegContractName() {
        return segContractName;
    }

    public String getTaxRateCode() {
        return taxRateCode;
    }

    public String getTaxRateName() {
        return taxRateName;
    }

    /**
     * This rate is stored separately from the invoice tax rate below. Nothing here keeps the two
     * consistent, and neither is used to compute the tax amounts.
     */
    public BigDecimal getTaxRateVal() {
        return taxRateVal;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getTaxLocalAmt() {
        return taxLocalAmt;
    }

    public String getEstimateBillGuid() {
        return estimateBillGuid;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public String getEstimateBizTypeCode() {
        return estimateBizTypeCode;
    }

    public String getContractCategoryCode() {
        return contractCategoryCode;
    }

    public String getContractCategoryName() {
        return contractCategoryName;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * A second tax rate, kept apart from taxRateVal. A caller that needs them to agree must check
     * that itself.
     */
    public BigDecimal getInvoiceTaxRate() {
        return invoiceTaxRate;
    }

    /**
     * Holds whatever the caller set. It is not computed from the settle amount, the
     * advance-payment write-off or the tax fields.
     */
    public BigDecimal getThisBillUnpayAmt() {
        return thisBillUnpayAmt;
    }

    public BigDecimal getThisBillUnpayLocalAmt() {
        return thisBillUnpayLocalAmt;
    }

    /**
     * Returns the same list reference that was stored, not a copy. Adding or removing invoices
     * through it changes this object's equals result and hash code.
     */
    public List<FscFinanceRefundInvoiceBO> getInvoiceList() {
        return invoiceList;
    }

    /**
     * Same reference semantics as the invoice list. The element type differs from the one in the
     * non-e-commerce list, so the two item kinds cannot be mixed in one list.
     */
    public List<FscFinanceRefundErpOrderItemBO> getSettleEbdetailList() {
        return settleEbdetailList;
    }

    /**
     * Returns the stored list directly, or null if none was set. No empty list is created on
     * demand.
     */
    public List<FscFinanceRefundOrderItemBO> getSettleNodetailList() {
        return settleNodetailList;
    }

    /**
     * Because hashCode reads every field, changing any field, this one included, while the object
     * sits in a HashSet or serves as a HashMap key leaves it in the wrong bucket, and lookups then
     * fail.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractAmt(BigDecimal contractAmt) {
        this.contractAmt = contractAmt;
    }

    /**
     * Stores the value as given: no rounding, no scale change and no null check. An equals
     * comparison later treats 100.0 and 100.00 as different amounts.
     */
    public void setSettleAmt(BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setCheckAdvPayAmt(BigDecimal checkAdvPayAmt) {
        this.checkAdvPayAmt = checkAdvPayAmt;
    }

    /**
     * The local-currency settle amount is set on its own. Setting the document-currency amount
     * does not update it.
     */
    public void setSettleLocalAmt(BigDecimal settleLocalAmt) {
        this.settleLocalAmt = settleLocalAmt;
    }

    public void setCheckAdvPayLocalAmt(BigDecimal checkAdvPayLocalAmt) {
        this.checkAdvPayLocalAmt = checkAdvPayLocalAmt;
    }

    public void setSegContractCode(String segContractCode) {
        this.segContractCode = segContractCode;
    }

    public void setSegContractName(String segContractName) {
        this.segContractName = segContractName;
    }

    public void setTaxRateCode(String taxRateCode) {
        this.taxRateCode = taxRateCode;
    }

    public void setTaxRateName(String taxRateName) {
        this.taxRateName = taxRateName;
    }

    /**
     * Accepts any BigDecimal, negative or null included. No range is enforced here.
     */
    public void setTaxRateVal(BigDecimal taxRateVal) {
        this.taxRateVal = taxRateVal;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxLocalAmt(BigDecimal taxLocalAmt) {
        this.taxLocalAmt = taxLocalAmt;
    }

    public void setEstimateBillGuid(String estimateBillGuid) {
        this.estimateBillGuid = estimateBillGuid;
    }

    public void setEstimateBillCode(String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setEstimateBizTypeCode(String estimateBizTypeCode) {
        this.estimateBizTypeCode = estimateBizTypeCode;
    }

    public void setContractCategoryCode(String contractCategoryCode) {
        this.contractCategoryCode = contractCategoryCode;
    }

    public void setContractCategoryName(String contractCategoryName) {
        this.contractCategoryName = contractCategoryName;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Sets only the invoice rate. The taxRateVal field is left untouched.
     */
    public void setInvoiceTaxRate(BigDecimal invoiceTaxRate) {
        this.invoiceTaxRate = invoiceTaxRate;
    }

    public void setThisBillUnpayAmt(BigDecimal thisBillUnpayAmt) {
        this.thisBillUnpayAmt = thisBillUnpayAmt;
    }

    public void setThisBillUnpayLocalAmt(BigDecimal thisBillUnpayLocalAmt) {
        this.thisBillUnpayLocalAmt = thisBillUnpayLocalAmt;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * this object and alter its equality and hash.
     */
    public void setInvoiceList(List<FscFinanceRefundInvoiceBO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * Stores the e-commerce order item list by reference, as the invoice list setter does.
     */
    public void setSettleEbdetailList(List<FscFinanceRefundErpOrderItemBO> settleEbdetailList) {
        this.settleEbdetailList = settleEbdetailList;
    }

    /**
     * Stores the non-e-commerce order item list by reference. Passing null makes the getter return
     * null.
     */
    public void setSettleNodetailList(List<FscFinanceRefundOrderItemBO> settleNodetailList) {
        this.settleNodetailList = settleNodetailList;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, and a null against a non-null counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, so the field checks are skipped.
        if (o == this) return true;
        // A null argument or an object of an unrelated type fails this test and yields false.
        if (!(o instanceof FscFinanceRefundInvoiceContractBO)) return false;
        final FscFinanceRefundInvoiceContractBO other = (FscFinanceRefundInvoiceContractBO) o;
        // Lets a subclass opt out. If a subclass's canEqual accepts only its own type, then
        // parent.equals(child) calls child.canEqual(parent), gets false, and returns false, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Null-tolerant comparison: if this guid is null, the result is equal only when the other
        // guid is null too; otherwise String.equals decides.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractAmt = this.getContractAmt();
        final Object other$contractAmt = other.getContractAmt();
        // BigDecimal.equals compares scale as well as value. So a contract amount of 5.0 and one
        // of 5.00 make two rows unequal even though the numbers match; compareTo would treat them
        // as the same.
        if (this$contractAmt == null ? other$contractAmt != null : !this$contractAmt.equals(other$contractAmt))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$checkAdvPayAmt = this.getCheckAdvPayAmt();
        final Object other$checkAdvPayAmt = other.getCheckAdvPayAmt();
        if (this$checkAdvPayAmt == null ? other$checkAdvPayAmt != null : !this$checkAdvPayAmt.equals(other$checkAdvPayAmt))
            return false;
        final Object this$settleLocalAmt = this.getSettleLocalAmt();
        final Object other$settleLocalAmt = other.getSettleLocalAmt();
        if (this$settleLocalAmt == null ? other$settleLocalAmt != null : !this$settleLocalAmt.equals(other$settleLocalAmt))
            return false;
        final Object this$checkAdvPayLocalAmt = this.getCheckAdvPayLocalAmt();
        final Object other$checkAdvPayLocalAmt = other.getCheckAdvPayLocalAmt();
        if (this$checkAdvPayLocalAmt == null ? other$checkAdvPayLocalAmt != null : !this$checkAdvPayLocalAmt.equals(other$checkAdvPayLocalAmt))
            return false;
        final Object this$segContractCode = this.getSegContractCode();
        final Object other$segContractCode = other.getSegContractCode();
        if (this$segContractCode == null ? other$segContractCode != null : !this$segContractCode.equals(other$segContractCode))
            return false;
        final Object this$segContractName = this.getSegContractName();
        final Object other$segContractName = other.getSegContractName();
        if (this$segContractName == null ? other$segContractName != null : !this$segContractName.equals(other$segContractName))
            return false;
        final Object this$taxRateCode = this.getTaxRateCode();
        final Object other$taxRateCode = other.getTaxRateCode();
        if (this$taxRateCode == null ? other$taxRateCode != null : !this$taxRateCode.equals(other$taxRateCode))
            return false;
        final Object this$taxRateName = this.getTaxRateName();
        final Object other$taxRateName = other.getTaxRateName();
        if (this$taxRateName == null ? other$taxRateName != null : !this$taxRateName.equals(other$taxRateName))
            return false;
        final Object this$taxRateVal = this.getTaxRateVal();
        final Object other$taxRateVal = other.getTaxRateVal();
        // The tax rate comparison is also scale-sensitive, so a rate stored as 0.13 differs from
        // one stored as 0.130.
        if (this$taxRateVal == null ? other$taxRateVal != null : !this$taxRateVal.equals(other$taxRateVal))
            return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$taxLocalAmt = this.getTaxLocalAmt();
        final Object other$taxLocalAmt = other.getTaxLocalAmt();
        if (this$taxLocalAmt == null ? other$taxLocalAmt != null : !this$taxLocalAmt.equals(other$taxLocalAmt))
            return false;
        final Object this$estimateBillGuid = this.getEstimateBillGuid();
        final Object other$estimateBillGuid = other.getEstimateBillGuid();
        if (this$estimateBillGuid == null ? other$estimateBillGuid != null : !this$estimateBillGuid.equals(other$estimateBillGuid))
            return false;
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        final Object this$estimateBizTypeCode = this.getEstimateBizTypeCode();
        final Object other$estimateBizTypeCode = other.getEstimateBizTypeCode();
        if (this$estimateBizTypeCode == null ? other$estimateBizTypeCode != null : !this$estimateBizTypeCode.equals(other$estimateBizTypeCode))
            return false;
        final Object this$contractCategoryCode = this.getContractCategoryCode();
        final Object other$contractCategoryCode = other.getContractCategoryCode();
        if (this$contractCategoryCode == null ? other$contractCategoryCode != null : !this$contractCategoryCode.equals(other$contractCategoryCode))
            return false;
        final Object this$contractCategoryName = this.getContractCategoryName();
        final Object other$contractCategoryName = other.getContractCategoryName();
        if (this$contractCategoryName == null ? other$contractCategoryName != null : !this$contractCategoryName.equals(other$contractCategoryName))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$invoiceTaxRate = this.getInvoiceTaxRate();
        final Object other$invoiceTaxRate = other.getInvoiceTaxRate();
        if (this$invoiceTaxRate == null ? other$invoiceTaxRate != null : !this$invoiceTaxRate.equals(other$invoiceTaxRate))
            return false;
        final Object this$thisBillUnpayAmt = this.getThisBillUnpayAmt();
        final Object other$thisBillUnpayAmt = other.getThisBillUnpayAmt();
        if (this$thisBillUnpayAmt == null ? other$thisBillUnpayAmt != null : !this$thisBillUnpayAmt.equals(other$thisBillUnpayAmt))
            return false;
        final Object this$thisBillUnpayLocalAmt = this.getThisBillUnpayLocalAmt();
        final Object other$thisBillUnpayLocalAmt = other.getThisBillUnpayLocalAmt();
        if (this$thisBillUnpayLocalAmt == null ? other$thisBillUnpayLocalAmt != null : !this$thisBillUnpayLocalAmt.equals(other$thisBillUnpayLocalAmt))
            return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        // List.equals compares size and then each element in order. The same invoices in a
        // different order make the rows unequal, and the result relies on the invoice element
        // class's own equals.
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        final Object this$settleEbdetailList = this.getSettleEbdetailList();
        final Object other$settleEbdetailList = other.getSettleEbdetailList();
        if (this$settleEbdetailList == null ? other$settleEbdetailList != null : !this$settleEbdetailList.equals(other$settleEbdetailList))
            return false;
        final Object this$settleNodetailList = this.getSettleNodetailList();
        final Object other$settleNodetailList = other.getSettleNodetailList();
        if (this$settleNodetailList == null ? other$settleNodetailList != null : !this$settleNodetailList.equals(other$settleNodetailList))
            return false;
        // Reached only when all 27 fields have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override it
     * so that instances of the base class are not judged equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceContractBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running int with multiplier 59, using 43 in place of a null
        // field. For example, with a null guid and a null contractCode, result goes from 1 to
        // 1*59+43=102, then to 102*59+43=6061. Int overflow wraps silently, which is fine for a
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $guid = this.getGuid();
        // The hash covers the same fields as equals, so equal objects always produce equal hashes.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractAmt = this.getContractAmt();
        result = result * PRIME + ($contractAmt == null ? 43 : $contractAmt.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $checkAdvPayAmt = this.getCheckAdvPayAmt();
        result = result * PRIME + ($checkAdvPayAmt == null ? 43 : $checkAdvPayAmt.hashCode());
        final Object $settleLocalAmt = this.getSettleLocalAmt();
        result = result * PRIME + ($settleLocalAmt == null ? 43 : $settleLocalAmt.hashCode());
        final Object $checkAdvPayLocalAmt = this.getCheckAdvPayLocalAmt();
        result = result * PRIME + ($checkAdvPayLocalAmt == null ? 43 : $checkAdvPayLocalAmt.hashCode());
        final Object $segContractCode = this.getSegContractCode();
        result = result * PRIME + ($segContractCode == null ? 43 : $segContractCode.hashCode());
        final Object $segContractName = this.getSegContractName();
        result = result * PRIME + ($segContractName == null ? 43 : $segContractName.hashCode());
        final Object $taxRateCode = this.getTaxRateCode();
        result = result * PRIME + ($taxRateCode == null ? 43 : $taxRateCode.hashCode());
        final Object $taxRateName = this.getTaxRateName();
        result = result * PRIME + ($taxRateName == null ? 43 : $taxRateName.hashCode());
        final Object $taxRateVal = this.getTaxRateVal();
        // BigDecimal.hashCode also depends on scale, so 0.13 and 0.130 hash differently, matching
        // how equals treats them.
        result = result * PRIME + ($taxRateVal == null ? 43 : $taxRateVal.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $taxLocalAmt = this.getTaxLocalAmt();
        result = result * PRIME + ($taxLocalAmt == null ? 43 : $taxLocalAmt.hashCode());
        final Object $estimateBillGuid = this.getEstimateBillGuid();
        result = result * PRIME + ($estimateBillGuid == null ? 43 : $estimateBillGuid.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $estimateBizTypeCode = this.getEstimateBizTypeCode();
        result = result * PRIME + ($estimateBizTypeCode == null ? 43 : $estimateBizTypeCode.hashCode());
        final Object $contractCategoryCode = this.getContractCategoryCode();
        result = result * PRIME + ($contractCategoryCode == null ? 43 : $contractCategoryCode.hashCode());
        final Object $contractCategoryName = this.getContractCategoryName();
        result = result * PRIME + ($contractCategoryName == null ? 43 : $contractCategoryName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $invoiceTaxRate = this.getInvoiceTaxRate();
        result = result * PRIME + ($invoiceTaxRate == null ? 43 : $invoiceTaxRate.hashCode());
        final Object $thisBillUnpayAmt = this.getThisBillUnpayAmt();
        result = result * PRIME + ($thisBillUnpayAmt == null ? 43 : $thisBillUnpayAmt.hashCode());
        final Object $thisBillUnpayLocalAmt = this.getThisBillUnpayLocalAmt();
        result = result * PRIME + ($thisBillUnpayLocalAmt == null ? 43 : $thisBillUnpayLocalAmt.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        // A list's hash is built from its elements' hashes in order. Reordering the invoices
        // changes this object's hash, and a large list makes each call do more work.
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        final Object $settleEbdetailList = this.getSettleEbdetailList();
        result = result * PRIME + ($settleEbdetailList == null ? 43 : $settleEbdetailList.hashCode());
        final Object $settleNodetailList = this.getSettleNodetailList();
        result = result * PRIME + ($settleNodetailList == null ? 43 : $settleNodetailList.hashCode());
        // The result is recomputed on every call and never cached, so it always reflects the
        // current field values.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, null ones as "null". BigDecimal values use BigDecimal.toString,
        // which can print exponent notation such as 1E+3. The three lists expand through their own
        // toString, so the string grows with the number of invoices and order items.
        return "FscFinanceRefundInvoiceContractBO(guid=" + this.getGuid() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", contractAmt=" + this.getContractAmt() + ", settleAmt=" + this.getSettleAmt() + ", checkAdvPayAmt=" + this.getCheckAdvPayAmt() + ", settleLocalAmt=" + this.getSettleLocalAmt() + ", checkAdvPayLocalAmt=" + this.getCheckAdvPayLocalAmt() + ", segContractCode=" + this.getSegContractCode() + ", segContractName=" + this.getSegContractName() + ", taxRateCode=" + this.getTaxRateCode() + ", taxRateName=" + this.getTaxRateName() + ", taxRateVal=" + this.getTaxRateVal() + ", taxAmt=" + this.getTaxAmt() + ", taxLocalAmt=" + this.getTaxLocalAmt() + ", estimateBillGuid=" + this.getEstimateBillGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateBizTypeCode=" + this.getEstimateBizTypeCode() + ", contractCategoryCode=" + this.getContractCategoryCode() + ", contractCategoryName=" + this.getContractCategoryName() + ", contractId=" + this.getContractId() + ", invoiceTaxRate=" + this.getInvoiceTaxRate() + ", thisBillUnpayAmt=" + this.getThisBillUnpayAmt() + ", thisBillUnpayLocalAmt=" + this.getThisBillUnpayLocalAmt() + ", invoiceList=" + this.getInvoiceList() + ", settleEbdetailList=" + this.getSettleEbdetailList() + ", settleNodetailList=" + this.getSettleNodetailList() + ")";
    }
}
