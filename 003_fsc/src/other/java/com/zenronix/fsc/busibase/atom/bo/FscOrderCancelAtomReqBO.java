/*
 * Request holding the id of the order to cancel and the main state and flow state to write onto
 * it, along with the common request fields it inherits.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单取消服务原子请求对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderCancelAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5021241677643996313L;

    /**
     * 单据ID
     */
    private Long orderId;

    /**
     * 修改单据状态 主体单据状态
     */
    private Integer orderState;

    /**
     * 修改单据状态 单据流程状态
     */
    private Integer orderFlow;
}
