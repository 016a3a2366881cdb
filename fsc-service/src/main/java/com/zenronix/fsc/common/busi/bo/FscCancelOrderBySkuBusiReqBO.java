/*
 * Request carrying a list of per-item cancellation lines on top of the inherited FscReqBaseBO
 * fields; the list is not checked here.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 按商品取消能力节点基础req
 */
@Data
public class FscCancelOrderBySkuBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2056668022314160808L;
    /**
     * 取消明细 必填
     */
    private List<FscCancelOrderBySkuBusiBO> fscCancelOrderBySkuBusiBOList;
}
