/*
 * Lombok bean for one settlement record: merchant, goods, mobile, order and product ids, several
 * dates, a BigDecimal amount, and type, state and check strings.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnionSettleInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String merId;

    private String goodsId;

    private String mobileId;

    /**
     * orderId is a String here, so matching it against the Long order ids in other beans needs a
     * conversion.
     */
    private String orderId;

    private Date merDate;

    private Date payDate;

    private BigDecimal amount;

    private String amtType;

    private String bankType;

    private Date settleDate;

    private String transType;

    private String transState;

    private String bankCheck;

    private String productId;

    private String refundNo;

    private Date transTime;
}
