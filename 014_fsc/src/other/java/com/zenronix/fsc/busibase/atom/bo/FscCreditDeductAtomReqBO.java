/*
 * Input for a credit deduction: supplier, purchasing unit, unit category and a list of per-channel
 * FscCreditDeductAtomBO entries.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Unlike the sibling BOs, callSuper = true makes equality also compare the FscReqBaseBO fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCreditDeductAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3942335103892695926L;

    /**
     * 供应商ID
     */
    private Long supId;
    /**
     * 采购单位ID
     */
    private Long creditOrgId;
    /**
     * 单位区分
     */
    private Integer busiCategory;
    /**
     * 渠道账户相关信息
     */
    private List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS;

}
