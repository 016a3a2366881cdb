/*
 * A response that adds no fields of its own and carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscTracfficInvoiceCreateAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 8109587658909756298L;


}
