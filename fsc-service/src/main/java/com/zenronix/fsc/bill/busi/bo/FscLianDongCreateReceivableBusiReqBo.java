/*
 * Request object describing a receivable built from one sale order. It carries ids and numbers,
 * the creation time, the state, order and receivable amounts, the purchaser, payment and
 * receivable type codes, a remark, a buyer name and a should-pay id.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongCreateReceivableBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long saleOrderId;

    private String saleOrderNo;

    private Long orderId;

    private Date orderCreateTime;

    private String saleOrderState;

    private BigDecimal orderMoney;

    private BigDecimal receivableMoney;

    private Long purchaserId;

    private String purchaserName;

    private Integer payType;

    private Integer receivableType;

    private String remark;

    private String buyName;

    private Integer payOrderType;

    private Long orderShouldPayId;

    /**
     * Both this field and receivableDate are java.util.Date, which stores a full timestamp, so any
     * split between time and day is left to the caller.
     */
    private Date receivableTime;

    private Date receivableDate;
}
