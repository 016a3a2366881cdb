/*
 * Serializable holder with no fields, so any two instances compare equal under Lombok's equals.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillWriteOffFailRetryAccountChargeBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
