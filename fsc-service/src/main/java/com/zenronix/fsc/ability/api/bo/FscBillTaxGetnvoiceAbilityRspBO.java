/*
 * Holds the response for one invoice lookup: order identifiers, invoice numbers and date, the PDF
 * as inline Base64 text or as a download URL with its MD5 string, amount and tax totals kept as
 * strings, integer status, type and kind codes, and a list of line items. It extends FscRspBaseBO,
 * so that class's response fields travel with it. Getters, setters, equals, hashCode and toString
 * are written out by hand, so Lombok's @Data only adds accessors for the two tenant fields at the
 * end, which those three methods leave out. Nothing is validated, and any field may be null.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
@Data
public class FscBillTaxGetnvoiceAbilityRspBO extends FscRspBaseBO {
    @DocField("原订单号（开票申请单号）")
    private String oldOrderNo;
    @DocField("业务类型")
    private String busiType;
    @DocField("订单号")
    private String orderNo;
    /**
     * 电子发票ID
     */
    private String invId;
    /**
     * 发票代码
     */
    private String invCode;
    /**
     * The whole encoded string takes part in equals, hashCode and toString, so logging this object
     * prints the entire document text, and the first hashCode call on the string reads every
     * character.
     */
    @DocField("经过BASE64编码后返回的文本")
    private String invPdfContent;
    @DocField("PDF下载地址")
    private String pdfUrl;
    /**
     * Kept as a string and compared by exact text, so two spellings that differ only in letter
     * case count as different.
     */
    @DocField("MD5码")
    private String pdfMd5;
    /**
     * 发票号码
     */
    private String invNo;
    /**
     * 开票日期
     */
    private String invDate;
    /**
     * Amount and tax are text, not numbers: equals compares characters, so "100.0" and "100.00"
     * differ, and any arithmetic needs a parse first, for example new BigDecimal(totalAmount).
     */
    @DocField("发票金额（不含税）")
    private String totalAmount;
    @DocField("发票税额")
    private String totalTax;
    /**
     * The three codes are boxed Integers, so null means not set; equals compares them by value.
     * Their meanings are not defined in this class.
     */
    @DocField("开票状态")
    private Integer invStatus;
    @DocField("发票类型")
    private Integer invType;
    @DocField("发票种类")
    private Integer invKind;
    /**
     * 发票明细
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail;

    public String getOldOrderNo() {
        return oldOrderNo;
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

    public String getInvPdfContent() {
        return invPdfContent;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPdfMd5() {
        return pdfMd5;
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

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * response.
     */
    public List<FscBillTaxListDetailEntityQueryBO> getDetail() {
        return detail;
    }

    public void setOldOrderNo(String oldOrderNo) {
        this.oldOrderNo = oldOrderNo;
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

    public void setInvPdfContent(String invPdfContent) {
        this.invPdfContent = invPdfContent;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPdfMd5(String pdfMd5) {
        this.pdfMd5 = pdfMd5;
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

    /**
     * Stores the caller's list reference without copying; later changes the caller makes to that
     * list show up here.
     */
    public void setDetail(List<FscBillTaxListDetailEntityQueryBO> detail) {
        this.detail = detail;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual, and then compares the 16
     * hand-listed fields null-safely, returning false at the first difference. super.equals is
     * never called, so base-class fields and the tenant fields play no part: two responses that
     * differ only there compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxGetnvoiceAbilityRspBO)) return false;
        final FscBillTaxGetnvoiceAbilityRspBO other = (FscBillTaxGetnvoiceAbilityRspBO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$oldOrderNo = this.getOldOrderNo();
        final Object other$oldOrderNo = other.getOldOrderNo();
        // Null-safe rule used for every field: two nulls match, one null against a value does not,
        // otherwise the value's equals decides.
        if (this$oldOrderNo == null ? other$oldOrderNo != null : !this$oldOrderNo.equals(other$oldOrderNo))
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
        if (this$invId == null ? other$invId != null : !this$invId.equals(other$invId)) return false;
        final Object this$invCode = this.getInvCode();
        final Object other$invCode = other.getInvCode();
        if (this$invCode == null ? other$invCode != null : !this$invCode.equals(other$invCode))
            return false;
        final Object this$invPdfContent = this.getInvPdfContent();
        final Object other$invPdfContent = other.getInvPdfContent();
        if (this$invPdfContent == null ? other$invPdfContent != null : !this$invPdfContent.equals(other$invPdfContent))
            return false;
        final Object this$pdfUrl = this.getPdfUrl();
        final Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl))
            return false;
        final Object this$pdfMd5 = this.getPdfMd5();
        final Object other$pdfMd5 = other.getPdfMd5();
        if (this$pdfMd5 == null ? other$pdfMd5 != null : !this$pdfMd5.equals(other$pdfMd5))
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
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that a
     * parent instance and a child instance never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxGetnvoiceAbilityRspBO;
    }

    /**
     * Folds the same 16 fields as equals: result starts at 1 and each step does result * 59 plus
     * the field's hash, or 43 when it is null. With oldOrderNo and busiType null that gives
     * 1*59+43 = 102, then 102*59+43 = 6061; int overflow wraps silently. Changing a field after
     * the object is in a HashSet or a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $oldOrderNo = this.getOldOrderNo();
        result = result * PRIME + ($oldOrderNo == null ? 43 : $oldOrderNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $invId = this.getInvId();
        result = result * PRIME + ($invId == null ? 43 : $invId.hashCode());
        final Object $invCode = this.getInvCode();
        result = result * PRIME + ($invCode == null ? 43 : $invCode.hashCode());
        final Object $invPdfContent = this.getInvPdfContent();
        result = result * PRIME + ($invPdfContent == null ? 43 : $invPdfContent.hashCode());
        final Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        final Object $pdfMd5 = this.getPdfMd5();
        result = result * PRIME + ($pdfMd5 == null ? 43 : $pdfMd5.hashCode());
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
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        return result;
    }

    /**
     * Lists the 16 fields in declaration order with nulls printed as "null"; detail prints through
     * each line's toString, and base-class and tenant fields are not shown.
     */
    @Override
    public String toString() {
        return "FscBillTaxGetnvoiceAbilityRspBO(oldOrderNo=" + this.getOldOrderNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", invId=" + this.getInvId() + ", invCode=" + this.getInvCode() + ", invPdfContent=" + this.getInvPdfContent() + ", pdfUrl=" + this.getPdfUrl() + ", pdfMd5=" + this.getPdfMd5() + ", invNo=" + this.getInvNo() + ", invDate=" + this.getInvDate() + ", totalAmount=" + this.getTotalAmount() + ", totalTax=" + this.getTotalTax() + ", invStatus=" + this.getInvStatus() + ", invType=" + this.getInvType() + ", invKind=" + this.getInvKind() + ", detail=" + this.getDetail() + ")";
    }

    /**
     * With Java serialization, this fixed id is what a stream must match; changing it makes
     * instances written earlier unreadable.
     */
    private static final long serialVersionUID = 6380232634674169144L;

    private Long sysTenantId;

    private String sysTenantName;
}
