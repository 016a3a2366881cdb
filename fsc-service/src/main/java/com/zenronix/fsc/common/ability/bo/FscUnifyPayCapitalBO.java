/*
 * Holds one capital or fund-plan record, covering the plan item, its period, amounts,
 * organisation, department, contract and feedback bill. Each field is pinned by @JSONField to an
 * upper-case JSON key equal to its own name. Monetary values are BigDecimal so amounts stay exact
 * decimals rather than binary floating point.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors from the field names exactly as written, for example getPERIOD_M and
 * setPERIOD_M, along with equals, hashCode and toString over every field.
 */
@Data
public class FscUnifyPayCapitalBO implements Serializable {
    /**
     * Fixed so that Java serialization still accepts instances written before the class changed;
     * altering this value makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 7935336900421950330L;
    /**
     * 区间
     */
    @JSONField(name = "PERIOD_M")
    private String PERIOD_M;
    /**
     * 企业资金计划id
     */
    @JSONField(name = "CE_ITEM_ID")
    private Long CE_ITEM_ID;
    /**
     * 企业资金计划科目
     */
    @JSONField(name = "CE_ITEM_NAME")
    private String CE_ITEM_NAME;
    /**
     * 企业资金计划金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 支出金额
     */
    @JSONField(name = "FINISH_AMT")
    private BigDecimal FINISH_AMT;
    /**
     * 余额
     */
    @JSONField(name = "RE_AMOUNT")
    private BigDecimal RE_AMOUNT;
    /**
     * 单位名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * 单位ID
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /**
     * 合同表头id
     */
    @JSONField(name = "CONTRACT_ID")
    private Long CONTRACT_ID;
    /**
     * 合同编号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    /**
     * 执行数
     */
    @JSONField(name = "EXE_AMOUNT")
    private BigDecimal EXE_AMOUNT;
    /**
     * 企业资金计划表头ID
     */
    @JSONField(name = "CE_HEAD_ID")
    private Long CE_HEAD_ID;
    /**
     * 企业资金计划表体ID
     */
    @JSONField(name = "CE_LINE_ID")
    private Long CE_LINE_ID;
    /**
     * Carried as a plain string under the key CE_TAB_TYPE; the annotation keeps the JSON key fixed
     * even if the field is renamed.
     */
    @JSONField(name = "CE_TAB_TYPE")
    private String CE_TAB_TYPE;
    /**
     * eg合同预付款编码
     */
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    /**
     * eg合同编号
     */
    @JSONField(name = "EG_CONTRACT_NUM")
    private String EG_CONTRACT_NUM;
    /**
     * 反馈单据id
     */
    @JSONField(name = "BILL_ID")
    private String BILL_ID;
    /**
     * 反馈单据类型
     */
    @JSONField(name = "BILL_TYPE")
    private String BILL_TYPE;
    /**
     * 反馈单据号
     */
    @JSONField(name = "BILL_NUM")
    private String BILL_NUM;
    /**
     * 支出项目编码
     */
    @JSONField(name = "OUT_ITEM_NUM")
    private String OUT_ITEM_NUM;
    /**
     * 支出项目名称
     */
    @JSONField(name = "OUT_ITEM_NAME")
    private String OUT_ITEM_NAME;
    /**
     * 部门ID
     */
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    /**
     * 部门名称
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    /**
     * 企业资金计划id
     */
    @JSONField(name = "CE_ITEM_UUID")
    private String CE_ITEM_UUID;

    /**
     * EG付款单号
     */
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;

    /**
     * 控制方式
     */
    @JSONField(name = "CONTROL_MODE")
    private String CONTROL_MODE;

    /**
     * Unlike string identifiers such as BILL_ID and DEPT_ID, this identifier is a Long, so the
     * incoming JSON value must be a whole number for parsing to succeed.
     */
    @JSONField(name = "EG_CE_LINE_ID")
    private Long EG_CE_LINE_ID;
}
