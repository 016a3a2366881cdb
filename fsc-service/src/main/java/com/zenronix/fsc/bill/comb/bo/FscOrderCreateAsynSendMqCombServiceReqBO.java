/*
 * Request for asynchronous settlement handling: preId selects the pre-record, and the other fields
 * carry source and procurement flags.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscOrderCreateAsynSendMqCombServiceReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3170438500648842203L;

    private Long preId;
    private String settleFromFlag; //结算来源标识
    private Integer PurOrProFlag; //集采&非集采标识
    private String orderSource; //订单来源

}
