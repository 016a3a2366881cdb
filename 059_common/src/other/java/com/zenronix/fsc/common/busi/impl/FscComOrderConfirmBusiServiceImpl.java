/*
 * Confirms a settlement order. It stamps the confirmer on the order row and then moves the order
 * out of the to-be-confirmed status through the status flow atom. A non-"0000" reply throws
 * 193110. If the reloaded order is marked as divided into accounts, the same flow request is sent
 * a second time from status 1013. It then copies the request's matching properties onto the order
 * invoice row. When an invoice category is given, it sets the invoice rule's electronic flag. The
 * flow calls run in a fixed order: the first must succeed before the second is tried.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 主单确认
 */
@Service
public class FscComOrderConfirmBusiServiceImpl implements FscComOrderConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderConfirmBusiServiceImpl.class);
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    /**
     * The status flow atom receives this name and code on both transitions.
     */
    public static final String BUSI_NAME = "主单确认";
    public static final String BUSI_CODE = "1005";

    @Override
    public FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO) {

        //更新操作信息
        FscOrderPO set = new FscOrderPO();
        // The confirmer id is filled from the request's user name, and the display name comes from
        // name.
        set.setOrderConfirmId(reqBO.getUserName());
        set.setOrderConfirmName(reqBO.getName());
        set.setOrderConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getOrderId());
        // updateBy takes separate set and where objects. Only the order id is in the filter, so
        // the three confirm fields are written to that order.
        fscOrderMapper.updateBy(set,where);

        //流转操作，从待确认状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The atom is told the order's current status is TO_BE_CONFIRM, and the transition starts
        // from that code.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_CONFIRM.getCode());
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_CODE);
        fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed transition throws 193110 before the divide check, the invoice update or the
        // rule update runs.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193110", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        //根据主单是否已经分账进行处理，若已经分账则更新为已经确认付款状态
        nextFlow(reqBO, fscOrderStatusFlowAtomReqBO);
        //更新发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        // BeanUtils copies every property whose name and type match on both sides. The order id is
        // then set explicitly, because the request names it orderId and not fscOrderId.
        BeanUtils.copyProperties(reqBO,fscOrderInvoicePo);
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoiceMapper.updateById(fscOrderInvoicePo);
        //若开票类型存在则更新发票规则
        if(reqBO.getInvoiceCategory() != null){
            // The flag defaults to NO and becomes YES only when the category equals ELEC. For
            // example, a paper category writes NO.
            Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
            if(FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())){
                elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
            }
            FscInvoiceRulePO fscInvoiceRulePo = new FscInvoiceRulePO();
            fscInvoiceRulePo.setFscOrderId(reqBO.getOrderId());
            fscInvoiceRulePo.setElecFlag(elecFlag);
            fscInvoiceRuleMapper.updateById(fscInvoiceRulePo);
        }
        return new FscComOrderConfirmBusiRspBO();
    }

    /**
     * 若主单已经分账，则继续流转到已确认付款状态
     * @param reqBO 请求入参
     * @param fscOrderStatusFlowAtomReqBO 流转入参
     */
    private void nextFlow(FscComOrderConfirmBusiReqBO reqBO, FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO) {
        log.debug("次度成交服务费已经分账则继续流转到已确认付款状态开始");
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order is read again after the first transition, by its id alone.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if(fscOrderMapperModelBy == null){
            // A missing order throws 190000 here, after the first transition has already gone
            // through.
            throw new FscBusinessException("190000","主单信息查询为空,请联系管理员");
        }
        //主单已分账，继续流转
        if(fscOrderMapperModelBy.getIsDivideAccount() != null &&
            FscConstants.IsDivideAccount.YES.equals(fscOrderMapperModelBy.getIsDivideAccount())){
            // The user, business name, business code and order id are kept from the first call.
            // Only the current status is replaced with 1013.
            fscOrderStatusFlowAtomReqBO.setCurStatus(1013);
            Map<String, Object> param = new HashMap<>(1);
            param.put("confirmFlag",0);
            log.debug("次度成交服务费已经分账则继续流转到已确认付款状态入参{}", fscOrderStatusFlowAtomReqBO);
            // The request and the response of this second transition are logged at debug level
            // around the call.
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBoNext = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            log.debug("次度成交服务费已经分账则继续流转到已确认付款状态出参{}", fscOrderStatusFlowAtomRspBoNext);
            // A failure uses the same 193110 code as the first transition, so the two cannot be
            // told apart by code.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBoNext.getRespCode())) {
                throw new FscBusinessException("193110", fscOrderStatusFlowAtomRspBoNext.getRespDesc());
            }
        }
    }

    /**
     * 生成应付单
     * @param fscShouldPayBOS
     * @param reqBO
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscComOrderConfirmBusiReqBO reqBO) {
        // CollectionUtils.isEmpty treats null and an empty list alike. In both cases nothing is
        // created and no error is raised.
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            // The operator, company and organisation fields are copied one by one from the confirm
            // request onto the atom request.
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // A non-"0000" reply from the should-pay creation throws 193110, the same code the
            // status flow failures use.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193110", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }
}
