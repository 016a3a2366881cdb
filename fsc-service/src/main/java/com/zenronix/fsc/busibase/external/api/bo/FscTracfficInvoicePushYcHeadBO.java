/*
 * Holds the header of an invoice push message: organisation, department, applicant, contract,
 * vendor, tax and bank details, and amounts. Each field carries a fastjson @JSONField name equal
 * to its own upper-case name, so JSON serialisation and parsing use exactly these keys. Amounts
 * and the tax rate are BigDecimal, which keeps decimal values exact. Dates and flags travel as
 * plain strings, with INIT_FLAG documented as Y or N.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because the
 * field names are upper-case with underscores, the accessors take forms such as getORG_ID. The
 * explicit JSON names keep the message keys fixed whatever accessor names fastjson would otherwise
 * derive.
 */
@Data
public class FscTracfficInvoicePushYcHeadBO implements Serializable {
    /**
     * A fixed version id lets Java serialization read instances written by separately compiled
     * copies of this class, as long as their fields stay compatible. Changing the value makes
     * objects serialized under the old id fail to deserialize.
     */
    private static final long serialVersionUID = 1132616032990128522L;

    /**
     * 库存组织ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    /**
     * 库存组织
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 申请部门ID
     */
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;

    /**
     * 申请部门
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    /**
     * 申请人ID
     */
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;

    /**
     * 申请人
     */
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    /**
     * 业务单据号
     */
    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;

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
     * 成本类型
     */
    @JSONField(name = "BALANCE_TYPE")
    private String BALANCE_TYPE;

    /**
     * 供应商ID
     */
    @JSONField(name = "VENDOR_ID")
    private String VENDOR_ID;

    /**
     * 供应商
     */
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    /**
     * 发票金额
     */
    @JSONField(name = "INV_AMOUNT")
    private BigDecimal INV_AMOUNT;

    /**
     * 成本中心金额(不含税)
     */
    @JSONField(name = "COST_AMOUNT_NOTAX")
    private BigDecimal COST_AMOUNT_NOTAX;

    /**
     * 成本中心金额(含税)
     */
    @JSONField(name = "COST_AMOUNT")
    private BigDecimal COST_AMOUNT;

    /**
     * 业务类型
     */
    @JSONField(name = "INV_TYPE")
    private String INV_TYPE;

    /**
     * 纳税识别号
     */
    @JSONField(name = "TAXPAYER_NUM")
    private String TAXPAYER_NUM;

    /**
     * 注册地址
     */
    @JSONField(name = "COMPANY_ADDRESS")
    private String COMPANY_ADDRESS;

    /**
     * 开户银行
     */
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;

    /**
     * 开票时间
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    /**
     * 发票描述
     */
    @JSONField(name = "INV_DESCRIPTIONS")
    private String  INV_DESCRIPTIONS;

    /**
     * 发票税率
     */
    @JSONField(name = "BILL_TAX_RATE")
    private BigDecimal BILL_TAX_RATE;

    /**
     * 发票金额--税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    /**
     * 发票金额--金额（不含税）
     */
    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal NOTAX_AMOUNT;

    /**
     * 公司电话
     */
    @JSONField(name = "COMPANY_PHONE")
    private String COMPANY_PHONE;

    /**
     * 银行帐号
     */
    @JSONField(name = "BANK_ACC")
    private String BANK_ACC;

    /**
     * 是否初始化 Y N
     */
    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;

    /**
     * TESCO管理系统ID
     */
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;


}
