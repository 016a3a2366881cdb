/*
 * Assembles the Elasticsearch sync payload for one order: the order detail is loaded through the
 * detail query service, and any response code other than "0000" is passed straight back. On
 * success the detail is copied into a list BO by a JSON round trip, and its search fields are
 * copied one by one into the sync request. The latest approval object and its flow tasks are then
 * looked up, and audit status, previous handler, times and a task list are written into both the
 * request and the list BO. Only after that is the list BO serialized into objJson, so the JSON
 * carries the audit data.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 订单同步ES BusiServiceImpl
 */
@Service
public class FscComOrderSyncEsBusiServiceImpl implements FscComOrderSyncEsBusiService {

    /**
     * Supplies every order field copied into the sync request; its response code decides whether
     * any payload is built.
     */
    @Autowired
    private FscComOrderDetailQueryBusiService fscComOrderDetailQueryBusiService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Finds approval objects linked to an order; the first returned row is treated as the latest
     * approval.
     */
    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    /**
     * Queries flow task records for an approval order; both task lookups in getAuditTaskInst go
     * through it.
     */
    @Autowired
    private ApproveRepository approveRepository;


    /**
     * Returns the response with FscComOrderListEsSyncReqBO filled only on success; on a failed
     * detail query the payload stays unset and the caller gets the detail query's own code and
     * description.
     */
    @Override
    public FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO) {
        FscComOrderSyncRspBO rspBO = new FscComOrderSyncRspBO();
        FscComOrderListDetailRspBO fscComOrderListDetailRspBO = fscComOrderDetailQueryBusiService.qryOrderDetailBusi(reqBO);

        // Any code other than "0000" short-circuits here, so no approval lookups run for an order
        // whose detail could not be loaded.
        if (!fscComOrderListDetailRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscComOrderListDetailRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListDetailRspBO.getRespDesc());
            return rspBO;
        }
        FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO = new FscComOrderListEsSyncReqBO();
        // Copies the detail into the list BO by property name through a JSON round trip. Only
        // properties whose names and types line up between the two classes carry over; the rest
        // stay at their defaults.
        FscComOrderListBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO), FscComOrderListBO.class);

        // Must run before objJson is built, because its last step adds audit status, previous
        // handler, arrival time, task list and dictionary translations to fscComOrderListBO.
        buildEsSearchCondition(fscComOrderListEsSyncReqBO, fscComOrderListDetailRspBO, fscComOrderListBO);
        // Serializing here, after the audit data is added, is what puts that data into objJson;
        // moving this line above buildEsSearchCondition would drop it from the stored document.
        fscComOrderListEsSyncReqBO.setObjJson(JSON.toJSONString(fscComOrderListBO));
        rspBO.setFscComOrderListEsSyncReqBO(fscComOrderListEsSyncReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies flat searchable fields from the detail response into the sync request, then calls
     * getAuditTaskInst as the final step. Most fields are copied unchanged; billDate and
     * creditAmountStr are converted, and pay-back amount and time reuse total charge and pay time.
     */
    private void buildEsSearchCondition(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO,
                                        FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        //订单主键
        fscComOrderListEsSyncReqBO.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        //供应商编码
        fscComOrderListEsSyncReqBO.setSupplierId(fscComOrderListDetailRspBO.getSupplierId());
        //供应商名称
        fscComOrderListEsSyncReqBO.setSupplierName(fscComOrderListDetailRspBO.getSupplierName());
        //供应商信用代码
        fscComOrderListEsSyncReqBO.setCreditNo(fscComOrderListDetailRspBO.getCreditNo());
        //用户编码
        fscComOrderListEsSyncReqBO.setPurchaserId(fscComOrderListDetailRspBO.getPurchaserId());
        //用户名称
        fscComOrderListEsSyncReqBO.setPurchaserName(fscComOrderListDetailRspBO.getPurchaserName());
        //公司编码
        fscComOrderListEsSyncReqBO.setProOrgId(fscComOrderListDetailRspBO.getProOrgId());
        //创建人
        fscComOrderListEsSyncReqBO.setCreateOperId(fscComOrderListDetailRspBO.getCreateOperId());
        //创建单位
        fscComOrderListEsSyncReqBO.setCreateOrgId(fscComOrderListDetailRspBO.getCreateOrgId());
        fscComOrderListEsSyncReqBO.setOrderNo(fscComOrderListDetailRspBO.getOrderNo());
        // A list getter feeds the ExtOrderNo field, so the request holds every external order
        // number of the order rather than a single one.
        fscComOrderListEsSyncReqBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListEsSyncReqBO.setFscOrderNo(fscComOrderListDetailRspBO.getFscOrderNo());
        fscComOrderListEsSyncReqBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        //创建时间
        fscComOrderListEsSyncReqBO.setCreateTime(fscComOrderListDetailRspBO.getCreateTime());
        //单据时间
        fscComOrderListEsSyncReqBO.setBillTime(fscComOrderListDetailRspBO.getBillTime());
        //业务单号
        fscComOrderListEsSyncReqBO.setBusiObjectNo(fscComOrderListDetailRspBO.getBusiObjectNos());
        //入账时间
        if(!StringUtils.isBlank(fscComOrderListDetailRspBO.getBillDate())){
            // billDate arrives as a string and is parsed into a date only when it is not blank. A
            // null or whitespace-only value leaves billDate unset instead of reaching the parser.
            fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderListDetailRspBO.getBillDate()));
        }
        //签收时间
        fscComOrderListEsSyncReqBO.setSignTime(fscComOrderListDetailRspBO.getSignTime());
        //发票类型
        fscComOrderListEsSyncReqBO.setInvoiceType(fscComOrderListDetailRspBO.getInvoiceType());
        //发票代码+发票号码
        fscComOrderListEsSyncReqBO.setInvoiceNo(fscComOrderListDetailRspBO.getInvoiceNo());
        //发票类别
        fscComOrderListEsSyncReqBO.setInvoiceCategory(fscComOrderListDetailRspBO.getInvoiceCategory());
        //购买方名称
        fscComOrderListEsSyncReqBO.setBuyName(fscComOrderListDetailRspBO.getBuyName());
        // Account set id, like the other uncommented setters here, is copied as is with no
        // conversion.
        fscComOrderListEsSyncReqBO.setAccountSetId(fscComOrderListDetailRspBO.getAccountSetId());
        //订单来源
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        //审批类型
        fscComOrderListEsSyncReqBO.setAuditType(fscComOrderListDetailRspBO.getAuditType());
        fscComOrderListEsSyncReqBO.setOrderFlow(fscComOrderListDetailRspBO.getOrderFlow());
        fscComOrderListEsSyncReqBO.setPayerId(fscComOrderListDetailRspBO.getPayerId());
        fscComOrderListEsSyncReqBO.setPayeeId(fscComOrderListDetailRspBO.getPayeeId());
        //订单状态
        fscComOrderListEsSyncReqBO.setOrderState(fscComOrderListDetailRspBO.getOrderState());
        //总金额
        fscComOrderListEsSyncReqBO.setTotalCharge(fscComOrderListDetailRspBO.getTotalCharge());
        // Start and end of the should-pay window are copied alongside the single should-pay date,
        // so a range can be searched.
        fscComOrderListEsSyncReqBO.setShouldPayDateStart(fscComOrderListDetailRspBO.getShouldPayDateStart());
        //应付日期
        fscComOrderListEsSyncReqBO.setShouldPayDate(fscComOrderListDetailRspBO.getShouldPayDate());
        fscComOrderListEsSyncReqBO.setShouldPayDateEnd(fscComOrderListDetailRspBO.getShouldPayDateEnd());
        fscComOrderListEsSyncReqBO.setPayTime(fscComOrderListDetailRspBO.getPayTime());
        //应付类型
        fscComOrderListEsSyncReqBO.setShouldPayType(fscComOrderListDetailRspBO.getShouldPayType());
        fscComOrderListEsSyncReqBO.setMakeType(fscComOrderListDetailRspBO.getMakeType());
        fscComOrderListEsSyncReqBO.setReceiveType(fscComOrderListDetailRspBO.getReceiveType());
        fscComOrderListEsSyncReqBO.setBuildAction(fscComOrderListDetailRspBO.getBuildAction());
        //创建人
        fscComOrderListEsSyncReqBO.setCreateOperName(fscComOrderListDetailRspBO.getCreateOperName());
        //订单确认人
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        //订单确认时间
        fscComOrderListEsSyncReqBO.setOrderConfirmTime(fscComOrderListDetailRspBO.getOrderConfirmTime());
        //支付操作人
        fscComOrderListEsSyncReqBO.setPayOperName(fscComOrderListDetailRspBO.getPayOperName());
        //支付确认人
        fscComOrderListEsSyncReqBO.setPayConfirmName(fscComOrderListDetailRspBO.getPayConfirmName());
        //支付确认时间
        fscComOrderListEsSyncReqBO.setPayConfirmTime(fscComOrderListDetailRspBO.getPayConfirmTime());
        //优惠活动导入操作人
        fscComOrderListEsSyncReqBO.setDiscountOperName(fscComOrderListDetailRspBO.getDiscountOperName());
        //优惠活动导入时间
        fscComOrderListEsSyncReqBO.setDiscountOperTime(fscComOrderListDetailRspBO.getDiscountOperTime());
        //付款方式
        fscComOrderListEsSyncReqBO.setPayChannel(fscComOrderListDetailRspBO.getPayChannel());
        fscComOrderListEsSyncReqBO.setInspectionOper(fscComOrderListDetailRspBO.getInspectionOper());
        fscComOrderListEsSyncReqBO.setPurPlaceOrderName(fscComOrderListDetailRspBO.getPurPlaceOrderName());
        fscComOrderListEsSyncReqBO.setCreditAmount(fscComOrderListDetailRspBO.getCreditAmount());
        // The null check guards the conversion below; with no credit amount, both creditAmount and
        // creditAmountStr stay null.
        if (null != fscComOrderListDetailRspBO.getCreditAmount()) {
            // stripTrailingZeros plus toPlainString gives a short text form without exponent
            // notation. For example, 1500.00 becomes 1.5E+3 after stripping and then "1500" as
            // plain text, and 12.50 becomes "12.5".
            fscComOrderListEsSyncReqBO.setCreditAmountStr(fscComOrderListDetailRspBO.getCreditAmount().stripTrailingZeros().toPlainString());
        }
        fscComOrderListEsSyncReqBO.setBillCycle(fscComOrderListDetailRspBO.getBillCycle());
        fscComOrderListEsSyncReqBO.setBusiCategory(fscComOrderListDetailRspBO.getBusiCategory());
        fscComOrderListEsSyncReqBO.setTransactionId(fscComOrderListDetailRspBO.getTransactionId());
        //实付款金额
        fscComOrderListEsSyncReqBO.setActualAmount(fscComOrderListDetailRspBO.getActualAmount());
        //收款方名称
        fscComOrderListEsSyncReqBO.setReceiverName(fscComOrderListDetailRspBO.getReceiverName());
        //付款金额
        fscComOrderListEsSyncReqBO.setPayBackAmount(fscComOrderListDetailRspBO.getTotalCharge());
        //付款时间
        fscComOrderListEsSyncReqBO.setPayBackTime(fscComOrderListDetailRspBO.getPayTime());

        //付款单号
        fscComOrderListEsSyncReqBO.setFscPayOrderNo(fscComOrderListDetailRspBO.getFscPayOrderNo());
        // Bill total is kept apart from totalCharge, which also feeds the pay-back amount above.
        fscComOrderListEsSyncReqBO.setTotalChargeBill(fscComOrderListDetailRspBO.getTotalChargeBill());
        //采购方、所属单位、供应商的部门路径及id

        fscComOrderListEsSyncReqBO.setPurPathList(fscComOrderListDetailRspBO.getPurPathList());
        // Purchaser, owning unit and supplier department paths are copied as lists, together with
        // the matching id lists below.
        fscComOrderListEsSyncReqBO.setProPathList(fscComOrderListDetailRspBO.getProPathList());
        fscComOrderListEsSyncReqBO.setSupPathList(fscComOrderListDetailRspBO.getSupPathList());

        fscComOrderListEsSyncReqBO.setPurIdList(fscComOrderListDetailRspBO.getPurIdList());
        fscComOrderListEsSyncReqBO.setProIdList(fscComOrderListDetailRspBO.getProIdList());
        fscComOrderListEsSyncReqBO.setSupIdList(fscComOrderListDetailRspBO.getSupIdList());
        // value1 to value20 are copied one to one in matching order; none of them is read or
        // changed in this class.
        fscComOrderListEsSyncReqBO.setValue1(fscComOrderListDetailRspBO.getValue1());
        fscComOrderListEsSyncReqBO.setValue2(fscComOrderListDetailRspBO.getValue2());
        fscComOrderListEsSyncReqBO.setValue3(fscComOrderListDetailRspBO.getValue3());
        fscComOrderListEsSyncReqBO.setValue4(fscComOrderListDetailRspBO.getValue4());
        fscComOrderListEsSyncReqBO.setValue5(fscComOrderListDetailRspBO.getValue5());
        fscComOrderListEsSyncReqBO.setValue6(fscComOrderListDetailRspBO.getValue6());
        fscComOrderListEsSyncReqBO.setValue7(fscComOrderListDetailRspBO.getValue7());
        fscComOrderListEsSyncReqBO.setValue8(fscComOrderListDetailRspBO.getValue8());
        fscComOrderListEsSyncReqBO.setValue9(fscComOrderListDetailRspBO.getValue9());
        fscComOrderListEsSyncReqBO.setValue10(fscComOrderListDetailRspBO.getValue10());

        fscComOrderListEsSyncReqBO.setValue11(fscComOrderListDetailRspBO.getValue11());
        fscComOrderListEsSyncReqBO.setValue12(fscComOrderListDetailRspBO.getValue12());
        fscComOrderListEsSyncReqBO.setValue13(fscComOrderListDetailRspBO.getValue13());
        fscComOrderListEsSyncReqBO.setValue14(fscComOrderListDetailRspBO.getValue14());
        fscComOrderListEsSyncReqBO.setValue15(fscComOrderListDetailRspBO.getValue15());
        fscComOrderListEsSyncReqBO.setValue16(fscComOrderListDetailRspBO.getValue16());
        fscComOrderListEsSyncReqBO.setValue17(fscComOrderListDetailRspBO.getValue17());
        fscComOrderListEsSyncReqBO.setValue18(fscComOrderListDetailRspBO.getValue18());
        fscComOrderListEsSyncReqBO.setValue19(fscComOrderListDetailRspBO.getValue19());
        fscComOrderListEsSyncReqBO.setValue20(fscComOrderListDetailRspBO.getValue20());
        // Material type is the last flat field; everything after this comes from approval data,
        // not from the detail response.
        fscComOrderListEsSyncReqBO.setMaterialType(fscComOrderListDetailRspBO.getMaterialType());

        // Uses the fscOrderId that reached fscComOrderListBO through the JSON copy, not the detail
        // response directly.
        getAuditTaskInst(fscComOrderListEsSyncReqBO, fscComOrderListBO);
    }

    /**
     * Finds the newest approval object of the order, loads its flow tasks into ES task entries,
     * and sets audit status, previous handler, arrival time and audit time. It writes every result
     * to both the sync request and the list BO, except audit time, which only the request gets.
     */
    private void getAuditTaskInst(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO, FscComOrderListBO fscComOrderListBO) {
        Long fscOrderId = fscComOrderListBO.getFscOrderId();
        // Starts empty, so an order with no approval object or no tasks still gets an empty,
        // non-null task list at the end.
        List<FscEsAuditTaskInfoBO> taskBoList = new ArrayList<>();

        UocApprovalObjPo uocApprovalObjPo = new UocApprovalObjPo();
        uocApprovalObjPo.setOrderId(fscOrderId);
        uocApprovalObjPo.setObjId(fscOrderId + "");
        uocApprovalObjPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        // Asks for approval objects newest first; the code below takes element 0 as the current
        // approval.
        uocApprovalObjPo.setOrderBy("create_time desc");
        List<UocApprovalObjPo> uocApprovalObjPos = uocApprovalObjMapper.getLastAuditOrder(uocApprovalObjPo);
        if (CollectionUtil.isNotEmpty(uocApprovalObjPos)) {
            UocApprovalObjPo po1 = uocApprovalObjPos.get(0);
            FlowTaskQryDo uocOrderTaskInstPo = new FlowTaskQryDo();
            uocOrderTaskInstPo.setObjId(po1.getAuditOrderId());
            // Tasks are looked up by the approval's audit order id with APPROVE object type and
            // center code "FSC", sorted by finish time descending, so element 0 is taken as the
            // most recent task.
            uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.APPROVE);
            uocOrderTaskInstPo.setOrderBy("FINISH_TIME" + " DESC");
            uocOrderTaskInstPo.setCenterCode("FSC");
            List<FlowTaskInfoDo> uocOrderTaskInstPos = approveRepository.queryFlowTask(uocOrderTaskInstPo);

            if( ObjectUtil.isNotEmpty(uocOrderTaskInstPos)){
                // Converts the flow tasks into ES task entries by a JSON round trip, so only
                // properties with matching names carry over.
                taskBoList = JSON.parseArray(JSON.toJSONString(uocOrderTaskInstPos), FscEsAuditTaskInfoBO.class);
                taskBoList.forEach(each -> {
                    // Every entry gets the deal id and name of the first task in the list, not of
                    // its own task, so all entries show the same handler.
                    each.setDealId(uocOrderTaskInstPos.get(0).getDealUserId().toString());
                    each.setDealName(uocOrderTaskInstPos.get(0).getTaskUserName());
                    each.setObjBusiType(po1.getObjBusiType());
                    // The query key joins deal id, business type and, when present, the deal
                    // result with underscores. For example, deal id 1001, type 2 and result 1 give
                    // "1001_2_1"; with no result the key is "1001_2".
                    String auditDealResultQryKey = each.getDealId() + "_" + each.getObjBusiType();
                    if (each.getDealResult() != null) {
                        auditDealResultQryKey = auditDealResultQryKey + "_" + each.getDealResult();
                    }
                    each.setAuditDealResultQryKey(auditDealResultQryKey);
                });
            }


            // Audit status comes from the approval object itself, so it is set even when no flow
            // tasks were found.
            fscComOrderListEsSyncReqBO.setAuditStatus(po1.getAuditOrderStatus());
            fscComOrderListBO.setAuditStatus(po1.getAuditOrderStatus());
            // Dictionary translation runs after the audit status is set on the list BO, so the
            // status is already in place when annotated fields are translated.
            DictFrameworkUtils.translateByAnnotation(fscComOrderListBO);
            // An empty task list leaves previousHandler unset on both objects.
            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos)) {
                // If the latest task is not NO_FINISHED, its task user is the previous handler.
                // Otherwise, a business type other than PAY_APPLY_ORDER uses the discount import
                // operator, and PAY_APPLY_ORDER uses the creator.
                if (!uocOrderTaskInstPos.get(0).getFinishTag().equals(FscConstants.PROC_TASK_FINISHED.NO_FINISHED)) {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(uocOrderTaskInstPos.get(0).getTaskUserName());
                    fscComOrderListBO.setPreviousHandler(uocOrderTaskInstPos.get(0).getTaskUserName());
                } else if (!FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(po1.getObjBusiType())) {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                    fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                } else {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                    fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                }
            }

            UocOrderTaskInstPo uocOrderTaskInstPo1 = new UocOrderTaskInstPo();
            uocOrderTaskInstPo1.setOrderId(fscOrderId);
            uocOrderTaskInstPo1.setObjType(FscConstants.OBJ_TYPE.APPROVE);
            uocOrderTaskInstPo1.setObjId(po1.getAuditOrderId());
            uocOrderTaskInstPo1.setOrderBy("CREATE_TIME DESC");

            // Arrival time is the create time of the first returned task and audit time is its
            // finish time; both stay unset when the query returns nothing.
            List<FlowTaskInfoDo> uocOrderTaskInstPos1 = approveRepository.queryFlowTask(uocOrderTaskInstPo);
            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos1)) {

                fscComOrderListEsSyncReqBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
                fscComOrderListEsSyncReqBO.setAuditTime(uocOrderTaskInstPos1.get(0).getFinishTime());
                fscComOrderListBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
            }


        }
        // Runs outside the approval branch, so both objects always get a task list, empty when no
        // approval object exists.
        fscComOrderListEsSyncReqBO.setFscEsAuditTaskInfoBO(taskBoList);
        fscComOrderListBO.setFscEsAuditTaskInfoBO(taskBoList);
    }


}
