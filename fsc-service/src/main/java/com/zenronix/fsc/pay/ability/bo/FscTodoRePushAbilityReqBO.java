/*
 * Request to push a to-do item again, identifying the object, the to-do operation type, the to-do
 * center, the business code and name, and the station.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscTodoRePushAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1680919926163600449L;

    private Long objId;
    //待办操作类型 1：待发起；2：待审批；3:待下单;4：待办结束
    private String operatorType;
    //待办中心编码
    private String centerCode;
    //业务编码，工单编号或订单编号等
    private String busiCode;
    //业务名称 如待发起、待审批、待下单、待评价
    private String busiName;
    private String stationId;
}
