/*
 * Carries the details of one invoice: provider and order numbers, invoice code, number and date,
 * amount and tax as text, status, type and kind codes, a list of FscBillTaxListDetailEntityQueryBO
 * lines and a document path. Fields are plain, and their getters and setters check nothing;
 * fastjson reads and writes yCompanyNo under the JSON key y_company_no. equals and hashCode first
 * take in the FscReqBaseBO part and then each of the fourteen fields in declaration order.
 * toString prints those fourteen fields only.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * All fields are strings, wrapper types or a list, so a value that was never set stays null
 * instead of defaulting to zero or false.
 */
public class FscBillTaxDealInvoiceAbilityReqBO extends FscReqBaseBO {

    /**
     * 服务商id
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 原单编号
     */
    private String orderNo;

    /**
     * 流水号
     */
    private String invId;

    /**
     * 发票代码
     */
    private String invCode;

    /**
     * 发票号码
     */
    private String invNo;

    /**
     * 开票日期
     */
    private String invDate;

    /**
     * 金额
     */
    private String totalAmount;

    /**
     * 税额
     */
    private String totalTax;

    /**
     * 开票状态
     */
    private Integer invStatus;

    /**
     * 发票类型
     */
    private Integer invType;

    /**
     * 发票种类
     */
    private Integer invKind;

    /**
     * The getter returns this list reference and the setter stores the caller's, so a caller that
     * edits the list also changes what equals and hashCode see.
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail;

    /**
     * 发票电子文档路径
     */
    private String pdfUrl;

    /**
     * The field yCompanyNo is read through this getter, spelled with a capital Y, in toString,
     * equals and hashCode alike.
     */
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

    /**
     * Amount and tax are kept as text, not numbers, so no rounding or scale handling happens here.
     * equals compares the exact characters, so 100 and 100.00 differ.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalTax() {
        return totalTax;
    }

    /**
     * Status, type and kind are Integer codes whose meanings this class does not define; null
     * means not set.
     */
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

    public void setYCompanyNo(String yCompanyNo) {
        this.yCompanyNo = yCompanyNo;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public void setInvDate(String invDate) {
        this.invDate = invDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public void setInvStatus(Integer invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvType(Integer invType) {
        this.invType = invType;
    }

    public void setInvKind(Integer invKind) {
        this.invKind = invKind;
    }

    public void setDetail(List<FscBillTaxListDetailEntityQueryBO> detail) {
        this.detail = detail;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    /**
     * Builds the text from the getters only, so values held in FscReqBaseBO do not appear, and the
     * detail list prints through each element's own toString.
     */
    public String toString() {
        return "FscBillTaxDealInvoiceAbilityReqBO(yCompanyNo=" + this.getYCompanyNo() + ", busiType="
                + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", invId=" + this.getInvId() + ", invCode="
                + this.getInvCode() + ", invNo=" + this.getInvNo() + ", invDate=" + this.getInvDate() + ", totalAmount="
                + this.getTotalAmount() + ", totalTax=" + this.getTotalTax() + ", invStatus=" + this.getInvStatus()
                + ", invType=" + this.getInvType() + ", invKind=" + this.getInvKind() + ", detail=" + this.getDetail()
                + ", pdfUrl=" + this.getPdfUrl() + ")";
    }

    /**
     * Checks, in order, identity, type, the other object's canEqual, FscReqBaseBO.equals and then
     * each field, with null equal only to null. It returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FscBillTaxDealInvoiceAbilityReqBO))
            return false;
        final FscBillTaxDealInvoiceAbilityReqBO other = (FscBillTaxDealInvoiceAbilityReqBO) o;
        // Running canEqual on the other object lets a subclass that overrides it refuse equality
        // in both directions, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this))
            return false;
        // The base-class check comes after the type checks, so FscReqBaseBO.equals only ever runs
        // against another FscBillTaxDealInvoiceAbilityReqBO that has accepted this one.
        if (!super.equals(o))
            return false;
        final Object this$yCompanyNo = this.getYCompanyNo();
        final Object other$yCompanyNo = other.getYCompanyNo();
        if (this$yCompanyNo == null ? other$yCompanyNo != null : !this$yCompanyNo.equals(other$yCompanyNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        final Object this$invId = this.getInvId();
        final Object other$invId = other.getInvId();
        if (this$invId == null ? other$invId != null : !this$invId.equals(other$invId))
            return false;
        final Object this$invCode = this.getInvCode();
        final Object other$invCode = other.getInvCode();
        if (this$invCode == null ? other$invCode != null : !this$invCode.equals(other$invCode))
            return false;
        final Object this$invNo = this.getInvNo();
        final Object other$invNo = other.getInvNo();
        if (this$invNo == null ? other$invNo != null : !this$invNo.equals(other$invNo))
            return false;
        final Object this$invDate = this.getInvDate();
        final Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$totalTax = this.getTotalTax();
        final Object other$totalTax = other.getTotalTax();
        if (this$totalTax == null ? other$totalTax != null : !this$totalTax.equals(other$totalTax))
            return false;
        final Object this$invStatus = this.getInvStatus();
        final Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus))
            return false;
        final Object this$invType = this.getInvType();
        final Object other$invType = other.getInvType();
        if (this$invType == null ? other$invType != null : !this$invType.equals(other$invType))
            return false;
        final Object this$invKind = this.getInvKind();
        final Object other$invKind = other.getInvKind();
        if (this$invKind == null ? other$invKind != null : !this$invKind.equals(other$invKind))
            return false;
        final Object this$detail = this.getDetail();
        final Object other$detail = other.getDetail();
        // List equality compares elements pairwise in order, so the same detail lines in a
        // different order count as unequal.
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail))
            return false;
        final Object this$pdfUrl = this.getPdfUrl();
        final Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, which keeps
     * equality with this class symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxDealInvoiceAbilityReqBO;
    }

    /**
     * Starts from FscReqBaseBO's hashCode and folds in each field as result * 59 plus its hash,
     * using 43 for null. For example, a base hash of 0 and a null yCompanyNo give 0 * 59 + 43 = 43
     * after the first step. Equal objects get equal hashes as long as the base class pairs its own
     * equals and hashCode the same way.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $yCompanyNo = this.getYCompanyNo();
        result = result * PRIME + ($yCompanyNo == null ? 43 : $yCompanyNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $invId = this.getInvId();
        result = result * PRIME + ($invId == null ? 43 : $invId.hashCode());
        final Object $invCode = this.getInvCode();
        result = result * PRIME + ($invCode == null ? 43 : $invCode.hashCode());
        final Object $invNo = this.getInvNo();
        result = result * PRIME + ($invNo == null ? 43 : $invNo.hashCode());
        final Object $invDate = this.getInvDate();
        result = result * PRIME + ($invDate == null ? 43 : $invDate.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $totalTax = this.getTotalTax();
        result = result * PRIME + ($totalTax == null ? 43 : $totalTax.hashCode());
        final Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        final Object $invType = this.getInvType();
        result = result * PRIME + ($invType == null ? 43 : $invType.hashCode());
        final Object $invKind = this.getInvKind();
        result = result * PRIME + ($invKind == null ? 43 : $invKind.hashCode());
        final Object $detail = this.getDetail();
        // The list hash depends on every element's hashCode and on their order, so it changes
        // whenever the list's contents change.
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        final Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        return result;
    }
}
