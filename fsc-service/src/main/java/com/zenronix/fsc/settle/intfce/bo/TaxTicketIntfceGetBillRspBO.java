/*
 * Serializable response with a code and description; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.settle.intfce.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TaxTicketIntfceGetBillRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
