/*
 * Receiver and waybill details for one invoice shipment, all held as strings, including the
 * delivery time and state, so nothing here parses or validates them. Equality and hashing span all
 * nine fields and start from a fixed seed of 1, since no superclass state is consulted. The
 * logistics response nests one of these as its header, so this class's equals and hashCode feed
 * directly into that response's.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class FscBillInvoiceLogisticsInfoBO implements Serializable {

    private static final long serialVersionUID = -1042734943046680374L;

    /**
     * 收货人
     */
    private String receiveName;

    /**
     * 收货人地址
     */
    private String receiveAddress;

    /**
     * 收货人电话
     */
    private String receivePhone;

    /**
     * 收货人邮箱
     */
    private String receiveEmail;

    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 快递公司
     */
    private String deliveryCompany;

    /**
     * 运单状态更新时间
     */
    private String deliveryTime;

    /**
     * 运单状态
     */
    private String deliveryState;

    /**
     * 运单状态描述
     */
    private String deliveryStateStr;

    /**
     * Prints all nine fields in declaration order, including the receiver's phone, email and
     * address, so any log of this object writes those values out in full.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceLogisticsInfoBO(receiveName=" + this.getReceiveName() + ", receiveAddress=" + this.getReceiveAddress() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", waybillNo=" + this.getWaybillNo() + ", deliveryCompany=" + this.getDeliveryCompany() + ", deliveryTime=" + this.getDeliveryTime() + ", deliveryState=" + this.getDeliveryState() + ", deliveryStateStr=" + this.getDeliveryStateStr() + ")";
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getReceiveEmail() {
        return this.receiveEmail;
    }

    public String getWaybillNo() {
        return this.waybillNo;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    /**
     * The time is kept as text, so sorting or comparing by it orders strings, not instants.
     */
    public String getDeliveryTime() {
        return this.deliveryTime;
    }

    /**
     * The state and its description in deliveryStateStr are set independently; nothing here keeps
     * the two consistent.
     */
    public String getDeliveryState() {
        return this.deliveryState;
    }

    public String getDeliveryStateStr() {
        return this.deliveryStateStr;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(final String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setWaybillNo(final String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setDeliveryCompany(final String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    /**
     * Stores the text as given, without checking its format.
     */
    public void setDeliveryTime(final String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryState(final String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setDeliveryStateStr(final String deliveryStateStr) {
        this.deliveryStateStr = deliveryStateStr;
    }

    /**
     * Runs the same-reference, type and canEqual checks first, then each of the nine fields in
     * declaration order, returning false at the first mismatch; null on both sides counts as
     * equal. Strings compare case-sensitively, so waybill numbers that differ only in letter case
     * make two objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceLogisticsInfoBO)) return false;
        final FscBillInvoiceLogisticsInfoBO other = (FscBillInvoiceLogisticsInfoBO) o;
        // Asking the other object keeps equals symmetric when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$receiveAddress = this.getReceiveAddress();
        final Object other$receiveAddress = other.getReceiveAddress();
        if (this$receiveAddress == null ? other$receiveAddress != null : !this$receiveAddress.equals(other$receiveAddress))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$receiveEmail = this.getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
            return false;
        final Object this$waybillNo = this.getWaybillNo();
        final Object other$waybillNo = other.getWaybillNo();
        if (this$waybillNo == null ? other$waybillNo != null : !this$waybillNo.equals(other$waybillNo)) return false;
        final Object this$deliveryCompany = this.getDeliveryCompany();
        final Object other$deliveryCompany = other.getDeliveryCompany();
        if (this$deliveryCompany == null ? other$deliveryCompany != null : !this$deliveryCompany.equals(other$deliveryCompany))
            return false;
        final Object this$deliveryTime = this.getDeliveryTime();
        final Object other$deliveryTime = other.getDeliveryTime();
        if (this$deliveryTime == null ? other$deliveryTime != null : !this$deliveryTime.equals(other$deliveryTime))
            return false;
        final Object this$deliveryState = this.getDeliveryState();
        final Object other$deliveryState = other.getDeliveryState();
        if (this$deliveryState == null ? other$deliveryState != null : !this$deliveryState.equals(other$deliveryState))
            return false;
        final Object this$deliveryStateStr = this.getDeliveryStateStr();
        final Object other$deliveryStateStr = other.getDeliveryStateStr();
        if (this$deliveryStateStr == null ? other$deliveryStateStr != null : !this$deliveryStateStr.equals(other$deliveryStateStr))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to accept only its
     * own type makes equals return false between it and a plain instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceLogisticsInfoBO;
    }

    /**
     * Starts at 1 and applies result * 59 + fieldHash nine times, with 43 for each null field; two
     * leading null fields give 1 → 102 → 6061. The running value leaves the int range after a few
     * more steps and wraps around as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $receiveAddress = this.getReceiveAddress();
        result = result * PRIME + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $waybillNo = this.getWaybillNo();
        result = result * PRIME + ($waybillNo == null ? 43 : $waybillNo.hashCode());
        final Object $deliveryCompany = this.getDeliveryCompany();
        result = result * PRIME + ($deliveryCompany == null ? 43 : $deliveryCompany.hashCode());
        final Object $deliveryTime = this.getDeliveryTime();
        result = result * PRIME + ($deliveryTime == null ? 43 : $deliveryTime.hashCode());
        final Object $deliveryState = this.getDeliveryState();
        result = result * PRIME + ($deliveryState == null ? 43 : $deliveryState.hashCode());
        final Object $deliveryStateStr = this.getDeliveryStateStr();
        result = result * PRIME + ($deliveryStateStr == null ? 43 : $deliveryStateStr.hashCode());
        return result;
    }
}
