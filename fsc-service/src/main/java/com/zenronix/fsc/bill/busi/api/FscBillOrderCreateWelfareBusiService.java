package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiRspBO;
import com.zenronix.fsc.po.FscOrderItemPO;
import java.util.List;

/**
 * Service contract implemented by {@code FscBillOrderCreateWelfareBusiServiceImpl}.
 */
public interface FscBillOrderCreateWelfareBusiService {

    FscBillOrderCreateWelfareBusiRspBO dealCreateWelfare(FscBillOrderCreateWelfareBusiReqBO reqBO);

    /**
     * 校验订单是否已发起结算单
     *
     * @param acceptOrderIds 验收单id
     */
    void dealCheck(List<Long> acceptOrderIds, Integer receiveType, List<Long> fscOrderIds);

    /**
     * 设置商品描述和型号规格
     */
    void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderCreateWelfareBusiReqBO reqBO);

    /**
     * <p>设置商品货描述以及型号：</p>
     * <p>设置的规格型号为“规格 | 型号 | 物料版次”。若有值为空，则去掉该值和之间的符号"|“</p>
     *
     * @param spec 规格
     * @param model 型号
     * @param materialBJ 物料版次
     */
    String dealSpecificationsModel(String spec, String model, String materialBJ,String materialId,String orderSource);
}
