/*
 * Carries the push call's response data as a string, on top of the inherited response code and
 * description.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushContractAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String respData;
}
