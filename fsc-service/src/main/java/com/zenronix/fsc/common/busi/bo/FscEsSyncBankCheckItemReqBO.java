/*
 * Serializable request with no fields, so the generated equals treats any two instances as equal.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = false)
@ToString
public class FscEsSyncBankCheckItemReqBO implements Serializable {
    private static final long serialVersionUID = 7013065504410686130L;
}
