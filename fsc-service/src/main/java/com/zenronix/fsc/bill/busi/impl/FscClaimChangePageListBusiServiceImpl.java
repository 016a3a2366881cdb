/*
 * Serves a paged list of receipt claim change records. The request is copied by JSON into a query
 * object, and the selected tab sets the operator filters. The page is then fetched, and each row
 * gets its original and changed detail rows attached plus readable labels for its codes. getList
 * drives the whole flow and calls transform once per row, passing dictionary maps that it fetches
 * once per call.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.bo.FscClaimDetailOriginalChangeBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimChangeBO;
import com.zenronix.fsc.bill.busi.api.FscClaimChangePageListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscClaimChangePageListBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscClaimChangePageListBusiRspBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class FscClaimChangePageListBusiServiceImpl implements FscClaimChangePageListBusiService {


    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;


    @Override
    public FscClaimChangePageListBusiRspBO getList(FscClaimChangePageListBusiReqBO reqBO) {
        FscClaimChangePageListBusiRspBO rspBO = new FscClaimChangePageListBusiRspBO();
        // Round-tripping through JSON copies every request field whose name matches a query object
        // field, so page and filter fields carry over without setters; the tab branches below then
        // overwrite the operator filters.
        FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSON.toJSONString(reqBO), FscRecvClaimChangePO.class);

        // Tab-specific operator filtering applies only when a web source is given and equals 1;
        // otherwise the copied fields are used as they stand. The same requested id list feeds a
        // different filter per tab, and the filters not wanted are cleared so they cannot narrow
        // the query.
        if (!StringUtils.isEmpty(reqBO.getWebSource()) && reqBO.getWebSource() == 1) {
            // The CODE_1001 tab filters by task operators and also pins the audit state to that
            // same code, overriding any state copied from the request.
            if (FscConstants.auitState.CODE_1001.equals(reqBO.getTabId())) {
                fscRecvClaimChangePO.setTaskOperIdList(reqBO.getTaskOperIdList());
                fscRecvClaimChangePO.setAuitOperIdList(null);
                fscRecvClaimChangePO.setAuitState(FscConstants.auitState.CODE_1001);
            } else if (FscConstants.auitState.CODE_1002.equals(reqBO.getTabId())) {
                // For the CODE_1002 tab the requested ids filter by auditing operator instead of
                // task operator; the audit state is left as copied.
                fscRecvClaimChangePO.setAuitOperIdList(reqBO.getTaskOperIdList());
                fscRecvClaimChangePO.setTaskOperIdList(null);
            } else if (FscConstants.auitState.CODE_1003.equals(reqBO.getTabId())) {
                // For the CODE_1003 tab both task and audit operator filters are cleared and the
                // ids go into the general operator list; a tab matching none of the three codes
                // keeps all copied filters.
                fscRecvClaimChangePO.setAuitOperIdList(null);
                fscRecvClaimChangePO.setTaskOperIdList(null);
                fscRecvClaimChangePO.setOperIdList(reqBO.getTaskOperIdList());
            }
        }


        // The page object is passed to the mapper, and its page number and totals are read back
        // into the response after the query.
        Page<FscRecvClaimChangePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscRecvClaimChangePO> changeListPage = fscRecvClaimChangeMapper.getListPage(fscRecvClaimChangePO, page);
        List<FscRecvClaimChangeBO> changeListPageBo = JSON.parseArray(JSON.toJSONString(changeListPage), FscRecvClaimChangeBO.class);
        // Starts empty, so when the page has no rows the lookup in the loop below returns null for
        // every row, which the isNotEmpty guard skips.
        Map<Long,List<FscClaimChangeOrginalDetailPO>>orginalDetailListMap=new HashMap<>();
        // 翻译配置：订单状态
        Map<String,String> orderStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_CHANGE_ORDER_STATUS ");
        // 翻译配置：推送状态
        Map<String, String> pushStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CLAIM_CHANGE_PUSH_STATUS ");

        if (!CollectionUtils.isEmpty(changeListPageBo)) {
            // A single detail query covers all change ids on the page, rather than one query per
            // row.
            List<Long> changeIds = changeListPageBo.stream().map(FscRecvClaimChangeBO::getChangeId).collect(Collectors.toList());
            FscClaimChangeOrginalDetailPO claimChangeOrginalDetailPO=new FscClaimChangeOrginalDetailPO();
            // Grouping by change id lets each row pick its own details; for example detail rows
            // with change ids 5, 5 and 7 become {5: two rows, 7: one row}, and a page row with id
            // 9 finds nothing and keeps no detail list.
            claimChangeOrginalDetailPO.setChangeIds(changeIds);
            //根据 changeId 查询原始数据和变更数据
            List<FscClaimChangeOrginalDetailPO>orginalDetailPOS=fscClaimChangeOrginalDetailMapper.selectListDetail(claimChangeOrginalDetailPO);
            //根据changeIds  分组
             orginalDetailListMap=orginalDetailPOS.stream().collect(Collectors.groupingBy(FscClaimChangeOrginalDetailPO::getChangeId));
        }
        // 转化编码
        for (FscRecvClaimChangeBO bo : changeListPageBo) {
            // The dictionary maps fetched above are shared by every row instead of being queried
            // per row.
            transform(bo,orderStatus,pushStatus);
            //设置原始及变更明细数据
            if(CollectionUtils.isNotEmpty(orginalDetailListMap.get(bo.getChangeId()))) {
                // Detail rows are converted by JSON into the response type, so only fields with
                // matching names are filled.
                bo.setOriginalChangeBOList(JSON.parseArray(JSON.toJSONString(orginalDetailListMap.get(bo.getChangeId())),
                        FscClaimDetailOriginalChangeBO.class));
            }
        }
        // 返回值
        rspBO.setRows(changeListPageBo);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Code 0000 marks success; an exception from any of the queries propagates instead of
        // setting another code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Copies the detail-change filter fields from the request onto the given query object,
     * including begin and end pairs for the confirm date and change amount ranges; a field that is
     * null in the request is set to null on the target.
     */
    private void build(FscClaimChangePageListBusiReqBO reqBO, FscClaimDetailChangePO fscClaimDetailChangePO) {
        fscClaimDetailChangePO.setConfirmStatus(reqBO.getConfirmStatus()); // 确认状态
        fscClaimDetailChangePO.setConfirmStatusList(reqBO.getConfirmStatusList());
        fscClaimDetailChangePO.setConfirmUserName(reqBO.getConfirmUserName()); // 确认人
        fscClaimDetailChangePO.setConfirmDateEnd(reqBO.getConfirmDateEnd()); // 确认日期end
        fscClaimDetailChangePO.setConfirmDateBegin(reqBO.getConfirmDateBegin()); // 确认日期begin
        fscClaimDetailChangePO.setBusiType(reqBO.getBusiType()); // 原业务类型
        fscClaimDetailChangePO.setChangeBusiType(reqBO.getChangeBusiType()); // 外单业务类型
        fscClaimDetailChangePO.setOrderCode(reqBO.getOrderCode()); // 原订单编号
        fscClaimDetailChangePO.setChangeOrderCode(reqBO.getChangeOrderCode()); // 回写订单号
        fscClaimDetailChangePO.setChargeNo(reqBO.getChargeNo()); // 原收款单号
        fscClaimDetailChangePO.setChangeChargeNo(reqBO.getChangeChargeNo()); // 回写收款单号
        fscClaimDetailChangePO.setFscOrderNo(reqBO.getFscOrderNo()); // 原周期账单
        fscClaimDetailChangePO.setChangeFscOrderNo(reqBO.getChangeFscOrderNo()); // 回写周期账单
        fscClaimDetailChangePO.setChangeDetailNo(reqBO.getChangeDetailNo()); // 回写账单编号
        fscClaimDetailChangePO.setOperationNo(reqBO.getOperationNo()); // 操作流水号
        fscClaimDetailChangePO.setChangeSource(reqBO.getChangeSource()); // 营账变更来源
        fscClaimDetailChangePO.setSysSource(reqBO.getSysSource()); // 来源系统
        fscClaimDetailChangePO.setChangeAmtBegin(reqBO.getChangeAmtBegin()); // 变更金额start
        fscClaimDetailChangePO.setChangeAmtEnd(reqBO.getChangeAmtEnd()); // 变更金额end
    }

    // 转化编码
    private void transform(FscRecvClaimChangeBO bo,Map<String,String> orderStatus,Map<String, String> pushStatus) {
        // 收款类型
        if (!StringUtils.isEmpty(bo.getRecvType())) {
            // Receipt type text comes from the enum, while the other codes come from the
            // dictionary maps, keyed by the code's string form; a code absent from a map gives a
            // null label.
            bo.setRecvTypeStr(FscRecvTypeEnum.getCodeDesc(bo.getRecvType()));
        }
        // 订单状态
        if (!ObjectUtils.isEmpty(bo.getBillStatus()) && null != orderStatus) {
            // Convert.toStr turns a numeric status such as 2 into "2" so it can match the string
            // dictionary keys.
            bo.setBillStatusStr(orderStatus.get(Convert.toStr(bo.getBillStatus())));
        }
        // 推送状态
        if (!ObjectUtils.isEmpty(bo.getPushStatus()) && null != pushStatus) {
            bo.setPushStatusStr(pushStatus.get(Convert.toStr(bo.getPushStatus())));
        }
        // Only a posting status of 1 is shown as posted, and only a change type of 1 as a refund;
        // every other value gets the second label.
        bo.setPostingStatusStr(bo.getPostingStatus() == 1 ? "已过账" : "未过账");
        bo.setChangeTypeStr(bo.getChangeType() == 1 ? "收款退款" : "收款变更");

        // Audit states 1001 to 1004 each get a label, while a null or any other state leaves the
        // label unset. The four checks are independent, but at most one can match.
        if (bo.getAuitState()!=null&&bo.getAuitState()==1001){
            bo.setAuitStateStr("审批中");
        }
        if (bo.getAuitState()!=null&&bo.getAuitState()==1002){
            bo.setAuitStateStr("审批通过");
        }
        if (bo.getAuitState()!=null&&bo.getAuitState()==1003){
            bo.setAuitStateStr("审批拒绝");
        }
        if (bo.getAuitState()!=null&&bo.getAuitState()==1004){
            bo.setAuitStateStr("删除");
        }

    }
    //子表转换编码
    private void transformDetailList(List<FscClaimDetailChangeBO> detailChangeBOS, Map<String,String> ConfirmStatus,Map<String, String>busiType, FscRecvClaimChangeBO changeBO){
        // Labels each detail row in place and copies the parent change date onto it.
        for (FscClaimDetailChangeBO bo : detailChangeBOS) {
            // 确认状态转换
            if (!ObjectUtils.isEmpty(bo.getConfirmStatus()) && null != ConfirmStatus) {
                bo.setConfirmStatusStr(ConfirmStatus.get(Convert.toStr(bo.getConfirmStatus())));
            }
            // 原业务类型
            if (!ObjectUtils.isEmpty(bo.getBusiType()) && null != busiType) {
                // Original and external business types are looked up in the same dictionary map.
                bo.setBusiTypeStr(busiType.get(Convert.toStr(bo.getBusiType())));
            }
            // 外单业务类型
            if (!ObjectUtils.isEmpty(bo.getChangeBusiType()) && null != busiType) {
                bo.setChangeBusiTypeStr(busiType.get(Convert.toStr(bo.getChangeBusiType())));
            }
            // 来源系统编码转换
            if (!StringUtils.isEmpty(bo.getSysSource())) {
                // System source and change source are both labelled from the same source enum.
                bo.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(bo.getSysSource()));
            }
            // 变更来源编码转换
            if (!StringUtils.isEmpty(bo.getChangeSource())) {
                bo.setChangeSourceStr(FscSystemSourceEnum.getCodeDesc(bo.getChangeSource()));
            }
            //日期
            bo.setChangeDate(changeBO.getChangeDate());
            // The change amount goes to exactly one of two fields: the echo amount when change
            // source is 1, and otherwise, including a null source, the other amount. For example,
            // source 1 with amount 100 sets only the echo amount to 100.
            if (null != bo.getChangeSource() && 1 == bo.getChangeSource()) {
                bo.setEchoChangeAmt(bo.getChangeAmt());
            } else {
                bo.setYcChangeAmt(bo.getChangeAmt());
            }
        }
    }
}
