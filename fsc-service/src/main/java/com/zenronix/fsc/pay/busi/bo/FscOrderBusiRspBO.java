/*
 * Response describing one fsc order by its id, number, relation number, total, url and item rows,
 * plus a result code and description.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fscOrderNo;

    private String relationNo;

    private BigDecimal totalPay;

    private String respCode;

    private String respDesc;

    private List<FscOrderItemBusiBO> fscOrderItem;

    private Long fscOrderId;

    private String url;
}
