/*
 * One refusal order nested in a contract bill row, holding its id, number, budget and business
 * refund amounts and a state display name, with Lombok @Data supplying the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 查询合同账单列表接口响应BO--拒绝单信息
 */
@Data
public class FscQryContractFscBillListRspBoRowsRefoundInfo implements Serializable {

    private static final long serialVersionUID = 100000000598759407L;

    /**
     * 拒绝单ID
     */
    private Long refoundId;
    /**
     * 拒绝单编号
     */
    private String refoundNo;
    /**
     * 预算拒绝单退货金额
     */
    private BigDecimal refoundAmount;
    /**
     * 业务拒绝单退货金额
     */
    private BigDecimal contractRefoundAmount;
    /**
     * 拒绝单状态名称
     */
    private String refoundOrderStateStr;
}
