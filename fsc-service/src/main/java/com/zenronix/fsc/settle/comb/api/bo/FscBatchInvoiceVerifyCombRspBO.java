/*
 * Response of the batch invoice verify combined service: the base response plus a result text,
 * with equals and hashCode covering the base fields too.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBatchInvoiceVerifyCombRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /** 批量核对签收的结果说明 */
    private String resultInfo;
}
