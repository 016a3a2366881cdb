/*
 * Response that declares no fields of its own, so callers read only members inherited from the
 * base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscTracfficInvoicePushYcAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 632490897364103824L;
}
