/*
 * Records the invoices returned for a payment application and reports which need-pay items belong
 * to that application. The request's invoice list is turned into RelPayInvoicePO rows, each given
 * the application id, its own sequence id and the not-deleted tag, and then batch inserted. Live
 * need-pay relations for the same application id are then queried, and their need-pay ids are
 * returned with code 0000. The returned ids come from that stored relation, not from the invoices
 * just inserted.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealInvoiceCallBackApplyPayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealInvoiceCallBackApplyPayBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealInvoiceCallBackApplyPayBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.RelPayInvoiceMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.po.RelPayInvoicePO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongDealInvoiceCallBackApplyPayBusiServiceImpl implements FscLianDongDealInvoiceCallBackApplyPayBusiService {
    @Autowired
    private RelPayInvoiceMapper relPayInvoiceMapper;
    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @Override
    public FscLianDongDealInvoiceCallBackApplyPayBusiRspBo dealInvoiceCallBackApplyPay(FscLianDongDealInvoiceCallBackApplyPayBusiReqBo busiReqBo) {
        // The fastjson round trip copies each request item into a RelPayInvoicePO by matching
        // property names. Fields that have no counterpart are dropped.
        List<RelPayInvoicePO> relPayInvoicePoList = JSONObject.parseArray(JSONObject.toJSONString(busiReqBo.getNeedPayInvoiceBackList()), RelPayInvoicePO.class);
        relPayInvoicePoList.forEach(relPayInvoicePo -> {
            relPayInvoicePo.setApplyPayId(busiReqBo.getApplyPayId());
            // Every row gets its own generated id, so all rows in one batch differ even when the
            // invoice data repeats.
            relPayInvoicePo.setRelPayInvoiceId(Sequence.getInstance().nextId());
            relPayInvoicePo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        });
        //  批量插入
        relPayInvoiceMapper.insertBatch(relPayInvoicePoList);
        RelPayNeedRelationPO relPayNeedRelationPo = new RelPayNeedRelationPO();
        relPayNeedRelationPo.setApplyPayId(busiReqBo.getApplyPayId());
        relPayNeedRelationPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        List<RelPayNeedRelationPO> list =  relPayNeedRelationMapper.getList(relPayNeedRelationPo);

        // Starts empty, so an application with no relations returns an empty list rather than
        // null.
        List<Long> needPayIdList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(list)){
            // Yields one id per relation row in query order, so repeated need-pay ids are kept.
            List<Long>  collect = list.stream().map(RelPayNeedRelationPO::getNeedPayId).collect(Collectors.toList());
            needPayIdList.addAll(collect);
        }

        FscLianDongDealInvoiceCallBackApplyPayBusiRspBo fscLianDongDealInvoiceCallBackApplyPayBusiRspBo = new FscLianDongDealInvoiceCallBackApplyPayBusiRspBo();
        fscLianDongDealInvoiceCallBackApplyPayBusiRspBo.setNeedPayIdList(needPayIdList);
        fscLianDongDealInvoiceCallBackApplyPayBusiRspBo.setRespCode("0000");
        fscLianDongDealInvoiceCallBackApplyPayBusiRspBo.setRespDesc("成功");
        return fscLianDongDealInvoiceCallBackApplyPayBusiRspBo;
    }
}
