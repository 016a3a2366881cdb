/*
 * Request body for the order-number-state lookup: the sale order ids to query, plus the inherited
 * base request fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;

@Data
public class FscQueryOrderNoStateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3105283213882111754L;

    private List<Long> saleOrderIdList;
}
