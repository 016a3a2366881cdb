/*
 * Starts payment write-off for a batch of orders. Each order id goes through the status flow
 * service with business code 1013 and confirmFlag set. One bulk update then stamps every order
 * with the operator, pay state 99 and the PAIED_COMFIR order state.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscWriteOffBusiService;
import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName FscWriteOffBusiServiceImpl
 * @Desc 发起核销
 **/
@Service
public class FscWriteOffBusiServiceImpl implements FscWriteOffBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 业务名称
     */
    public static final String BUSI_NAME = "发起付款";

    /**
     * 业务编码
     */
    public static final String BUSI_CODE = "1013";

    @Override
    public FscWriteOffBusiRspBo dealWriteOff(FscWriteOffBusiReqBo busiReqBo) {
        // 调用状态流转服务
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBo), FscOrderStatusFlowAtomReqBO.class);
        // One parameter map, holding only confirmFlag, is shared by all the flow calls.
        Map<String, Object> paramMap = new HashMap<String,Object>(4);
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        // Ids are sent in list order, and the first non-0000 response throws code 193302, stopping
        // the loop before later ids are sent and before the bulk update.
        busiReqBo.getFscOrderIds().forEach(val -> {
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_CODE);
            fscOrderStatusFlowAtomReqBO.setOrderId(val);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            fscOrderStatusFlowAtomReqBO.setCurStatus(busiReqBo.getStatus());
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193302", atomRspBO.getRespDesc());
            }
        });

        // 更新订单状态
        FscOrderPO fscOrderPoWhere = new FscOrderPO();
        // The update is filtered by the whole id list, so all orders change in one statement after
        // every flow call has passed.
        fscOrderPoWhere.setFscOrderIds(busiReqBo.getFscOrderIds());
        FscOrderPO fscOrderPoSet = new FscOrderPO();
        fscOrderPoSet.setUpdateTime(new Date());
        fscOrderPoSet.setUpdateOperId(busiReqBo.getUserId().toString());
        fscOrderPoSet.setUpdateOperName(busiReqBo.getName());
        fscOrderPoSet.setPayState(99);
        fscOrderPoSet.setOrderState(FscConstants.FscServiceOrderState.PAIED_COMFIR);
        int update = fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
        // Fewer updated rows than ids throws 193124; for example, three ids with two rows updated
        // fails.
        if(update < busiReqBo.getFscOrderIds().size()){
            throw new FscBusinessException("193124","更新服务费状态失败");
        }
        FscWriteOffBusiRspBo fscWriteOffBusiRspBo = new FscWriteOffBusiRspBo();
        // Success is reported explicitly with code 0000.
        fscWriteOffBusiRspBo.setRespCode("0000");
        fscWriteOffBusiRspBo.setRespDesc("成功");
        return fscWriteOffBusiRspBo;
    }
}
