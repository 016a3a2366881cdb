/*
 * Builds the saved draft of a finance refund payment from its temporary tables: the draft items
 * found by temp ID, the attachments stored under that same ID, and, unless the engineering flag is
 * 1, a refund-should-pay summary drawn from the first item. Item amounts are summed while the
 * items are copied, and that sum feeds the summary. The item query must return rows before
 * anything else runs, because an empty item list ends the call early with a failure code rather
 * than an exception.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceRefundPayTempQryAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemTempMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemTempPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 财务退款付款单 查询原子服务
 **/
@Service
public class FscFinanceRefundPayTempQryAtomServiceImpl implements FscFinanceRefundPayTempQryAtomService {

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscFinanceRefundItemTempMapper fscFinanceRefundItemTempMapper;

    @Override
    public FscFinanceRefundPayTempQryAtomRspBO qryTempInfo(FscFinanceRefundPayTempQryAtomReqBO reqBO) {
        FscFinanceRefundPayTempQryAtomRspBO atomRspBO=new FscFinanceRefundPayTempQryAtomRspBO();
        //查询财务退款付款暂存明细
        FscFinanceRefundItemTempPO itemTempPO = new FscFinanceRefundItemTempPO();
        itemTempPO.setTempId(reqBO.getTempId());
        List<FscFinanceRefundItemTempPO> tempList = fscFinanceRefundItemTempMapper.getList(itemTempPO);
        // With no items there is nothing to show, so the method returns code 190000 at once and
        // neither attachments nor the summary are loaded.
        if(CollectionUtils.isEmpty(tempList)) {
            atomRspBO.setRespCode("190000");
            atomRspBO.setRespDesc("查询退票明细信息为空！");
            return atomRspBO;
        }
        List<FscFinanceRefundItemBO> refundItemList=new ArrayList<>(tempList.size());
        BigDecimal refundAmt = BigDecimal.ZERO;
        for (FscFinanceRefundItemTempPO tempPO : tempList){
            FscFinanceRefundItemBO refundItemBO = new FscFinanceRefundItemBO();
            // Properties are copied by matching name and type, so an item field with no same-named
            // counterpart in the BO is not carried over.
            BeanUtils.copyProperties(tempPO,refundItemBO);
            refundItemList.add(refundItemBO);
            refundAmt = refundAmt.add(tempPO.getRefundAmt());
        }
        //查询财务退款付款附件暂存表
        FscAttachmentTempPO tempPO = new FscAttachmentTempPO();
        // The attachment table is keyed by order ID, and the draft's temp ID is stored in that
        // column.
        tempPO.setFscOrderId(reqBO.getTempId());
        List<FscAttachmentTempPO> attachmentTempList = fscAttachmentTempMapper.getList(tempPO);
        if(!CollectionUtils.isEmpty(attachmentTempList)){
            // Serialising to JSON and parsing it back maps each attachment row onto AttachmentBO
            // by field name.
            List<AttachmentBO> fileList = JSONObject.parseArray(JSONObject.toJSONString(attachmentTempList), AttachmentBO.class);
            atomRspBO.setFileList(fileList);
        }
        if(reqBO.getEngineeringFlag()==null || reqBO.getEngineeringFlag() != 1) {
            // Only the first item's should-pay ID is looked up, and the early return above
            // guarantees the list has at least one item here.
            FscPayShouldRefundPO shouldRefundPO = fscPayShouldRefundMapper.queryById(refundItemList.get(0).getRefundShouldPayId());
            FscPayRefundShouldBO shouldBO = new FscPayRefundShouldBO();
            shouldBO.setRefundShouldPayId(refundItemList.get(0).getRefundShouldPayId());
            shouldBO.setRefundAmt(refundAmt);
            // The amount still open is refundAmount minus payingAmount minus paidAmount, for
            // example 1000 - 200 - 300 = 500. It is shown beside the summed draft refund amount.
            shouldBO.setNotRefundAmt(shouldRefundPO.getRefundAmount().subtract(shouldRefundPO.getPayingAmount()).subtract(shouldRefundPO.getPaidAmount()));
            atomRspBO.setFscRefundShouldPayBOS(Collections.singletonList(shouldBO));
        }
        atomRspBO.setFinanceItemList(refundItemList);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("成功");
        return atomRspBO;
    }
}
