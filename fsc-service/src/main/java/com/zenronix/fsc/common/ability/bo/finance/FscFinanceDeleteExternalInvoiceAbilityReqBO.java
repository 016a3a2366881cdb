/*
 * Carries the invoice numbers for a request to delete external invoices; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 外部发票类管理删除请求参数
 *
 */
@Data
public class FscFinanceDeleteExternalInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -23213538416774396L;
    // 发票编号列表
    private List<String> invoiceNoList;
}
