/*
 * Serves a POST endpoint that lists finance write-off adjust bills for an approval screen. A
 * missing bill type is rejected, and an empty station list or a to-audit or audit-failed status
 * combined with a push status returns success with no rows. Otherwise the tab id decides which
 * operator-id filter the stations fill, and the status list is widened so that approved bills also
 * match the push outcomes. Each row of the paged mapper query gets dictionary names and a
 * two-decimal amount. A status from the push stage is split into an approved bill status and a
 * separate push status.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.DycFscFinanceWriteOffApprovalPageService;
import com.zenronix.fsc.bill.ability.bo.DycFscFinanceWriteOffApprovalPageServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.DycFscFinanceWriteOffApprovalPageServiceRspBO;
import com.zenronix.fsc.bill.ability.bo.DycFscFinanceWriteOffApprovalPageServiceRspBOList;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.DycFscFinanceWriteOffApprovalPageServiceRspPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询财务调整单列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.DycFscFinanceWriteOffApprovalPageService")
public class DycFscFinanceWriteOffApprovalPageServiceImpl implements DycFscFinanceWriteOffApprovalPageService {
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    /**
     * Supplies the code-to-name maps used to label types and statuses.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("financeWriteOffApprovalQryPage")
    public DycFscFinanceWriteOffApprovalPageServiceRspBO financeWriteOffApprovalQryPage(@RequestBody DycFscFinanceWriteOffApprovalPageServiceReqBO reqBo) {
        // The response is built first so that each early return can send it back with only a code
        // and a message.
        DycFscFinanceWriteOffApprovalPageServiceRspBO rspBO = new DycFscFinanceWriteOffApprovalPageServiceRspBO();
        if(null == reqBo.getBillType()){
            throw new FscBusinessException("190000","单据类型billType不能为空");
        }
        // A caller with no stations gets the success code and a message, not an error, and no rows
        // or paging fields are set.
        if(CollectionUtils.isEmpty(reqBo.getStationsList())){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("该账号无审批权限！");
            return rspBO;
        }

        // A to-audit or audit-failed status sent together with a push status is treated as an
        // invalid filter and returns success with no rows.
        if((FscConstants.WriteOffBillStatus.TO_AUDIT.equals(reqBo.getBillStatus()) || FscConstants.WriteOffBillStatus.AUDIT_FAIL.equals(reqBo.getBillStatus())) && null != reqBo.getPushStatus()){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("查询条件异常！");
            return rspBO;
        }

        Page<DycFscFinanceWriteOffApprovalPageServiceRspPO> page = new Page<>(reqBo.getPageNo(),reqBo.getPageSize());
        FscFinanceWriteOffAdjustPO adjustPO = JUtil.js(reqBo, FscFinanceWriteOffAdjustPO.class);

        // Comparing with Integer.valueOf(...).equals accepts a null tabId; a null or any other tab
        // id sets none of the three operator lists.
        if(Integer.valueOf(20011).equals(reqBo.getTabId())){
            //待审核查询
            adjustPO.setTaskOperIds(reqBo.getStationsList());
        }else if(Integer.valueOf(20012).equals(reqBo.getTabId())){
            //已审核的列表
            adjustPO.setAuditedOperIds(reqBo.getStationsList());
        }else if(Integer.valueOf(20013).equals(reqBo.getTabId())){
            //全部单据的查询
            adjustPO.setOperIdList(reqBo.getStationsList());
        }

        //查询推送状态与单据状态   推送状态默认是在已审批、推送成功、推送失败
        if(CollectionUtils.isEmpty(adjustPO.getBillStatusList())){
           // A mutable list is needed because the steps below add to it and remove from it.
           adjustPO.setBillStatusList(new ArrayList<>());
        }
        if(null != reqBo.getBillStatus()){
            //单据状态改为按状态列表查询
            adjustPO.setBillStatus(null);
            adjustPO.getBillStatusList().add(reqBo.getBillStatus());
        }
        if(null != reqBo.getPushStatus()){
            // With a push status, the approved status is dropped so the widening step below does
            // not bring back both push outcomes. For example, a pushStatus of PUSH_FAIL with no
            // billStatus searches only [PUSH_FAIL].
            adjustPO.getBillStatusList().remove(FscConstants.WriteOffBillStatus.AUDIT_SUCCESS);
            adjustPO.getBillStatusList().add(reqBo.getPushStatus());
        }
        //组装默认条件
        if(adjustPO.getBillStatusList().contains(FscConstants.WriteOffBillStatus.AUDIT_SUCCESS)){
            // Pushed bills store their push result as the bill status, so asking for approved
            // bills must also match both push results. For example, billStatus AUDIT_SUCCESS
            // searches [AUDIT_SUCCESS, PUSH_SUCCESS, PUSH_FAIL].
            adjustPO.getBillStatusList().addAll(Arrays.asList(FscConstants.WriteOffBillStatus.PUSH_SUCCESS,FscConstants.WriteOffBillStatus.PUSH_FAIL));
        }

        List<DycFscFinanceWriteOffApprovalPageServiceRspPO> list = fscFinanceWriteOffAdjustMapper.financeWriteOffApprovalQryPage(adjustPO,page);
        List<DycFscFinanceWriteOffApprovalPageServiceRspBOList> boLists = new ArrayList<>();
        // The four dictionaries are loaded only when the page has rows.
        if(!CollectionUtils.isEmpty(list)){
            //开票类型ID转换名称
            Map<String, String> invoceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            //单据类型转换名称
            Map<String, String> writeOffMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_WRITE_OFF_TYPE");
            //单据状态转换名称
            Map<String, String> billStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("WRITE_OFF_BILL_STATUS");
            //推送状态转换名称
            Map<String, String> pushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_WRITE_OFF_PUSH_STATUS");

            boLists = list.stream().map(e -> {
                DycFscFinanceWriteOffApprovalPageServiceRspBOList bo = JUtil.js(e, DycFscFinanceWriteOffApprovalPageServiceRspBOList.class);
                if(null != e.getBillType()){
                    bo.setBillTypeStr(writeOffMap.get(e.getBillType().toString()));
                }
                // Statuses up to AUDIT_FAIL are audit stages and are named here; statuses above it
                // are push stages, which are handled below.
                if(null != e.getBillStatus() && e.getBillStatus() <= FscConstants.WriteOffBillStatus.AUDIT_FAIL){
                    bo.setBillStatusStr(billStatusMap.get(e.getBillStatus().toString()));
                }
                if(null != e.getBillAmount()){
                    // HALF_UP rounding to two decimals, so 10.005 becomes 10.01.
                    bo.setBillAmount(e.getBillAmount().setScale(2, RoundingMode.HALF_UP));
                }
                // A stored push status is reported as pushStatus, and the bill is shown as
                // AUDIT_SUCCESS with that status's name, so a stored PUSH_FAIL row appears as an
                // approved bill whose push failed.
                if(null != e.getBillStatus() && e.getBillStatus() > FscConstants.WriteOffBillStatus.AUDIT_FAIL){
                    bo.setPushStatusStr(pushStatusMap.get(e.getBillStatus().toString()));
                    bo.setPushStatus(e.getBillStatus());
                    bo.setBillStatus(FscConstants.WriteOffBillStatus.AUDIT_SUCCESS);
                    bo.setBillStatusStr(billStatusMap.get(bo.getBillStatus().toString()));
                }
                // invoiceType is used as the key without conversion, so a type with no dictionary
                // entry leaves the name null.
                bo.setInvoiceTypeStr(invoceMap.get(e.getInvoiceType()));
                return bo;
            }).collect(Collectors.toList());
        }

        // When the query returns nothing, rows is the empty list created above.
        rspBO.setRows(boLists);
        rspBO.setPageNo(reqBo.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
