/*
 * Paged request for the detail items of one fee order, with a list of detail item ids to narrow
 * it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComBillDetailAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 4318515497356543116L;

    //费用单号
    private Long fscOrderId;

    //明细单号集合
    private List<Long> orderItemIdList;
}
