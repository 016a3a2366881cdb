/*
 * Spring service for the order settle-status sync interface; dealOrderSettleSync does not read its
 * request and returns a newly built response object.
 */
package com.zenronix.fsc.extension.busibase.external.impl.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocOrderSyncSettleStatusService;

import org.springframework.stereotype.Service;

@Service
public class BkFscUocOrderSyncSettleStatusServiceImpl implements BkFscUocOrderSyncSettleStatusService {

    @Override
    public BkFscUocOrderSyncSettleStatusServiceRspBO dealOrderSettleSync(BkFscUocOrderSyncSettleStatusServiceReqBO reqBO) {

        // The response carries only whatever defaults its class sets, because no field is filled
        // here.
        return new BkFscUocOrderSyncSettleStatusServiceRspBO();
    }
}
