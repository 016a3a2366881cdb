/*
 * Holds one freight-fee order record: its own id and number, the linked goods order, logistics
 * document and settlement order, the upstream and downstream freight amounts, the creation time
 * and the creator's name. Values are only stored and read back through plain getters and setters.
 * Lombok builds equals, hashCode and toString from all twelve fields, and the class is
 * Serializable so it can cross service boundaries.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 运费订单BO
 */
@EqualsAndHashCode
@ToString
public class FscTransFeeOrderBO implements Serializable {
    /* 运费订单id */
    private Long orderId;

    /* 运费订单号 */
    private String orderNo;

    /* 商品订单id */
    private Long saleOrderId;

    /* 商品订单号 */
    private String saleOrderNo;

    /* 物流单id */
    private Long inspOrderId;

    /* 运费订单创建时间 */
    private Date orderCreateTime;

    /* 运费（上游） */
    private BigDecimal transFeeUp;

    /* 运费（下游） */
    private BigDecimal transFeeDown;

    /* 外部系统单号（返利单号） */
    private String otherNo;

    /* 联系地址 */
    private String contactAddress;

    /* 结算单id */
    private Long fscOrderId;

    /* 创建人姓名 */
    private String createOperName;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getInspOrderId() {
        return inspOrderId;
    }

    /**
     * Returns the stored Date instance itself, so a caller that changes it also changes this
     * object and its hashCode.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Equality compares these amounts with BigDecimal.equals, which counts scale, so amounts of
     * 5.0 and 5.00 make two objects unequal.
     */
    public BigDecimal getTransFeeUp() {
        return transFeeUp;
    }

    public BigDecimal getTransFeeDown() {
        return transFeeDown;
    }

    public String getOtherNo() {
        return otherNo;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    /**
     * No setter checks its argument; a null is stored as given and left for whoever reads this
     * object.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setInspOrderId(final Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    /**
     * The upstream and downstream fees are set independently, and nothing here keeps them in any
     * relation to each other.
     */
    public void setTransFeeUp(final BigDecimal transFeeUp) {
        this.transFeeUp = transFeeUp;
    }

    public void setTransFeeDown(final BigDecimal transFeeDown) {
        this.transFeeDown = transFeeDown;
    }

    public void setOtherNo(final String otherNo) {
        this.otherNo = otherNo;
    }

    public void setContactAddress(final String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }
}
