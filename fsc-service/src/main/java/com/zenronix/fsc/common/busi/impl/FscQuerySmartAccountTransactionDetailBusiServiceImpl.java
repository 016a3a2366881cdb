/*
 * Pulls every page of a smart account's bank transaction details, records the pull as one payment
 * header row, then turns each new transaction into a detail row. Transactions whose flag matches
 * the configured value also get a bank check item and a receipt-download request.
 * querySmartAccountTransactionDetail drives the flow: it pages the bank service until it gets an
 * end flag or an empty page, calls insertIntelligentPayment for the header id, and passes that id
 * to insertIntelligentPaymentDetail. Rows are split by tenant: those resolving to crcSysTenantId
 * are batch-inserted here, and the rest are handed back in the response. getConfiguration supplies
 * the freeze end date for balance rows created when the payee is the configured withdrawal
 * organization.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcEncodedRuleQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcEncodedRuleDetailedBO;
import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcEncodedRuleQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountTransactionDetailService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscSmartAccountTransactionDetailBO;
import com.zenronix.fsc.common.busi.api.FscQuerySmartAccountTransactionDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemTenantBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscIntelligentPaymentDetailsMapper;
import com.zenronix.fsc.dao.FscIntelligentPaymentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;
import com.zenronix.fsc.po.FscIntelligentPaymentPO;
import com.zenronix.umc.general.ability.api.CrcQryOrgBankAccountListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryOrgBankAccountListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgBankAccountBO;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import org.springframework.util.StringUtils;

@Service
public class FscQuerySmartAccountTransactionDetailBusiServiceImpl implements FscQuerySmartAccountTransactionDetailBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscQuerySmartAccountTransactionDetailBusiServiceImpl.class);
    /**
     * Bank-side paged query, called once per page by querySmartAccountTransactionDetail.
     */
    @Autowired
    private FscBToBPingAnBankQuerySmartAccountTransactionDetailService fscBToBPingAnBankQuerySmartAccountTransactionDetailService;
    @Autowired
    private FscIntelligentPaymentMapper fscIntelligentPaymentMapper;
    @Autowired
    private FscIntelligentPaymentDetailsMapper fscIntelligentPaymentDetailsMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Organization id compared with the payee, which is the request's supplier id. A match marks
     * the check item as withdrawn and creates a balance row.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private CrcQryOrgBankAccountListAbilityService crcQryOrgBankAccountListAbilityService;
    @Autowired
    private CfcEncodedRuleQryListPageAbilityService cfcEncodedRuleQryListPageAbilityService;

    /**
     * Configured flag value. Only transactions whose own flag equals it produce bank check items,
     * balance rows and receipt-download entries.
     */
    @Value("${dcFlag}")
    private String dcFlag;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Tenant id treated as local: rows resolving to it are inserted here, and others are returned
     * to the caller. It is also the fallback when the payer account lookup gives no tenant.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;
    @Value("${FKD_ORDER_NO_PRO:FKD,FKDCTG}")
    private String fkdOrderNoPro;

    /**
     * Collects all bank records for the request into one list before anything is written, then
     * delegates storage to the two insert methods and returns the response built by
     * insertIntelligentPaymentDetail.
     */
    @Override
    public FscQuerySmartAccountTransactionDetailBusiRspBO querySmartAccountTransactionDetail(FscQuerySmartAccountTransactionDetailBusiReqBO reqBO) {
        FscQuerySmartAccountTransactionDetailBusiRspBO fscQuerySmartAccountTransactionDetailBusiRspBO = new FscQuerySmartAccountTransactionDetailBusiRspBO();
        // A JSON round trip copies the request fields whose names match into a new bank request,
        // so only the page number and tenant are changed on each pass of the loop.
        FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO fscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO.class);
        // Paging starts at page 1 and stops when the bank returns end flag Y or an empty page.
        String endFlag = "N";
        int pageNum = 1;
        List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOAllList = new ArrayList<>();
        //endFlag为N代表还有数据未加载完毕
        while (!endFlag.equals("Y")) {
            fscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO.setPageNo(String.valueOf(pageNum));
            fscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO rspBO = fscBToBPingAnBankQuerySmartAccountTransactionDetailService.querySmartAccountTransactionDetail(fscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO);
            // The counter is advanced before the result is checked, so after the loop it is one
            // past the last page requested.
            pageNum += 1;
            List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOList = rspBO.getFscSmartAccountTransactionDetailBOList();
            // An empty page ends paging even when earlier pages returned data, and the info log is
            // written in that case as well.
            if (ObjectUtil.isEmpty(fscSmartAccountTransactionDetailBOList)) {
                endFlag = "Y";
                log.info("供应商：{},智能账户：{},查询失败,未获取到银行交易记录", reqBO.getSupplierName(), reqBO.getAccount());
                continue;
            }
            // The bank's own end flag decides whether another page is requested; its records are
            // kept in either case.
            endFlag = rspBO.getEndFlag();
            fscSmartAccountTransactionDetailBOAllList.addAll(fscSmartAccountTransactionDetailBOList);

        }
        // Stores the last page requested. For example, pages 1 and 2 with data and page 3 empty
        // leave pageNum at 4, so 3 is stored; if page 2 instead returns end flag Y, pageNum is 3
        // and 2 is stored.
        reqBO.setPageNo(String.valueOf(pageNum - 1));
        // The header is inserted first so every detail row can carry its id; it is written even
        // when the bank returned no transactions.
        Long intelligentPaymentId = insertIntelligentPayment(reqBO);
        fscQuerySmartAccountTransactionDetailBusiRspBO = insertIntelligentPaymentDetail(fscSmartAccountTransactionDetailBOAllList, intelligentPaymentId, reqBO);
        return fscQuerySmartAccountTransactionDetailBusiRspBO;
    }

    /**
     * Inserts one header row for this pull with a fresh sequence id, the supplier, account, date
     * range and page number, status 0, and execute and create times of now, then returns the id.
     * It expects pageNo to be a numeric string, which querySmartAccountTransactionDetail sets just
     * before the call.
     */
    public Long insertIntelligentPayment(FscQuerySmartAccountTransactionDetailBusiReqBO reqBO) {
        FscIntelligentPaymentPO fscIntelligentPaymentPO = new FscIntelligentPaymentPO();
        Long intelligentPaymentId = Sequence.getInstance().nextId();
        fscIntelligentPaymentPO.setPaymentId(intelligentPaymentId);
        fscIntelligentPaymentPO.setAccountNo(reqBO.getAccount());
        fscIntelligentPaymentPO.setSupplierId(reqBO.getSupplierId());
        fscIntelligentPaymentPO.setSupplierName(reqBO.getSupplierName());
        fscIntelligentPaymentPO.setBeginTime(reqBO.getBeginDate());
        fscIntelligentPaymentPO.setEndTime(reqBO.getEndDate());
        fscIntelligentPaymentPO.setPageNo(Integer.valueOf(reqBO.getPageNo()));
        fscIntelligentPaymentPO.setStatus(0);
        fscIntelligentPaymentPO.setExecuteTime(new Date());
        fscIntelligentPaymentPO.setCreateTime(new Date());
        fscIntelligentPaymentPO.setSysTenantId(reqBO.getSysTenantId());
        fscIntelligentPaymentPO.setSysTenantName(reqBO.getSysTenantName());
        fscIntelligentPaymentMapper.insert(fscIntelligentPaymentPO);
        return intelligentPaymentId;
    }

    /**
     * Converts bank records into detail rows and, for flagged records, into check items, balance
     * rows and receipt-download requests, skipping records checkDetails already finds. Everything
     * is collected in lists and batch-inserted at the end, so a parse error or lookup failure
     * partway through leaves none of this method's rows written. The response carries the success
     * code set at the top, the local check ids and the receipt-download list.
     */
    public FscQuerySmartAccountTransactionDetailBusiRspBO insertIntelligentPaymentDetail(List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOAllList, Long intelligentPaymentId, FscQuerySmartAccountTransactionDetailBusiReqBO reqBO) {
        FscQuerySmartAccountTransactionDetailBusiRspBO fscQuerySmartAccountTransactionDetailBusiRspBO = new FscQuerySmartAccountTransactionDetailBusiRspBO();
        fscQuerySmartAccountTransactionDetailBusiRspBO.setRespCode("0000");
        fscQuerySmartAccountTransactionDetailBusiRspBO.setRespDesc("成功");
        // Ids of check items kept for local insert, returned in the response.
        List<Long> bankCheckIds = new ArrayList<>();
        List<FscIntelligentPaymentDetailsPO> list = new ArrayList<>();
        // Detail rows whose resolved tenant differs from crcSysTenantId; they are returned, not
        // inserted.
        List<FscIntelligentPaymentDetailsPO> listOtherTenant = new ArrayList<>();
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = new ArrayList<>();
        // Check items for other tenants, copied into tenant BOs and returned rather than inserted.
        List<FscBankCheckFileItemTenantBO> fscBankCheckFileItemPOTenantList = new ArrayList<>();
        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        // Sort number for check items. It advances only when a flagged record is kept, so
        // duplicates and unflagged records leave no gaps; for example, flagged, unflagged, flagged
        // gives sort numbers 1 and 2.
        int sort = 1;
        List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOList = new ArrayList<>();
        //查询账号所属机构，付款单位。
        List<String> outAccountNoList = fscSmartAccountTransactionDetailBOAllList.stream().map(e -> e.getOutAcctNo()).collect(Collectors.toList());
        //企服机构信息缓存
        CrcQryOrgBankAccountListAbilityReqBO cfcBank = new CrcQryOrgBankAccountListAbilityReqBO();
        // All payer account numbers are looked up in one call, so the loop does map lookups
        // instead of one remote call per record.
        cfcBank.setBankCardNumList(outAccountNoList);
        CrcQryOrgBankAccountListAbilityRspBO cfcBankRsp = crcQryOrgBankAccountListAbilityService.qryOrgBankAccountListEffe(cfcBank);

        // Keyed by bank card number, and the first entry wins when a number repeats. The map stays
        // empty when the lookup returns null or no accounts, so every record then falls back to
        // crcSysTenantId.
        Map<String, UmcQryOrgBankAccountBO> cfcBankMap = new HashMap<>();
        if (null != cfcBankRsp && ObjectUtil.isNotEmpty(cfcBankRsp.getBankAccountList())) {
            cfcBankMap =
                cfcBankRsp.getBankAccountList().stream().collect(Collectors.toMap(UmcQryOrgBankAccountBO::getBankCardNum, a -> a, (k1, k2) -> k1));
        }
        //付款单号查询
        CfcEncodedRuleQryListPageAbilityReqBO cfcReqBO = new CfcEncodedRuleQryListPageAbilityReqBO();
        // Encoding rules are fetched once before the loop. Each rule's prefix and its style length
        // are used to cut the payment number out of the memo.
        cfcReqBO.setClassId(83L);
        cfcReqBO.setCenter("FSC");
        cfcReqBO.setIsDetailed("1");
        CfcEncodedRuleQryListPageAbilityRspBO cfcEncodedRuleRspBO = cfcEncodedRuleQryListPageAbilityService.qryEncodedRuleListPage(cfcReqBO);
        for (FscSmartAccountTransactionDetailBO item : fscSmartAccountTransactionDetailBOAllList) {
            FscIntelligentPaymentDetailsPO po = new FscIntelligentPaymentDetailsPO();
            po.setHostTrace(item.getHostTrace());
            po.setDetailSerialNo(item.getDetailSerialNo());
            po.setAcctDate(item.getAcctDate());
            po.setSysTenantId(reqBO.getSysTenantId());
            // The duplicate check uses host trace, detail serial number, accounting date and the
            // request's tenant; a match skips the record entirely, detail row included.
            FscIntelligentPaymentDetailsPO checkResult = fscIntelligentPaymentDetailsMapper.checkDetails(po);
            if (!ObjectUtil.isEmpty(checkResult)) {
                log.info("当前数据已经存在，无需重复添加，hostTrace:{},detailSerialNo:{},acctDate:{}", item.getHostTrace(), item.getDetailSerialNo(), item.getAcctDate());
                continue;
            }
            FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO = new FscIntelligentPaymentDetailsPO();
            fscIntelligentPaymentDetailsPO.setPaymentId(intelligentPaymentId);
            // The detail id is drawn before the flag test, so every kept record gets one.
            fscIntelligentPaymentDetailsPO.setPaymentDetailId(Sequence.getInstance().nextId());
            UmcQryOrgBankAccountBO umcQryOrgBankAccountBO = cfcBankMap.get(item.getOutAcctNo());
            // An unknown payer account gets an empty account object, so its tenant falls back to
            // crcSysTenantId and the payer id, payer name and tenant name are read from that empty
            // object.
            if(null == umcQryOrgBankAccountBO){
                umcQryOrgBankAccountBO = new UmcQryOrgBankAccountBO();
            }
            // Records whose flag differs from dcFlag are stored as detail rows only. With dcFlag
            // on the left, a null flag on the record simply fails the test.
            if (dcFlag.equals(item.getDcFlag())) {
                FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                Long bankCheckId = Sequence.getInstance().nextId();
                fscBankCheckFileItemPO.setBankCheckId(bankCheckId);
                fscBankCheckFileItemPO.setSortNo(String.valueOf(sort));
                fscBankCheckFileItemPO.setPayerAccountName(item.getOutAcctName());
                fscBankCheckFileItemPO.setPayerBankAccount(item.getOutAcctNo());
                fscBankCheckFileItemPO.setPayerBankName(item.getOutBankName());
                fscBankCheckFileItemPO.setPayeeOraCode(String.valueOf(reqBO.getSupplierId()));
                fscBankCheckFileItemPO.setPayeeOraName(reqBO.getSupplierName());
                fscBankCheckFileItemPO.setPayeeSubAccountNo(item.getInAcctNo());
                fscBankCheckFileItemPO.setPayeeAccountNo(item.getInAcctNo());
                fscBankCheckFileItemPO.setPayeeAccountName(item.getInAcctName());
                // The amount string is parsed as a BigDecimal, so a non-numeric amount throws
                // before any insert in this method has run.
                fscBankCheckFileItemPO.setTradeAmt(new BigDecimal(item.getTranAmount()));
                fscBankCheckFileItemPO.setHandlingFee(BigDecimal.ZERO);
                fscBankCheckFileItemPO.setTradeDate(item.getHostDate());
                fscBankCheckFileItemPO.setTradeTime(item.getTxTime());
                // Joins the same three fields used by the duplicate check; for example, trace T1,
                // serial 5 and date D give T1_5_D.
                String bankWitnessSeq = item.getHostTrace() + "_" + item.getDetailSerialNo() + "_" + item.getAcctDate();
                fscBankCheckFileItemPO.setBankWitnessSeq(bankWitnessSeq);
                fscBankCheckFileItemPO.setBankTradeSeq(item.getTranSeqNo());
                fscBankCheckFileItemPO.setMemo(item.getPurpose());
                // The payment number stays empty when the memo is empty or no encoding rules came
                // back, and falls back to the whole memo below when no prefix matches.
                String shouldPayNo = "";
                String memo = item.getPurpose();
                if(!StringUtils.isEmpty(memo) && ObjectUtil.isNotEmpty(cfcEncodedRuleRspBO.getRows())){
                    // For each rule with details, the prefix is the content of its first detail
                    // with orderId 1, and the number's length is the length of the rule's style
                    // string. A prefix that repeats across rules keeps the last rule's length.
                    Map<String,Integer> orderNoLength = new HashMap<>();
                    List<String> orderNoProList =new ArrayList();
                    cfcEncodedRuleRspBO.getRows().forEach(each->{
                        if(ObjectUtil.isNotEmpty(each.getDetaileds())){
                            List<String> str = each.getDetaileds().stream().filter(bo->1==bo.getOrderId()).map(CfcEncodedRuleDetailedBO::getDetailedContent).collect(Collectors.toList());
                            String proNo = str.get(0);
                            orderNoProList.add(proNo);
                            orderNoLength.put(proNo,each.getEncodedRuleStyle().length());
                        }
                    });
                    //按前缀长度降序排序，方便特殊前缀剔除单号
                    orderNoProList.sort((p1,p2)->Integer.compare(p2.length(),p1.length()));
                    // Prefixes are tried longest first, so with prefixes AB and ABCD, a memo
                    // holding ABCD-… is cut by ABCD rather than AB.
                    for(String proNo:orderNoProList){
                        try {
                            //兼容FKD订单和FKDCTG订单号
                            if(memo.indexOf(proNo+"-")!=-1){
                                shouldPayNo = memo.substring(memo.lastIndexOf(proNo+"-"),memo.lastIndexOf(proNo+"-")+orderNoLength.get(proNo)+1);
                                break;
                            }else if(memo.indexOf(proNo)!=-1){
                                shouldPayNo = memo.substring(memo.lastIndexOf(proNo),memo.lastIndexOf(proNo)+orderNoLength.get(proNo));
                                break;
                            }

                        } catch (Exception e) {
                            // A memo too short for the expected length, or a prefix with no length
                            // entry, throws here. That prefix is then passed over and the next,
                            // shorter one is tried.
                            continue;
                        }
                    }
                    // When no prefix yields a number, the whole memo serves as the payment number.
                    if(ObjectUtil.isEmpty(shouldPayNo)){
                        shouldPayNo=memo;
                    }
                }
                fscBankCheckFileItemPO.setShouldPayNo(shouldPayNo);
                fscBankCheckFileItemPO.setWriteOffFlag("0");
                fscBankCheckFileItemPO.setStatus(6);
                fscBankCheckFileItemPO.setPayerId(umcQryOrgBankAccountBO.getOrgId());
                fscBankCheckFileItemPO.setPayerName(umcQryOrgBankAccountBO.getFiled1());
                fscBankCheckFileItemPO.setPayeeId(reqBO.getSupplierId());
                fscBankCheckFileItemPO.setPayeeName(reqBO.getSupplierName());
                fscBankCheckFileItemPO.setPayeeBankName(item.getInBankName());
                // Starts as not withdrawn and is switched to withdrawn below when the payee is the
                // withdrawal organization.
                fscBankCheckFileItemPO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.UN_WITHDRAWAL);
                fscBankCheckFileItemPO.setRefundState(0);
                fscBankCheckFileItemPO.setCreateTime(new Date());
                fscBankCheckFileItemPO.setAccountNoType("2");
                // The tenant comes from the payer account lookup, falling back to crcSysTenantId;
                // it decides below whether the item is inserted here or returned.
                fscBankCheckFileItemPO.setSysTenantId(null == umcQryOrgBankAccountBO.getSysTenantId() ? crcSysTenantId : umcQryOrgBankAccountBO.getSysTenantId());
                fscBankCheckFileItemPO.setSysTenantName(umcQryOrgBankAccountBO.getSysTenantName());
                // The sort number advances only here, after a flagged record has been built.
                sort += 1;
                // Receipt-download request covering a single accounting day on the receiving
                // account, keyed by the new check id. It is added for every flagged record,
                // whatever its tenant.
                FscQuerySmartAccountHistoryReceiptDownloadBO fscQuerySmartAccountHistoryReceiptDownloadBOS = new FscQuerySmartAccountHistoryReceiptDownloadBO();
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setBankCheckId(bankCheckId);
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setHostFlow(item.getHostTrace());
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setAccountBeginDate(item.getAcctDate());
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setAccountEndDate(item.getAcctDate());
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setOutAccNo(item.getInAcctNo());
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setSysTenantId(null == umcQryOrgBankAccountBO.getSysTenantId() ? crcSysTenantId : umcQryOrgBankAccountBO.getSysTenantId());
                fscQuerySmartAccountHistoryReceiptDownloadBOS.setSysTenantName(umcQryOrgBankAccountBO.getSysTenantName());
                fscQuerySmartAccountHistoryReceiptDownloadBOList.add(fscQuerySmartAccountHistoryReceiptDownloadBOS);
                // The payee id is the request's supplier id, so this branch runs only when the
                // supplier is the configured withdrawal organization.
                if (opertionWithdrawalOrgId.equals(fscBankCheckFileItemPO.getPayeeId())) {
                    fscBankCheckFileItemPO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL);
                    FscBalancePO fscBalancePO = new FscBalancePO();
                    fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                    fscBalancePO.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                    fscBalancePO.setOrgId(fscBankCheckFileItemPO.getPayeeId());
                    fscBalancePO.setOrgCode("");
                    fscBalancePO.setOrgName(fscBankCheckFileItemPO.getPayeeName());
                    fscBalancePO.setSubAccountNo(fscBankCheckFileItemPO.getPayeeAccountNo());
                    fscBalancePO.setPayerOrgId(fscBankCheckFileItemPO.getPayerId());
                    fscBalancePO.setPayerOrgName(fscBankCheckFileItemPO.getPayerName());
                    fscBalancePO.setPayerOrgCode(null);
                    fscBalancePO.setPayerSubAccountNo(null);
                    // The freeze end date is now shifted by the supplier's cash_withdrawal day
                    // settings. getConfiguration throws on a failed lookup, which aborts the whole
                    // batch.
                    fscBalancePO.setFrozenEndTime(getConfiguration(fscBankCheckFileItemPO.getPayeeId().toString(), reqBO.getSysTenantId()));
                    fscBalancePO.setPayAmount(fscBankCheckFileItemPO.getTradeAmt());
                    fscBalancePO.setCreateTime(new Date());
                    // An end date at or before now means the whole amount is usable at once and
                    // the thaw time is stamped; otherwise the whole amount is frozen. For example,
                    // payment 7 and advance 2 give +5 days, so the amount is frozen; net 0 gives a
                    // date from slightly earlier, so it is usable.
                    if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                        fscBalancePO.setFrozenAmount(new BigDecimal(0));
                        fscBalancePO.setUsableAmount(fscBankCheckFileItemPO.getTradeAmt());
                        fscBalancePO.setThawOperTime(new Date());
                    } else {
                        fscBalancePO.setFrozenAmount(fscBankCheckFileItemPO.getTradeAmt());
                        fscBalancePO.setUsableAmount(new BigDecimal(0));
                    }
                    fscBalancePO.setUsedAmount(new BigDecimal(0));
                    // The balance tenant is always crcSysTenantId, and balance rows are inserted
                    // locally even when their check item goes to another tenant.
                    fscBalancePO.setSysTenantId(crcSysTenantId);
                    fscBalancePOList.add(fscBalancePO);
                }
                // Local items are queued for insert and their ids returned. Other items are copied
                // property by property into tenant BOs for the caller.
                if (crcSysTenantId.equals(fscBankCheckFileItemPO.getSysTenantId())) {
                    fscBankCheckFileItemPOList.add(fscBankCheckFileItemPO);
                    bankCheckIds.add(bankCheckId);
                }else{
                    FscBankCheckFileItemTenantBO fscBankCheckFileItemTenantBO = new FscBankCheckFileItemTenantBO();
                    BeanUtils.copyProperties(fscBankCheckFileItemPO, fscBankCheckFileItemTenantBO);
                    fscBankCheckFileItemPOTenantList.add(fscBankCheckFileItemTenantBO);
                }
                // Links the detail row to its check item; unflagged records leave this unset.
                fscIntelligentPaymentDetailsPO.setBankCheckId(bankCheckId);
            }
            fscIntelligentPaymentDetailsPO.setAcctDate(item.getAcctDate());
            fscIntelligentPaymentDetailsPO.setTxTime(item.getTxTime());
            fscIntelligentPaymentDetailsPO.setHostTrace(item.getHostTrace());
            fscIntelligentPaymentDetailsPO.setBussSeqNo(item.getBussSeqNo());
            fscIntelligentPaymentDetailsPO.setDetailSerialNo(item.getDetailSerialNo());
            fscIntelligentPaymentDetailsPO.setOutNode(item.getOutNode());
            fscIntelligentPaymentDetailsPO.setOutBankNo(item.getOutBankNo());
            fscIntelligentPaymentDetailsPO.setOutBankName(item.getOutBankName());
            fscIntelligentPaymentDetailsPO.setOutAcctNo(item.getOutAcctNo());
            fscIntelligentPaymentDetailsPO.setOutAcctName(item.getOutAcctName());
            fscIntelligentPaymentDetailsPO.setCcyCode(item.getCcyCode());
            fscIntelligentPaymentDetailsPO.setTranAmount(new BigDecimal(item.getTranAmount()));
            fscIntelligentPaymentDetailsPO.setInNode(item.getInNode());
            fscIntelligentPaymentDetailsPO.setInBankNo(item.getInBankNo());
            fscIntelligentPaymentDetailsPO.setInBankName(item.getInBankName());
            fscIntelligentPaymentDetailsPO.setInAcctNo(item.getInAcctNo());
            fscIntelligentPaymentDetailsPO.setInAcctName(item.getInAcctName());
            fscIntelligentPaymentDetailsPO.setDcFlag(item.getDcFlag());
            fscIntelligentPaymentDetailsPO.setAbstractStr(item.getAbstractStr());
            fscIntelligentPaymentDetailsPO.setVoucherNo(item.getVoucherNo());
            // Optional fee and balance strings become zero when empty, while the transaction
            // amount above has no such default.
            fscIntelligentPaymentDetailsPO.setTranFee(ObjectUtil.isEmpty(item.getTranFee()) ? BigDecimal.ZERO : new BigDecimal(item.getTranFee()));
            fscIntelligentPaymentDetailsPO.setPostFee(ObjectUtil.isEmpty(item.getPostFee()) ? BigDecimal.ZERO : new BigDecimal(item.getPostFee()));
            fscIntelligentPaymentDetailsPO.setAcctBalance(ObjectUtil.isEmpty(item.getAcctBalance()) ? BigDecimal.ZERO : new BigDecimal(item.getAcctBalance()));
            fscIntelligentPaymentDetailsPO.setPurpose(item.getPurpose());
            fscIntelligentPaymentDetailsPO.setAbstractStrDesc(item.getAbstractStr_Desc());
            fscIntelligentPaymentDetailsPO.setProxyPayName(item.getProxyPayName());
            fscIntelligentPaymentDetailsPO.setProxyPayAcc(item.getProxyPayAcc());
            fscIntelligentPaymentDetailsPO.setProxyPayBankName(item.getProxyPayBankName());
            fscIntelligentPaymentDetailsPO.setHostDate(item.getHostDate());
            fscIntelligentPaymentDetailsPO.setTranSeqNo(item.getTranSeqNo());
            fscIntelligentPaymentDetailsPO.setRemark1(item.getRemark1());
            fscIntelligentPaymentDetailsPO.setRemark2(item.getRemark2());
            // The reverse flag stays null when absent; otherwise it must parse as an integer.
            fscIntelligentPaymentDetailsPO.setBeReverseFlag(ObjectUtil.isEmpty(item.getBeReverseFlag()) ? null : Integer.parseInt(item.getBeReverseFlag()));
            fscIntelligentPaymentDetailsPO.setSeqTime(item.getSeqTime());
            fscIntelligentPaymentDetailsPO.setFeeCode(item.getFeeCode());
            // Uses the same payer lookup and fallback as the check item, so a flagged record's
            // detail row and check item land on the same side of the tenant split.
            fscIntelligentPaymentDetailsPO.setSysTenantId(null == umcQryOrgBankAccountBO.getSysTenantId() ? crcSysTenantId : umcQryOrgBankAccountBO.getSysTenantId());
            fscIntelligentPaymentDetailsPO.setSysTenantName(umcQryOrgBankAccountBO.getSysTenantName());
            if(crcSysTenantId.equals(fscIntelligentPaymentDetailsPO.getSysTenantId())){
                list.add(fscIntelligentPaymentDetailsPO);
            }else{
                listOtherTenant.add(fscIntelligentPaymentDetailsPO);
            }
        }
        // Empty lists are skipped so that no insert is issued for them.
        if (!ObjectUtil.isEmpty(list)) {
            fscIntelligentPaymentDetailsMapper.insertBatch(list);
        }
        if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
            fscBankCheckFileItemMapper.insertBatch(fscBankCheckFileItemPOList);
        }
        if (!ObjectUtil.isEmpty(fscBalancePOList)) {
            fscBalanceMapper.insertBatch(fscBalancePOList);
        }

        // Other-tenant lists are set on the response only when non-empty.
        if (ObjectUtil.isNotEmpty(fscBankCheckFileItemPOTenantList)) {
            fscQuerySmartAccountTransactionDetailBusiRspBO.setBankCheckFileItemTenantBOList(fscBankCheckFileItemPOTenantList);
        }
        if (ObjectUtil.isNotEmpty(listOtherTenant)){//其他租户的交易明细
            fscQuerySmartAccountTransactionDetailBusiRspBO.setListOtherTenant(listOtherTenant);
        }
        // Local ids and the receipt list are set even when empty.
        fscQuerySmartAccountTransactionDetailBusiRspBO.setBankCheckIds(bankCheckIds);
        fscQuerySmartAccountTransactionDetailBusiRspBO.setFscQuerySmartAccountHistoryReceiptDownloadBOS(fscQuerySmartAccountHistoryReceiptDownloadBOList);
        return fscQuerySmartAccountTransactionDetailBusiRspBO;
    }

    /**
     * Returns now shifted by paymentDays minus advanceUnfreezeDays, read from the cash_withdrawal
     * parameter for the given organization and tenant. A non-success response code raises
     * FscBusinessException carrying the response description.
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        // Missing values count as 0, and a non-numeric value throws NumberFormatException.
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // For example, paymentDays 10 and advanceUnfreezeDays 3 move the date 7 days ahead, while
        // a larger advance value gives a past date. The current time of day is kept.
        curDate.add(Calendar.DAY_OF_MONTH, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }
}
