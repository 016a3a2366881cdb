/*
 * Queries a page of acceptance orders by adapting this module's request to the acceptance order
 * atom service and mapping its reply back. A JSON round-trip copies the request, and fields whose
 * names differ are then set by hand before the call. A reply whose code is not "0000" becomes a
 * business exception with a fixed message.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.exception.FscBusinessException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {
    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO),  FscUocQryAcceptOrderListReqBO.class);
        // The page size travels under a different name on the atom request, so the JSON copy
        // cannot carry it.
        fscUocQryAcceptOrderListReqBO.setSize(reqBO.getPageSize());
        // The pay service code overrides code only when it is neither null nor empty; otherwise
        // code keeps what the JSON copy gave it.
        if (!ObjectUtil.isEmpty(reqBO.getPayServiceCode())) {
            fscUocQryAcceptOrderListReqBO.setCode(reqBO.getPayServiceCode());
        }
        log.info("查询验收单信息入参：{}", JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
        FscQryAcceptOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryAcceptOrderList(fscUocQryAcceptOrderListReqBO);
        log.debug("查询验收单信息出参：{}", JSON.toJSONString(fscQryAcceptOrderListRspBO));
        // A null code fails this check too, and the downstream message is replaced by a fixed one.
        if (!"0000".equals(fscQryAcceptOrderListRspBO.getRespCode())){
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        return JSON.parseObject(JSON.toJSONString(fscQryAcceptOrderListRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
    }
}
