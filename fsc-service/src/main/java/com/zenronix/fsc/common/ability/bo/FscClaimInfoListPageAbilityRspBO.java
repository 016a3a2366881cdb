/*
 * Paged response for the claim search: the inherited page holds FscClaimDetailBO rows, with
 * numeric summary totals keyed by name and the returned tab entries.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class FscClaimInfoListPageAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {
    private static final long serialVersionUID = -216498819603524696L;
    /**
     * 汇总字段信息
     */
    private Map<String, Number> sumFieldInfo;

    /**
     * 页签返回信息
     */
    private List<FscGetStateListOfConfTabBO> confTabBOList;
}
