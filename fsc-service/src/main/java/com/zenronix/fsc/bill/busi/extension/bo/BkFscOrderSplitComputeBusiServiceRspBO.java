/*
 * Returns the outcome of an order split computation as a list of split orders in rows, alongside
 * the base response fields.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class BkFscOrderSplitComputeBusiServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<BkFscSplitOrderBO> rows;
}
