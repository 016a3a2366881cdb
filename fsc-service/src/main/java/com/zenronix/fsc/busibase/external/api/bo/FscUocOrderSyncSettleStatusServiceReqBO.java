/*
 * Request that carries a payment state for one settlement detail. It also identifies the source
 * inspection voucher and the payment application, which is given both by its number and by its id.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscUocOrderSyncSettleStatusServiceReqBO implements Serializable {

    private static final long serialVersionUID = -1342348363212302246L;
    /**
     * 结算明细ID
     */
    private Long payDetailId;
    /**
     * 支付状态
     */
    private Integer payState;
    /**
     * 来源检验单ID
     */
    private Long inspectionVoucherId;
    /**
     * 支付标识
     */
    private Integer payFlag;
    /**
     * 支付申请单编号
     */
    private String payFscNo;
    /**
     * 支付申请单ID
     */
    private Long payFscId;
}
