package com.zenronix.fsc.common.busi.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushRefundInvoiceBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
