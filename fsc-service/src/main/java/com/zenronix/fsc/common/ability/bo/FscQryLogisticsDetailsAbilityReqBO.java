/*
 * Paged request for logistics details keyed by waybill number; paging fields come from the base
 * class, and Lombok equality includes them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物流详情需求入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryLogisticsDetailsAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1653399430747559151L;

    //物流单号
    private String waybillNo;

}
