/*
 * Pushes settlement documents, write-off adjustment documents and cancelled adjustment documents
 * to an external finance service through FscFinancePushSettleService, then records the outcome
 * locally. Each push method serializes its own detail BO to JSON, calls the service, and maps
 * response code "0000" to a success status. Any other code becomes a fail status with a remark cut
 * to 500 characters. When the detail's flow node is not "START", a successful push creates a print
 * log through savePrintLog and the local record is written back; at "START" the stored record is
 * not updated. updateFailLog marks a settlement record as failed without calling the external
 * service.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushSettleService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推送结算业务类
 */
@Service
public class FscFinancePushSettleBusiServiceImpl implements FscFinancePushSettleBusiService {

    /**
     * Used only by the cancelled-adjustment push, to log the update object before it is written.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleBusiServiceImpl.class);

    /**
     * Reads the settlement finance record by fscOrderId before the push and updates it by id
     * afterwards.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    /**
     * External client used by all three push methods; its respCode decides every success or
     * failure branch below.
     */
    @Autowired
    private FscFinancePushSettleService fscFinancePushSettleService;
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    /**
     * Used only to change the cancel status of write-offs linked to an adjustment that was in
     * FINANCE_END.
     */
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Autowired
    private FscFinanceAddPrintLogAtomService fscFinanceAddPrintLogAtomService;

    /**
     * Runs these steps in order: read the record, reject a repeat push, call the external service,
     * build the status update, save a push log, then persist the update unless the flow node is
     * "START".
     */
    @Override
    public FscFinancePushSettleBusiRspBO dealPushSettle(FscFinancePushSettleBusiReqBO reqBO) {
        FscOrderFinancePO fscOrderFinance = new FscOrderFinancePO();
        fscOrderFinance.setFscOrderId(reqBO.getFscOrderId());
        // The result replaces the query probe and is dereferenced at once, so a finance record
        // must exist for the request's fscOrderId.
        fscOrderFinance = fscOrderFinanceMapper.getModelBy(fscOrderFinance);

        // A record already in SUCCESS throws 198888 before the external call, so a repeated
        // request sends nothing and writes no push log.
        if (FscConstants.FscPushStatus.SUCCESS.equals(fscOrderFinance.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "\u5f53\u524d\u5355\u636e\u5df2\u63a8\u9001\u6210\u529f,\u8bf7\u52ff\u91cd\u590d\u63a8\u9001\uff01");
        }

        // 1. 调用推送结算接口
        FscFinancePushSettleReqBO fscFinancePushSettleReqBO = new FscFinancePushSettleReqBO();
        // The same serialized detail is stored again as the push log's pushData, so the logged
        // payload matches what was sent.
        fscFinancePushSettleReqBO.setReqData(JSON.toJSONString(reqBO.getFscFinancePushSettleDetailBO()));
        fscFinancePushSettleReqBO.setToken(reqBO.getToken());
        // isReopen goes to the external service and also chooses the print-log bill type further
        // down.
        fscFinancePushSettleReqBO.setIsReopen(reqBO.getIsReopen());

        // Only the exact code "0000" counts as success; a null or any other code takes the failure
        // branch.
        FscFinancePushSettleRspBO fscFinancePushSettleRspBO = fscFinancePushSettleService.dealPushSettle(fscFinancePushSettleReqBO);

        FscFinancePushSettleBusiRspBO fscFinancePushSettleBusiRspBO = new FscFinancePushSettleBusiRspBO();

        // Carries only the id plus the status, remark and external bill fields set below.
        FscOrderFinancePO fscOrderFinanceUpdate = new FscOrderFinancePO();
        fscOrderFinanceUpdate.setFscOrderId(reqBO.getFscOrderId());
        if ("0000".equals(fscFinancePushSettleRspBO.getRespCode())) {
            fscOrderFinanceUpdate.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
            fscFinancePushSettleBusiRspBO.setRespCode("0000");
            fscFinancePushSettleBusiRspBO.setRespDesc("\u6210\u529f");

            // A print log is created only when the node is not "START" and the stored record has
            // no tjzBillId; isReopen true gives bill type 9, while false or null gives 2, so a
            // request with isReopen null logs type 2.
            if (!"START".equals(reqBO.getFscFinancePushSettleDetailBO().getBaseInfoData().getFlowNode())) {
                if (reqBO.getIsReopen() != null && reqBO.getIsReopen()) {
                    if (StringUtils.isEmpty(fscOrderFinance.getTjzBillId())) {
                        FscFinanceAddPrintLogAtomRspBO fscFinanceAddPrintLogAtomRspBO = savePrintLog(reqBO, 9);
                        fscFinancePushSettleBusiRspBO.setLogId(fscFinanceAddPrintLogAtomRspBO.getLogId());
                        fscFinancePushSettleBusiRspBO.setBillType(fscFinanceAddPrintLogAtomRspBO.getBillType());
                    }
                } else {
                    if (StringUtils.isEmpty(fscOrderFinance.getTjzBillId())) {
                        FscFinanceAddPrintLogAtomRspBO fscFinanceAddPrintLogAtomRspBO = savePrintLog(reqBO, 2);

                        fscFinancePushSettleBusiRspBO.setLogId(fscFinanceAddPrintLogAtomRspBO.getLogId());
                        fscFinancePushSettleBusiRspBO.setBillType(fscFinanceAddPrintLogAtomRspBO.getBillType());
                    }
                }
            }

        } else {
            // The stored status becomes FAIL, and the same value is copied into the push log
            // below.
            fscOrderFinanceUpdate.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
            // 已对日志进行整体入库，此处防止备注信息存入数据超长
            fscOrderFinanceUpdate.setPushFinanceRemark(fscFinancePushSettleRspBO.getRespDesc());
            // Keeps the stored remark within 500 characters: a 620-character description keeps its
            // first 500, and a null description stays null.
            if (fscOrderFinanceUpdate.getPushFinanceRemark() != null && fscOrderFinanceUpdate.getPushFinanceRemark().length() > 500) {
                fscOrderFinanceUpdate.setPushFinanceRemark(fscOrderFinanceUpdate.getPushFinanceRemark().substring(0, 500));
            }
            // Returns 190000 to the caller with the external description untruncated; only the
            // stored remark is cut.
            fscFinancePushSettleBusiRspBO.setRespCode("190000");
            fscFinancePushSettleBusiRspBO.setRespDesc(fscFinancePushSettleRspBO.getRespDesc());
        }

        // 2. 记录推送日志
        FscBillDealPushLogAbilityReqBO fscBillDealPushLogAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // The push log is saved on both outcomes, after the external call, with pushStatus taken
        // from the update object.
        fscBillDealPushLogAbilityReqBO.setCreateTime(new Date());
        fscBillDealPushLogAbilityReqBO.setType(FscConstants.FscPurchasePushType.SETTLE);
        fscBillDealPushLogAbilityReqBO.setObjectId(reqBO.getFscOrderId());
        fscBillDealPushLogAbilityReqBO.setObjectNo(reqBO.getOrderNo());

        fscBillDealPushLogAbilityReqBO.setPushData(JSON.toJSONString(reqBO.getFscFinancePushSettleDetailBO()));
        fscBillDealPushLogAbilityReqBO.setPushStatus(fscOrderFinanceUpdate.getPushFinanceStatus());
        // Stores the external service's raw response string next to the pushed JSON.
        fscBillDealPushLogAbilityReqBO.setRespData(fscFinancePushSettleRspBO.getRespStr());

        // 3. 记入推送日志表中
        fscBillAddPushLogAbilityService.savePurchasePushLog(fscBillDealPushLogAbilityReqBO);

        // 如果是中间环节回写,结算单position就不需要变更,否则更新结算单状态
        if (!"START".equals(reqBO.getFscFinancePushSettleDetailBO().getBaseInfoData().getFlowNode())) {
            // External bill id and number are saved on success and on failure alike; at "START"
            // neither they nor the status are persisted, and only the push log holds the result.
            fscOrderFinanceUpdate.setExtBillId(fscFinancePushSettleRspBO.getExtBillId());
            fscOrderFinanceUpdate.setExtBillNo(fscFinancePushSettleRspBO.getExtBillNo());
            fscOrderFinanceMapper.updateById(fscOrderFinanceUpdate);
        }

        // Voucher info is copied on both outcomes here, whereas the adjustment methods copy it
        // only on success.
        fscFinancePushSettleBusiRspBO.setFscFinanceCmVoucherInfoBO(fscFinancePushSettleRspBO.getFscFinanceCmVoucherInfoBO());
        return fscFinancePushSettleBusiRspBO;
    }

    /**
     * Uses the request's fscOrderId and orderNo as the print log's bill id and number; the
     * adjustment methods overwrite fscOrderId first so the log refers to the source bill.
     */
    private FscFinanceAddPrintLogAtomRspBO savePrintLog(FscFinancePushSettleBusiReqBO reqBO, Integer billType) {
        FscFinanceAddPrintLogAtomReqBO fscFinanceAddPrintLogAtomReqBO = new FscFinanceAddPrintLogAtomReqBO();
        fscFinanceAddPrintLogAtomReqBO.setBillId(reqBO.getFscOrderId());
        fscFinanceAddPrintLogAtomReqBO.setBillNo(reqBO.getOrderNo());
        fscFinanceAddPrintLogAtomReqBO.setBillType(billType);
        FscFinanceAddPrintLogAtomRspBO fscFinanceAddPrintLogAtomRspBO = fscFinanceAddPrintLogAtomService.addPrintLog(fscFinanceAddPrintLogAtomReqBO);
        return fscFinanceAddPrintLogAtomRspBO;
    }

    /**
     * Writes FAIL, the current time and the caller's remark onto the record with the given
     * fscOrderId, and always answers "0000".
     */
    @Override
    public FscFinancePushSettleBusiRspBO updateFailLog(FscFinancePushSettleBusiReqBO reqBO) {
        // 防止备注信息存入数据超长
        if (!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length() > 500) {
            // Truncates inside the caller's request object, so the caller sees the shortened
            // remark afterwards.
            reqBO.setFailRemark(reqBO.getFailRemark().substring(0, 500));
        }
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
        fscOrderFinancePO.setUpdateTime(new Date());
        fscOrderFinancePO.setPushFinanceRemark(reqBO.getFailRemark());
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);

        FscFinancePushSettleBusiRspBO fscFinancePushSettleBusiRspBO = new FscFinancePushSettleBusiRspBO();
        fscFinancePushSettleBusiRspBO.setRespCode("0000");
        fscFinancePushSettleBusiRspBO.setRespDesc("\u6210\u529f");
        return fscFinancePushSettleBusiRspBO;
    }

    /**
     * 推送调差单到核算系统
     *
     * @param fscFinanceWriteOffAdjustPO 调差单信息
     * @param reqBO                      请求信息
     * @return FscFinancePushSettleBusiRspBO 推送成功或失败信息
     */
    @Override
    public FscFinancePushSettleBusiRspBO dealPushWriteAdjustOffSettle(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO,
                                                                      FscFinancePushSettleBusiReqBO reqBO) {
        // 1. 调用推送结算接口
        FscFinancePushSettleReqBO fscFinancePushSettleReqBO = new FscFinancePushSettleReqBO();
        // Sends the write-off adjustment detail and token only; isReopen is not passed for
        // adjustments.
        fscFinancePushSettleReqBO.setReqData(JSON.toJSONString(reqBO.getFscFinancePushWriteOffAdjustSettleDetailBO()));
        fscFinancePushSettleReqBO.setToken(reqBO.getToken());

        // As with settlements, only the exact code "0000" is treated as success.
        FscFinancePushSettleRspBO fscFinancePushSettleRspBO = fscFinancePushSettleService.dealPushWriteAdjustOffSettle(fscFinancePushSettleReqBO);

        FscFinancePushSettleBusiRspBO fscFinancePushSettleBusiRspBO = new FscFinancePushSettleBusiRspBO();

        // Carries no id; the row is matched later through the adjustId condition object.
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPOUpdate = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPOUpdate.setUpdateTime(new Date());

        if ("0000".equals(fscFinancePushSettleRspBO.getRespCode())) {
            fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.PUSH_SUCCESS);
            fscFinancePushSettleBusiRspBO.setFscFinanceCmVoucherInfoBO(fscFinancePushSettleRspBO.getFscFinanceCmVoucherInfoBO());
            fscFinancePushSettleBusiRspBO.setRespCode("0000");
            fscFinancePushSettleBusiRspBO.setRespDesc("\u6210\u529f");
            //生成打印日志
            if (!"START".equals(reqBO.getFscFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getFlowNode())) {
                // srcBillId is parsed into fscOrderId so that the type 4 print log is keyed by the
                // source bill; Long.parseLong throws on a null or non-numeric value.
                reqBO.setFscOrderId(Long.parseLong(reqBO.getFscFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getSrcBillId()));
                FscFinanceAddPrintLogAtomRspBO fscFinanceAddPrintLogAtomRspBO = savePrintLog(reqBO, 4);

                fscFinancePushSettleBusiRspBO.setLogId(fscFinanceAddPrintLogAtomRspBO.getLogId());
                fscFinancePushSettleBusiRspBO.setBillType(fscFinanceAddPrintLogAtomRspBO.getBillType());
            }

        } else {
            fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.PUSH_FAIL);
            // 防止备注信息存入数据超长
            fscFinanceWriteOffAdjustPOUpdate.setPushFinanceRemark(fscFinancePushSettleRspBO.getRespDesc());
            // Truncation to 500 characters works as in the settlement push.
            if (fscFinanceWriteOffAdjustPOUpdate.getPushFinanceRemark() != null && fscFinanceWriteOffAdjustPOUpdate.getPushFinanceRemark().length() > 500) {
                fscFinanceWriteOffAdjustPOUpdate.setPushFinanceRemark(fscFinanceWriteOffAdjustPOUpdate.getPushFinanceRemark().substring(0, 500));
            }
            fscFinancePushSettleBusiRspBO.setRespCode("190000");
            fscFinancePushSettleBusiRspBO.setRespDesc(fscFinancePushSettleRspBO.getRespDesc());
        }

        // 单据状态为财务完结时，推送成功则置为撤回中并更新关联核销单的撤销状态
        if (FscConstants.WriteOffBillStatus.FINANCE_END.equals(fscFinanceWriteOffAdjustPO.getBillStatus())) {
            // An adjustment passed in as FINANCE_END keeps that status on failure and gets
            // WITHDRAWING on success, replacing PUSH_FAIL or PUSH_SUCCESS; its cancelAdjustId is
            // carried into the update.
            fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.FINANCE_END);
            fscFinanceWriteOffAdjustPOUpdate.setCancelAdjustId(fscFinanceWriteOffAdjustPO.getCancelAdjustId());
            if ("0000".equals(fscFinancePushSettleRspBO.getRespCode())) {
                fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.WITHDRAWING);
                // The first object carries cancelStatus 1 and the second holds the match
                // conditions (cancelStatus 0 and relaAdjustId equal to this adjustment), so linked
                // write-offs move from 0 to 1; this runs even at a "START" node.
                FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
                fscFinanceWriteOffPO.setCancelStatus(1);
                FscFinanceWriteOffPO fscFinanceWriteOffPO1 = new FscFinanceWriteOffPO();
                fscFinanceWriteOffPO1.setCancelStatus(0);
                fscFinanceWriteOffPO1.setRelaAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
                fscFinanceWriteOffMapper.updateBy(fscFinanceWriteOffPO, fscFinanceWriteOffPO1);
            }
        }

        // 如果是中间环节回写,结算单position就不需要变更
        if (!"START".equals(reqBO.getFscFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getFlowNode())) {
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO2 = new FscFinanceWriteOffAdjustPO();
            // Re-reads the current adjustment row by adjustId before writing the new status.
            fscFinanceWriteOffAdjustPO2.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPOQuery = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO2);
            // 已推送成功的单据不再更新
            if (fscFinanceWriteOffAdjustPOQuery != null && fscFinanceWriteOffAdjustPOQuery.getBillStatus().equals(FscConstants.WriteOffBillStatus.PUSH_SUCCESS)) {
                // A row already in PUSH_SUCCESS is returned unchanged, so a later failed or
                // repeated push cannot overwrite that status.
                return fscFinancePushSettleBusiRspBO;
            }
            // Writes the status, update time, remark and cancelAdjustId to the row matched by
            // adjustId.
            fscFinanceWriteOffAdjustMapper.updateBy(fscFinanceWriteOffAdjustPOUpdate, fscFinanceWriteOffAdjustPO2);
        }
        return fscFinancePushSettleBusiRspBO;
    }

    /**
     * 推送撤销调差单到核算系统
     *
     * @param fscFinanceWriteOffAdjustPO 撤销调差单信息
     * @param reqBO                      请求信息
     * @return FscFinancePushSettleBusiRspBO 推送成功或失败信息
     */
    @Override
    public FscFinancePushSettleBusiRspBO dealCancelPushWriteAdjustOffSettle(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO,
                                                                            FscFinancePushSettleBusiReqBO reqBO) {
        // 1. 调用推送结算接口
        FscFinancePushSettleReqBO fscFinancePushSettleReqBO = new FscFinancePushSettleReqBO();
        // Sends the cancellation detail and token; the rest follows the adjustment push.
        fscFinancePushSettleReqBO.setReqData(JSON.toJSONString(reqBO.getFscCancelFinancePushWriteOffAdjustSettleDetailBO()));
        fscFinancePushSettleReqBO.setToken(reqBO.getToken());

        FscFinancePushSettleRspBO fscFinancePushSettleRspBO = fscFinancePushSettleService.dealCancelPushWriteAdjustOffSettle(fscFinancePushSettleReqBO);

        FscFinancePushSettleBusiRspBO fscFinancePushSettleBusiRspBO = new FscFinancePushSettleBusiRspBO();

        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPOUpdate = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPOUpdate.setUpdateTime(new Date());

        if ("0000".equals(fscFinancePushSettleRspBO.getRespCode())) {
            // Unlike the adjustment push, there is no FINANCE_END override or write-off cancel
            // update in this method.
            fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.PUSH_SUCCESS);
            fscFinancePushSettleBusiRspBO.setFscFinanceCmVoucherInfoBO(fscFinancePushSettleRspBO.getFscFinanceCmVoucherInfoBO());
            fscFinancePushSettleBusiRspBO.setRespCode("0000");
            fscFinancePushSettleBusiRspBO.setRespDesc("\u6210\u529f");

            if (!"START".equals(reqBO.getFscCancelFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getFlowNode())) {
                // Same source-bill rekeying as the adjustment push, but the print log uses bill
                // type 5.
                reqBO.setFscOrderId(Long.parseLong(reqBO.getFscCancelFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getSrcBillId()));
                FscFinanceAddPrintLogAtomRspBO fscFinanceAddPrintLogAtomRspBO = savePrintLog(reqBO, 5);
                fscFinancePushSettleBusiRspBO.setLogId(fscFinanceAddPrintLogAtomRspBO.getLogId());
                fscFinancePushSettleBusiRspBO.setBillType(fscFinanceAddPrintLogAtomRspBO.getBillType());
            }

        } else {
            // On failure only the status changes; no remark is stored for cancellations.
            fscFinanceWriteOffAdjustPOUpdate.setBillStatus(FscConstants.WriteOffBillStatus.PUSH_FAIL);
            fscFinancePushSettleBusiRspBO.setRespCode("190000");
            fscFinancePushSettleBusiRspBO.setRespDesc(fscFinancePushSettleRspBO.getRespDesc());
        }

        // 如果是中间环节回写,结算单position就不需要变更
        if (!"START".equals(reqBO.getFscCancelFinancePushWriteOffAdjustSettleDetailBO().getBaseInfoData().getFlowNode())) {
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO2 = new FscFinanceWriteOffAdjustPO();
            fscFinanceWriteOffAdjustPO2.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPOQuery = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO2);
            // 已推送成功的单据不再更新
            if (fscFinanceWriteOffAdjustPOQuery != null && fscFinanceWriteOffAdjustPOQuery.getBillStatus().equals(FscConstants.WriteOffBillStatus.PUSH_SUCCESS)) {
                return fscFinancePushSettleBusiRspBO;
            }
            log.info("\u4fee\u6539\u7684\u53c2\u6570\u4e3a:{}", JSON.toJSONString(fscFinanceWriteOffAdjustPOUpdate));
            // The write goes through updateBy1 rather than updateBy, with the same update and
            // condition objects.
            fscFinanceWriteOffAdjustMapper.updateBy1(fscFinanceWriteOffAdjustPOUpdate, fscFinanceWriteOffAdjustPO2);
        }
        return fscFinancePushSettleBusiRspBO;
    }


}
