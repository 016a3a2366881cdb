/*
 * Response to the sequence-start step, giving the target status of the step and an Integer flag
 * for whether that target node may flow on automatically, plus tenant fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
	 * @Description 序列开始接口出参
	 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusStartAtomRspBO extends FscRspBaseBO {

    /**
     * Kept fixed so Java serialization still accepts instances written before a field change.
     */
    private static final long serialVersionUID = -2275346195064516735L;

    /**
     * 环节的目标节点状态
     */
    private Integer newStatus;
    /**
     * 目标节点是否可自动流转
     */
    private Integer isAuto;
    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId;
    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName;

}
