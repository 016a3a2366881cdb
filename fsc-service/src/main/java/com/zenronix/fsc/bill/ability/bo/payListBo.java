/*
 * Serializable bean holding one pay type code and label, plus channel codes mapped to names.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for these fields.
 */
@Data
public class payListBo implements Serializable {
    //支付类型
    private Integer payType;
    //支付类型名称
    private String payTypeStr;
    //支持支付方式
    private Map<Integer,String> payChannelMap;
}
