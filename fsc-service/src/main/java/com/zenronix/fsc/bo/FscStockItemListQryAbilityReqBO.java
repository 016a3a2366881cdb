/*
 * Paged query request; @EqualsAndHashCode(callSuper = true) adds the FscReqBaseBO fields to the
 * generated equals and hashCode.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscStockItemListQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    private Long stockId;

    private BigDecimal untaxAmtBegin;
}
