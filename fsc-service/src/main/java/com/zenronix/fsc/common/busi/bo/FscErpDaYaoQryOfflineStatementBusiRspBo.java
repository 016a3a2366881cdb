/*
 * Carries the result of an offline statement query: a list of shipment voucher line items plus one
 * set of header values (company code, sales order and voucher numbers, times, invoice status,
 * receivable account). It extends the shared response base, so whatever that base carries travels
 * with it. The accessors here only read and write plain fields, with no checks or conversions.
 * equals, canEqual and hashCode work as a set over the ten fields declared here, and toString
 * prints the same ten, so a field added or removed must be handled in all four.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.ShipVoucherItemBo;

import java.util.List;

public class FscErpDaYaoQryOfflineStatementBusiRspBo extends FscRspBaseBO {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize against this class.
     */
    private static final long serialVersionUID = -5966215579484709609L;
    /**
     * Line items of the shipment; may be null, and equals and hashCode then treat null as a
     * different value from an empty list.
     */
    private List<ShipVoucherItemBo> shipVoucherItemBos;//发货单明细
    /**
     * All header fields but the two names are Long, so a code or number with leading zeros or
     * letters cannot be held here without a type change.
     */
    private Long companyCodeWeb;//公司代码
    private Long saleVoucherNo;//销售订单
    /**
     * Held as a Long rather than a Date, so its unit and meaning are set by whoever fills it;
     * nothing in this class converts it, and the same holds for the ship-out time below.
     */
    private Long createTime;//创建时间
    /**
     * Unlike the other header fields these two are free text, so they can carry order and delivery
     * references that are not numeric.
     */
    private String purPlaceOrderName;//采购订单
    private String proDeliveryName;//交货单号
    private Long shipVoucherCode;//发货单号
    private Long invoiceStatus;//发票状态
    private Long shipOutTime;//发出时间
    private Long accountsReceivableCode;//应收账号

    public List<ShipVoucherItemBo> getShipVoucherItemBos() {
        return shipVoucherItemBos;
    }

    public Long getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    public Long getSaleVoucherNo() {
        return saleVoucherNo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    public String getProDeliveryName() {
        return proDeliveryName;
    }

    public Long getShipVoucherCode() {
        return shipVoucherCode;
    }

    public Long getInvoiceStatus() {
        return invoiceStatus;
    }

    public Long getShipOutTime() {
        return shipOutTime;
    }

    public Long getAccountsReceivableCode() {
        return accountsReceivableCode;
    }



    /**
     * Keeps the caller's list reference as given, so items later added to or removed from that
     * list also change this object's equality and hash.
     */
    public void setShipVoucherItemBos(final List<ShipVoucherItemBo> shipVoucherItemBos) {
        this.shipVoucherItemBos = shipVoucherItemBos;
    }


    public void setCompanyCodeWeb(final Long companyCodeWeb) {
        this.companyCodeWeb = companyCodeWeb;
    }


    public void setSaleVoucherNo(final Long saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }


    public void setCreateTime(final Long createTime) {
        this.createTime = createTime;
    }


    public void setPurPlaceOrderName(final String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }


    public void setProDeliveryName(final String proDeliveryName) {
        this.proDeliveryName = proDeliveryName;
    }


    public void setShipVoucherCode(final Long shipVoucherCode) {
        this.shipVoucherCode = shipVoucherCode;
    }


    public void setInvoiceStatus(final Long invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }


    public void setShipOutTime(final Long shipOutTime) {
        this.shipOutTime = shipOutTime;
    }


    public void setAccountsReceivableCode(final Long accountsReceivableCode) {
        this.accountsReceivableCode = accountsReceivableCode;
    }


    /**
     * Compares only the ten fields declared in this class, in declaration order, and returns false
     * at the first mismatch; fields inherited from the response base take no part, so two
     * responses that differ only there compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscErpDaYaoQryOfflineStatementBusiRspBo)) return false;
        final FscErpDaYaoQryOfflineStatementBusiRspBo other = (FscErpDaYaoQryOfflineStatementBusiRspBo) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with this class, which keeps equals symmetric when one side is a subclass.
        if(!other.canEqual((Object) this)) return false;
        // Each pair counts as equal when both values are null or when this side's equals returns
        // true; for the list that means the same size and pairwise-equal items in the same order,
        // as judged by ShipVoucherItemBo's own equals.
        final Object this$shipVoucherItemBos = this.getShipVoucherItemBos();
        final Object other$shipVoucherItemBos = other.getShipVoucherItemBos();
        if(this$shipVoucherItemBos == null ? other$shipVoucherItemBos != null : !this$shipVoucherItemBos.equals(other$shipVoucherItemBos))
            return false;
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if(this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if(this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if(this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if(this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$proDeliveryName = this.getProDeliveryName();
        final Object other$proDeliveryName = other.getProDeliveryName();
        if(this$proDeliveryName == null ? other$proDeliveryName != null : !this$proDeliveryName.equals(other$proDeliveryName))
            return false;
        final Object this$shipVoucherCode = this.getShipVoucherCode();
        final Object other$shipVoucherCode = other.getShipVoucherCode();
        if(this$shipVoucherCode == null ? other$shipVoucherCode != null : !this$shipVoucherCode.equals(other$shipVoucherCode))
            return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        if(this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$shipOutTime = this.getShipOutTime();
        final Object other$shipOutTime = other.getShipOutTime();
        if(this$shipOutTime == null ? other$shipOutTime != null : !this$shipOutTime.equals(other$shipOutTime))
            return false;
        final Object this$accountsReceivableCode = this.getAccountsReceivableCode();
        final Object other$accountsReceivableCode = other.getAccountsReceivableCode();
        if(this$accountsReceivableCode == null ? other$accountsReceivableCode != null : !this$accountsReceivableCode.equals(other$accountsReceivableCode))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type, so its instances
     * never compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoQryOfflineStatementBusiRspBo;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields as equals, so equal objects get equal hashes: each step
        // multiplies the running result by 59 and adds the field's hash, or 43 for null. With the
        // first field null, 1 becomes 1*59+43 = 102, then 102*59+43 = 6061 if the second is also
        // null; int overflow on later steps simply wraps, as Java defines. Because every setter
        // changes the hash, an instance should not be mutated while it sits in a hash-based set or
        // map key.
        final int PRIME = 59;
        int result = 1;
        final Object $shipVoucherItemBos = this.getShipVoucherItemBos();
        result = result * PRIME + ($shipVoucherItemBos == null ? 43 : $shipVoucherItemBos.hashCode());
        final Object $companyCodeWeb = this.getCompanyCodeWeb();
        result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $proDeliveryName = this.getProDeliveryName();
        result = result * PRIME + ($proDeliveryName == null ? 43 : $proDeliveryName.hashCode());
        final Object $shipVoucherCode = this.getShipVoucherCode();
        result = result * PRIME + ($shipVoucherCode == null ? 43 : $shipVoucherCode.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $shipOutTime = this.getShipOutTime();
        result = result * PRIME + ($shipOutTime == null ? 43 : $shipOutTime.hashCode());
        final Object $accountsReceivableCode = this.getAccountsReceivableCode();
        result = result * PRIME + ($accountsReceivableCode == null ? 43 : $accountsReceivableCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as the text null and the list through its own
        // toString, so the output grows with the number of line items.
        return "FscErpDaYaoQryOfflineStatementBusiRspBo(shipVoucherItemBos=" + this.getShipVoucherItemBos() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", createTime=" + this.getCreateTime() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", proDeliveryName=" + this.getProDeliveryName() + ", shipVoucherCode=" + this.getShipVoucherCode() + ", invoiceStatus=" + this.getInvoiceStatus() + ", shipOutTime=" + this.getShipOutTime() + ", accountsReceivableCode=" + this.getAccountsReceivableCode() + ")";
    }
}
