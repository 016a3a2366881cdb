/*
 * Single-task completion service, the one the batch service calls once per process instance. It
 * holds workflow data and parameter mappers, the enums service and several cancellation services
 * as injected fields, among them the supplier-pay receipt reversal. Its only method returns null.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.impl.BusiCancelSupplierPayIncomeCalcService;
import com.zenronix.fsc.settle.busi.api.BusiCancelApplyPayService;
import com.zenronix.fsc.settle.busi.api.BusiCancelEntryTotalInfoService;
import com.zenronix.fsc.settle.busi.api.BusiCancelOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.BusiCancelRecAmtConfirmService;
import com.zenronix.fsc.settle.busi.api.BusiCancelRecAmtConfirmSupplierPayService;
import com.zenronix.fsc.settle.busi.api.WFFinishTaskBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiRspBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.WorkFlowParamMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 完成任务业务 服务实现类
 */
@Service("wFFinishTaskBusiService")
@Deprecated
public class WFFinishTaskBusiServiceImpl implements WFFinishTaskBusiService {
    private static final Logger logger = LoggerFactory.getLogger(WFFinishTaskBusiServiceImpl.class);
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private WorkFlowParamMapper workFlowParamMapper;
    /**
     * The supplier-pay receipt reversal by document number, as implemented in
     * BusiCancelRecAmtConfirmSupplierPayServiceImpl.
     */
    @Autowired
    private BusiCancelRecAmtConfirmSupplierPayService busiCancelRecAmtConfirmSupplierPayService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BusiCancelEntryTotalInfoService busiCancelEntryTotalInfoService;
    @Autowired
    private BusiCancelOutstockTotalService busiCancelOutstockTotalService;
    @Autowired
    private BusiCancelRecAmtConfirmService busiCancelRecAmtConfirmService;
    @Autowired
    private BusiCancelSupplierPayIncomeCalcService busiCancelSupplierPayIncomeCalcService;
    @Autowired
    private BusiCancelApplyPayService busiCancelApplyPayService;

    /**
     * Returns null for any request, including a null one.
     */
    @Override
    public FinishTaskBusiRspBO updatefinishTaskBusi(FinishTaskBusiReqBO reqBO) {
        return null;
    }

}
