/*
 * Stand-in for BackToLastStepRespBO of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackToLastStepRespBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private TaskInfoWithInst taskInfoWithInst;

    private String respCode;

    private String respDesc;
}
