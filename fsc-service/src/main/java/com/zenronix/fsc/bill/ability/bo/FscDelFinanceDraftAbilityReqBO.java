/*
 * Request naming one finance order, plus the IDs of the drafts to remove from it, with the draft
 * IDs held as strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 删除订单的汇票信息
 *
 */
@Data
public class FscDelFinanceDraftAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 2667196091127252723L;

    /** 订单id */
    private Long fscOrderId;
    /** 汇票id集合 */
    private List<String> draftIds;
}
