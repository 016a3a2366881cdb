/*
 * Carries a request to send a statement bill back: the bill's ID and number, the rejection remark,
 * the operator's account and name, and the bill type. It is a plain serializable holder with
 * hand-written getters and setters, while Lombok generates toString, equals and hashCode.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * Equality covers all six fields, so two requests for the same bill with different remarks are not
 * equal.
 */
@ToString
@EqualsAndHashCode
public class FscFinanceBillFallbackServiceExtReqBo implements Serializable {

    /**
     * A fixed serial version keeps stored or sent instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 100000000569294721L;
    /**
     * 对账单ID
     *
     */
    private String billId;

    /**
     * 对账单编号
     */
    private String billNo;

    /**
     * 驳回备注
     */
    private String backRemark;

    /**
     * 操作人账号
     */
    private String operAccount;

    /**
     * 操作人名称
     */
    private String operName;

    /**
     * 单据类型
     */
    private Integer billType;

    public String getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBackRemark() {
        return backRemark;
    }

    public String getOperAccount() {
        return operAccount;
    }

    public String getOperName() {
        return operName;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBackRemark(String backRemark) {
        this.backRemark = backRemark;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }
}
