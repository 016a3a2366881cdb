/*
 * Handles two purchaser-side confirmations of a settlement order, both finished through the order
 * status flow service. dealPurOrderConfirm requires the TO_BE_RECONCILED state and records who
 * confirmed and when. For orders not made by the supplier it also updates the invoice row and the
 * invoice rule's electronic flag. It then writes cost-system defaults when a contract is linked,
 * advances the flow and clears the "Confirm" cache key. dealPurCheckConfirm requires STATE_25,
 * optionally updates invoiceRequire and the invoice row, and advances the flow from the order's
 * current state. Both treat any flow response code other than "0000" as failure.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.bill.busi.api.FscBillPurCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTransfeeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import org.springframework.util.StringUtils;
@Service
public class FscBillPurCheckConfirmBusiServiceImpl implements FscBillPurCheckConfirmBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscBillPurCheckConfirmBusiServiceImpl.class);
    /**
     * Used as the business name by both flows; BUSI_CODE is set only in flowAtom.
     */
    public static final String BUSI_NAME = "采购方对账待确认";
    public static final String BUSI_CODE = "1015";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscTransfeeItemMapper fscTransfeeItemMapper;

    @Autowired
    private CacheClient cacheService;

    /**
     * 功能说明：采购方对账确认
     * 功能名称: dealPurOrderConfirm
     *
     * @param reqBO 对账确认请求
     * @return 对账确认结果
     */
    @Override
    public FscBillPurCheckConfirmBusiRspBO dealPurOrderConfirm(FscBillPurCheckConfirmBusiReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPoResult = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPoResult == null){
            throw new FscBusinessException("190000", "未查询到当前结算单数据");
        }
        if (!FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPoResult.getOrderState())){
            throw new FscBusinessException("190000", "结算单当前状态不允许进行对账确认");
        }
        //1.记录对账确认人及确认时间
        FscOrderPO set = new FscOrderPO();
        // The user id must be present, since toString on a null id throws.
        set.setOrderConfirmId(reqBO.getUserId().toString());
        set.setOrderConfirmName(reqBO.getName());
        set.setOrderConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapper.updateBy(set,where);
        //2.更新发票信息到发票表
        if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPoResult.getMakeType())){
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            // Copies the request's same-named properties into the invoice PO.
            BeanUtils.copyProperties(reqBO, fscOrderInvoicePO);
            fscOrderInvoiceMapper.updateById(fscOrderInvoicePO);
            if (reqBO.getInvoiceCategory() != null) {
                // Defaults to NO; only the ELEC category gives YES, and a null category skips the
                // rule update entirely.
                Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
                if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
                    elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
                }
                //规则表
                FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
                fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
                fscInvoiceRulePO.setElecFlag(elecFlag);
                fscInvoiceRuleMapper.updateById(fscInvoiceRulePO);
            }
        }
        //成本系统默认值推送
        updateFscOrder(reqBO);

        //开票后流程更新
        flowAtom(reqBO);

        // Reached only if every step above succeeded, so a failed confirmation keeps the cache
        // key.
        cacheService.delete("Confirm" + reqBO.getFscOrderId());
        FscBillPurCheckConfirmBusiRspBO rsp = new FscBillPurCheckConfirmBusiRspBO();
        rsp.setRespCode("0000");
        return rsp;
    }

    /**
     * 功能说明：结算单关联合同时，写入成本系统的付款金额及付款状态默认值
     */
    private void updateFscOrder(FscBillPurCheckConfirmBusiReqBO reqBO){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        // With no contract linked, nothing is written.
        if (fscOrderMapperModelBy.getContractId()!=null){
            log.debug("成本系统推送给状态及金额默认值开始");
            FscOrderPO fscOrderPoSet = new FscOrderPO();
            // Default cost values: pay money 0 and state TO_PAY.
            fscOrderPoSet.setPayMoney(BigDecimal.ZERO);
            fscOrderPoSet.setCostPayState(FscConstants.CostPayState.TO_PAY);
            FscOrderPO fscOrderPoWhere = new FscOrderPO();
            fscOrderPoWhere.setFscOrderId(reqBO.getFscOrderId());
            log.debug("成本系统推送给状态及金额默认值Set{}",fscOrderPoSet);
            log.debug("成本系统推送给状态及金额默认值开始Where{}",fscOrderPoWhere);
            int update = fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
            // Zero updated rows is treated as failure.
            if( update <1 ){
                log.debug("成本系统推送给状态及金额默认值失败");
                throw new FscBusinessException("190000", "成本系统更新失败");
            }
        }
    }


    /**
     * 功能说明：开票后流程更新
     * 功能名称: flowAtom
     */
    private void flowAtom(FscBillPurCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // The flow is told the order is at INVOICING_SUBMISSION.
        flowAtomReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>();
        // Only redoFlagNext "1" is passed; no user id or name is set on this flow request.
        paramMap.put("redoFlagNext", "1");
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }

	@Override
	public FscBillPurCheckConfirmBusiRspBO dealPurCheckConfirm(FscBillPurCheckConfirmBusiReqBO busiReqBO) {
		FscBillPurCheckConfirmBusiRspBO rsp = new FscBillPurCheckConfirmBusiRspBO();

		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
		// From here the variable holds the loaded row, or null if none matched.
		fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
		if (null == fscOrderPO) {
			throw new FscBusinessException("193027", "结算主单不存在");
		}
		//状态判断
		if (!FscConstants.BewgFscInvoiceOrderState.STATE_25.equals(fscOrderPO.getOrderState())) {
			throw new FscBusinessException("193027", "当前状态["+fscOrderPO.getOrderState()+"]不允许确认");
		}

		// hasText skips the update for null, empty or whitespace-only values.
		if (StringUtils.hasText(busiReqBO.getInvoiceRequire())) {
			FscOrderPO wherePO = new FscOrderPO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());

			FscOrderPO setPO = new FscOrderPO();
			setPO.setInvoiceRequire(busiReqBO.getInvoiceRequire());

			int isUpdate =fscOrderMapper.updateBy(setPO,wherePO);
			// Exactly one row must change; 0 or 2 rows both fail.
			if (isUpdate!=1) {
				throw new FscBusinessException("193027", "更新结算主单表失败！");
			}
		}
		// A null invoice BO leaves the invoice row unchanged.
		if (null != busiReqBO.getFscOderInvoiceBO()) {
			FscOrderInvoicePO wherePO = new FscOrderInvoicePO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());
			FscOrderInvoicePO setPO = new FscOrderInvoicePO();
			// Copies the invoice BO's same-named properties onto the set PO; the where PO matches
			// on order id.
			BeanUtils.copyProperties(busiReqBO.getFscOderInvoiceBO(), setPO);

			int isUpdate = fscOrderInvoiceMapper.updateBy(setPO,wherePO);
			if (isUpdate !=1) {
				throw new FscBusinessException("193027", "更新结算主单发票信息表失败！");
			}
		}

		//走用户流程-更新订单状态
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
		fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
		fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
		// After the state check this is always STATE_25.
		fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
		Map<String,Object> paramMap = new HashMap<>();
		// The order's make type is passed to the flow service in the parameter map.
		paramMap.put("makeType",fscOrderPO.getMakeType());
		fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
		FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(
				fscOrderStatusFlowAtomReqBO);
		if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
			throw new FscBusinessException("193027", fscOrderStatusFlowAtomRspBO.getRespDesc());
		}

		// The make type is echoed back in the response.
		rsp.setMakeType(fscOrderPO.getMakeType());
		rsp.setRespCode("0000");
		rsp.setRespDesc("结算单确认成功！");
		return rsp;
	}
}
