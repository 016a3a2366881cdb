/*
 * Returns one page of FscClaimDetailBO rows through FscRspPageBaseBO, plus totals of quantities
 * and amounts keyed by field name and per-tab count information.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class FscClaimInfoListPageToChangeAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {

    private static final long serialVersionUID = -216498819603524696L;
    /**
     * 累计数量和金额
     */
    private Map<String, Number> sumFieldInfo;

    /**
     * tab数量信息集合
     */
    private List<FscGetStateListOfConfTabBO> confTabBOList;

}
