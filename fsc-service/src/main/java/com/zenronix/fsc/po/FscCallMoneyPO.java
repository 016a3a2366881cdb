/*
 * Holds one FscCallMoney row: its id, a contract number, a total, a payment time, a creation time
 * and a type code. FscCallMoneyItemPO has a field with the same name and type as fscCallMoneyId.
 * Lombok derives toString, equals and hashCode from all the fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * (FscCallMoney)实体类
 */
@ToString
@EqualsAndHashCode
public class FscCallMoneyPO implements Serializable {
    /**
    * 付款单ID
    */
    private Long fscCallMoneyId;
    /**
    * 合同编号
    */
    private String contractNo;
    /**
    * 合计
    */
    private BigDecimal totalMoney;
    /**
    * 付款时间
    */
    private Date payTime;
    /**
    * 创建时间
    */
    private Date createTime;
    /**
    * 付款单类型【0:付款,1:预付款】
    */
    private Integer callMoneyType;

    public Long getFscCallMoneyId() {
        return fscCallMoneyId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCallMoneyType() {
        return callMoneyType;
    }

    public void setFscCallMoneyId(Long fscCallMoneyId) {
        this.fscCallMoneyId = fscCallMoneyId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Null is accepted, and no check is made on the sign or scale of the value.
     */
    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Stores the caller's Date reference directly, so later edits to that Date show up here and
     * change this object's hashCode.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCallMoneyType(Integer callMoneyType) {
        this.callMoneyType = callMoneyType;
    }
}
