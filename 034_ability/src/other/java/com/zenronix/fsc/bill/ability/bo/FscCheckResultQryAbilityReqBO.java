/*
 * Query input for check results, filtered by order list, operation serial, check-time window and
 * status code. Equality also compares the fields inherited from the base request.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 核对结果查询接口入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCheckResultQryAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed version ID keeps serialized requests readable when the class changes.
     */
    private static final long serialVersionUID = 5517339682907782033L;

    /**
     * 订单集合
     */
    private List<RelOrderBO> relOrderList;

    /**
     * 操作流水号
     */
    private Long operSn;

    /**
     * 核对时间开始时间
     */
    private java.util.Date checkTimeStart;

    /**
     * 核对时间结束时间
     */
    private java.util.Date checkTimeEnd;

    /**
     * 0	未核对，1	已核对,2	核对不匹配
     */
    private Integer status;

}
