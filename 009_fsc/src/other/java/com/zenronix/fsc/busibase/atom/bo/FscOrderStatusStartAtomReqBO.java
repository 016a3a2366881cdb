/*
 * Request for one order's processing-sequence step, holding the order ID, flow ID, a
 * String-to-Object parameter map for the sync call, the operator, the result code and text, and
 * tenant fields. Lombok generates the accessors, and equals and hashCode also compare the
 * inherited base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
	 * @Description 序列开始接口
	 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusStartAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2275346195064516735L;

    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单处理序列ID
     */
    private Integer orderFlow;
    /** 同步服务入参 **/
    private Map<String, Object> paramMap;
    /**
     * 当前操作员ID
     */
    private String operId;
    /** 处理结果编码 **/
    private String busiCode;
    /** 处理结果描述 **/
    private String busiName;
    /** 处理说明 **/
    private String dealDesc;
    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId ;
    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName ;
}
