/*
 * Export request that adds no fields of its own and relies entirely on FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillUnWithdrawalRecordExportAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3055360145631136100L;

}
