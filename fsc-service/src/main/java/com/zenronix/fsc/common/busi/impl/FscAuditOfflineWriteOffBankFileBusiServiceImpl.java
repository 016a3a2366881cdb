/*
 * Matches unwritten-off offline payments for one tenant against bank statement rows, then records
 * the matches as write-off links. The first pass reads unwritten-off offline payment records. For
 * each record it finds or generates a matching bank row, links the record's paid pay orders to
 * that row, and flags the handled records as written off. The second pass reads paid pay orders
 * that carry the configured cancel reason and lack the processed marker. Each order with no
 * existing link gets a generated bank row and a link, and is then stamped with the marker. Both
 * passes read only the first page of their query and add to one shared list of linked bank ids,
 * which the response returns.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAuditOfflineWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no state of its own besides the injected mappers and two config values. Every query and
 * update in a call is scoped to the tenant id from the request.
 */
@Service
public class FscAuditOfflineWriteOffBankFileBusiServiceImpl implements FscAuditOfflineWriteOffBankFileBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscAuditOfflineWriteOffBankFileBusiServiceImpl.class);
    /**
     * Page size for both passes. Only page 1 is ever read, so one call handles at most this many
     * payment records plus this many orders. Any remaining rows are left for later calls.
     */
    @Value("${task.max.pageSize}")
    private Integer masPageSize;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;

    /**
     * Used only as a filter value in the second-pass order query.
     */
    @Value("${task.cancelReason}")
    private String cancelReason;


    @Override
    public FscAuditOfflineWriteOffBankFileBusiRspBO auditOfflineWriteOffBankFile(FscAuditOfflineWriteOffBankFileBusiReqBO reqBO) {
        // The success code is set before any work, and no path changes it. A failure reaches the
        // caller as a thrown exception, for example from insertBankFileItem, never as a different
        // code.
        FscAuditOfflineWriteOffBankFileBusiRspBO rspBO=new FscAuditOfflineWriteOffBankFileBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Shared by both passes. A bank id is added once per queued link, so it can repeat.
        // Example: bank row B linked to orders O1 and O2 yields keys "O1-B" and "O2-B", and B is
        // added twice.
        List<Long> bankCheckIdList = new ArrayList<>();

        //查询付款记录表符合置地核销条件的数据
        Page<FscOutPayRecordPO> page = new Page<>();
        page.setPageNo(1);
        page.setPageSize(masPageSize);
        FscOutPayRecordPO fscOutPayRecordPO = new FscOutPayRecordPO();
        // parseInt("0") gives 0, so the query asks for offline records not yet written off, for
        // this tenant only.
        fscOutPayRecordPO.setWriteOffFlag(Integer.parseInt("0"));
        fscOutPayRecordPO.setPayMode("offline");
        fscOutPayRecordPO.setTaskExecuteTime(new Date());
        fscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("置地付款记录核销银行流水查询入参:{},page-----{}",JSON.toJSONString(fscOutPayRecordPO),JSON.toJSONString(page));
        // Only the first page is fetched. Rows beyond masPageSize wait for a later call.
        List<FscOutPayRecordPO> fscOutPayRecordPOList = fscOutPayRecordMapper.getunWriteOffList(fscOutPayRecordPO,page);

            if (!ObjectUtil.isEmpty(fscOutPayRecordPOList)){
                // bankCheckItemIds holds bank rows already claimed in this call. outPayRecordIds
                // holds records to flag as written off. containsList holds "orderId-bankId" keys
                // already queued.
                List<Long> bankCheckItemIds = new ArrayList<>();
                List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
                List<Long> outPayRecordIds = new ArrayList<>();
                List<String> containsList = new ArrayList<>();
                for (FscOutPayRecordPO item: fscOutPayRecordPOList){
                    // The execute time is stamped on each fetched record before matching. This
                    // happens even for records later skipped as duplicates.
                    FscOutPayRecordPO setTaskTimePO = new FscOutPayRecordPO();
                    FscOutPayRecordPO whereTaskTimePO = new FscOutPayRecordPO();
                    setTaskTimePO.setTaskExecuteTime(new Date());
                    whereTaskTimePO.setOutPayRecordId(item.getOutPayRecordId());
                    whereTaskTimePO.setSysTenantId(reqBO.getSysTenantId());
                    fscOutPayRecordMapper.updateBy(setTaskTimePO,whereTaskTimePO);
                    // The match probe uses the record's amount, payer account, payee id, payee
                    // account and an unwritten-off flag of "0".
                    FscBankCheckFileItemPO fscBankCheckFileItemPO=new FscBankCheckFileItemPO();
                    fscBankCheckFileItemPO.setTradeAmt(item.getPayAmount());
                    fscBankCheckFileItemPO.setPayerBankAccount(item.getPayerAccount());
                    fscBankCheckFileItemPO.setPayeeId(item.getPayeeId());
                    fscBankCheckFileItemPO.setPayeeAccountNo(item.getPayeeAccount());
                    fscBankCheckFileItemPO.setWriteOffFlag("0");//未核销
                    fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
                    //匹配对应的付款单收款方 付款方的流水
                    log.info("查询入参银行流水入参：{}",JSON.toJSONString(fscBankCheckFileItemPO));
                    List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);

                    //没有就新增银行流水表数据
                    if (ObjectUtil.isEmpty(fscBankCheckFileItemPOList)){
                        FscBankCheckFileItemPO fscBankCheckFileItemPO1 = insertBankFileItem(item);
                        fscBankCheckFileItemPOList.add(fscBankCheckFileItemPO1);
                    }
                    log.info("查询入参银行流水出参：{}",JSON.toJSONString(fscBankCheckFileItemPOList));
                    // Only the first returned bank row is used, even when several match.
                    FscBankCheckFileItemPO fileItemPO=fscBankCheckFileItemPOList.get(0);
                    log.info("付款单数据:{}",JSON.toJSONString(item));
                    //过滤掉重复核销银行ID
                    if (bankCheckItemIds.contains(fileItemPO.getBankCheckId())){
                        log.info("重复核销银行id:{}-------付款单信息:{}",fileItemPO.getBankCheckId(),JSON.toJSONString(fscBankCheckFileItemPO));
                        continue;
                    }

                    // The record is queued for the written-off flag here, before the order lookup.
                    // So it is flagged even when no paid pay order is found below.
                    outPayRecordIds.add(item.getOutPayRecordId());
                    bankCheckItemIds.add(fileItemPO.getBankCheckId());
                    //通过付款记录的支付单id找到对应付款单，存在就新增核销关联
                     Long outPayOrderId= item.getOutPayOrderId();
                      FscOrderPO outPayOrderParams = new FscOrderPO();
                      outPayOrderParams.setOutPayOrderId(outPayOrderId);
                      outPayOrderParams.setPayeeId(item.getPayeeId());
                      outPayOrderParams.setPayerId(item.getPayerId());
                      outPayOrderParams.setOrderState(FscConstants.FscPayOrderState.PAIED);
                    outPayOrderParams.setSysTenantId(reqBO.getSysTenantId());
                    // Orders must match this record's outPayOrderId, payee and payer, and be in
                    // the paid state.
                    List<FscOrderPO> fscPayOrderPOList=fscOrderMapper.getPayOrderListByOutPayOrderId(outPayOrderParams);

                    if (!ObjectUtil.isEmpty(fscPayOrderPOList)){
                        FscWriteOffItemPO fscWriteOffItemParmsPO=new FscWriteOffItemPO();
                        fscWriteOffItemParmsPO.setBankCheckId(fileItemPO.getBankCheckId());
                        fscWriteOffItemParmsPO.setSysTenantId(reqBO.getSysTenantId());
                        // The query carries only the bank id and tenant, so it returns links that
                        // already exist in the database for this bank row.
                        List<FscWriteOffItemPO> writeOffItemPOS=fscWriteOffItemMapper.getListByFscOrderId(fscWriteOffItemParmsPO);
                        //已关联该流水的付款单id
                        List<Long> fscWriteOffPayOrderIds = new ArrayList<>();
                        if (!ObjectUtil.isEmpty(writeOffItemPOS)){
                            fscWriteOffPayOrderIds.addAll(writeOffItemPOS.stream().map(FscWriteOffItemPO::getFscOrderId).collect(Collectors.toList()));
                        }
                        //没核销的数据就直接新增关联数据
                        for (FscOrderPO fscPayOrderPO:fscPayOrderPOList){
                            // Orders already linked to this bank row in the database get no second
                            // link.
                            if (!fscWriteOffPayOrderIds.contains(fscPayOrderPO.getFscOrderId())){
                                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                                // The link id comes from the Sequence generator, not from the
                                // database.
                                fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                                fscWriteOffItemPO.setFscOrderId(fscPayOrderPO.getFscOrderId());
                                fscWriteOffItemPO.setBankCheckId(fileItemPO.getBankCheckId());
                                fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.OUT_PAY_RECORD);
                                fscWriteOffItemPO.setCreateTime(new Date());
                                fscWriteOffItemPO.setCreateOperUserId(0L);
                                fscWriteOffItemPO.setCreateOperUserName("admin");
                                fscWriteOffItemPO.setMemo("置地线下付款核销关联-付款记录");
                                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                                fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                                // Links are inserted only after the loop, so the database check
                                // above cannot see links queued in this call. This key prevents
                                // queuing the same order/bank pair twice.
                                String key = fscPayOrderPO.getFscOrderId()+"-"+fileItemPO.getBankCheckId();
                                if(!containsList.contains(key)){
                                    fscWriteOffItemPOList.add(fscWriteOffItemPO);
                                    bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                                    containsList.add(key);
                                }
                            }
                        }

                    }

                }
                //新增关联流水数据
                if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)){
                    log.info("发票核销银行流水新增关系表入参:{}",JSON.toJSONString(fscWriteOffItemPOList));
                    // All queued links are written in one batch after every record has been
                    // examined.
                    fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
                }
                //更新付款记录表为已核销
                if (!CollectionUtils.isEmpty(outPayRecordIds)){
                    FscOutPayRecordPO updateFscOutPayRecordPO = new FscOutPayRecordPO();
                    updateFscOutPayRecordPO.setUpdateTime(new Date());
                    updateFscOutPayRecordPO.setOutPayRecordIds(outPayRecordIds);
                    updateFscOutPayRecordPO.setUpdateTime(new Date());
                    updateFscOutPayRecordPO.setUpdateOperUserName("admin");
                    updateFscOutPayRecordPO.setUpdateOperUserId(0L);
                    // Every record that claimed a bank row is flipped to written-off (1) in a
                    // single update.
                    updateFscOutPayRecordPO.setWriteOffFlag(Integer.parseInt("1"));
                    updateFscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
                    fscOutPayRecordMapper.updateByRecordIds(updateFscOutPayRecordPO);
                }
        }


//查询已支付的付款单，作废描述不为线下付款已核销处理的数据
        Page<FscOrderPO> pageOrder = new Page<>();
        pageOrder.setPageNo(1);
        pageOrder.setPageSize(masPageSize);
        FscOrderPO selectPO = new FscOrderPO();
        selectPO.setCancelReason(cancelReason);
        selectPO.setOrderFlow(1);
        selectPO.setNotCancelDesc("线下付款已核销处理");
        selectPO.setTaskExecuteTime(new Date());
        selectPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        selectPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList=fscOrderMapper.getListPage(selectPO,pageOrder);
        if (!ObjectUtil.isEmpty(fscOrderPOList)){
            List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
            List<Long> updateOrderIds = new ArrayList<>();
            List<String> containsList = new ArrayList<>();
            for (FscOrderPO fscOrderPO : fscOrderPOList){
                //修改任务执行时间字段
                fscOrderPO.setTaskExecuteTime(new Date());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                FscWriteOffItemPO record = new FscWriteOffItemPO();
                  // The link query is scoped to this single order id.
                  record.setFscOrderIds(Arrays.asList(fscOrderPO.getFscOrderId()));
                  record.setSysTenantId(reqBO.getSysTenantId());
                //查询付款单id是否和我们关联表的付款单id关联，未关联的情况才插入流水
                List<FscWriteOffItemPO>  fscWriteOffItemPOS=fscWriteOffItemMapper.getListByFscOrderId(record);
                // An order that already has any write-off link is skipped. Its cancel description
                // is not stamped.
                if (!ObjectUtil.isEmpty(fscWriteOffItemPOS)){
                    continue;
                }
                // A new bank row is generated and inserted for the order before the key check
                // below. A repeated key would therefore skip only the link, not the bank row.
                FscBankCheckFileItemPO fscBankCheckFileItemPO = insertBankFileItem(fscOrderPO);
                //新增关联关系表
                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                fscWriteOffItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPO.getBankCheckId());
                fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.OUT_PAY_RECORD);
                fscWriteOffItemPO.setCreateTime(new Date());
                fscWriteOffItemPO.setCreateOperUserId(0L);
                fscWriteOffItemPO.setCreateOperUserName("admin");
                fscWriteOffItemPO.setMemo("付款单线下付款核销-自动关联");
                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                // Each generated bank row has a fresh id, so this key repeats only if the same
                // order appears twice in the page.
                String key = fscOrderPO.getFscOrderId()+"-"+fscBankCheckFileItemPO.getBankCheckId();
                if(!containsList.contains(key)){
                    fscWriteOffItemPOList.add(fscWriteOffItemPO);
                    bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                    containsList.add(key);
                    // Only orders whose link was queued receive the processed marker.
                    updateOrderIds.add(fscOrderPO.getFscOrderId());
                }
            }

            if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)){
                // The links are inserted before the orders are marked, so a marked order always
                // has its queued link written.
                fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
            }
            //更新作废描述为已核销处理，防止后续重复查出数据
            if (!ObjectUtil.isEmpty(updateOrderIds)){
                FscOrderPO setPO = new FscOrderPO();
                setPO.setCancelDesc("线下付款已核销处理");
                setPO.setCancelTime(new Date());
                FscOrderPO wherePO = new FscOrderPO();
                wherePO.setFscOrderIds(updateOrderIds);
                wherePO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapper.updateBy(setPO,wherePO);
            }

        }
        rspBO.setBankCheckIdList(bankCheckIdList);
        return rspBO;
    }

    /**
     * 新增流水数据
     * @param item 付款记录
     */
    private FscBankCheckFileItemPO insertBankFileItem(FscOutPayRecordPO item) {
        // Builds and inserts a bank row, flagged as written off, from a payment record. The
        // returned object carries the generated bankCheckId that the caller links to.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckId(Sequence.getInstance().nextId());
        // payeeId is dereferenced, so a record with a null payee id throws NullPointerException
        // here.
        fscBankCheckFileItemPO.setPayeeOraCode(item.getPayeeId().toString());
        //  付款方账户名  收款方散户账号 收款方账号名称 收款方散户对私名称
        //付款方账户名  付款方账号 付款方开户行名称
        //查询对应账户信息
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setStatus(1);
        // Active accounts of both parties are fetched in one query, then grouped by orgId. The
        // first account in each group supplies the fields.
        fscAccountPO.setOrgIdS(Arrays.asList(item.getPayerId(), item.getPayeeId()));
        fscAccountPO.setSysTenantId(item.getSysTenantId());
        List<FscAccountPO> fscAccountPOList =fscAccountMapper.getList(fscAccountPO);

        //账户不为空才给流水信息赋值
        if(!ObjectUtil.isEmpty(fscAccountPOList)){
            Map<Long, List<FscAccountPO>> fscAccountMapList = fscAccountPOList.stream().collect(Collectors.groupingBy(FscAccountPO::getOrgId));
            //付款方账户名  付款方账号 付款方开户行名称
            fscBankCheckFileItemPO.setPayerAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayerBankAccount(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getAccountNo());
            fscBankCheckFileItemPO.setPayerBankName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getDepositBankName());
            //收款方散户账号 收款方账号名称  收款方散户对私名称
            fscBankCheckFileItemPO.setPayeeAccountNo(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getRecvSubLedgerAcctNo());
            fscBankCheckFileItemPO.setPayeeAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayeeBankName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getRecvSubLedgerBankName());
        }
        //查询账号子账号号 收款方散户对私子账号号
        FscLegalCompanyPO fscLegalCompanyPO=fscLegalCompanyMapper.getByOrgId(item.getPayeeId(),item.getSysTenantId());
        fscBankCheckFileItemPO.setPayeeSubAccountNo(ObjectUtil.isEmpty(fscLegalCompanyPO)?"":fscLegalCompanyPO.getSubAccountNo());

        // The trade amount is the record's payAmount. This is the same value the caller's match
        // probe compared on.
        fscBankCheckFileItemPO.setTradeAmt(item.getPayAmount());
        fscBankCheckFileItemPO.setPayerId(item.getPayerId());
        fscBankCheckFileItemPO.setPayerName(item.getPayerName());
        fscBankCheckFileItemPO.setPayeeId(item.getPayeeId());
        fscBankCheckFileItemPO.setPayeeName(item.getPayeeName());
        fscBankCheckFileItemPO.setWriteOffFlag("1");//已核销
        fscBankCheckFileItemPO.setStatus(1);
        // The payment record id is embedded so a generated row can be traced back to its source
        // record.
        fscBankCheckFileItemPO.setShouldPayNo("置地核销手动生成流水-置地付款记录id:"+item.getOutPayRecordId());
        fscBankCheckFileItemPO.setMemo("置地核销手动生成流水");
        fscBankCheckFileItemPO.setSysTenantId(item.getSysTenantId());
        fscBankCheckFileItemPO.setSysTenantName(item.getSysTenantName());
        int result = fscBankCheckFileItemMapper.insert(fscBankCheckFileItemPO);
        // A zero insert count raises FscBusinessException. The caller does not catch it, so the
        // whole call ends with that exception and returns no response.
        if (result < 1) {
            throw new FscBusinessException("198888", "新增银行流水失败,返回值小于1");
        }
        return fscBankCheckFileItemPO;
    }


    /**
     * 新增流水数据
     * @param item 付款单
     */
    private FscBankCheckFileItemPO insertBankFileItem(FscOrderPO item) {
        // Same construction as the payment-record overload, but sourced from a pay order. Its
        // payeeId is likewise dereferenced and must not be null.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckId(Sequence.getInstance().nextId());
        fscBankCheckFileItemPO.setPayeeOraCode(item.getPayeeId().toString());
        //  付款方账户名  收款方散户账号 收款方账号名称 收款方散户对私名称
        //付款方账户名  付款方账号 付款方开户行名称
        //查询对应账户信息
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setStatus(1);
        fscAccountPO.setOrgIdS(Arrays.asList(item.getPayerId(), item.getPayeeId()));
        fscAccountPO.setSysTenantId(item.getSysTenantId());
        // Active accounts of payer and payee are fetched together. Fields are taken from the first
        // account per orgId, with "" for a party that has none.
        List<FscAccountPO> fscAccountPOList =fscAccountMapper.getList(fscAccountPO);

        //账户不为空才给流水信息赋值
        if(!ObjectUtil.isEmpty(fscAccountPOList)){
            Map<Long, List<FscAccountPO>> fscAccountMapList = fscAccountPOList.stream().collect(Collectors.groupingBy(FscAccountPO::getOrgId));
            //付款方账户名  付款方账号 付款方开户行名称
            fscBankCheckFileItemPO.setPayerAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayerBankAccount(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getAccountNo());
            fscBankCheckFileItemPO.setPayerBankName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayerId()))?"":fscAccountMapList.get(item.getPayerId()).get(0).getDepositBankName());
            //收款方散户账号 收款方账号名称  收款方散户对私名称
            fscBankCheckFileItemPO.setPayeeAccountNo(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getRecvSubLedgerAcctNo());
            fscBankCheckFileItemPO.setPayeeAccountName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getAccountName());
            fscBankCheckFileItemPO.setPayeeBankName(ObjectUtil.isEmpty(fscAccountMapList.get(item.getPayeeId()))?"":fscAccountMapList.get(item.getPayeeId()).get(0).getRecvSubLedgerBankName());
        }
        //查询账号子账号号 收款方散户对私子账号号
        FscLegalCompanyPO fscLegalCompanyPO=fscLegalCompanyMapper.getByOrgId(item.getPayeeId(),item.getSysTenantId());
        fscBankCheckFileItemPO.setPayeeSubAccountNo(ObjectUtil.isEmpty(fscLegalCompanyPO)?"":fscLegalCompanyPO.getSubAccountNo());

        // The amount here is the order's totalCharge, not a payment record amount.
        fscBankCheckFileItemPO.setTradeAmt(item.getTotalCharge());
        fscBankCheckFileItemPO.setPayerId(item.getPayerId());
        fscBankCheckFileItemPO.setPayerName(item.getPayerName());
        fscBankCheckFileItemPO.setPayeeId(item.getPayeeId());
        fscBankCheckFileItemPO.setPayeeName(item.getPayeeName());
        // The generated row is marked written off ("1"), like the rows from the payment-record
        // overload.
        fscBankCheckFileItemPO.setWriteOffFlag("1");//已核销
        fscBankCheckFileItemPO.setStatus(1);
        // The pay order id is embedded so the generated row can be traced back to its order.
        fscBankCheckFileItemPO.setShouldPayNo("置地核销手动生成流水-付款单id:"+item.getFscOrderId());
        fscBankCheckFileItemPO.setMemo("付款单线下付款核销手动生成流水");
        fscBankCheckFileItemPO.setSysTenantId(item.getSysTenantId());
        fscBankCheckFileItemPO.setSysTenantName(item.getSysTenantName());
        int result = fscBankCheckFileItemMapper.insert(fscBankCheckFileItemPO);
        // A zero insert count raises FscBusinessException. The second pass in the caller does not
        // catch it.
        if (result < 1) {
            throw new FscBusinessException("198888", "新增银行流水失败,返回值小于1");
        }
        return fscBankCheckFileItemPO;
    }
}
