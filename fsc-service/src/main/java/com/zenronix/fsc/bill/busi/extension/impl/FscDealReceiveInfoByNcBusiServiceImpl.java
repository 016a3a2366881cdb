/*
 * Records one receipt (refund) settlement message from the NC system against a settlement order,
 * using the same steps as the payment handler but without prepaid handling. dealReceiveInfoByNc
 * loads the order and rejects the internal-purchase case and any refund pay number already stored
 * for that order. It then inserts a receive header and its items, which share a generated header
 * id. Finally it sets the refund flag on the order items that the request names and that exist,
 * and returns the header id with sync true.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcItemBO;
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

/**
 * 处理外部单据ＮＣ收款结算消息BUSI层服务实现类
 */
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
     * Organisation code compared with the request's pkOrg to detect the internal-purchase case;
     * the literal default applies when HC_PK_ORG is not configured.
     */
    @Value("${HC_PK_ORG:123456}")
    private String hcPkOrg;

    @Override
    public FscDealReceiveInfoByNcBusiServiceRspBO dealReceiveInfoByNc(FscDealReceiveInfoByNcBusiServiceReqBO reqBO) {
        FscDealReceiveInfoByNcBusiServiceRspBO rspBO = new FscDealReceiveInfoByNcBusiServiceRspBO();
        //查询结算单信息
        BkFscOrderPO bkFscOrderPo = new BkFscOrderPO();
        bkFscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // The order must exist before any other step runs.
        BkFscOrderPO bkFscOrderResult = bkFscOrderMapper.getFscOrderInfo(bkFscOrderPo);
        if (bkFscOrderResult == null) {
            throw new FscBusinessException("193111", "结算单" + reqBO.getFscOrderId() + "未查询到数据");
        }
        //内部企业自营销售结算单对应的采购平台的收款信息不做处理
        if (FscConstants.FscOrderMakeType.OPERTION.equals(bkFscOrderResult.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(bkFscOrderResult.getReceiveType())
                && "4".equals(bkFscOrderResult.getPurchaserType())
                && hcPkOrg.equals(reqBO.getPkOrg())
        ) {
            // Raised only when all four conditions hold, and before any write.
            throw new FscBusinessException("190000", "内部企业自营销售结算单对应的示例采购平台的收款信息不做处理。");
        }
        //查询退款信息是否已经处理过（退款单号判重）
        BkFscReceiveInfoPO bkFscReceiveInfo = new BkFscReceiveInfoPO();
        bkFscReceiveInfo.setFscOrderId(reqBO.getFscOrderId());
        bkFscReceiveInfo.setRefundPayNo(reqBO.getRefundPayNo());
        // Duplicate check on order id plus refund pay number; any existing row rejects the
        // message.
        List<BkFscReceiveInfoPO> bkFscReceiveInfoPoList = bkFscReceiveInfoMapper.getList(bkFscReceiveInfo);
        if (!CollectionUtils.isEmpty(bkFscReceiveInfoPoList)) {
            throw new FscBusinessException("190000", "已推送过该结算单当前退款信息，不能重复推送");
        }
        // Header fields are copied by a JSON round trip of the request, so only same-named
        // properties carry over; the id is generated here so the items can reference it through
        // receiveId.
        BkFscReceiveInfoPO bkFscReceiveInfoPo = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscReceiveInfoPO.class);
        bkFscReceiveInfoPo.setId(Sequence.getInstance().nextId());
        bkFscReceiveInfoPo.setCreateTime(new Date());
        //结算日期
        if (reqBO.getSettledate() == null) {
            // Settle date defaults to now only when the request has none.
            bkFscReceiveInfoPo.setSettledate(new Date());
        }
        List<BkFscReceiveItemPO> receiveItemList = JSONObject.parseArray(JSON.toJSONString(reqBO.getItems()), BkFscReceiveItemPO.class);
        for (BkFscReceiveItemPO receiveItem : receiveItemList) {
            receiveItem.setId(Sequence.getInstance().nextId());
            receiveItem.setReceiveId(bkFscReceiveInfoPo.getId());
            receiveItem.setCreateTime(new Date());
            receiveItem.setFscOrderId(reqBO.getFscOrderId());
        }
        bkFscReceiveInfoPo.setBillmaker(reqBO.getBillMakerName());
        // Unlike the payment handler, this method sets no createOperName; only billmaker is
        // filled, from the request's billMakerName.
        bkFscReceiveInfoMapper.insert(bkFscReceiveInfoPo);
        if (!CollectionUtils.isEmpty(receiveItemList)) {
            // An empty item list skips the batch insert.
            bkFscReceiveItemMapper.insertBatch(receiveItemList);
        }
        //更新结算明细中的退款标识
        List<Long> orderItemIds = reqBO.getItems().stream().map(FscDealReceiveInfoByNcItemBO::getFscItemId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orderItemIds)) {
            BkFscOrderItemPO bkFscOrderItemPoQry = new BkFscOrderItemPO();
            bkFscOrderItemPoQry.setOrderItemIds(orderItemIds);
            // Fails if none of the requested item ids exist; otherwise the update uses only the
            // ids found in the database.
            List<BkFscOrderItemPO> bkFscOrderItemMapperList = bkFscOrderItemMapper.getList(bkFscOrderItemPoQry);
            if (CollectionUtils.isEmpty(bkFscOrderItemMapperList)) {
                throw new FscBusinessException("190000", "收款回调处理查询付款明细信息为空");
            }
            BkFscOrderItemPO bkFscOrderItemPo = new BkFscOrderItemPO();
            bkFscOrderItemPo.setFscItemIds(bkFscOrderItemMapperList.stream().map(BkFscOrderItemPO::getId).collect(Collectors.toList()));
            // refundFlag is set to "0" on those items.
            bkFscOrderItemPo.setRefundFlag("0");
            bkFscOrderItemMapper.updateByItemIds(bkFscOrderItemPo);
        }
        rspBO.setReceiveId(bkFscReceiveInfoPo.getId());
        rspBO.setSync(true);
        return rspBO;
    }

}
