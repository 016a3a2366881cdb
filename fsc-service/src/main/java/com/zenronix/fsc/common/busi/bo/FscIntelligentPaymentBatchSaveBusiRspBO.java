/*
 * Empty response for the intelligent payment batch save, exposing only fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class FscIntelligentPaymentBatchSaveBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3123159803760803012L;
}
