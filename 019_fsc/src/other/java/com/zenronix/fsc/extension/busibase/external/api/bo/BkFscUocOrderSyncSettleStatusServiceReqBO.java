/*
 * Serializable request holding a callback type code and a list of pay-item callback records;
 * Lombok generates its accessors.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUocOrderSyncSettleStatusServiceReqBO implements Serializable {

    private static final long serialVersionUID = -1342348363212302246L;

    private Integer callBackType;

    private List<BkUocFscPayItemCallBackBO> bkUocFscPayItemCallBackBOs;
}
