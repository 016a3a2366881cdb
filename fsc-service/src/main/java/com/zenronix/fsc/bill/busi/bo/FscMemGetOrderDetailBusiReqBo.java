/*
 * Carries just the fsc order id for a detail lookup; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscMemGetOrderDetailBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -230313300818935535L;
    private Long fscOrderId;
}
