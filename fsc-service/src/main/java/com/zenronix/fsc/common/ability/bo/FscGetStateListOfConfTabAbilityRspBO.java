/*
 * Extends the base response with a list of FscGetStateListOfConfTabBO entries holding the state
 * values for the requested configuration tabs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 获取配置tab的各个状态值List
 *
 */
@Data
public class FscGetStateListOfConfTabAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1295497343696159239L;
    /**
     * 配置tab数值
     */
    private List<FscGetStateListOfConfTabBO> confTabStateBOList;
}
