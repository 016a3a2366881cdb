/*
 * Plain Serializable value with no base class, so Lombok's equality compares only these eight
 * fields; billDate is a String rather than a Date, so its format is whatever the sender writes,
 * and no parsing happens here.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 费用管理-发票夹列表查询 出参发票
 */
@Data
public class FscFinanceInvoiceFolderListQryRspBoInvocieList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发票guid
     */
    private String guid;

    /**
     * 票据类型
     */
    private String invoiceType;

    /**
     * 发票号
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 开票日期
     */
    private String billDate;

    /**
     * 购方名称
     */
    private String headName;

    /**
     * 价税合计
     */
    private BigDecimal rmbAmountTax;

    /**
     * 创建人
     */
    private String createOperNo;
}
