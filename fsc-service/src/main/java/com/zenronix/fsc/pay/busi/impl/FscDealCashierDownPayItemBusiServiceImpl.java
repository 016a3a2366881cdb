/*
 * Records the attachments of one pay order's cashier payment items, after first checking that the
 * request matches what is stored. The pay order must exist and have stored items, and the request
 * must list as many items as are stored. Only then is one attachment row inserted for each
 * attachment of each request item. A success response carrying the pay order id is returned at the
 * end. Any failed check throws FscBusinessException with code 190000 before anything is inserted.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDealCashierDownPayItemBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiRspBO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @className com.zenronix.fsc.pay.busi.impl.FscDealCashierDownPayItemBusiServiceImpl
 * @description 收银台下行付款单明细业务Service实现
 **/
@Service
public class FscDealCashierDownPayItemBusiServiceImpl implements FscDealCashierDownPayItemBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDealCashierDownPayItemBusiServiceImpl.class);
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    @Override
    public FscDealCashierDownPayItemBusiRspBO dealCashierDownPayItem(FscDealCashierDownPayItemBusiReqBO busiReqBO) {
        /*
            1.校验付款单是否存在；
            2.校验付款单明细是否存在；
            3.校验收银台代付款单明细条数是否与付款单明细条数一致；
            4.生成付款建议单附件信息；
         */
        checkFscPayInfo(busiReqBO);
        // Items are looked up by payOrderId, and a null or empty result throws before the count
        // check; the returned list is used only for its size.
        List<FscPayOrderInfoItemPO> list = checkFscPayOrderInfoItemPOS(busiReqBO);
        // Only counts are compared, so three request items against three stored items passes even
        // when their payOrderItemIds differ.
        checkNum(busiReqBO, list);
        // Attachments are written last, once every check has passed.
        addAllAttachment(busiReqBO);
        FscDealCashierDownPayItemBusiRspBO fscDealCashierDownPayItemBusiRspBO = new FscDealCashierDownPayItemBusiRspBO();
        fscDealCashierDownPayItemBusiRspBO.setPayOrderId(busiReqBO.getPayOrderId());
        // "0000" is the success code; the confirm service checks other services' responses for the
        // same value.
        fscDealCashierDownPayItemBusiRspBO.setRespCode("0000");
        fscDealCashierDownPayItemBusiRspBO.setRespDesc("成功");
        return fscDealCashierDownPayItemBusiRspBO;
    }

    /**
     * 校验收银台代付款单明细条数是否与付款单明细条数一致；
     * @param busiReqBO
     * @param list
     */
    private void checkNum(FscDealCashierDownPayItemBusiReqBO busiReqBO, List<FscPayOrderInfoItemPO> list) {
        // Compares the stored item count with the request item count, e.g. 2 stored against 3
        // requested throws.
        if(list.size() != busiReqBO.getFscDealCashierDownPayItemList().size()){
            throw new FscBusinessException("190000", "付款单付款明细数量与付款单明细数量不一致，请联系管理员");
        }
    }

    /**
     * 校验付款单是否存在
     * @param busiReqBO
     */
    private void checkFscPayInfo(FscDealCashierDownPayItemBusiReqBO busiReqBO) {
        FscPayInfoPO fscPayInfoPO = new FscPayInfoPO();
        fscPayInfoPO.setPayOrderId(busiReqBO.getPayOrderId());
        // The query object carries only payOrderId, so a null result means no pay order has that
        // id.
        FscPayInfoPO fscPayInfoPOS = fscPayInfoMapper.getModelBy(fscPayInfoPO);
        if(fscPayInfoPOS == null){
            throw new FscBusinessException("190000", "付款单不存在，请联系管理员");
        }
    }

    /**
     * 校验付款单明细是否存在
     * @param busiReqBO
     */
    private List<FscPayOrderInfoItemPO> checkFscPayOrderInfoItemPOS(FscDealCashierDownPayItemBusiReqBO busiReqBO) {
        FscPayOrderInfoItemPO fscPayOrderInfoItemPO = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPO.setPayOrderId(busiReqBO.getPayOrderId());
        List<FscPayOrderInfoItemPO> list = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPO);
        // CollectionUtils.isEmpty treats both a null list and an empty list as missing items.
        if(CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("190000", "付款单明细不存在，请联系管理员");
        }
        return list;
    }

    /**
     * 生成附件信息
     * @param busiReqBO
     */
    private void addAllAttachment(FscDealCashierDownPayItemBusiReqBO busiReqBO) {
        log.debug("开始生成付款附件信息");
        // Rows from every item are gathered so they reach the database in a single insertBatch
        // call.
        List<FscPayAttachmentPO> fscPayAttachmentPoS = new ArrayList<>();
        busiReqBO.getFscDealCashierDownPayItemList().forEach(fscDealCashierDownPayItemBo -> {
                fscDealCashierDownPayItemBo.getAttachmentList().forEach(attachmentBo -> {
                    // Each attachment gets a fresh id from the Sequence singleton.
                    Long attachmentId = Sequence.getInstance().nextId();
                    FscPayAttachmentPO fscPayAttachmentPo = new FscPayAttachmentPO();
                    // copyProperties copies properties with matching names; the id and the two
                    // parent ids set below overwrite whatever it copied.
                    BeanUtils.copyProperties(attachmentBo, fscPayAttachmentPo);
                    fscPayAttachmentPo.setAttachmentId(attachmentId);
                    fscPayAttachmentPo.setPayOrderId(busiReqBO.getPayOrderId());
                    // Ties the row to its request item, e.g. an item with two attachments yields
                    // two rows with the same payOrderItemId.
                    fscPayAttachmentPo.setPayOrderItemId(fscDealCashierDownPayItemBo.getPayOrderItemId());
                    fscPayAttachmentPoS.add(fscPayAttachmentPo);
                });
        });
        log.debug("生成付款附件信息入参{}", fscPayAttachmentPoS);
        fscPayAttachmentMapper.insertBatch(fscPayAttachmentPoS);
    }
}
