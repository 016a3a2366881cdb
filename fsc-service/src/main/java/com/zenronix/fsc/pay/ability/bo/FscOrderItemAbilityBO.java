/*
 * One detail line of a statement: purchase order and acceptance report numbers with the accepted
 * amount, a PDF link, the SKU, quantity, sale price and contract line number.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok builds getters, setters, equals, hashCode and toString from every field, so adding a
 * field changes equality and printed output.
 */
@Data
public class FscOrderItemAbilityBO implements Serializable {
    private static final long serialVersionUID = -2537721845071581711L;
    /**
     * 订单编号,采购订单
     */
    @DocField(value = "订单编号")
    private String orderNo;

    /**
     * 验收单号
     */
    @DocField(value = "验收单号")
    private String receivingReportNo;

    /**
     * 验收金额
     */
    @DocField(value = "验收金额")
    private BigDecimal receivingReportAmount;

    /**
     * 对账单pdf
     */
    @DocField(value = "对账单pdf")
    private String url;

    /**
     * 单品编码
     */
    @DocField(value = "单品编码")
    private String skuCode;

    /**
     * 订单数量
     */
    @DocField(value = "订单数量")
    private BigDecimal orderNum;

    /**
     * 销售价
     */
    @DocField(value = "销售价")
    private BigDecimal salePrice;

    /**
     * 合同明细行号
     */
    @DocField(value = "合同明细行号")
    private String contractItemNo;


}
