/*
 * Paged response whose row type is BusiQuerySaleAndPurchaseOrderInfoRspBO; it declares nothing
 * else.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryOrderRspBO extends FscPageRspBo<BusiQuerySaleAndPurchaseOrderInfoRspBO> {

    private static final long serialVersionUID = 1L;


}
