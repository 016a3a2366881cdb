/*
 * Serializable value pairing integer regulationType and status codes with the strings
 * regulationTypeStr and statusStr, which are set separately and never kept in step.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountRegulationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer regulationType;

    private Integer status;

    private String regulationTypeStr;

    private String statusStr;
}
