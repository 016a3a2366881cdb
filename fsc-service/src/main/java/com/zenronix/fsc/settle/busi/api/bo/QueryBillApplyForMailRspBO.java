/*
 * Response typed on FscPageRspBo with PurchaseNoListVO elements and no fields of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.PurchaseNoListVO;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryBillApplyForMailRspBO extends FscPageRspBo<PurchaseNoListVO> {

    private static final long serialVersionUID = 1L;
}
