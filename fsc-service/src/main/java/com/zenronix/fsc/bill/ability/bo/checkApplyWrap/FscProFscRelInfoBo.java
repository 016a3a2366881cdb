/*
 * Declares no fields, so Lombok's equals treats every instance of it as equal.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscProFscRelInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
