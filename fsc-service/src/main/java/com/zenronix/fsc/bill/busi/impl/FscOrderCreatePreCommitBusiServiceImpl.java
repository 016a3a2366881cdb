/*
 * Records a settlement pre-application and then reserves the related orders for invoice matching.
 * The pre-application row is inserted first, and its generated preId is stamped on every
 * split-info row and on the single pre-invoice row. While the split rows are built, one
 * relation-update entry is collected for each related order. All entries go to the relation-update
 * atom service in one call. A response code other than "0000" raises FscBusinessException with
 * code 195004; on success the preId is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscOrderCreatePreCommitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceRspBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.JnFscSettlePreInvoiceMapper;
import com.zenronix.fsc.dao.JnFscSettlePreMapper;
import com.zenronix.fsc.dao.JnFscSettleSplitInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.JnFscSettlePreInvoicePO;
import com.zenronix.fsc.po.JnFscSettlePrePO;
import com.zenronix.fsc.po.JnFscSettleSplitInfoPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderCreatePreCommitBusiServiceImpl implements FscOrderCreatePreCommitBusiService {

    @Autowired
    private JnFscSettlePreMapper jnFscSettlePreMapper;

    @Autowired
    private JnFscSettleSplitInfoMapper jnFscSettleSplitInfoMapper;

    @Autowired
    private JnFscSettlePreInvoiceMapper jnFscSettlePreInvoiceMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscOrderCreatePreCommitBusiServiceRspBO dealOrderCreatePreCommit(FscOrderCreatePreCommitBusiServiceReqBO reqBO) {
        //存储预申请单
        JnFscSettlePrePO jnFscSettlePrePO = new JnFscSettlePrePO();
        // The id comes from the shared sequence before the insert, so it is already known in
        // memory and can be reused as the link key below without reading it back.
        jnFscSettlePrePO.setPreId(Sequence.getInstance().nextId());
        jnFscSettlePrePO.setOrderSource(reqBO.getOrderSource());
        // Settle date is today's date as a YYYYMMdd-formatted string, while create date keeps the
        // full timestamp.
        jnFscSettlePrePO.setSettleDate(DateUtil.dateToStrYYYYMMdd(new Date()));
        jnFscSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL); //生成的预申请单的状态为 未处理
        jnFscSettlePrePO.setCreateDate(new Date());
        //最大开票量
        jnFscSettlePrePO.setMaxOrderCount(reqBO.getMaxOrderCount());
        //最大开票金额
        jnFscSettlePrePO.setMaxCharge(reqBO.getMaxCharge());
        jnFscSettlePrePO.setSupId(reqBO.getSupId());
        jnFscSettlePrePO.setSupName(reqBO.getSupName());
        jnFscSettlePrePO.setPurchaseId(reqBO.getPurchaseId()); //购买方ID
        jnFscSettlePrePO.setPurchaseName(reqBO.getPurchaseName()); //购买方名称
        jnFscSettlePrePO.setOperId(reqBO.getUserId());
        jnFscSettlePrePO.setOperName(reqBO.getName());
        jnFscSettlePrePO.setOperOrgId(reqBO.getOrgId());
        jnFscSettlePrePO.setOperOrgName(reqBO.getOrgName());
        jnFscSettlePrePO.setOperOrgPath(reqBO.getOrgPath());
        // The single row goes through the batch insert wrapped in a one-element list.
        List<JnFscSettlePrePO> jnFscSettlePrePOS = new ArrayList<>(1);
        jnFscSettlePrePOS.add(jnFscSettlePrePO);
        jnFscSettlePreMapper.insertBatch(jnFscSettlePrePOS);
        // 存储拆分信息
        List<JnFscSettleSplitInfoPO> jnFscSettleSplitInfoPOS = new ArrayList<>();
        List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS = new ArrayList<>();
        // The split order list must be non-null or the loop throws NullPointerException; an empty
        // list leaves both collected lists empty, so the relation update call below is skipped.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // Fastjson serializes the split order and parses it back as the PO, copying fields
            // whose names match; the setters after this overwrite whatever the copy produced for
            // those fields.
            JnFscSettleSplitInfoPO po = JSON.parseObject(JSON.toJSONString(splitOrderBO), JnFscSettleSplitInfoPO.class);
            po.setId(Sequence.getInstance().nextId());
            po.setPreId(jnFscSettlePrePO.getPreId());
            po.setOrderSource(reqBO.getOrderSource());
            po.setSupId(reqBO.getSupId());
            po.setSupName(reqBO.getSupName());
            po.setStatus(FscConstants.FSC_PRE_ITEM_STATUS.UNDEAL);
            po.setPurchaseId(reqBO.getPurchaseId());
            po.setPurchaseName(reqBO.getPurchaseName());
            po.setCreateDate(new Date());
            // settleInfo holds the acceptance order ids of this split as one comma-joined string;
            // related orders with acceptOrderId 11 and 12 give "11,12", and a single related order
            // gives just "11".
            List<Long> acceptIds = splitOrderBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
            String acceptIdStr = acceptIds.stream().map(Object::toString).collect(Collectors.joining(","));
            po.setSettleInfo(acceptIdStr);
            jnFscSettleSplitInfoPOS.add(po);

            // Each related order yields one entry marking it occupied for invoice matching; the
            // acceptance order id serves as both the inspection voucher id and the object id, with
            // inspection as object type. The two related orders above add two entries.
            for (RelOrderBO bkRelOrderBO : splitOrderBO.getRelOrderList()) {
                FscOrderRelUpdateBO bo = new FscOrderRelUpdateBO();
                bo.setOrderId(bkRelOrderBO.getOrderId());
                bo.setInspectionVoucherId(bkRelOrderBO.getAcceptOrderId());
                bo.setRelState(FscConstants.FscRelStatus.OCCUPY);
                bo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                bo.setObjId(bkRelOrderBO.getAcceptOrderId());
                bo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                fscOrderRelUpdateBOS.add(bo);
            }
        }
        // All split rows of the request are inserted together once the loop has finished.
        jnFscSettleSplitInfoMapper.insertBatch(jnFscSettleSplitInfoPOS);

        // 存储预申请发票信息
        JnFscSettlePreInvoicePO jnFscSettlePreInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO.getInvoiceInfo()), JnFscSettlePreInvoicePO.class);
        jnFscSettlePreInvoicePO.setPreId(jnFscSettlePrePO.getPreId());
        jnFscSettlePreInvoiceMapper.insert(jnFscSettlePreInvoicePO);
        // 调用关系更新原子服务
        if (!CollectionUtils.isEmpty(fscOrderRelUpdateBOS)) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBOS);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
            fscUocOrderRelUpdateAtomReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
            FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
            // Any code other than "0000" aborts with the atom service's description as the
            // message, so no success response is built in that case.
            if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("195004", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
            }
        }

        FscOrderCreatePreCommitBusiServiceRspBO rspBO = new FscOrderCreatePreCommitBusiServiceRspBO();
        rspBO.setPreId(jnFscSettlePrePO.getPreId());
        // Success carries the generated preId so the caller can refer to the new pre-application.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
