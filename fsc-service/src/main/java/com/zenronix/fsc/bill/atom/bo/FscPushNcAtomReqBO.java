/*
 * Request shared by both push operations, adding an order id, trade type code and business type to
 * the base request.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscPushNcAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -958678519558397704L;

    private Long orderId;

    private String pkTradeType;

    private Integer busiType;
}
