package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillEcomDealInvoiceMsgBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String result;

    private Long id;

    private Long supplierId;

    private String type;
}
