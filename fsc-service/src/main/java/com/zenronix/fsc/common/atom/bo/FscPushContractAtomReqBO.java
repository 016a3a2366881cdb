/*
 * Request that pushes a billing number with a primitive int type, which defaults to 0, and a list
 * of per-line contract entries.
 */
package com.zenronix.fsc.common.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushContractAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String billingNum;

    private int type;

    private List<FscPushContractParamAtomReqBO> billingList;
}
