/*
 * Single-field request naming one recharge record by its Long id; Lombok equals and hashCode also
 * compare the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositRechargeRecordDetailBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -8423385109197016702L;
    /**
     * 充值id
     */
    private Long rechargeId;

}
