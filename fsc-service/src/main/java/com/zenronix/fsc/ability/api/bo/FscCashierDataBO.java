/*
 * Serializable holder of four descriptive strings; Lombok's equals and hashCode compare only these
 * four, as no superclass adds fields.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCashierDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reqWayDesc;

    private String flagDesc;

    private String createOperName;

    private String updateOperName;
}
