/*
 * Holds the fields of a refund against a unified payment: the business entity, the payment and
 * original prepayment-refund documents, the calling user, the amount, and the cash pool with its
 * bank account. It has no logic of its own; Lombok's @Data generates the accessors, equals,
 * hashCode and toString. Each fastjson @JSONField fixes the JSON key to the exact upper-case field
 * name. Dates travel as plain strings, and money travels as BigDecimal.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 统一付款退款业务对象
 */
@Data
public class FscUnifyRefundPayBO implements Serializable {

    /**
     * Pinning this value keeps Java serialization compatible across recompiles. Changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5632188743328487908L;

    //业务实体id
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    //业务实体名称
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    //付款单id
    @JSONField(name = "EG_HCPREPAY_ID")
    private Long EG_HCPREPAY_ID;
    //付款单编号
    @JSONField(name = "EG_HCPREPAY_NUM")
    private String EG_HCPREPAY_NUM;
    //原预付款退款单据ID
    @JSONField(name = "EG_PREPAY_ID")
    private Long EG_PREPAY_ID;
    //原预付款退款单据编号
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    //付款日期
    @JSONField(name = "PAY_DATE")
    private java.lang.String PAY_DATE;
    //单据日期
    @JSONField(name = "BILL_DATE")
    private java.lang.String BILL_DATE;
    //备注
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    //调用者用户ID
    @JSONField(name = "USER_ID")
    private Long USER_ID;
    //调用者用户名称
    @JSONField(name = "USER_NAME")
    private String USER_NAME;
    //预付款退款类别
    @JSONField(name = "EG_PREPAY_TYPE")
    private java.lang.String EG_PREPAY_TYPE;
    //业务实体编码
    @JSONField(name = "COM_CODE")
    private java.lang.String COM_CODE;
    //金额
    @JSONField(name = "AMOUNT")
    private java.math.BigDecimal AMOUNT;
    //资金池主键
    @JSONField(name = "CASH_POOL_ID")
    private java.lang.Long CASH_POOL_ID;
    //资金池编号
    @JSONField(name = "CASH_POOL_NUM")
    private java.lang.String CASH_POOL_NUM;
    //银行账号主键
    @JSONField(name = "CASH_POOL_BANK_ID")
    private java.lang.Long CASH_POOL_BANK_ID;
    //银行账户名称
    @JSONField(name = "CASH_POOL_BANK_NAME")
    private java.lang.String CASH_POOL_BANK_NAME;
    //银行账号
    @JSONField(name = "CASH_POOL_BANK_NUM")
    private java.lang.String CASH_POOL_BANK_NUM;
    //资金池金额
    @JSONField(name = "CASH_POOL_AMOUNT")
    private java.math.BigDecimal CASH_POOL_AMOUNT;

}
