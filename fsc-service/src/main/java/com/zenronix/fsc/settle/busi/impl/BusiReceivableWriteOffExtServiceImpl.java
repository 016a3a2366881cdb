/*
 * Checks a batch of receivable write-off details and passes it to a separate write-off service.
 * processWriteOff loads each receivable through the mapper to make sure they all share one source.
 * Only the consult-price source goes on: its details are converted into an Xbj request and
 * delegated. Any other source ends in a business exception. Two more private helpers group details
 * by purchase project and, for one group, validate amounts, status, ownership and sub-account
 * balance, then update receivables and build accounting-engine requests using the source-mapping
 * and sub-account services.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffExtService;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffDetailExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 应收记录核销服务API实现类
 *
 */
@Service
public class BusiReceivableWriteOffExtServiceImpl implements BusiReceivableWriteOffExtService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffExtServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;
    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    /**
     * Optional injection: the field stays null when the context has no SourceMappingService bean.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;
    /**
     * Optional injection, so this may be null. Only the consult-price branch of processWriteOff
     * uses it.
     */
    @Autowired(required = false)
    private BusiReceivableWriteOffXbjService busiReceivableWriteOffXbjService;


    /**
     * On success the response is an empty FscBaseRspBo. Every other outcome is a
     * BusinessException. No receivables are updated here; all updates for the consult-price case
     * happen inside the delegated service.
     */
    public FscBaseRspBo processWriteOff(BusiReceivableWriteOffExtReqBO reqBO) {
        // The guard skips the string concatenation, and its call to reqBO.toString(), when debug
        // logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("\u5e94\u6536\u6838\u9500\u670d\u52a1\u5165\u53c2\uff1a" + reqBO);
        }
        // A null or empty detail list fails with code 0001 before any database lookup.
        if(CollectionUtils.isEmpty(reqBO.getWriteOffDatas())){
            throw new BusinessException("0001", "\u6838\u9500\u6570\u636e\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            // Reads every listed receivable once, only to compare sources. A source mismatch
            // throws here, before anything is delegated.
            String source = checkAndGetSource(reqBO.getWriteOffDatas());
            // The constant's code is on the left, so a null source returns false and falls into
            // the rejection branch instead of throwing a NullPointerException.
            if(OrderSource.CONSULT_PRICE.getCode().equals(source)) {
                BusiReceivableWriteOffXbjReqBO xbjReqBO = getXbjWriteOffData(reqBO.getWriteOffDatas());
                busiReceivableWriteOffXbjService.processWriteOff(xbjReqBO);
                return new FscBaseRspBo();
            } else {
                throw new BusinessException("18000", "\u7535\u529b\u4e13\u533a\u3001\u7164\u70ad\u4e13\u533a\u4e0d\u652f\u6301\u529e\u7406\u8be5\u4e1a\u52a1");
            }
        }

    }

    /**
     * Turns the flat detail list into one BusiReceivableWriteOffReqBO per purchaseProjectId.
     * Example: details for projects 7, 9, 7 give two requests, and project 7's request holds both
     * of its details in input order. Groups come from a HashMap, so their order is unspecified,
     * and a null project ID forms its own group.
     */
    private List<BusiReceivableWriteOffReqBO> groupByProjectId(BusiReceivableWriteOffExtReqBO reqBO) {
        List<BusiReceivableWriteOffReqBO> writeOffList = new LinkedList<BusiReceivableWriteOffReqBO>();
        // 将待核销数据，按项目ID进行分组
        Map<Long, List<BusiReceivableWriteOffDetailExtReqBO>> writeOffMap = new HashMap<Long, List<BusiReceivableWriteOffDetailExtReqBO>>();
        for(BusiReceivableWriteOffDetailExtReqBO reWriteOffDetailExt : reqBO.getWriteOffDatas()) {
            Long projectId = reWriteOffDetailExt.getPurchaseProjectId();
            if(writeOffMap.containsKey(projectId)){
                writeOffMap.get(projectId).add(reWriteOffDetailExt);
            } else {
                List<BusiReceivableWriteOffDetailExtReqBO> newWriteOffList = new LinkedList<BusiReceivableWriteOffDetailExtReqBO>();
                newWriteOffList.add(reWriteOffDetailExt);
                writeOffMap.put(projectId, newWriteOffList);
            }
        }

        Iterator<Map.Entry<Long, List<BusiReceivableWriteOffDetailExtReqBO>>> it = writeOffMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<BusiReceivableWriteOffDetailExtReqBO>> entry = it.next();
            BusiReceivableWriteOffReqBO reWriteOff = new BusiReceivableWriteOffReqBO();
            reWriteOff.setWriteOffDatas(new LinkedList<BusiReceivableWriteOffDetailReqBO>());
            BusiReceivableWriteOffDetailReqBO reWriteOffDetail = null;
            for(BusiReceivableWriteOffDetailExtReqBO reWriteOffDetailExt : entry.getValue()) {
                reWriteOffDetail = new BusiReceivableWriteOffDetailReqBO();
                // copyProperties copies same-named readable/writable properties, so ext-only
                // fields are dropped in the plain detail.
                BeanUtils.copyProperties(reWriteOffDetailExt, reWriteOffDetail);
                reWriteOff.getWriteOffDatas().add(reWriteOffDetail);
            }
            // The project ID and purchaseNo come from the group's first detail. A differing
            // purchaseNo on a later detail in the same group is not carried over.
            reWriteOff.setPurchaseProjectId(entry.getValue().get(0).getPurchaseProjectId());
            reWriteOff.setPurchaseNo(entry.getValue().get(0).getPurchaseNo());
            // Every group gets the company ID of the outer request.
            reWriteOff.setCompanyId(reqBO.getCompanyId());
            writeOffList.add(reWriteOff);
        }

        return writeOffList;
    }

    /**
     * Runs in two passes. The first validates each detail and totals the amounts. The second
     * writes the receivables. So any failed check or a short balance throws before this method
     * updates a record. It returns one ORDER_PAY accounting request per detail, in input order,
     * for the caller to process.
     */
    private List<AccountantEngineReqBO> dealWithWriteOff(final BusiReceivableWriteOffReqBO reWriteOffReqBO){
        Long purchaseNo = reWriteOffReqBO.getPurchaseNo();
        Long purchaseProjectId = reWriteOffReqBO.getPurchaseProjectId();
        Long operUnitNo = reWriteOffReqBO.getCompanyId();
        List<BusiReceivableWriteOffDetailReqBO> writeOffDatas = reWriteOffReqBO.getWriteOffDatas();

        // 必要性校验
        if (purchaseNo == null || purchaseNo <= 0L) {
            throw new BusinessException("0001", "\u5165\u53c2\u91c7\u8d2d\u5355\u4f4d\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (purchaseProjectId == null || purchaseProjectId <= 0L) {
            throw new BusinessException("0001", "\u5165\u53c2\u91c7\u8d2d\u5355\u4f4d\u8d26\u5957\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (operUnitNo == null || operUnitNo <= 0L) {
            throw new BusinessException("0001", "\u5165\u53c2\u516c\u53f8ID\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (writeOffDatas == null || writeOffDatas.isEmpty()) {
            throw new BusinessException("0001", "\u5165\u53c2\u5e94\u6536\u8bb0\u5f55\u4e0d\u80fd\u4e3a\u7a7a");
        }

        // 应收记录来源是否一致校验
        String source = null;
        // 待核销合计金额
        BigDecimal toWriteoffAmtSum = BigDecimal.ZERO;
        // Running total per receivable number, so repeated details for one receivable are checked
        // against its open amount together rather than one by one.
        Map<String, BigDecimal> requestedAmts = new HashMap<String, BigDecimal>();
        for(BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();
            // Zero, negative or missing amounts are rejected. Example: 0 or -5 throws, 0.01
            // passes.
            if(toWriteoffAmt == null || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("\u5e94\u6536\u8bb0\u5f55[\u5e94\u6536\u7f16\u53f7=" + recvableNo + "]\u7684\u672c\u6b21\u6536\u6b3e\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0");
                throw new BusinessException("18000", "\u5e94\u6536\u8bb0\u5f55[\u5e94\u6536\u7f16\u53f7=" + recvableNo + "]\u7684\u672c\u6b21\u6536\u6b3e\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0");
            }

            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // The record must still be in TO_RECEIVE status. An already RECEIVED record cannot be
            // written off again.
            if(!RecvAbleInfoRecvStatus.TO_RECEIVE.getCode().equals(recvAbleInfo.getRecvStatus())){
                throw new BusinessException("18000", "\u53ea\u6709\u6536\u6b3e\u72b6\u6001\u4e3a\u5f85\u6536\u6b3e\u7684\u8bb0\u5f55\u624d\u80fd\u529e\u7406\u6b64\u4e1a\u52a1");
            }
            // The amount still open is recvableAmt minus writeoffAmt. For example, 100 - 30 = 70
            // open, so a request for 80 is rejected and one for 70 is accepted. Details of the
            // same receivable in the batch are checked by their sum.
            BigDecimal requestedAmt = requestedAmts.containsKey(recvableNo) ? requestedAmts.get(recvableNo).add(toWriteoffAmt) : toWriteoffAmt;
            requestedAmts.put(recvableNo, requestedAmt);
            if(recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()).compareTo(requestedAmt) < 0) {
                logger.error("\u5e94\u6536\u8bb0\u5f55[\u5e94\u6536\u7f16\u53f7=" + recvableNo + "]\u7684\u53ef\u6838\u9500\u91d1\u989d\u5c0f\u4e8e\u672c\u6b21\u6536\u6b3e\u91d1\u989d");
                throw new BusinessException("18000", "\u5e94\u6536\u8bb0\u5f55[\u5e94\u6536\u7f16\u53f7=" + recvableNo + "]\u7684\u53ef\u6838\u9500\u91d1\u989d\u5c0f\u4e8e\u672c\u6b21\u6536\u6b3e\u91d1\u989d");
            }

            // Each receivable must belong to the request's purchase unit and project. The first
            // matching record fixes the batch source, and any later different source throws.
            if(recvAbleInfo.getPurchaseNo().equals(purchaseNo) && recvAbleInfo.getPurchaseProjectId().equals(purchaseProjectId)) {
                if(null == source){
                    source = recvAbleInfo.getSource();
                }
                if(!source.equals(recvAbleInfo.getSource())) {
                    throw new BusinessException("18000", "\u6765\u6e90\u4e0d\u540c\u7684\u5e94\u6536\u8bb0\u5f55\u4e0d\u80fd\u4e00\u8d77\u6838\u9500");
                }
            }
            else {
                throw new BusinessException("18000", "\u5e94\u6536\u8bb0\u5f55\u548c\u5b50\u8d26\u6237\u7684\u91c7\u8d2d\u5355\u4f4d\u4fe1\u606f\u4e0d\u5339\u914d");
            }

            // This is the batch total compared with the sub-account balance below, counting
            // repeated receivables once per detail.
            toWriteoffAmtSum = toWriteoffAmtSum.add(toWriteoffAmt);
        }

        // The receivable source is mapped to an accounting target source. That target is used both
        // for the sub-account lookup and on every engine request.
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);

        // 采购单位子账号获取及校验
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(operUnitNo, targetSource,
                        purchaseNo, purchaseProjectId, SubAccountServiceType.DEFAULT.getCode());
        if (withMainAccount == null) {
            logger.error("\u91c7\u8d2d\u5355\u4f4d\u5b50\u8d26\u6237\u4e0d\u5b58\u5728");
            throw new BusinessException("18000", "\u91c7\u8d2d\u5355\u4f4d\u5b50\u8d26\u6237\u4e0d\u5b58\u5728");
        }
        String subAcctNo = withMainAccount.getSubAcctNo();
        // The balance is checked against the whole batch, not per detail. Example: balance 150
        // with details of 70 and 90 totals 160, so it is rejected.
        if (withMainAccount.getBalance().compareTo(toWriteoffAmtSum) < 0) {
            logger.error("\u91c7\u8d2d\u5355\u4f4d\u5b50\u8d26\u6237\u4f59\u989d\u4e0d\u8db3\u3002\u8d26\u53f7=" + withMainAccount.getSubAcctNo() + ",\u4f59\u989d=" + withMainAccount.getBalance() + ",\u5f85\u6838\u9500\u91d1\u989d=" + toWriteoffAmtSum);
            throw new BusinessException("18000", "\u91c7\u8d2d\u5355\u4f4d\u5b50\u8d26\u6237\u4f59\u989d\u4e0d\u8db3\u3002\u8d26\u53f7=" + withMainAccount.getSubAcctNo() + ",\u4f59\u989d=" + withMainAccount.getBalance() + ",\u5f85\u6838\u9500\u91d1\u989d=" + toWriteoffAmtSum);
        }

        List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<AccountantEngineReqBO>();
        AccountantEngineReqBO accountantEngineReqBO;
        // 回填应收记录
        for(BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            // Re-reading on every iteration means a receivable listed twice builds on its own
            // earlier update. Example: written-off 30, details 40 and 30 give 70, then 100. With
            // receivable 100, the second update also marks it RECEIVED.
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // A fresh record carries only the key, the new write-off amount and, when reached, the
            // status. Other columns are not set on it.
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(writeOffData.getToWriteoffAmt()));
            // 核销金额大于或等于应收金额时，收款状态变为已收款
            if(recvAbleInfo.getRecvableAmt().compareTo(record.getWriteoffAmt()) <= 0){
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
            }
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);
            accountantEngineReqBO = new AccountantEngineReqBO();
            accountantEngineReqBO.setBusinessType(BusinessType.ORDER_PAY.getCode());
            accountantEngineReqBO.setSource(targetSource);
            accountantEngineReqBO.setClientAcctNo(subAcctNo);
            accountantEngineReqBO.setOperUnit(operUnitNo);
            // The receivable's sale order code identifies the business document on the accounting
            // request.
            accountantEngineReqBO.setServiceNo(recvAbleInfo.getSaleOrderCode());
            accountantEngineReqBO.setRemark("\u5e94\u6536\u6838\u9500");
            // Each request carries just this detail's amount, not the batch total.
            accountantEngineReqBO.setAmounts(Arrays.asList(writeOffData.getToWriteoffAmt()));
            accountantEngineReqBOList.add(accountantEngineReqBO);
        }

        return accountantEngineReqBOList;
    }

    /**
     * Only the first non-null source fixes the expected value. While it is still null, the next
     * record's source is taken, so leading null sources are skipped. After that, a record whose
     * source differs throws. With a non-empty list whose sources are all null, it returns null.
     */
    private String checkAndGetSource(List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas) {
        String source = null;
        for(BusiReceivableWriteOffDetailExtReqBO writeOffData : writeOffDatas) {
            String recvableNo = writeOffData.getRecvableNo();
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            if(null == source){
                source = recvAbleInfo.getSource();
                continue;
            }
            if(!source.equals(recvAbleInfo.getSource())) {
                throw new BusinessException("18000", "\u6765\u6e90\u4e0d\u540c\u7684\u5e94\u6536\u8bb0\u5f55\u4e0d\u80fd\u4e00\u8d77\u6838\u9500");
            }
        }
        return source;
    }

    /**
     * Builds one Xbj info entry per detail, keeping input order, by copying the properties whose
     * names match. The details are not grouped or validated here.
     */
    private BusiReceivableWriteOffXbjReqBO getXbjWriteOffData(List<BusiReceivableWriteOffDetailExtReqBO> writeOffDatas) {
        BusiReceivableWriteOffXbjReqBO xbjReqBO = new BusiReceivableWriteOffXbjReqBO();
        xbjReqBO.setXbjWriteOffInfo(new LinkedList<BusiReceivableWriteOffXbjInfoReqBO>());
        BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO = null;
        for(BusiReceivableWriteOffDetailExtReqBO reqBO : writeOffDatas) {
            xbjInfoReqBO = new BusiReceivableWriteOffXbjInfoReqBO();
            BeanUtils.copyProperties(reqBO, xbjInfoReqBO);
            xbjReqBO.getXbjWriteOffInfo().add(xbjInfoReqBO);
        }
        return xbjReqBO;
    }
}
