/*
 * Returns a list of order ids as the query response, on top of fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 履约易付类精确订单查询返回
 */
@Data
public class FscDealOrderAlertQryListRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5519238269288428340L;

    private List<Long> fscOrderIds;
}
