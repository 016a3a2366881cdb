/*
 * Request for an e-commerce check-apply operation: an operation serial number, the related orders,
 * the supplier, a numbering mode (1 or 2), the front-end query conditions, and a flag for whether
 * every value must match. Lombok generates the accessors and toString.
 */
package com.zenronix.fsc.bill.busi.bo.checkApplyWrap;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * The generated equals and hashCode also include the fields inherited from FscReqBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class FscBillEcomCheckApplyWrapBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 59165978668714313L;
    /**
     * 相关ID
     */
    private Long operSn;
    /**
     * 订单列表
     */
    private List<RelOrderBO> relOrderList;
    /**
     * 供应商
     */
    private Long supplierId;
    /**
     * 配置 1：以验收单维度  2：以订单维度
     */
    private Integer numType;
    /**
     * 前台传递的查询条件
     */
    private PebExtOrderListQryForFscReqBO qryBO;

    /**
     * 校验是否全部相等
     */
    private Boolean checkEqualsFlag;
}
