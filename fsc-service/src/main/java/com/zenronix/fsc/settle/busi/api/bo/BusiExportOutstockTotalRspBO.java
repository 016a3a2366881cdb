/*
 * Outstock total export result: one head plus revenue rows and cost rows in separate lists, each
 * row type its own response class. The lists stay null unless set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportOutstockTotalRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<BusiExportRevRowOutstockTotalRspBO> revRows;

    private List<BusiExportCostRowOutstockTotalRspBO> costRows;

    private BusiExportHeadOutstockTotalRspBO head;
}
