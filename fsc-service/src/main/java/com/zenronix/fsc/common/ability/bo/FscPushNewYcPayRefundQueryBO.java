/*
 * Carries one payment or refund record returned by a query as a flat response bean, on top of the
 * shared response fields inherited from FscRspBaseBO. Each field's @JSONField name binds it to the
 * upper-case key of the same spelling, so fastjson reads and writes these keys exactly as written
 * here, and renaming a field or its annotation changes the wire format. Lombok's @Data generates
 * the accessors, equals, hashCode and toString. Money values such as AMOUNT and CASH_POOL_AMOUNT
 * use BigDecimal to keep exact decimals, while the date and the document count are kept as plain
 * strings and are not parsed. The settlement payment detail arrives as one nested object in
 * PAY_BAL rather than a list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: (新益采)查询付款/退款信息接口输出对象
 */
@Data
public class FscPushNewYcPayRefundQueryBO extends FscRspBaseBO {

    /**
     * Pins the serialization version so that, where instances are Java-serialized, compatible
     * field additions do not break reading older data; changing the value makes earlier serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 付款单号
     */
    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;
    /**
     * 付款申请单号
     */
    @JSONField(name = "EG_BILL_ID")
    private String EG_BILL_ID;
    /**
     * 付款人id
     */
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;
    /**
     * 付款人
     */
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    /**
     * 付款部门id
     */
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;
    /**
     * 付款部门
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    /**
     * 付款单位id
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    /**
     * 付款单位
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * 付款日期
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    /**
     * 业务单据数量
     */
    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT;
    /**
     * 结算单号
     */
    @JSONField(name = "BAL_BILL_ID")
    private String BAL_BILL_ID;
    /**
     * 结算单据编号
     */
    @JSONField(name = "BAL_BILL_NUM")
    private String BAL_BILL_NUM;
    /**
     * 合同单号
     */
    @JSONField(name = "CONTRACT_ID")
    private String CONTRACT_ID;
    /**
     * 合同编号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    /**
     * 合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    /**
     * 供应商id
     */
    @JSONField(name = "VENDOR_ID")
    private String VENDOR_ID;
    /**
     * 供应商名称
     */
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;
    /**
     * 付款总金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 资金池协议单号
     */
    @JSONField(name = "CASH_POOL_ID")
    private String CASH_POOL_ID;
    /**
     * 资金池协议编号
     */
    @JSONField(name = "CASH_POOL_NUM")
    private String CASH_POOL_NUM;
    /**
     * 资金池账户单号
     */
    @JSONField(name = "CASH_POOL_BANK_ID")
    private String CASH_POOL_BANK_ID;
    /**
     * 资金池账户名称
     */
    @JSONField(name = "CASH_POOL_BANK_NAME")
    private String CASH_POOL_BANK_NAME;
    /**
     * 资金池账户编号
     */
    @JSONField(name = "CASH_POOL_BANK_NUM")
    private String CASH_POOL_BANK_NUM;
    /**
     * 资金池时点余额
     */
    @JSONField(name = "CASH_POOL_AMOUNT")
    private BigDecimal CASH_POOL_AMOUNT;
    /**
     * 付款摘要
     */
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    /**
     * 结算单-付款明细
     */
    @JSONField(name = "PAY_BAL")
    private FscPushNewYcPayRefundBALQueryBO PAY_BAL;
}
