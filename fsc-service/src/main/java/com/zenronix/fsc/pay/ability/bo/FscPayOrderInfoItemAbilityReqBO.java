/*
 * Request filter for pay order items: one object type, a list of order ids and a payment sub-flow
 * state.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPayOrderInfoItemAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -5056710175084205335L;
/**
 * 订单对象类型
 * */
private Integer payObjectType;
/**
 * 订单id
 * */
private List<Long> orderIdList;
/**
 * 支付子流程状态
 * */
private Integer payItemState;
}
