/*
 * Response listing contract IDs; Lombok's @Data equality covers only contractIds, because without
 * callSuper inherited fields are excluded.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscMultiContractPayQryContractAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3694087694120279426L;

    /**
     * 下单使用的合同ID列表
     */
    private List<Long> contractIds;
}
