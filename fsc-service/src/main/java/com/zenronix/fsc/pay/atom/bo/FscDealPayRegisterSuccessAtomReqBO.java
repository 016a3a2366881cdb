package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.util.List;

/**
 * 调用res接口更新为付款中状态原子服务请求信息
 */
@Data
public class FscDealPayRegisterSuccessAtomReqBO extends FscReqBaseBO {

    /**订单信息*/
    private List<FscOrderPO> fscOrderPOList;
}
