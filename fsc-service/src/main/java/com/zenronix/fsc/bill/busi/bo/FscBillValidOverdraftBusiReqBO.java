/*
 * Request object carrying FscBillListPrintRspBO entries in bos, together with a list of code
 * strings. Either list may be null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillValidOverdraftBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBillListPrintRspBO> bos;

    /** 结算单编号 */
    private List<String> orderCodeList;
}
