/*
 * Holds one abnormal order record as a serializable value. It carries the identifiers and names of
 * the buyer, supplier, sale, acceptance, inspection and shipment vouchers, along with the amounts
 * tied to the change. Money totals are BigDecimal, while the two unit prices and the creation time
 * are plain strings.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field joins all of them with no extra code.
 */
@Data
public class FscAbnormalOrderBO implements Serializable {

	/**
	 * This fixed id lets Java serialization read back older streams after compatible field
	 * changes. Altering it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1114916877886196401L;
	/**异常单编号**/
    private String abnormalVoucherNo;

    /**异常单ID**/
    private Long abnormalVoucherId;

    /**采购商code**/
    private String buynerNo;

    /**采购商名称**/
    private String buynerName;

    /**外部订单号**/
    private String outOrderNo;

    /**销售单编号**/
    private String saleVoucherNo;

    /**订单ID**/
    private String orderId;

    /**供应商账期名称**/
    private String supName;

    /**供应商名称**/
    private String supplierName;

    /**供应商ID**/
    private Long supplierId;

    /**供应商账期编号**/
    private String supNo;

    /**变更费用**/
    private java.math.BigDecimal changeFeeMoney;

    /**验收单编号**/
    private String acceptOrderNo;

    /**验收单ID**/
    private Long acceptOrderId;

    /**验证单ID**/
    private String inspectionVoucherId;

    /**验证单编号**/
    private String inspectionVoucherCode;

    /**创建人ID**/
    private String createOperId;

    /**创建人名称**/
    private String createOperName;

    /**创单时间**/
    private String abnormalTime;

    /**供应商补款**/
    private java.math.BigDecimal refundUpAmt;

    /**供应商退款**/
    private java.math.BigDecimal refundDownAmt;

    /**订单来源（0：单笔采购；1：框架采购）**/
    private String orderSource;

    /**订单类型 0：协议单，1：非协议单**/
    private Integer orderType;

    /**销售单ID**/
    private String saleVoucherId;

    /**发货单编号**/
    private String shipVoucherCode;

    /**发货单ID**/
    private String shipVoucherId;

    /**合同中的交易模式**/
    private Integer tradeMode;

    /**平台退款金额**/
    private java.math.BigDecimal fscRefundAmt;

    /**供应商变款金额**/
    private java.math.BigDecimal purchaseChangeFeeMoney;

    /**合同付款说明**/
    private String contractRemark;

    /**变更费用中，对应的销售单价**/
    private String saleFeeMoney;

    /**变更费用中，对应的采购单价**/
    private String purchaseFeeMoney;
}
