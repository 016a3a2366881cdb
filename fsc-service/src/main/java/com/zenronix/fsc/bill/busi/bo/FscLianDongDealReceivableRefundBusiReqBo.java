/*
 * Request type for handling a LianDong receivable refund: the amount, the sale order by both id
 * and number, the pay order type, the order payable id, a log id and a remark.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealReceivableRefundBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private BigDecimal receivableMoney;

    private Long logId;

    private String remark;

    private Long saleOrderId;

    private String saleOrderNo;

    private Integer payOrderType;

    private Long orderShouldPayId;
}
