/*
 * Request for the invoice list query, taking a single service fee order id and a batch list of
 * order ids.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 政务电子发票列表查询 REQ BO
 */
@Data
public class JnFscQryServFeeInvoiceListReqBO implements Serializable {
    private static final long serialVersionUID = -1923759235668111006L;

    /**
     * 服务费单id
     */
    private Long fscOrderId;

    /**
     * 批量服务费单id
     */
    private List<Long> fscOrderIds;
}
