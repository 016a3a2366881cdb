/*
 * Request data for creating a refund's should-pay record: order id, trade mode, three order
 * amounts, refund type, supplier and settlement platform, with Lombok-generated accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscRefundShouldPayCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Explicit version id, so changing fields does not alter serialization compatibility.
     */
    private static final long serialVersionUID = -531538416774396L;

    //订单ID
    private Long orderId;
    //交易模式,（1：自营，2：平台销售）
    private Integer tradeMode;
    //商品总金额
    private BigDecimal orderAmt;
    //销售总金额
    private BigDecimal orderSaleAmt;
    //采购总金额
    private BigDecimal orderPurchaseAmt;
    //售后单类型（0：售前，1：退货，2：换货，3：拒收）
    private Integer refundType;
    //供应商id
    private Long supNo;
    //结算平台
    private Integer settlePlatform;

}
