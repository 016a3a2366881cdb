/*
 * Serializable holder that ties a temp record and a refund, by their Long ids, to two separate
 * invoice-detail lists. Lombok equality compares all four fields, including the lists.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscFinanceUpdateRefundInvoiceTempDetailBO implements Serializable {
    private static final long serialVersionUID = 100000000368529762L;
    private Long tempId;
    private Long refundId;
    /**
     * 正常发票明细
     */
    private List<FscFinanceUpdateRefundInvoiceTempInvoiceDetailBO> invoiceList;
    /**
     * 异常发票明细
     */
    private List<FscFinanceUpdateRefundInvoiceTempAbnormalDetailBO> abnormalList;
}
