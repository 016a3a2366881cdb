/*
 * Holds one entry of a refund list returned by a unified payment query, as a plain serializable
 * bean that Lombok's @Data fills with getters, setters, equals, hashCode and toString. Each field
 * carries a fastjson @JSONField name equal to its own upper-case name. The annotation fixes the
 * JSON key, so it does not depend on the accessor names Lombok derives from these unusual field
 * names. All fields are Strings except CASH_POOL_ID, which is a Long. Amounts, balances and the
 * bill date therefore stay as text, and this class does no parsing, rounding or validation.
 * Callers must convert them themselves before doing arithmetic or date comparisons.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 统一支付查询退款列表响应bo
 *
 */
@Data
public class FscUnifySelRefundPayBO implements Serializable {

    /**
     * Pins the class's Java serialization identity so that serialized instances can still be read
     * after compatible field changes. Changing this value makes data serialized under the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5632188743328487908L;

    /**
     * 单据分部ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    /**
     * 单据分部名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 店铺额度ID
     */
    @JSONField(name = "EG_HCBALANCE_ID")
    private String EG_HCBALANCE_ID;

    /**
     * 店铺额度单号
     */
    @JSONField(name = "EG_HCBALANCE_NUM")
    private String EG_HCBALANCE_NUM;


    /**
     * 排款ID
     */
    @JSONField(name = "EG_HCPAYMENT_ID")
    private String EG_HCPAYMENT_ID;

    /**
     * 排款单号
     */
    @JSONField(name = "EG_HCPAYMENT_NUM")
    private String EG_HCPAYMENT_NUM;

    /**
     * 排款状态（代码）
     */
    @JSONField(name = "STATUS")
    private String STATUS;

    /**
     * 排款状态（显示）
     */
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;

    /**
     * 支出通知单号
     */
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;

    /**
     * 支出通知单ID
     */
    @JSONField(name = "EG_PAYMENT_ID")
    private String EG_PAYMENT_ID;

    /**
     * 单据日期
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    /**
     * 支付说明
     */
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    /**
     * 申请人工号
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;

    /**
     * 申请人
     */
    @JSONField(name = "USER_NAME")
    private String USER_NAME;

    /**
     * 公司编码
     */
    @JSONField(name = "COM_CODE")
    private String COM_CODE;

    /**
     * 资金池ID
     */
    @JSONField(name = "CASH_POOL_ID")
    private Long CASH_POOL_ID;

    /**
     * 资金池号
     */
    @JSONField(name = "CASH_POOL_NUM")
    private String CASH_POOL_NUM;

    /**
     * 资金归属方ID
     */
    @JSONField(name = "CASH_POOL_BANK_ID")
    private String CASH_POOL_BANK_ID;

    /**
     * 资金归属方名称
     */
    @JSONField(name = "CASH_POOL_BANK_NAME")
    private String CASH_POOL_BANK_NAME;

    /**
     * 资金归属方号
     */
    @JSONField(name = "CASH_POOL_BANK_NUM")
    private String CASH_POOL_BANK_NUM;

    /**
     * 资金归属方额度
     */
    @JSONField(name = "CASH_POOL_AMOUNT")
    private String CASH_POOL_AMOUNT;

    /**
     * 余额
     */
    @JSONField(name = "BALANCE_AMT")
    private String BALANCE_AMT;

    /**
     * 店铺额度
     */
    @JSONField(name = "AMOUNT")
    private String AMOUNT;

    /**
     * 采购合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

    /**
     * 采购合同号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    /**
     * 采购合同金额
     */
    @JSONField(name = "CONTRACT_AMOUNT")
    private String CONTRACT_AMOUNT;

    /**
     * 订单ID
     */
    @JSONField(name = "POORDER_IDS")
    private String POORDER_IDS;

    /**
     * 订单号
     */
    @JSONField(name = "POORDER_NUM")
    private String POORDER_NUM;

}
