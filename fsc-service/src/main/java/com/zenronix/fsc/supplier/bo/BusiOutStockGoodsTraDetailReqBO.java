/*
 * One item of a goods-transfer request, held in BusiOutStockGoodsTraReqBO.items; each item also
 * inherits its own caller fields from FscSupplierBaseReqBo.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiOutStockGoodsTraDetailReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String htbh;

    private String wldw;

    private String spzl;

    private String ck;

    private String spfl;
}
