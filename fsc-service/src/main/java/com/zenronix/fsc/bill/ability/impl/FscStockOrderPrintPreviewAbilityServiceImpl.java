/*
 * Builds a print-preview PDF for one stock record and returns the attachment URL. It loads the
 * record by id and tenant, applies request values over a copy of it, loads the record's items, and
 * hands both to the PDF business service. A blank code or description from that service is
 * reported as success, and the tenant id and name are echoed from the request.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscStockOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscStockOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscStockOrderPrintPreviewAbilityRspBO;
import com.zenronix.fsc.bo.FscStockBO;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscStockOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiRspBO;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscStockPO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;

/**
 * 销售出入库单打印预览：按出入库单生成pdf附件并返回地址
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscStockOrderPrintPreviewAbilityService")
public class FscStockOrderPrintPreviewAbilityServiceImpl implements FscStockOrderPrintPreviewAbilityService {

    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscStockItemMapper fscStockItemMapper;
    @Autowired
    private FscStockOrderCreatePdfBusiService fscStockOrderCreatePdfBusiService;

    @Override
    @PostMapping("stockOrderPrintPreview")
    public FscStockOrderPrintPreviewAbilityRspBO stockOrderPrintPreview(@RequestBody FscStockOrderPrintPreviewAbilityReqBO reqVo) {
        // stockId is required because it keys both the header lookup and the item lookup below.
        if (reqVo.getStockId() == null) {
            throw new FscBusinessException("191000", "入参[stockId]不能为空！");
        }
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setId(reqVo.getStockId());
        fscStockPO.setSysTenantId(reqVo.getSysTenantId());
        // The lookup is also scoped by tenant, so an id from another tenant finds nothing and
        // fails with 198888.
        fscStockPO = fscStockMapper.getModelBy(fscStockPO);
        if (fscStockPO == null) {
            throw new FscBusinessException("198888", "查询出入库单信息为空！");
        }
        FscStockBO fscStockBO = new FscStockBO();
        // The overrides below change only this copy, not the loaded record.
        BeanUtils.copyProperties(fscStockPO, fscStockBO);
        // A non-blank fscOrderNo from the request wins; otherwise the stored orderNo is used.
        fscStockBO.setFscOrderNo(StringUtils.isNotBlank(reqVo.getFscOrderNo()) ? reqVo.getFscOrderNo() : fscStockPO.getOrderNo());
        if (reqVo.getStockFlag() != null) {
            fscStockBO.setStockFlag(reqVo.getStockFlag());
        }
        // 入参状态优先（推送时按结算单开票/冲销状态判断出入库单是否有效）
        if (reqVo.getStockStatus() != null) {
            fscStockBO.setStockStatus(reqVo.getStockStatus());
        } else if (fscStockBO.getStockStatus() == null) {
            // With no request value and no stored status, 0 is used, so the PDF request never
            // carries a null status.
            fscStockBO.setStockStatus(0);
        }
        FscStockItemListQryAbilityReqBO itemQryReqBO = new FscStockItemListQryAbilityReqBO();
        itemQryReqBO.setStockId(reqVo.getStockId());
        itemQryReqBO.setSysTenantId(reqVo.getSysTenantId());
        // Items are read by stockId and tenant, and the result is passed on as returned, whether
        // empty or not.
        List<FscStockItemBO> fscStockItemBOS = fscStockItemMapper.getListByStockId(itemQryReqBO);

        FscStockOrderCreatePdfBusiReqBO busiReqBO = new FscStockOrderCreatePdfBusiReqBO();
        busiReqBO.setStockId(reqVo.getStockId());
        // The resolved status is sent both on its own and inside the BO, so the two carry the same
        // value.
        busiReqBO.setStockStatus(fscStockBO.getStockStatus());
        busiReqBO.setFscStockBO(fscStockBO);
        busiReqBO.setFscStockItemBOS(fscStockItemBOS);
        busiReqBO.setSysTenantId(reqVo.getSysTenantId());
        busiReqBO.setSysTenantName(reqVo.getSysTenantName());
        FscStockOrderCreatePdfBusiRspBO busiRspBO = fscStockOrderCreatePdfBusiService.stockOrderCreatePdf(busiReqBO);

        FscStockOrderPrintPreviewAbilityRspBO rspBO = new FscStockOrderPrintPreviewAbilityRspBO();
        rspBO.setAttachmentUrl(busiRspBO.getAttachmentUrl());
        rspBO.setSysTenantId(reqVo.getSysTenantId());
        rspBO.setSysTenantName(reqVo.getSysTenantName());
        rspBO.setRespCode(StringUtils.isBlank(busiRspBO.getRespCode()) ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(StringUtils.isBlank(busiRspBO.getRespDesc()) ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }
}
