/*
 * Holds the data of an invoicing application for ERP as plain mutable state: amount and invoice
 * type, recipient and contact data, the settlement number, the salesperson, a remark and a list of
 * InvoiceDetailBo entries. It is the parameter type of dealErpBillingApplication in
 * FscErpDaYaoBillingApplicationAtomService. Setters store values unchecked, so any field,
 * including the list, may be null. equals, hashCode and toString all cover the same fourteen
 * fields in declaration order.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the list and its elements. That only succeeds if the
 * list implementation and each InvoiceDetailBo element are serializable.
 */
public class FscErpDaYaoBillingApplicationAtomReqBo implements Serializable {

    /**
     * Fixed stream version. Changing it makes older serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4366419162530922678L;

    /**
     * 开票金额
     */
    private String billAmount;

    /**
     * 发票类型
     */
    private String billType;

    /**
     * 发票类型名称
     */
    private String billTypeName;

    /**
     * 收件人地址
     */
    private String consigneeAddr;

    /**
     * 收件人详细地址
     */
    private String consigneeAddrDetail;

    /**
     * 收件人联系方式
     */
    private String consigneeContact;

    /**
     * 收件人编码
     */
    private String consigneeId;

    /**
     * 收件人名称
     */
    private String consigneeName;

    /**
     * 电子商务联系人
     */
    private String ecommerceContact;

    /**
     * 电商结算单号
     */
    private String ecommerceSettlementNo;

    /**
     * 备注
     */
    private String remark;

    /**
     * 业务员编码
     */
    private String salesmanId;

    /**
     * 业务员名称
     */
    private String salesmanName;

    /**
     * Holds whatever list reference setList received, without copying it. Changes made through the
     * caller's reference are therefore visible here, and the other way round.
     */
    private List<InvoiceDetailBo> list;

    /**
     * The amount is kept as text and nothing here parses or checks it. Equality therefore compares
     * the exact characters: "100" and "100.00" are different amounts.
     */
    public String getBillAmount() {
        return billAmount;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public String getConsigneeAddrDetail() {
        return consigneeAddrDetail;
    }

    public String getConsigneeContact() {
        return consigneeContact;
    }

    public String getConsigneeId() {
        return consigneeId;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getEcommerceContact() {
        return ecommerceContact;
    }

    public String getEcommerceSettlementNo() {
        return ecommerceSettlementNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * Returns the held list itself, not a copy. Adding, removing or changing entries through it
     * changes this object's equals and hashCode results.
     */
    public List<InvoiceDetailBo> getList() {
        return list;
    }

    public void setBillAmount(final String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(final String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setConsigneeAddr(final String consigneeAddr) {
        this.consigneeAddr = consigneeAddr;
    }

    public void setConsigneeAddrDetail(final String consigneeAddrDetail) {
        this.consigneeAddrDetail = consigneeAddrDetail;
    }

    public void setConsigneeContact(final String consigneeContact) {
        this.consigneeContact = consigneeContact;
    }

    public void setConsigneeId(final String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setConsigneeName(final String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setEcommerceContact(final String ecommerceContact) {
        this.ecommerceContact = ecommerceContact;
    }

    public void setEcommerceSettlementNo(final String ecommerceSettlementNo) {
        this.ecommerceSettlementNo = ecommerceSettlementNo;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSalesmanId(final String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(final String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * null is allowed. equals and hashCode treat a null list as different from an empty one: an
     * empty list hashes to 1 by the List contract, while null contributes 43.
     */
    public void setList(final List<InvoiceDetailBo> list) {
        this.list = list;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test and yields false. Subclass instances go on to
        // the canEqual check.
        if (!(o instanceof FscErpDaYaoBillingApplicationAtomReqBo)) return false;
        final FscErpDaYaoBillingApplicationAtomReqBo other = (FscErpDaYaoBillingApplicationAtomReqBo) o;
        // This reverse check lets a subclass that overrides canEqual refuse equality, so the
        // result is the same in both directions.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$billAmount = this.getBillAmount();
        final java.lang.Object other$billAmount = other.getBillAmount();
        // Uses String.equals, which is exact and case-sensitive text comparison. No numeric
        // normalisation of the amount happens.
        if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount))
            return false;
        final java.lang.Object this$billType = this.getBillType();
        final java.lang.Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final java.lang.Object this$billTypeName = this.getBillTypeName();
        final java.lang.Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName))
            return false;
        final java.lang.Object this$consigneeAddr = this.getConsigneeAddr();
        final java.lang.Object other$consigneeAddr = other.getConsigneeAddr();
        if (this$consigneeAddr == null ? other$consigneeAddr != null : !this$consigneeAddr.equals(other$consigneeAddr)) return false;
        final java.lang.Object this$consigneeAddrDetail = this.getConsigneeAddrDetail();
        final java.lang.Object other$consigneeAddrDetail = other.getConsigneeAddrDetail();
        if (this$consigneeAddrDetail == null ? other$consigneeAddrDetail != null : !this$consigneeAddrDetail.equals(other$consigneeAddrDetail)) return false;
        final java.lang.Object this$consigneeContact = this.getConsigneeContact();
        final java.lang.Object other$consigneeContact = other.getConsigneeContact();
        if (this$consigneeContact == null ? other$consigneeContact != null : !this$consigneeContact.equals(other$consigneeContact)) return false;
        final java.lang.Object this$consigneeId = this.getConsigneeId();
        final java.lang.Object other$consigneeId = other.getConsigneeId();
        if (this$consigneeId == null ? other$consigneeId != null : !this$consigneeId.equals(other$consigneeId))
            return false;
        final java.lang.Object this$consigneeName = this.getConsigneeName();
        final java.lang.Object other$consigneeName = other.getConsigneeName();
        if (this$consigneeName == null ? other$consigneeName != null : !this$consigneeName.equals(other$consigneeName)) return false;
        final java.lang.Object this$ecommerceContact = this.getEcommerceContact();
        final java.lang.Object other$ecommerceContact = other.getEcommerceContact();
        if (this$ecommerceContact == null ? other$ecommerceContact != null : !this$ecommerceContact.equals(other$ecommerceContact)) return false;
        final java.lang.Object this$ecommerceSettlementNo = this.getEcommerceSettlementNo();
        final java.lang.Object other$ecommerceSettlementNo = other.getEcommerceSettlementNo();
        if (this$ecommerceSettlementNo == null ? other$ecommerceSettlementNo != null : !this$ecommerceSettlementNo.equals(other$ecommerceSettlementNo)) return false;
        final java.lang.Object this$remark = this.getRemark();
        final java.lang.Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final java.lang.Object this$salesmanId = this.getSalesmanId();
        final java.lang.Object other$salesmanId = other.getSalesmanId();
        if (this$salesmanId == null ? other$salesmanId != null : !this$salesmanId.equals(other$salesmanId)) return false;
        final java.lang.Object this$salesmanName = this.getSalesmanName();
        final java.lang.Object other$salesmanName = other.getSalesmanName();
        if (this$salesmanName == null ? other$salesmanName != null : !this$salesmanName.equals(other$salesmanName)) return false;
        final java.lang.Object this$list = this.getList();
        final java.lang.Object other$list = other.getList();
        // List equality follows the List contract: same size and pairwise equal elements in the
        // same order, each compared with the element's own equals. The same entries in a different
        // order make two applications unequal.
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        // Reached only when all fourteen field pairs matched.
        return true;
    }

    /**
     * Accepts any instance of this type. A subclass overriding it to require its own type keeps
     * equality with this class symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoBillingApplicationAtomReqBo;
    }

    @Override
    public int hashCode() {
        // Folds fields in as result * 59 + fieldHash, starting from 1, with 43 for null. For
        // example, a billAmount of "1" (String hash 49) gives 1*59+49 = 108, and a null billType
        // then gives 108*59+43 = 6415. Overflow past int range wraps silently.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $billAmount = this.getBillAmount();
        result = result * PRIME + ($billAmount == null ? 43 : $billAmount.hashCode());
        final java.lang.Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final java.lang.Object $billTypeName = this.getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        final java.lang.Object $consigneeAddr = this.getConsigneeAddr();
        result = result * PRIME + ($consigneeAddr == null ? 43 : $consigneeAddr.hashCode());
        final java.lang.Object $consigneeAddrDetail = this.getConsigneeAddrDetail();
        result = result * PRIME + ($consigneeAddrDetail == null ? 43 : $consigneeAddrDetail.hashCode());
        final java.lang.Object $consigneeContact = this.getConsigneeContact();
        result = result * PRIME + ($consigneeContact == null ? 43 : $consigneeContact.hashCode());
        final java.lang.Object $consigneeId = this.getConsigneeId();
        result = result * PRIME + ($consigneeId == null ? 43 : $consigneeId.hashCode());
        final java.lang.Object $consigneeName = this.getConsigneeName();
        result = result * PRIME + ($consigneeName == null ? 43 : $consigneeName.hashCode());
        final java.lang.Object $ecommerceContact = this.getEcommerceContact();
        result = result * PRIME + ($ecommerceContact == null ? 43 : $ecommerceContact.hashCode());
        final java.lang.Object $ecommerceSettlementNo = this.getEcommerceSettlementNo();
        result = result * PRIME + ($ecommerceSettlementNo == null ? 43 : $ecommerceSettlementNo.hashCode());
        final java.lang.Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final java.lang.Object $salesmanId = this.getSalesmanId();
        result = result * PRIME + ($salesmanId == null ? 43 : $salesmanId.hashCode());
        final java.lang.Object $salesmanName = this.getSalesmanName();
        result = result * PRIME + ($salesmanName == null ? 43 : $salesmanName.hashCode());
        final java.lang.Object $list = this.getList();
        // The list hash is computed from element hashes in order. It changes whenever an element's
        // state or the order changes, which matters if the object is used as a key in a hash-based
        // collection.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Prints every field, with null shown as "null". The list appears through its own
        // toString, and recipient address and contact values appear in full.
        return "FscErpDaYaoBillingApplicationAtomReqBo(billAmount=" + this.getBillAmount() + ", billType=" + this.getBillType() + ", billTypeName=" + this.getBillTypeName() + ", consigneeAddr=" + this.getConsigneeAddr() + ", consigneeAddrDetail=" + this.getConsigneeAddrDetail() + ", consigneeContact=" + this.getConsigneeContact() + ", consigneeId=" + this.getConsigneeId() + ", consigneeName=" + this.getConsigneeName() + ", ecommerceContact=" + this.getEcommerceContact() + ", ecommerceSettlementNo=" + this.getEcommerceSettlementNo() + ", remark=" + this.getRemark() + ", salesmanId=" + this.getSalesmanId() + ", salesmanName=" + this.getSalesmanName() + ", list=" + this.getList() + ")";
    }
}
