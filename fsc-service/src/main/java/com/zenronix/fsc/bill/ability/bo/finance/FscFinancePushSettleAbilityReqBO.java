/*
 * Request to push settlement, carrying settlement order ids, adjustment ids, a flow node, payment
 * items and a temp-table query flag. Each id comes both as a list and as a single value, one per
 * call scenario, so a caller fills only the pair that fits its case.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from FscReqBaseBO.
 */
@Data
public class FscFinancePushSettleAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -4789553538416774396L;
    /**
     * 场景一：电子发票手工结算入参 场景二：单价合同手工结算入参，多结算手工推送验收入参等
     */
    private List<Long>  fscOrderIds;

    /**
     * 销售发票结算传fscOrderId
     */
    private Long fscOrderId;

    /**
     * 方案变更批量结算传入adjustIds
     */
    private List<Long> adjustIds;
    /**
     * 单个结算
     */
    private Long adjustId;

    /**
     * 流程节点
     */
    private String flowNode;

    /**
     * 付款项
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 查询临时表标志
     */
    private Integer qryTempFlag;

}
