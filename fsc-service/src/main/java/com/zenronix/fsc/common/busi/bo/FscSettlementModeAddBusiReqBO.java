package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request for adding a settlement mode config; Lombok generates accessors, and equals/hashCode
 * include the fields of FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSettlementModeAddBusiReqBO  extends FscReqBaseBO {

    /**
     * Fixed serial version so serialized requests stay compatible when fields are added.
     */
    private static final long serialVersionUID = -7250152207221073960L;

    /**
     * 组织ID
     */
    private Long tradeOrgId;
    /**
     * 组织编码
     */
    private String tradeOrgCode;
    /**
     * 组织名称
     */
    private String tradeOrgName;
    /**
     * 单位ID
     */
    private Long purchaseOrgId;
    /**
     * 单位编码
     */
    private String purchaseOrgCode;
    /**
     * 单位名称
     */
    private String purchaseOrgName;
    /**
     * 业务类型  1单位 2分类
     */
    private String businessType;
    /**
     * 变更标志位   00未改变（默认）    01变更
     */
    private String changeFlag;
    /**
     * 交易主体 01业务中心（默认）                    02省公司
     */
    private String tradeFlag;
    /**
     * 采购主体
     * @mock 01业务中心（默认）
     * 02省公司
     */
    private String purchaseFlag;
}
