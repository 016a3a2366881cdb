/*
 * Returns check-result search totals split into three groups by status: passed (0), failed (1) and
 * waiting (2), each with its own waybill list and count. Only the passed group also carries
 * purchase and sales amount sums, held as BigDecimal so money stays exact.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 检索核对结果接口出参
 */
@Data
@ToString
public class FscCheckResultQryAbilityRspBO extends FscRspBaseBO {
    /**
     * An explicit id stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = -6813515012139033416L;

    /**
     * 运单检索总条数
     */
    private Integer orderNum;

    /**
     * 运单检索结果中已核对完成通过(0)列表
     */
    private List<RelOrderBO> relOrderYesList;

    /**
     * 运单检索结果中已核对完成通过(0)条数
     */
    private Integer orderYesNum;

    /**
     * 运单检索结果中已核对完成通过(0)的采购金额总和
     */
    private BigDecimal orderYesPurAmt;

    /**
     * 运单检索结果中已核对完成通过(0)的销售金额总和
     */
    private BigDecimal orderYesSaleAmt;

    /**
     * 运单检索结果中已核对完成不通过(1)列表
     */
    private List<RelOrderBO> relOrderNoList;

    /**
     * 运单检索结果中已核对完成不通过(1)条数
     */
    private Integer orderNoNum;

    /**
     * 运单检索结果中已核对等待(2)列表
     */
    private List<RelOrderBO> relOrderWaitList;

    /**
     * 运单检索结果中已核对等待(2)条数
     */
    private Integer orderWaitNum;
}
