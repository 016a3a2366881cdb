/*
 * Paged response typed to FscClaimDetailBO rows that adds one map from String keys to Number
 * values.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Map;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimDetailRefundListQryAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {

    private static final long serialVersionUID = 1L;

    /**
     * Number as the value type lets Integer, Long and BigDecimal values share this one map.
     */
    private Map<String,Number> sumFieldInfo;
}
