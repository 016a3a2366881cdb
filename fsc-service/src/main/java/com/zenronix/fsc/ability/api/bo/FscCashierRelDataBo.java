/*
 * Serializable Lombok bean whose generated accessors carry a payment method name and a payment
 * instance's id and name.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCashierRelDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payMethodName;

    private Long paymentInsId;

    private String paymentInsName;
}
