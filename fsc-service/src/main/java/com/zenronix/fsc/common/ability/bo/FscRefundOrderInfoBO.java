/*
 * Serializable data holder for one refund order, carrying buyer, supplier, sale and purchase order
 * keys, shipment batch, fee adjustments and the refund amount. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscRefundOrderInfoBO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1114916877886196401L;


    private String buynerNo; //采购单位编号（对应客户编码）
    private String buynerName;


    private String outOrderNo;


    private String saleVoucherId; //销售主键

    private String saleVoucherNo; //销售订单编号

    private String orderId; //采购主键

    private Long supplierId;//供应商ID

    private String supplierName; //供应商名称


    private String supNo; //供应商编号（对应供应商编码）

    private String supName;

    private BigDecimal changeFeeMoney; //调价费用（销售）

    private BigDecimal purchaseChangeFeeMoney; //调价费用（采购）

    private BigDecimal refundUpAmt; //调增金额

    private BigDecimal refundDownAmt; //调减金额


    private String orderSource; //下单渠道


    private Integer orderType; //订单类型


    private String shipVoucherCode; //订单批次号

    private String shipVoucherId; //订单批次号id

    private Integer tradeMode;  //交易模式

    /**
     * Amounts use BigDecimal wrappers, so any may be null.
     */
    private BigDecimal fscRefundAmt;//应退金额

    private String createOperId;

    private String createOperName;

    /**
     * Kept as text; no date format is enforced here.
     */
    private String createTime;

    /**
     * Unlike the BigDecimal amounts, both fee fields are plain strings.
     */
    private String saleFeeMoney; //费用信息-销售费

    private String purchaseFeeMoney; //费用信息-采购费


}
