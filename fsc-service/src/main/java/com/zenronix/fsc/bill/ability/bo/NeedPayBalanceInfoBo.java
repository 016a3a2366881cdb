/*
 * Serializable Lombok holder for one payable balance row, with time and state as display strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>应付挂账余额BO</p>
 */
@Data
public class NeedPayBalanceInfoBo implements Serializable {

    private String createTime;

    private String fscOrderNo;

    private String orderStateStr;

    private BigDecimal fscOrderNeedPayMoney;
}
