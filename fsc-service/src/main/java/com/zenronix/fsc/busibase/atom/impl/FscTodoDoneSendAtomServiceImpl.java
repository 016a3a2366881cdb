/*
 * Marks a settlement order's to-do step as done in an external user-center service. It loads the
 * order, builds a filter from the order flow, the first done step id and a non-approval flag, and
 * adds make and receive type for non-PAY flows and order source for the INVOICE flow. If the order
 * or a matching to-do config is missing, it returns an empty response with no respCode. Otherwise
 * it sends the order number, the config's to-do code and the operator, then returns 0000.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.busibase.atom.api.FscTodoDoneSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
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

@Service
public class FscTodoDoneSendAtomServiceImpl implements FscTodoDoneSendAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;

    @Autowired
    private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;

    /**
     * val must run first. It guarantees doneStepIds is non-empty before get(0) is read below.
     */
    @Override
    public FscTodoDoneSendAtomServiceRspBo sendTodoDone(FscTodoDoneSendAtomServiceReqBo reqBo) {
        val(reqBo);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        // 1.如果订单不存在，返回空
        if (null == fscOrder) {
            // An empty response, with respCode unset, tells the caller that nothing was sent. This
            // differs from the 0000 returned after a push.
            return new FscTodoDoneSendAtomServiceRspBo();
        }

        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setOrderFlow(fscOrder.getOrderFlow());
        // Only the first done step id is used as the order state. Any further ids are ignored.
        fscTodoConfigPO.setOrderState(reqBo.getDoneStepIds().get(0));
        fscTodoConfigPO.setIsApproval(0);
        // For the PAY flow, makeType and receiveType are left unset, so the config lookup does not
        // filter on them.
        if (!FscConstants.OrderFlow.PAY.equals(fscOrder.getOrderFlow())) {
            fscTodoConfigPO.setMakeType(fscOrder.getMakeType());
            fscTodoConfigPO.setReceiveType(fscOrder.getReceiveType());
            // 2.如果为开票流程，需要增加结算来源信息
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrder.getOrderFlow())) {
                // Hutool's Convert.toInt turns orderSource into an Integer for the config filter.
                fscTodoConfigPO.setOrderSource(Convert.toInt(fscOrder.getOrderSource()));
            }
        }
        // Finds the single config row matching the filter. The row supplies the to-do code sent
        // below.
        FscTodoConfigPO todoConfigPO = fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
        // 3.如果待办配置表无法查询到编码，返回空
        if (null == todoConfigPO) {
            return new FscTodoDoneSendAtomServiceRspBo();
        }

        // 4.推送已办
        FscUmcSendHaveDoneReqBo fscUmcSendHaveDoneReqBo = new FscUmcSendHaveDoneReqBo();
        fscUmcSendHaveDoneReqBo.setBusiId(fscOrder.getOrderNo());
        fscUmcSendHaveDoneReqBo.setTodoItemCode(todoConfigPO.getTodoCode());
        fscUmcSendHaveDoneReqBo.setOperUserId(reqBo.getOperUserId());
        fscUmcSendHaveDoneReqBo.setOperUserName(reqBo.getOperUserName());
        // The push uses the order number as the business id, not fscOrderId.
        dycUmcSendHaveDoneAtomService.sendHaveDone(fscUmcSendHaveDoneReqBo);
        FscTodoDoneSendAtomServiceRspBo rspBo = new FscTodoDoneSendAtomServiceRspBo();
        rspBo.setRespCode("0000");
        return rspBo;
    }

    /**
     * 校验
     *
     * @param reqBo
     */
    private void val(FscTodoDoneSendAtomServiceReqBo reqBo) {
        // doneStepIds is checked first because sendTodoDone reads its first element. Each missing
        // field throws code 191000.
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
