/*
 * Request naming one FSC order by id for a bill push. The id is a boxed Long, so it can be null.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPushYcIndividuallyPayBillBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
}
