/*
 * Passes order records, the tenant id, an overDay count and the acting user to a pay-order
 * write-off audit.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscOrderPO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAuditInvoiceWriteOffPayOrderBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscOrderPO> fscOrderPOList;

    private Long sysTenantId;

    /**
     * A primitive int, so an unset value reads as 0, never null.
     */
    private int overDay;

    private Long userId;

    private String name;
}
