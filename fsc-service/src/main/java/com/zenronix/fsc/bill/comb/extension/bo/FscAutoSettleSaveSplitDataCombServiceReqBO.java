/*
 * Input to the split-save step: the split results to turn into settlement orders, the id of the
 * pre-processing record, and the purchaser and category values copied onto each created order.
 */
package com.zenronix.fsc.bill.comb.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscAutoSettleSaveSplitDataCombServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<BkFscSplitOrderBO> relOrderBOS;

    private Long preId;

    private Long purchaserId;

    private String purchaserName;

    private String categoryCode;
}
