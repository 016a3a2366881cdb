/*
 * Request to delete a temporary contract, identified by its temporary ID and the original contract
 * ID, extending the common request base.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 调整后付款合同--删除临时合同
 */
@Data
@EqualsAndHashCode
@ToString
public class FscFinanceDealRefundTempDelReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000734608234L;
    // 临时ID
    private Long tempId;
    // 原合同ID
    private Long contractId;

}
