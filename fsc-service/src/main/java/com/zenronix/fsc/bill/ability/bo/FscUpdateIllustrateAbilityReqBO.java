/*
 * Serializable request that pairs one fscOrderId with a list of FscUpdateIllustrateBO entries;
 * Lombok @Data generates the accessors, equals and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 *
 * @Description 单据详情页更新信息说明abilityReqBO
 */
@Data
public class FscUpdateIllustrateAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -4298656962176787306L;
    private Long fscOrderId;
    private List<FscUpdateIllustrateBO> updateBos;
}
