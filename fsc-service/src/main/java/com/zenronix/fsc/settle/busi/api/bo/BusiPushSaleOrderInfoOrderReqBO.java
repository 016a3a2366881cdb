/*
 * Order header inside BusiPushSaleOrderInfoReqBO, linking the order to its inspection and purchase
 * order ids and naming the source.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiPushSaleOrderInfoOrderReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long inspectionId;

    private Long purchaseOrderId;

    private String source;
}
