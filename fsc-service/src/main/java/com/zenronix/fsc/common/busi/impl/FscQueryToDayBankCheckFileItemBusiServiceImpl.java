/*
 * Pulls today's check-file items from the bank query service page by page and stores those not
 * already recorded today. It first reads today's stored rows to collect their front sequence
 * numbers. It then asks the bank for pages 1, 2, 3 and so on with function flag 1, until the bank
 * sends end flag 1 or returns an error. Each new item is copied into a schedule row and given a
 * shouldPayNo parsed from its transfer remark, a payer name from the enterprise organisation
 * service, a sequence id and today's date. All rows are inserted in one batch after paging stops.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTranItemBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBtoBPingAnBankQueryCheckFileItemService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryCheckFileItemRspBO;
import com.zenronix.fsc.common.busi.api.FscQueryToDayBankCheckFileItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckItemScheduleMapper;
import com.zenronix.fsc.po.FscBankCheckItemSchedulePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQueryToDayBankCheckFileItemBusiServiceImpl implements FscQueryToDayBankCheckFileItemBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryToDayBankCheckFileItemBusiServiceImpl.class);

    @Autowired
    private FscBankCheckItemScheduleMapper fscBankCheckItemScheduleMapper;
    @Autowired
    private FscBtoBPingAnBankQueryCheckFileItemService fscBtoBPingAnBankQueryCheckFileItemService;

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Override
    public FscQueryToDayBankCheckFileItemBusiRspBO queryToDayBankCheckFileItem(FscQueryToDayBankCheckFileItemBusiReqBO reqBO) {
        FscQueryToDayBankCheckFileItemBusiRspBO rspBO = new FscQueryToDayBankCheckFileItemBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscBankCheckItemSchedulePO fscBankCheckItemSchedulePO = new FscBankCheckItemSchedulePO();
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        // The current time goes through a yyyy-MM-dd string and back, the same conversion used to
        // stamp each new row below, so this probe carries the create time that rows stored by this
        // method on the same day carry.
        fscBankCheckItemSchedulePO.setCreateTime(DateUtil.strToDate(DateUtil.dateToStr(curDate.getTime(),"yyyy-MM-dd")));
        fscBankCheckItemSchedulePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckItemSchedulePO> fscBankCheckItemSchedulePOList = fscBankCheckItemScheduleMapper.getList(fscBankCheckItemSchedulePO);
        List<String> frontSeqNoList = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscBankCheckItemSchedulePOList)){
            // The set drops repeated sequence numbers; with nothing stored yet the list stays
            // empty and every bank item counts as new.
            Set<String> frontSeqNoSet = fscBankCheckItemSchedulePOList.stream().map(FscBankCheckItemSchedulePO::getFrontSeqNo).collect(Collectors.toSet());
            frontSeqNoList = new ArrayList<>(frontSeqNoSet);
        }
        FscBtoBPingAnBankQueryCheckFileItemReqBO fscBtoBPingAnBankQueryCheckFileItemReqBO = new FscBtoBPingAnBankQueryCheckFileItemReqBO();
        fscBtoBPingAnBankQueryCheckFileItemReqBO.setFunctionFlag("1");
        fscBtoBPingAnBankQueryCheckFileItemReqBO.setSysTenantId(reqBO.getSysTenantId());
        String endFlag = "0";
        int pageNum = 1;
        List<FscBankCheckItemSchedulePO> saveFscBankCheckItemSchedulePOList = new ArrayList<>();
        // Paging ends only when the bank sends end flag "1" or the error branch breaks out;
        // pageNum is advanced right after each call so the next pass asks for the following page.
        while (!endFlag.equals("1")) {
            fscBtoBPingAnBankQueryCheckFileItemReqBO.setPageNum(String.valueOf(pageNum));
            FscBtoBPingAnBankQueryCheckFileItemRspBO fscBtoBPingAnBankQueryCheckFileItemRspBO = fscBtoBPingAnBankQueryCheckFileItemService.queryCheckFileItem(fscBtoBPingAnBankQueryCheckFileItemReqBO);
            pageNum++;
            // An empty or non-000000 return code stops paging; rows gathered from earlier pages
            // are still inserted after the loop, and the response keeps its preset success code.
            if (ObjectUtil.isEmpty(fscBtoBPingAnBankQueryCheckFileItemRspBO.getTxnReturnCode()) || !fscBtoBPingAnBankQueryCheckFileItemRspBO.getTxnReturnCode().equals("000000")){
                endFlag = "0";
                break;
            }
            endFlag = fscBtoBPingAnBankQueryCheckFileItemRspBO.getEndFlag();
            if (!ObjectUtil.isEmpty(fscBtoBPingAnBankQueryCheckFileItemRspBO.getTranItemArray())){
                for (FscBillTranItemBO fscBillTranItemBO : fscBtoBPingAnBankQueryCheckFileItemRspBO.getTranItemArray()){
                    if (!frontSeqNoList.contains(fscBillTranItemBO.getFrontSeqNo())){
                        // A JSON round trip copies the bank item into a schedule row by matching
                        // field names.
                        FscBankCheckItemSchedulePO checkItemPO = JSON.parseObject(JSON.toJSONString(fscBillTranItemBO), FscBankCheckItemSchedulePO.class);
                        String shouldPayNo = "";
                        if (!ObjectUtil.isEmpty(checkItemPO.getTransferRemark())){
                            String memo = checkItemPO.getTransferRemark();
                            try {
                                // shouldPayNo is the 16 characters starting at the last FKD- (else
                                // the last FKD); e.g. remark "pay FKD-123456789012 ok" has FKD- at
                                // index 4 and yields "FKD-123456789012". If fewer than 16
                                // characters follow, substring throws and the catch keeps the
                                // whole remark, as does a remark without FKD.
                                if (memo.indexOf("FKD-") != -1){
                                    shouldPayNo = memo.substring(memo.lastIndexOf("FKD-"),memo.lastIndexOf("FKD-") + 16);
                                }else if (memo.indexOf("FKD") != -1){
                                    shouldPayNo = memo.substring(memo.lastIndexOf("FKD"),memo.lastIndexOf("FKD") + 16);
                                }else {
                                    shouldPayNo = memo;
                                }

                            }catch (Exception e) {
                                shouldPayNo = memo;
                            }
                        }
                        UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
                        // An empty member code sends organisation id 0; a non-numeric code makes
                        // Long.parseLong throw NumberFormatException, which is not caught here and
                        // ends the run before any insert.
                        umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(ObjectUtil.isEmpty(checkItemPO.getMemberCode())?0L:Long.parseLong(checkItemPO.getMemberCode()));
                        /** 调用查询企业机构详情服务 */
                        log.info("查询付款单位名称入参:{}", JSON.toJSONString(umcDycEnterpriseOrgQryDetailAbilityReqBO));
                        UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
                        // The payer name is set only on a 0000 reply; otherwise the row keeps
                        // whatever name the JSON copy gave it.
                        if ("0000".equals(umcDycEnterpriseOrgQryDetailAbilityRspBO.getRespCode())) {
                            checkItemPO.setPayerName(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgName());
                        }
                        checkItemPO.setPayerBankName(fscBillTranItemBO.getBankName());
                        checkItemPO.setShouldPayNo(shouldPayNo);
                        // Each row gets a fresh id from the Sequence generator and the create time
                        // used in the lookup above.
                        checkItemPO.setId(Sequence.getInstance().nextId());
                        checkItemPO.setCreateTime(DateUtil.strToDate(DateUtil.dateToStr(curDate.getTime(),"yyyy-MM-dd")));
                        checkItemPO.setRefundState(FscConstants.REFUND_STATE.NOT_INITIATED);//退款状态为：未发起
                        checkItemPO.setSysTenantId(reqBO.getSysTenantId());
                        checkItemPO.setSysTenantName(reqBO.getSysTenantName());
                        saveFscBankCheckItemSchedulePOList.add(checkItemPO);
                    }
                }
            }
        }
        // Nothing is written when no new item was found.
        if (!ObjectUtil.isEmpty(saveFscBankCheckItemSchedulePOList)){
            fscBankCheckItemScheduleMapper.insertBatch(saveFscBankCheckItemSchedulePOList);
        }
        return rspBO;
    }
}
