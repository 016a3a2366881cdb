/*
 * Carries one invoice order line item as a serializable Lombok @Data bean, so getters, setters,
 * equals, hashCode and toString are generated from the fields. Most dates, amounts, rates and
 * quantities are held twice: as a typed value (Date or BigDecimal) and as a String field with a
 * Str suffix. Nothing in the class keeps the two in step, so any code that sets one form must set
 * the other itself. Order, sku and inspection item ids, three category name fields and two invoice
 * number fields complete the record.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* @Description: Excel对像类
*/
@Data
public class FscInvoiceOrderItemBO implements Serializable {

    /**
     * Changing this value makes Java serialization reject instances that were serialized with the
     * old value.
     */
    private static final long serialVersionUID = 3194678687958224980L;
    /**
     * 账期
     */
    private Date zdMonth;
    /**
     * 账期（str）
     */
    private String zdMonthStr;
    /**
     * 业务单号
     */
    private String ywdh;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单状态(str)
     */
    private String rkStatusStr;
    /**
     * 供应商名称
     */
    private String purName;
    /**
     * 发票编码
     */
    private String invoiceNo;
    /**
     * 制单时间
     */
    private Date createTime;
    /**
     * 制单时间(str)
     */
    private String createTimeStr;
    /**
     * 预计发货日期
     */
    private Date finshTime;
    /**
     * 预计发货日期(str)
     */
    private String finshTimeStr;
    /**
     * 发票金额
     */
    private BigDecimal  invoiceMoney;
    /**
     * 发票金额(str)
     */
    private String invoiceMoneyStr;
    /**
     * 不含税金额
     */
    private BigDecimal noTaxMoney;
    /**
     * 不含税金额(str)
     */
    private String noTaxMoneyStr;
    /**
     * 公司含税金额
     */
    private BigDecimal taxMoney;
    /**
     * 公司含税金额（str)
     */
    private String taxMoneyStr;
    /**
     * 灵0物码
     */
    private String skuNo;
    /**
     * 物资名称
     */
    private String skuName;
    /**
     * 税率
     */
    private BigDecimal tax;
    /**
     * 税率（str）
     */
    private String taxStr;
    /**
     * 物资数量
     */
    private BigDecimal num;
    /**
     * 物资数量（str）
     */
    private String numStr;
    /**
     * 含税单价
     */
    private BigDecimal haveTaxPrice;
    /**
     * 含税单价（str）
     */
    private String haveTaxPriceStr;
    /**
     * 含税金额
     */
    private BigDecimal haveTaxAmount;
    /**
     * 含税金额（str）
     */
    private String haveTaxAmountStr;
    /**
     * Has no comment of its own and sits just before two and three, which hold the second- and
     * third-level category names.
     */
    private String one;
    /**
     * 二级类目名称
     */
    private String two;
    /**
     * 三级类目名称
     */
    private String three;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 单品id
     */
    private Long skuId;
    /**
     * 验收项id
     */
    private Long inspectionItemId;
    /**
     * 发票编码
     */
    private String invoiceCode;

}
