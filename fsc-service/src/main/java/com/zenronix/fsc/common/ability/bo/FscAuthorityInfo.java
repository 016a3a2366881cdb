/*
 * Serializable class with no fields, so Lombok's equals treats any two instances as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAuthorityInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
