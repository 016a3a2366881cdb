/*
 * Holds the input for creating an alert: the order, the alert type, the object type, the alert
 * state and a whole-order flag, all as Lombok-generated properties.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 创建履责告警请求参数
 */
@Data
public class FscDealOrderAlertReqBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2015238780032222097L;
    //订单id
    private Long fscOrderId;
    //告警类型：1逾期结算订单，2履责处罚告警，3履约未付款告警，4履约待商定告警
    private Integer alertType;
    //0订单/1付单
    private Integer objType;
    //告警状态 0新建(生成时不用传)1警告(生成时不用传)2正常(生成时最后才传)
    private Integer alertState;
    //整单与否
    private Boolean onceFlag;

}
