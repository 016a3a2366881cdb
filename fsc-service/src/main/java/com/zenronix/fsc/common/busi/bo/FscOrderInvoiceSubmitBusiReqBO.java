/*
 * Request holder carrying only an order id beyond FscReqBaseBO; @Data generates its accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscOrderInvoiceSubmitBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2147553538416774396L;
    private Long fscOrderId;

}
