/*
 * Request for validating settlement-bill creation, carrying invoice and receipt types, order item
 * ids, grouped settlement ids, order source and an auto-settle flag held as the string 0 or 1.
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 结算单创建校验能力服务入参
 */
@Data
public class FscBillCreateCheckAbilityServiceReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version, so existing serialized forms stay compatible unless it changes.
     */
    private static final long serialVersionUID = -5283851013282992309L;
    
    /**
     * 发票类型
     */
    private Integer makeType;
    
    /**
     * 收票方式
     */
    private Integer receiveType;
    
    /**
     * 订单明细id
     */
    private List<Long> ordItemIdList;
    
    /**
     * 是否自动结算(0：否，1：是)
     */
    private String autoSettleFlag;
    
    /**
     * 分组结算单id
     */
    private List<Long> acceptIdList;

    /**
     * 订单来源
     */
    private String orderSource;
}
