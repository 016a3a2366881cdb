/*
 * Query output that splits orders into checked, unchecked and abnormal lists, each with its own
 * count. Purchase amounts before and after simplification are totalled only for the checked group.
 * Equality also covers the inherited base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 核对结果查询接口出参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCheckResultQryAbilityRspBO extends FscRspBaseBO {

    /**
     * A fixed version ID keeps serialized responses compatible when fields change.
     */
    private static final long serialVersionUID = -6813515012139033416L;

    /**
     * 全部订单数量
     */
    private Integer orderNum;

    /**
     * 已核对订单集合
     */
    private List<RelOrderBO> relOrderYesList;

    /**
     * 已核对订单数量
     */
    private Integer orderYesNum;

    /**
     * 已核对订单化简前采购金额
     */
    private BigDecimal orderYesPurAmt;

    /**
     * 已核对订单化简后采购金额
     */
    private BigDecimal orderYesSaleAmt;

    /**
     * 未核对订单集合
     */
    private List<RelOrderBO> relOrderNoList;

    /**
     * 未核对订单数量
     */
    private Integer orderNoNum;

    /**
     * 异常订单集合
     */
    private List<RelOrderBO> relOrderWaitList;

    /**
     * 异常订单数量
     */
    private Integer orderWaitNum;
}
