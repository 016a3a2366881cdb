/*
 * Response object returning a list of FscClaimDetailBO entries, which is null until a caller
 * assigns it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinancialPreClaimBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscClaimDetailBO> list;
}
