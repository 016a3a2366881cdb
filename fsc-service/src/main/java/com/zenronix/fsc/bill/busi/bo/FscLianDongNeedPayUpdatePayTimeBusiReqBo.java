/*
 * Request type that changes the pay time of LianDong payables for one sale order, narrowed by
 * payable type, pay order type and a string payable-order type; the new value travels both as a
 * Date and as an Integer.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongNeedPayUpdatePayTimeBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer needPayType;

    private Integer payOrderType;

    private Long saleOrderId;

    private Date needPayTime;

    private Integer needPayDate;

    private String needPayOrderType;
}
