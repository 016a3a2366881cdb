/*
 * Queries order item details for inspection from the order center. The request is copied into the
 * order-item list request via fastjson, and the page size and optional order sources are set by
 * hand. The atom service is then called, and a successful response is copied back into this
 * service's response type.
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
/**
 *  服务名称：验收单商品明细列表查询 uoc
 */
@Service
@Slf4j
public class FscUocInspItemDetailsListPageQueryServiceImpl implements FscUocInspItemDetailsListPageQueryService {

    @Autowired
    private BkFscUocProQryOrdItemListAtomService bkFscUocProQryOrdItemListAtomService;

    @Override
    public FscUocInspItemDetailsListPageQueryRspBO getInspItemDetailsList(FscUocInspItemDetailsListPageQueryReqBO reqBO){
        //转入参
        BkFscUocQryOrdItemListReqBO bkFscUocQryOrdItemListReqBO = JSON.parseObject(JSON.toJSONString(reqBO),BkFscUocQryOrdItemListReqBO.class);
        // The field names differ, so the JSON copy cannot carry pageSize into size.
        bkFscUocQryOrdItemListReqBO.setSize(reqBO.getPageSize());
        // An empty or null source list leaves orderSources as the JSON copy produced it.
        if (!CollectionUtils.isEmpty(reqBO.getOrderSourceList())){
            bkFscUocQryOrdItemListReqBO.setOrderSources(reqBO.getOrderSourceList());
        }
        log.info("查询订单明细信息入参：{}", JSON.toJSONString(bkFscUocQryOrdItemListReqBO));
        BkFscUocQryOrdItemListRspBO bkFscUocQryOrdItemListRspBO = bkFscUocProQryOrdItemListAtomService.qryOrdItemList(bkFscUocQryOrdItemListReqBO);
        // Logs only the number of returned rows rather than the rows themselves.
        log.info("查询订单明细信息出参：{}", JSON.toJSONString(bkFscUocQryOrdItemListRspBO.getRows().size()));
        // Any code other than "0000" throws 198888 with a fixed message, so the callee's own
        // description is not passed on.
        if (!"0000".equals(bkFscUocQryOrdItemListRspBO.getRespCode())){
            throw new FscBusinessException("198888","查询订单明细异常");
        }
        return JSON.parseObject(JSON.toJSONString(bkFscUocQryOrdItemListRspBO),FscUocInspItemDetailsListPageQueryRspBO.class);
    }

    /**
     * Static SLF4J logger for this class, used by the info logs above.
     */
    private static final Logger log = LoggerFactory.getLogger(FscUocInspItemDetailsListPageQueryServiceImpl.class);
}
