/*
 * Serializable pair of String type and value; Lombok generates the accessors and field-based
 * equality.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String value;
}
