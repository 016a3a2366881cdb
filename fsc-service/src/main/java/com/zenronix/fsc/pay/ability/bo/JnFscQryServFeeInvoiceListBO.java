/*
 * Pairs a service fee order id with the time its invoice was uploaded.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Description: 服务费列表BO
 */
@Data
public class JnFscQryServFeeInvoiceListBO implements Serializable {
    /**
     * Fixed id keeps Java serialization working across compatible changes to this class.
     */
    private static final long serialVersionUID = -5250712398844418738L;

    /**
     * 服务费单id
     */
    private Long fscOrderId;

    /**
     * 上传发票时间
     */
    private Date invoiceCreateTime;
}
