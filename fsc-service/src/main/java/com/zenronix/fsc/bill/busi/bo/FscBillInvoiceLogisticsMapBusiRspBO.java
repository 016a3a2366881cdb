/*
 * Response holding one track object from the ability package, null unless the producer sets it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceExpressTrackInfoBO;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceLogisticsMapBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private FscBillInvoiceExpressTrackInfoBO trackInfo;
}
