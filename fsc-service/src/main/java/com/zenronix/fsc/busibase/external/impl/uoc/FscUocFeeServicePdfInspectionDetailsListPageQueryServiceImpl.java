/*
 * Queries a fee service acceptance order list through the atom service's PDF list method. It takes
 * the same request type as the fee service page query, but it does not parse the acceptance time
 * text. It copies the request by JSON and sets page size and code by hand. After the call, it
 * checks for code "0000" and maps the reply back by JSON.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServicePdfAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocFeeServicePdfInspectionDetailsListPageQueryService;
import com.zenronix.fsc.exception.FscBusinessException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscUocFeeServicePdfInspectionDetailsListPageQueryServiceImpl implements FscUocFeeServicePdfInspectionDetailsListPageQueryService {
    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Override
    public FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO getPdfInspectionDetailsList(FscUocFeeServiceInspectionDetailsListPageQueryReqBO reqBO) {
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO),  FscUocQryAcceptOrderListReqBO.class);
        // Page size is renamed to size on the atom request, which the JSON copy would not do.
        fscUocQryAcceptOrderListReqBO.setSize(reqBO.getPageSize());
        if (!ObjectUtil.isEmpty(reqBO.getPayServiceCode())) {
            fscUocQryAcceptOrderListReqBO.setCode(reqBO.getPayServiceCode());
        }
        log.info("查询验收单信息入参：{}", JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
        FscQryFeeServicePdfAcceptOrderListRspBO fscQryFeeServicePdfAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryFeeServicePdfAcceptOrderList(fscUocQryAcceptOrderListReqBO);
        // The reply is logged at debug level, so it does not appear at the info level used for the
        // request.
        log.debug("查询验收单信息出参：{}", JSON.toJSONString(fscQryFeeServicePdfAcceptOrderListRspBO));
        // A null or non-"0000" code throws with a fixed message, so the downstream message is not
        // passed on.
        if (!"0000".equals(fscQryFeeServicePdfAcceptOrderListRspBO.getRespCode())){
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        return JSON.parseObject(JSON.toJSONString(fscQryFeeServicePdfAcceptOrderListRspBO), FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO.class);
    }
}
