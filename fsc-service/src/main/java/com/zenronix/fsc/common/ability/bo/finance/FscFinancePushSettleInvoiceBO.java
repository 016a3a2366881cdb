/*
 * Carries one invoice's data as a serializable value object, with amounts kept both in RMB and in
 * original currency and integer flags for simple tax and input-tax transfer-out; Lombok's @Data
 * generates the accessors, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePushSettleInvoiceBO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 100000000999928428L;

    /** GUID */
    private String guid;

    /** 源头GUID */
    private String originGuid;

    /** 发票类型 */
    private String invoiceType;

    /** 发票号码 */
    private String invoiceNo;

    /** 发票代码 */
    private String invoiceCode;

    /** 开票日期 */
    private String invoiceDate;

    /** 抬头 */
    private String invoiceHeader;

    /** 人民币金额 */
    private BigDecimal rmbAmount;

    /** 人民币税额 */
    private BigDecimal rmbTax;

    /** 人民币价税合计 */
    private BigDecimal rmbAmountTax;

    /** 原币价税合计 */
    private BigDecimal currOccAmountTax;

    /** 原币金额 */
    private BigDecimal currOccAmount;

    /** 是否简易计税 */
    private Integer isSimpleTax;

    /** 是否进项转出 */
    private Integer isInputOut;

    /** 进项转出金额 */
    private BigDecimal inputOutAmt;

    /** 进项转出原因code */
    private String inputOutTypeCode;

    /** 进项转出原因名称 */
    private String inputOutTypeName;

    /** 原币税额 */
    private BigDecimal currOccTax;

}
