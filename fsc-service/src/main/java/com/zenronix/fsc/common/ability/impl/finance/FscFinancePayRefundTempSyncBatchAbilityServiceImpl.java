/*
 * Passes a batch pay-refund temporary sync request to the busi service and turns its answer into
 * either a plain success or a business exception. Request fields are copied into the busi request
 * by matching property names. A busi response code other than 0000 is thrown as 198888 with the
 * busi description; otherwise the response carries 0000 and 成功.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinancePayRefundTempSyncBatchAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayRefundTempSyncBatchReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayRefundTempSyncBatchRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePayRefundTempSyncBatchBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePayRefundTempSyncBatchAbilityService")
public class FscFinancePayRefundTempSyncBatchAbilityServiceImpl implements
    FscFinancePayRefundTempSyncBatchAbilityService {


    @Autowired
    private FscFinancePayRefundTempSyncBatchBusiService fscFinancePayRefundTempSyncBatchBusiService;


    @FscDuplicateCommitLimit
    @PostMapping("dealFinancePayRefundTempSyncBatch")
    public FscFinancePayRefundTempSyncBatchRspBO dealFinancePayRefundTempSyncBatch(@RequestBody FscFinancePayRefundTempSyncBatchReqBO reqBo) {

        FscFinancePayRefundTempSyncBatchRspBO rsp = new FscFinancePayRefundTempSyncBatchRspBO();

        FscFinancePayRefundTempSyncBatchBusiReqBO busiReqBO = new FscFinancePayRefundTempSyncBatchBusiReqBO();
        BeanUtils.copyProperties(reqBo,busiReqBO);
        FscFinancePayRefundTempSyncBatchBusiRspBO busiRspBO=fscFinancePayRefundTempSyncBatchBusiService.dealFinancePayRefundTempSyncBatch(busiReqBO);
        // Only the description of a failed busi response reaches the caller, because the busi code
        // is replaced by 198888. Nothing else from a successful busi response is copied into the
        // reply.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("198888",busiRspBO.getRespDesc());
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

}
