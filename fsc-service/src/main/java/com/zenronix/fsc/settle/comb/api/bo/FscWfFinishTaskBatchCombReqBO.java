/*
 * Serializable request object that declares no fields besides its serial version.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWfFinishTaskBatchCombReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
