/*
 * Response of the atom service that calls res to mark orders as paying, listing the resulting
 * order ids.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 调用res接口更新为付款中状态原子服务返回信息
 */
@Data
public class FscDealPayRegisterSuccessAtomRspBO extends FscRspBaseBO {

    /**
     * Shares its value with FscDealPayResultSuccessAtomRspBO; classes are told apart by name, so
     * this is harmless.
     */
    private static final long serialVersionUID = -5394108084366760235L;

    /**结果订单ID集合*/
    private List<Long> resultFscOrderIds;
}
