/*
 * Cancel-trade request for PayCancelTradeService, carrying two order ids and a reason on top of
 * the inherited caller fields.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayCancelTradeReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    /** 支付中心交易(支付单)号 */
    private String payOrderId;

    /** 业务系统订单号 */
    private String outOrderId;

    /** 撤销原因 */
    private String reason;
}
