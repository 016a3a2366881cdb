/*
 * Goods-transfer answer with four string fields, including its own rspcode and rspmsg, in addition
 * to the inherited respCode and respDesc.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiOutStockGoodsTraRspBO extends FscSupplierBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String seqid;

    private String cwdjid;

    private String rspcode;

    private String rspmsg;
}
