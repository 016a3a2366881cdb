/*
 * Carries one settlement status sync for sales order items: keys for the invoice detail, sales
 * order and inspection voucher, the paying entity's flag, code and ID, and per-item callback
 * records.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

import java.util.List;
/**
 * 销售订单项结算信息同步接口 Request
 **/
@Data
public class BkFscUocOrderSyncSettleStatusServiceReqBO implements Serializable {
    private static final long serialVersionUID = -1342348363212302246L;
    /**
     *电子发票明细主键
     */
    private Long payDetailId;
    /**
     *销售单主键
     */
    private Long orderId;
    /**
     *销售单支付状态
     */
    private Integer payState;
    /**
     *验收单主键
     */
    private Long inspectionVoucherId;
    /**
     *付款主体标识
     */
    private Integer payFlag;
    /**
     * 付款主体编码
     */
    private String payFscNo;
    /**
     * 付款主体ID
     */
    private Long payFscId;

    private Integer callBackType;

    /**
     * Nested per-item callback records; null when the caller sets none, since Lombok adds no
     * default.
     */
    private List<BkUocFscPayItemCallBackBO> bkUocFscPayItemCallBackBOs;
}
