/*
 * Request for withdrawing a write-off adjustment bill, carrying only the adjustment ID; Lombok
 * @Data generates its accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 单据撤回写销账调整单入参对象
 */
@Data
public class FscBillFallbackWriteOffAdjustReqBo implements Serializable {

    private static final long serialVersionUID = 100000000569294721L;
    /**
     * 写销账调整单ID
     */
    private Long adjustId;
}
