/*
 * Request for a pay pattern lookup carrying a single code string; base request fields also count
 * in equality.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayPatternQryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;
}
