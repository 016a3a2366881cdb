/*
 * Serializable settlement record holding a request number, an fsc order number, a pay amount,
 * dates, an operator name and a list of per-sale-order amounts.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SettlementInformationBO implements Serializable {

    private String reqNo;

    private String fscOrderNo;

    private BigDecimal fscPayAmount;

    private Date settlementDate;

    private String operatorName;

    private Date operatorDate;

    private Date createTime;

    /**
     * Each entry pairs a sale order number with an amount; nothing here ties their sum to
     * fscPayAmount.
     */
    private List<orderInfo> orderInfos;

    @Data
    public static class orderInfo implements Serializable{

        private String saleOrderNo;

        private BigDecimal payAmount;
    }

}
