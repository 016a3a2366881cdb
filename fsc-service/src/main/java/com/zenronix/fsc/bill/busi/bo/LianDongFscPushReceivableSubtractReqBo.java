/*
 * Request type for subtracting from pushed LianDong receivables, carrying a type string, the
 * charge discount details and the precinct id.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class LianDongFscPushReceivableSubtractReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String type;

    private List<ChargeDiscountDTO> chargeDetailList;

    private String precinctId;
}
