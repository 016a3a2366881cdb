/*
 * Fieldless response over FscRspBaseBO whose equality is computed from inherited fields only.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceOccupyAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

}
