/*
 * Serializable parameter holder with one Long id, six strings (num among them) and one Integer
 * type. @Data gives accessors and field-by-field equality.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbReqParamBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String orgId;

    private String markId;

    private String resultv2;

    private String orderId;

    private String num;

    private String com;

    private Integer type;
}
