/*
 * Carries one invoice for an upload call, with its id, number, supplier name, URL, total amount,
 * expected pay date and line items.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class FscCallFscNotContractUpBo implements Serializable {

    private Long fscOrderId;
	/**
	 * 发票编号
	 */
    private String fscOrderNo;

    private String fscOrderSupplierName;

    private String url;
    /**
     * 发票总金额
     */
    private BigDecimal totalPay;

    /**
     * The date is held as plain text, so no format is enforced here.
     */
    private String expectedPayDate;

    private List<FscOrderItemCallBo> fscOrderItem;
}
