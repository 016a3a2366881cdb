/*
 * Serializable, mutable bean of twelve fields: ids, document numbers, a bill date kept as a string
 * and three BigDecimal amounts. Nine fields carry upper-case fastjson @JSONField names, so JSON
 * handled by fastjson uses keys such as OBJID and AMT for them. id, contractNo and fscOrderNo keep
 * fastjson's default names. Nothing here parses, checks or derives any value: setters store what
 * they get and getters return it. equals, hashCode and toString all cover the same twelve fields
 * in declaration order.
 */
package com.zenronix.fsc.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscTreasurerDataInfoPO implements Serializable{
	private Long id;
	/**
	 * For fastjson serialization and deserialization, the annotation name replaces the field name.
	 * Renaming the Java field does not change the JSON key, but changing this string does.
	 */
	@JSONField(name = "OBJID")
	private Long objId;	//单据单							ID	
	@JSONField(name = "OBJNO")
	private String objNo;	//单据编号	
	@JSONField(name = "CONTRACTID")
	private Long contractId;	//合同ID	
	private String contractNo;	//合同编号	
	@JSONField(name = "FSCORDERID")
	private Long fscOrderId;	//付款单ID	
	/**
	 * Like contractNo, this field has no annotation and uses the default key fscOrderNo.
	 */
	private String fscOrderNo;	//付款单编号	
	@JSONField(name = "INVOICENO")
	private String invoiceNo;	//发票编号	
	/**
	 * Held as a plain string exactly as received, with no date parsing here. equals compares it as
	 * text, so two spellings of the same day are unequal.
	 */
	@JSONField(name = "BILLDATE")
	private String billDate;	//开票日期 	
	/**
	 * The three amounts are stored independently, and nothing here checks them against one
	 * another.
	 */
	@JSONField(name = "AMT")
	private BigDecimal amt;	//含税金额	
	@JSONField(name = "UNTAXAMT")
	private BigDecimal untaxAmt;	//未含税金额	
	@JSONField(name = "TAXAMT")
	private BigDecimal taxAmt;	//税额

    public Long getId() {
        return id;
    }

    public Long getObjId() {
        return objId;
    }

    public String getObjNo() {
        return objNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjNo(String objNo) {
        this.objNo = objNo;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTreasurerDataInfoPO)) return false;
        final FscTreasurerDataInfoPO other = (FscTreasurerDataInfoPO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass restricts what it may
        // equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // BigDecimal.equals compares scale as well as value, so an amount of 100.0 differs from
        // 100.00 here.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTreasurerDataInfoPO;
    }

    @Override
    public int hashCode() {
        // Twelve rounds of result * 59 + fieldHash, using 43 for a null field. With an id of 7,
        // the first round gives 1 * 59 + 7 = 66, and later rounds wrap on int overflow without
        // error.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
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
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode depends on scale just as equals does, so 1.0 and 1.00 usually hash
        // differently, and hashCode stays consistent with equals.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        return result;
    }

    public String toString() {
        // BigDecimal amounts print with their scale, so 12.50 shows as 12.50, and null fields
        // print as null.
        return "FscTreasurerDataInfoPO(id=" + this.getId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", invoiceNo=" + this.getInvoiceNo() + ", billDate=" + this.getBillDate() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ")";
    }
}
