/*
 * Export response built on FscRspPageBaseBO with FscBillUnWithdrawalRecordExportBO as its element
 * type, adding no fields itself.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscBillUnWithdrawalRecordExportAbilityRspBO extends FscRspPageBaseBO<FscBillUnWithdrawalRecordExportBO> {

    private static final long serialVersionUID = 2482804900763046996L;

}
