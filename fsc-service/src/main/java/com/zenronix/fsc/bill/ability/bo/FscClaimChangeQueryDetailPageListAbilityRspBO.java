/*
 * Page of FscClaimDetailChangeBO rows, plus a list of localized claim state entries and a map of
 * totals keyed by field name. Its Number values let totals of different numeric types share one
 * map. Equality compares just these two fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * 理赔单查询枚举接口
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscClaimChangeQueryDetailPageListAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailChangeBO> {

    private static final long serialVersionUID = -6257066071044715584L;
    /**
     * 三期查理赔状态国际化
     */
    private List<FscGetStateListOfConfTabBO> onfTabBOList;

    /**
     * 合计字段信息
     */
    private Map<String,Number> sumFieldInfo;

}
