/*
 * Returns the receipt voucher details of one settlement order. The order is looked up by its id,
 * and its amounts, payer, pay time and payee bank details are copied into the response. The
 * payment evidence attachment URLs stored against that order are added as well. A missing order
 * throws code 191141, and otherwise the response carries "0000".
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscQryReceiptVoucherAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQryReceiptVoucherAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryReceiptVoucherAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.ValUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询收款凭证服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryReceiptVoucherAbilityService")
public class FscQryReceiptVoucherAbilityServiceImpl implements FscQryReceiptVoucherAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQryReceiptVoucherAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @PostMapping("queryReceiptVoucherInfo")
    public FscQryReceiptVoucherAbilityRspBO queryReceiptVoucherInfo(@RequestBody FscQryReceiptVoucherAbilityReqBO reqBo) {
        // The request itself is checked first, so the order id getter on the next line is only
        // reached for a non-null request.
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        ValUtil.isEmptyParam("结算单主键不能为空").exception(reqBo.getFscOrderId());
        FscOrderPO qryOrder = new FscOrderPO();
        qryOrder.setFscOrderId(reqBo.getFscOrderId());
        // The probe carries only the order id, so the lookup matches on that key alone.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(qryOrder);
        if (modelBy == null) {
            throw new FscBusinessException("191141", "根据结算单主键未查询到数据");
        }
        FscQryReceiptVoucherAbilityRspBO rspBo = new FscQryReceiptVoucherAbilityRspBO();
        rspBo.setFscOrderId(modelBy.getFscOrderId());
        rspBo.setTotalCharge(modelBy.getTotalCharge());
        rspBo.setActualAmount(modelBy.getActualAmount());
        rspBo.setPayOperId(modelBy.getPayOperId());
        rspBo.setPayOperName(modelBy.getPayOperName());
        // The evidence list is never null; an order without evidence attachments yields an empty
        // list.
        rspBo.setPayEvidenceUrls(getPayEvidenceUrls(modelBy.getFscOrderId()));
        rspBo.setPayTime(modelBy.getPayTime());
        rspBo.setPayeeId(modelBy.getPayeeId());
        rspBo.setPayeeName(modelBy.getPayeeName());
        rspBo.setPayeeAccountName(modelBy.getPayeeAccountName());
        rspBo.setPayeeBankAccount(modelBy.getPayeeBankAccount());
        rspBo.setPayeeBankName(modelBy.getPayeeBankName());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Selects attachments whose object id is this order, whose object type is settlement order and
     * whose attachment type is payment evidence. URLs are kept in the mapper's order without
     * removing duplicates, and a null URL stays in the list as a null entry.
     */
    private List<String> getPayEvidenceUrls(Long fscOrderId) {
        List<String> payEvidenceUrls = new ArrayList<>();
        FscAttachmentPO qryAttachment = new FscAttachmentPO();
        qryAttachment.setObjId(fscOrderId);
        qryAttachment.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
        qryAttachment.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(qryAttachment);
        if (!CollectionUtils.isEmpty(list)) {
            payEvidenceUrls.addAll(list.stream().map(FscAttachmentPO::getAttachmentUrl).collect(Collectors.toList()));
        }
        return payEvidenceUrls;
    }
}
