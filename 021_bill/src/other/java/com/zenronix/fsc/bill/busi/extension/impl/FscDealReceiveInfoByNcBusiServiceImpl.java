/*
 * Records a payment receipt reported for a settlement order and marks the order items it covers.
 * The order is loaded first and must exist. Self-operated purchase-side orders whose request
 * organisation matches the configured one are skipped with sync false. Otherwise the request
 * becomes a receipt header plus item rows, each given a new sequence id, with items pointing at
 * the header id. Both are inserted, then the covered order items get their refund flag set to "0",
 * and sync true is returned.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.extension.api.FscDealReceiveInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveItemMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscReceiveInfoPO;
import com.zenronix.fsc.extension.po.BkFscReceiveItemPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscDealReceiveInfoByNcBusiServiceImpl implements FscDealReceiveInfoByNcBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDealReceiveInfoByNcBusiServiceImpl.class);
    @Autowired
    private BkFscReceiveInfoMapper bkFscReceiveInfoMapper;
    @Autowired
    private BkFscReceiveItemMapper bkFscReceiveItemMapper;
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    /**
     * Organisation code compared with the request's pkOrg; falls back to 123456 when the property
     * is not set.
     */
    @Value("${HC_PK_ORG:123456}")
    private String hcPkOrg;

    @Override
    public FscDealReceiveInfoByNcBusiServiceRspBO dealReceiveInfoByNc(FscDealReceiveInfoByNcBusiServiceReqBO reqBO) {
        FscDealReceiveInfoByNcBusiServiceRspBO rspBO = new FscDealReceiveInfoByNcBusiServiceRspBO();

        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        BkFscOrderPO bkFscOrderResult = bkFscOrderMapper.getFscOrderInfo(bkFscOrderPO);
        // A missing order stops processing with error code 193111 before anything is written.
        if (bkFscOrderResult == null) {
            throw new FscBusinessException("193111", "结算单" + reqBO.getFscOrderId() + "未查询到数据");
        }

        // 自营销售结算单对应的采购平台组织的收款信息不做处理
        if (FscConstants.FscOrderMakeType.OPERTION.equals(bkFscOrderResult.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(bkFscOrderResult.getReceiveType())
                && hcPkOrg.equals(reqBO.getPkOrg())) {
            // Reached only when make type, receive type and organisation all match; a mismatch in
            // any one lets the receipt be stored.
            log.info("自营销售结算单对应的示例商城的收款信息不做处理。");
            // Sync false tells the caller that no receipt or item row was written.
            rspBO.setSync(false);
            return rspBO;
        }

        // A JSON round trip copies every request property whose name matches a receipt field; id
        // and creation time are then set here.
        BkFscReceiveInfoPO bkFscReceiveInfoPO = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscReceiveInfoPO.class);
        bkFscReceiveInfoPO.setId(Sequence.getInstance().nextId());
        bkFscReceiveInfoPO.setCreateTime(new Date());

        List<BkFscReceiveItemPO> receiveItemList = JSONObject.parseArray(JSON.toJSONString(reqBO.getItems()), BkFscReceiveItemPO.class);
        for (BkFscReceiveItemPO receiveItem : receiveItemList) {
            receiveItem.setId(Sequence.getInstance().nextId());
            // Items reuse the header id assigned above, so the header id must be set before this
            // loop runs.
            receiveItem.setReceiveId(bkFscReceiveInfoPO.getId());
            receiveItem.setCreateTime(new Date());
            receiveItem.setFscOrderId(reqBO.getFscOrderId());
        }

        bkFscReceiveInfoMapper.insert(bkFscReceiveInfoPO);
        // An empty item list skips the batch insert, but the header row has already been written.
        if (!CollectionUtils.isEmpty(receiveItemList)) {
            bkFscReceiveItemMapper.insertBatch(receiveItemList);
        }
        // 更新订单明细的退款标志
        List<Long> fscItemIdList = reqBO.getItems().stream().map(o -> o.getFscItemId()).collect(Collectors.toList());
        // Ids come from the request items rather than the stored rows; an empty list leaves order
        // items untouched.
        if (!CollectionUtils.isEmpty(fscItemIdList)) {
            BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
            bkFscOrderItemPO.setFscItemIds(fscItemIdList);
            bkFscOrderItemPO.setRefundFlag("0");
            bkFscOrderItemMapper.updateByItemIds(bkFscOrderItemPO);
        }
        // Sync true is returned only after the header, any items and the flag update have all run.
        rspBO.setSync(true);
        return rspBO;
    }
}
