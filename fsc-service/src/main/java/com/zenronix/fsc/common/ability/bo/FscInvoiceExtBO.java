/*
 * Holds one invoice's header (number, code, type, total with tax, tax amount, billing date, file
 * URL and status) with its item lines as FscInvoiceItemExtBO objects. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * description 发票
 */
@Data
public class FscInvoiceExtBO implements Serializable {


    /**
     * Money fields use BigDecimal, so decimal amounts stay exact. billDate is a plain String and
     * is never parsed here. invoiceItemList stays null until it is set.
     */
    private static final long serialVersionUID = -86231487570386002L;
    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票种类
     */
    private Integer invoiceType;

    /**
     * 价税总额
     */
    private BigDecimal amt;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 开票时间
     */
    private String billDate;

    /**
     * 发票地址
     */
    private String invoiceUrl;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 发票明细
     */
    private List<FscInvoiceItemExtBO> invoiceItemList;
}
