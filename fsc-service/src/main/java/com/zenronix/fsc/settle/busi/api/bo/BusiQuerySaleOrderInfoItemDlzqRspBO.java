/*
 * Sale order item holding spec, model and figure number both as separate fields and as one
 * combined string. The ids here are Strings.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQuerySaleOrderInfoItemDlzqRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String spec;

    private String model;

    private String figureNo;

    /**
     * Not derived from the three fields above in this class; each is set on its own.
     */
    private String specModelFigureNo;

    private String seq;

    private String orderId;

    private String inspectionId;

    private String itemNo;
}
