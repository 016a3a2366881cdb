/*
 * Cancels a main order in two steps, using the order id from the request for both. First it asks
 * the workflow atom service to delete the business process tied to that order. Then it writes the
 * cancel state onto the order row through the mapper. The response it returns carries no data.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);
    public static final String BUSI_NAME = "主单取消";
    public static final String BUSI_CODE = "1099";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOsworkflowRuntimeProcInstHandleAtomService fscOsworkflowRuntimeProcInstHandleAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    //取消
    public static final Integer CANCEL = 1099;

    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {
        // The process is deleted before the state is written, so if deleteBusiProcess throws, the
        // update below is never reached and the order keeps its old state.
        stopFlow(reqBO);
        // Only the order id, which selects the row, and the new order state are set on this object
        // before it goes to updateById.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderState(CANCEL);
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderMapper.updateById(fscOrderPO);
        return new FscOrderCancelAtomRspBO();
    }

    /**
     * Builds a workflow request that holds only the order id and passes it to deleteBusiProcess;
     * no result is read, so a failure can only surface as an exception.
     */
    private void stopFlow(FscOrderCancelAtomReqBO reqBO) {
        FscOsworkflowRuntimeProcInstHandleAtomReqBo fscOsworkflowRuntimeProcInstHandleAtomReqBo = new FscOsworkflowRuntimeProcInstHandleAtomReqBo();
        fscOsworkflowRuntimeProcInstHandleAtomReqBo.setFscOrderId(reqBO.getOrderId());
        fscOsworkflowRuntimeProcInstHandleAtomService.deleteBusiProcess(fscOsworkflowRuntimeProcInstHandleAtomReqBo);
    }

}
