/*
 * Request for updating a service-fee order: it carries the order entity to apply, plus the tenant
 * id and name, on top of the base request fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * @description: 服务费更新服务接口入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscServiceFeeOrderUpdateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -258124065696641491L;
    //订单对象
    private FscOrderPO fscOrderPO;
    //租户id
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;
}
