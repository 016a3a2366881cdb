/*
 * Paged response whose rows are accept-order records, typed through the generic base class; it
 * declares no fields of its own.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocAcceptOrderInfoBO;
import lombok.Data;

@Data
public class BkFscUocInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<BkFscUocAcceptOrderInfoBO> {

    private static final long serialVersionUID = 1234562131533420382L;
}
