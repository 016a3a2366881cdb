/*
 * Request to add settlement items for an order and contract, with a list of related orders and
 * several integer type codes.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinanceSettleItemAddAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3585942941236512786L;

    private Long fscOrderId;

    private Long contractId;

    private Integer makeType;

    private Integer receiveType;

    private List<RelOrderBO> relOrderList;

    private Integer settleType;
    //操作类型时生成结算单（1）还是暂存结算单（2）
    private Integer operateType;

    private Integer payType;

}
