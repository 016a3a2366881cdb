/*
 * Response of the invoice back action; it declares no fields, so any content comes from the
 * inherited base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * FSC 应收详情回退原因
 */

@Data
public class FscOrderInvoiceBackAbilityRspBO  extends FscRspBaseBO {
    private static final long serialVersionUID = -7337553538416774332L;
}
