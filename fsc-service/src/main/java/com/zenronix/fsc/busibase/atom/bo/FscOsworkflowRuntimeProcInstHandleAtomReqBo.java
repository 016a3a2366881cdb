/*
 * Serializable request carrying the single business order ID whose process is to be handled.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOsworkflowRuntimeProcInstHandleAtomReqBo implements Serializable {

    private static final long serialVersionUID = 4771278819024154554L;
    /**
     * 业务单ID
     */
    private Long fscOrderId;
}
