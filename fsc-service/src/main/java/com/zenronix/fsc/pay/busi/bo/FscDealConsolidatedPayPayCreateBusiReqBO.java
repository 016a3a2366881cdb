/*
 * Request to create one consolidated payment from many pay items, with the payer, redirect url,
 * amount, and integer-coded pay method, type, channel and order type.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.pay.ability.bo.PayInfoItemBO;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealConsolidatedPayPayCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PayInfoItemBO> payInfoItemList;

    private String redirectUrl;

    private Long userId;

    private String name;

    private String detailName;

    private BigDecimal payAmount;

    private Integer isAppPay;

    private Integer payMethod;

    private Integer payType;

    private Integer payChannel;

    private Integer payOrderType;

    private Long payOrderTypeNum;

    /**
     * The count and total of pay items are held apart from payInfoItemList; this class computes
     * neither from the list.
     */
    private Long payItemNum;

    private BigDecimal payItemTotalAmount;
}
