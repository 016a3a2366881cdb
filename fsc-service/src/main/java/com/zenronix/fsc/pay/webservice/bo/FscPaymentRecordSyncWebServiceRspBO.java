/*
 * Web-service response of a payment record sync, holding only a code and a description.
 */
package com.zenronix.fsc.pay.webservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPaymentRecordSyncWebServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
