/*
 * One pay method entry: a Long payMethod id, its payMethodName, and a status held as a String.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayMethodDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long payMethod;

    private String payMethodName;

    private String payMethodStatus;
}
