package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * A track line of an invoice mailing, for the external adapters.
 */
@Data
public class OrderTrackBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** a mailing's track line, as FscBillEcomQueryInvoicePostTrackBO reads it */
    private String content;

    private String msgTime;

    private String operator;
}
