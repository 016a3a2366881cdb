/*
 * Holds the filters for a paged query of LianDong transfer fees: one settlement id or a list of
 * them, sale order number and id, and supplier order number, on top of the inherited paging
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also use the base class, so two requests that differ only in inherited
 * fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongTransFeeQryListByPageAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -8237660975942255342L;
    /**
     * 结算单id
     */
    @DocField(value = "结算单id")
    private Long fscOrderId;

    /**
     * 销售单编号
     */
    @DocField(value = "销售单编号")
    private String saleOrderNo;

    /**
     * 供应商订单编号
     */
    @DocField(value = "供应商订单编号")
    private String otherNo;

    /**
     * 销售单id
     */
    @DocField(value = "销售单id")
    private Long saleOrderId;

    /**
     * 结算单id
     */
    @DocField(value = "结算单id")
    private List<Long> fscOrderIds;

}
