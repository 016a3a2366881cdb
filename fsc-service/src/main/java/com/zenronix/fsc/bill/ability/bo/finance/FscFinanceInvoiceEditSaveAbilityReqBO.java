/*
 * Request carrying edited invoice data for the settlement order named by fscOrderId: the invoice's
 * identity, its tax-inclusive, tax-exclusive and tax amounts, buyer and seller parties, location,
 * and source and fold flags.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscFinanceInvoiceEditSaveAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4695930765249319461L;
    private Long fscOrderId;
    private String invoiceCategories;
    private String invoiceType;
    private String invoiceNo;

    // 发票代码
    private String invoiceCode;

    // 校验码
    private String invoiceCheckCode;

    // 发票日期
    private String invoiceDate;

    // 含税金额
    private BigDecimal rmbAmountTax;

    // 不含税金额
    private BigDecimal rmbAmount;

    // 税额
    private BigDecimal rmbTax;

    // 发票唯一标识
    private String guid;

    // 购买方纳税人识别号
    private String buyerId;

    // 购买方名称
    private String buyerName;

    // 销售方纳税人识别号
    private String sellerId;

    // 销售方名称
    private String sellerName;

    // 省份
    private String province;

    // 城市
    private String city;

    // 发票来源0,电子侧制发票 1,扫描员工入账
    private String electronic;


    // 是否折叠，0-未折叠 1-已折叠
    private String block;

    // 备注
    private String note;

    // 印花税
    private BigDecimal stampDutyFee;

    // 车船税
    private BigDecimal vehicleTravelFee;
}
