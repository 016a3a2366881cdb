/*
 * Request naming one fsc order by id for a JJK query; equals and hashCode also compare the base
 * request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 流水查询能力入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderListQryJjkAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6962046618827028750L;

    /**
     *  fsc订单id
     */
    private Long fscOrderId;
}
