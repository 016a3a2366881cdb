/*
 * Implements the un-withdrawal bill record export interface with one method that takes a request
 * object and gives back a response object, with a withdrawal log mapper field-injected by Spring.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscBillUnWithdrawalRecordExportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillUnWithdrawalRecordExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillUnWithdrawalRecordExportAbilityRspBO;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;

import org.springframework.beans.factory.annotation.Autowired;

public class FscBillUnWithdrawalRecordExportAbilityServiceImpl implements FscBillUnWithdrawalRecordExportAbilityService {


    /**
     * Spring sets this field by type only when it creates the object as a bean; an instance built
     * with new keeps it null.
     */
    @Autowired
    private FscWithdrawalLogMapper fscWithdrawalLogMapper;

    @Override
    public FscBillUnWithdrawalRecordExportAbilityRspBO billUnWithdrawalRecordExport(FscBillUnWithdrawalRecordExportAbilityReqBO reqBO) {
        return null;
    }
}
