/*
 * Serializable result row describing one stock document returned for an item query; Lombok
 * generates accessors and value methods.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * FSC出入库单信息查询业务 出参对象
 */

@Data
public class FscStockItemQryByItemIdBO implements Serializable {

    private static final long serialVersionUID = 9138691798251018616L;
    private String stockNo;//出入库单号
    private Integer stockFlag;//出入库标志
    private Date createTime;//创建时间
    /**
     * BigDecimal keeps fractional quantities such as 2.5 exact.
     */
    private BigDecimal inNum;//入库数量
    private BigDecimal outNum;//出库数量
    private Long stockId;//出入库单ID
}
