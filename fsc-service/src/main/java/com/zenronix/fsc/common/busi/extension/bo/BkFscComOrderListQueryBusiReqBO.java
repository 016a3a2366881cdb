/*
 * One sync request: a settlement-order ID plus an objType that decides whether the worker syncs
 * the order or its invoices.
 */
package com.zenronix.fsc.common.busi.extension.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 结算单列表查询入参实体
 **/
@Data
@EqualsAndHashCode()
public class BkFscComOrderListQueryBusiReqBO implements Serializable {

    private static final long serialVersionUID = -552570633879753604L;

    private Long fscOrderId;

    private Integer objType;
}
