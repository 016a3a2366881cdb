package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;

    private String msg;

    /** The ERP's detail object, which the ability copies into its answer (as text it could not be read back). */
    private Object data;
}
