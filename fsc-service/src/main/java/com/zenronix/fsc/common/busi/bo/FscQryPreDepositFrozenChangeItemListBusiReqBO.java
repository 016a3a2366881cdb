/*
 * Paged request that narrows frozen change items to one frozen bill through frozenBillId.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenChangeItemListBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long frozenBillId;
}
