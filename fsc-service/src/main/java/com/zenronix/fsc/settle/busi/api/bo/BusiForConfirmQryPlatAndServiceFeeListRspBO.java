/*
 * Paged fee response with a BigDecimal payMoneyTotal. The online and offline totals are typed
 * Object, so callers must cast them to whatever the producer stored.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryPlatAndServiceFeeListRspBO extends FscPageRspBo<BusiForConfirmQryPlatAndServiceFeeRspBO> {

    private static final long serialVersionUID = 1L;

    private BigDecimal payMoneyTotal;

    private Object onlinePaymentTotal;

    private Object offlinePaymentTotal;
}
