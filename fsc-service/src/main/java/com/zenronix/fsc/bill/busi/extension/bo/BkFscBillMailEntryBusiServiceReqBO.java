/*
 * Request type that enters a list of mail information records for bills in one call.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.extension.bo.BkFscMailInfoBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscBillMailEntryBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<BkFscMailInfoBO> bkFscMailInfoBOS;
}
