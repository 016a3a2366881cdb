package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushRefundInvoiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String object;

    private String token;
}
