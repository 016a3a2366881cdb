/*
 * Spring service that answers an acceptance-item detail page query by delegating to the order-item
 * list atom service. The outer request is copied into the atom request through a fastjson round
 * trip, the atom call's result code is checked, and the atom response is copied back into the
 * outer response the same way.
 */
package com.zenronix.fsc.extension.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocProQryOrdItemListAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocInspItemDetailsListPageQueryServiceImpl implements FscUocInspItemDetailsListPageQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscUocInspItemDetailsListPageQueryServiceImpl.class);

    @Autowired
    private BkFscUocProQryOrdItemListAtomService bkFscUocProQryOrdItemListAtomService;

    @Override
    public FscUocInspItemDetailsListPageQueryRspBO getInspItemDetailsList(FscUocInspItemDetailsListPageQueryReqBO reqBO) {

        // The JSON round trip copies fields by property name, so outer-request fields with no
        // same-named field in the atom request are dropped.
        BkFscUocQryOrdItemListReqBO bkFscUocQryOrdItemListReqBO = JSON.parseObject(JSON.toJSONString(reqBO), BkFscUocQryOrdItemListReqBO.class);
        // Name matching does not carry pageSize into size, so the page size is set by hand after
        // the copy.
        bkFscUocQryOrdItemListReqBO.setSize(reqBO.getPageSize());
        log.info("查询订单明细信息入参：{}", JSON.toJSONString(bkFscUocQryOrdItemListReqBO));
        BkFscUocQryOrdItemListRspBO bkFscUocQryOrdItemListRspBO = bkFscUocProQryOrdItemListAtomService.qryOrdItemList(bkFscUocQryOrdItemListReqBO);
        log.info("查询订单明细信息出参：{}", JSON.toJSONString(bkFscUocQryOrdItemListRspBO));
        // Any result code other than "0000", including a null code, ends the query with
        // FscBusinessException code 198888.
        if (!"0000".equals(bkFscUocQryOrdItemListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        // The same name-based copy builds the outer response, so atom-response fields the outer
        // class does not declare are lost.
        return JSON.parseObject(JSON.toJSONString(bkFscUocQryOrdItemListRspBO), FscUocInspItemDetailsListPageQueryRspBO.class);
    }
}
