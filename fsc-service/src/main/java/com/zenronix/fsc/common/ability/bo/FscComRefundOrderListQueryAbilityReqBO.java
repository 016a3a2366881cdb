/*
 * Paged request whose fields are filter values for listing orders: finance order id, sale voucher
 * number, supplier name, invoice ids, refund id, contract id, and notOrderIds, the order ids to
 * leave out. Page settings are inherited from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 销售单列表查询请求BO
  */
@Data
public class FscComRefundOrderListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 7429653294693717055L;

    /**
     * 财务订单id
     */
    private Long fscOrderId;

    /**
     * 销售单号
     */
    private String saleVoucherNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 发票集合
     */
    private List<Long> invoiceList;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 不包含的订单id
     */
    private List<Long> notOrderIds;

    /**
     * 合同id
     */
    private Long contractId;
}
