/*
 * Request data for starting an order's status flow: it names the order, the target flow state and
 * its key, the operator, the document code and name, a handling note, extra values in a free-form
 * map, and two integer flags.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * Lombok generates the accessors, and its equals and hashCode also compare the inherited request
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusStartAtomReqBO extends FscReqBaseBO{

	private static final long serialVersionUID = -2275346195064516735L;

	/**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单状态
     */
    private Integer orderFlow;

    /**
     * 状态对应参数
     */
    private String orderFlowKey;

    /**
     * 其他参数 Map<String,Object>类型
     */
    private Map<String,Object> paramMap;
    
    /**
     * 操作人ID
     */
    private String				operId;
    
    /**
     * 单据编码
     */
    private String				busiCode;

    /**
     * 单据名称
     */
    private String 				busiName;

    /**
     * 处理意见
     */
    private String				dealDesc;
    
    /**
     * 是否单独上报
     */
    private Integer				individually;
    
    /**
     * 操作方式
     */
    private Integer tradeMode;
}
