package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 合同单据金额 全量信息查询服务Bo
 */
@Data
public class FscComContractOrderTotalQryAbilityReqBO implements Serializable {
    /**
     * 合同ID
     */
    private Long qryContractId;

    /**
     * 查询的 单据类型    0：付款，1：收款，2：外销发票号 3：内销发票号
     */
    private Integer qryType;

}
