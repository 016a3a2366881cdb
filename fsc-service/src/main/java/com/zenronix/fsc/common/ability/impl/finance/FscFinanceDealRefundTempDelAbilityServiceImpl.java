/*
 * Deletes a refund temporary record identified by tempId. The REST endpoint validates the request,
 * passes it unchanged to the business service, and copies that service's result code and
 * description into its own response. Validation runs first, so a null body or a missing tempId
 * never reaches the business layer.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinanceDealRefundTempDelAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealRefundTempDelBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundTempDelBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealRefundTempDelAbilityService")
public class FscFinanceDealRefundTempDelAbilityServiceImpl implements FscFinanceDealRefundTempDelAbilityService {


    @Autowired
    private FscFinanceDealRefundTempDelBusiService fscFinanceDealRefundTempDelBusiService;

    @Override
    @PostMapping("dealRefundTempDel")
    public FscFinanceDealRefundTempDelRspBO dealRefundTempDel(@RequestBody FscFinanceDealRefundTempDelReqBO reqBo) {
        valid(reqBo);

        // The ability request object is passed straight through, and the business service reports
        // its outcome only through its code and description.
        FscFinanceDealRefundTempDelBusiRspBO busiRspBO = fscFinanceDealRefundTempDelBusiService.dealRefundTempDel(reqBo);

        FscFinanceDealRefundTempDelRspBO rspBO = new FscFinanceDealRefundTempDelRspBO();
        // Only the code and description are copied, so any other field of the business response is
        // dropped.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());

        return rspBO;
    }

    /**
     * Checks run in order and stop at the first failure: code 198888 for a null body, then 191000
     * for a missing tempId.
     */
    private void valid(FscFinanceDealRefundTempDelReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("191000", "入参临时表ID[tempId]不能为空！");
        }
    }
}
