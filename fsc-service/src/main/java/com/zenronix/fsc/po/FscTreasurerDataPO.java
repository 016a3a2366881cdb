/*
 * Holds one funds-center record and moves it between JSON and Java through fastjson, whose
 * @JSONField names map upper-case keys such as OBJID and AMT, plus the lower-case invList and
 * balList, onto the fields. Three values come in pairs: a String bound to a JSON key and an
 * Integer with no annotation (typeStr/type, payTypeStr/payType, postingStatusStr/postingStatus).
 * Nothing here converts one into the other, so whoever fills the object must set both. Equality,
 * hashing and the text form all read the same 28 getters, so a new field has to be added to all
 * three.
 */
package com.zenronix.fsc.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 资金中心接口--数据接入PO
 */
public class FscTreasurerDataPO implements Serializable {
    private Long id;

    /** 费用类别ID */
    @JSONField(name = "OBJID")
    private Long objId;

    /** 费用类别名称 */
    @JSONField(name = "OBJNO")
    private String objNo;

    /** 合同ID */
    @JSONField(name = "CONTRACTID")
    private Long contractId;

    /** 合同编号 */
    @JSONField(name = "CONTRACTNO")
    private String contractNo;

    /** 服务单ID */
    @JSONField(name = "FSCORDERID")
    private Long fscOrderId;

    /** 费用类型(预付款/尾款/付款/发票) */
    @JSONField(name = "TYPE")
    private String typeStr;
    /**
     * Integer form of the fee type, kept beside typeStr; only typeStr is bound to the TYPE key, so
     * this stays null after parsing unless code sets it.
     */
    private Integer type;

    /** 付款类型(1-预付款 2-到货款 3-尾款 )   */
    @JSONField(name = "PAYTYPE")
    private String payTypeStr;
    /**
     * Integer counterpart of payTypeStr; the PAYTYPE key fills only the string, so the numeric
     * code here has to be set by code.
     */
    private Integer payType;

    /** 供应商名称 */
    @JSONField(name = "SUPPLIERNAME")
    private String supplierName;

    /** 收款方名称 */
    @JSONField(name = "PAYEENAME")
    private String payeeName;

    /** 付款方名称 */
    @JSONField(name = "PAYERNAME")
    private String payerName;

    /** 含税金额 */
    @JSONField(name = "AMT")
    private BigDecimal amt;

    /** 不含税金额 */
    @JSONField(name = "UNTAXAMT")
    private BigDecimal untaxAmt;

    /** 税额金额 */
    @JSONField(name = "TAXAMT")
    private BigDecimal taxAmt;

    /** 过账状态(0 未过账 1已过账) */
    private Integer postingStatus;
    /**
     * This annotation belongs to postingStatusStr below, not to the Integer postingStatus above
     * it, so incoming POSTINGSTATUS text lands in the string and the numeric 0/1 status is left
     * null until code sets it.
     */
    @JSONField(name = "POSTINGSTATUS")
    private String postingStatusStr;

    /** 币种 */
    @JSONField(name = "CURRENCY")
    private String currency;

    /** 过账时间 */
    @JSONField(name = "POSTINGDATE")
    private Date postingDate;

    /** 发票信息 */
    @JSONField(name = "invList")
    private List<FscTreasurerDataInfoPO> invList;

    /** 结算单信息 */
    @JSONField(name = "balList")
    private List<FscTreasurerDataInfoPO> balList;

    /** 中间表：fsc_treasurer_data与结算单关系表:一个fsc_treasurer_data中有多个结算单 */
    private List<Long> settleIds;

    /** 中间表：fsc_treasurer_data与付款单关系表:一个fsc_treasurer_data中有多个付款单 */
    private List<Long> payIds;

    // 外层发票内单个信息
    /** 发票编号 */
    private String invoiceNo;

    /** 开票日期 */
    private String billDate;

    /** 单个结算单金额 */
    private BigDecimal settleAmt;

    /** 单个付款单金额 */
    private BigDecimal payAmt;

    /**
     * Getters hand back the stored references unchanged; the lists and the Date returned are the
     * very objects held here, so a caller that mutates them also changes this record and its
     * equals and hashCode results.
     */
    public Long getId() { return id; }
    public Long getObjId() { return objId; }
    public String getObjNo() { return objNo; }
    public Long getContractId() { return contractId; }
    public String getContractNo() { return contractNo; }
    public Long getFscOrderId() { return fscOrderId; }
    public String getTypeStr() { return typeStr; }
    public Integer getType() { return type; }
    public String getPayTypeStr() { return payTypeStr; }
    public Integer getPayType() { return payType; }
    public String getSupplierName() { return supplierName; }
    public String getPayeeName() { return payeeName; }
    public String getPayerName() { return payerName; }
    /**
     * Amounts come back exactly as stored, with no rounding or scale change, and nothing in this
     * class checks that untaxAmt plus taxAmt matches amt.
     */
    public BigDecimal getAmt() { return amt; }
    public BigDecimal getUntaxAmt() { return untaxAmt; }
    public BigDecimal getTaxAmt() { return taxAmt; }
    /**
     * Returns the Integer status, which no JSON key fills, so after parsing it is null unless code
     * has copied it from postingStatusStr.
     */
    public Integer getPostingStatus() { return postingStatus; }
    public String getPostingStatusStr() { return postingStatusStr; }
    public String getCurrency() { return currency; }
    public Date getPostingDate() { return postingDate; }
    public List<FscTreasurerDataInfoPO> getInvList() { return invList; }
    public List<FscTreasurerDataInfoPO> getBalList() { return balList; }
    public List<Long> getSettleIds() { return settleIds; }
    public List<Long> getPayIds() { return payIds; }
    public String getInvoiceNo() { return invoiceNo; }
    public String getBillDate() { return billDate; }
    public BigDecimal getSettleAmt() { return settleAmt; }
    public BigDecimal getPayAmt() { return payAmt; }
    /**
     * Setters store whatever reference they receive, null included, with no copying or checks; a
     * list passed to setSettleIds or setInvList stays shared with the caller.
     */
    public void setId(final Long id) { this.id = id; }
    public void setObjId(final Long objId) { this.objId = objId; }
    public void setObjNo(final String objNo) { this.objNo = objNo; }
    public void setContractId(final Long contractId) { this.contractId = contractId; }
    public void setContractNo(final String contractNo) { this.contractNo = contractNo; }
    public void setFscOrderId(final Long fscOrderId) { this.fscOrderId = fscOrderId; }
    public void setTypeStr(final String typeStr) { this.typeStr = typeStr; }
    public void setType(final Integer type) { this.type = type; }
    public void setPayTypeStr(final String payTypeStr) { this.payTypeStr = payTypeStr; }
    public void setPayType(final Integer payType) { this.payType = payType; }
    public void setSupplierName(final String supplierName) { this.supplierName = supplierName; }
    public void setPayeeName(final String payeeName) { this.payeeName = payeeName; }
    public void setPayerName(final String payerName) { this.payerName = payerName; }
    public void setAmt(final BigDecimal amt) { this.amt = amt; }
    public void setUntaxAmt(final BigDecimal untaxAmt) { this.untaxAmt = untaxAmt; }
    public void setTaxAmt(final BigDecimal taxAmt) { this.taxAmt = taxAmt; }
    public void setPostingStatus(final Integer postingStatus) { this.postingStatus = postingStatus; }
    public void setPostingStatusStr(final String postingStatusStr) { this.postingStatusStr = postingStatusStr; }
    public void setCurrency(final String currency) { this.currency = currency; }
    public void setPostingDate(final Date postingDate) { this.postingDate = postingDate; }
    public void setInvList(final List<FscTreasurerDataInfoPO> invList) { this.invList = invList; }
    public void setBalList(final List<FscTreasurerDataInfoPO> balList) { this.balList = balList; }
    public void setSettleIds(final List<Long> settleIds) { this.settleIds = settleIds; }
    public void setPayIds(final List<Long> payIds) { this.payIds = payIds; }
    public void setInvoiceNo(final String invoiceNo) { this.invoiceNo = invoiceNo; }
    public void setBillDate(final String billDate) { this.billDate = billDate; }
    public void setSettleAmt(final BigDecimal settleAmt) { this.settleAmt = settleAmt; }
    public void setPayAmt(final BigDecimal payAmt) { this.payAmt = payAmt; }
    /**
     * Two records are equal only when all 28 fields match, each read through its getter and
     * compared with the null-safe pattern below, so a record with a null amount equals only
     * another with a null amount.
     */
    public boolean equals(final Object o) {
        // The same instance returns true at once, skipping every field check.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(o instanceof FscTreasurerDataPO)) return false;
        final FscTreasurerDataPO other = (FscTreasurerDataPO) o;
        // Asking the other object's canEqual keeps the test symmetric when a subclass overrides
        // canEqual to reject plain FscTreasurerDataPO instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // When this side is null the fields match only if the other side is null too; otherwise
        // the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$typeStr = this.getTypeStr();
        final Object other$typeStr = other.getTypeStr();
        if (this$typeStr == null ? other$typeStr != null : !this$typeStr.equals(other$typeStr)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // BigDecimal.equals also compares scale, so an amt of 1.0 against one of 1.00 makes the
        // records unequal even though compareTo reports the two amounts as the same.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus)) return false;
        final Object this$postingStatusStr = this.getPostingStatusStr();
        final Object other$postingStatusStr = other.getPostingStatusStr();
        if (this$postingStatusStr == null ? other$postingStatusStr != null : !this$postingStatusStr.equals(other$postingStatusStr)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$postingDate = this.getPostingDate();
        final Object other$postingDate = other.getPostingDate();
        // Date.equals compares the millisecond instant, so two posting dates that differ by a
        // single millisecond make the records unequal.
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) return false;
        final Object this$invList = this.getInvList();
        final Object other$invList = other.getInvList();
        // List.equals needs the same size and pairwise-equal elements in the same order, so the
        // same invoices listed in another order make the records unequal; element equality is
        // whatever FscTreasurerDataInfoPO defines.
        if (this$invList == null ? other$invList != null : !this$invList.equals(other$invList)) return false;
        final Object this$balList = this.getBalList();
        final Object other$balList = other.getBalList();
        if (this$balList == null ? other$balList != null : !this$balList.equals(other$balList)) return false;
        final Object this$settleIds = this.getSettleIds();
        final Object other$settleIds = other.getSettleIds();
        // The id lists follow the same ordered comparison, so [3, 5] and [5, 3] do not match.
        if (this$settleIds == null ? other$settleIds != null : !this$settleIds.equals(other$settleIds)) return false;
        final Object this$payIds = this.getPayIds();
        final Object other$payIds = other.getPayIds();
        if (this$payIds == null ? other$payIds != null : !this$payIds.equals(other$payIds)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        return true;
    }

    /**
     * Returns true for any FscTreasurerDataPO or subclass instance; equals calls it on the other
     * object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTreasurerDataPO;
    }

    /**
     * Folds every field that equals compares into one int, so records that are equal always hash
     * alike. Because every field is mutable, changing one after the record is placed in a HashSet
     * or used as a HashMap key changes its hash, and the collection can then no longer find it.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so the
        // order of the fields affects the outcome.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the constant 43. For a record whose id and objId are both null, the
        // result is 1*59+43 = 102 after id, then 102*59+43 = 6061 after objId.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $typeStr = this.getTypeStr();
        result = result * PRIME + ($typeStr == null ? 43 : $typeStr.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode depends on scale just as its equals does, so 1.0 and 1.00 hash
        // differently and stay consistent with the equality test above.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $postingStatusStr = this.getPostingStatusStr();
        result = result * PRIME + ($postingStatusStr == null ? 43 : $postingStatusStr.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        final Object $invList = this.getInvList();
        // List.hashCode combines the element hashes in order, which matches the ordered comparison
        // in equals.
        result = result * PRIME + ($invList == null ? 43 : $invList.hashCode());
        final Object $balList = this.getBalList();
        result = result * PRIME + ($balList == null ? 43 : $balList.hashCode());
        final Object $settleIds = this.getSettleIds();
        result = result * PRIME + ($settleIds == null ? 43 : $settleIds.hashCode());
        final Object $payIds = this.getPayIds();
        result = result * PRIME + ($payIds == null ? 43 : $payIds.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $payAmt = this.getPayAmt();
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        // Intermediate products overflow int and wrap around silently; the wrapped value is still
        // a valid hash, so no range check is needed.
        return result;
    }

    /**
     * Builds the text from the same getters in declaration order. Null fields print as "null", and
     * the two nested lists print through their elements' own toString, so long invoice or
     * settlement lists make a long string.
     */
    public String toString() {
        return "FscTreasurerDataPO(id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", fscOrderId=" + this.getFscOrderId() + ", typeStr=" + this.getTypeStr() + ", type=" + this.getType() + ", payTypeStr=" + this.getPayTypeStr() + ", payType=" + this.getPayType() + ", supplierName=" + this.getSupplierName() + ", payeeName=" + this.getPayeeName() + ", payerName=" + this.getPayerName() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", postingStatus=" + this.getPostingStatus() + ", postingStatusStr=" + this.getPostingStatusStr() + ", currency=" + this.getCurrency() + ", postingDate=" + this.getPostingDate() + ", invList=" + this.getInvList() + ", balList=" + this.getBalList() + ", settleIds=" + this.getSettleIds() + ", payIds=" + this.getPayIds() + ", invoiceNo=" + this.getInvoiceNo() + ", billDate=" + this.getBillDate() + ", settleAmt=" + this.getSettleAmt() + ", payAmt=" + this.getPayAmt() + ")";
    }
}
