/*
 * Runs two stock operations for each settlement order id in the request: type 1 first, then type
 * 2, both marked as not yet synced. Calls go to the atom service one at a time, in id order. An
 * exception stops the remaining calls, and the calls already made stay done. The response carries
 * no fields.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBatchSaveStockAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBatchSaveStockAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchSaveStockAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchSaveStockAbilityService")
public class FscBatchSaveStockAbilityServiceImpl implements FscBatchSaveStockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchSaveStockAbilityServiceImpl.class);

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    @Override
    @PostMapping("batchSaveStock")
    public FscBatchSaveStockAbilityRspBO batchSaveStock(@RequestBody FscBatchSaveStockAbilityReqBO reqBO) {
        // Iterating a null id list throws NullPointerException. An empty list makes no calls and
        // still returns a response.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            //依次执行操作类型1和2
            for (int i = 1; i < 3; i++) {
                FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
                fscStockOperAtomReqBO.setOperType(i);
                fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
                // Every operation is recorded with the UNSYNC state, whatever the operation type.
                fscStockOperAtomReqBO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
                fscStockOperAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscStockOperAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
            }
        }
        
        // An empty response object is returned: no code or description is set on it.
        return new FscBatchSaveStockAbilityRspBO();
    }


}
