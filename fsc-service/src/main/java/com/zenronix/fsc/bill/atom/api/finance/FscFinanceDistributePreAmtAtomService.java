/*
 * Declares one operation that computes a BigDecimal amount. Its inputs are a list of phase pay
 * entries, an order relation record, order info keyed by Long id, and an operation type.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface FscFinanceDistributePreAmtAtomService {
    BigDecimal handleDistributePreAmt(List<FscPhasePayListBO> phasePayList, FscOrderRelationPO orderRelationPO, Map<Long, FscOrderInfoBO> orderInfoMap, Long operationType);
}
