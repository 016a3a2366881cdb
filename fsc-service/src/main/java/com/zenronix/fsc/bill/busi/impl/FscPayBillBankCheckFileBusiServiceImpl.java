/*
 * Imports bank reconciliation files in three steps chosen by an operation type: registering file
 * records, loading and enriching each statement line, and matching lines against payable orders.
 * The enrichment step resolves payer and payee organizations from account tables and a corporation
 * lookup. It picks the payee sub-ledger account whose number appears in the line memo and copies a
 * refund state from the schedule table. The matching step compares each line that has no refund
 * started with the order named by its payable number, and on an exact match marks the order paid,
 * records a write-off and collects a fund balance. Balances are not written here but published
 * together as one message, with a freeze end date taken from a per-payee payment-term parameter.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfReverseAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBankCheckFileItemBO;
import com.zenronix.fsc.bill.busi.api.FscPayBillBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankCheckFileMapper;
import com.zenronix.fsc.dao.FscBankCheckItemScheduleMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankCheckFilePO;
import com.zenronix.fsc.po.FscBankCheckItemSchedulePO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.umc.general.ability.api.CrcQryEffCorporationAbilityService;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryEffCorporationAbilityRspBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPayBillBankCheckFileBusiServiceImpl implements FscPayBillBankCheckFileBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillBankCheckFileBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscBankCheckFileMapper fscBankCheckFileMapper;

    @Autowired
    private FscWriteOffItemMapper fscWriteoffitemMapper;

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    /**
     * Parameter query service, called only by getConfiguration to read the payment-term days.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Reverse payment-behalf lookup, used during matching so that an order paid on a payer's
     * behalf can still pass the payee check.
     */
    @Autowired
    private CrcQryPaymentBehalfReverseAbilityService crcQryPaymentBehalfReverseAbilityService;

    @Autowired
    private FscBankCheckItemScheduleMapper fscBankCheckItemScheduleMapper;

    /**
     * Supplier bank list service; its full tenant list is grouped by pay account to test whether a
     * line's payee account belongs to the order's payee.
     */
    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    /**
     * Producer used only to publish the batch of new balances at the end of the matching step.
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;

    /**
     * Topic and tag fall back to the literal topic name and "*" when the properties are absent.
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;

    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;

    /**
     * Resolves a payer account's organization to an effective corporation id and name during line
     * enrichment.
     */
    @Autowired
    private CrcQryEffCorporationAbilityService crcQryEffCorporationAbilityService;

    /**
     * Dispatches on operType; an unrecognized type does nothing and still returns code "0000" with
     * an empty id list. The call runs in one transaction rolled back on any escaping exception, so
     * an exception from getConfiguration undoes order updates already made for earlier lines.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillBankCheckFileBusiReqBO busiReqBO) {
        FscPayBillBankCheckFileBusiRspBO busiRspBO = new FscPayBillBankCheckFileBusiRspBO();
        // Filled only by the item-loading and matching branches; the file-registration branch
        // returns it empty.
        List<Long> bankCheckIdList = new ArrayList<>();
        if (FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE.equals(busiReqBO.getOperType())) {
            List<FscBankCheckFilePO> fscBankCheckFilePOList = new ArrayList<FscBankCheckFilePO>();
            //插入数据BANK_CHECK_FILE
            if (!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileBOs())) {
                busiReqBO.getFscBankCheckFileBOs().forEach(fileBO -> {
                    FscBankCheckFilePO bankCheckFilePO = new FscBankCheckFilePO();
                    bankCheckFilePO.setFileName(fileBO.getFileName());
                    bankCheckFilePO.setSysTenantId(busiReqBO.getSysTenantId());
                    //同一个文件只能导一次
                    if (fscBankCheckFileMapper.getCheckBy(bankCheckFilePO) <= 0) {
                        BeanUtils.copyProperties(fileBO, bankCheckFilePO);
                        // Formatting the current time and parsing it back drops milliseconds, so
                        // the stored create time has second precision; if parsing failed the
                        // create time would stay unset.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dataStr = sdf.format(new Date());
                        try {
                            Date date = sdf.parse(dataStr);
                            bankCheckFilePO.setCreateTime(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An empty status on the file entry defaults to the not-checked status.
                        bankCheckFilePO.setStatus(ObjectUtil.isEmpty(fileBO.getStatus()) ? FscConstants.BANK_CHECK_STATUS.NO : fileBO.getStatus());
                        // Tenant fields are set again after the property copy so the request's
                        // tenant wins over any same-named property copied from the file entry.
                        bankCheckFilePO.setSysTenantId(busiReqBO.getSysTenantId());
                        bankCheckFilePO.setSysTenantName(busiReqBO.getSysTenantName());
                        fscBankCheckFilePOList.add(bankCheckFilePO);
                    }
                });
            }
            // The insert is skipped when every file was already imported or none were sent.
            if (!CollectionUtils.isEmpty(fscBankCheckFilePOList)) {
                fscBankCheckFileMapper.insertBatch(fscBankCheckFilePOList);
            }
        } else if (FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE_ITEM.equals(busiReqBO.getOperType())) {
            //插入数据BANK_CHECK_FILE_ITEM
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = new ArrayList<FscBankCheckFileItemPO>();
            if (!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileItemBOs())) {
                for (FscBankCheckFileItemBO row : busiReqBO.getFscBankCheckFileItemBOs()) {
                    FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                    BeanUtils.copyProperties(row, fscBankCheckFileItemPO);
                    // Every new line starts not written off ("0") and unchecked; the matching
                    // branch sets "1" only on an exact amount match.
                    fscBankCheckFileItemPO.setWriteOffFlag("0");
                    fscBankCheckFileItemPO.setCreateTime(new Date());
                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.NO_CHECK);

                    // Any lookup below may throw, for example when no legal company matches the
                    // payee sub-account. The exception is printed with the sort number and the
                    // line is still inserted with the fields set before the failure, but its bank
                    // check id is then not added to the returned list.
                    try {
                        FscAccountPO fscAccountPo = null;
                        fscAccountPo = new FscAccountPO();
                        fscAccountPo.setAccountNo(fscBankCheckFileItemPO.getPayerBankAccount());
                        fscAccountPo.setSysTenantId(busiReqBO.getSysTenantId());
                        // Payer organization comes from the first account whose number equals the
                        // line's payer bank account; with no such account, payer id and name stay
                        // as copied from the request.
                        List<FscAccountPO> fscAccountPurPoList = fscAccountMapper.getList(fscAccountPo);
                        if (ObjectUtil.isNotEmpty(fscAccountPurPoList)) {
                            //查询有效付款单位
                            CrcQryEffCorporationAbilityReqBO crcQryEffCorporationAbilityReqBO = new CrcQryEffCorporationAbilityReqBO();
                            crcQryEffCorporationAbilityReqBO.setCorporationId(fscAccountPurPoList.get(0).getOrgId());
                            log.info("查询付款单位是否有效入参:{}", JSON.toJSONString(crcQryEffCorporationAbilityReqBO));
                            CrcQryEffCorporationAbilityRspBO crcQryEffCorporationAbilityRspBO = crcQryEffCorporationAbilityService.queryEffCorporation(crcQryEffCorporationAbilityReqBO);
                            log.info("查询付款单位是否有效出参:{}", JSON.toJSONString(crcQryEffCorporationAbilityRspBO));
                            // An empty corporation id or name from the lookup is stored as 0 or an
                            // empty string.
                            fscBankCheckFileItemPO.setPayerId(ObjectUtil.isEmpty(crcQryEffCorporationAbilityRspBO.getEffCorporationId()) ? 0L : crcQryEffCorporationAbilityRspBO.getEffCorporationId().longValue());
                            fscBankCheckFileItemPO.setPayerName(ObjectUtil.isEmpty(crcQryEffCorporationAbilityRspBO.getEffCorporationName()) ? "" : crcQryEffCorporationAbilityRspBO.getEffCorporationName());
                        }
                        // The payee organization is the legal company owning the line's payee
                        // sub-account; its id also selects the candidate payee accounts below.
                        FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getBySubAccountNo(fscBankCheckFileItemPO.getPayeeSubAccountNo(), busiReqBO.getSysTenantId());
                        fscBankCheckFileItemPO.setPayeeId(fscLegalCompanyPO.getOrgId());
                        fscBankCheckFileItemPO.setPayeeName(fscLegalCompanyPO.getOrgName());
                        fscAccountPo = new FscAccountPO();
                        fscAccountPo.setOrgId(fscLegalCompanyPO.getOrgId());
                        // Only accounts of category 2 with an opened B2B status for that
                        // organization are candidates.
                        fscAccountPo.setAccountCategory(Integer.parseInt("2"));
                        fscAccountPo.setB2bStatus(FscConstants.AccountBtoBStatus.OPENED);
                        fscAccountPo.setSysTenantId(busiReqBO.getSysTenantId());
                        List<FscAccountPO> fscAccountPoList = fscAccountMapper.getList(fscAccountPo);
                        String accountNo = "";
                        String payeeBankName = "";
                        String accountNoType = "1";
                        // The first account whose sub-ledger number occurs in the memo wins and
                        // replaces anything accumulated; each non-matching number before it is
                        // appended after a comma. Example: accounts A1 and B2 with memo "pay B2"
                        // give "B2"; memo "pay" gives ",A1,B2" with an empty bank name and account
                        // type "1".
                        if (!CollectionUtils.isEmpty(fscAccountPoList)) {
                            for (FscAccountPO account : fscAccountPoList) {
                                if (fscBankCheckFileItemPO.getMemo().contains(account.getRecvSubLedgerAcctNo())) {
                                    accountNo = account.getRecvSubLedgerAcctNo();
                                    accountNoType = account.getAccountNoType();
                                    payeeBankName = account.getRecvSubLedgerBankName();
                                    break;
                                } else {
                                    accountNo = accountNo + "," + account.getRecvSubLedgerAcctNo();
                                }
                            }
                        }
                        // The schedule row is found by the bank witness sequence used as front
                        // sequence number. Its refund state is copied, otherwise not initiated,
                        // and the matching branch uses this state to pick lines.
                        FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO = new FscBankCheckItemSchedulePO();
                        fscBankCheckItemSchedulePO.setFrontSeqNo(fscBankCheckFileItemPO.getBankWitnessSeq());
                        fscBankCheckItemSchedulePO.setSysTenantId(busiReqBO.getSysTenantId());
                        fscBankCheckItemSchedulePO = fscBankCheckItemScheduleMapper.getModelBy(fscBankCheckItemSchedulePO);
                        if (!ObjectUtil.isEmpty(fscBankCheckItemSchedulePO)) {
                            fscBankCheckFileItemPO.setRefundState(fscBankCheckItemSchedulePO.getRefundState());
                        } else {
                            fscBankCheckFileItemPO.setRefundState(FscConstants.REFUND_STATE.NOT_INITIATED);
                        }

                        fscBankCheckFileItemPO.setPayeeAccountNo(accountNo);
                        fscBankCheckFileItemPO.setPayeeBankName(payeeBankName);
                        //默认未提现
                        fscBankCheckFileItemPO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.UN_WITHDRAWAL);

                        fscBankCheckFileItemPO.setAccountNoType(accountNoType);
                        // Recorded only after every lookup above has succeeded.
                        bankCheckIdList.add(fscBankCheckFileItemPO.getBankCheckId());
                        fscBankCheckFileItemPO.setSysTenantId(busiReqBO.getSysTenantId());
                        fscBankCheckFileItemPO.setSysTenantName(busiReqBO.getSysTenantName());
                    } catch (Exception e) {
                        System.out.println(fscBankCheckFileItemPO.getSortNo() + e.getMessage());
                    }
                    fscBankCheckFileItemPOList.add(fscBankCheckFileItemPO);
                }
                // Runs whenever the request has items, including lines whose enrichment failed.
                fscBankCheckFileItemMapper.insertBatch(fscBankCheckFileItemPOList);

                //更新BANK_CHECK_FILE附件信息
                FscBankCheckFilePO fscBankCheckFilePO = new FscBankCheckFilePO();
                fscBankCheckFilePO.setFileName(busiReqBO.getFileName());
                fscBankCheckFilePO.setAttachmentName(busiReqBO.getAttachmentName());
                fscBankCheckFilePO.setAttachmentUrl(busiReqBO.getAttachmentUrl());
                fscBankCheckFilePO.setStatus(busiReqBO.getStatus());
                fscBankCheckFilePO.setSysTenantId(busiReqBO.getSysTenantId());
                fscBankCheckFileMapper.updateById(fscBankCheckFilePO);
            }
        } else if (FscConstants.BANK_CHECK_OPER_TYPE.CHECK_FILE_ITEM.equals(busiReqBO.getOperType())) {

            List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<FscWriteOffItemPO>();
            List<FscBalancePO> fscBalancePOList = new ArrayList<FscBalancePO>();
            List<Long> fscOrderIds = new ArrayList<Long>();

            if (!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileItemBOs())) {

                // Supplier bank accounts for the whole tenant are fetched once before the loop and
                // grouped by pay account into supplier id lists. For example, two rows for account
                // X with suppliers 7 and 9 give X -> [7, 9].
                CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
                umcBankQryReqBO.setSysTenantId(busiReqBO.getSysTenantId());
                umcBankQryReqBO.setIsQryAll(true);
                CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
                Map<String, List<Long>> supplierPayeeMap = new HashMap<>();
                // On a null response or empty list the map stays empty, so only payment-behalf
                // relations can pass the payee check.
                if (null != umcBankBO && ObjectUtil.isNotEmpty(umcBankBO.getBankAccountList())) {
                    supplierPayeeMap = umcBankBO.getBankAccountList().stream().collect(Collectors.groupingBy(UmcSupplierPayeeAccountBO::getPayAccount,
                            Collectors.mapping(UmcSupplierPayeeAccountBO::getSupplierId, Collectors.toList())));
                }

                for (FscBankCheckFileItemBO row : busiReqBO.getFscBankCheckFileItemBOs()) {

                    //只处理未发起退款的明细
                    if (ObjectUtil.isEmpty(row.getRefundState()) || FscConstants.REFUND_STATE.NOT_INITIATED.equals(row.getRefundState())) {
                        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                        BeanUtils.copyProperties(row, fscBankCheckFileItemPO);
                        fscBankCheckFileItemPO.setBankTradeSeq(row.getBankTradeSeq());
                        fscBankCheckFileItemPO.setUpdateTime(new Date());

                        //机构操作时添加机构资金
                        if (row.getOrgOpertion()) {
                            FscBalancePO checkPo = new FscBalancePO();
                            checkPo.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                            checkPo.setSysTenantId(busiReqBO.getSysTenantId());
                            FscBalancePO checkResultPo = fscBalanceMapper.getModelById(checkPo);
                            if (ObjectUtil.isEmpty(checkResultPo)) {
                                FscBalancePO fscBalancePO = new FscBalancePO();
                                // Balance ids come from the shared Sequence generator, not from
                                // the database.
                                fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                                fscBalancePO.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                                fscBalancePO.setOrgId(row.getPayeeId());
                                fscBalancePO.setOrgCode("");
                                fscBalancePO.setOrgName(row.getPayeeName());
                                fscBalancePO.setSubAccountNo(row.getPayeeAccountNo());

                                fscBalancePO.setPayerOrgId(row.getPayerId());
                                fscBalancePO.setPayerOrgName(row.getPayerName());
                                fscBalancePO.setPayerOrgCode(null);
                                fscBalancePO.setPayerSubAccountNo(null);


                                //资金默认被冻结，冻结截至日期 付款日期
                                fscBalancePO.setFrozenEndTime(getConfiguration(row.getPayeeId().toString(), busiReqBO.getSysTenantId()));
                                //付款金额
                                fscBalancePO.setPayAmount(row.getTradeAmt());
                                fscBalancePO.setCreateTime(new Date());
                                //如果冻结截止日期<=当前时间，资金直接可用
                                if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                                    fscBalancePO.setFrozenAmount(new BigDecimal(0));
                                    fscBalancePO.setUsableAmount(row.getTradeAmt());
                                    fscBalancePO.setThawOperTime(new Date());
                                } else {
                                    fscBalancePO.setFrozenAmount(row.getTradeAmt());
                                    fscBalancePO.setUsableAmount(new BigDecimal(0));
                                }
                                //已经使用的
                                fscBalancePO.setUsedAmount(new BigDecimal(0));

                                //应付单不为空时才写入资金信息
                                if (!ObjectUtil.isEmpty(fscBankCheckFileItemPO.getShouldPayNo())) {
                                    fscBalancePOList.add(fscBalancePO);
                                    FscOrderPO fscOrderPo = new FscOrderPO();
                                    fscOrderPo.setOrderNo(fscBankCheckFileItemPO.getShouldPayNo());
                                    fscOrderPo.setPayeeBankAccount(ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayeeAccountNo()) ? "" : fscBankCheckFileItemPO.getPayeeAccountNo());
                                    fscOrderPo.setPayerId(fscBankCheckFileItemPO.getPayerId());
                                    fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
                                    if (!ObjectUtil.isEmpty(fscOrderPo)) {
                                        fscOrderIds.add(fscOrderPo.getFscOrderId());
                                    }
                                }

                            }


                        }
                        // A line with a payable number is matched against an order in state 1007
                        // with that number for the tenant. A line without one, or whose order is
                        // not found, ends as unmatched.
                        if (!StringUtils.isEmpty(fscBankCheckFileItemPO.getShouldPayNo())) {

                            FscOrderPO fscOrderPo = new FscOrderPO();
                            fscOrderPo.setOrderNo(fscBankCheckFileItemPO.getShouldPayNo());

                            List<String> payerIds = new ArrayList<>();
                            List<String> payerSecondOrgIds = new ArrayList<>();
                            // Reverse payment-behalf lookup for the line's payer. Entries with
                            // relType "1" are collected as second-level org ids and all others as
                            // payer ids, both as strings.
                            CrcQryPaymentBehalfReverseAbilityReqBO crcQryPaymentBehalfReverseAbilityReqBO = new CrcQryPaymentBehalfReverseAbilityReqBO();
                            crcQryPaymentBehalfReverseAbilityReqBO.setPaymentIdList(Arrays.asList(fscBankCheckFileItemPO.getPayerId()));
                            CrcQryPaymentBehalfReverseAbilityRspBO crcQryPaymentBehalfReverseAbilityRspBO = crcQryPaymentBehalfReverseAbilityService.qryPaymentBehalfReverse(crcQryPaymentBehalfReverseAbilityReqBO);
                            log.info("反向查询代付出参:{}", JSON.toJSONString(crcQryPaymentBehalfReverseAbilityRspBO));
                            if (!ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap())) {
                                // The map is keyed by payer id; a missing key is treated as an
                                // empty list.
                                List<CfcUniteParamBO> cfcUniteParamBOList = ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(fscBankCheckFileItemPO.getPayerId())) ? new ArrayList<>() : crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(fscBankCheckFileItemPO.getPayerId());
                                if (!ObjectUtil.isEmpty(cfcUniteParamBOList)) {
                                    cfcUniteParamBOList.forEach(item -> {
                                        if (item.getRelType().equals("1")) {
                                            payerSecondOrgIds.add(item.getRelId());
                                        } else {
                                            payerIds.add(item.getRelId());
                                        }
                                    });
                                }
                            }
                            fscOrderPo.setOrderState(1007);
                            fscOrderPo.setSysTenantId(busiReqBO.getSysTenantId());
                            fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
                            if (null != fscOrderPo) {
                                List<Long> supplierList = supplierPayeeMap.get(fscBankCheckFileItemPO.getPayeeAccountNo());
                                // The payee check fails only when all three tests fail: the
                                // order's payee is not a supplier registered for the line's payee
                                // account, the order's payer is not a behalf payer, and the
                                // order's second org is not a behalf second org. Ids are compared
                                // as strings through String.valueOf.
                                if ((null == supplierList || !supplierList.contains(fscOrderPo.getPayeeId())) && !payerIds.contains(String.valueOf(fscOrderPo.getPayerId())) && !payerSecondOrgIds.contains(String.valueOf(fscOrderPo.getSecondOrgId()))) {
                                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.NO_PAYEE);
                                } else if ((null == fscOrderPo.getTotalCharge() ? BigDecimal.ZERO : fscOrderPo.getTotalCharge()).compareTo(null == fscBankCheckFileItemPO.getTradeAmt() ? BigDecimal.ZERO : fscBankCheckFileItemPO.getTradeAmt()) == 0) {
                                    // A fresh object carries only the changed fields: the paid
                                    // states, an actual amount equal to the order total, the pay
                                    // time from the request and the fixed operator id "1".
                                    FscOrderPO fscOrderPoUpdate = new FscOrderPO();
                                    fscOrderPoUpdate.setFscOrderId(fscOrderPo.getFscOrderId());
                                    fscOrderPoUpdate.setPayOperId("1");
                                    fscOrderPoUpdate.setPayOperName("");
                                    fscOrderPoUpdate.setPayState(FscConstants.PayOrderPayStatus.PAIED);
                                    fscOrderPoUpdate.setActualAmount(fscOrderPo.getTotalCharge());
                                    fscOrderPoUpdate.setPayTime(busiReqBO.getPayTime());
                                    fscOrderPoUpdate.setOrderState(FscConstants.FscPayOrderState.PAIED);
                                    fscOrderPoUpdate.setSysTenantId(busiReqBO.getSysTenantId());
                                    fscOrderMapper.updateByFscOrderId(fscOrderPoUpdate);
                                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.YES);
                                    fscBankCheckFileItemPO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.UN_WITHDRAWAL);
                                    fscBankCheckFileItemPO.setWriteOffFlag("1");
                                    //增加核销明细
                                    FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                                    fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                                    fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                                    fscWriteOffItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                                    fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.PAY_ORDER);
                                    fscWriteOffItemPO.setCreateTime(new Date());
                                    fscWriteOffItemPO.setCreateOperUserName("系统管理员");
                                    fscWriteOffItemPO.setCreateOperUserId(1L);
                                    fscWriteOffItemPO.setSysTenantId(fscBankCheckFileItemPO.getSysTenantId());
                                    fscWriteOffItemPO.setSysTenantName(fscBankCheckFileItemPO.getSysTenantName());
                                    // The memo adds a payment-on-behalf note when the line's payer
                                    // is null or differs from the order's payer.
                                    if (null != fscBankCheckFileItemPO.getPayerId() && fscBankCheckFileItemPO.getPayerId().equals(fscOrderPo.getPayerId())) {
                                        fscWriteOffItemPO.setMemo("自动核销（" + fscBankCheckFileItemPO.getShouldPayNo() + "）");
                                    } else {
                                        fscWriteOffItemPO.setMemo("自动核销（" + fscBankCheckFileItemPO.getShouldPayNo() + "），代付款");
                                    }
                                    fscWriteOffItemPOList.add(fscWriteOffItemPO);
                                    bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());

                                    //是否添加机构资金
                                    if (!row.getOrgOpertion()) {
                                        FscBalancePO fscBalancePO = new FscBalancePO();
                                        fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                                        fscBalancePO.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                                        fscBalancePO.setOrgId(fscBankCheckFileItemPO.getPayeeId());
                                        fscBalancePO.setOrgCode("");
                                        fscBalancePO.setOrgName(fscBankCheckFileItemPO.getPayeeName());
                                        fscBalancePO.setSubAccountNo(fscBankCheckFileItemPO.getPayeeAccountNo());

                                        fscBalancePO.setPayerOrgId(fscOrderPo.getPayerId());
                                        fscBalancePO.setPayerOrgName(fscOrderPo.getPayerName());
                                        fscBalancePO.setPayerOrgCode(null);
                                        fscBalancePO.setPayerSubAccountNo(null);

                                        //资金默认被冻结，冻结截至日期 付款日期
                                        fscBalancePO.setFrozenEndTime(getConfiguration(fscOrderPo.getPayeeId().toString(), busiReqBO.getSysTenantId()));
                                        //付款金额
                                        fscBalancePO.setPayAmount(fscBankCheckFileItemPO.getTradeAmt());
                                        fscBalancePO.setCreateTime(new Date());
                                        //如果冻结截止日期<=当前时间，资金直接可用
                                        if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                                            fscBalancePO.setFrozenAmount(new BigDecimal(0));
                                            fscBalancePO.setUsableAmount(fscBankCheckFileItemPO.getTradeAmt());
                                            fscBalancePO.setThawOperTime(new Date());
                                        } else {
                                            fscBalancePO.setFrozenAmount(fscBankCheckFileItemPO.getTradeAmt());
                                            fscBalancePO.setUsableAmount(new BigDecimal(0));
                                        }
                                        //已经使用的
                                        fscBalancePO.setUsedAmount(new BigDecimal(0));
                                        fscBalancePO.setSysTenantId(fscBankCheckFileItemPO.getSysTenantId());
                                        fscBalancePOList.add(fscBalancePO);
                                    }

                                    // isSyncUocPayState becomes true once any line is written off.
                                    // fscOrderIds may also hold ids collected by the organization
                                    // step above.
                                    fscOrderIds.add(fscOrderPo.getFscOrderId());
                                    busiRspBO.setIsSyncUocPayState(true);

                                } else if ((null == fscBankCheckFileItemPO.getTradeAmt() ? BigDecimal.ZERO : fscBankCheckFileItemPO.getTradeAmt()).compareTo(null == fscOrderPo.getTotalCharge() ? BigDecimal.ZERO : fscOrderPo.getTotalCharge()) > 0) {
                                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.MORE);
                                } else {
                                    fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.LESS);
                                }
                            } else {
                                fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.NO);
                            }
                        } else {
                            fscBankCheckFileItemPO.setStatus(FscConstants.BANK_CHECK_ITEM_STATUS.NO);
                        }

                        // Every processed line is updated by bank check id with its copied fields
                        // and new status, including lines that matched nothing.
                        fscBankCheckFileItemMapper.updateByBankCheckId(fscBankCheckFileItemPO);
                    }
                }
            }
            // Write-offs are inserted in one batch after the loop, in the same transaction as the
            // order updates made during it.
            if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)) {
                fscWriteoffitemMapper.insertBatch(fscWriteOffItemPOList);
            }
            if (!CollectionUtils.isEmpty(fscBalancePOList)) {
                FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
                // Balance POs are turned into FscBalanceBO through a JSON round trip, which
                // matches fields by property name.
                fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(fscBalancePOList), FscBalanceBO.class));
                //发送创建资金消息
                ProxyMessage message = new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, JSON.toJSONString(fscBalanceBusiReqBO));
                createFscBalanceProducer.send(message);
            }
            busiRspBO.setFscOrderIds(fscOrderIds);
        }
        // The response code is "0000" on every path that returns.
        busiRspBO.setBankCheckIdList(bankCheckIdList);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }

    /**
     * Computes a freeze end as now plus payment-term days minus advance-unfreeze days, read from
     * the "cash_withdrawal" parameter of the given organization and tenant. Example: paymentDays
     * 30 and advanceUnfreezeDays 5 give now plus 25 days; both empty give now, so the caller makes
     * the funds usable at once. A non-"0000" response throws FscBusinessException with code 191014
     * and the service's description.
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        Calendar curDate = Calendar.getInstance();//得到当前日期
        curDate.setTime(new Date());
        //查询-账期参数配置
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Blank values count as zero days; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // With a negative net value Calendar.add moves the date into the past, which the callers
        // also treat as immediately usable.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);//当前日期加上账期天数减去提前解冻天数
        return curDate.getTime();
    }
}
