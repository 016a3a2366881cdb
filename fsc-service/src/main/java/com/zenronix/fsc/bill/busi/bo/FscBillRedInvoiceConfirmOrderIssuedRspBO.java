/*
 * Carries the result of issuing a red invoice: identifiers of the application and of the original
 * blue invoice, the new red invoice numbers, download links for its files, the detail lines and
 * the tenant. The object is a mutable bean that callers fill through its setters and read through
 * its getters. No value is checked, so any field may be null. Equality, hashing and the text form
 * are built field by field through the getters over the 22 fields declared here, in declaration
 * order. Fields inherited from FscRspBaseBO take no part in any of them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * Extends FscRspBaseBO, so it inherits whatever response fields that base declares, but the
 * equals, hashCode and toString below never call the superclass versions.
 */
public class FscBillRedInvoiceConfirmOrderIssuedRspBO extends FscRspBaseBO {

    /**
     * Pins the Java serialization version of this class; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8221851548445660310L;
    //申请单id标识
    private String orderObjId;

    //销方税号
    private String taxNo;

    //对应原蓝票的申领单号
    private String oldOrderNo;

    //申领单号
    private String orderNo;

    //业务流水号
    private Long serialNo;

    //pdf下载地址
    private String pdfUrl;

    //ofd下载地址
    private String ofdUrl;

    //xml下载地址
    private String xmlUrl;

    //二维码下载地址
    private String qrcodeUrl;

    //开票日期（时间戳格式）
    private Long invoiceDate;

    //新增的红票代码
    private String invoiceCode;

    //新增的红票单据号码
    private String invoiceNum;

    //新增的红票数电发票号码
    private String digitalInvoiceNum;

    //对应的蓝票数电发票号码
    private String blueDigitalInvoiceNum;

    //机器编号
    private String machineNo;

    //清单标志
    private String listFlag;

    //蓝票代码
    private String blueInvoiceCode;

    //蓝票单据号码
    private String blueInvoiceNum;

    //对应原蓝票的发票清单文件下载地址
    private String invoiceDetailUrl;


    //发票明细
    private List<FscBillRedInvoiceDetailsBO> invoiceDetail;

    //公司Id
    private Long sysTenantId;

    //公司名称
    private String sysTenantName;

    public String getOrderObjId() {
        return orderObjId;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getOldOrderNo() {
        return oldOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getSerialNo() {
        return serialNo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getOfdUrl() {
        return ofdUrl;
    }

    public String getXmlUrl() {
        return xmlUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    /**
     * Returns the boxed Long exactly as it was set, with no unit conversion or formatting, so
     * callers must null-check it before unboxing.
     */
    public Long getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public String getDigitalInvoiceNum() {
        return digitalInvoiceNum;
    }

    public String getBlueDigitalInvoiceNum() {
        return blueDigitalInvoiceNum;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public String getListFlag() {
        return listFlag;
    }

    public String getBlueInvoiceCode() {
        return blueInvoiceCode;
    }

    public String getBlueInvoiceNum() {
        return blueInvoiceNum;
    }

    public String getInvoiceDetailUrl() {
        return invoiceDetailUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * equals, hashCode and toString results.
     */
    public List<FscBillRedInvoiceDetailsBO> getInvoiceDetail() {
        return invoiceDetail;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the given value with no validation or trimming, and null is accepted for every
     * field.
     */
    public void setOrderObjId(final String orderObjId) {
        this.orderObjId = orderObjId;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setOldOrderNo(final String oldOrderNo) {
        this.oldOrderNo = oldOrderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSerialNo(final Long serialNo) {
        this.serialNo = serialNo;
    }

    public void setPdfUrl(final String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setOfdUrl(final String ofdUrl) {
        this.ofdUrl = ofdUrl;
    }

    public void setXmlUrl(final String xmlUrl) {
        this.xmlUrl = xmlUrl;
    }

    public void setQrcodeUrl(final String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setInvoiceDate(final Long invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNum(final String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setDigitalInvoiceNum(final String digitalInvoiceNum) {
        this.digitalInvoiceNum = digitalInvoiceNum;
    }

    public void setBlueDigitalInvoiceNum(final String blueDigitalInvoiceNum) {
        this.blueDigitalInvoiceNum = blueDigitalInvoiceNum;
    }

    public void setMachineNo(final String machineNo) {
        this.machineNo = machineNo;
    }

    public void setListFlag(final String listFlag) {
        this.listFlag = listFlag;
    }

    public void setBlueInvoiceCode(final String blueInvoiceCode) {
        this.blueInvoiceCode = blueInvoiceCode;
    }

    public void setBlueInvoiceNum(final String blueInvoiceNum) {
        this.blueInvoiceNum = blueInvoiceNum;
    }

    public void setInvoiceDetailUrl(final String invoiceDetailUrl) {
        this.invoiceDetailUrl = invoiceDetailUrl;
    }

    /**
     * Keeps the caller's list reference as given; a null list later counts as equal only to
     * another object whose list is also null.
     */
    public void setInvoiceDetail(final List<FscBillRedInvoiceDetailsBO> invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal only when the other is this class or a subclass whose canEqual accepts
     * this one, and all 22 fields match; fields are compared in declaration order and the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRedInvoiceConfirmOrderIssuedRspBO)) return false;
        final FscBillRedInvoiceConfirmOrderIssuedRspBO other = (FscBillRedInvoiceConfirmOrderIssuedRspBO) o;
        // Asking the other object's canEqual keeps the test symmetric: a subclass that overrides
        // canEqual to demand its own type rejects this plain instance both ways round.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // otherwise the value's own equals decides, so Long fields compare by numeric value rather
        // than by reference.
        final Object this$orderObjId = this.getOrderObjId();
        final Object other$orderObjId = other.getOrderObjId();
        if (this$orderObjId == null ? other$orderObjId != null : !this$orderObjId.equals(other$orderObjId))
            return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$oldOrderNo = this.getOldOrderNo();
        final Object other$oldOrderNo = other.getOldOrderNo();
        if (this$oldOrderNo == null ? other$oldOrderNo != null : !this$oldOrderNo.equals(other$oldOrderNo))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$pdfUrl = this.getPdfUrl();
        final Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl)) return false;
        final Object this$ofdUrl = this.getOfdUrl();
        final Object other$ofdUrl = other.getOfdUrl();
        if (this$ofdUrl == null ? other$ofdUrl != null : !this$ofdUrl.equals(other$ofdUrl)) return false;
        final Object this$xmlUrl = this.getXmlUrl();
        final Object other$xmlUrl = other.getXmlUrl();
        if (this$xmlUrl == null ? other$xmlUrl != null : !this$xmlUrl.equals(other$xmlUrl)) return false;
        final Object this$qrcodeUrl = this.getQrcodeUrl();
        final Object other$qrcodeUrl = other.getQrcodeUrl();
        if (this$qrcodeUrl == null ? other$qrcodeUrl != null : !this$qrcodeUrl.equals(other$qrcodeUrl)) return false;
        final Object this$invoiceDate = this.getInvoiceDate();
        final Object other$invoiceDate = other.getInvoiceDate();
        if (this$invoiceDate == null ? other$invoiceDate != null : !this$invoiceDate.equals(other$invoiceDate))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNum = this.getInvoiceNum();
        final Object other$invoiceNum = other.getInvoiceNum();
        if (this$invoiceNum == null ? other$invoiceNum != null : !this$invoiceNum.equals(other$invoiceNum))
            return false;
        final Object this$digitalInvoiceNum = this.getDigitalInvoiceNum();
        final Object other$digitalInvoiceNum = other.getDigitalInvoiceNum();
        if (this$digitalInvoiceNum == null ? other$digitalInvoiceNum != null : !this$digitalInvoiceNum.equals(other$digitalInvoiceNum))
            return false;
        final Object this$blueDigitalInvoiceNum = this.getBlueDigitalInvoiceNum();
        final Object other$blueDigitalInvoiceNum = other.getBlueDigitalInvoiceNum();
        if (this$blueDigitalInvoiceNum == null ? other$blueDigitalInvoiceNum != null : !this$blueDigitalInvoiceNum.equals(other$blueDigitalInvoiceNum))
            return false;
        final Object this$machineNo = this.getMachineNo();
        final Object other$machineNo = other.getMachineNo();
        if (this$machineNo == null ? other$machineNo != null : !this$machineNo.equals(other$machineNo)) return false;
        final Object this$listFlag = this.getListFlag();
        final Object other$listFlag = other.getListFlag();
        if (this$listFlag == null ? other$listFlag != null : !this$listFlag.equals(other$listFlag)) return false;
        final Object this$blueInvoiceCode = this.getBlueInvoiceCode();
        final Object other$blueInvoiceCode = other.getBlueInvoiceCode();
        if (this$blueInvoiceCode == null ? other$blueInvoiceCode != null : !this$blueInvoiceCode.equals(other$blueInvoiceCode))
            return false;
        final Object this$blueInvoiceNum = this.getBlueInvoiceNum();
        final Object other$blueInvoiceNum = other.getBlueInvoiceNum();
        if (this$blueInvoiceNum == null ? other$blueInvoiceNum != null : !this$blueInvoiceNum.equals(other$blueInvoiceNum))
            return false;
        final Object this$invoiceDetailUrl = this.getInvoiceDetailUrl();
        final Object other$invoiceDetailUrl = other.getInvoiceDetailUrl();
        if (this$invoiceDetailUrl == null ? other$invoiceDetailUrl != null : !this$invoiceDetailUrl.equals(other$invoiceDetailUrl))
            return false;
        // List comparison uses List.equals, which needs the same size, the same order and pairwise
        // equal elements under FscBillRedInvoiceDetailsBO's equals, so the same details in a
        // different order make the objects unequal.
        final Object this$invoiceDetail = this.getInvoiceDetail();
        final Object other$invoiceDetail = other.getInvoiceDetail();
        if (this$invoiceDetail == null ? other$invoiceDetail != null : !this$invoiceDetail.equals(other$invoiceDetail))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all 22 comparisons passed.
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that adds state can override it to
     * refuse instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRedInvoiceConfirmOrderIssuedRspBO;
    }

    /**
     * Folds the same 22 fields as equals, in the same order, so equal objects hash alike; each
     * step multiplies the running value by 59 and adds the field's hash, or 43 for a null field,
     * and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderObjId = this.getOrderObjId();
        // With orderObjId and taxNo both null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061; since each field's weight depends on its position, swapping the values
        // of two fields generally changes the hash.
        result = result * PRIME + ($orderObjId == null ? 43 : $orderObjId.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $oldOrderNo = this.getOldOrderNo();
        result = result * PRIME + ($oldOrderNo == null ? 43 : $oldOrderNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        final Object $ofdUrl = this.getOfdUrl();
        result = result * PRIME + ($ofdUrl == null ? 43 : $ofdUrl.hashCode());
        final Object $xmlUrl = this.getXmlUrl();
        result = result * PRIME + ($xmlUrl == null ? 43 : $xmlUrl.hashCode());
        final Object $qrcodeUrl = this.getQrcodeUrl();
        result = result * PRIME + ($qrcodeUrl == null ? 43 : $qrcodeUrl.hashCode());
        final Object $invoiceDate = this.getInvoiceDate();
        result = result * PRIME + ($invoiceDate == null ? 43 : $invoiceDate.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNum = this.getInvoiceNum();
        result = result * PRIME + ($invoiceNum == null ? 43 : $invoiceNum.hashCode());
        final Object $digitalInvoiceNum = this.getDigitalInvoiceNum();
        result = result * PRIME + ($digitalInvoiceNum == null ? 43 : $digitalInvoiceNum.hashCode());
        final Object $blueDigitalInvoiceNum = this.getBlueDigitalInvoiceNum();
        result = result * PRIME + ($blueDigitalInvoiceNum == null ? 43 : $blueDigitalInvoiceNum.hashCode());
        final Object $machineNo = this.getMachineNo();
        result = result * PRIME + ($machineNo == null ? 43 : $machineNo.hashCode());
        final Object $listFlag = this.getListFlag();
        result = result * PRIME + ($listFlag == null ? 43 : $listFlag.hashCode());
        final Object $blueInvoiceCode = this.getBlueInvoiceCode();
        result = result * PRIME + ($blueInvoiceCode == null ? 43 : $blueInvoiceCode.hashCode());
        final Object $blueInvoiceNum = this.getBlueInvoiceNum();
        result = result * PRIME + ($blueInvoiceNum == null ? 43 : $blueInvoiceNum.hashCode());
        final Object $invoiceDetailUrl = this.getInvoiceDetailUrl();
        result = result * PRIME + ($invoiceDetailUrl == null ? 43 : $invoiceDetailUrl.hashCode());
        final Object $invoiceDetail = this.getInvoiceDetail();
        // The list's hash depends on its elements and their order, so changing the list after this
        // object is put in a hash-based collection leaves the object under a stale hash and
        // lookups for it fail.
        result = result * PRIME + ($invoiceDetail == null ? 43 : $invoiceDetail.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order, printing nulls as null and the detail list
     * through its own toString; inherited fields and the superclass text are left out.
     */
    @Override
    public String toString() {
        return "FscBillRedInvoiceConfirmOrderIssuedRspBO(orderObjId=" + this.getOrderObjId() + ", taxNo=" + this.getTaxNo() + ", oldOrderNo=" + this.getOldOrderNo() + ", orderNo=" + this.getOrderNo() + ", serialNo=" + this.getSerialNo() + ", pdfUrl=" + this.getPdfUrl() + ", ofdUrl=" + this.getOfdUrl() + ", xmlUrl=" + this.getXmlUrl() + ", qrcodeUrl=" + this.getQrcodeUrl() + ", invoiceDate=" + this.getInvoiceDate() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNum=" + this.getInvoiceNum() + ", digitalInvoiceNum=" + this.getDigitalInvoiceNum() + ", blueDigitalInvoiceNum=" + this.getBlueDigitalInvoiceNum() + ", machineNo=" + this.getMachineNo() + ", listFlag=" + this.getListFlag() + ", blueInvoiceCode=" + this.getBlueInvoiceCode() + ", blueInvoiceNum=" + this.getBlueInvoiceNum() + ", invoiceDetailUrl=" + this.getInvoiceDetailUrl() + ", invoiceDetail=" + this.getInvoiceDetail() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
