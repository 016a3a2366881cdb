/*
 * One order line under a notification: the purchase order it came from plus item identity, unit,
 * quantity, unit price and the total, untaxed and tax amounts. It extends FscBaseRspBo, so each
 * line also carries the base response fields. It is used as the element type of the list in
 * BusiQryNtfOrderInfoDetailDlzqRspBO. Values are stored exactly as given, and no sum or product is
 * computed here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;

public class BusiQryNtfOrderInfoDetailInfoDlzqRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = 9984747363091L;

    /**
     * Code of the purchase order this line belongs to; several lines can share one code.
     */
    private String purchaseOrderCode;

    /**
     * Boxed Long, so it may be null when the line has no item number set.
     */
    private Long itemNo;

    private String itemName;
    private String specAndModel;
    /**
     * Unit price as supplied; nothing here multiplies it by quantity or compares the result with
     * amount.
     */
    private BigDecimal priceIntax;
    private String unitName;
    /**
     * BigDecimal rather than an integer, so fractional quantities can be held without rounding.
     */
    private BigDecimal quantity;
    private BigDecimal amount;
    /**
     * Untaxed and tax amounts are set independently; nothing here checks that they add up to
     * amount.
     */
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public Long getItemNo() {
        return itemNo;
    }

    public void setItemNo(Long itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSpecAndModel() {
        return specAndModel;
    }

    public void setSpecAndModel(String specAndModel) {
        this.specAndModel = specAndModel;
    }

    public BigDecimal getPriceIntax() {
        return priceIntax;
    }

    public void setPriceIntax(BigDecimal priceIntax) {
        this.priceIntax = priceIntax;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    /**
     * Prints the ten line fields in declaration order with no quoting, so a null field shows as
     * null; inherited base fields are left out.
     */
    @Override
    public String toString() {
        return "BusiQryNtfOrderInfoDetailDlzqReqBO[purchaseOrderCode=" + purchaseOrderCode +
                ",itemNo="+itemNo+
                ",itemName="+itemName+
                ",specAndModel="+specAndModel+
                ",priceIntax="+priceIntax+
                ",unitName="+unitName+
                ",quantity="+quantity+
                ",amount="+amount+
                ",untaxAmt="+untaxAmt+
                ",taxAmt="+taxAmt+"]";
    }
}
