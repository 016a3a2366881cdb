package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 合同单据分页查询 列表接口Bo
 */
@Data
public class FscComContractOrderListPageQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * 查询的 合同ID
     */
    private Long qryContractId;

    /**
     * 查询的 单据id
     */
    private List<Long> qryOrderIds;

    /**
     * 查询的 单据编号
     */
    private String orderCodeStr;

    /**
     * 查询的 发票协议
     */
    private String objectNo;

    /**
     * 付款单号
     */
    private String fscOrderNo;

    /**
     * 查询的 单据创建公司
     */
    private String companyNo;

    /**
     * 查询的 单据币种
     */
    private String currency;

    /**
     * 付款单号     费用类单据首选
     */
    private String fscOrderNoOrder;

}
