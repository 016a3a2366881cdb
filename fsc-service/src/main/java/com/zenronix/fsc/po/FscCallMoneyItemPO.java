/*
 * Carries one item row of the FscCallMoney data: its own id, the parent fscCallMoneyId, an order
 * id, an amount and a type code, with plain getters and setters. Lombok generates toString, equals
 * and hashCode over all six fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * (FscCallMoneyItem)实体类
 */
@ToString
@EqualsAndHashCode
public class FscCallMoneyItemPO implements Serializable {
    /**
    * 主键ID
    */
    private Long fscCallMoneyItemId;
    /**
    * 付款单ID
    */
    private Long fscCallMoneyId;
    /**
    * 订单ID
    */
    private Long fscOrderId;
    /**
    * 本次总付款金额
    */
    private BigDecimal payMoeny;
    /**
    * 创建时间
    */
    private Date createTime;
    /**
    * 付款单项目类型【0:付款,1:预付款】
    */
    private Integer callMoneyPayType;

    public Long getFscCallMoneyItemId() {
        return fscCallMoneyItemId;
    }

    public Long getFscCallMoneyId() {
        return fscCallMoneyId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * equals compares this field with BigDecimal.equals, which counts scale, so amounts of 10.0
     * and 10.00 make two otherwise identical items unequal.
     */
    public BigDecimal getPayMoeny() {
        return payMoeny;
    }

    /**
     * Hands back the stored Date itself, not a copy; changing it through the returned reference
     * alters this item and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCallMoneyPayType() {
        return callMoneyPayType;
    }

    public void setFscCallMoneyItemId(Long fscCallMoneyItemId) {
        this.fscCallMoneyItemId = fscCallMoneyItemId;
    }

    public void setFscCallMoneyId(Long fscCallMoneyId) {
        this.fscCallMoneyId = fscCallMoneyId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayMoeny(BigDecimal payMoeny) {
        this.payMoeny = payMoeny;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCallMoneyPayType(Integer callMoneyPayType) {
        this.callMoneyPayType = callMoneyPayType;
    }
}
