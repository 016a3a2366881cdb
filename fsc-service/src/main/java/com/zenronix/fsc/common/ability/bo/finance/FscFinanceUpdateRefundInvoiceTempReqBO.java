/*
 * Request bean that carries a list of refund invoice detail beans on top of the shared request
 * base fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinanceUpdateRefundInvoiceTempReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000182293032L;

    private List<FscRefundInvoiceDetailBO> detailBOList;
}
