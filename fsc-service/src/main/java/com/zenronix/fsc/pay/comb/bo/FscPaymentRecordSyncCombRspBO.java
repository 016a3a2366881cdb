/*
 * Carries the response code and description of a payment record sync, with Lombok @Data generating
 * the accessors.
 */
package com.zenronix.fsc.pay.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPaymentRecordSyncCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respDesc;

    private String respCode;
}
