/*
 * Paged sale-order query response, holding the page number, two total counters, the order rows for
 * the page, per-tab acceptance counts and the tenant fields. Equals and hashCode include the
 * inherited base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
  *@Description  查询订单出参，与UOC一模一样
  */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQrySaleOrderListRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8456847514357300306L;

    private Integer pageNo;

    private Integer recordsTotal;

    private Integer total;

    private List<FscUocSaleOrderInfoBO> rows;

    private List<FscUocTabCountsBO> acceptTabCountList;
    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId ;
    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName ;
}
