/*
 * Returns one page of FscUocInspectionDetailsListBO rows and declares no fields of its own.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscUocInspectionDetailsListPageQueryRspBO extends FscRspPageBaseBO<FscUocInspectionDetailsListBO> {


    private static final long serialVersionUID = 4630186672967725468L;

}
