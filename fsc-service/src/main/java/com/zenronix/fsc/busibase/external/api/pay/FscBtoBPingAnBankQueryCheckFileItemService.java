/*
 * Declares one query that maps a check-file-item request object to its response object; the type
 * name spells BtoB with a lower-case t.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemRspBO;

/**
 * FscBtoBPingAnBankQueryCheckFileItemService
 */
public interface FscBtoBPingAnBankQueryCheckFileItemService {

    FscBtoBPingAnBankQueryCheckFileItemRspBO queryCheckFileItem(FscBtoBPingAnBankQueryCheckFileItemReqBO req);
}
