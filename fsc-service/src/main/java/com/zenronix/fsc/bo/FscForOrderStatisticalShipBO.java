/*
 * Serializable record of an id, a sign-off time, a freight amount and a logistics voucher code;
 * Lombok @Data generates its getters, setters, equals and hashCode.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscForOrderStatisticalShipBO implements Serializable {

    private static final long serialVersionUID = -2514553538416774396L;

    private Long orderId;	    //应收单id

    private Date arriveTime;      //订单签收时间

    private BigDecimal shipMoney;        //运费

    private String shipVoucherCode;    //物流单编码

}
