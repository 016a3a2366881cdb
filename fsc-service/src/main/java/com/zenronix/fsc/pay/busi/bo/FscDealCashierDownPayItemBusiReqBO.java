/*
 * Request naming one pay order by its id and listing the cashier pay item rows, as
 * FscDealCashierDownPayItemBO, that go with it.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealCashierDownPayItemBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long payOrderId;

    private List<FscDealCashierDownPayItemBO> fscDealCashierDownPayItemList;
}
