/*
 * Query request selecting stock documents by item and direction; the generated equals and hashCode
 * leave out inherited fields, because @Data does not call the superclass.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;

/**
 * FSC出入库单信息查询业务 入参对象
 */

@Data
public class FscStockListQryByItemIdAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1942142180535031301L;
    private Long stockItemId;//出入库明细ID
    private Integer stockFlag;//出入库标志
}
