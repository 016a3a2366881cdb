/*
 * Response object for the invest-module invoice sync. It adds no fields beyond the inherited base
 * response and only fixes its serialization version id.
 */
package com.zenronix.fsc.bill.ability.bo.invest;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 性质：应付结算同步投资模块发票服务出参报文对象
 */
@Data
public class FscInvestInvoiceSyncAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6653854673128387996L;
}
