/*
 * Returns one page of FscClaimDetailBO rows through FscRspPageBaseBO, along with per-tab state
 * groupings and a map of summed totals keyed by field name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * Equality also compares the inherited page data.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundPayClaimListQryAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {

    private static final long serialVersionUID = -4137759580040200442L;

    //TAB页状态分组查询实体
    private List<FscGetStateListOfConfTabBO> confTabBOList;

    //求和字段
    private Map<String, Number> sumFieldInfo;

}
