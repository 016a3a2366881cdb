/*
 * Builds, for one refund order, the list of payment entries to report, with every amount turned
 * negative. It first requires that the refund's payable approvals have nothing left to refund. It
 * then loads the refund header, its push rows and the order behind it, and fetches that order's
 * contract once. Each row becomes one entry that combines row data, the contract, the supplier's
 * ERP code from the member service, an attachment count and a settlement block built from the
 * refund header. Any failed lookup aborts the whole query with an exception instead of returning a
 * partial list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBALQueryBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushNewYcPayRefundQueryPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcQryErpCodeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;
import com.zenronix.uoc.common.ability.api.UocContractInfoQryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdProContractHeadBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundQueryAbilityService")
public class FscPushNewYcPayRefundQueryAbilityServiceImpl implements FscPushNewYcPayRefundQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPayRefundQueryAbilityServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private UocContractInfoQryAbilityService uocContractInfoQryAbilityService;
    @Autowired
    private UmcQryErpCodeAbilityService umcQryErpCodeAbilityService;
    /**
     * Organisation id and name come from configuration, not from the data, and are written into
     * every entry and its settlement block.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;;
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    @PostMapping("dealPushNewYcPayRefundQuery")
    public FscPushNewYcPayRefundQueryAbilityRspBO dealPushNewYcPayRefundQuery(@RequestBody FscPushNewYcPayRefundQueryAbilityReqBO reqBO) {
        // Checked before any query, since every lookup below is keyed by this id.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "冲销单id[refundId]不能为空！");
        }
        FscPushNewYcPayRefundQueryAbilityRspBO rspBO = new FscPushNewYcPayRefundQueryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询冲销单下应付审批单是否存在未完成状态单
        BigDecimal notRefundAmount = fscPayShouldRefundMapper.querySumNotRefundAmountByRefundId(reqBO.getRefundId());
        // A null sum ends the call as success with an empty PAY_LIST, before the refund itself is
        // loaded.
        if (notRefundAmount == null) {
            rspBO.setPAY_LIST(new ArrayList<>());
            return rspBO;
        }
        // compareTo ignores scale, so 0.00 counts as zero; any other value, positive or negative,
        // aborts the query.
        if (notRefundAmount.compareTo(BigDecimal.ZERO) != 0) {
            throw new FscBusinessException("198888", "冲销单未完成退款！");
        }

        // 根据冲销id查询付款申请单列表
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        List<FscPushNewYcPayRefundQueryPO> refundList = fscOrderRefundMapper.getPushBOByRefundId(reqBO.getRefundId());
        // Only the first relation of the refund's payment order is used, so every entry gets the
        // contract of that one order; an empty relation list makes get(0) throw.
        Long orderId = fscOrderRelationMapper.getListByFscOrderIds(Collections.singletonList(fscOrderRefundPO.getFscOrderId())).get(0).getOrderId();
        // 依据订单id查询订单合同信息
        Map<Long, UocOrdProContractHeadBO> contractHeadBOMap = qryOrderContractInfo(Collections.singletonList(orderId));

        List<FscPushNewYcPayRefundQueryBO> PAY_LIST = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (FscPushNewYcPayRefundQueryPO po : refundList) {
            log.error("查询退款信息:{}", JSON.toJSONString(po));
            FscPushNewYcPayRefundQueryBO refundBO = new FscPushNewYcPayRefundQueryBO();
            refundBO.setEG_BILL_NUM(po.getEgBillNum());
            refundBO.setEG_BILL_ID(po.getEgBillId());
            refundBO.setPERSON_ID(po.getPersonId());
            refundBO.setPERSON_NAME(po.getPersonName());
            refundBO.setDEPT_ID(po.getDeptId());
            refundBO.setDEPT_NAME(po.getDeptName());
            refundBO.setORG_ID(operationOrgId);
            refundBO.setORG_NAME(operOrgName);
            refundBO.setBILL_DATE(DateUtil.dateToStr(po.getBillDate(), "yyyy-MM-dd"));
            refundBO.setBAL_BILL_ID(po.getBalBillId());
            refundBO.setBAL_BILL_NUM(po.getBalBillNum());
            // 通知运营数值负数
            refundBO.setAMOUNT(po.getAmount().setScale(2, RoundingMode.HALF_UP).negate());
            refundBO.setCASH_POOL_ID(po.getCashPoolId());
            refundBO.setCASH_POOL_NUM(po.getCashPoolNum());
            refundBO.setCASH_POOL_BANK_ID(po.getCashPoolBankId());
            refundBO.setCASH_POOL_BANK_NAME(po.getCashPoolBankName());
            refundBO.setCASH_POOL_BANK_NUM(po.getCashPoolBankNum());
            // The cash pool amount gets the same two-decimal half-up rounding and sign flip as
            // AMOUNT.
            refundBO.setCASH_POOL_AMOUNT(po.getCashPoolAmount().setScale(2, RoundingMode.HALF_UP).negate());

            // 获取合同编号、名称
            UocOrdProContractHeadBO contractHeadBO = contractHeadBOMap.get(orderId);
            if (contractHeadBO == null) {
                throw new FscBusinessException("198888", "未查询到订单合同信息！");
            }
            refundBO.setCONTRACT_ID(String.valueOf(contractHeadBO.getEgContractId()));
            refundBO.setCONTRACT_NUM(contractHeadBO.getEgContractNum());
            refundBO.setCONTRACT_NAME(contractHeadBO.getContractName());

            // 查询供应商
            UmcQryErpCodeReqBO umcReqBo = JSON.parseObject(JSONObject.toJSONString(reqBO), UmcQryErpCodeReqBO.class);
            umcReqBo.setOrgIdWeb(po.getSupplierId());
            UmcQryErpCodeRspBO umcRspBo = umcQryErpCodeAbilityService.qryErpCode(umcReqBo);
            // Unlike the other checks, this one throws the user-centre BusinessException with code
            // 8888.
            if (!"0000".equals(umcRspBo.getRespCode())) {
                throw new BusinessException("8888", "查询供货方erp信息失败：" + umcRspBo.getRespDesc());
            }
            refundBO.setVENDOR_ID(umcRspBo.getErpCode());
            refundBO.setVENDOR_NAME(umcRspBo.getErpName());

            // 付款审批单附件数量，按EG_BILL_ID查询附件
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            // Attachments are matched on the entry's bill id; DOC_COUNT is how many came back, "0"
            // when none.
            fscAttachmentPO.setObjId(Long.valueOf(refundBO.getEG_BILL_ID()));
            List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            refundBO.setDOC_COUNT(String.valueOf(attachmentPOList.size()));

            // 结算信息
            FscPushNewYcPayRefundBALQueryBO PAY_BAL = new FscPushNewYcPayRefundBALQueryBO();
            // The settlement block repeats the refund header on every entry. The refund id fills
            // both EG_TESCO_ID and BALANCE_ID, and BALANCE_AMT is the refund amount negated
            // without the rounding used for AMOUNT.
            PAY_BAL.setEG_TESCO_ID(fscOrderRefundPO.getRefundId());
            PAY_BAL.setBALANCE_ID(fscOrderRefundPO.getRefundId());
            PAY_BAL.setBALANCE_NUM(fscOrderRefundPO.getRefundNo());
            PAY_BAL.setBALANCE_AMT(fscOrderRefundPO.getRefundAmount().negate());
            // The unpaid amount and the settlement amount both reuse this entry's already rounded,
            // negative AMOUNT.
            PAY_BAL.setNO_PAID_AMOUNT(refundBO.getAMOUNT());
            PAY_BAL.setORG_ID(operationOrgId);
            PAY_BAL.setORG_NAME(operOrgName);
            PAY_BAL.setAMOUNT(refundBO.getAMOUNT());

            refundBO.setPAY_BAL(PAY_BAL);

            PAY_LIST.add(refundBO);
        }
        rspBO.setPAY_LIST(PAY_LIST);
        return rspBO;
    }

    /**
     * Queries contract heads for the given orders and keys them by order id. A non-0000 reply is
     * rethrown with the contract service's own code and text, and an empty row list fails with
     * 198888. Two rows for the same order id make Collectors.toMap throw IllegalStateException.
     */
    private Map<Long, UocOrdProContractHeadBO> qryOrderContractInfo(List<Long> orderIdList) {
        UocContractInfoQryReqBO uocContractInfoQryReqBO = new UocContractInfoQryReqBO();
        uocContractInfoQryReqBO.setOrderIds(orderIdList);
        UocContractInfoQryRspBO uocContractInfoQryRspBO = uocContractInfoQryAbilityService.qryContractInfoByOrderId(uocContractInfoQryReqBO);

        if (!uocContractInfoQryRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(uocContractInfoQryRspBO.getRespCode(), uocContractInfoQryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocContractInfoQryRspBO.getRows())) {
            throw new FscBusinessException("198888", "查询订单合同信息为空！");
        }
        return uocContractInfoQryRspBO.getRows().stream().collect(Collectors.toMap(UocOrdProContractHeadBO::getOrderId, Function.identity()));
    }
}
