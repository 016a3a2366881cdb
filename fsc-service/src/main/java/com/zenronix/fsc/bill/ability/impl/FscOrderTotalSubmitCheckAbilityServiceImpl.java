/*
 * Registers a batch of acceptance orders for reconciliation with the e-commerce side under one
 * full-submit serial number, operSn. Rows that have an acceptance order id become RelOrderBO
 * entries and are handed to the apply service. The ones it reports back as needing a check are
 * then reconciled one supplier at a time. Finally, every check-result row of each submitted
 * acceptance order is stamped with operSn, so later steps can find this batch's results by that
 * number. A non-success reply from either service throws and stops the remaining work.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 结算单全量提交对账：验收单登记对账结果并与电商对账，对账结果记上全量提交流水号，供拆单时按流水号取对账一致的验收单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitCheckAbilityService")
public class FscOrderTotalSubmitCheckAbilityServiceImpl implements FscOrderTotalSubmitCheckAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderTotalSubmitCheckAbilityServiceImpl.class);

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Only a success response is ever returned. Empty or id-less input returns it without calling
     * anything, and failures are thrown as FscBusinessException with code 191000 or 191136.
     */
    @Override
    @PostMapping("dealFscOrderTotalSubmitCheck")
    public FscOrderTotalSubmitCheckAbilityRspBO dealFscOrderTotalSubmitCheck(@RequestBody FscOrderTotalSubmitCheckAbilityReqBO reqBO) {
        if (reqBO.getOperSn() == null) {
            throw new FscBusinessException("191000", "入参[operSn]不能为空！");
        }
        FscOrderTotalSubmitCheckAbilityRspBO rspBO = new FscOrderTotalSubmitCheckAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (CollectionUtils.isEmpty(reqBO.getRows())) {
            return rspBO;
        }
        List<RelOrderBO> relOrderList = new ArrayList<>();
        for (FscUocAcceptOrderInfoBO row : reqBO.getRows()) {
            // Rows without acceptOrderId are dropped here, so they are never registered, checked
            // or stamped.
            if (row.getAcceptOrderId() == null) {
                continue;
            }
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(row.getAcceptOrderId());
            // The purchase fee goes to myAmount, while the sale fee fills both saleAmount and
            // amount.
            relOrderBO.setMyAmount(row.getInspTotalPurchaseFee());
            relOrderBO.setOrderId(row.getSaleOrderId());
            relOrderBO.setOtherNo(row.getSaleOrderNoExt());
            relOrderBO.setSaleAmount(row.getInspTotalSalefee());
            relOrderBO.setAmount(row.getInspTotalSalefee());
            // A blank supplier id becomes null, which later keeps the row out of the supplier
            // check. A non-numeric id makes Long.valueOf throw NumberFormatException, which aborts
            // the whole batch before anything is registered.
            relOrderBO.setSupId(StringUtils.isBlank(row.getSupplierId()) ? null : Long.valueOf(row.getSupplierId()));
            relOrderBO.setSupName(row.getSupplierName());
            relOrderList.add(relOrderBO);
        }
        if (relOrderList.isEmpty()) {
            return rspBO;
        }
        //登记对账数据（新增待对账、不一致的重置为待对账）
        FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
        applyBusiReqBO.setRelOrderList(relOrderList);
        applyBusiReqBO.setUserId(reqBO.getUserId());
        applyBusiReqBO.setName(reqBO.getName());
        applyBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        applyBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
        // A null respCode passes as success; only a non-null code other than 0000 aborts.
        if (applyBusiRspBO.getRespCode() != null && !"0000".equals(applyBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191136", "全量提交对账登记失败：" + applyBusiRspBO.getRespDesc());
        }
        //需要对账的单据按供应商与电商对账
        List<Long> checkAcceptIds = applyBusiRspBO.getSendMqOrderIds();
        // sendMqOrderIds lists the acceptance orders that the apply step wants checked. If it is
        // null or empty, no e-commerce check runs, but the stamping below still happens.
        if (!CollectionUtils.isEmpty(checkAcceptIds)) {
            // For example, rows A and B from supplier 1 and row C with no supplier, with ids A and
            // C returned, give the map {1: [A]}. That means one check call containing only A, and
            // C is not checked at all.
            Map<Long, List<RelOrderBO>> supplierRelOrderMap = relOrderList.stream()
                    .filter(o -> checkAcceptIds.contains(o.getAcceptOrderId()) && o.getSupId() != null)
                    .collect(Collectors.groupingBy(RelOrderBO::getSupId));
            // Each supplier gets its own dealEcomCheck call sharing the same operSn. A failure for
            // one supplier throws before later suppliers are checked and before any stamping.
            for (List<RelOrderBO> supplierRelOrders : supplierRelOrderMap.values()) {
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO = new FscBillEcomCheckAbilityReqBO();
                checkAbilityReqBO.setOperSn(reqBO.getOperSn());
                checkAbilityReqBO.setRelOrderList(supplierRelOrders);
                checkAbilityReqBO.setUserId(reqBO.getUserId());
                checkAbilityReqBO.setName(reqBO.getName());
                checkAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                checkAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                FscBillEcomCheckAbilityRspBO checkAbilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                if (checkAbilityRspBO.getRespCode() != null && !"0000".equals(checkAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException("191136", "全量提交对账失败：" + checkAbilityRspBO.getRespDesc());
                }
            }
        }
        //对账结果记上全量提交流水号
        for (Long acceptOrderId : relOrderList.stream().map(RelOrderBO::getAcceptOrderId).filter(Objects::nonNull).distinct().collect(Collectors.toList())) {
            FscCheckResultPO setPO = new FscCheckResultPO();
            setPO.setOperSn(reqBO.getOperSn());
            FscCheckResultPO wherePO = new FscCheckResultPO();
            wherePO.setAcceptOrderId(acceptOrderId);
            fscCheckResultMapper.updateBy(setPO, wherePO);
        }
        // The logged count is of registered rows with duplicates included, not of distinct
        // acceptance orders.
        log.info("全量提交流水号{}对账完成，验收单数量{}", reqBO.getOperSn(), relOrderList.size());
        return rspBO;
    }
}
