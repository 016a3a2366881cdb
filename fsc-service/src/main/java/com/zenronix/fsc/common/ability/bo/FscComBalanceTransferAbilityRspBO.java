/*
 * Response for the subsidiary allocation; adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 全资子公司划拨Ability服务出参
 *
 */
@Data
public class FscComBalanceTransferAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3212313468124931938L;
}
