/*
 * Response with no fields of its own; all its content comes from the inherited base response
 * class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscMemFeeOverTimeJobDealRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7204955560430286249L;
}
