/*
 * Describes a signed contract for one supplier: when the yearly fee is collected, the annual
 * service fee (kept as a String), and the per-year records.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUmcSignContractBO implements Serializable {

    private static final long serialVersionUID = -6997732167899363479L;
    /**
     * 供应商主键
     */
    private Long supplierId;
    /**
     * 年度收取节点
     */
    private String yearReceiveNode;
    /**
     * 年服务费
     */
    private String yearServiceFee;
    /**
     * 合同年度信息
     */
    private List<FscUmcContractYearBO> contractYearBOS;

}
