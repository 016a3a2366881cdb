/*
 * Carries only the inherited response code and description, which dealSplitInfo fills on both its
 * success and failure paths.
 */
package com.zenronix.fsc.bill.comb.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscAutoSettleSaveSplitDataCombServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
