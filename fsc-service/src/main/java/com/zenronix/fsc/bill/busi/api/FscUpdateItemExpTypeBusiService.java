/*
 * Declares two operations with identical request and response types, both from the ability
 * package.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeRspBO;

/**
 * Service contract implemented by {@code FscUpdateItemExpTypeBusiServiceImpl}.
 */
public interface FscUpdateItemExpTypeBusiService {

    FscUpdateItemExpTypeRspBO updateItemExpType(FscUpdateItemExpTypeReqBO reqBO);

    /**
     * Shares its signature with updateItemExpType, so only the method name selects the behavior.
     */
    FscUpdateItemExpTypeRspBO updateItemExpTypeId(FscUpdateItemExpTypeReqBO reqBO);
}
