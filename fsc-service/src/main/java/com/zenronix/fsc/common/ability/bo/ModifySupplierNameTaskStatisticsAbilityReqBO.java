/*
 * Request for statistics on supplier rename tasks, filtered by batch version ids; equality
 * includes inherited base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifySupplierNameTaskStatisticsAbilityReqBO extends FscReqBaseBO {

    /***
     * 订单供应商名称变更批次版本id集合
     */
    private List<Long> batchVersionIdList;
}
