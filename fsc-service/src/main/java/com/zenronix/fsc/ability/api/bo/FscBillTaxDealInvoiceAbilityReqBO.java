/*
 * Carries an invoice issuing request: company, business type and order numbers, invoice
 * identifiers, amounts as text, status, type and kind codes, line details and download links, plus
 * a second group of invoice fields and tenant fields. Lombok @Data adds accessors only where none
 * are written. The first fourteen fields therefore use the hand-written getters, setters, equals,
 * hashCode and toString. Fields declared after toString get Lombok getters and setters but take no
 * part in equality, hashing or printing.
 */
package com.zenronix.fsc.ability.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.Data;
@Data
public class FscBillTaxDealInvoiceAbilityReqBO extends FscReqBaseBO {


    /**
     * Serialization version id; changing it stops instances serialized earlier from being read
     * back.
     */
    private static final long serialVersionUID = -3143338104683339076L;

    /**
     * fastjson reads and writes this field under the key y_company_no instead of the Java field
     * name.
     */
    @DocField(value = "运营方公司代码")
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    @DocField(value = "业务类型")
    private String busiType;

    @DocField(value = "订单号")
    private String orderNo;

    /**
     * Invoice identifiers are plain strings and are compared exactly, so case and surrounding
     * spaces matter.
     */
    private String invId;

    private String invCode;

    private String invNo;

    private String invDate;

    /**
     * Amounts are kept as text, so equals compares strings: 100.0 and 100.00 differ here, and
     * nothing in this class checks that the text is a number.
     */
    @DocField(value = "发票金额（不含税）")
    private String totalAmount;

    @DocField(value = "发票税额")
    private String totalTax;

    /**
     * Integer codes with no range check in this class; equals uses Integer.equals, so null and 0
     * are different.
     */
    @DocField(value = "开票状态")
    private Integer invStatus;

    @DocField(value = "发票类型")
    private Integer invType;

    @DocField(value = "发票种类")
    private Integer invKind;

    /**
     * Compared by List.equals, element by element and in order; null matches only null.
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail;

    @DocField(value = "PDF下载地址")
    private String pdfUrl;

    public String getYCompanyNo() {
        return yCompanyNo;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getInvId() {
        return invId;
    }

    public String getInvCode() {
        return invCode;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getInvDate() {
        return invDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public Integer getInvStatus() {
        return invStatus;
    }

    public Integer getInvType() {
        return invType;
    }

    public Integer getInvKind() {
        return invKind;
    }


    public List<FscBillTaxListDetailEntityQueryBO> getDetail() {
        return detail;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setYCompanyNo(final String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvId(final String invId) {
        this.invId = invId;
    }

    public void setInvCode(final String invCode) {
        this.invCode = invCode;
    }

    public void setInvNo(final String invNo) {
        this.invNo = invNo;
    }

    public void setInvDate(final String invDate) {
        this.invDate = invDate;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTax(final String totalTax) {
        this.totalTax = totalTax;
    }

    public void setInvStatus(final Integer invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvType(final Integer invType) {
        this.invType = invType;
    }

    public void setInvKind(final Integer invKind) {
        this.invKind = invKind;
    }

    public void setDetail(final List<FscBillTaxListDetailEntityQueryBO> detail) {
        this.detail = detail;
    }

    public void setPdfUrl(final String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * Checks only the fourteen fields above and does not call super.equals. Requests that differ
     * only in the later invoice fields, the tenant fields or anything in FscReqBaseBO therefore
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxDealInvoiceAbilityReqBO)) return false;
        FscBillTaxDealInvoiceAbilityReqBO other = (FscBillTaxDealInvoiceAbilityReqBO) o;
        // canEqual lets a subclass refuse equality with this type, which keeps the comparison
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$yCompanyNo = this.getYCompanyNo();
        Object other$yCompanyNo = other.getYCompanyNo();
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        Object this$busiType = this.getBusiType();
        Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$invId = this.getInvId();
        Object other$invId = other.getInvId();
        if (this$invId == null ? other$invId != null : !this$invId.equals(other$invId)) return false;
        Object this$invCode = this.getInvCode();
        Object other$invCode = other.getInvCode();
        if (this$invCode == null ? other$invCode != null : !this$invCode.equals(other$invCode)) return false;
        Object this$invNo = this.getInvNo();
        Object other$invNo = other.getInvNo();
        if (this$invNo == null ? other$invNo != null : !this$invNo.equals(other$invNo)) return false;
        Object this$invDate = this.getInvDate();
        Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
        Object this$totalAmount = this.getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        Object this$totalTax = this.getTotalTax();
        Object other$totalTax = other.getTotalTax();
        if (this$totalTax == null ? other$totalTax != null : !this$totalTax.equals(other$totalTax)) return false;
        Object this$invStatus = this.getInvStatus();
        Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        Object this$invType = this.getInvType();
        Object other$invType = other.getInvType();
        if (this$invType == null ? other$invType != null : !this$invType.equals(other$invType)) return false;
        Object this$invKind = this.getInvKind();
        Object other$invKind = other.getInvKind();
        if (this$invKind == null ? other$invKind != null : !this$invKind.equals(other$invKind)) return false;
        Object this$detail = this.getDetail();
        Object other$detail = other.getDetail();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) return false;
        Object this$pdfUrl = this.getPdfUrl();
        Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxDealInvoiceAbilityReqBO;
    }

    /**
     * Hashes the same fourteen fields that equals compares, so equal objects get equal hashes;
     * each step is result*59 plus the field hash, or 43 for null, and int arithmetic wraps on
     * overflow without error.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $yCompanyNo = this.getYCompanyNo();
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $invId = this.getInvId();
        result = result * PRIME + ($invId == null ? 43 : $invId.hashCode());
        Object $invCode = this.getInvCode();
        result = result * PRIME + ($invCode == null ? 43 : $invCode.hashCode());
        Object $invNo = this.getInvNo();
        result = result * PRIME + ($invNo == null ? 43 : $invNo.hashCode());
        Object $invDate = this.getInvDate();
        result = result * PRIME + ($invDate == null ? 43 : $invDate.hashCode());
        Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $totalTax = this.getTotalTax();
        result = result * PRIME + ($totalTax == null ? 43 : $totalTax.hashCode());
        Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        Object $invType = this.getInvType();
        result = result * PRIME + ($invType == null ? 43 : $invType.hashCode());
        Object $invKind = this.getInvKind();
        result = result * PRIME + ($invKind == null ? 43 : $invKind.hashCode());
        Object $detail = this.getDetail();
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        return result;
    }

    /**
     * Prints only the first fourteen fields; the later invoice and tenant fields never appear, so
     * two printed requests can look alike while holding different invoice codes.
     */
    @Override
    public String toString() {
        return "FscBillTaxDealInvoiceAbilityReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", invId=" + this.getInvId() + ", invCode=" + this.getInvCode() + ", invNo=" + this.getInvNo() + ", invDate=" + this.getInvDate() + ", totalAmount=" + this.getTotalAmount() + ", totalTax=" + this.getTotalTax() + ", invStatus=" + this.getInvStatus() + ", invType=" + this.getInvType() + ", invKind=" + this.getInvKind() + ", detail=" + this.getDetail() + ", pdfUrl=" + this.getPdfUrl() + ")";
    }

    private String orderObjId;

    private String taxNo;

    private String oldOrderNo;

    private Long serialNo;

    private String ofdUrl;

    private String xmlUrl;

    private String qrcodeUrl;

    /**
     * A Long, unlike the text invDate above; this class does not convert between the two.
     */
    private Long invoiceDate;

    private String invoiceCode;

    private String invoiceNum;

    private String machineNo;

    private String listFlag;

    private String blueInvoiceCode;

    private String blueInvoiceNum;

    /**
     * Typed as Object, so its runtime type depends on what the caller or the JSON mapper stores
     * here.
     */
    private Object sourceInvoice;

    /**
     * Holds FscBillTaxDealInvoiceDetailBO rows, an element type different from the detail list
     * above; this class does not link the two lists.
     */
    private List<FscBillTaxDealInvoiceDetailBO> invoiceDetail;

    private String invoiceDetailUrl;

    private String digitalInvoiceNum;

    /**
     * These tenant fields sit outside equals and hashCode, so requests for different tenants can
     * still compare equal.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
