/*
 * Serializable type with no fields, so Lombok's equals treats all instances alike.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AcctTranInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
