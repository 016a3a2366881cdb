/*
 * Response payload extending BaseRspBo, with task list, precharge and order parts; Lombok
 * generates accessors, and equals/hashCode also compare the inherited BaseRspBo fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.dyc.base.bo.BaseRspBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 调用对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscTransferOrderInfoQryAbilityRspBO extends BaseRspBo {

    private static final long serialVersionUID = -18923457928345L;
    /**
     * 任务节点信息
     */
    private List<FscEacRuTaskAbilityBO> taskList;

    private BkFscTransferPrechargeBO transferPrechargeBO;

    /**
     * Stays null until set.
     */
    private BkFscTransferOrderBO transferOrderBO;

}
