package com.zenronix.fsc.bill.busi.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEngineeringInvoiceSignBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
