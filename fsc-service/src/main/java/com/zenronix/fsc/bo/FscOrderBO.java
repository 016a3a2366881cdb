/*
 * Pairs a Long fscOrderId with its orderNo; Lombok @Data generates accessors and equality.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String orderNo;
}
