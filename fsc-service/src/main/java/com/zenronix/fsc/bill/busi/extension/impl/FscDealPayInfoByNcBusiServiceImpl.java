/*
 * Records one payment settlement message from the external NC system against a settlement order in
 * a single pass of dealPayInfoByNc. The method loads the order and rejects the message for one
 * internal-purchase case or when the same bill pay number is already stored. Otherwise it inserts
 * a pay header and its items, which share a generated header id. It then fills the order's pay
 * time if empty and sets the pay flag on the matching order items. For each prepaid item it moves
 * the deducted amount on the precharge and statistics rows and collects a debit record, and it
 * inserts those records in one batch at the end.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealPayInfoByNcItemBO;
import com.zenronix.fsc.bill.busi.extension.api.FscDealPayInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscPayInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPayItemMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeDebitRecordInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeStatisticsInfoMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscPayInfoPO;
import com.zenronix.fsc.extension.po.BkFscPayItemPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeDebitRecordInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;

import java.util.ArrayList;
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
 * 处理外部单据ＮＣ付款结算消息BUSI层服务实现类
 */
@Service
public class FscDealPayInfoByNcBusiServiceImpl implements FscDealPayInfoByNcBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDealPayInfoByNcBusiServiceImpl.class);

    @Autowired
    private BkFscPayInfoMapper bkFscPayInfoMapper;
    @Autowired
    private BkFscPayItemMapper bkFscPayItemMapper;
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private BkFscPrechargeDebitRecordInfoMapper bkFscPrechargeDebitRecordInfoMapper;
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private BkFscPrechargeStatisticsInfoMapper bkFscPrechargeStatisticsInfoMapper;

    /**
     * Organisation code compared with the request's pkOrg in the internal-purchase check; the
     * literal default applies when the HC_PK_ORG property is absent.
     */
    @Value("${HC_PK_ORG:123456}")
    private String hcPkOrg;

    @Override
    public FscDealPayInfoByNcBusiServiceRspBO dealPayInfoByNc(FscDealPayInfoByNcBusiServiceReqBO reqBO) {
        FscDealPayInfoByNcBusiServiceRspBO rspBO = new FscDealPayInfoByNcBusiServiceRspBO();
        rspBO.setChangeBill(false);
        //查询结算单信息
        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The order must exist; its makeType, receiveType, purchaserType, orderNo and payTime are
        // used in later steps.
        BkFscOrderPO bkFscOrderResult = bkFscOrderMapper.getFscOrderInfo(bkFscOrderPO);
        if (bkFscOrderResult == null) {
            throw new FscBusinessException("193111", "结算单" + reqBO.getFscOrderId() + "未查询到数据");
        }
        //内部企业自营销售结算单对应的采购平台的付款信息不做处理
        if (FscConstants.FscOrderMakeType.OPERTION.equals(bkFscOrderResult.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(bkFscOrderResult.getReceiveType())
                && "4".equals(bkFscOrderResult.getPurchaserType())
                && hcPkOrg.equals(reqBO.getPkOrg())
        ) {
            // Raised only when all four conditions hold: operation-made order, purchase receive
            // type, purchaser type "4" and a message from the configured organisation. The case is
            // reported as an exception before anything is written.
            throw new FscBusinessException("190000", "内部企业自营销售结算单对应的示例采购平台的付款信息不做处理。");
        }
        //查询付款申请单是否已经处理过（付款申请单号判重）
        BkFscPayInfoPO bkFscPayInfo = new BkFscPayInfoPO();
        bkFscPayInfo.setFscOrderId(reqBO.getFscOrderId());
        bkFscPayInfo.setBillPayNo(reqBO.getBillPayNo());
        // Duplicate check keyed on both order id and bill pay number, so the same pay number sent
        // for a different order passes.
        List<BkFscPayInfoPO> bkFscPayInfoPOS = bkFscPayInfoMapper.getList(bkFscPayInfo);
        if (!CollectionUtils.isEmpty(bkFscPayInfoPOS)) {
            throw new FscBusinessException("190000", "已推送过当前结算单付款信息，不能重复推送");
        }
        // Header fields are copied by serializing the request to JSON and parsing it into the PO,
        // so only properties with matching names carry over; id and create time are then set
        // explicitly.
        BkFscPayInfoPO bkFscPayInfoPO = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscPayInfoPO.class);
        bkFscPayInfoPO.setId(Sequence.getInstance().nextId());
        bkFscPayInfoPO.setCreateTime(new Date());
        // Items are copied the same way; the header id is generated first so each item can point
        // at it through payId, and the debit records below reuse the same id.
        List<BkFscPayItemPO> payItemList = JSONObject.parseArray(JSON.toJSONString(reqBO.getItems()), BkFscPayItemPO.class);
        for (BkFscPayItemPO payItem : payItemList) {
            payItem.setId(Sequence.getInstance().nextId());
            payItem.setPayId(bkFscPayInfoPO.getId());
            payItem.setCreateTime(new Date());
            payItem.setFscOrderId(reqBO.getFscOrderId());
        }
        bkFscPayInfoPO.setBillmaker(reqBO.getBillMakerName());
        bkFscPayInfoPO.setCreateOperName(reqBO.getBillmaker());
        //结算日期
        if (reqBO.getSettledate() == null) {
            bkFscPayInfoPO.setSettledate(new Date());
        }
        // The header is inserted before its items; an empty item list skips the batch insert.
        bkFscPayInfoMapper.insert(bkFscPayInfoPO);
        if (!CollectionUtils.isEmpty(payItemList)) {
            bkFscPayItemMapper.insertBatch(payItemList);
        }
        //设置付款日期
        if (bkFscOrderResult.getPayTime() == null) {
            BkFscOrderPO set = new BkFscOrderPO();
            if (reqBO.getSettledate() == null) {
                set.setPayTime(new Date());
            } else {
                set.setPayTime(reqBO.getSettledate());
            }
            BkFscOrderPO where = new BkFscOrderPO();
            where.setFscOrderId(reqBO.getFscOrderId());
            // Only payTime is set on the update object, and the row is selected by order id.
            bkFscOrderMapper.updateBy(set, where);
        }
        //更新结算明细中的付款标识
        List<Long> orderItemIds = reqBO.getItems().stream().map(FscDealPayInfoByNcItemBO::getFscItemId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orderItemIds)) {
            BkFscOrderItemPO bkFscOrderItemPoQry = new BkFscOrderItemPO();
            bkFscOrderItemPoQry.setOrderItemIds(orderItemIds);
            List<BkFscOrderItemPO> bkFscOrderItemMapperList = bkFscOrderItemMapper.getList(bkFscOrderItemPoQry);
            if (CollectionUtils.isEmpty(bkFscOrderItemMapperList)) {
                throw new FscBusinessException("190000", "付款回调处理查询付款明细信息为空");
            }
            BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
            bkFscOrderItemPO.setFscItemIds(bkFscOrderItemMapperList.stream().map(BkFscOrderItemPO::getId).collect(Collectors.toList()));
            // The pay flag is set to "0" on every matched order item.
            bkFscOrderItemPO.setPayFlag("0");
            bkFscOrderItemMapper.updateByItemIds(bkFscOrderItemPO);
        }
        //获取预付款抵扣信息集合
        List<BkFscPrechargeDebitRecordInfoPO> bkFscPrechargeDebitRecordInfoPoList = new ArrayList<>();
        // Only items whose isPrecharge equals YES touch prepaid balances; each such item causes
        // two updates and one debit record, all stamped with the same timestamp.
        reqBO.getItems().forEach(o -> {
            if (FscExtConstants.IsPrecharge.YES.equals(o.getIsPrecharge())) {
                Date date = new Date();
                //查询预付款主表信息
                BkFscPrechargeInfoPO bkFscPrechargeInfoPo = new BkFscPrechargeInfoPO();
                bkFscPrechargeInfoPo.setFscPrechargeId(Long.valueOf(o.getFscPrechargeId()));
                // A missing precharge row stops the remaining steps with an exception; the inserts
                // and updates above have already been issued by then.
                BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPo);
                if (modelBy == null) {
                    throw new FscBusinessException("190000", "查询预充值信息为空！");
                }
                //更新时加where
                BkFscPrechargeInfoPO bkFscPrechargeInfoPoWhere = new BkFscPrechargeInfoPO();
                bkFscPrechargeInfoPoWhere.setFscPrechargeId(Long.valueOf(o.getFscPrechargeId()));
                BkFscPrechargeInfoPO bkFscPrechargeInfoPoSet = new BkFscPrechargeInfoPO();
                // The deducted amount goes in positive on the paid side and negated on the surplus
                // side. For example, moneyDe 100 gives 100 and -100, so paid plus surplus stays
                // the same if the mapper adds these values to the stored ones.
                bkFscPrechargeInfoPoSet.setPrechargePayAmountAdd(o.getMoneyDe());
                bkFscPrechargeInfoPoSet.setPrechargeSurplusAmountAdd(o.getMoneyDe().negate());
                bkFscPrechargeInfoPoSet.setUpdateTime(date);
                bkFscPrechargeInfoMapper.updateBy(bkFscPrechargeInfoPoSet, bkFscPrechargeInfoPoWhere);
                //数据加入批量入参
                BkFscPrechargeDebitRecordInfoPO bkFscPrechargeDebitRecordInfoPo = new BkFscPrechargeDebitRecordInfoPO();
                // Each debit record links the precharge, the order id and number, the new pay
                // header and the order item, with state FINSH. Its creator fields come from the
                // precharge row, not from the message.
                bkFscPrechargeDebitRecordInfoPo.setFscPrechargeDebitRecordId(Sequence.getInstance().nextId());
                bkFscPrechargeDebitRecordInfoPo.setFscPrechargeId(Long.valueOf(o.getFscPrechargeId()));
                bkFscPrechargeDebitRecordInfoPo.setFscOrderId(reqBO.getFscOrderId());
                bkFscPrechargeDebitRecordInfoPo.setFscOrderNo(bkFscOrderResult.getOrderNo());
                bkFscPrechargeDebitRecordInfoPo.setPayId(bkFscPayInfoPO.getId());
                bkFscPrechargeDebitRecordInfoPo.setBkFscPayItem(o.getFscItemId());
                bkFscPrechargeDebitRecordInfoPo.setPrechargeDebitAmount(o.getMoneyDe());
                bkFscPrechargeDebitRecordInfoPo.setPrechargeDebitState(FscExtConstants.PrechargeDebitState.FINSH);
                bkFscPrechargeDebitRecordInfoPo.setPrechargeDebitTime(date);
                bkFscPrechargeDebitRecordInfoPo.setCreateTime(date);
                bkFscPrechargeDebitRecordInfoPo.setCreateOperId(modelBy.getCreateOperId());
                bkFscPrechargeDebitRecordInfoPo.setCreateOperName(modelBy.getCreateOperName());
                bkFscPrechargeDebitRecordInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
                bkFscPrechargeDebitRecordInfoPoList.add(bkFscPrechargeDebitRecordInfoPo);

                //更新统计信息
                BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoWhere = new BkFscPrechargeStatisticsInfoPO();
                // The statistics row is found through the precharge row's statistics id and
                // receives the same positive and negative pair as the precharge row.
                bkFscPrechargeStatisticsInfoPoWhere.setFscPrechargeStatisticsId(modelBy.getFscPrechargeStatisticsId());

                BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoSet = new BkFscPrechargeStatisticsInfoPO();
                bkFscPrechargeStatisticsInfoPoSet.setPrechargePayTotalAmountAdd(o.getMoneyDe());
                bkFscPrechargeStatisticsInfoPoSet.setPrechargeSurplusTotalAmountAdd(o.getMoneyDe().negate());
                bkFscPrechargeStatisticsInfoMapper.updateBy(bkFscPrechargeStatisticsInfoPoSet, bkFscPrechargeStatisticsInfoPoWhere);
            }
        });
        if (!CollectionUtils.isEmpty(bkFscPrechargeDebitRecordInfoPoList)) {
            // Debit records are inserted once, as a batch after the loop; when there are no
            // prepaid items nothing is inserted.
            bkFscPrechargeDebitRecordInfoMapper.insertBatch(bkFscPrechargeDebitRecordInfoPoList);
        }
        rspBO.setSync(true);
        rspBO.setPayId(bkFscPayInfoPO.getId());
        return rspBO;
    }
}
