/*
 * Request parameters for the return popup query: a contract id and a return node id, both boxed
 * Longs that stay null until set.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * 金融服务共享服务中心_退回弹窗查询
 */
@Data
public class FscFinanceQryProjectRefundReturnTempReqBO implements Serializable {

    private static final long serialVersionUID = 100000000804956853L;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 退回节点id
     */
    private Long tempId;

}
