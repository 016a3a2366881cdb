/*
 * Response that holds only the root node of a cash plan item tree. The other nodes are reached
 * through its children.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCashPlanItemTreeListQryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000769191592L;

    private FscFinanceCashPlanItemTreeListQryDetailRspBO capitalPlanTree;
}
