/*
 * Request for a charge detail query, carrying just the charge id on top of the request base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 扣款详情查询ReqBO
 */
@Data
public class FscAccountChargeDetailQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
    /**
     * 扣款Id
     */
    private Long chargeId;

}
