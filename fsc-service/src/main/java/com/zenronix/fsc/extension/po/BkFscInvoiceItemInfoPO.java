/*
 * Holds one invoice line as a plain serializable record whose getters, setters, equals, hashCode
 * and toString come from Lombok's @Data. It ties the line to its invoice, order, fulfillment and
 * related document IDs, and carries seller, tax, budget and description fields. Tax, net, total
 * and unit price are BigDecimal, while tax rate, quantity and the temporary intermediate amounts
 * are kept as strings.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 发票单项目信息（桥接）
 */
@Data
public class BkFscInvoiceItemInfoPO implements Serializable {

    /**
     * Fixed version ID; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 217206432559868137L;

    /**
     * Boxed Long, so it reads null rather than zero until set; every other field here is likewise
     * an object type and starts as null.
     */
    private Long id;
    /**
     * 发票ID
     */
    private Long invoiceId;
    /**
     * 付款单项目ID
     */
    private Long fscOrderId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 履行ID
     */
    private Long acceptOrderId;
    /**
     * 应收单ID
     */
    private Long fscItemId;
    /**
     * 是否可统筹
     */
    private String def62;
    /**
     * 销方银行账号
     */
    private String customer;
    /**
     * 销方电话/地址
     */
    private String def21;
    /**
     * 税率
     */
    private String taxrate;
    /**
     * 中间税额(暂存)
     */
    private String def66;
    /**
     * 中间含税金额(暂存)
     */
    private String def65;
    /**
     * 说明
     */
    private String def1;
    /**
     * 项目
     */
    private String project;
    /**
     * 物品名称
     */
    private String def35;
    /**
     * 科目
     */
    private String pkSubjcode;
    /**
     * 接口货物/劳务名称
     */
    private String def45;
    /**
     * 备注
     */
    private String def31;
    /**
     * 税额
     */
    private BigDecimal localTaxDe;
    /**
     * 金额
     */
    private BigDecimal notaxDe;
    /**
     * 总金额
     */
    private BigDecimal moneyDe;
    /**
     * 预算类型1
     */
    private String def30;
    /**
     * 预算类型名称1
     */
    private String def36;
    /**
     * 预算类型2
     */
    private String def37;
    /**
     * 预算类型名称2
     */
    private String def38;
    /**
     * 预算类型3
     */
    private String def52;
    /**
     * 数量
     */
    private String postunit;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * Carries no label; like the other def fields, its value is held as a String.
     */
    private String def42;
    /**
     * 零税
     */
    private String def43;
    /**
     * 类型
     */
    private String def44;
    /**
     * 回款日期
     */
    private String def46;
    /**
     * 是否为劳务
     */
    private String def54;
    /**
     * 资金用途
     */
    private String def55;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 生单时间
     */
    private Date createTime;
    /**
     * 开票时间
     */
    private Date invoiceTime;
}
