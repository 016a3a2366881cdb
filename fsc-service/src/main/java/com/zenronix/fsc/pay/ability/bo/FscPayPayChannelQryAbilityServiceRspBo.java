/*
 * Response for the pay-channel query, holding a list of pay-method objects on top of the base
 * response fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayPayChannelQryAbilityServiceRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 3986910705144636171L;

    private List<FscPayMethodBo> payMethods;
}
