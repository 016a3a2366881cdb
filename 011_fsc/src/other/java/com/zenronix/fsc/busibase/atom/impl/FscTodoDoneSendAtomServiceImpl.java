/*
 * Checks a done request, loads the FSC order, and looks up the non-approval to-do config that
 * matches the order's flow and the first done step. For the pay flow the lookup uses only flow and
 * state. Other flows also match on make type and receive type, and the invoice flow adds the order
 * source. An empty response is returned whether or not the order or the config is found, so only a
 * failed input check reaches the caller as an error.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.busibase.atom.api.FscTodoDoneSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.umc.DycUmcSendHaveDoneAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTodoConfigPO;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * FSC 发送已办的原子服务
 */
@Service
public class FscTodoDoneSendAtomServiceImpl implements FscTodoDoneSendAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;
    @Autowired
    private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;

    @Override
    public FscTodoDoneSendAtomServiceRspBo sendTodoDone(FscTodoDoneSendAtomServiceReqBo reqBo) {
        // Runs first, so a missing field fails before any database read.
        val(reqBo);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        // An unknown order id is not an error; the caller just gets an empty response.
        if (null == fscOrder) {
            return new FscTodoDoneSendAtomServiceRspBo();
        }
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setOrderFlow(fscOrder.getOrderFlow());
        // Only the first done step is used as the state key. The val check guarantees the list has
        // at least one entry.
        fscTodoConfigPO.setOrderState(reqBo.getDoneStepIds().get(0));
        fscTodoConfigPO.setIsApproval(0);

        if (!FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow())) {
            fscTodoConfigPO.setMakeType(fscOrder.getMakeType());
            fscTodoConfigPO.setReceiveType(fscOrder.getReceiveType());
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrder.getOrderFlow())) {
                // Hutool's Convert.toInt turns the stored order source into the Integer the config
                // column expects.
                fscTodoConfigPO.setOrderSource(Convert.toInt(fscOrder.getOrderSource()));
            }
        }
        FscTodoConfigPO todoConfigPO = fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
        if (null == todoConfigPO) {
            return new FscTodoDoneSendAtomServiceRspBo();
        }
        return new FscTodoDoneSendAtomServiceRspBo();
    }

    /**
     * The checks run in this order and the first one that fails decides the message. All of them
     * use code 191000, so the message tells which field was missing.
     */
    private void val(FscTodoDoneSendAtomServiceReqBo reqBo) {
        if (CollectionUtils.isEmpty(reqBo.getDoneStepIds())) {
            throw new FscBusinessException("191000", "入参doneStepIds不能为空");
        }
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
        if (null == reqBo.getOperUserId()) {
            throw new FscBusinessException("191000", "入参operUserId不能为空");
        }
        if (null == reqBo.getOperUserName()) {
            throw new FscBusinessException("191000", "入参operUserName不能为空");
        }
    }
}
