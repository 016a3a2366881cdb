/*
 * Has no fields, so the Lombok-generated equals treats any two instances as equal.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
