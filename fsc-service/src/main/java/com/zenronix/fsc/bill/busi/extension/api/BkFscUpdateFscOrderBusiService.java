/*
 * Declares the business operation that receives updates to e-commerce orders from B2B or ECC
 * operations and applies them.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiRspBo;

/**
  * ClassName: BkFscUpdateFscOrderBusiService
  * @Description: 电商订单更新-B2B或ECC运营订单更新接收能力
  */
public interface BkFscUpdateFscOrderBusiService {
    BkFscUpdateFscOrderBusiRspBo updateFscOrder(BkFscUpdateFscOrderBusiReqBo reqBo);
}
