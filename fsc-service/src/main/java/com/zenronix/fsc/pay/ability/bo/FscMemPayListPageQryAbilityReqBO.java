/*
 * Holds the criteria for a paged Mem payment list query: order and supplier identifiers, state,
 * level and type codes, push flags and value ranges, with paging fields inherited from
 * FscReqPageBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public  class FscMemPayListPageQryAbilityReqBO extends FscReqPageBaseBO{

    private static final long serialVersionUID = -1L;

    private String orderNo;

    /**
     * Each Start and End field pairs up as the two bounds of one range, as do the pay time and
     * create time fields.
     */
    private BigDecimal payAmountStart;

    private BigDecimal payAmountEnd;

    private Integer orderState;

    /**
     * Takes several states at once, next to the single orderState.
     */
    private List<Integer> orderStates;

    private String  createOperName;

    private String supplierNo;

    private String supplierName;

    private Integer memLevel;

    private Integer memType;

    private Date payTimeStart;

    private Date payTimeEnd;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Integer isPushFz;

    private Integer isPushZb;

    private Integer tabId;

    private Integer supplyFlag;

    private Long memberLevelId;

    private String payOrderId;

}
