/*
 * Response for the refund-invoice push. It adds nothing to FscRspBaseBO besides a serialization
 * ID.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushUnifyRefundInvoiceAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -95353538416774396L;
}
