/*
 * Department detail query response that declares no fields besides serialVersionUID and relies on
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDeptDetailQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
