/*
 * Returns one page of FscUmcSupplierBO rows and declares no fields of its own.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscUmcSupplierInfoQryListRspBO extends FscRspPageBaseBO<FscUmcSupplierBO> {


    private static final long serialVersionUID = 6331554855531014667L;
}
