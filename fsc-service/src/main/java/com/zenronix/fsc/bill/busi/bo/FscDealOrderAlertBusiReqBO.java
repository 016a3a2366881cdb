/*
 * Request object naming an fscOrderId with three Integer codes: alertType, objType and alertState.
 * Each code is nullable.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscDealOrderAlertBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer alertType;

    private Long fscOrderId;

    private Integer objType;

    private Integer alertState;
}
