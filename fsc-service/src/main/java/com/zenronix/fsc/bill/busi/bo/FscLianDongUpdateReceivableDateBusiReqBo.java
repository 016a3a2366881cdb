/*
 * Request type for changing the receivable date of a LianDong receivable, located by pay order
 * type, order payable id and sale order; the new value travels both as a date and as a time, with
 * a receivable count and a log id alongside.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongUpdateReceivableDateBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer payOrderType;

    private Integer receivableNum;

    private Long logId;

    private Date receivableDate;

    private Date receivableTime;

    private Long orderShouldPayId;

    private Long saleOrderId;
}
