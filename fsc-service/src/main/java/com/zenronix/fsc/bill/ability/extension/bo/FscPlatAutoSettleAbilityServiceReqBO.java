/*
 * Request that carries a supplier ID, an ID for a payable record and a settlement status on top of
 * FscReqBaseBO, with accessors from Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPlatAutoSettleAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8743862099359021273L;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     *应付单ID
     */
    private Long preId;

    /**
     * 核销状态
     */
    private Integer preStatus;
    
}
